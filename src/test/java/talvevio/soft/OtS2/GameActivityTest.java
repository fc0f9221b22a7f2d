/*
 * Plays the real scenarios through GameActivity under Robolectric, with Play's helpers advancing
 * the main looper by seconds and tapping in 320x480 coordinates, then checks the engine's public
 * state. Tests that launch several times end each run with pause, stop and destroy, so the old
 * engine's ticker and players are gone before the next launch.
 */
package talvevio.soft.OtS2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static talvevio.soft.OtS2.Play.run;
import static talvevio.soft.OtS2.Play.start;
import static talvevio.soft.OtS2.Play.tap;
import static talvevio.soft.OtS2.Play.touch;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import talvevio.soft.OtS2.scenario.OpeningScript;
import talvevio.soft.OtS2.script.ScriptEngine;

/** One test a job of the game, played through the Activity. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * Read from the opening script so the assertions follow its table rather than fixed drawable
	 * ids.
	 */
	private static final int[] BACKGROUNDS = OpeningScript.getInstance().getBackgrounds();

	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private ScriptEngine engine;

	private void launch() {
		controller = start();
		activity = controller.get();
		engine = activity.engine;
		// Five seconds, at about 30 ticks a second, gets past the logos to the title.
		run(5);
	}

	/** From launch through the title's start button and the earphone notice into the story. */
	private void newGame() {
		launch();
		tap(activity, 60, 390);
		run(2);
		tap(activity, 160, 240);
		run(3);
	}

	/** Up to the first question, label 201. */
	private void question() {
		newGame();
		run(5);
		// Character 22 marks the question as being on screen; answering or timing out removes it.
		assertTrue(engine.characters.containsKey(22));
	}

	private void assertTitle() {
		assertEquals(0, engine.scenario);
		assertTrue(engine.characters.keySet().containsAll(List.of(20, 21, 22, 23)));
		// The title picks one of two backgrounds at random, so either is accepted.
		assertTrue(engine.background == BACKGROUNDS[4] || engine.background == BACKGROUNDS[5]);
	}

	private static AudioManager audio() {
		return (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
	}

	private static int volume() {
		return audio().getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	private List<Integer> bars() {
		// Characters 10 to 17 are the volume bars; sorting lets the list compare by order.
		return engine.characters.keySet().stream().filter(id -> id >= 10 && id <= 17)
				.sorted().collect(Collectors.toList());
	}

	private void key(int keyCode) {
		// onKeyDown handles the down event; the up is sent so the pair looks like a real press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	@Test
	public void launchShowsTheLogosThenTheTitle() {
		controller = start();
		engine = controller.get().engine;
		run(0.5f);
		assertEquals(BACKGROUNDS[0], engine.background);
		run(1.7f);
		assertEquals(BACKGROUNDS[3], engine.background);
		run(3);
		assertTitle();
		assertEquals("はじめから", engine.texts.get(27).text);
	}

	@Test
	public void newGameSetsTheFlagsAndWaitsForATapOnTheNotice() {
		launch();
		tap(activity, 60, 390);
		run(5);
		assertEquals(0, engine.scenario);
		assertEquals(1, engine.flags[6]);
		assertEquals(5, engine.flags[1]);
		assertEquals("START", engine.texts.get(27).text);
		assertTrue(engine.texts.containsKey(100));
		tap(activity, 160, 240);
		run(2);
		assertEquals(3, engine.scenario);
	}

	@Test
	public void storyPlaysTheNextVoiceWhenOneStops() {
		newGame();
		assertEquals(1, engine.flags[101]);
		assertEquals(0, engine.flags[102]);
		run(3);
		assertEquals(1, engine.flags[102]);
	}

	@Test
	public void volumeButtonsChangeTheVolumeAndTheBars() {
		audio().setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		newGame();
		assertEquals(List.of(10, 11, 12, 13, 14), bars());
		tap(activity, 40, 400);
		run(0.5f);
		// From 9, one tap on the left button lowers the volume by one and removes bar 14.
		assertEquals(8, volume());
		assertEquals(List.of(10, 11, 12, 13), bars());
		tap(activity, 250, 400);
		run(0.5f);
		assertEquals(9, volume());
		assertEquals(List.of(10, 11, 12, 13, 14), bars());
	}

	@Test
	public void questionIsAnsweredByTapByVolumeKeyOrByRunningOutOfTime() {
		question();
		tap(activity, 90, 130);
		run(1.5f);
		assertEquals(1, engine.flags[103]);
		controller.pause().stop().destroy();

		question();
		int volume = volume();
		// While the script keeps the volume keys, the press answers the question and the stream
		// volume stays unchanged.
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		run(1.5f);
		assertEquals(1, engine.flags[103]);
		assertEquals(volume, volume());
		controller.pause().stop().destroy();

		question();
		key(KeyEvent.KEYCODE_VOLUME_UP);
		run(1.5f);
		assertFalse(engine.characters.containsKey(22));
		assertEquals(0, engine.flags[102]);
		assertEquals(0, engine.flags[103]);
		controller.pause().stop().destroy();

		question();
		run(30);
		assertTrue(engine.characters.containsKey(22));
		// Polls in tenths of a second for up to 15 more seconds, so the test does not rely on the
		// exact time limit.
		for (int i = 0; i < 150 && engine.characters.containsKey(22); i++) {
			run(0.1f);
		}
		run(0.5f);
		assertFalse(engine.characters.containsKey(22));
		assertEquals(0, engine.flags[102]);
		assertEquals(0, engine.flags[103]);
	}

	@Test
	public void continueFromTheTitleResumesAtTheLastSave() {
		question();
		tap(activity, 90, 130);
		run(6);
		assertEquals(1, engine.flags[106]);
		controller.pause().stop().destroy();

		// This second launch reads the save made during the first run from the preferences.
		launch();
		assertEquals("つづきから", engine.texts.get(27).text);
		tap(activity, 60, 390);
		run(2);
		assertEquals(3, engine.scenario);
		assertEquals(1, engine.flags[103]);
		assertFalse(engine.characters.containsKey(101));
		run(3);
		assertEquals(1, engine.flags[106]);
	}

	@Test
	public void backButtonLeadsToTheTitleWithoutTheLogos() {
		newGame();
		tap(activity, 30, 460);
		run(1.5f);
		assertTitle();
	}

	@Test
	public void creditsLeadBackToTheTitle() {
		newGame();
		// Setting the flag directly skips playing through the story to reach the credits.
		engine.flags[139] = 1;
		run(3);
		assertEquals(9, engine.scenario);
		assertTrue(engine.texts.keySet().containsAll(List.of(100, 101, 102)));
		// A press held for 0.3 seconds rather than a 0.1-second tap.
		touch(activity, MotionEvent.ACTION_DOWN, 30, 460);
		run(0.3f);
		touch(activity, MotionEvent.ACTION_UP, 30, 460);
		run(2);
		assertTitle();
	}

	@Test
	public void storyKeepsRunningInTheBackground() {
		newGame();
		// No destroy: flag 102 can only change if the ticker survived onPause, which needs the
		// script to have turned background work on.
		controller.pause().stop();
		run(3);
		assertEquals(1, engine.flags[102]);
	}
}
