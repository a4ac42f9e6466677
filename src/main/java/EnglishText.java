/**
 * English text table. The fixed getters return literal strings, each ending in a space.
 * aboutLine through riderName all read the same messages array, so each accepts any index of
 * it.
 */
class EnglishText extends TextTable
{
	/**
	 * Holds 85 entries, indices 0..84. Space-only filler sits at 0, 1, 7 and 10..17, the control
	 * help lines at 2..6 and the season and league notes at 8..9. Venues fill 18..30 and full
	 * rider names 31..36. Three-letter venue codes at 37..49 follow the venue order. Credits sit
	 * at 50..72, bike makers at 73..78 and short rider names at 79..84. Inserting or removing an
	 * entry shifts every lookup after it, including Game.showScreen's countryName(18 + modeIndex).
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
  
  public final String bestTimesLabel()
  {
    return "BEST TIMES ";
  }
  
  public final String backLabel()
  {
    return "Back ";
  }
  
  public final String exitLabel()
  {
    return "Exit ";
  }
  
  public final String noLabel()
  {
    return "No ";
  }
  
  public final String selectLabel()
  {
    return "Select ";
  }
  
  public final String yesLabel()
  {
    return "Yes ";
  }
  
  /**
   * The menu wording says SEASON where the getter names say championship; newChampionshipLabel,
   * championshipLabel and championshipOverLabel follow the same pattern.
   */
  public final String continueChampionshipLabel()
  {
    return "CONTINUE CURRENT SEASON ";
  }
  
  public final String aboutLabel()
  {
    return "CREDITS ";
  }
  
  public final String helpLabel()
  {
    return "HELP ";
  }
  
  public final String loadingLabel()
  {
    return "LOADING... ";
  }
  
  public final String riderSelectTitle()
  {
    return "RIDER SELECT ";
  }
  
  public final String resetLabel()
  {
    return "ERASE ALL DATA ";
  }
  
  public final String newChampionshipLabel()
  {
    return "START NEW SEASON ";
  }
  
  public final String optionsLabel()
  {
    return "OPTIONS ";
  }
  
  public final String pausedLabel()
  {
    return "PAUSED ";
  }
  
  public final String quickRaceLabel()
  {
    return "QUICK RACE ";
  }
  
  /**
   * The text is "QUIT ", while quitRaceLabel returns "EXIT " and exitLabel returns "Exit ", so the
   * getter name does not predict the word.
   */
  public final String exitGameLabel()
  {
    return "QUIT ";
  }
  
  public final String championshipLabel()
  {
    return "SEASON ";
  }
  
  public final String soundOffLabel()
  {
    return "SOUND OFF ";
  }
  
  public final String soundOnLabel()
  {
    return "SOUND ON ";
  }

@Override
public final String aboutLine(int i) {
	return messages[i];
}
@Override
public final String confirmMessage() {
	return "ARE YOU SURE? ";
}
@Override
public final String countryName(int i) {
	// Venues are 18..30, and Game.showScreen asks for 18 + modeIndex. So modeIndex 4 returns index
	// 22, "United Kingdom ", and that venue's code is 19 entries later at 41, "GBR ".
	return messages[i];
}
@Override
public final String lapsLabel() {
	return "Laps ";
}
@Override
public final String venueLabel() {
	return "Tracks Name ";
}
@Override
public final String opponentsLabel() {
	return "No. Opponents ";
}
@Override
public final String raceLabel() {
	return "Race ";
}
@Override
public final String positionHeader() {
	return "Pos ";
}
@Override
public final String timeHeader() {
	return "Time ";
}
@Override
public final String startLabel() {
	return "Go ";
}
/**
 * Bike makers are at 73..78. HONDA and SUZUKI each occur twice, so two different indexes can
 * return equal strings.
 */
@Override
public final String bikeName(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String nextRaceLabel() {
	return "START NEXT RACE ";
}
@Override
public final String standingsLabel() {
	return "VIEW LEAGUE ";
}
@Override
public final String lastRaceLabel() {
	return "VIEW LAST RACE RESULTS ";
}
/**
 * The headers for places 1 to 3 are three fixed getters, not entries of messages, so the indexed
 * lookups never reach them.
 */
@Override
public final String firstTimeHeader() {
	return "1st ";
}
@Override
public final String secondTimeHeader() {
	return "2nd ";
}
@Override
public final String thirdTimeHeader() {
	return "3rd ";
}
@Override
public final String venuesLabel() {
	return "Key ";
}
@Override
public final String trackHeader() {
	return "Course ";
}
@Override
public final String trackName(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String countryHeader() {
	return "Full Name ";
}
@Override
public final String nextLabel() {
	return "Continue ";
}
@Override
public final String totalHeader() {
	return "Total ";
}
@Override
public final String pointsHeader() {
	return "Points ";
}
@Override
public final String riderHeader() {
	return "Rider ";
}
@Override
public final String raceResultsTitle() {
	return "Race Results ";
}
@Override
public final String standingsTitle() {
	return "Championship Table ";
}
@Override
public final String bestLapHeader() {
	return "Best Lap ";
}
/**
 * Help text is at 2..6 and 8..9 here but at 0..4 in FrenchText, which has no pause or exit lines.
 * The same index therefore differs by language: helpLine(2) is the turn-left line here and the
 * brake line in FrenchText.
 */
@Override
public final String helpLine(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String readyLabel() {
	return "READY ";
}
@Override
public final String steadyLabel() {
	return "STEADY ";
}
@Override
public final String goLabel() {
	return "GO ";
}
@Override
public final String infoTitle() {
	return "Climber X ";
}
@Override
public final String seasonOptionsTitle() {
	return "SEASON OPTIONS ";
}
@Override
public final String teamLabel() {
	return "TEAM ";
}
@Override
public final String teamName(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String splashTitle() {
	return "Officially Licensed ";
}
@Override
public final String splashSubtitle() {
	return "Product ";
}
@Override
public final String splashFooter() {
	return "\u00a9 2006 ";
}
/**
 * Only this table carries the full description; FrenchText.infoText returns two spaces.
 */
@Override
public final String infoText() {
	return "Join the Mountain Rescue Team on hazardous missions, of addictive fast paced climbing action. Battle the elements; survive waterfalls, avoid the deadly rock falls and dangerous wildlife. Don't lose your grip or your nerve in this action packed platform adventure. Scale the heights and rescue the injured to be the hero! ";
}
/**
 * Full names at 31..36 read "First, Last " and short forms at 79..84 read "F. Last ". A short form
 * sits 48 entries after its full name, for example 31 "Stefan, Everts " and 79 "S. Everts ".
 */
@Override
public final String riderName(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String finishedLabel() {
	return "FINISHED ";
}
@Override
public final String quitRaceLabel() {
	return "EXIT ";
}
@Override
public final String championshipOverLabel() {
	return "Season Complete ";
}
/**
 * The toggle text names weather, and hudOffLabel returns the matching OFF string.
 */
@Override
public final String hudOnLabel() {
	return "WEATHER ON ";
}
@Override
public final String hudOffLabel() {
	return "WEATHER OFF ";
}
@Override
public final String vibrationOnLabel() {
	return "VIBRATION ON ";
}
@Override
public final String vibrationOffLabel() {
	return "VIBRATION OFF ";
}
}
