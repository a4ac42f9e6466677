/**
 * English text table. The fixed getters return literal strings, each ending in a space.
 * getTextAt01 through getTextAt07 all read the same messages array, so each accepts any index of
 * it.
 */
class EnglishText extends TextTable
{
	/**
	 * Indices 0..84. Venues are at 18..30 (13 entries), full rider names at 31..36 and venue codes
	 * at 37..49 in venue order. Credits start at 50, teams are at 73..78 and short rider names at
	 * 79..84, in rider order. FrenchText keeps 18..84 at the same positions, so moving an entry
	 * needs the same move there.
	 */
	private static final String[] messages = 
	{
			"  ", " ", "Press Joy Left or 4 to turn anti-clockwise. ", "Press Joy Right or 6 to turn clockwise. ", "Press Joy Down or 8 to brake. ",
			"LSK will Pause/Unpause the game. ", "RSK will exit the game. ", " ", "Starting a new season will NOT delete best times, but will delete previous season records. ",
			"Player's name is always highlighted in league tables. ", "  ", "  ", "  ", " ", " ", " ", " ",
			" ", "Flanders ", "Spain ", "Portugal ", "Netherlands ", "United Kingdom ", "Italy ", "France ",
			"Sweden ", "South Africa ", "Czech ", "Germany ", "Benelux ", "Ireland ", "Stefan, Everts ",
			"Mickael, Pichon ", "Joshua, Coppins ", "Steve, Ramon ", "Kevin, Strijbos ", "Tanel, Leok ", "FLA ", "SPA ", "POR ",
			"NED ", "GBR ", "ITA ", "FRA ", "SWD ", "RSA ", "CZE ", "GER ",
			"BEN ", "IRL ", "CREDITS. ", "FIM Motocross World Championship \u00ae & \u00a9 2003 Federation Internationale de Motocyclisme. Licensed by Youthstream Consultores e servicos, Ida and LMI Limited. ", "\u00a92003-2006 ", "Northgate Interactive Inc. ",
			"And Pebblestone Studio Inc. ", "All Rights Reserved. ", " ", "Pebblestone Studio ", " ", "Managing Director ", "Sam Porter ",
			"  ", "Technical ", "Jamie Lowe ", "Robin Marsh ", "Chris Dalton ", " ", "Art & Design ", "Taylor Brooks ", "Morgan Hale ", "  "
			, "  ", " ", "YAMAHA ", "HONDA ", "HONDA ", "ATM ", "SUZUKI ", "SUZUKI ",
			"S. Everts ", "M. Pichon ", "J. Coppins ", "S. Ramon ", "K. Strijbos ", "T. Leok "
	};
  
  /**
   * The fixed getters below have matching getters in FrenchText, which return that language's
   * wording for the same slot.
   */
  public final String getText01()
  {
    return "BEST TIMES ";
  }
  
  public final String getText02()
  {
    return "Back ";
  }
  
  public final String getText03()
  {
    return "Exit ";
  }
  
  public final String getText04()
  {
    return "No ";
  }
  
  public final String getText05()
  {
    return "Select ";
  }
  
  public final String getText06()
  {
    return "Yes ";
  }
  
  public final String getText07()
  {
    return "CONTINUE CURRENT SEASON ";
  }
  
  public final String getText08()
  {
    return "CREDITS ";
  }
  
  public final String getText09()
  {
    return "HELP ";
  }
  
  public final String getText10()
  {
    return "LOADING... ";
  }
  
  public final String getText11()
  {
    return "RIDER SELECT ";
  }
  
  public final String getText12()
  {
    return "ERASE ALL DATA ";
  }
  
  public final String getText13()
  {
    return "START NEW SEASON ";
  }
  
  public final String getText14()
  {
    return "OPTIONS ";
  }
  
  public final String getText15()
  {
    return "PAUSED ";
  }
  
  public final String getText16()
  {
    return "QUICK RACE ";
  }
  
  public final String getText17()
  {
    return "QUIT ";
  }
  
  public final String getText18()
  {
    return "SEASON ";
  }
  
  public final String getText19()
  {
    return "SOUND OFF ";
  }
  
  public final String getText20()
  {
    return "SOUND ON ";
  }

@Override
public final String getTextAt01(int i) {
	// There is no bounds check, so an index outside 0..84 throws ArrayIndexOutOfBoundsException.
	return messages[i];
}
@Override
public final String getText21() {
	return "ARE YOU SURE? ";
}
@Override
public final String getTextAt02(int i) {
	// Game.showScreen calls this with 18 + modeIndex. For example, modeIndex 4 gives index 22,
	// "United Kingdom ". The caller maps modeIndex 13 back to 18, "Flanders ".
	return messages[i];
}
@Override
public final String getText22() {
	return "Laps ";
}
@Override
public final String getText23() {
	return "Tracks Name ";
}
@Override
public final String getText24() {
	return "No. Opponents ";
}
@Override
public final String getText25() {
	return "Race ";
}
@Override
public final String getText26() {
	return "Pos ";
}
@Override
public final String getText27() {
	return "Time ";
}
@Override
public final String getText28() {
	return "Go ";
}
@Override
public final String getTextAt03(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText29() {
	return "START NEXT RACE ";
}
@Override
public final String getText30() {
	return "VIEW LEAGUE ";
}
@Override
public final String getText31() {
	return "VIEW LAST RACE RESULTS ";
}
@Override
public final String getText32() {
	return "1st ";
}
@Override
public final String getText33() {
	return "2nd ";
}
@Override
public final String getText34() {
	return "3rd ";
}
@Override
public final String getText35() {
	return "Key ";
}
@Override
public final String getText36() {
	return "Course ";
}
@Override
public final String getTextAt04(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText37() {
	return "Full Name ";
}
@Override
public final String getText38() {
	return "Continue ";
}
@Override
public final String getText39() {
	return "Total ";
}
@Override
public final String getText40() {
	return "Points ";
}
@Override
public final String getText41() {
	return "Rider ";
}
@Override
public final String getText42() {
	return "Race Results ";
}
@Override
public final String getText43() {
	return "Championship Table ";
}
@Override
public final String getText44() {
	return "Best Lap ";
}
@Override
public final String getTextAt05(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText45() {
	return "READY ";
}
@Override
public final String getText46() {
	return "STEADY ";
}
@Override
public final String getText47() {
	return "GO ";
}
@Override
public final String getText48() {
	return "Climber X ";
}
@Override
public final String getText49() {
	return "SEASON OPTIONS ";
}
@Override
public final String getText50() {
	return "TEAM ";
}
@Override
public final String getTextAt06(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText51() {
	return "Officially Licensed ";
}
@Override
public final String getText52() {
	return "Product ";
}
@Override
public final String getText53() {
	return "\u00a9 2006 ";
}
@Override
public final String getText54() {
	return "Join the Mountain Rescue Team on hazardous missions, of addictive fast paced climbing action. Battle the elements; survive waterfalls, avoid the deadly rock falls and dangerous wildlife. Don't lose your grip or your nerve in this action packed platform adventure. Scale the heights and rescue the injured to be the hero! ";
}
@Override
public final String getTextAt07(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText55() {
	return "FINISHED ";
}
@Override
public final String getText56() {
	return "EXIT ";
}
@Override
public final String getText57() {
	return "Season Complete ";
}
@Override
public final String getText58() {
	return "WEATHER ON ";
}
@Override
public final String getText59() {
	return "WEATHER OFF ";
}
@Override
public final String getText60() {
	return "VIBRATION ON ";
}
@Override
public final String getText61() {
	return "VIBRATION OFF ";
}
}
