/*
 * Checks the category screen against the bundled database and the real level config. Its list must
 * hold every category, and a tap must start the game with that category's id as a string extra.
 * The file also checks the word query filtered by category, and how the screen turns the stored
 * level into GlobalValue settings, storing the first level when none is stored.
 */
package sopa.de.letras.de.la.biblia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sopa.de.letras.de.la.biblia.Levels;
import sopa.de.letras.de.la.biblia.R;
import sopa.de.letras.de.la.biblia.database.DatabaseUtility;
import sopa.de.letras.de.la.biblia.info.GlobalValue;
import sopa.de.letras.de.la.biblia.object.WordInfo;
import sopa.de.letras.de.la.biblia.utiliti.FSSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class ChoseCategoryActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The level settings come from GlobalValue.listXml, which the splash would normally fill, so
	 * each test loads it first.
	 */
	@Before
	public void loadLevels() throws Exception {
		Levels.load();
	}

	@Test
	public void listsEveryCategoryAndATapOpensItsGame() {
		ChoseCategoryActivity activity = Robolectric.buildActivity(ChoseCategoryActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.lsvCategory);
		assertEquals(6, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("2", ((TextView) row.findViewById(R.id.lblIdCategory)).getText().toString());
		assertEquals("Apóstoles", ((TextView) row.findViewById(R.id.lblNameCategory)).getText().toString());

		// Position 1 is the second row, whose id is 2, so the extra is "2".
		shadowOf(list).performItemClick(1);
		Intent game = shadowOf(activity).getNextStartedActivity();
		assertEquals(StartGame.class.getName(), game.getComponent().getClassName());
		assertEquals("2", game.getStringExtra("IdCategory"));
	}

	@Test
	public void selectWithConditionReadsOnlyThatCategorysWords() {
		ArrayList<WordInfo> words = DatabaseUtility.getWordbyIdCategory(context, "2");
		// Category 2 holds 14 words in the bundled database, and PEDRO comes first in row order.
		assertEquals(14, words.size());
		for (WordInfo word : words) {
			assertEquals(2, word.getIdCategory());
		}
		assertEquals("PEDRO", words.get(0).getNameWord());
	}

	@Test
	public void withoutStoredLevelTheFirstLevelIsStoredAndUsed() {
		Robolectric.buildActivity(ChoseCategoryActivity.class).setup();
		assertEquals(1, new FSSharedPreferences(context).getLevel());
		// number_level comes out one more than the stored level in both tests: stored 1 gives 2, 4
		// and 180, and stored 3 gives 4, 6 and 140.
		assertEquals(2, GlobalValue.number_level);
		assertEquals(4, GlobalValue.number_word);
		assertEquals(180, GlobalValue.timer);
	}

	@Test
	public void storedLevelPicksItsConfigItem() {
		new FSSharedPreferences(context).setLevel(3);
		Robolectric.buildActivity(ChoseCategoryActivity.class).setup();
		assertEquals(4, GlobalValue.number_level);
		assertEquals(6, GlobalValue.number_word);
		assertEquals(140, GlobalValue.timer);
	}
}
