/**
 * German text table. Every string ends with a trailing space, and callers receive that space as
 * part of the text.
 */
class GermanStrings extends TextTable {
    public final String getText01() {
        return "BESTZEITEN ";
    }

    public final String getText02() {
        return "Zur\u00fcck ";
    }

    public final String getText03() {
        return "Verlassen ";
    }

    public final String getText04() {
        return "Nein ";
    }

    public final String getText05() {
        return "W\u00e4hlen ";
    }

    public final String getText06() {
        return "Ja ";
    }

    public final String getText07() {
        return "AKTUELLE SAISON FORTSETZEN ";
    }

    public final String getText08() {
        return "MITWIRKENDE ";
    }

    public final String getText09() {
        return "HILFE ";
    }

    public final String getText10() {
        return "LADEN ... ";
    }

    public final String getText11() {
        return "FAHRERWAHL ";
    }

    public final String getText12() {
        return "Alle Daten L\u00d6SCHEN ";
    }

    public final String getText13() {
        return "NEUE SAISON STARTEN ";
    }

    public final String getText14() {
        return "OPTIONEN ";
    }

    public final String getText15() {
        return "PAUSE ";
    }

    public final String getText16() {
        return "SCHNELLRENNEN ";
    }

    public final String getText17() {
        return "BEENDEN ";
    }

    public final String getText18() {
        return "SAISON ";
    }

    public final String getText19() {
        return "SOUND AUS ";
    }

    public final String getText20() {
        return "SOUND EIN ";
    }

    public final String getText21() {
        return "BIST DU SICHER? ";
    }

    public final String getText22() {
        return "Runden ";
    }

    public final String getText23() {
        return "Streckenname ";
    }

    public final String getText24() {
        return "Anz. Gegner ";
    }

    public final String getText25() {
        return "Rennen ";
    }

    public final String getText26() {
        return "Pos. ";
    }

    public final String getText27() {
        return "Zeit ";
    }

    public final String getText28() {
        return "Los ";
    }

    public final String getText29() {
        return "N\u00c4CHSTES RENNEN STARTEN ";
    }

    public final String getText30() {
        return "LIGA ANSEHEN ";
    }

    public final String getText31() {
        return "LETZTE RENNERGEBNISSE ANSEHEN ";
    }

    public final String getText32() {
        return "1. ";
    }

    public final String getText33() {
        return "2. ";
    }

    public final String getText34() {
        return "3. ";
    }

    public final String getText35() {
        return "Taste ";
    }

    public final String getText36() {
        return "Kurs ";
    }

    public final String getText37() {
        return "Vollst. Name ";
    }

    public final String getText38() {
        return "Weiterspielen ";
    }

    public final String getText39() {
        return "Gesamt ";
    }

    public final String getText40() {
        return "Punkte ";
    }

    public final String getText41() {
        return "Fahrer ";
    }

    public final String getText42() {
        return "Rennergebnisse ";
    }

    public final String getText43() {
        return "Meisterschaftstabelle ";
    }

    public final String getText44() {
        return "Beste Runde ";
    }

    public final String getText45() {
        return "AUF DIE PL\u00c4TZE ";
    }

    public final String getText46() {
        return "FERTIG ";
    }

    public final String getText47() {
        return "LOS ";
    }

    public final String getText48() {
        return "Climber X ";
    }

    public final String getText49() {
        return "SAISON-OPTIONEN ";
    }

    public final String getText50() {
        return "TEAM ";
    }

    public final String getText51() {
        return "Offiziell lizenziertes ";
    }

    public final String getText52() {
        return "Produkt ";
    }

    public final String getText53() {
        return "\u00a9 2006 ";
    }

    /**
     * Two spaces, the same filler used for most blank slots in the labels array.
     */
    public final String getText54() {
        return "  ";
    }

    public final String getText55() {
        return "BEENDET ";
    }

    public final String getText56() {
        return "VERLASSEN ";
    }

    public final String getText57() {
        return "Saison Komplett ";
    }

    public final String getText59() {
        return "WETTER AUS ";
    }

    public final String getText58() {
        return "WETTER EIN ";
    }

    public final String getText60() {
        return "VIBRATION EIN ";
    }

    public final String getText61() {
        return "VIBRATION AUS ";
    }

    /**
     * Entries are found by position only, so inserting or removing one shifts every later index.
     * Slots 12 to 17 hold one space, while the other blanks hold two. 18 to 30 are thirteen
     * country names, 31 to 36 are rider names, and 37 to 49 are three-letter codes in the same
     * order as the countries: code index = country index + 19. For example, 18 "Flandern " pairs
     * with 37 "FLA ".
     */
    private static final String[] labels = {
        "  ", "  ", "Zum Drehen gegen den Uhrzeigersinn 4 oder Joystick nach links dr\u00fccken. ", "Zum Drehen im Uhrzeigersinn 6 oder Joystick nach rechts dr\u00fccken. ", "Zum Bremsen 8 oder Joystick nach unten dr\u00fccken. ", "  ", "Bei einer neuen Saison werden nur die Ergebnisse der letzten Saison, NICHT aber die Bestzeiten gel\u00f6scht. ", "Der Spielername ist in den Liga-Tabellen immer markiert. ", "  ", "  ", "  ", "  ", " ", " ", " ", " ", " ", " ", "Flandern ", "Spanien ", "Portugal ", "Niederlande ", "Gro\u00dfbritannien ", "Italien ", "Frankreich ", "Schweden ", "S\u00fcdafrika ", "Tschechien ", "Deutschland ", "Benelux ", "Irland ", "Stefan, Everts ", "Mickael, Pichon ", "Joshua, Coppins ", "Steve, Ramon ", "Kevin, Strijbos ", "Tanel, Leok ", "FLA ", "SPA ", "POR ", "NED ", "GBR ", "ITA ", "FRA ", "SWD ", "RSA ", "CZE ", "GER ", "BEN ", "IRL ", "CREDITS. ", "FIM Motocross World Championship \u00ae & \u00a9 2003 Federation Internationale de Motocyclisme. Licensed by Youthstream Consultores e servicos, Ida and LMI Limited. ", "\u00a92003-2006 ", "Example Mobile Ltd. ", "And Sample Studio Ltd. ", "All Rights Reserved. ", "  ", "Sample Studio ", "  ", "Managing Director ", "Alan Smith ", "  ", "Technical ", "Chris Doe ", "Dana Roe ", "Evan Poe ", "  ", "Art & Design ", "Frank Moe ", "Gina Loe ", "  ", "  ", "  ", "YAMAHA ", "HONDA ", "HONDA ", "ATM ", "SUZUKI ", "SUZUKI ", "S. Everts ", "M. Pichon ", "J. Coppins ", "S. Ramon ", "K. Strijbos ", "T. Leok "
    };

    /**
     * There is no range check, so an index below 0 or past the last entry throws
     * ArrayIndexOutOfBoundsException. All seven getters read the same array, so an index names the
     * same entry through any of them.
     */
    public final String getTextAt01(int index) {
        return labels[index];
    }

    /**
     * Here 18 returns "Flandern " and 30 returns "Irland ". The track loader asks for 18 + offset.
     */
    public final String getTextAt02(int index) {
        return labels[index];
    }

    public final String getTextAt03(int index) {
        return labels[index];
    }

    public final String getTextAt04(int index) {
        return labels[index];
    }

    public final String getTextAt05(int index) {
        return labels[index];
    }

    public final String getTextAt06(int index) {
        return labels[index];
    }

    public final String getTextAt07(int index) {
        return labels[index];
    }
}
