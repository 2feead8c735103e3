/*
 * About screen whose example and website labels each open a web address through an ACTION_VIEW
 * intent: the example label uses StartGame.HOME_URL and the website label a fixed store search.
 */
package sopa.de.letras.de.la.biblia.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import sopa.de.letras.de.la.biblia.R;

public class AboutGame extends Activity implements View.OnClickListener {

	private TextView lblNameGame;
	private TextView lblDescription;
	private TextView lblExample;
	private TextView lblWebsite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		lblExample = (TextView) findViewById(R.id.lblExample);
		lblWebsite = (TextView) findViewById(R.id.lblWebsite);
		lblNameGame = (TextView) findViewById(R.id.lblNameGame);
		lblDescription = (TextView) findViewById(R.id.lblDescription);

		initControl();
	}

	private void initControl() {
		lblExample.setOnClickListener(this);
		lblWebsite.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the two labels registered in initControl reach here; any other id falls through and
		// does nothing.
		switch (v.getId()) {
		case R.id.lblExample:
			onClickExample();
			break;
		case R.id.lblWebsite:
			openWebURL("http://play.google.com/store/search?q=pub:ExampleDev");
			break;
		}

	}

	private void onClickExample() {
		openWebURL(StartGame.HOME_URL);
	}

	public void openWebURL(String inURL) {
		// If no installed app can view the URI, startActivity throws ActivityNotFoundException to
		// the caller.
		Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(inURL));

		startActivity(browse);
	}

}
