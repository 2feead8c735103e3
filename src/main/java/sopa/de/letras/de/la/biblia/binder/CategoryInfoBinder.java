/*
 * Fills the two parameters of a prepared SQLite statement from a CategoryInfo object.
 */
package sopa.de.letras.de.la.biblia.binder;

import android.database.sqlite.SQLiteStatement;

import sopa.de.letras.de.la.biblia.object.CategoryInfo;

public class CategoryInfoBinder implements ParameterBinder {

	@Override
	public void bind(SQLiteStatement st, Object object) {
		CategoryInfo categoryInfo = (CategoryInfo) object;

		// SQLite parameters start at index 1, so the id goes in the first placeholder and the name
		// in the second.
		int i = 1;
		st.bindLong(i++, categoryInfo.getIdCategory());
		st.bindString(i++, categoryInfo.getNameCategory());
	}
}
