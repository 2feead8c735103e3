/*
 * Mutable holder for one category's numeric id and its name, filled field by field through the
 * setters.
 */
package sopa.de.letras.de.la.biblia.object;

/**
 * One row of the Category table.
 */
public class CategoryInfo
{
	private int idCategory;
	private String nameCategory;

	public int getIdCategory()
	{
		return idCategory;
	}

	public void setIdCategory(int idCategory)
	{
		this.idCategory = idCategory;
	}

	public String getNameCategory()
	{
		return nameCategory;
	}

	public void setNameCategory(String nameCategory)
	{
		this.nameCategory = nameCategory;
	}
}
