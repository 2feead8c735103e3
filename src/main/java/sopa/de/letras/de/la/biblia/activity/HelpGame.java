/*
 * Shows the static help layout and inflates the help_game menu into the options menu; returning
 * true lets that menu be displayed.
 */
package sopa.de.letras.de.la.biblia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import sopa.de.letras.de.la.biblia.R;

public class HelpGame extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_game);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.help_game, menu);
		return true;
	}

}
