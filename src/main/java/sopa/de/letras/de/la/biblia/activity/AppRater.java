/*
 * Keeps a launch count in private SharedPreferences and, once the count reaches
 * LAUNCHES_UNTIL_PROMPT, shows a rating dialog on every later call to app_launched. The rate
 * button and the no-thanks button both set a flag that makes app_launched return at once from then
 * on, so the count also stops growing. The later button has no listener, so it only closes the
 * dialog and the next call asks again.
 */
package sopa.de.letras.de.la.biblia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import sopa.de.letras.de.la.biblia.R;

/**
 * Counts game starts and, from LAUNCHES_UNTIL_PROMPT on, asks the player to rate the game until
 * they rate it or say never.
 */
public class AppRater {

	/**
	 * Package-private so tests can count starts up to the first prompt: with 5, the fifth call is
	 * the first to show the dialog.
	 */
	static final int LAUNCHES_UNTIL_PROMPT = 5;

	private static final String PREFERENCES = "apprater";
	private static final String LAUNCH_COUNT = "launch_count";
	private static final String DONT_SHOW_AGAIN = "dontshowagain";

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		// The stored count defaults to 0, so the first call stores 1; commit writes it
		// synchronously before any dialog shows.
		int launchCount = prefs.getInt(LAUNCH_COUNT, 0) + 1;
		prefs.edit().putInt(LAUNCH_COUNT, launchCount).commit();
		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(context, prefs);
		}
	}

	private static void showRateDialog(final Context context, final SharedPreferences prefs) {
		new AlertDialog.Builder(context).setTitle(R.string.app_name)
				.setMessage("Si le gusta el juego, ¿quiere calificarlo? Gracias por su apoyo.")
				.setPositiveButton("Calificar", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton("Más tarde", null)
				.setNegativeButton("No, gracias", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
					}
				}).show();
	}
}
