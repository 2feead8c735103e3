/*
 * Static helpers that read one named column from a cursor's current row. When the cursor is null,
 * the name is null or empty, or the column is missing, each helper logs through SmartLog.logDB and
 * returns a default: an empty string, false, or zero. The mappers use them so that a row missing a
 * column gives default field values.
 */
package sopa.de.letras.de.la.biblia.mapper;

import android.database.Cursor;

import sopa.de.letras.de.la.biblia.utiliti.SmartLog;

public class CursorParseUtility {

	private static String TAG = "CursorParseUtility";

	public static String getString(Cursor row, String columnName) {
		String strReturn = "";
		if (row != null && columnName != null
				&& !columnName.equalsIgnoreCase("")
				&& row.getColumnIndex(columnName) != -1) {
			// A SQL NULL in this column keeps the empty string.
			if (row.getString(row.getColumnIndex(columnName)) != null) {
				strReturn = row.getString(row.getColumnIndex(columnName)) + "";
			}
		} else {
			SmartLog.logDB(TAG, "No ColumnName found :" + columnName);
		}
		return strReturn;
	}

	public static boolean getBoolean(Cursor row, String columnName) {
		boolean boolReturn = false;
		if (row != null && columnName != null
				&& !columnName.equalsIgnoreCase("")
				&& row.getColumnIndex(columnName) != -1) {
			if (row.getString(row.getColumnIndex(columnName)) != null) {
				// Only the text "1", ignoring case, counts as true, so "1" gives true while "0",
				// "true" or NULL give false.
				boolReturn = row.getString(row.getColumnIndex(columnName))
						.equalsIgnoreCase("1");
			}
		} else {
			SmartLog.logDB(TAG, "No ColumnName found :" + columnName);
		}
		return boolReturn;
	}

	public static double getDouble(Cursor row, String columnName) {
		double d = 0;
		if (row != null && columnName != null
				&& !columnName.equalsIgnoreCase("")
				&& row.getColumnIndex(columnName) != -1) {
			// Repeats the outer column check, so this branch always runs once the outer test
			// passes.
			if (row.getColumnIndex(columnName) != -1) {
				d = row.getDouble(row.getColumnIndex(columnName)); 
			}
		} else {
			SmartLog.logDB(TAG, "No ColumnName found :" + columnName);
		}
		return d;
	}

	public static int getInt(Cursor row, String columnName) {
		int i = 0;
		if (row != null && columnName != null
				&& !columnName.equalsIgnoreCase("")
				&& row.getColumnIndex(columnName) != -1) {
			if (row.getColumnIndex(columnName) != -1) {
				i = row.getInt(row.getColumnIndex(columnName));
			}
		} else {
			SmartLog.logDB(TAG, "No ColumnName found :" + columnName);
		}
		return i;
	}
}
