/*
 * Drives ScriptEngine directly, with no activity or handler: each tick call is one engine step,
 * and touches are passed already in 320x480 coordinates.
 */
package talvevio.soft.OtS2.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import talvevio.soft.OtS2.R;
import talvevio.soft.OtS2.scenario.OpeningScript;

@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {

	private static final int[] BACKGROUNDS = OpeningScript.getInstance().getBackgrounds();

	private static ScriptEngine title() {
		ScriptEngine engine = new ScriptEngine(RuntimeEnvironment.getApplication());
		// 150 ticks is five seconds at the activity's rate, enough to reach the title.
		ticks(engine, 150);
		return engine;
	}

	private static void ticks(ScriptEngine engine, int n) {
		for (int i = 0; i < n; i++) {
			engine.tick();
		}
	}

	@Test
	public void randomBackgroundOfTheTitleReachesBothEnds() {
		Set<Integer> seen = new HashSet<>();
		// Forty fresh engines give the random title background forty draws.
		for (int i = 0; i < 40; i++) {
			seen.add(title().background);
		}
		assertEquals(Set.of(R.drawable.ots_bg_04, R.drawable.ots_bg_05), seen);
	}

	@Test
	public void scenarioWithNoScriptFallsBackToTheOpening() {
		ScriptEngine engine = title();
		engine.touch(true, 300, 460);
		engine.touch(false, 300, 460);
		// The tap at 300, 460 leads to a scenario number with no script, which change maps back to
		// 0, so the opening restarts at its first logo.
		ticks(engine, 20);
		assertEquals(0, engine.scenario);
		assertEquals(BACKGROUNDS[0], engine.background);
		assertTrue(engine.characters.isEmpty());
	}
}
