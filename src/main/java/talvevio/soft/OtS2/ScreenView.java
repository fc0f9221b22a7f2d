/*
 * Paints the engine's state on each invalidate in a fixed order: background, sprites, text blocks,
 * talk box, centered text, then the fade cover on top. The canvas is scaled once so every
 * coordinate is in the engine's 320x480 space, and touches are scaled the opposite way before they
 * reach the engine.
 */
package talvevio.soft.OtS2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import talvevio.soft.OtS2.script.ScriptEngine;

/**
 * Draws what the script engine holds on its 320x480 space scaled to the view, and hands it the
 * view's touches in that space.
 */
public class ScreenView extends View {

	private static final RectF SCREEN = new RectF(0, 0, ScriptEngine.WIDTH, ScriptEngine.HEIGHT);

	private final ScriptEngine engine;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ScreenView(Context context, ScriptEngine engine) {
		super(context);
		this.engine = engine;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		canvas.scale(getWidth() / (float) ScriptEngine.WIDTH, getHeight() / (float) ScriptEngine.HEIGHT);
		if (engine.background != 0) {
			canvas.drawBitmap(engine.image(engine.background), null, SCREEN, null);
		}
		// LinkedHashMap order means a character placed later draws over earlier ones.
		for (ScriptEngine.Sprite sprite : engine.characters.values()) {
			canvas.drawBitmap(engine.image(sprite.image), sprite.x, sprite.y, null);
		}
		paint.setTextAlign(Paint.Align.LEFT);
		for (ScriptEngine.Text text : engine.texts.values()) {
			paint.setColor(text.color);
			drawLines(canvas, lines(text.text, text.cols), text.x, text.y, text.size);
		}
		if (engine.talkMessage != null) {
			paint.setColor(0xC0000000);
			canvas.drawRect(8, 8, 312, 112, paint);
			paint.setColor(Color.WHITE);
			// Joining the name with the line marker puts it on the first line, and the message
			// wraps below it at 20 characters a line.
			drawLines(canvas, lines(engine.talkName + "//n" + engine.talkMessage, 20), 16, 12, 14);
		}
		if (engine.centerText != null) {
			List<String> lines = lines(engine.centerText, 18);
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Paint.Align.CENTER);
			// Centers the block vertically: two lines of 16 give y = (480 - 32) / 2 = 224, with
			// baselines at 240 and 256.
			drawLines(canvas, lines, ScriptEngine.WIDTH / 2, (ScriptEngine.HEIGHT - lines.size() * 16) / 2, 16);
		}
		paint.setColor(engine.coverColor);
		// setAlpha must follow setColor, which also sets alpha; cover 1 is opaque and 0 leaves the
		// screen visible.
		paint.setAlpha(Math.round(engine.cover * 255));
		canvas.drawRect(SCREEN, paint);
	}

	/** Splits text at each //n, then every cols characters. */
	private static List<String> lines(String text, int cols) {
		List<String> lines = new ArrayList<>();
		for (String line : text.split("//n")) {
			int start = 0;
			do {
				// The do-while yields one empty line for an empty piece, which keeps blank lines;
				// "abcdefgh" at 3 columns gives abc, def, gh.
				lines.add(line.substring(start, Math.min(line.length(), start + cols)));
				start += cols;
			} while (start < line.length());
		}
		return lines;
	}

	/** Draws the lines one under another from y, each size units high. */
	private void drawLines(Canvas canvas, List<String> lines, float x, float y, float size) {
		paint.setTextSize(size);
		for (String line : lines) {
			// drawText takes a baseline, so adding size first puts the top of the first line near
			// the starting y.
			y += size;
			canvas.drawText(line, x, y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// Up, cancel and any other action count as not down, and that change is how the engine
		// sees a lift.
		engine.touch(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE,
				event.getX() * ScriptEngine.WIDTH / getWidth(), event.getY() * ScriptEngine.HEIGHT / getHeight());
		return true;
	}
}
