/**
 * Spanish text table, with the same layout as ItalianText. Fixed labels come from the getters
 * without a parameter, and indexed labels from the shared array through those that take an int.
 */
class SpanishText extends TextTable
{
	/**
	 * Same 85-entry layout as the Italian table: help sentences at 2, 3, 4, 6 and 7, country names
	 * at 18 to 30, comma-separated full names at 31 to 36, three-letter codes at 37 to 49, credit
	 * lines at 50 to 72, brand labels at 73 to 78 and short names at 79 to 84. The two tables
	 * differ only at 2 to 7 and 18 to 30; indices 31 to 84 hold identical text.
	 */
	private static final String[] strings = {"  ",
		"  ",
		"Joystick a la izquierda ó 4 para girar en sentido contrario a las agujas del reloj ",
		"Joystick a la derecha ó 6 para girar en sentido de las agujas del reloj ",
		"Joystick abajo u 8 para frenar ",
		"  ",
		"Al iniciar una nueva temporada NO se borran los mejores tiempos, pero se borrarán los registros de temporadas previas ",
		"El nombre del jugador siempre está resaltado en las tablas de la liga. ",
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
		"Flandes ",
		"España ",
		"Portugal ",
		"Países Bajos ",
		"Reino Unido ",
		"Italia ",
		"Francia ",
		"Suecia ",
		"Sudáfrica ",
		"Chequia ",
		"Alemania ",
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
		return "MEJORES TIEMPOS ";
	}

	public final String backLabel()
	{
		return "Atrás ";
	}

	public final String exitLabel()
	{
		return "salir ";
	}

	public final String noLabel()
	{
		return "No ";
	}

	public final String selectLabel()
	{
		return "seleccionar ";
	}

	public final String yesLabel()
	{
		return "Sí ";
	}

	public final String continueChampionshipLabel()
	{
		return "CONTINUAR TEMPORADA ACTUAL ";
	}

	public final String aboutLabel()
	{
		return "CRÉDITOS ";
	}

	public final String helpLabel()
	{
		return "AYUDA ";
	}

	public final String loadingLabel()
	{
		// Uses the single ellipsis character, so the label is 10 characters long, against 15 for
		// the Italian three-period form.
		return "CARGANDO… ";
	}

	public final String riderSelectTitle()
	{
		return "MOTORISTA ";
	}

	public final String resetLabel()
	{
		return "BORRAR TODOS LOS DATOS ";
	}

	public final String newChampionshipLabel()
	{
		return "INICIAR NUEVA TEMPORADA ";
	}

	public final String optionsLabel()
	{
		return "OPCIONES ";
	}

	public final String pausedLabel()
	{
		return "EN PAUSA ";
	}

	public final String quickRaceLabel()
	{
		return "CARRERA RÁPIDA ";
	}

	public final String exitGameLabel()
	{
		return "ABANDONAR ";
	}

	public final String championshipLabel()
	{
		return "TEMPORADA ";
	}

	public final String soundOffLabel()
	{
		return "SONIDO DESACTIVADO ";
	}

	public final String soundOnLabel()
	{
		return "SONIDO ACTIVADO ";
	}

	/**
	 * All seven getters that take an int return from the same array. Indices outside 0 to 84 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String aboutLine(int _n)
	{
		return strings[_n];
	}

	public final String confirmMessage()
	{
		return "¿SEGURO? ";
	}

	/**
	 * The index alone picks the entry: countryName(19) gives the Spanish name of Spain, while 38
	 * gives its three-letter code. Nothing limits this getter to 18 to 30.
	 */
	public final String countryName(int _n)
	{
		return strings[_n];
	}

	public final String lapsLabel()
	{
		return "Vueltas ";
	}

	public final String venueLabel()
	{
		return "Nombre de pistas ";
	}

	public final String opponentsLabel()
	{
		return "Nº de oponentes ";
	}

	public final String raceLabel()
	{
		return "Carrera ";
	}

	public final String positionHeader()
	{
		return "Pos ";
	}

	public final String timeHeader()
	{
		return "Tiempo ";
	}

	/**
	 * Mixed-case form of the word that goLabel returns in capitals, so the two strings are not
	 * equal.
	 */
	public final String startLabel()
	{
		return "Ya ";
	}

	public final String bikeName(int _n)
	{
		return strings[_n];
	}

	public final String nextRaceLabel()
	{
		return "EMPEZAR CARRERA SIGUIENTE ";
	}

	public final String standingsLabel()
	{
		return "VER LIGA ";
	}

	public final String lastRaceLabel()
	{
		return "VER RESULTADOS DE ÚLTIMA CARRERA ";
	}

	/**
	 * Uses the masculine ordinal indicator, which is a different character from the degree sign in
	 * the Italian headers; the second and third headers do the same.
	 */
	public final String firstTimeHeader()
	{
		return "1º ";
	}

	public final String secondTimeHeader()
	{
		return "2º ";
	}

	public final String thirdTimeHeader()
	{
		return "3º ";
	}

	public final String venuesLabel()
	{
		return "Tecla ";
	}

	public final String trackHeader()
	{
		return "Circuito ";
	}

	public final String trackName(int _n)
	{
		return strings[_n];
	}

	public final String countryHeader()
	{
		return "Nombre completo ";
	}

	public final String nextLabel()
	{
		return "Continuar ";
	}

	public final String totalHeader()
	{
		return "Total ";
	}

	public final String pointsHeader()
	{
		return "Puntos ";
	}

	public final String riderHeader()
	{
		return "Motorista ";
	}

	public final String raceResultsTitle()
	{
		return "Resultados de la carrera ";
	}

	public final String standingsTitle()
	{
		return "Tabla del campeonato ";
	}

	public final String bestLapHeader()
	{
		return "Mejor vuelta ";
	}

	/**
	 * Sentences are at 2, 3, 4, 6 and 7. Here 2 and 3 describe turning against and with the clock
	 * rather than left and right.
	 */
	public final String helpLine(int _n)
	{
		return strings[_n];
	}

	public final String readyLabel()
	{
		return "PREPARADOS ";
	}

	public final String steadyLabel()
	{
		return "LISTOS ";
	}

	public final String goLabel()
	{
		return "YA ";
	}

	public final String infoTitle()
	{
		return "Climber X ";
	}

	public final String seasonOptionsTitle()
	{
		return "OPCIONES DE TEMPORADA ";
	}

	public final String teamLabel()
	{
		return "EQUIPO ";
	}

	/**
	 * Indices 74 and 75 return equal strings, as do 77 and 78, so distinct team numbers can share
	 * one label.
	 */
	public final String teamName(int _n)
	{
		return strings[_n];
	}

	/**
	 * The words are split between splashTitle and splashSubtitle differently than in the Italian
	 * table, so the two getters do not hold matching parts across the languages.
	 */
	public final String splashTitle()
	{
		return "Con licencia oficial ";
	}

	public final String splashSubtitle()
	{
		return "Producto ";
	}

	public final String splashFooter()
	{
		return "© 2006 ";
	}

	/**
	 * Two spaces, the same padding value as the blank array entries.
	 */
	public final String infoText()
	{
		return "  ";
	}

	/**
	 * Adding 48 turns a full-name index into the matching short-name index, e.g. 33 to 81; both
	 * blocks keep the same order.
	 */
	public final String riderName(int _n)
	{
		return strings[_n];
	}

	public final String finishedLabel()
	{
		return "TERMINADO ";
	}

	/**
	 * Unlike in the Italian table, this differs from exitGameLabel. It also differs in case from
	 * the lower-case word that exitLabel returns.
	 */
	public final String quitRaceLabel()
	{
		return "SALIR ";
	}

	public final String championshipOverLabel()
	{
		return "Temporada Completa ";
	}

	public final String hudOnLabel()
	{
		return "TIEMPO ACTIVADO ";
	}

	public final String hudOffLabel()
	{
		return "TIEMPO DESACTIVADO ";
	}

	public final String vibrationOnLabel()
	{
		return "VIBRACIÓN SÍ ";
	}

	public final String vibrationOffLabel()
	{
		return "VIBRACIÓN NO ";
	}

	/**
	 * Package-private, and adds nothing to the TextTable constructor.
	 */
	SpanishText()
	{
		super();
	}

}
