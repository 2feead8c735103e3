/*
 * Fills a statement's two parameters from a WordInfo object: category id at index 1, word text at
 * index 2.
 */
package sopa.de.letras.de.la.biblia.binder;

import android.database.sqlite.SQLiteStatement;

import sopa.de.letras.de.la.biblia.object.WordInfo;

public class WordInfoBinder implements ParameterBinder {

	@Override
	public void bind(SQLiteStatement st, Object object) {
		WordInfo wordInfo = (WordInfo) object;

		int i = 1;
		st.bindLong(i++, wordInfo.getIdCategory());
		st.bindString(i++, wordInfo.getNameWord());
	}
}
