/**
 * Supplies the game's German UI text as a subclass of TextTable, with one final accessor per menu
 * item, header or message, each returning a fixed literal. Fixed labels come from the no-argument
 * methods. The indexed methods all read one shared static array, and the index alone decides which
 * section is returned: help lines, country names, credits, team or rider names. Non-ASCII letters
 * are written as Unicode escapes, so the source compiles the same under any file encoding.
 */
class GermanStrings extends TextTable {
    /**
     * Like every literal returned by these accessors, this one ends in a space, which is part of
     * the returned value and counts in its length.
     */
    public final String bestTimesLabel() {
        return "BESTZEITEN ";
    }

    public final String backLabel() {
        return "Zur\u00fcck ";
    }

    public final String exitLabel() {
        return "Verlassen ";
    }

    public final String noLabel() {
        return "Nein ";
    }

    public final String selectLabel() {
        return "W\u00e4hlen ";
    }

    public final String yesLabel() {
        return "Ja ";
    }

    public final String continueChampionshipLabel() {
        return "AKTUELLE SAISON FORTSETZEN ";
    }

    public final String aboutLabel() {
        return "MITWIRKENDE ";
    }

    public final String helpLabel() {
        return "HILFE ";
    }

    public final String loadingLabel() {
        return "LADEN ... ";
    }

    public final String riderSelectTitle() {
        return "FAHRERWAHL ";
    }

    public final String resetLabel() {
        return "Alle Daten L\u00d6SCHEN ";
    }

    public final String newChampionshipLabel() {
        return "NEUE SAISON STARTEN ";
    }

    public final String optionsLabel() {
        return "OPTIONEN ";
    }

    public final String pausedLabel() {
        return "PAUSE ";
    }

    public final String quickRaceLabel() {
        return "SCHNELLRENNEN ";
    }

    public final String exitGameLabel() {
        return "BEENDEN ";
    }

    public final String championshipLabel() {
        return "SAISON ";
    }

    public final String soundOffLabel() {
        return "SOUND AUS ";
    }

    public final String soundOnLabel() {
        return "SOUND EIN ";
    }

    public final String confirmMessage() {
        return "BIST DU SICHER? ";
    }

    public final String lapsLabel() {
        return "Runden ";
    }

    public final String venueLabel() {
        return "Streckenname ";
    }

    public final String opponentsLabel() {
        return "Anz. Gegner ";
    }

    public final String raceLabel() {
        return "Rennen ";
    }

    public final String positionHeader() {
        return "Pos. ";
    }

    public final String timeHeader() {
        return "Zeit ";
    }

    public final String startLabel() {
        return "Los ";
    }

    public final String nextRaceLabel() {
        return "N\u00c4CHSTES RENNEN STARTEN ";
    }

    public final String standingsLabel() {
        return "LIGA ANSEHEN ";
    }

    public final String lastRaceLabel() {
        return "LETZTE RENNERGEBNISSE ANSEHEN ";
    }

    public final String firstTimeHeader() {
        return "1. ";
    }

    public final String secondTimeHeader() {
        return "2. ";
    }

    public final String thirdTimeHeader() {
        return "3. ";
    }

    public final String venuesLabel() {
        return "Taste ";
    }

    public final String trackHeader() {
        return "Kurs ";
    }

    public final String countryHeader() {
        return "Vollst. Name ";
    }

    public final String nextLabel() {
        return "Weiterspielen ";
    }

    public final String totalHeader() {
        return "Gesamt ";
    }

    public final String pointsHeader() {
        return "Punkte ";
    }

    public final String riderHeader() {
        return "Fahrer ";
    }

    public final String raceResultsTitle() {
        return "Rennergebnisse ";
    }

    public final String standingsTitle() {
        return "Meisterschaftstabelle ";
    }

    public final String bestLapHeader() {
        return "Beste Runde ";
    }

    public final String readyLabel() {
        return "AUF DIE PL\u00c4TZE ";
    }

    public final String steadyLabel() {
        return "FERTIG ";
    }

    public final String goLabel() {
        return "LOS ";
    }

    public final String infoTitle() {
        return "Climber X ";
    }

    public final String seasonOptionsTitle() {
        return "SAISON-OPTIONEN ";
    }

    public final String teamLabel() {
        return "TEAM ";
    }

    public final String splashTitle() {
        return "Offiziell lizenziertes ";
    }

    public final String splashSubtitle() {
        return "Produkt ";
    }

    public final String splashFooter() {
        return "\u00a9 2006 ";
    }

    /**
     * Returns two spaces rather than an empty string, so a caller gets a blank but non-empty
     * value.
     */
    public final String infoText() {
        return "  ";
    }

    public final String finishedLabel() {
        return "BEENDET ";
    }

    public final String quitRaceLabel() {
        return "VERLASSEN ";
    }

    public final String championshipOverLabel() {
        return "Saison Komplett ";
    }

    public final String hudOffLabel() {
        return "WETTER AUS ";
    }

    public final String hudOnLabel() {
        return "WETTER EIN ";
    }

    public final String vibrationOnLabel() {
        return "VIBRATION EIN ";
    }

    public final String vibrationOffLabel() {
        return "VIBRATION AUS ";
    }

    /**
     * One private static array backs all seven indexed accessors, so every instance reads the same
     * entries, and no code in this class writes to it. Sections are laid out in fixed runs
     * separated by blank entries of one or two spaces. Callers must pass the absolute position in
     * the array, not an offset inside a section.
     */
    private static final String[] labels = {
        "  ", "  ", "Zum Drehen gegen den Uhrzeigersinn 4 oder Joystick nach links dr\u00fccken. ", "Zum Drehen im Uhrzeigersinn 6 oder Joystick nach rechts dr\u00fccken. ", "Zum Bremsen 8 oder Joystick nach unten dr\u00fccken. ", "  ", "Bei einer neuen Saison werden nur die Ergebnisse der letzten Saison, NICHT aber die Bestzeiten gel\u00f6scht. ", "Der Spielername ist in den Liga-Tabellen immer markiert. ", "  ", "  ", "  ", "  ", " ", " ", " ", " ", " ", " ", "Flandern ", "Spanien ", "Portugal ", "Niederlande ", "Gro\u00dfbritannien ", "Italien ", "Frankreich ", "Schweden ", "S\u00fcdafrika ", "Tschechien ", "Deutschland ", "Benelux ", "Irland ", "Stefan, Everts ", "Mickael, Pichon ", "Joshua, Coppins ", "Steve, Ramon ", "Kevin, Strijbos ", "Tanel, Leok ", "FLA ", "SPA ", "POR ", "NED ", "GBR ", "ITA ", "FRA ", "SWD ", "RSA ", "CZE ", "GER ", "BEN ", "IRL ", "CREDITS. ", "FIM Motocross World Championship \u00ae & \u00a9 2003 Federation Internationale de Motocyclisme. Licensed by Youthstream Consultores e servicos, Ida and LMI Limited. ", "\u00a92003-2006 ", "Example Mobile Ltd. ", "And Sample Studio Ltd. ", "All Rights Reserved. ", "  ", "Sample Studio ", "  ", "Managing Director ", "Alan Smith ", "  ", "Technical ", "Chris Doe ", "Dana Roe ", "Evan Poe ", "  ", "Art & Design ", "Frank Moe ", "Gina Loe ", "  ", "  ", "  ", "YAMAHA ", "HONDA ", "HONDA ", "ATM ", "SUZUKI ", "SUZUKI ", "S. Everts ", "M. Pichon ", "J. Coppins ", "S. Ramon ", "K. Strijbos ", "T. Leok "
    };

    /**
     * No offset or bounds check is applied here: a negative or too-large index throws
     * ArrayIndexOutOfBoundsException, and any in-range index returns whatever entry sits there,
     * whatever its section.
     */
    public final String aboutLine(int index) {
        return labels[index];
    }

    /**
     * TrackLoader passes 18 + Director.roundCount, so round 0 reads labels[18], which holds
     * "Flandern ", and each later round moves one entry further along the country run.
     */
    public final String countryName(int index) {
        return labels[index];
    }

    /**
     * Performs the same raw lookup as the other indexed accessors; only the caller's index makes
     * the result a bike entry.
     */
    public final String bikeName(int index) {
        return labels[index];
    }

    /**
     * Performs the same raw lookup into the shared array; nothing here restricts the index to a
     * track section.
     */
    public final String trackName(int index) {
        return labels[index];
    }

    /**
     * Help text is read from the same array, so a help index must point at the help run near the
     * start.
     */
    public final String helpLine(int index) {
        return labels[index];
    }

    /**
     * Performs the same raw lookup; team entries are only found by passing their absolute
     * positions.
     */
    public final String teamName(int index) {
        return labels[index];
    }

    /**
     * Performs the same raw lookup; a rider index must be an absolute position in the shared
     * array.
     */
    public final String riderName(int index) {
        return labels[index];
    }
}
