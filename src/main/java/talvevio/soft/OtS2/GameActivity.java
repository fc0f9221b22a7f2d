/*
 * Hosts the script engine in a ScreenView and drives it from a main-thread Handler, where each
 * tick runs one engine step and then redraws. Ticking starts in onResume and ends in onDestroy,
 * where the engine's players are released. It stops in onPause unless the script turned on
 * background work.
 */
package talvevio.soft.OtS2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import talvevio.soft.OtS2.script.ScriptEngine;

/**
 * The launcher: shows the running script's screen and ticks the script 30 times a second.
 */
public class GameActivity extends Activity {

	/**
	 * Package-private so tests in this package can read the engine's state.
	 */
	ScriptEngine engine;
	private ScreenView view;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable ticker = new Runnable() {
		@Override
		public void run() {
			engine.tick();
			view.invalidate();
			// Reposting itself keeps the loop going until removeCallbacks stops it; 1000 / 30 is
			// integer division, so a tick comes every 33 ms.
			handler.postDelayed(this, 1000 / 30);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new ScriptEngine(this);
		view = new ScreenView(this, engine);
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Removing first stops a second resume from running two loops, for example a resume after
		// a background-work pause that never removed the ticker.
		handler.removeCallbacks(ticker);
		handler.post(ticker);
		engine.resumeSounds();
	}

	/** Stops the script and its sounds, unless SETBGWORKENABLE 1 keeps them running. */
	@Override
	protected void onPause() {
		super.onPause();
		if (!engine.backgroundWork) {
			handler.removeCallbacks(ticker);
			engine.pauseSounds();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(ticker);
		engine.release();
	}

	/** While the script keeps the volume keys, they are handed to it instead of changing the volume. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (engine.keepsVolumeKeys
				&& (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
			// Returning true consumes the key, so the stream volume stays as it was.
			engine.volumeKey = keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ? 1 : 2;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
