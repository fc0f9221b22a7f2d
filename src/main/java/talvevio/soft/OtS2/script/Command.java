/*
 * Holds one scenario row as a flat int array: label, command code, then that command's arguments.
 */
package talvevio.soft.OtS2.script;

/**
 * One row of a scenario's command table: {label, code, args...}.
 */
public class Command {

	/** The row itself; values is the same array under the name some scripts read. */
	public final int[] params;
	public final int[] values;

	/**
	 * Reads nothing from the script: its arrays are still null while its rows are being built.
	 */
	public Command(ScriptBase script, int label, int code, int... args) {
		params = new int[args.length + 2];
		params[0] = label;
		params[1] = code;
		System.arraycopy(args, 0, params, 2, args.length);
		// Same array, not a copy, so a write through either name shows through the other.
		values = params;
	}
}
