/*
 * Static shortcuts over android.util.Log: log writes debug, logWS warning, and logDB error
 * messages under the given tag.
 */
package sopa.de.letras.de.la.biblia.utiliti;

import android.util.Log;

public final class SmartLog
{
	public static void log(String TAG, String msg)
	{
		Log.d(TAG, msg);
	}

	public static void logWS(String TAG, String msg)
	{
		Log.w(TAG, msg);
	}

	public static void logDB(String TAG, String msg)
	{
		Log.e(TAG, msg);
	}
}
