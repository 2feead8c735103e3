/*
 * Runs read-only queries against a SQLite file in the app's database path, first copying that file
 * from the app's assets if it does not exist yet. select resolves the file through open, maps each
 * cursor row through a RowMapper, and opens and closes the database on every call.
 */
package sopa.de.letras.de.la.biblia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import sopa.de.letras.de.la.biblia.mapper.RowMapper;

/**
 * Reads the game's database, copied from assets to the app's database path on first use.
 */
public class PrepareStatement {

	public static final String DATABASE_NAME = "biblia.db";

	private Context context;

	public PrepareStatement(Context context) {
		this.context = context;
	}

	/**
	 * One mapped object per row, in row order; an empty condition selects every row.
	 */
	public <E> ArrayList<E> select(String table, String columns, String condition, RowMapper<E> mapper) {
		ArrayList<E> result = new ArrayList<E>();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(open().getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The columns string is passed as the only column entry, so it goes into the query's
		// column list as written.
		Cursor cursor = db.query(table, new String[] { columns }, "".equals(condition) ? null : condition,
				null, null, null, null);
		while (cursor.moveToNext()) {
			result.add(mapper.mapRow(cursor, cursor.getPosition()));
		}
		cursor.close();
		db.close();
		return result;
	}

	private File open() {
		File file = context.getDatabasePath(DATABASE_NAME);
		// The copy is made only when the file is missing, so a changed asset does not replace a
		// file already on the device.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try {
				InputStream in = context.getAssets().open(DATABASE_NAME);
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				int length;
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
				out.close();
				in.close();
			} catch (IOException e) {
				// A failed copy becomes an unchecked exception, so callers of select never see
				// IOException.
				throw new IllegalStateException("No se pudo copiar la base de datos", e);
			}
		}
		return file;
	}
}
