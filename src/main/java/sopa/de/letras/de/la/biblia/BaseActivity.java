package sopa.de.letras.de.la.biblia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the game's screens: self stands for the activity wherever a Context is wanted.
 */
public class BaseActivity extends Activity {

	protected String TAG = getClass().getSimpleName();

	protected Activity self = this;

	public void gotoActivity(Context context, Class<?> cla) {
		startActivity(new Intent(context, cla));
	}

	/**
	 * The bundle's values become the intent's extras.
	 */
	public void gotoActivity(Context context, Class<?> cla, Bundle bundle) {
		Intent intent = new Intent(context, cla);
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
