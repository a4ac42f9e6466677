/**
 * Italian text table. Fixed labels come from the getText methods; labels chosen by index come from
 * one shared array through the getTextAt methods.
 */
class ItalianText extends TextTable
{
	/**
	 * Layout by index: 0 to 17 hold help lines and blank padding, 18 to 30 country names, 31 to 36
	 * full rider names and 37 to 49 country codes. 50 to 72 hold credits with blank spacer lines,
	 * 73 to 78 team names and 79 to 84 short rider names. The country at 18 + i has its code at 37
	 * + i. Rider k has the full name at 31 + k, the team at 73 + k and the short name at 79 + k,
	 * so k = 2 gives 33, 75 and 81. SpanishText uses the same indices, so an entry that moves here
	 * must move there too. Every entry ends with one space, like the fixed labels.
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

	public final String getText01()
	{
		return "TEMPI MIGLIORI ";
	}

	public final String getText02()
	{
		return "Indietro ";
	}

	public final String getText03()
	{
		return "uscita ";
	}

	public final String getText04()
	{
		return "No ";
	}

	public final String getText05()
	{
		return "seleziona ";
	}

	public final String getText06()
	{
		return "Sì ";
	}

	public final String getText07()
	{
		return "CONTINUA LA STAGIONE ATTUALE ";
	}

	public final String getText08()
	{
		return "RICONOSCIMENTI ";
	}

	public final String getText09()
	{
		return "AIUTO ";
	}

	public final String getText10()
	{
		return "CARICAMENTO... ";
	}

	public final String getText11()
	{
		return "SCEGLI PILOTA ";
	}

	public final String getText12()
	{
		return "CANCELLA TUTTI I DATI ";
	}

	public final String getText13()
	{
		return "INIZIA NUOVA STAGIONE ";
	}

	public final String getText14()
	{
		return "OPZIONI ";
	}

	public final String getText15()
	{
		return "PAUSA ";
	}

	public final String getText16()
	{
		return "GARA VELOCE ";
	}

	public final String getText17()
	{
		return "ESCI ";
	}

	public final String getText18()
	{
		return "STAGIONE ";
	}

	public final String getText19()
	{
		return "SONORO OFF ";
	}

	public final String getText20()
	{
		return "SONORO ON ";
	}

	/**
	 * All seven getTextAt methods read the same array. Valid indices are 0 to 84; any other index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final String getTextAt01(int _n)
	{
		return strings[_n];
	}

	public final String getText21()
	{
		return "SEI SICURO? ";
	}

	public final String getTextAt02(int _n)
	{
		return strings[_n];
	}

	public final String getText22()
	{
		return "Giri ";
	}

	public final String getText23()
	{
		return "Nome della pista ";
	}

	public final String getText24()
	{
		return "N. di avversari ";
	}

	public final String getText25()
	{
		return "Corsa ";
	}

	public final String getText26()
	{
		return "Pos ";
	}

	public final String getText27()
	{
		return "Tempo ";
	}

	public final String getText28()
	{
		return "Via ";
	}

	public final String getTextAt03(int _n)
	{
		return strings[_n];
	}

	public final String getText29()
	{
		return "INIZIA NUOVA CORSA ";
	}

	public final String getText30()
	{
		return "TABELLONE ";
	}

	public final String getText31()
	{
		return "RISULTATI ULTIMA CORSA ";
	}

	public final String getText32()
	{
		return "1° ";
	}

	public final String getText33()
	{
		return "2° ";
	}

	public final String getText34()
	{
		return "3° ";
	}

	public final String getText35()
	{
		return "Tasto ";
	}

	public final String getText36()
	{
		return "Percorso ";
	}

	public final String getTextAt04(int _n)
	{
		return strings[_n];
	}

	public final String getText37()
	{
		return "Nome completo ";
	}

	public final String getText38()
	{
		return "Continua ";
	}

	public final String getText39()
	{
		return "Totale ";
	}

	public final String getText40()
	{
		return "Punti ";
	}

	public final String getText41()
	{
		return "Pilota ";
	}

	public final String getText42()
	{
		return "Risultati della corsa ";
	}

	public final String getText43()
	{
		return "Tabellone campionato ";
	}

	public final String getText44()
	{
		return "Miglior giro ";
	}

	public final String getTextAt05(int _n)
	{
		return strings[_n];
	}

	public final String getText45()
	{
		return "PRONTI ";
	}

	public final String getText46()
	{
		return "PARTENZA ";
	}

	public final String getText47()
	{
		return "VIA ";
	}

	public final String getText48()
	{
		return "Climber X ";
	}

	public final String getText49()
	{
		return "OPZIONI STAGIONE ";
	}

	public final String getText50()
	{
		return "TEAM ";
	}

	public final String getTextAt06(int _n)
	{
		return strings[_n];
	}

	public final String getText51()
	{
		return "Prodotto a licenza ";
	}

	public final String getText52()
	{
		return "ufficiale ";
	}

	public final String getText53()
	{
		return "© 2006 ";
	}

	public final String getText54()
	{
		// Two spaces, matching the blank padding entries in the table.
		return "  ";
	}

	public final String getTextAt07(int _n)
	{
		return strings[_n];
	}

	public final String getText55()
	{
		return "ARRIVO ";
	}

	public final String getText56()
	{
		return "ESCI ";
	}

	public final String getText57()
	{
		return "Stagione Completa ";
	}

	public final String getText58()
	{
		return "TEMPO ON ";
	}

	public final String getText59()
	{
		return "TEMPO OFF ";
	}

	public final String getText60()
	{
		return "VIBRAZIONE ACCESA ";
	}

	public final String getText61()
	{
		return "VIBRAZIONE SPENTA ";
	}

	ItalianText()
	{
		super();
	}

}
