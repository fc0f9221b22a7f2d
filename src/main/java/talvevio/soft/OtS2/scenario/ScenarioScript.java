/*
 * Supplies one data-only script: a table of encoded command rows plus the image, background, text,
 * choice, sound and voice tables, all handed to ScriptBase through overridden getters. Rows run in
 * table order except where a GOTO or a passing IFFLAG jumps to the row carrying the matching
 * label, and the shared state is numbered flags that IFFLAG reads and SETFLAG, ADDFLAG and SUBFLAG
 * change. After setup, label 810 runs GETVOLUME with 42, tests flag 42 and brings in up to eight
 * characters to match it. Then the loop at label 200 polls hits on characters 20, 21 and 24, and
 * when it does not loop back, the ladder after label 100 picks the next voice step. A hit on
 * character 24 leads to label 40, which clears flags 20 to 32, releases characters and changes
 * scenario with 0, while the ladder's jump to 140 changes scenario with 9. One shared instance is
 * created at class load and returned by getInstance.
 */
package talvevio.soft.OtS2.scenario;

import talvevio.soft.OtS2.R;
import talvevio.soft.OtS2.script.CommandType;
import talvevio.soft.OtS2.script.ScriptBase;
import talvevio.soft.OtS2.script.Command;

/**
 * The row labelled 201 starts music, brings in characters 22 and 23 and zeroes flag 44. Each pass
 * of loop 202 adds 1 to flag 44 until its test against 400 sends control to 203. Hits on 22 or 23,
 * or the IFFLAG tests on flag 41 with values 1 and 2 after CHKVOLUMRSTATE, jump to 210 or 211
 * instead. All three exits remove characters 22 and 23 and pick a reply by testing flags 127, 122,
 * 115 and 110 in that order. They then end at 212, which runs CHKVOLUMEEND and returns to loop
 * 200.
 */
public class ScenarioScript extends ScriptBase {
	
	/**
	 * Built eagerly during class initialization, which also runs the field initializers below.
	 * Every Command row is therefore constructed once and receives this same instance.
	 */
	private static ScenarioScript instance = new ScenarioScript();
	
	/**
	 * Each row is the values array of new Command(this, label, code, args...). A nonzero label
	 * marks a jump target named by GOTO's single argument or IFFLAG's last argument, and IFFLAG
	 * passes a flag, a mode of 0 or 1, a value and a target. Rows without a jump fall through, so
	 * order is behaviour. The rows labelled 807 down to 800 have no GOTO between them, so entering
	 * at 802 runs 802, 801 and 800 and brings in characters 12, 11 and 10, while entering at 807
	 * brings in all eight, 17 down to 10.
	 */
	private int[][] commands = {
	new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()).values,
	new Command(this, 0, CommandType.TALKTEXT.getCode(),2,0).values,
	new Command(this, 0, CommandType.BACKGROUND.getCode(),3).values,
	new Command(this, 810, CommandType.GETVOLUME.getCode(),42).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),42,1,15,807).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),42,1,13,806).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),42,1,11,805).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),42,1,9,804).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),42,1,7,803).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),42,1,5,802).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),42,1,3,801).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),42,1,1,800).values,
	new Command(this, 0, CommandType.GOTO.getCode(),808).values,
	new Command(this, 807, CommandType.CHARACTERIN.getCode(),0,17,15,196,364).values,
	new Command(this, 806, CommandType.CHARACTERIN.getCode(),0,16,14,178,368).values,
	new Command(this, 805, CommandType.CHARACTERIN.getCode(),0,15,13,160,375).values,
	new Command(this, 804, CommandType.CHARACTERIN.getCode(),0,14,12,142,381).values,
	new Command(this, 803, CommandType.CHARACTERIN.getCode(),0,13,11,124,388).values,
	new Command(this, 802, CommandType.CHARACTERIN.getCode(),0,12,10,106,394).values,
	new Command(this, 801, CommandType.CHARACTERIN.getCode(),0,11,9,88,400).values,
	new Command(this, 800, CommandType.CHARACTERIN.getCode(),0,10,8,70,407).values,
	new Command(this, 808, CommandType.IFFLAG.getCode(),47,0,2,812).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),47,0,1,811).values,
	new Command(this, 0, CommandType.GOTO.getCode(),809).values,
	new Command(this, 811, CommandType.SETFLAG.getCode(),47,0).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 812, CommandType.SETFLAG.getCode(),47,0).values,
	new Command(this, 0, CommandType.GOTO.getCode(),202).values,
	new Command(this, 809, CommandType.CHARACTERIN.getCode(),0,20,1,12,374).values,
	new Command(this, 0, CommandType.CHARACTERHIT.getCode(),20,20,0,1,100,100,100).values,
	new Command(this, 0, CommandType.CHARACTERIN.getCode(),0,21,2,220,374).values,
	new Command(this, 0, CommandType.CHARACTERHIT.getCode(),21,21,0,1,100,100,100).values,
	new Command(this, 0, CommandType.CHARACTERIN.getCode(),0,24,6,4,437).values,
	new Command(this, 0, CommandType.CHARACTERHIT.getCode(),24,24,0,1,100,100,100).values,
	new Command(this, 0, CommandType.FADEIN.getCode(),10).values,
	new Command(this, 200, CommandType.CHARACTERCHKHIT.getCode(),3).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),20,0,2,20).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),21,0,2,30).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),24,0,2,40).values,
	new Command(this, 0, CommandType.CHKSTOPVOICE.getCode(),40).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),40,0,0,200).values,
	new Command(this, 100, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),139,0,1,140).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),138,0,1,139).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),137,0,1,139).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),136,0,1,138).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),134,0,1,137).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),135,0,1,136).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),133,0,1,134).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),132,0,1,133).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),131,0,1,140).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),130,0,1,132).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),129,0,1,132).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),128,0,1,131).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),127,0,1,201).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),126,0,1,127).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),125,0,1,126).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),124,0,1,125).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),123,0,1,125).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),122,0,1,201).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),121,0,1,122).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),120,0,1,121).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),119,0,1,120).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),118,0,1,119).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),117,0,1,120).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),116,0,1,118).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),115,0,1,201).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),113,0,1,115).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),114,0,1,140).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),112,0,1,114).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),111,0,1,113).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),110,0,1,201).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),109,0,1,110).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),108,0,1,109).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),107,0,1,108).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),106,0,1,107).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),103,0,1,106).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),102,0,1,201).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),101,0,1,102).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),554,1,1,107).values,
	new Command(this, 101, CommandType.PLAYVOICE.getCode(),11).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),101,1).values,
	new Command(this, 0, CommandType.MOVETEXT.getCode(),100,48,320,255,255,255,255,2,16,18).values,
	new Command(this, 0, CommandType.CHARACTERIN.getCode(),0,101,16,20,310).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 102, CommandType.WAIT.getCode(),20).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),12).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),102,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 106, CommandType.WAIT.getCode(),20).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),7).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),106,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 107, CommandType.WAIT.getCode(),20).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),2).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),107,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 108, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),8).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),108,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 109, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),9).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),109,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 110, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),13).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),110,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 113, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),17).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),113,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 114, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),16).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),114,1).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),532,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 115, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),18).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),115,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 118, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),21).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),118,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 119, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),22).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),119,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 120, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),23).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),120,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 121, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),24).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),121,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 122, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),25).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),122,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 125, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),28).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),125,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 126, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),29).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),126,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 127, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),30).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),127,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 131, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),35).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),131,1).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),533,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 132, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),34).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),132,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 133, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),36).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),133,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 134, CommandType.IFFLAG.getCode(),129,0,1,135).values,
	new Command(this, 0, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),37).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),134,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 135, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),38).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),135,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 136, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SAVESTATE.getCode(),16).values,
	new Command(this, 0, CommandType.PLAYBGM.getCode(),1).values,
	new Command(this, 0, CommandType.WAIT.getCode(),30).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),39).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),136,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 137, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),41).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),531,1).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),137,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 138, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),40).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),530,1).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),138,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 139, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),42).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),139,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 140, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(),9).values,
	new Command(this, 201, CommandType.PLAYBGM.getCode(),0).values,
	new Command(this, 0, CommandType.CHARACTERIN.getCode(),0,22,3,60,100).values,
	new Command(this, 0, CommandType.CHARACTERHIT.getCode(),22,22,0,1,100,100,100).values,
	new Command(this, 0, CommandType.CHARACTERIN.getCode(),0,23,4,65,190).values,
	new Command(this, 0, CommandType.CHARACTERHIT.getCode(),23,23,0,1,100,100,100).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),44,0).values,
	new Command(this, 202, CommandType.CHARACTERCHKHIT.getCode(),3).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),44,1,400,203).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),20,0,2,50).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),21,0,2,60).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),22,0,2,210).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),23,0,2,211).values,
	new Command(this, 0, CommandType.CHKVOLUMESTART.getCode()).values,
	new Command(this, 0, CommandType.CHKVOLUMRSTATE.getCode(),41).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),41,0,1,210).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),41,0,2,211).values,
	new Command(this, 0, CommandType.ADDFLAG.getCode(),44,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),202).values,
	new Command(this, 203, CommandType.SETFLAG.getCode(),44,0).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,22).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,23).values,
	new Command(this, 0, CommandType.WAIT.getCode(),10).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),127,0,1,226).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),122,0,1,224).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),115,0,1,222).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),110,0,1,220).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),102,0).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 210, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,22).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,23).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),0).values,
	new Command(this, 0, CommandType.WAIT.getCode(),20).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),127,0,1,226).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),122,0,1,224).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),115,0,1,222).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),110,0,1,220).values,
	new Command(this, 204, CommandType.PLAYVOICE.getCode(),3).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),103,1).values,
	new Command(this, 0, CommandType.CHARACTERRELEASE.getCode(),101).values,
	new Command(this, 0, CommandType.MOVETEXT.getCode(),100,0,0,0,0,0,0,0,0,0).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 220, CommandType.PLAYVOICE.getCode(),14).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),111,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 222, CommandType.PLAYVOICE.getCode(),20).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),116,1).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),534,1).values,
	new Command(this, 0, CommandType.ADDFLAG.getCode(),1,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 224, CommandType.PLAYVOICE.getCode(),26).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),123,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 226, CommandType.IFFLAG.getCode(),1,1,7,228).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),32).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),128,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 228, CommandType.PLAYVOICE.getCode(),31).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),129,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 211, CommandType.STOPBGM.getCode(),1).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,22).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,23).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),10).values,
	new Command(this, 0, CommandType.WAIT.getCode(),20).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),127,0,1,227).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),122,0,1,225).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),115,0,1,223).values,
	new Command(this, 0, CommandType.IFFLAG.getCode(),110,0,1,221).values,
	new Command(this, 0, CommandType.PLAYVOICE.getCode(),4).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),102,0).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 221, CommandType.PLAYVOICE.getCode(),15).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),112,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 223, CommandType.PLAYVOICE.getCode(),19).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),117,1).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),535,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 225, CommandType.PLAYVOICE.getCode(),27).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),124,1).values,
	new Command(this, 0, CommandType.ADDFLAG.getCode(),1,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 227, CommandType.PLAYVOICE.getCode(),33).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),130,1).values,
	new Command(this, 0, CommandType.GOTO.getCode(),212).values,
	new Command(this, 212, CommandType.CHKVOLUMEEND.getCode()).values,
	new Command(this, 0, CommandType.GOTO.getCode(),200).values,
	new Command(this, 20, CommandType.GETVOLUME.getCode(),42).values,
	new Command(this, 0, CommandType.SUBFLAG.getCode(),42,1).values,
	new Command(this, 0, CommandType.SETVOLUME.getCode(),-42).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),47,1).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,17).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,16).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,15).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,14).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,13).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,12).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,11).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,10).values,
	new Command(this, 0, CommandType.GOTO.getCode(),810).values,
	new Command(this, 30, CommandType.GETVOLUME.getCode(),42).values,
	new Command(this, 0, CommandType.ADDFLAG.getCode(),42,1).values,
	new Command(this, 0, CommandType.SETVOLUME.getCode(),-42).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),47,1).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,17).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,16).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,15).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,14).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,13).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,12).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,11).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,10).values,
	new Command(this, 0, CommandType.GOTO.getCode(),810).values,
	new Command(this, 50, CommandType.GETVOLUME.getCode(),42).values,
	new Command(this, 0, CommandType.SUBFLAG.getCode(),42,1).values,
	new Command(this, 0, CommandType.SETVOLUME.getCode(),-42).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),47,2).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,17).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,16).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,15).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,14).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,13).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,12).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,11).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,10).values,
	new Command(this, 0, CommandType.GOTO.getCode(),810).values,
	new Command(this, 60, CommandType.GETVOLUME.getCode(),42).values,
	new Command(this, 0, CommandType.ADDFLAG.getCode(),42,1).values,
	new Command(this, 0, CommandType.SETVOLUME.getCode(),-42).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),47,2).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,17).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,16).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,15).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,14).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,13).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,12).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,11).values,
	new Command(this, 0, CommandType.CHARACTEROUT.getCode(),0,10).values,
	new Command(this, 0, CommandType.GOTO.getCode(),810).values,
	new Command(this, 40, CommandType.PLAYVOICE.getCode(),0).values,
	new Command(this, 0, CommandType.CHKVOLUMEEND.getCode()).values,
	new Command(this, 0, CommandType.BLACKOUT.getCode(),10).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),46,1).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),20,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),21,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),22,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),23,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),24,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),25,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),26,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),27,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),28,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),29,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),30,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),31,0).values,
	new Command(this, 0, CommandType.SETFLAG.getCode(),32,0).values,
	new Command(this, 0, CommandType.MOVETEXT.getCode(),800,0,0,0,0,0,0,0,0,0).values,
	new Command(this, 0, CommandType.MOVETEXT.getCode(),100,0,0,0,0,0,0,0,0,0).values,
	new Command(this, 0, CommandType.CHARACTERRELEASE.getCode()).values,
	new Command(this, 0, CommandType.CENTERTEXT.getCode(),0).values,
	new Command(this, 0, CommandType.STOPBGM.getCode(),0).values,
	new Command(this, 0, CommandType.SCENARIOCHANGE.getCode(),0).values
};
	
	/**
	 * Indexed by position, so inserting or removing an entry shifts every later index. The third
	 * CHARACTERIN argument in the command table ranges from 1 to 16, and 16 is the last index
	 * here. The rows labelled 807 to 800 pass 15 down to 8, which fall on the entries from
	 * ots_exp_24a back to ots_exp_17a.
	 */
	private int[] imageIds = {
	R.drawable.a000,
	R.drawable.ots_exp_07a,
	R.drawable.ots_exp_08a,
	R.drawable.ots_exp_11a,
	R.drawable.ots_exp_12a,
	R.drawable.ots_exp_10a,
	R.drawable.mes_map_ico_10a,
	R.drawable.mes_map_bar_00b,
	R.drawable.ots_exp_17a,
	R.drawable.ots_exp_18a,
	R.drawable.ots_exp_19a,
	R.drawable.ots_exp_20a,
	R.drawable.ots_exp_21a,
	R.drawable.ots_exp_22a,
	R.drawable.ots_exp_23a,
	R.drawable.ots_exp_24a,
	R.drawable.mes_sp_win_02a
};
	
	/**
	 * Four entries at indexes 0 to 3. The only BACKGROUND row, the third in the command table,
	 * passes 3, which is the last index here.
	 */
	private int[] backgroundIds = {
	R.drawable.talvevio00,
	R.drawable.ots_bg_01,
	R.drawable.ots_bg_02,
	R.drawable.ots_bg_05
};
	
	/**
	 * A single entry, so 0 is the only index available.
	 */
	private String[] placeholders = {
		""
	};
	
	/**
	 * Three entries at indexes 0 to 2. The only TALKTEXT row, the second in the command table,
	 * passes 2 and 0.
	 */
	private String[] voiceTexts = {
		"",
		"//$30",
		"現在音声再生中です。//n音は聞こえていますか？//n聞こえにくい場合は音量を//n調整してください。"
	};
	
	/**
	 * One group of two strings, so the valid index pairs are [0][0] and [0][1].
	 */
	private String[][] choices = {
			{"はい", "いいえ"}
	};
	
	/**
	 * Index 1 holds U+3000, the full-width ideographic space, as a single character.
	 */
	private String[] indentTexts = {
		"",
		"\u3000"
	};
	
	/**
	 * Two raw audio resources, at indexes 0 and 1 in the order listed.
	 */
	private int[] soundIds = {
		R.raw.clock,
		R.raw.save
	};
	
	/**
	 * 43 entries at indexes 0 to 42, matched by position. PLAYVOICE arguments in the command table
	 * range from 0 to 42, so 42 is exactly the last index. For example, the row labelled 101
	 * passes 11, and index 11 here is pro_01_01. Inserting an entry before others shifts every
	 * later index.
	 */
	private int[] voiceIds = {
			R.raw.se00,
			R.raw.menu_cancel,
			R.raw.main_1_a,
			R.raw.pro_01_03,
			R.raw.pro_01_04,
			R.raw.pro_01_05,
			R.raw.pro_01_08,
			R.raw.pro_01_09,
			R.raw.main_2_a,
			R.raw.main_3_a,
			R.raw.se01,
			R.raw.pro_01_01,
			R.raw.pro_01_02,
			R.raw.main_3_b,
			R.raw.main_3_c,
			R.raw.main_3_d,
			R.raw.main_4_a,
			R.raw.main_4_b,
			R.raw.main_4_c,
			R.raw.main_4_d,
			R.raw.main_4_e,
			R.raw.main_5_a,
			R.raw.main_6_a,
			R.raw.main_6_b,
			R.raw.main_7_a,
			R.raw.main_8_a,
			R.raw.main_8_b,
			R.raw.main_8_c,
			R.raw.main_8_d,
			R.raw.main_9_a,
			R.raw.main_9_b,
			R.raw.main_9_c1,
			R.raw.main_9_c2,
			R.raw.main_9_d,
			R.raw.main_9_e,
			R.raw.main_10_a,
			R.raw.main_10_b,
			R.raw.main_10_c,
			R.raw.main_10_d,
			R.raw.main_10_e,
			R.raw.main_11_a,
			R.raw.main_11_b,
			R.raw.main_11_c
	};


	/**
	 * Returns the background table as is; callers receive the field itself, not a copy.
	 */
	@Override
	public int[] getBackgroundIds() {
		return backgroundIds;
	}

	/**
	 * Returns the image table itself. Because the instance is shared, a write into this array by
	 * any caller shows up for every later user of the script.
	 */
	@Override
	public int[] getImageIds() {
		return imageIds;
	}

	/**
	 * In this table, the hit handlers at labels 20 and 30 set flag 47 to 1, and those at 50 and 60
	 * set it to 2. Each handler then applies SUBFLAG or ADDFLAG to flag 42 and runs SETVOLUME,
	 * removes characters 17 to 10 and jumps to 810 to draw them again. Label 808 then reads flag
	 * 47: 1 goes through 811 back to loop 200, 2 goes through 812 back to loop 202, and otherwise
	 * control runs the setup at 809. Both 811 and 812 clear flag 47 first, so only a handler's own
	 * setting redirects the next redraw.
	 */
	@Override
	public int[][] getCommands() {
		// The ladder after label 100 tests step flags against 1, from flag 139 downward, and jumps
		// at the first passing test, so the furthest step recorded picks the next one. Once the
		// test on flag 102 passes, control goes to 201 before the flag 101 test is reached. Each
		// step row sets its own flag before GOTO 200. The row labelled 203 clears flag 102, so a
		// later pass can fall to the flag 101 test and replay the step labelled 102. If no test
		// passes, including the one on flag 554, control falls into the row labelled 101.
		return commands;
	}

	/**
	 * Returns the one-entry placeholder table as is.
	 */
	@Override
	public String[] getPlaceholders() {
		return placeholders;
	}

	/**
	 * Returns the choice table, whose single group holds two strings.
	 */
	@Override
	public String[][] getChoices() {
		return choices;
	}

	/**
	 * Returns the three-entry voice text table as is.
	 */
	@Override
	public String[] getVoiceTexts() {
		return voiceTexts;
	}

	/**
	 * Returns the two-entry indent table as is.
	 */
	@Override
	public String[] getIndentTexts() {
		return indentTexts;
	}

	/**
	 * Returns the two-entry sound table as is.
	 */
	@Override
	public int[] getSoundIds() {
		return soundIds;
	}

	/**
	 * Returns the 43-entry voice table, which PLAYVOICE arguments 0 to 42 stay within.
	 */
	@Override
	public int[] getVoiceIds() {
		return voiceIds;
	}

	/**
	 * Returns the instance built at class load. It is the same object on every call, so all
	 * callers share one set of arrays.
	 */
	public static ScenarioScript getInstance() {
		return instance;
	}
}
