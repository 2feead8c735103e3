/*
 * Writes one object's fields into a prepared SQLite statement's parameters.
 */
package sopa.de.letras.de.la.biblia.binder;

import android.database.sqlite.SQLiteStatement;

public interface ParameterBinder {
	public abstract void bind(SQLiteStatement st, Object object);
}
