/*
 * Activity holding mode flag constants and a notification manager field; it only keeps the
 * application context.
 */
package sopa.de.letras.de.la.biblia;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

public class WordSearch extends Activity {

	@SuppressWarnings("unused")
    private static final String TAG = "WorldCup2014";

    public NotificationManager notificationManager;

	public static final boolean PROD_MODE = false;
	public static final boolean DEBUG_DB = true;
	public static final boolean DEBUG_WS = true;
	public static final boolean DEBUG_MODE = true;

	private Context appContext;


	/**
	 * Takes no Bundle, so it overloads rather than overrides the lifecycle onCreate and runs only
	 * when called directly.
	 */
	public void onCreate() {
		this.appContext = getApplicationContext();

	}

}
