/*
 * Main menu: four text labels, drawn in the BebasNeue font from assets, open the category picker,
 * the level screen, help and about. Back shows an exit dialog instead of closing at once; one
 * button finishes the menu and the other opens the publisher's store listing, falling back to a
 * web page when no app handles the market: link.
 */
package sopa.de.letras.de.la.biblia.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import sopa.de.letras.de.la.biblia.BaseActivity;
import sopa.de.letras.de.la.biblia.R;

public class SelectGame extends BaseActivity {

	private TextView      sl_newgame;
	private TextView      sl_settings;
	private TextView      sl_helps;
	private TextView      sl_about;

	private ImageView     sl_continue;
	private AdView        adView;
	private LinearLayout  layoutView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_game);
		initUI();
		initData();
	}

	private void initUI() {
		// Loaded once and shared by all four labels.
		Typeface bebasNeue = Typeface.createFromAsset(
				this.getAssets(),
				"fonts/BebasNeue.otf");

		sl_newgame = (TextView) findViewById(R.id.newgame);

		sl_settings = (TextView) findViewById(R.id.settings);

		sl_helps = (TextView) findViewById(R.id.helps);
		sl_about = (TextView) findViewById(R.id.about);

		sl_newgame.setTypeface(bebasNeue);

		sl_settings.setTypeface(bebasNeue);

		sl_helps.setTypeface(bebasNeue);
		sl_about.setTypeface(bebasNeue);

	}

	private void initData() {
		sl_newgame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoActivity(self, ChoseCategoryActivity.class);
			}
		});

		sl_helps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoActivity(self, HelpGame.class);
			}
		});
		sl_about.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoActivity(self, AboutGame.class);
			}
		});
		sl_settings.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The settings label opens YourLevelGame, which only shows the current level and
				// its timer.
				gotoActivity(self, YourLevelGame.class);
			}
		});

	}

	@Override
	public void onBackPressed() {
		// Overrides the default back action without calling super, so the activity closes only
		// through the dialog's positive button.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(
				"¿Quiere salir de la App?")
				.setMessage(
						"Ver otras Apps    -    Si, para Salir")
				.setIcon(
						R.drawable.salir)
				.setPositiveButton(
						"Si",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Closes only this menu activity.
								finish();
							}
						});
		builder.setNegativeButton(
				"MÁS APPS",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(
							DialogInterface dialog,
							int which) {
						// The market: scheme needs an app that handles it; without one,
						// startActivity throws ActivityNotFoundException and the web URL for the
						// same publisher is opened instead.
						try {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://search?q=pub:ExampleDev")));
						} catch (ActivityNotFoundException anf) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/developer?id=ExampleDev")));
						}
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

}
