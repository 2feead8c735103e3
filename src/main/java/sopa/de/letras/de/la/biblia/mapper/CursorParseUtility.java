package sopa.de.letras.de.la.biblia.mapper;

import android.database.Cursor;

import sopa.de.letras.de.la.biblia.utiliti.SmartLog;

/**
 * Each getter returns a default (empty string, false or 0) when the cursor is null, the column
 * name is null or empty, or the column is absent, and logs the miss.
 */
public class CursorParseUtility {

	private static String TAG = "CursorParseUtility";

	public static String getString(Cursor row, String columName) {
		String strReturn = "";
		if (row != null && columName != null
				&& !columName.equalsIgnoreCase("")
				&& row.getColumnIndex(columName) != -1) {
			// A NULL value also yields the empty string.
			if (row.getString(row.getColumnIndex(columName)) != null) {
				strReturn = row.getString(row.getColumnIndex(columName)) + "";
			}
		} else {
			SmartLog.logDB(TAG, "No ColumnName found :" + columName);
		}
		return strReturn;
	}

	public static boolean getBoolean(Cursor row, String columName) {
		boolean strReturn = false;
		if (row != null && columName != null
				&& !columName.equalsIgnoreCase("")
				&& row.getColumnIndex(columName) != -1) {
			if (row.getString(row.getColumnIndex(columName)) != null) {
				// Only the text "1" counts as true, ignoring case; "true" or "yes" gives false.
				strReturn = row.getString(row.getColumnIndex(columName))
						.equalsIgnoreCase("1");
			}
		} else {
			SmartLog.logDB(TAG, "No ColumnName found :" + columName);
		}
		return strReturn;
	}

	public static double getDouble(Cursor row, String columName) {
		double d = 0;
		if (row != null && columName != null
				&& !columName.equalsIgnoreCase("")
				&& row.getColumnIndex(columName) != -1) {
			if (row.getColumnIndex(columName) != -1) {
				d = row.getDouble(row.getColumnIndex(columName)); 
			}
		} else {
			SmartLog.logDB(TAG, "No ColumnName found :" + columName);
		}
		return d;
	}

	public static int getInt(Cursor row, String columName) {
		int i = 0;
		if (row != null && columName != null
				&& !columName.equalsIgnoreCase("")
				&& row.getColumnIndex(columName) != -1) {
			if (row.getColumnIndex(columName) != -1) {
				i = row.getInt(row.getColumnIndex(columName));
			}
		} else {
			SmartLog.logDB(TAG, "No ColumnName found :" + columName);
		}
		return i;
	}
}
