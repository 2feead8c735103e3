/*
 * Turns the cursor's current Category row into a CategoryInfo, reading the id and name columns
 * through CursorParseUtility; rowNum is not used.
 */
package sopa.de.letras.de.la.biblia.mapper;

import android.database.Cursor;

import sopa.de.letras.de.la.biblia.database.DBKeyConfig;
import sopa.de.letras.de.la.biblia.object.CategoryInfo;

public class CategoryInfoMapper implements RowMapper<CategoryInfo> {

	@Override
	public CategoryInfo mapRow(Cursor row, int rowNum) {
		CategoryInfo categoryInfo = new CategoryInfo();

		categoryInfo.setIdCategory(CursorParseUtility.getInt(row, DBKeyConfig.KEY_ID));
		categoryInfo.setNameCategory(CursorParseUtility.getString(row, DBKeyConfig.KEY_NAME_CATEGORY));

		return categoryInfo;

	}

}
