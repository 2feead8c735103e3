package sopa.de.letras.de.la.biblia.object;

/**
 * One row of the Word table: a word and the category it belongs to.
 */
public class WordInfo
{
	private int idCategory;
	private String nameWord;

	public int getIdCategory()
	{
		return idCategory;
	}

	public void setIdCategory(int idCategory)
	{
		this.idCategory = idCategory;
	}

	public String getNameWord()
	{
		return nameWord;
	}

	public void setNameWord(String nameWord)
	{
		this.nameWord = nameWord;
	}
}
