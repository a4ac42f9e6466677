/**
 * Declares, without bodies, the text getters a concrete subclass must all implement. They cover
 * menu and button labels, headers for time, standings and result tables, the ready, steady and go
 * words, splash and info text, and on and off labels for sound, HUD and vibration. Index-taking
 * getters cover names and multi-line text.
 */
abstract class TextTable
{
    abstract String bestTimesLabel();
    abstract String backLabel();
    abstract String exitLabel();
    abstract String noLabel();
    abstract String selectLabel();
    abstract String yesLabel();
    abstract String continueChampionshipLabel();
    abstract String aboutLabel();
    abstract String helpLabel();
    abstract String loadingLabel();
    abstract String riderSelectTitle();
    abstract String resetLabel();
    abstract String newChampionshipLabel();
    abstract String optionsLabel();
    abstract String pausedLabel();
    abstract String quickRaceLabel();
    abstract String exitGameLabel();
    abstract String championshipLabel();
    abstract String soundOffLabel();
    abstract String soundOnLabel();
    /**
     * The seven getters that take an int (aboutLine, countryName, bikeName, trackName, helpLine,
     * teamName, riderName) return the text at that index of one shared array.
     */
    abstract String aboutLine(int index);
    abstract String confirmMessage();
    /**
     * Nothing here bounds index; the valid range is whatever the implementing subclass stores.
     */
    abstract String countryName(int index);
    abstract String lapsLabel();
    abstract String venueLabel();
    abstract String opponentsLabel();
    abstract String raceLabel();
    abstract String positionHeader();
    abstract String timeHeader();
    abstract String startLabel();
    abstract String bikeName(int index);
    abstract String nextRaceLabel();
    abstract String standingsLabel();
    abstract String lastRaceLabel();
    abstract String firstTimeHeader();
    abstract String secondTimeHeader();
    abstract String thirdTimeHeader();
    abstract String venuesLabel();
    abstract String trackHeader();
    abstract String trackName(int index);
    abstract String countryHeader();
    abstract String nextLabel();
    abstract String totalHeader();
    abstract String pointsHeader();
    abstract String riderHeader();
    abstract String raceResultsTitle();
    abstract String standingsTitle();
    abstract String bestLapHeader();
    abstract String helpLine(int index);
    abstract String readyLabel();
    abstract String steadyLabel();
    /**
     * The three start words are separate getters, so each is fetched on its own.
     */
    abstract String goLabel();
    abstract String infoTitle();
    abstract String seasonOptionsTitle();
    abstract String teamLabel();
    abstract String teamName(int index);
    abstract String splashTitle();
    abstract String splashSubtitle();
    abstract String splashFooter();
    abstract String infoText();
    abstract String riderName(int index);
    abstract String finishedLabel();
    abstract String quitRaceLabel();
    abstract String championshipOverLabel();
    /**
     * Each setting has one getter per state, so an implementation supplies both texts.
     */
    abstract String hudOnLabel();
    abstract String hudOffLabel();
    abstract String vibrationOnLabel();
    abstract String vibrationOffLabel();
}
