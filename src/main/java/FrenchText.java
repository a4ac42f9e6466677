/**
 * French text table. It has the same getters as EnglishText, and aboutLine through riderName
 * all read one messages array.
 */
class FrenchText extends TextTable
{
	/**
	 * Indices 0..4 hold the help and league lines, and entries 5..17 are blank. From 18 to 84 the
	 * layout matches EnglishText: venues 18..30, riders 31..36, codes 37..49, credits 50 onward,
	 * teams 73..78, short names 79..84. This keeps countryName(18 + modeIndex) on the same venue
	 * in either language.
	 */
	private static final String[] messages = 
	{
		"Appuyez \u00e0 gauche sur le joystick ou sur 4 pour tourner dans le sens des contraire des aiguilles d'une montre ",
		"Appuyez \u00e0 droite sur le joystick ou sur 6 pour tourner dans le sens aiguilles d'une montre ",
		"Appuyez vers le bas sur le joystick ou sur 8 pour freiner ",
		"En d\u00e9marrrant une nouvelle saison les meilleurs temps ne seront PAS effac\u00e9s, seuls les records de la saison pr\u00e9c\u00e9dente seront effac\u00e9s ",
		"Le nom du joueur est toujours en surbrillance dans le tableau des ligues. ", " ", "  ", "  ",
		"  ", "  ", " ", " ", " ",
		" ", " ", " ", " ", " ", "Flandres ", "Espagne ", "Portugal ", "Hollande ",
		"Royaume-Uni ", "Italie ", "France", "Su\u00e8de ", "Afrique du Sud ", "Tch\u00e9quie ", "Allemagne ", "Benelux ",
		"Irlande ", "Stefan, Everts ", "Mickael, Pichon ", "Joshua, Coppins ", "Steve, Ramon ", "Kevin, Strijbos ", "Tanel, Leok ", "FLA ", "SPA ",
		"POR ", "NED ", "GBR ", "ITA ", "FRA ", "SWD ", "RSA ", "CZE ",
		"GER ", "BEN ", "IRL ", "CREDITS. ", "FIM Motocross World Championship \u00ae & \u00a9 2003 Federation Internationale de Motocyclisme. Licensed by Youthstream Consultores e servicos, Ida and LMI Limited. ",
		"\u00a92003-2006 ", "Northgate Interactive Inc. ", "And Pebblestone Studio Inc. ", "All Rights Reserved. ", "  ", "Pebblestone Studio ", "  ",
		"Managing Director ", "Sam Porter ", "  ", "Technical ", "Jamie Lowe ", "Robin Marsh ", "Chris Dalton ", "  ",
		"Art & Design ", "Taylor Brooks ", "Morgan Hale ", "  ", "  ", "  ", "YAMAHA ",
		"HONDA ", "HONDA ", "ATM ", "SUZUKI ", "SUZUKI ", "S. Everts ", "M. Pichon ", "J. Coppins ", "S. Ramon ",
		"K. Strijbos ", "T. Leok "
	};
	
  public final String bestTimesLabel()
  {
    return "MEILLEURS TEMPS ";
  }
  
  public final String backLabel()
  {
    return "Retour ";
  }
  
  /**
   * Lower-case "quitter " here, while exitGameLabel and quitRaceLabel both return upper-case
   * "QUITTER ".
   */
  public final String exitLabel()
  {
    return "quitter ";
  }
  
  public final String noLabel()
  {
    return "Non ";
  }
  
  public final String selectLabel()
  {
    return "s\u00e9lectionner ";
  }
  
  public final String yesLabel()
  {
    return "Oui ";
  }
  
  public final String continueChampionshipLabel()
  {
    return "CONTINUER LA SAISON ";
  }
  
  /**
   * Same "CREDITS " text as EnglishText, and the credit lines at 50..72 are also the untranslated
   * English wording.
   */
  public final String aboutLabel()
  {
    return "CREDITS ";
  }
  
  public final String helpLabel()
  {
    return "AIDE ";
  }
  
  /**
   * Uses the single ellipsis character U+2026 where EnglishText writes three full stops.
   */
  public final String loadingLabel()
  {
    return "CHARGEMENT\u2026 ";
  }
  
  public final String riderSelectTitle()
  {
    return "SELECTIONNER PILOTE ";
  }
  
  public final String resetLabel()
  {
    return "EFFACER LES DONNEES ";
  }
  
  public final String newChampionshipLabel()
  {
    return "NOUVELLE SAISON ";
  }
  
  public final String optionsLabel()
  {
    return "OPTIONS ";
  }
  
  public final String pausedLabel()
  {
    return "EN PAUSE ";
  }
  
  public final String quickRaceLabel()
  {
    return "COURSE RAPIDE ";
  }
  
  public final String exitGameLabel()
  {
    return "QUITTER ";
  }
  
  public final String championshipLabel()
  {
    return "SAISON ";
  }
  
  public final String soundOffLabel()
  {
    return "SANS SON ";
  }
  
  public final String soundOnLabel()
  {
    return "AVEC SON ";
  }

/**
 * Indexes 50..72 hold the same credit wording as EnglishText, so aboutLine gives matching credit
 * text in both tables. Space-only entries such as 56 and 58 give blank lines.
 */
@Override
public final String aboutLine(int i) {
	return messages[i];
}
/**
 * Puts a space before the question mark, as French punctuation does, followed by the usual
 * trailing space.
 */
@Override
public final String confirmMessage() {
	return "CONFIRMER ? ";
}
@Override
public final String countryName(int i) {
	// For example, countryName(22) returns "Royaume-Uni ", the same venue as index 22 in
	// EnglishText.
	return messages[i];
}
@Override
public final String lapsLabel() {
	return "Tours ";
}
@Override
public final String venueLabel() {
	return "Noms des circuits ";
}
@Override
public final String opponentsLabel() {
	return "Nbre d'adversaires ";
}
@Override
public final String raceLabel() {
	return "Course ";
}
@Override
public final String positionHeader() {
	return "Pos ";
}
@Override
public final String timeHeader() {
	return "Temps ";
}
@Override
public final String startLabel() {
	return "D\u00e9part ";
}
/**
 * Returns "YAMAHA " for 73 and the same maker strings as EnglishText through 78.
 */
@Override
public final String bikeName(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String nextRaceLabel() {
	return "NOUVELLE COURSE ";
}
@Override
public final String standingsLabel() {
	return "VOIR LIGUE ";
}
@Override
public final String lastRaceLabel() {
	return "VOIR RESULTATS COURSE ";
}
/**
 * The ordinals use the 1er, 2e, 3e abbreviations, so their lengths differ from 1st, 2nd, 3rd.
 */
@Override
public final String firstTimeHeader() {
	return "1er ";
}
@Override
public final String secondTimeHeader() {
	return "2e ";
}
@Override
public final String thirdTimeHeader() {
	return "3e ";
}
@Override
public final String venuesLabel() {
	return "Touche ";
}
@Override
public final String trackHeader() {
	return "Circuit ";
}
@Override
public final String trackName(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String countryHeader() {
	return "Nom complet ";
}
@Override
public final String nextLabel() {
	return "Continuer ";
}
/**
 * Total and Points match EnglishText word for word.
 */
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
	return "Pilote ";
}
@Override
public final String raceResultsTitle() {
	return "R\u00e9sultats course ";
}
@Override
public final String standingsTitle() {
	return "Table des championnats ";
}
@Override
public final String bestLapHeader() {
	return "Meilleur tour ";
}
/**
 * The five lines at 0..4 run turn left, turn right, brake, new-season note, league note.
 * EnglishText puts its pause and exit lines between brake and the notes, so helpLine(3) is the
 * new-season note here but the turn-right line in EnglishText.
 */
@Override
public final String helpLine(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
/**
 * readyLabel, steadyLabel and goLabel together form the French countdown phrase, one part per
 * getter.
 */
@Override
public final String readyLabel() {
	return "A VOS MARQUES ";
}
@Override
public final String steadyLabel() {
	return "PRETS ";
}
@Override
public final String goLabel() {
	return "PARTEZ ";
}
/**
 * The title is the same in both tables and is not translated.
 */
@Override
public final String infoTitle() {
	return "Climber X ";
}
@Override
public final String seasonOptionsTitle() {
	return "OPTIONS SAISON ";
}
@Override
public final String teamLabel() {
	return "EQUIPE ";
}
@Override
public final String teamName(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
/**
 * The two splash strings are reversed relative to EnglishText. Here the title is "Produit " and
 * the subtitle holds the licensing words, so title followed by subtitle reads as one French
 * phrase.
 */
@Override
public final String splashTitle() {
	return "Produit ";
}
@Override
public final String splashSubtitle() {
	return "sous licence officielle ";
}
@Override
public final String splashFooter() {
	return "\u00a9 2006 ";
}
/**
 * Returns two spaces, so any screen that reads infoText gets only whitespace in French.
 */
@Override
public final String infoText() {
	return "  ";
}
/**
 * Rider names are not translated: 31..36 and 79..84 match EnglishText entry for entry, so
 * riderName(33) returns "Joshua, Coppins " in both tables.
 */
@Override
public final String riderName(int i) {
	// Same array as aboutLine, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String finishedLabel() {
	return "TERMINE ";
}
/**
 * Same text as exitGameLabel. EnglishText uses "EXIT " here and "QUIT " there, so only the English
 * table gives the two different words.
 */
@Override
public final String quitRaceLabel() {
	return "QUITTER ";
}
@Override
public final String championshipOverLabel() {
	return "Saison Compl\u00e8te ";
}
@Override
public final String hudOnLabel() {
	return "AVEC SURVIVEZ \u00c0 ";
}
@Override
public final String hudOffLabel() {
	return "SANS SURVIVEZ \u00c0 ";
}
@Override
public final String vibrationOnLabel() {
	return "AVEC VIBRATION ";
}
@Override
public final String vibrationOffLabel() {
	return "SANS VIBRATION ";
}
}
