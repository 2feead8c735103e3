/*
 * Shows the player's stored level and that level's time limit formatted as minutes and seconds.
 */
package sopa.de.letras.de.la.biblia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import sopa.de.letras.de.la.biblia.R;
import sopa.de.letras.de.la.biblia.info.GlobalValue;
import sopa.de.letras.de.la.biblia.utiliti.FSSharedPreferences;

public class YourLevelGame extends Activity {

	private TextView              lblTime;
	private TextView              lblLevel;
	private FSSharedPreferences   sharedpreference;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_your_level);
		sharedpreference = new FSSharedPreferences(this);

		lblTime = (TextView) findViewById(R.id.point);
		lblLevel = (TextView) findViewById(R.id.newscore_point);
		// A stored level of 0 counts as level 1 and shows entry 0's timer from Config.xml;
		// otherwise it shows GlobalValue.timer, which ChoseCategoryActivity.checkLevel writes. For
		// example, a timer of 125 seconds prints as 02:05.
		if (sharedpreference.getLevel() != 0) {
			String levelTime = String.format(
					"%02d:%02d",
					GlobalValue.timer / 60,
					GlobalValue.timer % 60);

			lblTime.setText(levelTime);
			lblLevel.setText(String.valueOf(sharedpreference.getLevel()));
		} else {
			String levelTime = String.format(
					"%02d:%02d",
					Integer.valueOf(
							GlobalValue.listXml.get(0).getTimer()) / 60,
					Integer.valueOf(
							GlobalValue.listXml.get(0).getTimer()) % 60);
			lblTime.setText(levelTime);
			lblLevel.setText("1");
		}
	}

}
