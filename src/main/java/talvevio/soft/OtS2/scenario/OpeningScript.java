/*
 * Drives the opening and title flow as script data: a command table plus the images, text, URLs
 * and sounds it refers to, exposed through the ScriptBase getters. The first row tests flag 46 and
 * can skip the two intro fades straight to the row that zeroes flag 46; CreditsScript sets flag 46
 * to 1 before its own scenario change. The table then loads state, picks one of two backgrounds
 * from a random flag, places four characters with hit areas, and loops on a hit check. Which hit
 * flag is set selects an exit block, and each exit block ends in a different SCENARIOCHANGE.
 */
package talvevio.soft.OtS2.scenario;

import talvevio.soft.OtS2.R;
import talvevio.soft.OtS2.script.Command;
import talvevio.soft.OtS2.script.CommandType;
import talvevio.soft.OtS2.script.ScriptBase;

public class OpeningScript extends ScriptBase {
	
	/**
	 * Created once during class initialization and shared by all callers of getInstance.
	 */
	private static OpeningScript instance = new OpeningScript();
	
	/**
	 * Rows are only Command params, built while this is still under construction, so the fields
	 * declared below are null when each Command receives it. The second constructor argument of a
	 * row is the number that GOTO and the last IFFLAG argument name. For example, flag 7 gets 1 or
	 * 2 from RANDOMSETFLAG, and IFFLAG sends 1 to 110 and 2 to 111, which show background 4 or 5
	 * before meeting at 112. In the 200 loop, flags 20 to 23 each route to 20, 30, 40 or 50. The
	 * block after 20 sets flag 6 to 1, the flag both flag-6 tests read, so later passes take the
	 * branches at 8 and 2.
	 */
	private int[][] commands = {
				new Command(this, 4, CommandType.IFFLAG.getCode(), 46, 0, 1, 15) .params,
				new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.TALKTEXT.getCode(), 2, 0) .params,
				new Command(this, 0, CommandType.BACKGROUND.getCode(), 0) .params,
				new Command(this, 0, CommandType.FADEIN.getCode(), 10) .params,
				new Command(this, 0, CommandType.WAIT.getCode(), 20) .params,
				new Command(this, 0, CommandType.WHITEOUT.getCode(), 10) .params,
				new Command(this, 0, CommandType.WAIT.getCode(), 10) .params,
				new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.TALKTEXT.getCode(), 2, 0) .params,
				new Command(this, 0, CommandType.BACKGROUND.getCode(), 3) .params,
				new Command(this, 0, CommandType.FADEIN.getCode(), 10) .params,
				new Command(this, 0, CommandType.WAIT.getCode(), 20) .params,
				new Command(this, 0, CommandType.WHITEOUT.getCode(), 10) .params,
				new Command(this, 0, CommandType.WAIT.getCode(), 10) .params,
				new Command(this, 0, CommandType.SETBGWORKENABLE.getCode(), 1) .params,
				new Command(this, 15, CommandType.SETFLAG.getCode(), 46, 0) .params,
				new Command(this, 0, CommandType.LOADSTATE.getCode(), 16) .params,
				new Command(this, 0, CommandType.RANDOMSETFLAG.getCode(), 7, 1, 2) .params,
				new Command(this, 0, CommandType.IFFLAG.getCode(), 7, 0, 1, 110) .params,
				new Command(this, 0, CommandType.IFFLAG.getCode(), 7, 0, 2, 111) .params,
				new Command(this, 110, CommandType.BACKGROUND.getCode(), 4) .params,
				new Command(this, 0, CommandType.GOTO.getCode(), 112) .params,
				new Command(this, 111, CommandType.BACKGROUND.getCode(), 5) .params,
				new Command(this, 112, CommandType.IFFLAG.getCode(), 6, 0, 1, 8) .params,
				new Command(this, 0, CommandType.CHARACTERIN.getCode(), 0, 20, 1, 28, 360) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 88, 366, 255, 255, 255, 255, 4, 15, 30) .params,
				new Command(this, 0, CommandType.GOTO.getCode(), 17) .params,
				new Command(this, 8, CommandType.CHARACTERIN.getCode(), 0, 20, 1, 28, 360) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 88, 366, 255, 255, 255, 255, 5, 15, 30) .params,
				new Command(this, 17, CommandType.CHARACTERHIT.getCode(), 20, 20, 0, 1, 100, 100, 100) .params,
				new Command(this, 0, CommandType.CHARACTERIN.getCode(), 0, 21, 2, 280, 440) .params,
				new Command(this, 0, CommandType.CHARACTERHIT.getCode(), 21, 21, 0, 1, 100, 100, 100) .params,
				new Command(this, 0, CommandType.CHARACTERIN.getCode(), 0, 22, 7, 90, 410) .params,
				new Command(this, 0, CommandType.CHARACTERHIT.getCode(), 22, 22, 0, 1, 100, 100, 100) .params,
				new Command(this, 0, CommandType.CHARACTERIN.getCode(), 0, 23, 8, 170, 410) .params,
				new Command(this, 0, CommandType.CHARACTERHIT.getCode(), 23, 23, 0, 1, 100, 100, 100) .params,
				new Command(this, 1, CommandType.FADEIN.getCode(), 5) .params,
				new Command(this, 200, CommandType.CHARACTERCHKHIT.getCode(), 3) .params,
				new Command(this, 0, CommandType.IFFLAG.getCode(), 20, 0, 2, 20) .params,
				new Command(this, 0, CommandType.IFFLAG.getCode(), 21, 0, 2, 30) .params,
				new Command(this, 0, CommandType.IFFLAG.getCode(), 22, 0, 2, 40) .params,
				new Command(this, 0, CommandType.IFFLAG.getCode(), 23, 0, 2, 50) .params,
				new Command(this, 0, CommandType.GOTO.getCode(), 200) .params,
				new Command(this, 20, CommandType.STOPBGM.getCode(), 1) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 43, 0) .params,
				new Command(this, 0, CommandType.BLACKOUT.getCode(), 20) .params,
				new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
				new Command(this, 0, CommandType.IFFLAG.getCode(), 6, 0, 1, 2) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 1, 5) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 90, 1) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 91, 2) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 92, 3) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 93, 4) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 94, 5) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 95, 6) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 96, 7) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 97, 8) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 98, 9) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 99, 10) .params,
				new Command(this, 0, CommandType.RANDOMSETFLAG.getCode(), 525, 100, 450) .params,
				new Command(this, 0, CommandType.RANDOMSETFLAG.getCode(), 526, 100, 999) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 554, 0) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 6, 1) .params,
				new Command(this, 0, CommandType.BACKGROUND.getCode(), 2) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 100, 14, 160, 255, 255, 255, 255, 3, 16, 18) .params,
				new Command(this, 0, CommandType.CHARACTERIN.getCode(), 0, 20, 1, 28, 360) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 108, 366, 255, 255, 255, 255, 2, 15, 36) .params,
				new Command(this, 0, CommandType.FADEIN.getCode(), 5) .params,
				new Command(this, 0, CommandType.TAPWAIT.getCode()) .params,
				new Command(this, 0, CommandType.BLACKOUT.getCode(), 40) .params,
				new Command(this, 2, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 100, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
				new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(), 3) .params,
				new Command(this, 30, CommandType.PLAYVOICE.getCode(), 0) .params,
				new Command(this, 0, CommandType.STOPBGM.getCode(), 1) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 43, 0) .params,
				new Command(this, 0, CommandType.BLACKOUT.getCode(), 10) .params,
				new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
				new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(), 1) .params,
				new Command(this, 40, CommandType.PLAYVOICE.getCode(), 0) .params,
				new Command(this, 0, CommandType.STOPBGM.getCode(), 1) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 43, 0) .params,
				new Command(this, 0, CommandType.BLACKOUT.getCode(), 10) .params,
				new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
				new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(), 8) .params,
				new Command(this, 50, CommandType.PLAYVOICE.getCode(), 0) .params,
				new Command(this, 0, CommandType.STOPBGM.getCode(), 1) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 43, 0) .params,
				new Command(this, 0, CommandType.BLACKOUT.getCode(), 10) .params,
				new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
				new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(), 2) .params,
				new Command(this, 60, CommandType.PLAYVOICE.getCode(), 0) .params,
				new Command(this, 0, CommandType.STOPBGM.getCode(), 1) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 43, 0) .params,
				new Command(this, 0, CommandType.BLACKOUT.getCode(), 10) .params,
				new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
				new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(), 5) .params,
				new Command(this, 70, CommandType.PLAYVOICE.getCode(), 0) .params,
				new Command(this, 0, CommandType.STOPBGM.getCode(), 1) .params,
				new Command(this, 0, CommandType.SETFLAG.getCode(), 43, 0) .params,
				new Command(this, 0, CommandType.BLACKOUT.getCode(), 10) .params,
				new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
				new Command(this, 0, CommandType.MOVETEXT.getCode(), 27, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
				new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(), 6) .params,
				new Command(this, 80, CommandType.STARTURL.getCode(), 1) .params,
				new Command(this, 0, CommandType.GOTO.getCode(), 200) .params,
	};

	/**
	 * Icon drawables in the order the command arguments index. Inserting an entry shifts every
	 * later position.
	 */
	private int[] icons = {
		R.drawable.a000,
		R.drawable.mes_mg_ico_00a,
		R.drawable.mes_map_ico_14a,
		R.drawable.mes_sp_win_02a,
		R.drawable.ots_chara00a,
		R.drawable.ots_chara01a,
		R.drawable.ots_chara02a,
		R.drawable.ots_exp_16a,
		R.drawable.ots_exp_14a,
		R.drawable.ots_exp_15a,
		R.drawable.ots_exp_13a,
		R.drawable.banner_320,
	};

	/**
	 * Six backgrounds. The random branch uses indices 4 and 5, and the intro and first-run block
	 * use 0, 3 and 2.
	 */
	private int[] backgrounds = {
		R.drawable.talvevio00,
		R.drawable.ots_bg_01,
		R.drawable.ots_bg_02,
		R.drawable.ots_bg_03,
		R.drawable.ots_bg_04,
		R.drawable.ots_bg_05,
	};

	/**
	 * Speaker labels. Entry 3 is built from a literal and two char escapes joined at compile time.
	 */
	private String[] labels = {
		"",
		"//$0",
		"//$3",
		"シス"+'\u30C6'+'\u30E0'+"",
	};
	
	/**
	 * On-screen texts: a notice that save data cannot be written, a START label, a request to use
	 * speakers or earphones because play is by sound only, and the two start-mode labels. The two
	 * flag-6 branches differ only in a MOVETEXT argument of 4 versus 5, which matches these last
	 * two entries.
	 */
	private String[] messages = {
		"",
		"SD"+'\u30AB'+'\u30FC'+'\u30C9'+"に正しく書き込みが行えません。//nこのまま続行してもセーブデータが保存されません。",
		"START",
		"このゲームは音のみで進行するため//n必ずスピーカーをオンにするか//nイヤホンをご使用ください。//n準備ができましたらタッチしゲームをスタートさせてください",
		"はじめから",
		"つづきから",
	};
	
	/**
	 * A single yes or no choice pair.
	 */
	private String[][] choices = {
		{"はい","いいえ"},
	};
	
	/**
	 * The only non-empty entry is at position 1, which matches the argument that the STARTURL row
	 * passes.
	 */
	private String[] urls = {
		"",
		"http://studio.example/game/mail/form.php",
	};

	/**
	 * Sound resources in fixed order. Command arguments refer to them by position.
	 */
	private int[] sounds = {
		R.raw.clock,
		R.raw.save,
	};

	/**
	 * Short effect sounds in fixed order, kept separate from the longer sounds above.
	 */
	private int[] soundEffects = {
		R.raw.se00,
		R.raw.menu_cancel,
	};

	/**
	 * Each getter returns the live field array, not a copy. A write by one caller is seen by every
	 * user of the shared instance.
	 */
	@Override
	public int[] getBackgrounds() {
		return backgrounds;
	}

	@Override
	public int[] getIcons() {
		return icons;
	}

	@Override
	public int[][] getCommands() {
		return commands;
	}

	@Override
	public String[] getLabels() {
		return labels;
	}

	@Override
	public String[][] getChoices() {
		return choices;
	}

	@Override
	public String[] getMessages() {
		return messages;
	}

	/**
	 * Returns the urls array, which STARTURL commands read through the runner.
	 */
	@Override
	public String[] getUrls() {
		return urls;
	}

	@Override
	public int[] getSounds() {
		return sounds;
	}

	@Override
	public int[] getSoundEffects() {
		return soundEffects;
	}

	/**
	 * Returns the instance built at class load, so every scenario change back to this script
	 * reuses the same arrays.
	 */
	public static OpeningScript getInstance() {
		return instance;
	}
}
