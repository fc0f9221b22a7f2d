/*
 * Interprets the current script's rows: tick runs them in order until one sets a wait or a tap
 * wait, and jump and change move the row pointer. Rows write the display fields ScreenView reads,
 * the flags that hold game state and saves, and the two players. Touches arriving between ticks
 * are only recorded; TAPWAIT and CHARACTERCHKHIT use them on a later tick.
 */
package talvevio.soft.OtS2.script;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import talvevio.soft.OtS2.scenario.CreditsScript;
import talvevio.soft.OtS2.scenario.OpeningScript;
import talvevio.soft.OtS2.scenario.ScenarioScript;

/**
 * Runs the scenario scripts one tick at a time and keeps what their screen shows, on a 320x480
 * coordinate space.
 */
public class ScriptEngine {

	public static final int WIDTH = 320;
	public static final int HEIGHT = 480;

	/**
	 * A row's code is an ordinal of CommandType, so the enum's declaration order is part of the
	 * script format.
	 */
	private static final CommandType[] TYPES = CommandType.values();

	/** An image placed as a character; flag is the flag its area reports into, or -1. */
	public static class Sprite {
		public final int image, x, y;
		/**
		 * Set by CHARACTERHIT; a new Sprite from CHARACTERIN starts again with no flag.
		 */
		public int flag = -1;

		Sprite(int image, int x, int y) {
			this.image = image;
			this.x = x;
			this.y = y;
		}
	}

	/** A MOVETEXT block: text at (x, y), wrapped every cols characters, size units high. */
	public static class Text {
		public final int x, y, color, cols, size;
		public final String text;

		Text(int x, int y, int color, String text, int cols, int size) {
			this.x = x;
			this.y = y;
			this.color = color;
			this.text = text;
			this.cols = cols;
			this.size = size;
		}
	}

	private final Context context;
	private final AudioManager audio;
	private final Random random = new Random();
	private final SparseArray<Bitmap> images = new SparseArray<>();
	/**
	 * Holds only the players that were actually playing at pause, so resume restarts just those.
	 */
	private final List<MediaPlayer> paused = new ArrayList<>();

	public final int[] flags = new int[555];
	public int scenario;
	private ScriptBase script;
	private int row;
	private int wait;
	private boolean tapWait;

	public int background;
	public final Map<Integer, Sprite> characters = new LinkedHashMap<>();
	public final Map<Integer, Text> texts = new LinkedHashMap<>();
	public String talkName, talkMessage, centerText;
	public int coverColor = Color.BLACK;
	public float cover = 1;
	private float coverTarget = 1;
	private int fadeLeft;

	private boolean down, lifted;
	private float downX, downY, liftX, liftY;

	private MediaPlayer voice, bgm;
	public boolean keepsVolumeKeys;
	/** 1 for volume down, 2 for volume up, kept until CHKVOLUMRSTATE reads it. */
	public int volumeKey;
	public boolean backgroundWork;

	public ScriptEngine(Context context) {
		this.context = context;
		audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		change(0);
	}

	/** One of 30 ticks a second: goes on with a wait or fade, then runs rows until one waits. */
	public void tick() {
		if (fadeLeft > 0) {
			// Spreads the remaining distance over the ticks left and lands exactly on the target:
			// from 1 to 0 over 3 ticks, cover goes 0.667, 0.333, 0.
			cover += (coverTarget - cover) / fadeLeft--;
		}
		// After WAIT 3, the next two ticks return (wait 2, then 1), and rows resume on the third
		// tick, when wait reaches 0.
		if (wait > 0 && --wait > 0) {
			return;
		}
		if (tapWait) {
			if (!lifted) {
				return;
			}
			// Clearing lifted means one tap is used only once.
			lifted = tapWait = false;
		}
		while (wait == 0 && !tapWait) {
			run(script.getCommands()[row++]);
		}
	}

	/** A finger down, moving or lifted at (x, y) in 320x480 coordinates. */
	public void touch(boolean isDown, float x, float y) {
		// A lift is recorded only on the change from down to up, and it stays set until TAPWAIT or
		// CHARACTERCHKHIT uses it.
		if (!isDown && down) {
			lifted = true;
			liftX = x;
			liftY = y;
		}
		down = isDown;
		downX = x;
		downY = y;
	}

	/** The image of a drawable at its own pixel size. */
	public Bitmap image(int id) {
		Bitmap bitmap = images.get(id);
		if (bitmap == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Without inScaled false, the bitmap would be scaled by screen density and would no
			// longer match the 320x480 layout and hit areas.
			options.inScaled = false;
			bitmap = BitmapFactory.decodeResource(context.getResources(), id, options);
			images.put(id, bitmap);
		}
		return bitmap;
	}

	public void pauseSounds() {
		for (MediaPlayer player : new MediaPlayer[] {voice, bgm}) {
			if (player != null && player.isPlaying()) {
				player.pause();
				paused.add(player);
			}
		}
	}

	public void resumeSounds() {
		for (MediaPlayer player : paused) {
			player.start();
		}
		paused.clear();
	}

	public void release() {
		voice = play(voice, 0, false);
		bgm = play(bgm, 0, false);
	}

	private void run(int[] c) {
		switch (TYPES[c[1]]) {
			case SETFLAG: flags[c[2]] = value(c[3]); break;
			case ADDFLAG: flags[c[2]] += value(c[3]); break;
			case SUBFLAG: flags[c[2]] -= value(c[3]); break;
			// The range is inclusive: min 4 and max 5 give 4 + nextInt(2), so 4 or 5.
			case RANDOMSETFLAG: flags[c[2]] = c[3] + random.nextInt(c[4] - c[3] + 1); break;
			case GETNOWTIME: flags[c[2]] = (int) (System.currentTimeMillis() / 1000); break;
			case IFFLAG:
				// Mode 0 tests equality; any other mode tests greater than or equal.
				if (c[3] == 0 ? flags[c[2]] == value(c[4]) : flags[c[2]] >= value(c[4])) {
					jump(c[5]);
				}
				break;
			case GOTO: jump(c[2]); break;
			case SCENARIOCHANGE: change(c[2]); break;
			case WAIT: wait = c[2]; break;
			case FADEIN: fade(coverColor, 0, c[2]); break;
			case BLACKOUT: fade(Color.BLACK, 1, c[2]); break;
			case WHITEOUT: fade(Color.WHITE, 1, c[2]); break;
			case TAPWAIT: tapWait = true; break;
			case BACKGROUND: background = script.getBackgroundIds()[c[2]]; break;
			case CHARACTERIN:
				// Removing before put moves the key to the end of the map, so a re-placed
				// character draws on top; put alone would keep its old slot.
				characters.remove(c[3]);
				characters.put(c[3], new Sprite(script.getImageIds()[c[4]], c[5], c[6]));
				break;
			case CHARACTEROUT: characters.remove(c[3]); break;
			case CHARACTERRELEASE:
				if (c.length > 2) {
					characters.remove(c[2]);
				} else {
					characters.clear();
				}
				break;
			case CHARACTERHIT: characters.get(c[3]).flag = c[2]; break;
			case CHARACTERCHKHIT:
				for (Sprite sprite : characters.values()) {
					if (sprite.flag >= 0) {
						// The flag gets 2 for a lift inside the area, else 1 if held inside, else
						// 0; a lift outside still counts 0.
						flags[sprite.flag] = lifted && inside(sprite, liftX, liftY) ? 2
								: down && inside(sprite, downX, downY) ? 1 : 0;
					}
				}
				// The lift is used up even if no sprite has a flag.
				lifted = false;
				wait = c[2];
				break;
			case MOVETEXT:
				// Message index 0 removes the block instead of showing entry 0.
				if (c[9] == 0) {
					texts.remove(c[2]);
				} else {
					texts.put(c[2], new Text(c[3], c[4], Color.argb(c[5], c[6], c[7], c[8]),
							script.getVoiceTexts()[c[9]], c[10], c[11]));
				}
				break;
			case TALKTEXT:
				talkMessage = script.getVoiceTexts()[c[2]];
				talkName = script.getPlaceholders()[c[3]];
				break;
			case CENTERTEXT: centerText = script.getVoiceTexts()[c[2]]; break;
			case PLAYVOICE: voice = play(voice, script.getVoiceIds()[c[2]], false); break;
			case CHKSTOPVOICE: flags[c[2]] = voice == null || !voice.isPlaying() ? 1 : 0; break;
			case PLAYBGM: bgm = play(bgm, script.getSoundIds()[c[2]], true); break;
			case STOPBGM: bgm = play(bgm, 0, false); break;
			case GETVOLUME: flags[c[2]] = audio.getStreamVolume(AudioManager.STREAM_MUSIC); break;
			// A negative argument reads the volume from a flag; flags 0 shows no volume UI.
			case SETVOLUME: audio.setStreamVolume(AudioManager.STREAM_MUSIC, value(c[2]), 0); break;
			case CHKVOLUMESTART: keepsVolumeKeys = true; break;
			case CHKVOLUMRSTATE:
				// Reading clears the key, so each press is reported once.
				flags[c[2]] = volumeKey;
				volumeKey = 0;
				break;
			case CHKVOLUMEEND: keepsVolumeKeys = false; break;
			case SAVESTATE: {
				SharedPreferences.Editor editor = slot(c[2]).edit();
				for (int i = 0; i < flags.length; i++) {
					editor.putInt("f" + i, flags[i]);
				}
				editor.apply();
				break;
			}
			case LOADSTATE: {
				SharedPreferences slot = slot(c[2]);
				// An unsaved slot has no f0, so loading it leaves the flags as they are.
				if (slot.contains("f0")) {
					for (int i = 0; i < flags.length; i++) {
						flags[i] = slot.getInt("f" + i, 0);
					}
				}
				break;
			}
			case STARTURL:
				context.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(script.getIndentTexts()[c[2]])));
				break;
			case SETBGWORKENABLE: backgroundWork = c[2] == 1; break;
		}
	}

	/** A value argument: a negative one stands for the value of flag -v. */
	private int value(int v) {
		// For example, -7 reads flags[7]; 0 and above are literals.
		return v < 0 ? flags[-v] : v;
	}

	private void jump(int label) {
		int[][] commands = script.getCommands();
		row = 0;
		// Scanning from row 0 means the first row carrying the label is the one used.
		while (commands[row][0] != label) {
			row++;
		}
	}

	/** Runs scenario n from its first row; numbers with no script here run scenario 0. */
	private void change(int n) {
		// Only 3 and 9 keep their number; for example, 5 becomes scenario 0, the opening.
		scenario = n == 3 || n == 9 ? n : 0;
		script = scenario == 3 ? ScenarioScript.getInstance()
				: scenario == 9 ? CreditsScript.getInstance() : OpeningScript.getInstance();
		row = 0;
	}

	private void fade(int color, float target, int ticks) {
		coverColor = color;
		coverTarget = target;
		// The fade also sets wait, so rows pause for as many ticks as the cover takes to move.
		fadeLeft = wait = ticks;
	}

	private boolean inside(Sprite sprite, float x, float y) {
		Bitmap bitmap = image(sprite.image);
		// The hit area is the bitmap's own size at the sprite's corner, with the right and bottom
		// edges excluded.
		return x >= sprite.x && y >= sprite.y
				&& x < sprite.x + bitmap.getWidth() && y < sprite.y + bitmap.getHeight();
	}

	/** Releases a player and, unless id is 0, starts the sound id in a new one. */
	private MediaPlayer play(MediaPlayer old, int id, boolean loop) {
		if (old != null) {
			old.release();
		}
		// MediaPlayer.create returns null when it fails; then nothing plays and null is kept.
		MediaPlayer player = id == 0 ? null : MediaPlayer.create(context, id);
		if (player != null) {
			player.setLooping(loop);
			player.start();
		}
		return player;
	}

	private SharedPreferences slot(int n) {
		return context.getSharedPreferences("save" + n, Context.MODE_PRIVATE);
	}
}
