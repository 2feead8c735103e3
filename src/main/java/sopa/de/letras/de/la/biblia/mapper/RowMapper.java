package sopa.de.letras.de.la.biblia.mapper;

import android.database.Cursor;

/**
 * Turns the cursor's current row into one object of type E.
 */
public interface RowMapper<E> {

	abstract E mapRow(Cursor cursor, int rowNum);

}
