/*
 * Builds a WordInfo from the cursor's current row, reading the category id and the word text
 * through CursorParseUtility. A missing column gives 0 or an empty string instead of an exception.
 */
package sopa.de.letras.de.la.biblia.mapper;

import android.database.Cursor;

import sopa.de.letras.de.la.biblia.database.DBKeyConfig;
import sopa.de.letras.de.la.biblia.object.WordInfo;

public class WordInfoMapper implements RowMapper<WordInfo> {

	@Override
	public WordInfo mapRow(Cursor row, int rowNum) {
		WordInfo wordInfo = new WordInfo();

		wordInfo.setIdCategory(CursorParseUtility.getInt(row, DBKeyConfig.KEY_ID));
		wordInfo.setNameWord(CursorParseUtility.getString(row, DBKeyConfig.KEY_NAME_WORD));

		return wordInfo;

	}

}
