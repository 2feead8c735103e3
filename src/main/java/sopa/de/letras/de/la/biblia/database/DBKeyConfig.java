/*
 * Table and column names for the word and category tables, with IdCategory as the category id
 * column in both.
 */
package sopa.de.letras.de.la.biblia.database;

public final class DBKeyConfig {
	public static String TABLE_WORD = "Word";
	public static String TABLE_CATEGORY = "Category";

	public static String KEY_ID = "IdCategory";
	public static String KEY_NAME_CATEGORY = "NameCategory";
	public static String KEY_NAME_WORD = "NameWord";
}
