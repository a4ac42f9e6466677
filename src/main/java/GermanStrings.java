/**
 * German text table. Every string ends with a trailing space, and callers receive that space as
 * part of the text.
 */
class GermanStrings extends TextTable {
    public final String getBestTimesTitle() {
        return "BESTZEITEN ";
    }

    public final String getBackLabel() {
        return "Zur\u00fcck ";
    }

    public final String getExitLabel() {
        return "Verlassen ";
    }

    public final String getNoLabel() {
        return "Nein ";
    }

    public final String getSelectLabel() {
        return "W\u00e4hlen ";
    }

    public final String getYesLabel() {
        return "Ja ";
    }

    public final String getContinueSeasonTitle() {
        return "AKTUELLE SAISON FORTSETZEN ";
    }

    public final String getCreditsTitle() {
        return "MITWIRKENDE ";
    }

    public final String getHelpTitle() {
        return "HILFE ";
    }

    public final String getLoadingTitle() {
        return "LADEN ... ";
    }

    public final String getRiderSelectTitle() {
        return "FAHRERWAHL ";
    }

    public final String getDeleteAllDataTitle() {
        return "Alle Daten L\u00d6SCHEN ";
    }

    public final String getNewSeasonTitle() {
        return "NEUE SAISON STARTEN ";
    }

    public final String getOptionsTitle() {
        return "OPTIONEN ";
    }

    public final String getPauseTitle() {
        return "PAUSE ";
    }

    public final String getQuickRaceTitle() {
        return "SCHNELLRENNEN ";
    }

    public final String getQuitTitle() {
        return "BEENDEN ";
    }

    public final String getSeasonTitle() {
        return "SAISON ";
    }

    public final String getSoundOffTitle() {
        return "SOUND AUS ";
    }

    public final String getSoundOnTitle() {
        return "SOUND EIN ";
    }

    public final String getAreYouSureTitle() {
        return "BIST DU SICHER? ";
    }

    public final String getLapsLabel() {
        return "Runden ";
    }

    public final String getTrackNameLabel() {
        return "Streckenname ";
    }

    public final String getOpponentCountLabel() {
        return "Anz. Gegner ";
    }

    public final String getRaceLabel() {
        return "Rennen ";
    }

    public final String getPositionLabel() {
        return "Pos. ";
    }

    public final String getTimeLabel() {
        return "Zeit ";
    }

    public final String getGoLabel() {
        return "Los ";
    }

    public final String getNextRaceTitle() {
        return "N\u00c4CHSTES RENNEN STARTEN ";
    }

    public final String getViewLeagueTitle() {
        return "LIGA ANSEHEN ";
    }

    public final String getViewLastResultsTitle() {
        return "LETZTE RENNERGEBNISSE ANSEHEN ";
    }

    public final String getFirstPlaceLabel() {
        return "1. ";
    }

    public final String getSecondPlaceLabel() {
        return "2. ";
    }

    public final String getThirdPlaceLabel() {
        return "3. ";
    }

    public final String getKeyLabel() {
        return "Taste ";
    }

    public final String getCourseLabel() {
        return "Kurs ";
    }

    public final String getFullNameLabel() {
        return "Vollst. Name ";
    }

    public final String getContinueLabel() {
        return "Weiterspielen ";
    }

    public final String getTotalLabel() {
        return "Gesamt ";
    }

    public final String getPointsLabel() {
        return "Punkte ";
    }

    public final String getRiderLabel() {
        return "Fahrer ";
    }

    public final String getRaceResultsLabel() {
        return "Rennergebnisse ";
    }

    public final String getChampionshipTableLabel() {
        return "Meisterschaftstabelle ";
    }

    public final String getBestLapLabel() {
        return "Beste Runde ";
    }

    public final String getOnYourMarksText() {
        return "AUF DIE PL\u00c4TZE ";
    }

    public final String getReadyText() {
        return "FERTIG ";
    }

    public final String getGoText() {
        return "LOS ";
    }

    public final String getClimberLabel() {
        return "Climber X ";
    }

    public final String getSeasonOptionsTitle() {
        return "SAISON-OPTIONEN ";
    }

    public final String getTeamLabel() {
        return "TEAM ";
    }

    public final String getOfficiallyLicensedText() {
        return "Offiziell lizenziertes ";
    }

    public final String getProductText() {
        return "Produkt ";
    }

    public final String getCopyrightText() {
        return "\u00a9 2006 ";
    }

    /**
     * Two spaces, the same filler used for most blank slots in the labels array.
     */
    public final String getBlankText() {
        return "  ";
    }

    public final String getFinishedText() {
        return "BEENDET ";
    }

    public final String getLeaveText() {
        return "VERLASSEN ";
    }

    public final String getSeasonCompleteText() {
        return "Saison Komplett ";
    }

    public final String getWeatherOffTitle() {
        return "WETTER AUS ";
    }

    public final String getWeatherOnTitle() {
        return "WETTER EIN ";
    }

    public final String getVibrationOnTitle() {
        return "VIBRATION EIN ";
    }

    public final String getVibrationOffTitle() {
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
    public final String getLabel(int index) {
        return labels[index];
    }

    /**
     * Here 18 returns "Flandern " and 30 returns "Irland ". The track loader asks for 18 + offset.
     */
    public final String getTrackName(int index) {
        return labels[index];
    }

    public final String getString(int index) {
        return labels[index];
    }

    public final String getEntry(int index) {
        return labels[index];
    }

    public final String getLine(int index) {
        return labels[index];
    }

    public final String getItem(int index) {
        return labels[index];
    }

    public final String getTextAt(int index) {
        return labels[index];
    }
}
