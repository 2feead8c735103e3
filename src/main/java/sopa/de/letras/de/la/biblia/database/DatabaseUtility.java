/*
 * Static helpers that read categories and words through PrepareStatement, turning each row into an
 * object with a row mapper. Every call opens its own PrepareStatement from the given Context.
 */
package sopa.de.letras.de.la.biblia.database;

import android.content.Context;

import java.util.ArrayList;

import sopa.de.letras.de.la.biblia.mapper.CategoryInfoMapper;
import sopa.de.letras.de.la.biblia.mapper.WordInfoMapper;
import sopa.de.letras.de.la.biblia.object.CategoryInfo;
import sopa.de.letras.de.la.biblia.object.WordInfo;

public final class DatabaseUtility {

	private static String STRING_SQL_INSERT_INTO_WORD = "INSERT OR IGNORE IN TO Word("
			+ DBKeyConfig.KEY_ID
			+ ","
			+ DBKeyConfig.KEY_NAME_WORD
			+ ",)"
			+ "VALUES(?,?)";

	private static String STRING_SQL_INSERT_INTO_CATEGORY = "INSERT OR IGNORE IN TO Category("
			+ DBKeyConfig.KEY_ID
			+ ","
			+ DBKeyConfig.KEY_NAME_CATEGORY + ",)" + "VALUES(?,?)";

	/**
	 * Selects every column of every category row, since the empty where clause adds no filter.
	 */
	public static ArrayList<CategoryInfo> getAllCategoryInfo(Context mContext) {

		PrepareStatement statement = new PrepareStatement(mContext);

		ArrayList<CategoryInfo> result = statement.select(
				DBKeyConfig.TABLE_CATEGORY, "*", "", new CategoryInfoMapper());

		return result;
	}

	public static ArrayList<WordInfo> getWordbyIdCategory(Context mContext,
			String idCategory) {

		PrepareStatement statement = new PrepareStatement(mContext);

		ArrayList<WordInfo> result = statement.select(
				DBKeyConfig.TABLE_WORD,
				"*",
				DBKeyConfig.KEY_ID
						+ "="
						+ idCategory,
				new WordInfoMapper());

		return result;
	}

}
