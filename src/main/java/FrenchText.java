/**
 * French text table. It has the same getters as EnglishText, and getTextAt01 through getTextAt07
 * all read one messages array.
 */
class FrenchText extends TextTable
{
	/**
	 * Indices 0..4 hold the help and league lines, and entries 5..17 are blank. From 18 to 84 the
	 * layout matches EnglishText: venues 18..30, riders 31..36, codes 37..49, credits 50 onward,
	 * teams 73..78, short names 79..84. This keeps getTextAt02(18 + modeIndex) on the same venue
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
	
  /**
   * Each fixed getter returns the French wording for the slot that has the same name in
   * EnglishText.
   */
  public final String getText01()
  {
    return "MEILLEURS TEMPS ";
  }
  
  public final String getText02()
  {
    return "Retour ";
  }
  
  public final String getText03()
  {
    return "quitter ";
  }
  
  public final String getText04()
  {
    return "Non ";
  }
  
  public final String getText05()
  {
    return "s\u00e9lectionner ";
  }
  
  public final String getText06()
  {
    return "Oui ";
  }
  
  public final String getText07()
  {
    return "CONTINUER LA SAISON ";
  }
  
  public final String getText08()
  {
    return "CREDITS ";
  }
  
  public final String getText09()
  {
    return "AIDE ";
  }
  
  public final String getText10()
  {
    return "CHARGEMENT\u2026 ";
  }
  
  public final String getText11()
  {
    return "SELECTIONNER PILOTE ";
  }
  
  public final String getText12()
  {
    return "EFFACER LES DONNEES ";
  }
  
  public final String getText13()
  {
    return "NOUVELLE SAISON ";
  }
  
  public final String getText14()
  {
    return "OPTIONS ";
  }
  
  public final String getText15()
  {
    return "EN PAUSE ";
  }
  
  public final String getText16()
  {
    return "COURSE RAPIDE ";
  }
  
  public final String getText17()
  {
    return "QUITTER ";
  }
  
  public final String getText18()
  {
    return "SAISON ";
  }
  
  public final String getText19()
  {
    return "SANS SON ";
  }
  
  public final String getText20()
  {
    return "AVEC SON ";
  }

@Override
public final String getTextAt01(int i) {
	// There is no bounds check, so an index outside 0..84 throws ArrayIndexOutOfBoundsException.
	return messages[i];
}
@Override
public final String getText21() {
	return "CONFIRMER ? ";
}
@Override
public final String getTextAt02(int i) {
	// For example, getTextAt02(22) returns "Royaume-Uni ", the same venue as index 22 in
	// EnglishText.
	return messages[i];
}
@Override
public final String getText22() {
	return "Tours ";
}
@Override
public final String getText23() {
	return "Noms des circuits ";
}
@Override
public final String getText24() {
	return "Nbre d'adversaires ";
}
@Override
public final String getText25() {
	return "Course ";
}
@Override
public final String getText26() {
	return "Pos ";
}
@Override
public final String getText27() {
	return "Temps ";
}
@Override
public final String getText28() {
	return "D\u00e9part ";
}
@Override
public final String getTextAt03(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText29() {
	return "NOUVELLE COURSE ";
}
@Override
public final String getText30() {
	return "VOIR LIGUE ";
}
@Override
public final String getText31() {
	return "VOIR RESULTATS COURSE ";
}
@Override
public final String getText32() {
	return "1er ";
}
@Override
public final String getText33() {
	return "2e ";
}
@Override
public final String getText34() {
	return "3e ";
}
@Override
public final String getText35() {
	return "Touche ";
}
@Override
public final String getText36() {
	return "Circuit ";
}
@Override
public final String getTextAt04(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText37() {
	return "Nom complet ";
}
@Override
public final String getText38() {
	return "Continuer ";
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
	return "Pilote ";
}
@Override
public final String getText42() {
	return "R\u00e9sultats course ";
}
@Override
public final String getText43() {
	return "Table des championnats ";
}
@Override
public final String getText44() {
	return "Meilleur tour ";
}
@Override
public final String getTextAt05(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText45() {
	return "A VOS MARQUES ";
}
@Override
public final String getText46() {
	return "PRETS ";
}
@Override
public final String getText47() {
	return "PARTEZ ";
}
@Override
public final String getText48() {
	return "Climber X ";
}
@Override
public final String getText49() {
	return "OPTIONS SAISON ";
}
@Override
public final String getText50() {
	return "EQUIPE ";
}
@Override
public final String getTextAt06(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText51() {
	return "Produit ";
}
@Override
public final String getText52() {
	return "sous licence officielle ";
}
@Override
public final String getText53() {
	return "\u00a9 2006 ";
}
@Override
public final String getText54() {
	return "  ";
}
@Override
public final String getTextAt07(int i) {
	// Same array as getTextAt01, so the index rules above apply here too.
	return messages[i];
}
@Override
public final String getText55() {
	return "TERMINE ";
}
@Override
public final String getText56() {
	return "QUITTER ";
}
@Override
public final String getText57() {
	return "Saison Compl\u00e8te ";
}
@Override
public final String getText58() {
	return "AVEC SURVIVEZ \u00c0 ";
}
@Override
public final String getText59() {
	return "SANS SURVIVEZ \u00c0 ";
}
@Override
public final String getText60() {
	return "AVEC VIBRATION ";
}
@Override
public final String getText61() {
	return "SANS VIBRATION ";
}
}
