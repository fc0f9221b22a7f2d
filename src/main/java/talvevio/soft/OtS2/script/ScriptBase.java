/*
 * The engine reads each row by position: [0] label, [1] command code, then arguments that index
 * the other arrays. For example, BACKGROUND's argument picks an entry of getBackgroundIds.
 */
package talvevio.soft.OtS2.script;

/**
 * A scenario: its command table and the arrays its rows index. Scripts override one of two
 * names for each array; the engine calls the second name of each pair, which falls back to the
 * first.
 */
public abstract class ScriptBase {

	/**
	 * A jump searches the rows from the top by label, so the first row with a given label wins.
	 */
	public abstract int[][] getCommands();

	public abstract String[][] getChoices();

	public int[] getBackgrounds() {
		return null;
	}

	public int[] getIcons() {
		return null;
	}

	public String[] getLabels() {
		return null;
	}

	public String[] getMessages() {
		return null;
	}

	public String[] getUrls() {
		return null;
	}

	public int[] getSounds() {
		return null;
	}

	public int[] getSoundEffects() {
		return null;
	}

	public int[] getBackgroundIds() {
		return getBackgrounds();
	}

	public int[] getImageIds() {
		return getIcons();
	}

	public String[] getPlaceholders() {
		return getLabels();
	}

	public String[] getVoiceTexts() {
		return getMessages();
	}

	public String[] getIndentTexts() {
		return getUrls();
	}

	public int[] getSoundIds() {
		return getSounds();
	}

	public int[] getVoiceIds() {
		return getSoundEffects();
	}
}
