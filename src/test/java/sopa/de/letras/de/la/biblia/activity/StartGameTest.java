/*
 * Plays the word-search screen end to end, starting each game the way the category screen starts
 * it. The test reads the 10 by 10 letter grid and the list of words still to find, taps a word's
 * two end cells, and checks striking, colouring, sounds, the countdown clock, the end dialogs and
 * the stored level. The level, the sounds and the marked cells live in static fields shared
 * between games. @After leaves any game still open with back, which stops its clock.
 */
package sopa.de.letras.de.la.biblia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import sopa.de.letras.de.la.biblia.Levels;
import sopa.de.letras.de.la.biblia.R;
import sopa.de.letras.de.la.biblia.database.DatabaseUtility;
import sopa.de.letras.de.la.biblia.database.PrepareStatement;
import sopa.de.letras.de.la.biblia.info.GlobalValue;
import sopa.de.letras.de.la.biblia.object.WordInfo;
import sopa.de.letras.de.la.biblia.utiliti.FSSharedPreferences;
import sopa.de.letras.de.la.biblia.utiliti.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class StartGameTest {

	private final FSSharedPreferences preferences = new FSSharedPreferences(RuntimeEnvironment.getApplication());
	private ActivityController<StartGame> controller;
	private StartGame game;

	@Before
	public void loadLevels() throws Exception {
		Levels.load();
	}

	@After
	public void leaveTheGame() {
		if (game != null) {
			game.onBackPressed();
		}
	}

	/** Resumes the category screen and taps the category, which hands on the game's intent. */
	private static Intent chooseCategory(int idCategory) {
		// Building the category screen applies the stored level to GlobalValue, so the game
		// started from its intent plays the current level.
		ChoseCategoryActivity categories = Robolectric.buildActivity(ChoseCategoryActivity.class).setup().get();
		// List positions start at 0 while category ids start at 1, so id 2 is row 1.
		shadowOf((ListView) categories.findViewById(R.id.lsvCategory)).performItemClick(idCategory - 1);
		return shadowOf(categories).getNextStartedActivity();
	}

	private StartGame play(int idCategory) {
		return start(chooseCategory(idCategory));
	}

	private StartGame start(Intent intent) {
		controller = Robolectric.buildActivity(StartGame.class, intent).setup();
		game = controller.get();
		return game;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/** Waits for the clock's first tick, run from the game's Timer thread. */
	private String firstTick() throws InterruptedException {
		// Polls up to 300 times, 10 ms apart, about 3 seconds in all. Each pass idles the main
		// looper so a tick posted from the Timer thread reaches the view. Whatever the clock shows
		// at the end is returned, empty if it never ticked.
		for (int i = 0; i < 300 && text(R.id.time).isEmpty(); i++) {
			Thread.sleep(10);
			idle();
		}
		return text(R.id.time);
	}

	/** The clock after a wait longer than one tick. */
	private String clockAfterASecond() throws InterruptedException {
		// 1300 ms covers one whole second of the clock plus slack, so a running clock must have
		// changed by then.
		Thread.sleep(1300);
		idle();
		return text(R.id.time);
	}

	private String[] grid() {
		GridView grid = game.findViewById(R.id.gridView);
		String[] letters = new String[grid.getAdapter().getCount()];
		// Each letter comes from a fresh view from the adapter, so the array index is the grid
		// position, row times 10 plus column.
		for (int i = 0; i < letters.length; i++) {
			letters[i] = ((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString();
		}
		return letters;
	}

	private List<String> listed() {
		ListAdapter words = ((GridView) game.findViewById(R.id.listshow)).getAdapter();
		List<String> listed = new ArrayList<>();
		for (int i = 0; i < words.getCount(); i++) {
			// A found word leaves an empty slot in the list adapter, so skipping empty slots keeps
			// just the words still to find.
			if (!"".equals(words.getItem(i))) {
				listed.add((String) words.getItem(i));
			}
		}
		return listed;
	}

	private void tap(int position) {
		GridView grid = game.findViewById(R.id.gridView);
		// The cell's own view is passed so that the game's click handler gets the same arguments
		// as a real tap.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	/** The positions of the word's first and last letter, read in the grid along any of the eight directions. */
	private int[] ends(String word) {
		String[] letters = grid();
		// Each of the 100 cells is tried as a start, and each of the 8 non-zero steps (dr, dc) as
		// a direction; the while condition skips the zero step.
		for (int start = 0; start < 100; start++) {
			for (int dr = -1; dr <= 1; dr++) {
				for (int dc = -1; dc <= 1; dc++) {
					int r = start / 10, c = start % 10, k = 0;
					// k counts the letters that match in a line from the start cell, and r and c
					// end one step past the last match.
					while ((dr != 0 || dc != 0) && k < word.length() && r >= 0 && r < 10 && c >= 0 && c < 10
							&& letters[r * 10 + c].charAt(0) == word.charAt(k)) {
						k++;
						r += dr;
						c += dc;
					}
					if (k == word.length()) {
						// Stepping back once gives the last letter's cell. For example, a 4-letter
						// word from cell 12 going right ends at r=1, c=6, so its end is 1*10+6-1 =
						// 15.
						return new int[] { start, (r - dr) * 10 + c - dc };
					}
				}
			}
		}
		// No start and direction spelled the whole word, so the word is not in the grid and the
		// test fails.
		throw new AssertionError(word + " no está en la sopa de letras");
	}

	private void findAll() {
		// listed() is read once before the loop, so each word shown at the start is found in turn
		// even as found ones turn blank.
		for (String word : listed()) {
			int[] ends = ends(word);
			tap(ends[0]);
			tap(ends[1]);
		}
	}

	/** Back leaves the end dialog showing: its OK is the only way out. */
	private static AlertDialog okOnLatestDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.onBackPressed();
		idle();
		// The dialog is still showing after back because it can't be cancelled; OK then runs the
		// game's handler.
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return dialog;
	}

	/** A cancelled Timer takes no more tasks. */
	private boolean clockStopped() {
		try {
			((Timer) ReflectionHelpers.getField(game, "timer")).schedule(new TimerTask() {
				public void run() {
				}
			}, 60000);
			return false;
		} catch (IllegalStateException cancelled) {
			return true;
		}
	}

	/** Adds a category to the game's database, which is copied to the app's database path on first use. */
	private static void addCategory(int idCategory, String name, String... words) {
		// Any query first copies the bundled database to the app's database path, so this call
		// makes sure the file exists before it is opened for writing.
		DatabaseUtility.getAllCategoryInfo(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath(PrepareStatement.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Values go in column order: id then name for Category, and category id then word for
		// Word.
		db.execSQL("INSERT INTO Category VALUES(?,?)", new Object[] { idCategory, name });
		for (String word : words) {
			db.execSQL("INSERT INTO Word VALUES(?,?)", new Object[] { idCategory, word });
		}
		db.close();
	}

	private static boolean played(int sound) {
		SoundPool pool = ReflectionHelpers.getStaticField(SoundManager.class, "soundPool");
		// Robolectric's shadow of the pool records which raw resources were played; the static
		// field holds the pool made by the latest initSounds.
		return shadowOf(pool).wasResourcePlayed(sound);
	}

	@Test
	public void gameHidesTheLevelsWordsOfTheCategoryAndCountsDown() throws Exception {
		play(2);
		List<String> apostles = new ArrayList<>();
		for (WordInfo word : DatabaseUtility.getWordbyIdCategory(game, "2")) {
			apostles.add(word.getNameWord());
		}
		// 100 cells, 10 by 10, the bounds that ends uses.
		assertEquals(100, grid().length);
		// Level 1 hides 4 words, the word count of the first config item.
		assertEquals(4, listed().size());
		for (String word : listed()) {
			assertTrue(word, apostles.contains(word));
			ends(word);
		}
		// The first tick comes at once: 180 seconds show as 02:59, or 02:58 on a slow machine.
		assertTrue(firstTick().matches("02:5[89]"));
	}

	@Test
	public void everyWordOfTheLargestLevelIsPlacedInsideTheGrid() {
		// A word longer than the grid is never hidden: level 1's four words are the ones that fit.
		addCategory(7, "Libros y reyes", "GENESIS", "EXODO", "LEVITICO", "NUMEROS",
				"DEUTERONOMIO", "ECLESIASTES", "LAMENTACIONES", "NABUCODONOSOR");
		// The words are placed again in each puzzle, so repeating the game tries more placements;
		// back leaves each game before the next starts.
		for (int puzzle = 0; puzzle < 3; puzzle++) {
			play(7).onBackPressed();
			for (String word : listed()) {
				ends(word);
			}
		}
		// Level 5 is the last level and hides the most words; 40 games of category 1 check that
		// each of its words lands in the grid.
		preferences.setLevel(5);
		for (int puzzle = 0; puzzle < 40; puzzle++) {
			play(1).onBackPressed();
			for (String word : listed()) {
				ends(word);
			}
		}
	}

	@Test
	public void tapsOnAWordsEndsStrikeItAndColourItsCells() {
		play(2);
		String word = listed().get(0);
		int[] ends = ends(word);
		tap(ends[0]);
		assertTrue(played(R.raw.click));
		tap(ends[1]);
		// Once both ends are tapped, the selection text shows the whole word.
		assertEquals(word, text(R.id.char_select));
		assertFalse(listed().contains(word));
		assertEquals(3, listed().size());
		// checkrow holds a non-zero mark for each cell of a found word and 0 for every other cell.
		assertNotEquals(0, GlobalValue.checkrow[ends[0]]);
		assertNotEquals(0, GlobalValue.checkrow[ends[1]]);

		// A coloured cell's view, recycled for a cell of no word, shows that cell's own colours.
		GridView grid = game.findViewById(R.id.gridView);
		int plain = 0;
		// Finds the first cell marked 0, a cell of no found word, to recycle a coloured view into.
		while (GlobalValue.checkrow[plain] != 0) {
			plain++;
		}
		TextView fresh = (TextView) grid.getAdapter().getView(plain, null, grid);
		TextView recycled = (TextView) grid.getAdapter().getView(plain, grid.getAdapter().getView(ends[0], null, grid), grid);
		assertEquals(fresh.getCurrentTextColor(), recycled.getCurrentTextColor());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) recycled.getBackground()).getColor());
	}

	@Test
	public void tapsOutOfLineOrOnNoWordStrikeNothing() {
		play(2);
		// Cells 0 and 12 are one row and two columns apart, on no straight line. Cells 0 and 1 lie
		// on a line but are expected not to be a hidden word's two ends.
		tap(0);
		tap(12);
		tap(0);
		tap(1);
		assertEquals(4, listed().size());
		for (int cell : GlobalValue.checkrow) {
			assertEquals(0, cell);
		}
	}

	@Test
	public void allWordsFoundShowTheScoreAndTheNextGameIsTheNextLevel() {
		play(2);
		findAll();
		assertTrue(played(R.raw.win));
		AlertDialog score = okOnLatestDialog();
		// After level 1, the score dialog shows 2, the time 02:40 and the count 5. The 2 matches
		// the stored level read below, while 02:40 and 5 match the next game's 160-second timer
		// and 5 words.
		assertEquals("2", ((TextView) score.findViewById(R.id.lblScore)).getText().toString());
		assertEquals("02:40", ((TextView) score.findViewById(R.id.lblNewBest)).getText().toString());
		assertEquals("5", ((TextView) score.findViewById(R.id.lblNewWord)).getText().toString());
		assertEquals(2, preferences.getLevel());
		assertTrue(game.isFinishing());

		play(2);
		assertEquals(5, listed().size());
		assertEquals(160, GlobalValue.timer);
	}

	@Test
	public void afterTheLastLevelTheVictoryDialogResetsTheLevel() {
		// Level 5 is the last config item; it hides 8 words.
		preferences.setLevel(5);
		play(1);
		assertEquals(8, listed().size());
		findAll();
		assertEquals(game.getString(R.string.message_you_are_victory),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The victory stores level 0 at once, before OK, and the next game then hides 4 words, as
		// level 1 does.
		assertEquals(0, preferences.getLevel());
		okOnLatestDialog();
		assertTrue(game.isFinishing());
		// Destroying the activity must cancel its Timer, which clockStopped checks by scheduling
		// on it.
		controller.pause().stop().destroy();
		assertTrue(clockStopped());
		play(1);
		assertEquals(4, listed().size());
	}

	@Test
	public void timeOutShowsTheLostDialogWhoseOkClosesTheGame() throws Exception {
		Intent intent = chooseCategory(3);
		// Set after the category screen has applied the level, so the game starts with one second
		// and times out on its first tick.
		GlobalValue.timer = 1;
		start(intent);
		assertEquals("00:00", firstTick());
		assertEquals(game.getString(R.string.message_you_lost),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		okOnLatestDialog();
		assertTrue(game.isFinishing());
	}

	@Test
	public void pauseStopsTheClockUntilResumed() throws Exception {
		play(2);
		firstTick();
		game.findViewById(R.id.pausegame).performClick();
		idle();
		String paused = text(R.id.time);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// While the pause dialog is open, the clock shows the same time a second later.
		assertEquals(paused, clockAfterASecond());

		// button1 in the pause dialog resumes the game and closes the dialog.
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		assertNotEquals(paused, clockAfterASecond());
	}

	@Test
	public void backStopsTheClock() throws Exception {
		play(2);
		firstTick();
		game.onBackPressed();
		idle();
		String left = text(R.id.time);
		assertTrue(game.isFinishing());
		assertEquals(left, clockAfterASecond());
	}

	@Test
	public void instructionsShowOnTheFirstGameOnly() {
		play(2);
		// Only the first game shows the instructions. After the reset the second game shows no
		// dialog at all, and with two starts the rating prompt is not due yet.
		assertEquals("Instrucciones", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		game.onBackPressed();
		ShadowAlertDialog.reset();
		play(2);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void everyGameStartCountsTowardsTheRatingPrompt() {
		// Every game start feeds the rating counter: four games stay silent, and the fifth below
		// shows the prompt.
		for (int start = 1; start < AppRater.LAUNCHES_UNTIL_PROMPT; start++) {
			play(2).onBackPressed();
		}
		// Clears the first game's instructions dialog from the record, so the latest dialog is the
		// prompt.
		ShadowAlertDialog.reset();
		play(2);
		assertEquals("Si le gusta el juego, ¿quiere calificarlo? Gracias por su apoyo.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void cancelIconHidesTheBanner() {
		play(2);
		game.findViewById(R.id.imgCancel).performClick();
		assertEquals(View.GONE, game.findViewById(R.id.layoutView).getVisibility());
	}
}
