/*
 * Shared string constants item, level, wordnumber and timer, used as tag names.
 */
package sopa.de.letras.de.la.biblia.info;

public class XmlValue {
	
	public static String ITEM = "item";
	
	public static String LEVEL = "level";
	
	public static String WORD_NUMBER = "wordnumber";
	
	public static String TIMER = "timer";
}
