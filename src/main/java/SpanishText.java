/**
 * Spanish text table, with the same layout as ItalianText. Fixed labels come from the getText
 * methods, and indexed labels from the shared array through getTextAt.
 */
class SpanishText extends TextTable
{
	/**
	 * Indices 0 to 17 hold help text and padding, 18 to 30 countries, 31 to 36 full rider names
	 * and 37 to 49 country codes. 50 to 72 hold credits, 73 to 78 teams and 79 to 84 short rider
	 * names. The country at 18 + i pairs with the code at 37 + i. Rider k uses 31 + k, 73 + k and
	 * 79 + k; rider 0 uses 31, 73 and 79. Callers pick an entry by the same index in every
	 * language, so both tables must keep these positions. Each entry ends with one space.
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

	public final String getText01()
	{
		return "MEJORES TIEMPOS ";
	}

	public final String getText02()
	{
		return "Atrás ";
	}

	public final String getText03()
	{
		return "salir ";
	}

	public final String getText04()
	{
		return "No ";
	}

	public final String getText05()
	{
		return "seleccionar ";
	}

	public final String getText06()
	{
		return "Sí ";
	}

	public final String getText07()
	{
		return "CONTINUAR TEMPORADA ACTUAL ";
	}

	public final String getText08()
	{
		return "CRÉDITOS ";
	}

	public final String getText09()
	{
		return "AYUDA ";
	}

	public final String getText10()
	{
		return "CARGANDO… ";
	}

	public final String getText11()
	{
		return "MOTORISTA ";
	}

	public final String getText12()
	{
		return "BORRAR TODOS LOS DATOS ";
	}

	public final String getText13()
	{
		return "INICIAR NUEVA TEMPORADA ";
	}

	public final String getText14()
	{
		return "OPCIONES ";
	}

	public final String getText15()
	{
		return "EN PAUSA ";
	}

	public final String getText16()
	{
		return "CARRERA RÁPIDA ";
	}

	public final String getText17()
	{
		return "ABANDONAR ";
	}

	public final String getText18()
	{
		return "TEMPORADA ";
	}

	public final String getText19()
	{
		return "SONIDO DESACTIVADO ";
	}

	public final String getText20()
	{
		return "SONIDO ACTIVADO ";
	}

	/**
	 * All seven getTextAt methods return from the same array. Indices outside 0 to 84 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getTextAt01(int _n)
	{
		return strings[_n];
	}

	public final String getText21()
	{
		return "¿SEGURO? ";
	}

	public final String getTextAt02(int _n)
	{
		return strings[_n];
	}

	public final String getText22()
	{
		return "Vueltas ";
	}

	public final String getText23()
	{
		return "Nombre de pistas ";
	}

	public final String getText24()
	{
		return "Nº de oponentes ";
	}

	public final String getText25()
	{
		return "Carrera ";
	}

	public final String getText26()
	{
		return "Pos ";
	}

	public final String getText27()
	{
		return "Tiempo ";
	}

	public final String getText28()
	{
		return "Ya ";
	}

	public final String getTextAt03(int _n)
	{
		return strings[_n];
	}

	public final String getText29()
	{
		return "EMPEZAR CARRERA SIGUIENTE ";
	}

	public final String getText30()
	{
		return "VER LIGA ";
	}

	public final String getText31()
	{
		return "VER RESULTADOS DE ÚLTIMA CARRERA ";
	}

	public final String getText32()
	{
		return "1º ";
	}

	public final String getText33()
	{
		return "2º ";
	}

	public final String getText34()
	{
		return "3º ";
	}

	public final String getText35()
	{
		return "Tecla ";
	}

	public final String getText36()
	{
		return "Circuito ";
	}

	public final String getTextAt04(int _n)
	{
		return strings[_n];
	}

	public final String getText37()
	{
		return "Nombre completo ";
	}

	public final String getText38()
	{
		return "Continuar ";
	}

	public final String getText39()
	{
		return "Total ";
	}

	public final String getText40()
	{
		return "Puntos ";
	}

	public final String getText41()
	{
		return "Motorista ";
	}

	public final String getText42()
	{
		return "Resultados de la carrera ";
	}

	public final String getText43()
	{
		return "Tabla del campeonato ";
	}

	public final String getText44()
	{
		return "Mejor vuelta ";
	}

	public final String getTextAt05(int _n)
	{
		return strings[_n];
	}

	public final String getText45()
	{
		return "PREPARADOS ";
	}

	public final String getText46()
	{
		return "LISTOS ";
	}

	public final String getText47()
	{
		return "YA ";
	}

	public final String getText48()
	{
		return "Climber X ";
	}

	public final String getText49()
	{
		return "OPCIONES DE TEMPORADA ";
	}

	public final String getText50()
	{
		return "EQUIPO ";
	}

	public final String getTextAt06(int _n)
	{
		return strings[_n];
	}

	public final String getText51()
	{
		return "Con licencia oficial ";
	}

	public final String getText52()
	{
		return "Producto ";
	}

	public final String getText53()
	{
		return "© 2006 ";
	}

	public final String getText54()
	{
		// Two spaces, matching the blank entries in the table.
		return "  ";
	}

	public final String getTextAt07(int _n)
	{
		return strings[_n];
	}

	public final String getText55()
	{
		return "TERMINADO ";
	}

	public final String getText56()
	{
		return "SALIR ";
	}

	public final String getText57()
	{
		return "Temporada Completa ";
	}

	public final String getText58()
	{
		return "TIEMPO ACTIVADO ";
	}

	public final String getText59()
	{
		return "TIEMPO DESACTIVADO ";
	}

	public final String getText60()
	{
		return "VIBRACIÓN SÍ ";
	}

	public final String getText61()
	{
		return "VIBRACIÓN NO ";
	}

	SpanishText()
	{
		super();
	}

}
