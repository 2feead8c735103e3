/*
 * Checks the menu screen, its exit dialog, and the level, help and about screens, loading the
 * level config before each test. One helper clicks a view and returns the class of the activity it
 * started, one reads a TextView's text, and one answers the exit dialog raised by the back key.
 * The level screen shows the stored level and the time in minutes and seconds, with level 1 and
 * 03:00 when nothing is stored.
 */
package sopa.de.letras.de.la.biblia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import sopa.de.letras.de.la.biblia.Levels;
import sopa.de.letras.de.la.biblia.R;
import sopa.de.letras.de.la.biblia.info.GlobalValue;
import sopa.de.letras.de.la.biblia.utiliti.FSSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	/**
	 * Fills GlobalValue.listXml, as the splash would before any of these screens opens.
	 */
	@Before
	public void loadLevels() throws Exception {
		Levels.load();
	}

	private static Class<?> opened(Activity activity, int label) throws Exception {
		activity.findViewById(label).performClick();
		// Class.forName turns the started intent's component name back into a class, so the test
		// can compare classes; the line fails if the click started nothing.
		return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static AlertDialog exitDialog(SelectGame menu, int button) {
		// Back on the menu raises the exit dialog instead of closing at once, and the latest
		// dialog shown is taken to be that one.
		menu.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Idling the main looper lets the click's handler run before the caller checks its
		// effects.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void menuLabelsOpenTheirScreens() throws Exception {
		SelectGame menu = Robolectric.buildActivity(SelectGame.class).setup().get();
		assertEquals(ChoseCategoryActivity.class, opened(menu, R.id.newgame));
		assertEquals(YourLevelGame.class, opened(menu, R.id.settings));
		assertEquals(HelpGame.class, opened(menu, R.id.helps));
		assertEquals(AboutGame.class, opened(menu, R.id.about));
	}

	@Test
	public void exitDialogSiClosesTheMenu() {
		SelectGame menu = Robolectric.buildActivity(SelectGame.class).setup().get();
		exitDialog(menu, DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void exitDialogMoreAppsOpensTheStoreOrElseTheWebPage() {
		SelectGame menu = Robolectric.buildActivity(SelectGame.class).setup().get();
		exitDialog(menu, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("market://search?q=pub:ExampleDev", shadowOf(menu).getNextStartedActivity().getDataString());

		// No store app: only a browser handles the publisher's page.
		String web = "http://play.google.com/store/apps/developer?id=ExampleDev";
		// With activity checking on, each started intent needs a matching activity. Only the
		// browser entry added below matches, and it matches only the web address, so the store
		// address finds no handler and the menu falls back to the web page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "navegador";
		browser.activityInfo.name = "navegador.Web";
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		exitDialog(menu, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(web, shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void levelScreenWithoutStoredLevelShowsLevelOneAndItsTime() {
		YourLevelGame level = Robolectric.buildActivity(YourLevelGame.class).setup().get();
		assertEquals("1", text(level, R.id.newscore_point));
		// 180 seconds shown as minutes and seconds is 03:00.
		assertEquals("03:00", text(level, R.id.point));
	}

	@Test
	public void levelScreenShowsTheStoredLevelAndTheCurrentTime() {
		new FSSharedPreferences(RuntimeEnvironment.getApplication()).setLevel(3);
		// The shown time follows GlobalValue.timer, so setting it to 140 gives 02:20.
		GlobalValue.timer = 140;
		YourLevelGame level = Robolectric.buildActivity(YourLevelGame.class).setup().get();
		assertEquals("3", text(level, R.id.newscore_point));
		assertEquals("02:20", text(level, R.id.point));
	}

	@Test
	public void helpShowsItsTextAndMenu() {
		HelpGame help = Robolectric.buildActivity(HelpGame.class).setup().get();
		ViewGroup content = help.findViewById(android.R.id.content);
		// The help text is taken by position, as the first child of the layout set as content, not
		// by id.
		TextView helpText = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(helpText.getText().toString().startsWith("Cómo jugar"));
		Menu menu = new RoboMenu(help);
		// RoboMenu stands in for the platform menu, so onCreateOptionsMenu can inflate into it and
		// the item's title can be read back.
		assertTrue(help.onCreateOptionsMenu(menu));
		assertEquals("Ajustes", menu.findItem(R.id.action_settings).getTitle());
	}

	@Test
	public void aboutExampleOpensTheHomePageAndWebsiteTheStoreSearch() {
		AboutGame about = Robolectric.buildActivity(AboutGame.class).setup().get();
		assertEquals("Sopa de letras de la Biblia", text(about, R.id.lblNameGame));
		about.findViewById(R.id.lblExample).performClick();
		// The example label opens StartGame.HOME_URL, and the website label below opens a store
		// search as a web address.
		assertEquals(StartGame.HOME_URL, shadowOf(about).getNextStartedActivity().getDataString());
		about.findViewById(R.id.lblWebsite).performClick();
		assertEquals("http://play.google.com/store/search?q=pub:ExampleDev",
				shadowOf(about).getNextStartedActivity().getDataString());
	}
}
