/*
 * Holds the credits scene as data: a table of script commands plus the image, text and sound
 * resource lists those commands draw on, all handed to the script runner through the ScriptBase
 * getters. The commands set up three text slots and one character, fade in, and then loop on a hit
 * check until an IFFLAG row leaves the loop. On exit the scene blacks out, zeroes flags 20 to 32,
 * clears text slots 100 to 104, releases the character, records the current time, stops music,
 * sets flag 46 to 1 and changes scenario.
 */
package talvevio.soft.OtS2.scenario;

import talvevio.soft.OtS2.R;
import talvevio.soft.OtS2.script.Command;
import talvevio.soft.OtS2.script.CommandType;
import talvevio.soft.OtS2.script.ScriptBase;

public class CreditsScript extends ScriptBase {
	
	/**
	 * Created during class initialization, so getInstance never returns null and every caller
	 * shares this one object and its arrays.
	 */
	private static CreditsScript instance = new CreditsScript();
	
	/**
	 * Only the params array of each Command is kept here. Each Command is given this while the
	 * instance is still being built, and Java runs field initializers in textual order, so icons,
	 * backgrounds, labels and the other fields below are still null at that moment. The loop runs
	 * from the CHARACTERCHKHIT row whose second argument is 200 back from the GOTO 200 row. The
	 * IFFLAG row before it names 31, which is the second argument of the PLAYVOICE row where the
	 * exit path starts. Changing one of these numbers without the other breaks that pairing.
	 */
	private int[][] commands = {
			new Command(this, 0, CommandType.SETFLAG.getCode(), 105, 0) .params,
			new Command(this, 1, CommandType.BACKGROUND.getCode(), 3) .params,
			new Command(this, 0, CommandType.MOVETEXT.getCode(), 100, 10, 10, 255, 255, 255, 255, 1, 35, 12) .params,
			new Command(this, 0, CommandType.MOVETEXT.getCode(), 101, 10, 78, 255, 255, 255, 255, 2, 35, 12) .params,
			new Command(this, 0, CommandType.MOVETEXT.getCode(), 102, 10, 146, 255, 255, 255, 255, 3, 35, 12) .params,
			new Command(this, 56, CommandType.CHARACTERIN.getCode(), 0, 0, 0, 4, 437) .params,
			new Command(this, 0, CommandType.CHARACTERHIT.getCode(), 31, 0, 0, 1, 100, 100, 100) .params,
			new Command(this, 0, CommandType.FADEIN.getCode(), 20) .params,
			new Command(this, 200, CommandType.CHARACTERCHKHIT.getCode(), 3) .params,
			new Command(this, 0, CommandType.IFFLAG.getCode(), 31, 0, 1, 31) .params,
			new Command(this, 0, CommandType.GOTO.getCode(), 200) .params,
			new Command(this, 31, CommandType.PLAYVOICE.getCode(), 0) .params,
			new Command(this, 0, CommandType.BLACKOUT.getCode(), 20) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 20, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 21, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 22, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 23, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 24, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 25, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 26, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 27, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 28, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 29, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 30, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 31, 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 32, 0) .params,
			new Command(this, 0, CommandType.MOVETEXT.getCode(), 100, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
			new Command(this, 0, CommandType.MOVETEXT.getCode(), 101, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
			new Command(this, 0, CommandType.MOVETEXT.getCode(), 102, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
			new Command(this, 0, CommandType.MOVETEXT.getCode(), 103, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
			new Command(this, 0, CommandType.MOVETEXT.getCode(), 104, 0, 0, 0, 0, 0, 0, 0, 0, 0) .params,
			new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()) .params,
			new Command(this, 0, CommandType.GETNOWTIME.getCode(), 8) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 16, -8) .params,
			new Command(this, 0, CommandType.CENTERTEXT.getCode(), 0) .params,
			new Command(this, 0, CommandType.STOPBGM.getCode(), 0) .params,
			new Command(this, 0, CommandType.SETFLAG.getCode(), 46, 1) .params,
			new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(), 0) .params,
	};

	/**
	 * Drawable resource ids from the generated R class, listed in a fixed order that commands can
	 * refer to by position.
	 */
	private int[] icons = {
		R.drawable.mes_map_ico_10a,
		R.drawable.a000,
	};

	/**
	 * Background drawables in a fixed order. Reordering them changes which image any numeric
	 * background argument in the command table selects.
	 */
	private int[] backgrounds = {
		R.drawable.talvevio00,
		R.drawable.ots_bg_01,
		R.drawable.ots_bg_02,
		R.drawable.mes_oth_bg_25,
		R.drawable.ots_bg_04,
	};

	/**
	 * Speaker labels. Some entries are joined from literal pieces and char escapes, which Java
	 * concatenates into one constant string at compile time.
	 */
	private String[] labels = {
		"",
		"//$0",
		"//$3",
		"主人公",
		"？？？",
		"妹",
		"　",
		"シス"+'\u30C6'+'\u30E0'+"",
	};
	
	/**
	 * Each credit block is one string joined from literal pieces, with the //n sequence placed
	 * between lines. Entries 1 to 3 hold the credit text, and the first and last two entries are
	 * empty.
	 */
	private String[] messages = {
		"",
		""
			+"　　　　　　　　制作：Sample Studio"
			+"//n"
			+"協力：劇団サンプル"
			+" /ProjectAlpha/Beta-Works"
			+"//n"
			+"監督・演出：山田太郎"
			+" / テスト・ネーム"
			+"//n"
			+"原作：佐藤花子"
			+"  / 山田太郎"
		,
		""
			+"■CAST"
			+"//n"
			+"　ai：高橋明美"
			+"//n"
			+"　シス"+'\u30C6'+'\u30E0'+"：田中由美"
		,
		""
			+"■音響"
			+"//n"
			+"　主題歌：伊藤健"
			+"//n"
			+"　歌：中村美咲"
			+"//n"
			+"　BGM：Nero"
			+"//n"
			+" //n"
			+"■デザイン"
			+"//n"
			+"　小林春香"
			+" / 山田太郎"
			+" / 加藤直子"
			+" / やまもとさき"
			+"//n"
			+" //n"
			+"■プログラム"
			+"//n"
			+"　Nero / Rion"
			+"//n"
			+" //n"
			+"■広報"
			+"//n"
			+"　トレーラー： Rion"
			+"//n"
			+" //n"
			+"■スペシャルサンクス"
			+"//n"
			+"　音楽素材提供：Music-Note.jp"
		,
		"",
		"",
	};
	
	private String[][] choices = {
		{"はい","いいえ"},
	};
	
	/**
	 * Two of the prompts are built by concatenating escaped characters with a literal suffix. The
	 * last entry is a plain "OK".
	 */
	private String[] prompts = {
		"",
		"\uFF2F" + "\uFF2B" + "を押して下さい",
		"\uFF2F" + "\uFF2B" + "を押して下さい",
		"OK",
	};
	
	private int[] sounds = {
		R.raw.clock,
		R.raw.save,
	};

	private int[] soundEffects = {
		R.raw.se00,
		R.raw.menu_cancel,
	};

	/**
	 * Each getter returns the field itself, not a copy. A caller that writes into the array
	 * changes it for every other user of the shared instance.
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
	 * Callers asking this script for its URL list receive the prompts array.
	 */
	@Override
	public String[] getUrls() {
		return prompts;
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
	 * Returns the single instance built when the class was loaded. No new object is created per
	 * call.
	 */
	public static CreditsScript getInstance() {
		return instance;
	}
}
