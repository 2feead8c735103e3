/*
 * Starts the splash activity under Robolectric and checks that it parses the level config into
 * GlobalValue.listXml. Once the splash's background thread has ended, it also checks that the
 * progress bar is full and that the menu screen was started.
 */
package sopa.de.letras.de.la.biblia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import sopa.de.letras.de.la.biblia.activity.SelectGame;
import sopa.de.letras.de.la.biblia.info.GlobalValue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startLoadsTheLevelsFillsTheBarAndOpensTheMenu() throws Exception {
		// Cleared first so the assertions prove that the splash itself filled the list, not an
		// earlier test.
		GlobalValue.listXml = null;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals(5, GlobalValue.listXml.size());
		assertEquals("1", GlobalValue.listXml.get(0).getLevel());
		assertEquals("4", GlobalValue.listXml.get(0).getWordNumber());
		assertEquals("180", GlobalValue.listXml.get(0).getTimer());
		assertEquals("100", GlobalValue.listXml.get(4).getTimer());

		((Thread) ReflectionHelpers.getField(activity, "splashThread")).join();
		// Read only after the splash thread has ended, so the bar's progress and the started
		// intent are final.
		assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressbar)).getProgress());
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SelectGame.class.getName(), next.getComponent().getClassName());
	}
}
