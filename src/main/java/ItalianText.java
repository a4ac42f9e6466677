/**
 * Italian text table. Fixed labels come from the getters without a parameter; labels chosen by
 * index come from one shared array through the seven getters that take an int.
 */
class ItalianText extends TextTable
{
	/**
	 * Eighty-five entries, indices 0 to 84, shared by every getter that takes an int. Help
	 * sentences sit at 2, 3, 4, 6 and 7; country names at 18 to 30; full names with a comma after
	 * the first name at 31 to 36; three-letter codes at 37 to 49; credit lines at 50 to 72;
	 * upper-case brand labels at 73 to 78; short names with an initial at 79 to 84. Indices 0, 1,
	 * 5 and 8 to 11 hold two spaces and 12 to 17 one space, so padding slots are never empty
	 * strings. Every entry, like every fixed label below, ends in a space.
	 */
	private static final String[] strings = {"  ",
		"  ",
		"Premi Sinistra o 4 per svoltare a sinistra ",
		"Premi destra o 6 per svoltare a destra ",
		"Premi Giù o 8 per frenare ",
		"  ",
		"Iniziando una nuova stragione NON verranno cancellati i tempi migliori, ma verranno cancellati i record della stagione precedente ",
		"Il nome del giocatore è sempre evidenziato nel tabellone del campionato. ",
		"  ",
		"  ",
		"  ",
		"  ",
		" ",
		" ",
		" ",
		" ",
		" ",
		" ",
		"Fiandre ",
		"Spagna ",
		"Portogalllo ",
		"Olanda ",
		"Regno Unito ",
		"Italia ",
		"Francia ",
		"Svezia ",
		"Sudafrica ",
		"Repubblica Ceca ",
		"Germania ",
		"Benelux ",
		"Irlanda ",
		"Stefan, Everts ",
		"Mickael, Pichon ",
		"Joshua, Coppins ",
		"Steve, Ramon ",
		"Kevin, Strijbos ",
		"Tanel, Leok ",
		"FLA ",
		"SPA ",
		"POR ",
		"NED ",
		"GBR ",
		"ITA ",
		"FRA ",
		"SWD ",
		"RSA ",
		"CZE ",
		"GER ",
		"BEN ",
		"IRL ",
		"CREDITS. ",
		"FIM Motocross World Championship ® & © 2003 Federation Internationale de Motocyclisme. Licensed by Youthstream Consultores e servicos, Ida and LMI Limited. ",
		"©2003-2006 ",
		"Northwind Games Co. ",
		"And Stonehill Studio Co. ",
		"All Rights Reserved. ",
		"  ",
		"Stonehill Studio ",
		"  ",
		"Managing Director ",
		"Sam Carter ",
		"  ",
		"Technical ",
		"Jamie Rowe ",
		"Robin Hale ",
		"Chris Doyle ",
		"  ",
		"Art & Design ",
		"Taylor Quinn ",
		"Morgan Price ",
		"  ",
		"  ",
		"  ",
		"YAMAHA ",
"HONDA ",
"HONDA ",
"ATM ",
"SUZUKI ",
"SUZUKI ",
"S. Everts ",
"M. Pichon ",
"J. Coppins ",
"S. Ramon ",
"K. Strijbos ",
"T. Leok "
}

;

	public final String bestTimesLabel()
	{
		return "TEMPI MIGLIORI ";
	}

	public final String backLabel()
	{
		return "Indietro ";
	}

	public final String exitLabel()
	{
		return "uscita ";
	}

	public final String noLabel()
	{
		return "No ";
	}

	public final String selectLabel()
	{
		return "seleziona ";
	}

	public final String yesLabel()
	{
		return "Sì ";
	}

	public final String continueChampionshipLabel()
	{
		return "CONTINUA LA STAGIONE ATTUALE ";
	}

	public final String aboutLabel()
	{
		return "RICONOSCIMENTI ";
	}

	public final String helpLabel()
	{
		return "AIUTO ";
	}

	/**
	 * The ellipsis is three periods, which gives 15 characters counting the trailing space.
	 */
	public final String loadingLabel()
	{
		return "CARICAMENTO... ";
	}

	public final String riderSelectTitle()
	{
		return "SCEGLI PILOTA ";
	}

	public final String resetLabel()
	{
		return "CANCELLA TUTTI I DATI ";
	}

	public final String newChampionshipLabel()
	{
		return "INIZIA NUOVA STAGIONE ";
	}

	public final String optionsLabel()
	{
		return "OPZIONI ";
	}

	public final String pausedLabel()
	{
		return "PAUSA ";
	}

	public final String quickRaceLabel()
	{
		return "GARA VELOCE ";
	}

	public final String exitGameLabel()
	{
		return "ESCI ";
	}

	public final String championshipLabel()
	{
		return "STAGIONE ";
	}

	public final String soundOffLabel()
	{
		return "SONORO OFF ";
	}

	public final String soundOnLabel()
	{
		return "SONORO ON ";
	}

	/**
	 * All seven getters that take an int read the same array. Valid indices are 0 to 84; any other
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	public final String aboutLine(int _n)
	{
		return strings[_n];
	}

	public final String confirmMessage()
	{
		return "SEI SICURO? ";
	}

	/**
	 * The index alone picks the entry. countryName(18) gives the first country name, but
	 * countryName(37) gives a three-letter code, because nothing limits this getter to 18 to 30.
	 */
	public final String countryName(int _n)
	{
		return strings[_n];
	}

	public final String lapsLabel()
	{
		return "Giri ";
	}

	public final String venueLabel()
	{
		return "Nome della pista ";
	}

	public final String opponentsLabel()
	{
		return "N. di avversari ";
	}

	public final String raceLabel()
	{
		return "Corsa ";
	}

	public final String positionHeader()
	{
		return "Pos ";
	}

	public final String timeHeader()
	{
		return "Tempo ";
	}

	/**
	 * Mixed-case form of the word that goLabel returns in capitals, so the two strings are not
	 * equal.
	 */
	public final String startLabel()
	{
		return "Via ";
	}

	public final String bikeName(int _n)
	{
		return strings[_n];
	}

	public final String nextRaceLabel()
	{
		return "INIZIA NUOVA CORSA ";
	}

	public final String standingsLabel()
	{
		return "TABELLONE ";
	}

	public final String lastRaceLabel()
	{
		return "RISULTATI ULTIMA CORSA ";
	}

	/**
	 * The digit is followed by the degree sign, and the second and third headers do the same.
	 */
	public final String firstTimeHeader()
	{
		return "1° ";
	}

	public final String secondTimeHeader()
	{
		return "2° ";
	}

	public final String thirdTimeHeader()
	{
		return "3° ";
	}

	public final String venuesLabel()
	{
		return "Tasto ";
	}

	public final String trackHeader()
	{
		return "Percorso ";
	}

	public final String trackName(int _n)
	{
		return strings[_n];
	}

	public final String countryHeader()
	{
		return "Nome completo ";
	}

	public final String nextLabel()
	{
		return "Continua ";
	}

	public final String totalHeader()
	{
		return "Totale ";
	}

	public final String pointsHeader()
	{
		return "Punti ";
	}

	public final String riderHeader()
	{
		return "Pilota ";
	}

	public final String raceResultsTitle()
	{
		return "Risultati della corsa ";
	}

	public final String standingsTitle()
	{
		return "Tabellone campionato ";
	}

	public final String bestLapHeader()
	{
		return "Miglior giro ";
	}

	/**
	 * Only 2, 3, 4, 6 and 7 hold help sentences; stepping through 0 to 7 also returns the
	 * two-space entries at 0, 1 and 5.
	 */
	public final String helpLine(int _n)
	{
		return strings[_n];
	}

	public final String readyLabel()
	{
		return "PRONTI ";
	}

	public final String steadyLabel()
	{
		return "PARTENZA ";
	}

	public final String goLabel()
	{
		return "VIA ";
	}

	public final String infoTitle()
	{
		return "Climber X ";
	}

	public final String seasonOptionsTitle()
	{
		return "OPZIONI STAGIONE ";
	}

	public final String teamLabel()
	{
		return "TEAM ";
	}

	/**
	 * The brand labels at 73 to 78 repeat: 74 equals 75 and 77 equals 78, so two different indices
	 * can return the same text.
	 */
	public final String teamName(int _n)
	{
		return strings[_n];
	}

	public final String splashTitle()
	{
		return "Prodotto a licenza ";
	}

	public final String splashSubtitle()
	{
		return "ufficiale ";
	}

	public final String splashFooter()
	{
		return "© 2006 ";
	}

	public final String infoText()
	{
		// Returns two spaces rather than an empty string, the same as the padding entries of the
		// array.
		return "  ";
	}

	/**
	 * Each name appears twice: in full with a comma at 31 to 36, and as an initial plus surname at
	 * 79 to 84 in the same order. Adding 48 maps a full form to its short form, e.g. 31 to 79.
	 */
	public final String riderName(int _n)
	{
		return strings[_n];
	}

	public final String finishedLabel()
	{
		return "ARRIVO ";
	}

	public final String quitRaceLabel()
	{
		// Same text as exitGameLabel, so both exits show one word in this table.
		return "ESCI ";
	}

	public final String championshipOverLabel()
	{
		return "Stagione Completa ";
	}

	public final String hudOnLabel()
	{
		return "TEMPO ON ";
	}

	public final String hudOffLabel()
	{
		return "TEMPO OFF ";
	}

	public final String vibrationOnLabel()
	{
		return "VIBRAZIONE ACCESA ";
	}

	public final String vibrationOffLabel()
	{
		return "VIBRAZIONE SPENTA ";
	}

	/**
	 * Package-private, so only code in the same package can create the table; it adds nothing
	 * beyond the TextTable constructor.
	 */
	ItalianText()
	{
		super();
	}

}
