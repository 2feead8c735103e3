/*
 * Holds one entry read from XML (level, word number and timer), each kept as the raw string text.
 * ParseXmlUtil builds it empty and fills it through the setters, so all three fields stay null
 * until set.
 */
package sopa.de.letras.de.la.biblia.object;

public class XmlInfo
{
	private String level;
	private String wordNumber;
	private String timer;

	public XmlInfo()
	{
		super();
	}

	public XmlInfo(String level, String wordNumber, String timer)
	{
		super();
		this.level = level;
		this.wordNumber = wordNumber;
		this.timer = timer;
	}

	public String getLevel()
	{
		return level;
	}

	public void setLevel(String level)
	{
		this.level = level;
	}

	public String getWordNumber()
	{
		return wordNumber;
	}

	public void setWordNumber(String wordNumber)
	{
		this.wordNumber = wordNumber;
	}

	public String getTimer()
	{
		return timer;
	}

	public void setTimer(String timer)
	{
		this.timer = timer;
	}
}
