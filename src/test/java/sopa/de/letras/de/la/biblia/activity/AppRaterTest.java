/*
 * Drives AppRater.app_launched against a bare activity's preferences and checks what each of the
 * three prompt buttons does to later launches. Robolectric records shown dialogs in
 * ShadowAlertDialog; the helper resets that record after answering, so later assertNull and
 * assertNotNull checks see only dialogs shown since.
 */
package sopa.de.letras.de.la.biblia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	/** Starts games up to the one that first asks, and answers it with the button. */
	private void answerFirstPrompt(int button) {
		// With LAUNCHES_UNTIL_PROMPT at 5, this runs four silent starts; the fifth call below is
		// the first to prompt.
		for (int start = 1; start < AppRater.LAUNCHES_UNTIL_PROMPT; start++) {
			AppRater.app_launched(game);
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		AppRater.app_launched(game);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs the main looper's queued work so the click has fully taken effect before the dialog
		// record is cleared.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.reset();
	}

	@Test
	public void laterAsksAgainAtTheNextStart() {
		answerFirstPrompt(DialogInterface.BUTTON_NEUTRAL);
		AppRater.app_launched(game);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void neverStopsAsking() {
		answerFirstPrompt(DialogInterface.BUTTON_NEGATIVE);
		AppRater.app_launched(game);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateOpensTheStorePageAndStopsAsking() {
		answerFirstPrompt(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=sopa.de.letras.de.la.biblia",
				shadowOf(game).getNextStartedActivity().getDataString());
		AppRater.app_launched(game);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
