/*
 * Drives GameActivity by hand: start builds it with every sound given a fixed duration, and run
 * advances the main looper so the ticker fires. tap and touch turn 320x480 points into view
 * pixels. The play method reads its steps from the play property, renders the view to a PNG and
 * prints the scenario and texts.
 */
package talvevio.soft.OtS2;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import talvevio.soft.OtS2.script.ScriptEngine;

/**
 * The start: runs GameActivity in Robolectric, which stands in for the phone. Not a test (a plain
 * mvn test skips it); run it as the README says:
 * -Dplay="5 60,390 3" runs 5 seconds, taps (60, 390) in 320x480 coordinates, runs 3 seconds;
 * -Dpng names the PNG the screen is written to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	/** Robolectric's media player cannot decode sounds: each plays this long. */
	static final int SOUND_MILLIS = 2000;

	@Test
	public void play() throws IOException {
		// setup takes the activity through create, start and resume, so the ticker is already
		// posted.
		GameActivity activity = start().get();
		for (String step : System.getProperty("play", "5").trim().split("\\s+")) {
			if (step.contains(",")) {
				String[] point = step.split(",");
				tap(activity, Float.parseFloat(point[0]), Float.parseFloat(point[1]));
			} else {
				run(Float.parseFloat(step));
			}
		}
		View view = screen(activity);
		// The NATIVE graphics mode makes this draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(bitmap));
		String png = System.getProperty("png", "target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ScriptEngine engine = activity.engine;
		System.out.println("scenario " + engine.scenario + ", screen in " + png);
		for (ScriptEngine.Text text : engine.texts.values()) {
			System.out.println("text: " + text.text);
		}
		System.out.println("talk: " + engine.talkName + " / " + engine.talkMessage);
		System.out.println("center: " + engine.centerText);
	}

	static ActivityController<GameActivity> start() {
		// Gives every data source a duration of SOUND_MILLIS and no preparation delay, so voices
		// end and CHKSTOPVOICE can report them stopped.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
		return Robolectric.buildActivity(GameActivity.class).setup();
	}

	static void run(float seconds) {
		// Idling the paused main looper for this long fires each posted tick that falls due, about
		// 30 a second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static View screen(GameActivity activity) {
		// setContentView made the ScreenView the only child of the content frame.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Presses at (x, y) in 320x480 coordinates for a tenth of a second. */
	static void tap(GameActivity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		run(0.1f);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	static void touch(GameActivity activity, int action, float x, float y) {
		View view = screen(activity);
		long now = SystemClock.uptimeMillis();
		// The inverse of ScreenView.onTouchEvent, so 160, 240 lands at the view's center whatever
		// its size.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * view.getWidth() / ScriptEngine.WIDTH, y * view.getHeight() / ScriptEngine.HEIGHT, 0));
	}
}
