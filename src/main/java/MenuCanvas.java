/*
 * Runs the menus of a racing game on a fixed 240×320 full-screen canvas: language choice, logo
 * pages, main menu, quick-race and championship setup, options, help pages, result tables, and the
 * loading screen that hands control to the race. One byte, screenState, picks what paint draws and
 * how keyPressed reacts. keyPressed first moves focus or scroll for the current state, then
 * handles confirm and back keys by setting a new state, rebuilding menuItems with buildLabels and
 * raising needsRedraw. A thread started by the constructor asks for a repaint about every 100 ms,
 * which drives the timed pages, the auto-scrolling text and the spinner. Nearly all state sits in
 * static fields shared with GameState, Director and the game object. When the loading screen sees
 * transition set, it hands the saved state to the game and stops the loop, and run then releases
 * the fonts, the background image and the game reference.
 */
import com.hellomoto.fullscreen.FullCn;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A full-screen canvas that is also its own Runnable. The thread it starts only requests repaints;
 * in this class all drawing is reached from paint and all input arrives through keyPressed, both
 * on the UI thread.
 */
public class MenuCanvas extends FullCn implements Runnable {
	/**
	 * Used by state 20 to draw the winner screen. It is constructed with 320 and 240 in that
	 * order.
	 */
	private RaceHud hud;
	
	/**
	 * Labels of the current screen. buildLabels rebuilds them whenever screenState or a displayed
	 * setting changes. They are null for states that have no case there, and those states never
	 * read this array.
	 */
	private static String[] menuItems = null;
	private static int spareCounter = 0;
	/**
	 * Highlighted item of the current list. Paint resets it on a full redraw (to 0, 1, 2 or 3
	 * depending on the state), the first pass of keyPressed moves it, and the second pass reads it
	 * to choose the next state.
	 */
	private static int focusIndex = 0;
	/**
	 * State to return to from the venue list (19). It is set to 5 or 16 just before that list is
	 * entered, and the back key in state 19 restores it.
	 */
	private static byte returnState = 0;
	/**
	 * Localised text table. It is replaced with GameState.texts once a language is confirmed, so
	 * labels built after that use the new language.
	 */
	private static TextTable texts;
	/**
	 * Frame counter shared by drawSpinner and drawCarPreview. It cycles 0..15, and entering the
	 * loading screen sets it to 6.
	 */
	private static int animFrame = 0;
	private static boolean fillFlag = false;
	private static boolean showResults = false;
	/**
	 * Milliseconds per timed step: each logo page, the winner screen, the placing message, and the
	 * garbage-collection interval on the scrolling text pages.
	 */
	private static int stepDelay = 2500;
	/**
	 * Number of logo pages. drawSplash handles steps 0..4, so paint leaves state 2 once introStep
	 * reaches 5.
	 */
	private static int introSteps = 5;
	/**
	 * Current screen. The switch in paint, both switches in keyPressed, drawFooter and buildLabels
	 * all branch on it. It is public, so other classes can read or set it.
	 */
	public static byte screenState = 1;
	/**
	 * State from which loading was started: 8 from quick race setup or 14 from the championship
	 * hub. It is passed to game.showTransition and returned by getSavedState.
	 */
	private static byte savedState;
	/**
	 * Loop condition of run. It is cleared when the loading screen hands over, and this also makes
	 * run release its resources.
	 */
	private static boolean running = false;
	/**
	 * Index of the logo page now shown, from 0 up to introSteps.
	 */
	private static int introStep = 0;
	/**
	 * Start of the current timed step in milliseconds. In state 2, keyPressed sets it to -99999,
	 * so the next paint sees an elapsed time far above stepDelay and advances at once.
	 */
	private static long lastTime;
	/**
	 * The constructor fixes the screen at 240×320, which makes centerX 120. contentHeight is 320
	 * because footerOffset is 0.
	 */
	public static int screenWidth;
	private static int centerX;
	public static int contentHeight;
	private static int screenHeight;
	/**
	 * Added to contentHeight for the footer text baseline. At 0 the soft-key labels have their
	 * bottom edge at y 319.
	 */
	private static int footerOffset = 0;
	public int frameA = 0;
	public int frameB = 0;
	/**
	 * Length of the list last drawn. keyPressed clamps focusIndex to itemTotal - 1, so the focus
	 * limits follow the list that was most recently painted.
	 */
	private static int itemTotal;
	/**
	 * Partial-redraw request. keyPressed sets it after every key, and paint draws the changing
	 * list or table and then clears it. In state 2 it also lets a key end the current logo page.
	 */
	public static boolean drawPending = true;
	/**
	 * Direction of automatic scrolling in drawScrollList: true adds 2 to scrollY on each frame and
	 * false subtracts 2. The next and previous keys set it on the text pages.
	 */
	private static boolean scrollDown = false;
	/**
	 * Vertical offset. It counts rows in the tables and in the best-times or venue list, and
	 * pixels on the auto-scrolling text pages. The tables keep it at 0 or below. Each screen
	 * resets it when entered.
	 */
	private static int scrollY = 0;
	/**
	 * Horizontal column offset in the tables, 0 or negative. The pixel width of each step depends
	 * on the screen and the language.
	 */
	private static int scrollX = 0;
	/**
	 * Most negative horizontal pixel offset, computed in drawStandings as the table width minus
	 * the screen width, negated. keyPressed rejects a scrollX whose scrollX*20 reaches it.
	 */
	private static int scrollLimit = 0;
	private static boolean extraFlag = false;
	/**
	 * Full-redraw request. It is set on every state change and whenever the canvas is shown again.
	 * Paint clears it after resetting focus and scroll for the new screen.
	 */
	public static boolean needsRedraw = false;
	/**
	 * Lower edge of the scrolled text, recomputed on each frame by drawScrollList. The starting
	 * value makes the first bounce test true, so on the very first frame the text moves 2 px
	 * toward positive scrollY before the real height is known.
	 */
	private static int contentBottom = -99999;
	/**
	 * Row count subtracted from a list length when computing how far the tables and lists may
	 * scroll.
	 */
	private static int visibleRows = 2;
	/**
	 * Off-screen 240×320 image drawn under most menus. buildBackground creates it once and run
	 * drops it at shutdown, so the next MenuCanvas builds it again.
	 */
	private static Image backgroundImage = null;
	/**
	 * Set in quick race setup when venueId - 18 is greater than Director.roundCount.
	 */
	private static boolean canAdvance = false;
	public static boolean finished = false;
	public static boolean paused = false;
	/**
	 * Font.getFont(64, 0, 8) is proportional, plain and small; (64, 0, 0) is plain medium; (64, 1,
	 * 0) is bold medium. The constructor creates them again because run sets them to null when a
	 * canvas shuts down.
	 */
	private static Font smallFont = Font.getFont(64, 0, 8);
	private static Font plainFont = Font.getFont(64, 0, 0);
	public static Font headerFont = Font.getFont(64, 1, 0);
	/**
	 * The owning game object, used for sound, exitGame, its canvas and the hand-over to the race.
	 * It is static, so each new canvas replaces it, and run clears it at shutdown.
	 */
	private static Game game = null;
	public static boolean loaded = false;
	/**
	 * True until the loading screen has started the loader thread. It is set back to true after
	 * the hand-over so that the next load starts a loader again.
	 */
	static boolean needsInit = true;
	/**
	 * Read by drawTitleScreen on each loading frame. When it is true, the loading screen hands
	 * over to the game and stops the repaint loop.
	 */
	static boolean transition = false;
	/**
	 * Runnable that the loading screen starts on its own thread. Each constructor makes a new one,
	 * and it is dropped after the hand-over.
	 */
	static TrackLoader loader;
	long elapsedTime = 0L;
	/**
	 * False for a quick race and true for a championship. In the results table it decides whether
	 * horizontal scrolling stops at scrollX -2 or at scrollLimit.
	 */
	public static boolean scrollLocked;
	/**
	 * Player's place as text, written while the standings table (state 16) is drawn.
	 */
	public static String selectedRow;
	/**
	 * Player's place as text, written while the race results table (state 52) is drawn. It is
	 * looked up by name in Director.riderNames.
	 */
	public static String selectedResultRow;
	/**
	 * Highlighted language, 0..4, on the language screen. It also indexes selectLabels and
	 * exitLabels, and it is passed to GameState.setLanguage on confirm.
	 */
	public static int menuIndex = 0;
	public static boolean hasSubmenu = false;
	public static boolean resultsShown = false;
	/**
	 * Progress marker. The championship menu handler writes 1 to 4 into it and the delete warning
	 * screen writes 6.
	 */
	public static int statusCode = 0;
	/**
	 * Set to "P" when paint catches an exception and to "S" when the championship menu handler
	 * does.
	 */
	public static String lastError = " ";
	/**
	 * Footer labels for the language screen, indexed by menuIndex. They are kept here because the
	 * text table is not switched until a language is confirmed, so the footer can follow the
	 * highlighted language first.
	 */
	public static String[] selectLabels = { "select ", "sélectionner", "seleziona", "Wählen", "seleccionar" };
	public static String[] exitLabels = { "exit", "quitter", "uscita", "Verlassen", "salir" };

	/**
	 * Starts a new menu session in initialState: it resets the shared flags, recreates fonts and
	 * labels, and starts the repaint thread. With state 2 (logo pages) the labels are built later,
	 * when the pages end.
	 */
	public MenuCanvas(byte initialState, final Game game) {
		paused = false;
		MenuCanvas.game = game;
		this.setFullScreenMode(true);
		MenuCanvas.screenState = initialState;
		// Screen size is fixed rather than read from the canvas, and the hard-coded coordinates in
		// this class assume 240×320.
		MenuCanvas.screenWidth = 240;
		centerX = MenuCanvas.screenWidth / 2;
		MenuCanvas.screenHeight = 320;
		MenuCanvas.contentHeight = MenuCanvas.screenHeight - MenuCanvas.footerOffset;
		MenuCanvas.scrollY = MenuCanvas.contentHeight / 2;
		MenuCanvas.texts = GameState.texts;
		// The logo pages have no labels. Paint and keyPressed build the main menu labels when the
		// pages end.
		if (initialState != 2) {
			MenuCanvas.needsRedraw = true;
			MenuCanvas.menuItems = buildLabels();
		}
		MenuCanvas.loaded = false;
		this.hud = new RaceHud(320, 240);
		MenuCanvas.showResults = false;
		MenuCanvas.needsInit = true;
		MenuCanvas.transition = false;
		MenuCanvas.canAdvance = false;
		MenuCanvas.menuIndex = 0;
		animFrame = 0;
		MenuCanvas.smallFont = Font.getFont(64, 0, 8);
		MenuCanvas.plainFont = Font.getFont(64, 0, 0);
		MenuCanvas.headerFont = Font.getFont(64, 1, 0);
		// Builds the shared background only when no earlier canvas left one behind.
		buildBackground();
		this.elapsedTime = 0L;
		System.gc();
		// running is set before start, so the loop in run sees true on its first test and does not
		// fall straight through to the release code.
		final Thread thread = new Thread(this);
		MenuCanvas.running = true;
		thread.start();
		// This loader is only started later, on the first frame of the loading screen.
		MenuCanvas.loader = new TrackLoader(null);
	}

	/**
	 * Paints the menu backdrop once into a mutable image: a blue area from x 26 and y 38, a blue
	 * strip at x 0..20 and a lighter 5-pixel stripe at x 21..25. The top 38 rows stay as created
	 * and are covered by the header image in drawBackground.
	 */
	private static final void buildBackground() {
		if (MenuCanvas.backgroundImage == null) {
			MenuCanvas.backgroundImage = Image.createImage(MenuCanvas.screenWidth,
					MenuCanvas.screenHeight);
			final Graphics graphics = MenuCanvas.backgroundImage.getGraphics();
			graphics.setColor(91, 129, 150);
			graphics.fillRect(26, 38, MenuCanvas.screenWidth - 26,
					MenuCanvas.screenHeight - 38);
			graphics.setColor(91, 129, 150);
			graphics.fillRect(0, 38, 21, MenuCanvas.screenHeight);
			graphics.setColor(170, 191, 202);
			graphics.fillRect(21, 38, 5, MenuCanvas.screenHeight);
		}
	}

	/**
	 * Draws two white lines around the highlighted language. The names are drawn top-anchored at y
	 * 120 + 20*index, so for menuIndex 2 the lines fall at y 160 and 180, above and below
	 * "Italiano".
	 */
	public final void drawCursor(final Graphics graphics) {
		graphics.setColor(255, 255, 255);
		graphics.drawLine(25, 120 + MenuCanvas.menuIndex * 20, 240, 120 + MenuCanvas.menuIndex * 20);
		graphics.drawLine(25, 140 + MenuCanvas.menuIndex * 20, 240, 140 + MenuCanvas.menuIndex * 20);
	}

	/**
	 * Draws the current state. Most states follow one pattern: on needsRedraw, reset focus and
	 * scroll and paint the full backdrop; on drawPending, redraw only the changing part; then
	 * clear both flags. Timed states compare the current time with lastTime and advance once
	 * stepDelay has passed. Every exception is caught, so one failing frame does not stop later
	 * repaints.
	 */
	@Override
	public final void paint(final Graphics graphics) {
		// A full redraw follows a state change, so a collection is requested before the new screen
		// creates its images and strings.
		if (MenuCanvas.needsRedraw) {
			System.gc();
		}
		try {
			switch (MenuCanvas.screenState) {
			// Loading screen: the backdrop is painted only on a full redraw, and the title screen
			// part on every frame so the spinner keeps turning.
			case 0: {
				if (MenuCanvas.needsRedraw) {
					MenuCanvas.focusIndex = 0;
					drawBackground(graphics);
				}
				MenuCanvas.needsRedraw = false;
				drawTitleScreen(graphics);
				MenuCanvas.drawPending = false;
				break;
			}
			// Language picker, redrawn completely on each frame. The five names are literals
			// because no text table language is active yet.
			case 1: {
				drawBackground(graphics);
				graphics.setFont(MenuCanvas.headerFont);
				graphics.setColor(255, 255, 255);
				graphics.drawString("English", 95, 120, 20);
				graphics.drawString("Français", 95, 140, 20);
				graphics.drawString("Italiano", 95, 160, 20);
				graphics.drawString("Deutsch", 95, 180, 20);
				graphics.drawString("Español", 95, 200, 20);
				drawCursor(graphics);
				drawFooter(graphics);
				break;
			}
			// Logo pages: each page stays for stepDelay ms unless a key has set drawPending.
			// Example: a page first drawn at t=0 with no key press advances on the first frame at
			// t≥2500, about 25 frames later.
			case 2:
				final long elapsed = System.currentTimeMillis() - MenuCanvas.lastTime;
				if (MenuCanvas.introStep >= MenuCanvas.introSteps) {
					MenuCanvas.screenState = 3;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
					MenuCanvas.introStep = 0;
					break;
				}
				drawSplash(graphics, MenuCanvas.introStep);
				if (elapsed < MenuCanvas.stepDelay && !MenuCanvas.drawPending) {
					break;
				}
				MenuCanvas.introStep++;
				// Sound starts when the sequence moves on to page 3.
				if (MenuCanvas.introStep == 3) {
					MenuCanvas.game.sound.play(SoundPlayer.preloadIndex);
				}
				MenuCanvas.lastTime = System.currentTimeMillis();
				MenuCanvas.drawPending = false;
				break;
			// List screens drawn through drawMenuScreen and drawLabelList: main menu, help/about
			// menu, championship menu, exit and reset confirmations, options and championship hub.
			case 3:
			case 4:
			case 6:
			case 7:
			case 9:
			case 14:
			case 18:
				if (MenuCanvas.needsRedraw) {
					// Returning to the main menu turns full-screen mode on again for game.canvas.
					if (MenuCanvas.screenState == 3) {
						MenuCanvas.game.canvas.setFullScreenMode(true);
					}
					MenuCanvas.focusIndex = 0;
					// When the championship is over, hub item 0 is greyed in drawLabelList and
					// focus starts on item 1. keyPressed then keeps focus from going below 1.
					if (Director.roundCount == GameState.venueCount && MenuCanvas.screenState == 14) {
						MenuCanvas.focusIndex = 1;
					}
					drawBackground(graphics);
					drawFooter(graphics);
					// Setting drawPending makes the list draw in this same call, in the block
					// below.
					MenuCanvas.drawPending = true;
				}
				MenuCanvas.needsRedraw = false;
				if (MenuCanvas.drawPending) {
					drawBackground(graphics);
					drawFooter(graphics);
					drawMenuScreen(graphics);
				}
				MenuCanvas.drawPending = false;
				break;
			// Best-times and venue tables. drawSelectMenu paints its own frame, so no backdrop is
			// drawn here.
			case 5:
			case 19:
				if (MenuCanvas.needsRedraw) {
					MenuCanvas.focusIndex = 0;
					drawFooter(graphics);
					MenuCanvas.drawPending = true;
				}
				MenuCanvas.needsRedraw = false;
				if (MenuCanvas.drawPending) {
					drawSelectMenu(graphics);
					drawFooter(graphics);
				}
				MenuCanvas.drawPending = false;
				break;
			// Quick race setup: every full redraw starts again at the first venue (id 18), with
			// focus on the laps value (item 2).
			case 8: {
				if (MenuCanvas.needsRedraw) {
					GameState.venueId = 18;
					GameState.venueName = MenuCanvas.texts.countryName(18);
					MenuCanvas.focusIndex = 2;
					// With venueId just set to 18 the left side is 0, so canAdvance is true here
					// only while roundCount is negative.
					if (GameState.venueId - 18 > Director.roundCount) {
						MenuCanvas.canAdvance = true;
					} else {
						MenuCanvas.canAdvance = false;
					}
					drawBackground(graphics);
					drawFooter(graphics);
					drawItemMenu(graphics);
				}
				MenuCanvas.needsRedraw = false;
				if (MenuCanvas.drawPending) {
					drawItemMenu(graphics);
				}
				MenuCanvas.drawPending = false;
				break;
			}
			// Scrolling text pages (about, help, info) move on every frame, so drawScrollScreen
			// runs without waiting for drawPending.
			case 11:
			case 12:
			case 21: {
				if (MenuCanvas.needsRedraw) {
					MenuCanvas.focusIndex = 0;
					MenuCanvas.scrollDown = false;
					MenuCanvas.scrollY = 0;
					drawFooter(graphics);
					MenuCanvas.needsRedraw = false;
					MenuCanvas.drawPending = false;
				}
				drawScrollScreen(graphics);
				final long inc = System.currentTimeMillis() - MenuCanvas.lastTime;
				drawFooter(graphics);
				// Every stepDelay ms the timer restarts and a collection is requested while the
				// text keeps scrolling.
				if (inc >= MenuCanvas.stepDelay) {
					MenuCanvas.lastTime = System.currentTimeMillis();
					drawFooter(graphics);
					System.gc();
				}
				break;
			}
			// Rider select: the list is drawn on a full redraw or after a key, and the bike
			// preview on every frame so its animation keeps running.
			case 13: {
				if (MenuCanvas.needsRedraw) {
					// Focus starts on the rider value (3). keyPressed only toggles it between 3
					// and 6.
					MenuCanvas.focusIndex = 3;
					drawBackground(graphics);
					drawItemMenu(graphics);
					drawFooter(graphics);
				}
				MenuCanvas.needsRedraw = false;
				if (MenuCanvas.drawPending) {
					drawItemMenu(graphics);
					drawFooter(graphics);
				}
				MenuCanvas.drawPending = false;
				drawCarPreview(graphics);
				break;
			}
			// Standings and last-race tables. drawStandings paints its own frame, arrows and
			// footer.
			case 16:
			case 17:
				if (MenuCanvas.needsRedraw) {
					MenuCanvas.focusIndex = 0;
					MenuCanvas.scrollY = 0;
					MenuCanvas.scrollX = 0;
					drawFooter(graphics);
					MenuCanvas.drawPending = true;
				}
				MenuCanvas.needsRedraw = false;
				if (MenuCanvas.drawPending) {
					drawStandings(graphics);
					drawFooter(graphics);
				}
				MenuCanvas.drawPending = false;
				break;
			case 20:
				if (MenuCanvas.needsRedraw) {
					MenuCanvas.focusIndex = 0;
					MenuCanvas.scrollY = 0;
					MenuCanvas.scrollX = 0;
				}
				MenuCanvas.needsRedraw = false;
				// The winner screen appears only at the end of a championship (raceIndex at
				// venueCount, not quick-race mode) when the player's rider leads riderNames. It
				// stays for stepDelay, then the placing text (51) follows. Otherwise the results
				// table (52) follows at once.
				if (Director.roundCount >= GameState.venueCount && Director.riderNames[0].equals(GameState.footerText)
						&& !GameState.pauseAllowed) {
					System.out.println("CALING THE DISPLAY WINNER from gmenu");
					this.hud.drawWinnerScreen(graphics, false);
					MenuCanvas.drawPending = false;
					if (System.currentTimeMillis() - MenuCanvas.lastTime >= MenuCanvas.stepDelay) {
						MenuCanvas.lastTime = System.currentTimeMillis();
						MenuCanvas.drawPending = true;
						MenuCanvas.showResults = true;
						MenuCanvas.screenState = 51;
						MenuCanvas.needsRedraw = true;
					}
					break;
				}
				MenuCanvas.screenState = 52;
				break;
			// Warning shown before a new championship; confirming it in keyPressed resets Director
			// data and opens rider select. statusCode 6 marks that this screen was reached.
			case 22:
				if (MenuCanvas.needsRedraw) {
					MenuCanvas.focusIndex = 0;
					drawBackground(graphics);
					drawFooter(graphics);
				}
				MenuCanvas.statusCode = 6;
				MenuCanvas.needsRedraw = false;
				MenuCanvas.drawPending = false;
				graphics.setColor(16777215);
				graphics.setFont(MenuCanvas.headerFont);
				drawDeleteWarning(graphics, MenuCanvas.headerFont);
				break;
			// Placing message: the backdrop on every frame, then the player's place in the active
			// language for stepDelay ms, then the results table.
			case 51:
				if (MenuCanvas.needsRedraw) {
					MenuCanvas.focusIndex = 0;
					MenuCanvas.scrollY = 0;
					MenuCanvas.scrollX = 0;
				}
				MenuCanvas.needsRedraw = false;
				drawBackground(graphics);
				graphics.setColor(255, 255, 255);
				graphics.setFont(MenuCanvas.smallFont);
				// Unless this is a championship with at least 13 rounds, only the backdrop is
				// drawn and the state does not change here.
				if (Director.roundCount >= 13 && !GameState.pauseAllowed) {
					int place = 1;
					int row = 2;
					int index = GameState.maxOpponents;

					// Finds the player's rider (footerText) in riderNames. The text depends on the
					// place and on the language index 0..4 (English, French,
					// Italian, German, Spanish). Places beyond 6 draw no message.
					while (place < GameState.maxOpponents + 2) {
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							if (String.valueOf(place).equals("1")) {
								if (GameState.language == 0) {
									graphics.drawString("Congratulations, ", 50, 100, 20);
									graphics.drawString("You’re a winner ", 50, 120, 20);
									graphics.drawString("1st place", 60, 140, 20);
								} else if (GameState.language == 1) {
									graphics.drawString("Bravo, ", 65, 100, 20);
									graphics.drawString("vous avez gagné.", 50, 120, 20);
									graphics.drawString(" 1er", 65, 140, 20);
								} else if (GameState.language == 2) {
									graphics.drawString("Congratulazioni, ", 50, 100, 20);
									graphics.drawString("sei un vincitore. ", 50, 120, 20);
									graphics.drawString("1° posto ", 60, 140, 20);
								} else if (GameState.language == 3) {
									graphics.drawString("Glückwunsch, ", 50, 100, 20);
									graphics.drawString("du hast gewonnen.  ", 50, 120, 20);
									graphics.drawString("1. Platz", 60, 140, 20);
								} else if (GameState.language == 4) {
									graphics.drawString("Felicidades, ", 50, 100, 20);
									graphics.drawString("eres un ganador. ", 50, 120, 20);
									graphics.drawString("1er puesto", 60, 140, 20);
								}
							} else if (String.valueOf(place).equals("2")) {
								if (GameState.language == 0) {
									graphics.drawString("You Finished 2nd ", 50, 100, 20);
								} else if (GameState.language == 1) {
									graphics.drawString("Vous êtes 2e ", 50, 100, 20);
								} else if (GameState.language == 2) {
									graphics.drawString("Sei arrivato 2°", 50, 100, 20);
								} else if (GameState.language == 3) {
									graphics.drawString("Du bist 2.", 50, 100, 20);
								} else if (GameState.language == 4) {
									graphics.drawString("Has terminado el 2º ", 50, 100, 20);
								}
							} else if (String.valueOf(place).equals("3")) {
								if (GameState.language == 0) {
									graphics.drawString("You Finished 3rd ", 50, 100, 20);
								} else if (GameState.language == 1) {
									graphics.drawString("Vous êtes 3e ", 50, 100, 20);
								} else if (GameState.language == 2) {
									graphics.drawString("Sei arrivato 3°", 50, 100, 20);
								} else if (GameState.language == 3) {
									graphics.drawString("Du bist 3.", 50, 100, 20);
								} else if (GameState.language == 4) {
									graphics.drawString("Has terminado el 3º ", 50, 100, 20);
								}
							} else if (String.valueOf(place).equals("4")) {
								if (GameState.language == 0) {
									graphics.drawString("You Finished 4th ", 50, 100, 20);
								} else if (GameState.language == 1) {
									graphics.drawString("Vous êtes 4e ", 50, 100, 20);
								} else if (GameState.language == 2) {
									graphics.drawString("Sei arrivato 4°", 50, 100, 20);
								} else if (GameState.language == 3) {
									graphics.drawString("Du bist 4.", 50, 100, 20);
								} else if (GameState.language == 4) {
									graphics.drawString("Has terminado el 4º ", 50, 100, 20);
								}
							} else if (String.valueOf(place).equals("5")) {
								if (GameState.language == 0) {
									graphics.drawString("You Finished 5th ", 50, 100, 20);
								} else if (GameState.language == 1) {
									graphics.drawString("Vous êtes 5e ", 50, 100, 20);
								} else if (GameState.language == 2) {
									graphics.drawString("Sei arrivato 5°", 50, 100, 20);
								} else if (GameState.language == 3) {
									graphics.drawString("Du bist 5.", 50, 100, 20);
								} else if (GameState.language == 4) {
									graphics.drawString("Has terminado el 5º ", 50, 100, 20);
								}
							} else if (String.valueOf(place).equals("6")) {
								if (GameState.language == 0) {
									graphics.drawString("You Finished 6th ", 50, 100, 20);
								} else if (GameState.language == 1) {
									graphics.drawString("Vous êtes 6e ", 50, 100, 20);
								} else if (GameState.language == 2) {
									graphics.drawString("Sei arrivato 6°", 50, 100, 20);
								} else if (GameState.language == 3) {
									graphics.drawString("Du bist 6.", 50, 100, 20);
								} else if (GameState.language == 4) {
									graphics.drawString("Has terminado el 6º ", 50, 100, 20);
								}
							}
						}
						place++;
						row++;
						index--;
					}
					// lastTime was reset when state 20 switched here, so the message stays for one
					// stepDelay before the results table.
					if (System.currentTimeMillis() - MenuCanvas.lastTime >= MenuCanvas.stepDelay) {
						MenuCanvas.lastTime = System.currentTimeMillis();
						MenuCanvas.screenState = 52;
					}
				}
				break;
			// Race results table. The footer is painted first, and drawStandings paints it again
			// after its own frame.
			case 52:
				drawFooter(graphics);
				drawStandings(graphics);
				MenuCanvas.drawPending = false;
				break;
			// States with no case draw nothing and only log.
			default:
				System.out.println("crap 2");
				break;
			}
		} catch (Exception ex) {
			// The exception is swallowed so the repaint loop keeps running; lastError records that
			// paint failed.
			MenuCanvas.lastError = "P";
		}
	}

	/**
	 * Draws the warning text at x 80, top-left anchored (20), one font height apart from y 60. The
	 * number of lines, 3 to 5, depends on the language, and a language outside 0..4 draws nothing.
	 * Example: with a 20-pixel font the five Italian lines sit at y 60, 80, 100, 120 and 140.
	 */
	private void drawDeleteWarning(final Graphics graphics, final Font font) {
		graphics.setClip(0, 0, 240, 320);
		if (GameState.language == 0) {
			graphics.drawString("This will delete", 80, 60 + 0 * font.getHeight(), 20);
			graphics.drawString("previous leagues", 80, 60 + 1 * font.getHeight(), 20);
			graphics.drawString("and results.", 80, 60 + 2 * font.getHeight(), 20);
		} else if (GameState.language == 1) {
			graphics.drawString("Ceci effacera", 80, 60 + 0 * font.getHeight(), 20);
			graphics.drawString("ligues et", 80, 60 + 1 * font.getHeight(), 20);
			graphics.drawString("résultats", 80, 60 + 2 * font.getHeight(), 20);
			graphics.drawString("précédents", 80, 60 + 3 * font.getHeight(), 20);
		} else if (GameState.language == 2) {
			graphics.drawString("LI campionati e", 80, 60 + 0 * font.getHeight(), 20);
			graphics.drawString("risultati", 80, 60 + 1 * font.getHeight(), 20);
			graphics.drawString("precedenti", 80, 60 + 2 * font.getHeight(), 20);
			graphics.drawString("saranno", 80, 60 + 3 * font.getHeight(), 20);
			graphics.drawString("cancellati", 80, 60 + 4 * font.getHeight(), 20);
		} else if (GameState.language == 3) {
			graphics.drawString("Damit werden", 80, 60 + 0 * font.getHeight(), 20);
			graphics.drawString("frühere Ligen", 80, 60 + 1 * font.getHeight(), 20);
			graphics.drawString("und Ergebnisse", 80, 60 + 2 * font.getHeight(), 20);
			graphics.drawString("gelöscht", 80, 60 + 3 * font.getHeight(), 20);
		} else if (GameState.language == 4) {
			graphics.drawString("Esto borrará", 80, 60 + 0 * font.getHeight(), 20);
			graphics.drawString("ligas y", 80, 60 + 1 * font.getHeight(), 20);
			graphics.drawString("resultados", 80, 60 + 2 * font.getHeight(), 20);
			graphics.drawString("anteriores", 80, 60 + 3 * font.getHeight(), 20);
		}
		graphics.setClip(0, 0, 240, 320);
	}

	/**
	 * Nothing is paused here; the repaint thread keeps running while the canvas is hidden.
	 */
	@Override
	protected final void hideNotify() {
	}

	/**
	 * When the canvas is shown again, the sound restarts except on the loading screen (state 0),
	 * where drawTitleScreen stops it. A full redraw is forced because the earlier screen content
	 * cannot be relied on. Exceptions are ignored.
	 */
	@Override
	protected final void showNotify() {
		try {
			if (MenuCanvas.screenState != 0) {
				MenuCanvas.game.sound.play(SoundPlayer.preloadIndex);
			}
			MenuCanvas.needsRedraw = true;
			this.repaint(0, 0, 240, 320);
		} catch (Exception ex) {
		}
	}

	/**
	 * Body of the loading screen, called on every frame in state 0. It draws the loading label and
	 * the venue name, animates the spinner, starts the loader once, and hands over to the game
	 * when transition is set.
	 */
	private final void drawTitleScreen(final Graphics graphics) {
		graphics.setClip(0, 0, MenuCanvas.screenWidth,
				MenuCanvas.screenHeight);
		graphics.setColor(16777215);
		graphics.setFont(MenuCanvas.headerFont);
		// Anchor 33 is bottom plus horizontal centre, with the centre 20 px right of the middle.
		// The bottom edges land at y 141 and 158 on the 320-pixel screen.
		graphics.drawString(MenuCanvas.texts.loadingLabel(),
				MenuCanvas.screenWidth / 2 + 20, (MenuCanvas.screenHeight - 68) / 2 + 15, 33);
		graphics.drawString(GameState.venueName,
				MenuCanvas.screenWidth / 2 + 20, (MenuCanvas.screenHeight - 33) / 2 + 15, 33);
		drawSpinner(graphics);
		// First frame only: reset the load stage, set Director.loaded, silence the menu sound and
		// start the loader thread.
		if (MenuCanvas.needsInit) {
			System.gc();
			GameState.loadStage = 0;
			// Director.loaded becomes true only in a championship at round 11. Quick races and
			// every other round clear it.
			if (!GameState.pauseAllowed) {
				if (Director.roundCount == 11) {
					Director.loaded = true;
				} else {
					Director.loaded = false;
				}
			} else {
				Director.loaded = false;
			}
			MenuCanvas.game.sound.stop2(SoundPlayer.preloadIndex);
			new Thread(MenuCanvas.loader).start();
			MenuCanvas.needsInit = false;
			if (MenuCanvas.paused) {
				System.gc();
				Object cleared = null;
				System.gc();
			}
		}
		// Hand-over: the game gets the state that started loading. Clearing running ends the
		// repaint loop, whose exit releases the fonts, the background and the game reference, so
		// this canvas is finished after this call.
		if (MenuCanvas.transition) {
			MenuCanvas.game.showTransition(MenuCanvas.savedState, graphics);
			MenuCanvas.loader = null;
			MenuCanvas.transition = false;
			MenuCanvas.needsInit = true;
			MenuCanvas.running = false;
		}
	}

	/**
	 * Draws the three table screens: 17 (last race) from Director.cellNames, cellValues and
	 * cellCounts; 16 (standings) with one column per track id 37..49; 52 (race results) from
	 * Director.riders. Headers and dividers are drawn under one clip, then the clip shrinks to six
	 * body rows and the rows start at row 2. Each scroll translate is undone before the next clip,
	 * so the arrows and footer at the end are not shifted.
	 */
	public static final void drawStandings(final Graphics graphics) {
		int left = 10;
		graphics.setFont(MenuCanvas.smallFont);
		// Column widths come from the header text width plus padding, so the layout follows the
		// lengths of the active language's headers.
		final int posWidth = MenuCanvas.smallFont.stringWidth(MenuCanvas.texts.positionHeader()) + 4;
		final int nameWidth = MenuCanvas.smallFont.stringWidth(MenuCanvas.texts.riderHeader()) + 30;
		final int totalWidth = MenuCanvas.smallFont.stringWidth(MenuCanvas.texts.totalHeader()) + 4;
		final int timeWidth = MenuCanvas.smallFont.stringWidth(MenuCanvas.texts.timeHeader()) + 4;
		final int bestWidth = MenuCanvas.smallFont.stringWidth(MenuCanvas.texts.bestLapHeader()) + 4;
		final int pointsWidth = MenuCanvas.smallFont.stringWidth(MenuCanvas.texts.pointsHeader()) + 4;
		// Row pitch is the small font height plus 3. top puts the title's bottom edge 52 px below
		// one row pitch.
		final int rowHeight = MenuCanvas.smallFont.getHeight() + 3;
		// Track columns in the standings start after the position, name and total columns plus 15
		// px.
		final int roundsX = left + posWidth + nameWidth + totalWidth + 15;
		final int tableWidth = left + posWidth + nameWidth + timeWidth + pointsWidth + bestWidth + 45;
		final int roundWidth = 35;
		final int top = rowHeight + 53;
		int canScrollDown = 1;
		int canScrollUp = 1;
		int canScrollLeft = 1;
		int canScrollRight = 1;
		graphics.setFont(MenuCanvas.smallFont);
		// scrollLimit is minus the width by which the table overhangs the 240-pixel screen.
		// Example: standings with roundsX 150 give -(150 + 35*13 + 18 - 240) = -383.
		if (MenuCanvas.screenState == 17) {
			MenuCanvas.scrollLimit = -(tableWidth - MenuCanvas.screenWidth);
		} else if (MenuCanvas.screenState == 16) {
			MenuCanvas.scrollLimit = -(roundsX + (roundWidth * (49 - 37 + 1) + 18) - MenuCanvas.screenWidth);
		} else if (MenuCanvas.screenState == 52) {
			MenuCanvas.scrollLimit = -(tableWidth - MenuCanvas.screenWidth);
		}
		if (MenuCanvas.scrollY <= -(GameState.maxOpponents - MenuCanvas.visibleRows)) {
			canScrollDown = 0;
		}
		if (MenuCanvas.scrollY >= 0) {
			canScrollUp = 0;
		}
		// The right arrow is greyed once the offset is within one track column (35 px) of
		// scrollLimit.
		if (MenuCanvas.scrollX * 20 <= MenuCanvas.scrollLimit + roundWidth) {
			canScrollRight = 0;
		}
		if (MenuCanvas.scrollX >= 0) {
			canScrollLeft = 0;
		}
		// A quick race results table stops at scrollX -2, the same limit keyPressed applies.
		if (MenuCanvas.screenState == 52 && !MenuCanvas.scrollLocked && MenuCanvas.scrollX == -2) {
			canScrollRight = 0;
		}
		// Except in the last-race table, the frame is drawn 10 px narrower on each side and the
		// columns shift right by 10.
		if (MenuCanvas.screenState != 17) {
			left = left + 10;
			drawMenuFrame(graphics, -10);
		} else {
			drawMenuFrame(graphics, 0);
		}
		if (MenuCanvas.screenState == 17) {
			// Last-race table. Languages 4 and 3 have their own column offsets, and all others
			// share the default layout.
			if (GameState.language == 4) {
				graphics.setColor(0);
				graphics.drawString(MenuCanvas.texts.raceResultsTitle(),
						MenuCanvas.centerX, top - 1, 33);
				graphics.setClip(6, top, MenuCanvas.screenWidth - 12, rowHeight * 9 + 5);
				graphics.setColor(16777215);
				// Headers and dividers move 20 px per scrollX step.
				graphics.translate(MenuCanvas.scrollX * 20, 0);
				graphics.drawString(MenuCanvas.texts.positionHeader(),
						left - 1, top + rowHeight - 1, 36);
				graphics.drawString(MenuCanvas.texts.riderHeader(),
						left + posWidth - 3, top + rowHeight - 2, 36);
				graphics.drawString(MenuCanvas.texts.timeHeader(),
						left + posWidth + nameWidth + 8 - 40, top + rowHeight, 36);
				graphics.drawString(MenuCanvas.texts.pointsHeader(),
						left + posWidth + nameWidth + timeWidth - 2 + 8 - 43, top + rowHeight, 36);
				graphics.setColor(16777215);
				graphics.drawLine(left + posWidth - 4 - 4,
						top, left + posWidth - 4 - 4, top + rowHeight * 7);
				graphics.drawLine(left + posWidth + nameWidth - 4 - 31,
						top, left + posWidth + nameWidth - 4 - 31, top + rowHeight * 7);
				graphics.drawLine(left + posWidth + nameWidth + timeWidth - 6 - 34,
						top, left + posWidth + nameWidth + timeWidth - 6 - 34, top + rowHeight * 7);
				graphics.translate(-(MenuCanvas.scrollX * 20), 0);
				graphics.setClip(6, top + rowHeight, MenuCanvas.screenWidth - 12, rowHeight * 6);
				// In this language branch the body also moves vertically by whole rows.
				graphics.translate(0, MenuCanvas.scrollY * rowHeight);
				int place = 1;
				int row = 2;
				int index = GameState.maxOpponents;

				// sortedNames, sortedTimes and sortedLaps are read from index maxOpponents down to
				// 0, so the highest index is listed first. maxOpponents 5 gives six rows, indices 5
				// to 0. The player's rider (footerText) is drawn in light yellow (16777062).
				while (place < GameState.maxOpponents + 2) {
					if (Director.cellNames[index].equals(GameState.footerText)) {
						graphics.setColor(16777062);
					} else {
						graphics.setColor(16777215);
					}
					graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
					graphics.drawString(Director.cellNames[index], left + posWidth - 5,
							top + rowHeight * row + 2, 36);
					graphics.drawString(formatTime(Director.cellValues[index]), left + posWidth + nameWidth - 23,
							top + rowHeight * row + 2, 36);
					graphics.drawString(String.valueOf(Director.cellCounts[index]), left + posWidth + nameWidth + timeWidth - 19,
							top + rowHeight * row + 2, 36);
					place++;
					row++;
					index--;
				}

				// The row translate is undone before the clip is reset, so the next drawing is not
				// shifted.
				graphics.translate(0, -(MenuCanvas.scrollY * rowHeight));
				graphics.setClip(0, 0, MenuCanvas.screenWidth,
						MenuCanvas.contentHeight);
			} else if (GameState.language == 3) {
				// German last-race layout, with its own column offsets and no vertical row shift.
				graphics.setColor(0);
				graphics.drawString(MenuCanvas.texts.raceResultsTitle(),
						MenuCanvas.centerX, top - 1, 33);
				graphics.setClip(6, top, MenuCanvas.screenWidth - 12, rowHeight * 9 + 5);
				graphics.setColor(16777215);
				graphics.translate(MenuCanvas.scrollX * 20, 0);
				graphics.drawString(MenuCanvas.texts.positionHeader(),
						left, top + rowHeight, 36);
				graphics.drawString(MenuCanvas.texts.riderHeader(),
						left + posWidth, top + rowHeight, 36);
				graphics.drawString(MenuCanvas.texts.timeHeader(),
						left + posWidth + nameWidth + 8 - 8, top + rowHeight, 36);
				graphics.drawString(MenuCanvas.texts.pointsHeader(),
						left + posWidth + nameWidth + timeWidth - 2 + 7 - 3, top + rowHeight, 36);
				graphics.setColor(16777215);
				graphics.drawLine(left + posWidth - 4 - 3,
						top, left + posWidth - 4 - 3, top + rowHeight * 7);
				graphics.drawLine(left + posWidth + nameWidth - 4 - 6,
						top, left + posWidth + nameWidth - 4 - 6, top + rowHeight * 7);
				graphics.drawLine(left + posWidth + nameWidth + timeWidth - 6 - 10 + 8,
						top, left + posWidth + nameWidth + timeWidth - 6 - 10 + 8, top + rowHeight * 7);
				graphics.translate(-(MenuCanvas.scrollX * 20), 0);
				graphics.setClip(6, top + rowHeight, MenuCanvas.screenWidth - 12, rowHeight * 6);
				// The horizontal translate is applied again for the body rows, under the narrower
				// clip.
				graphics.translate(MenuCanvas.scrollX * 20, 0);
				int place = 1;
				int row = 2;
				int index = GameState.maxOpponents;

				while (place < GameState.maxOpponents + 2) {
					if (Director.cellNames[index].equals(GameState.footerText)) {
						graphics.setColor(16777062);
					} else {
						graphics.setColor(16777215);
					}
					graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
					graphics.drawString(Director.cellNames[index], left + posWidth - 3,
							top + rowHeight * row + 2, 36);
					graphics.drawString(formatTime(Director.cellValues[index]), left + posWidth + nameWidth - 6,
							top + rowHeight * row + 2, 36);
					graphics.drawString(String.valueOf(Director.cellCounts[index]), left + posWidth + nameWidth + timeWidth - 10 + 10,
							top + rowHeight * row + 2, 36);
					place++;
					row++;
					index--;
				}
				graphics.translate(-(MenuCanvas.scrollX * 20), 0);
				graphics.setClip(0, 0, MenuCanvas.screenWidth,
						MenuCanvas.contentHeight);
			} else {
				// Default last-race layout, used by every language other than 3 and 4.
				graphics.setColor(0);
				graphics.drawString(MenuCanvas.texts.raceResultsTitle(),
						MenuCanvas.centerX, top - 1, 33);
				graphics.setClip(6, top, MenuCanvas.screenWidth - 12, rowHeight * 9 + 5);
				graphics.setColor(16777215);
				graphics.translate(MenuCanvas.scrollX * 20, 0);
				graphics.drawString(MenuCanvas.texts.positionHeader(),
						left, top + rowHeight, 36);
				graphics.drawString(MenuCanvas.texts.riderHeader(),
						left + posWidth, top + rowHeight, 36);
				graphics.drawString(MenuCanvas.texts.timeHeader(),
						left + posWidth + nameWidth + 8, top + rowHeight, 36);
				graphics.drawString(MenuCanvas.texts.pointsHeader(),
						left + posWidth + nameWidth + timeWidth - 2 + 8, top + rowHeight, 36);
				graphics.setColor(16777215);
				graphics.drawLine(left + posWidth - 4 - 3,
						top, left + posWidth - 4 - 3, top + rowHeight * 7);
				graphics.drawLine(left + posWidth + nameWidth - 4 + 8,
						top, left + posWidth + nameWidth - 4 + 8, top + rowHeight * 7);
				graphics.drawLine(left + posWidth + nameWidth + timeWidth - 6 + 8,
						top, left + posWidth + nameWidth + timeWidth - 6 + 8, top + rowHeight * 7);
				graphics.translate(-(MenuCanvas.scrollX * 20), 0);
				graphics.setClip(6, top + rowHeight, MenuCanvas.screenWidth - 12, rowHeight * 6);
				graphics.translate(MenuCanvas.scrollX * 20, 0);
				int place = 1;
				int row = 2;
				int index = GameState.maxOpponents;

				while (place < GameState.maxOpponents + 2) {
					if (Director.cellNames[index].equals(GameState.footerText)) {
						graphics.setColor(16777062);
					} else {
						graphics.setColor(16777215);
					}
					graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
					graphics.drawString(Director.cellNames[index], left + posWidth - 3,
							top + rowHeight * row + 2, 36);
					graphics.drawString(formatTime(Director.cellValues[index]), left + posWidth + nameWidth + 8,
							top + rowHeight * row + 2, 36);
					graphics.drawString(String.valueOf(Director.cellCounts[index]), left + posWidth + nameWidth + timeWidth + 8,
							top + rowHeight * row + 2, 36);
					place++;
					row++;
					index--;
				}
				graphics.translate(-(MenuCanvas.scrollX * 20), 0);
				graphics.setClip(0, 0, MenuCanvas.screenWidth,
						MenuCanvas.contentHeight);
			}
		} else if (MenuCanvas.screenState == 16) {
			// Standings: title, headers and one 35-pixel column per track id 37..49, moving 21 px
			// per scrollX step.
			graphics.setColor(0);
			graphics.drawString(MenuCanvas.texts.standingsTitle(),
					MenuCanvas.centerX, top - 1, 33);
			graphics.setClip(16, top, MenuCanvas.screenWidth - 13 - 20, rowHeight * 9 + 5);
			graphics.setColor(16777215);
			graphics.translate(MenuCanvas.scrollX * 21, 0);
			graphics.drawString(MenuCanvas.texts.positionHeader(),
					left, top + rowHeight - 1, 36);
			graphics.drawString(MenuCanvas.texts.riderHeader(),
					left + posWidth - 3, top + rowHeight, 36);
			graphics.drawString(MenuCanvas.texts.totalHeader(),
					left + posWidth + nameWidth + 5, top + rowHeight, 36);
			int column = 0;
			// Thirteen track columns, each with its name as header and a divider line on its left.
			for (int track = 37; track <= 49; track++) {
				graphics.drawString(MenuCanvas.texts.trackName(track), roundsX + column * roundWidth, top + rowHeight + 2, 36);
				graphics.setColor(16777215);
				graphics.drawLine(roundsX + column * roundWidth - 5 + 1, top, roundsX + column * roundWidth - 5 + 1, top + rowHeight * 7);
				column++;
			}

			graphics.translate(-(MenuCanvas.scrollX * 21), 0);
			graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
			graphics.translate(MenuCanvas.scrollX * 21, 0);
			int place = 1;
			int row = 2;
			int index = GameState.maxOpponents;

			// riderNames, sortKeys and sortedSlots are read in place order. selectedRow records the
			// player's place as a string.
			while (place < GameState.maxOpponents + 2) {
				if (Director.riderNames[place - 1].equals(GameState.footerText)) {
					graphics.setColor(16777062);
				} else {
					graphics.setColor(16777215);
				}
				graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
				graphics.drawString(Director.riderNames[place - 1], left + posWidth - 3,
						top + rowHeight * row + 2, 36);
				if (Director.riderNames[place - 1].equals(GameState.footerText)) {
					selectedRow = String.valueOf(place);
				}
				graphics.drawString(String.valueOf(Director.sortKeys[place - 1]), left + posWidth + nameWidth + 9,
						top + rowHeight * row + 2, 36);
				// round indexes sortedSlots 0..12, in step with track ids 37..49.
				int round = 0;
				for (int track = 37; track <= 49; track++) {
					graphics.drawString(String.valueOf(Director.sortedSlots[place - 1][round]),
							roundsX + round * roundWidth, top + rowHeight * row + 2, 36);
					round++;
				}

				place++;
				row++;
				index--;
			}

			// The two fixed dividers are drawn again over the rows, after the clip is widened back
			// to the header height, with a 22-pixel step.
			graphics.translate(-(MenuCanvas.scrollX * 21), 0);
			graphics.setClip(16, top, MenuCanvas.screenWidth - 13 - 20, rowHeight * 9 + 5);
			graphics.translate(MenuCanvas.scrollX * 22, 0);
			graphics.setColor(16777215);
			graphics.drawLine(left + posWidth - 4 - 3,
					top, left + posWidth - 4 - 3, top + rowHeight * 7);
			graphics.drawLine(left + posWidth + nameWidth - 4 + 6,
					top, left + posWidth + nameWidth - 4 + 6, top + rowHeight * 7);
			graphics.translate(-(MenuCanvas.scrollX * 22), 0);
			graphics.setClip(0, 0, MenuCanvas.screenWidth,
					MenuCanvas.contentHeight);
		} else if (MenuCanvas.screenState == 52) {
			// Race results. The layout depends on the language, and the championship branches add
			// the points column and a fourth divider.
			MenuCanvas.resultsShown = true;
			graphics.setColor(0);
			if (GameState.language == 4) {
				graphics.drawString("Resultados de la carrera",
						MenuCanvas.centerX, top - 1, 33);
			} else {
				graphics.drawString(MenuCanvas.texts.raceResultsTitle(),
						MenuCanvas.centerX, top - 1, 33);
			}
			graphics.setColor(16777215);
			graphics.setClip(16, top, MenuCanvas.screenWidth - 13 - 20, rowHeight * 7 + 5);
			// Column offsets differ by language. In quick-race mode each scrollX
			// step moves by a language-specific width: 15 English, 40 French, 31 Italian, 35
			// German, 48 Spanish. In a championship it moves 20 px.
			if (GameState.language == 2) {
				if (GameState.pauseAllowed) {
					graphics.translate(MenuCanvas.scrollX * 31, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 9, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 8, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4 - 1,
							top, left + posWidth - 4 - 1, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 9,
							top, left + posWidth + nameWidth - 4 + 9, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth - 4 + 8, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 31), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 31, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					// Results come from Director.riders, read from index opponentCount down to 0.
					// Points are drawn only in championship mode. selectedResultRow is the
					// player's place as looked up in riderNames.
					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						// Place numbers come from the loop counter, not from the rider, so row 1
						// always shows riders[opponentCount].
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth - 1,
								top + rowHeight * row + 2, 36);
						// Total time and best time go through formatTime; points are drawn only in
						// a championship.
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 9, top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 8, top + rowHeight * row + 2, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight * row + 2, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 31), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				} else {
					// Championship layout: 20 px per scrollX step, with the points column and its
					// divider.
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 9, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 8, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4 - 1,
							top, left + posWidth - 4 - 1, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 9,
							top, left + posWidth + nameWidth - 4 + 9, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth - 4 + 8, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 8, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth - 1,
								top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 9, top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 8, top + rowHeight * row + 2, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight * row + 2, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				}
			} else if (GameState.language == 4) {
				if (GameState.pauseAllowed) {
					// Spanish quick-race layout, moving 48 px per scrollX step.
					graphics.translate(MenuCanvas.scrollX * 48, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 9, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 8, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4 - 1,
							top, left + posWidth - 4 - 1, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 9,
							top, left + posWidth + nameWidth - 4 + 9, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth - 4 + 8, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 48), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 48, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth - 1,
								top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 9, top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 8, top + rowHeight * row + 2, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight * row + 2, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 48), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				} else {
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 9, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 8, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4 - 1,
							top, left + posWidth - 4 - 1, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 9,
							top, left + posWidth + nameWidth - 4 + 9, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth - 4 + 8, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 8, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth - 1,
								top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 9, top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 8, top + rowHeight * row + 2, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight * row + 2, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				}
			} else if (GameState.language == 0) {
				if (GameState.pauseAllowed) {
					// English quick-race layout, moving 15 px per scrollX step.
					graphics.translate(MenuCanvas.scrollX * 15, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 9, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 8, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4 - 1,
							top, left + posWidth - 4 - 1, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 9,
							top, left + posWidth + nameWidth - 4 + 9, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth - 4 + 8, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 15), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 15, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth - 1,
								top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 9, top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 8, top + rowHeight * row + 2, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight * row + 2, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 15), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				} else {
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 9, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 8, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4 - 1,
							top, left + posWidth - 4 - 1, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 9,
							top, left + posWidth + nameWidth - 4 + 9, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth - 4 + 8, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 8, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth - 1,
								top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 9, top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 8, top + rowHeight * row + 2, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight * row + 2, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				}
			} else if (GameState.language == 1) {
				if (GameState.pauseAllowed) {
					// French layout: headers and columns sit a few pixels further right, and the
					// rows have no +2 offset.
					graphics.translate(MenuCanvas.scrollX * 40, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth + 4, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 16, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 16, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 17, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4,
							top, left + posWidth - 4, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 14,
							top, left + posWidth + nameWidth - 4 + 14, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 14,
							top, left + posWidth + nameWidth + timeWidth - 4 + 14, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 40), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 40, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						// French rows are drawn 2 px higher than in the other languages.
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth,
								top + rowHeight * row, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 16, top + rowHeight * row, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 16, top + rowHeight * row, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 15, top + rowHeight * row, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 40), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				} else {
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth + 4, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 16, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 16, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 17, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4,
							top, left + posWidth - 4, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 14,
							top, left + posWidth + nameWidth - 4 + 14, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 14,
							top, left + posWidth + nameWidth + timeWidth - 4 + 14, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 14,
							top, left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 14, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth,
								top + rowHeight * row, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 16, top + rowHeight * row, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 16, top + rowHeight * row, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 15, top + rowHeight * row, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				}
			} else if (GameState.language == 3) {
				if (GameState.pauseAllowed) {
					// German layout: the time column sits 4 to 5 px further left than in the other
					// languages.
					graphics.translate(MenuCanvas.scrollX * 35, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 5, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 8, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4 - 1,
							top, left + posWidth - 4 - 1, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 5,
							top, left + posWidth + nameWidth - 4 + 5, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth - 4 + 8, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 35), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 35, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth - 1,
								top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 4, top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 8, top + rowHeight * row + 2, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight * row + 2, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 35), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				} else {
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					graphics.drawString(MenuCanvas.texts.positionHeader(),
							left, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.riderHeader(),
							left + posWidth, top + rowHeight - 1, 36);
					graphics.drawString(MenuCanvas.texts.timeHeader(),
							left + posWidth + nameWidth + 5, top + rowHeight, 36);
					graphics.drawString(MenuCanvas.texts.bestLapHeader(),
							left + posWidth + nameWidth + timeWidth + 8, top + rowHeight, 36);
					if (!GameState.pauseAllowed) {
						graphics.drawString(MenuCanvas.texts.pointsHeader(),
								left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight, 36);
					}
					graphics.drawLine(left + posWidth - 4 - 1,
							top, left + posWidth - 4 - 1, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth - 4 + 5,
							top, left + posWidth + nameWidth - 4 + 5, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth - 4 + 8, top + rowHeight * 7);
					graphics.drawLine(left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 8,
							top, left + posWidth + nameWidth + timeWidth + bestWidth - 4 + 8, top + rowHeight * 7);
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(16, top + rowHeight, MenuCanvas.screenWidth - 13 - 20, rowHeight * 6);
					graphics.translate(MenuCanvas.scrollX * 20, 0);
					int place = 1;
					int row = 2;
					int index = GameState.opponentCount;

					while (place < GameState.opponentCount + 2) {
						if (Director.riders[index].label.equals(GameState.footerText)) {
							graphics.setColor(16777062);
						} else {
							graphics.setColor(16777215);
						}
						graphics.drawString(String.valueOf(place), left, top + rowHeight * row + 2, 36);
						if (Director.riderNames[place - 1].equals(GameState.footerText)) {
							selectedResultRow = String.valueOf(place);
						}
						graphics.drawString(Director.riders[index].label, left + posWidth - 1,
								top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].totalTime),
								left + posWidth + nameWidth + 4, top + rowHeight * row + 2, 36);
						graphics.drawString(formatTime(Director.riders[index].bestTime),
								left + posWidth + nameWidth + timeWidth + 8, top + rowHeight * row + 2, 36);
						if (!GameState.pauseAllowed) {
							graphics.drawString(String.valueOf(Director.riders[index].points),
									left + posWidth + nameWidth + timeWidth + bestWidth + 8, top + rowHeight * row + 2, 36);
						}
						place++;
						row++;
						index--;
					}
					graphics.translate(-(MenuCanvas.scrollX * 20), 0);
					graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
				}
			}
		}
		// A full-screen clip is restored so the arrows can be drawn outside the table clip.
		graphics.setClip(0, 0, MenuCanvas.screenWidth,
				MenuCanvas.screenHeight);
		// The side arrows sit at y 175 on a 320-pixel screen ((320-38)/2 - 4 + 38). Sprites 0 and
		// 1 show an available scroll, 4 and 5 a blocked one. The last-race table draws no arrows.
		if (MenuCanvas.screenState != 17) {
			if (canScrollLeft != 0) {
				drawArrow(0, 2, (MenuCanvas.contentHeight - 38) / 2 - 4 + 38,
						graphics);
			} else {
				drawArrow(4, 2, (MenuCanvas.contentHeight - 38) / 2 - 4 + 38,
						graphics);
			}
			if (canScrollRight != 0) {
				drawArrow(1, MenuCanvas.screenWidth - 11,
						(MenuCanvas.contentHeight - 38) / 2 - 4 + 38, graphics);
			} else {
				drawArrow(5, MenuCanvas.screenWidth - 11,
						(MenuCanvas.contentHeight - 38) / 2 - 4 + 38, graphics);
			}
		}
		drawFooter(graphics);
	}

	/**
	 * Paints the shared table frame: header image, blue fill below y 38, a black-bordered grey box
	 * from y 52, darker stripes on rows 1, 3 and 5 below the header, and three white header rules.
	 * margin widens the box on both sides, and -10 makes it 20 px narrower. Example: with
	 * rowHeight 16 the box is 8*16+3 = 131 px tall.
	 */
	public static final void drawMenuFrame(final Graphics graphics, final int margin) {
		graphics.setFont(MenuCanvas.smallFont);
		final int rowHeight = MenuCanvas.smallFont.getHeight() + 3;
		// tableTop is 2 px above the top used by drawStandings and drawSelectMenu, so the double
		// rule at tableTop+1 and +2 lies right under the title, whose bottom edge is at top-1.
		final int tableTop = rowHeight + 14 + 37;
		graphics.setClip(0, 0, MenuCanvas.screenWidth + 20,
				MenuCanvas.contentHeight);
		graphics.drawImage(GameState.headerImage, 0, 0, 20);
		graphics.setColor(91, 129, 150);
		graphics.fillRect(0, 38, MenuCanvas.screenWidth,
				MenuCanvas.contentHeight - 38);
		graphics.setColor(0);
		graphics.fillRect(5 - margin, 52, MenuCanvas.screenWidth - 10 + margin + margin, 8 * rowHeight + 3);
		graphics.setColor(143, 164, 175);
		graphics.fillRect(6 - margin, 53, MenuCanvas.screenWidth - 12 + margin + margin, 8 * rowHeight + 1);
		graphics.setColor(111, 138, 152);
		graphics.fillRect(6 - margin, tableTop + 3 + rowHeight, MenuCanvas.screenWidth - 12 + margin + margin, rowHeight);
		graphics.fillRect(6 - margin, tableTop + 3 + rowHeight * 3, MenuCanvas.screenWidth - 12 + margin + margin, rowHeight);
		graphics.fillRect(6 - margin, tableTop + 3 + rowHeight * 5, MenuCanvas.screenWidth - 12 + margin + margin, rowHeight);
		graphics.setColor(16777215);
		graphics.drawLine(6 - margin, tableTop + 3 + rowHeight, MenuCanvas.screenWidth - 7 + margin, tableTop + 3 + rowHeight);
		graphics.drawLine(6 - margin, tableTop + 2, MenuCanvas.screenWidth - 7 + margin, tableTop + 2);
		graphics.drawLine(6 - margin, tableTop + 1, MenuCanvas.screenWidth - 7 + margin, tableTop + 1);
	}

	/**
	 * Draws the best-times table (state 5) or the venue table (state 19): a column of track names
	 * 37..49, then either three time columns from Director.topScores or the country names 18..30.
	 * The body is clipped to six rows and moved by scrollY rows, which keyPressed keeps within
	 * 0..-10.
	 */
	public static final void drawSelectMenu(final Graphics graphics) {
		graphics.setFont(MenuCanvas.smallFont);
		final int rowHeight = MenuCanvas.smallFont.getHeight() + 3;
		final int top = rowHeight + 53;
		int canScrollDown = 0;
		int canScrollUp = 0;
		// The track column is as wide as its header text, so the divider moves with the language.
		final int trackColumnWidth = MenuCanvas.smallFont.stringWidth(MenuCanvas.texts.trackHeader());
		if (MenuCanvas.scrollY != -(49 - 37 - MenuCanvas.visibleRows)) {
			canScrollDown = 1;
		}
		if (MenuCanvas.scrollY < 0) {
			canScrollUp = 1;
		}
		drawMenuFrame(graphics, 0);
		graphics.setColor(16777215);
		graphics.drawLine(trackColumnWidth + 8, top, trackColumnWidth + 8, top + rowHeight * 7);
		graphics.drawLine(trackColumnWidth + 9, top, trackColumnWidth + 9, top + rowHeight * 7);
		if (MenuCanvas.screenState == 5) {
			graphics.setColor(0);
			graphics.drawString(MenuCanvas.texts.bestTimesLabel(),
					MenuCanvas.centerX, top, 33);
			graphics.setColor(16777215);
			graphics.drawString(MenuCanvas.texts.firstTimeHeader(),
					trackColumnWidth + 20, top + rowHeight, 36);
			// The middle column is centred (anchor 33) in the space right of the divider, and the
			// third is right-anchored (40) at x 224.
			graphics.drawString(MenuCanvas.texts.secondTimeHeader(),
					(MenuCanvas.screenWidth - 14 - (trackColumnWidth + 8)) / 2 + trackColumnWidth + 8, top + rowHeight, 33);
			graphics.drawString(MenuCanvas.texts.thirdTimeHeader(),
					MenuCanvas.screenWidth - 16, top + rowHeight, 40);
		} else if (MenuCanvas.screenState == 19) {
			graphics.setColor(0);
			graphics.drawString(MenuCanvas.texts.venuesLabel(),
					MenuCanvas.centerX, top, 33);
			graphics.setColor(16777215);
			graphics.drawString(MenuCanvas.texts.countryHeader(),
					trackColumnWidth + 14, top + rowHeight, 36);
		}
		graphics.setColor(16777215);
		graphics.drawString(MenuCanvas.texts.trackHeader(), 10,
				top + rowHeight, 36);
		graphics.setClip(7, top + rowHeight, MenuCanvas.screenWidth - 14,
				6 * rowHeight);
		// This row translate is undone at the end, or the footer drawn later would be shifted.
		graphics.translate(0, MenuCanvas.scrollY * rowHeight);
		int entry;
		int row;
		if (MenuCanvas.screenState == 5) {
			entry = 37;
			// row starts at 2, so topScores is read at row 0 for track 37 up to row 12 for track
			// 49.
			for (row = 2; entry <= 49; ++row) {
				graphics.drawString(MenuCanvas.texts.trackName(entry), 10,
						top + rowHeight * row, 36);
				graphics.drawString(formatTime(Director.topScores[row - 2][0]),
						trackColumnWidth + 16, top + rowHeight * row, 36);
				graphics.drawString(formatTime(Director.topScores[row - 2][1]),
						(MenuCanvas.screenWidth - 14 - (trackColumnWidth + 8)) / 2 + trackColumnWidth + 8, top + rowHeight * row, 33);
				graphics.drawString(formatTime(Director.topScores[row - 2][2]),
						MenuCanvas.screenWidth - 15, top + rowHeight * row, 40);
				++entry;
			}
		} else if (MenuCanvas.screenState == 19) {
			entry = 37;
			for (row = 2; entry <= 49; ++row) {
				graphics.drawString(MenuCanvas.texts.trackName(entry), 10,
						top + rowHeight * row, 36);
				++entry;
			}

			entry = 18;
			for (row = 2; entry <= 30; ++row) {
				graphics.drawString(MenuCanvas.texts.countryName(entry), trackColumnWidth + 14,
						top + rowHeight * row, 36);
				++entry;
			}
		}
		graphics.translate(0, -(MenuCanvas.scrollY * rowHeight));
		graphics.setClip(0, 0, MenuCanvas.screenWidth,
				MenuCanvas.screenHeight);
	}

	/**
	 * Clears the screen to white, draws the header image at the top, then the shared backdrop
	 * below y 38. The clip is left below the header, so later drawing in the same paint cannot
	 * cover the header until a caller resets the clip.
	 */
	public static final void drawBackground(final Graphics graphics) {
		graphics.setColor(16777215);
		graphics.fillRect(0, 0, 240, 320);
		graphics.drawImage(GameState.headerImage, 0, 0, 20);
		if (MenuCanvas.screenState != 0 && MenuCanvas.screenState != 20
				&& MenuCanvas.screenState != 51) {
			graphics.setClip(0, 38, 240, MenuCanvas.screenHeight);
			graphics.drawImage(MenuCanvas.backgroundImage, 0, 0, 20);
		} else {
			graphics.setClip(0, 38, 240, MenuCanvas.screenHeight - 38);
			graphics.drawImage(MenuCanvas.backgroundImage, 0, 0, 20);
		}
	}

	/**
	 * Draws the list screens: the backdrop below the header, the labels through drawLabelList,
	 * then an image right-anchored (40) with its bottom at y 235, and the footer.
	 */
	public static final void drawMenuScreen(final Graphics graphics) {
		MenuCanvas.itemTotal = MenuCanvas.menuItems.length;
		graphics.setClip(0, 38, 240, MenuCanvas.screenHeight - 38);
		graphics.drawImage(MenuCanvas.backgroundImage, 0, 0, 20);
		drawLabelList(graphics, 40, 40, MenuCanvas.screenWidth - 40);
		graphics.setClip(0, 0, MenuCanvas.screenWidth,
				MenuCanvas.contentHeight);
		graphics.drawImage(GameState.mxLogoImage,
				MenuCanvas.screenWidth, MenuCanvas.contentHeight - 35 - 50, 40);
		drawFooter(graphics);
	}

	/**
	 * Draws the backdrop plus the hand-placed item list of the two settings screens: rider select
	 * (13) uses drawMenuList, and quick race setup (8) uses drawTextList. Both get a width of 196
	 * px (240 - 40 - 4) for wrapping.
	 */
	public static final void drawItemMenu(final Graphics graphics) {
		MenuCanvas.itemTotal = MenuCanvas.menuItems.length;
		final int left = 40;
		final int width = MenuCanvas.screenWidth - left;
		final int top = 38;
		final int height = MenuCanvas.contentHeight - top;
		int cursorY = 0;
		graphics.setClip(0, 38, 240, MenuCanvas.screenHeight - 38);
		graphics.drawImage(MenuCanvas.backgroundImage, 0, 0, 20);
		if (MenuCanvas.screenState == 13) {
			cursorY = drawMenuList(graphics, MenuCanvas.menuItems, left, top, width - 4,
					height - 4);
		} else {
			cursorY = drawTextList(graphics, MenuCanvas.menuItems, left, top, width - 4,
					height - 4);
		}
		cursorY -= 2;
		graphics.setClip(0, 0, MenuCanvas.screenWidth,
				MenuCanvas.contentHeight);
	}

	/**
	 * Lays out the rider select items at hand-set positions per item and language, not in a
	 * flowing column. It draws arrows next to the focused value and colours the items: title light
	 * blue; rider, team label and team (2..4) yellow when focus is 3; laps (6) yellow when focus
	 * is 6; the rest white. Items 6 and above take the last branch. Returns a y near the middle of
	 * the focused item.
	 */
	public static final int drawMenuList(final Graphics graphics, final String[] items, final int x, final int y, final int width, final int height) {
		MenuCanvas.itemTotal = items.length;
		int textY = 0;
		final int lineHeight = MenuCanvas.headerFont.getHeight() + 3;
		int extraHeight = 0;
		int cursorY = 0;
		final int top = y + 5;
		for (int item = 0; item < MenuCanvas.itemTotal; ++item) {
			// Anchor 17 (top, horizontal centre) is used below, so textX is the centre of each
			// label. Item 0 keeps 135, and the other branches replace it.
			int textX = 135;
			if (item == 0) {
				textY = top;
			} else if (item == 1) {
				textX = 95;
				textY = top + lineHeight + 3;
				if (GameState.language == 0) {
					textY = top + lineHeight + 3;
					textX = 95;
				} else if (GameState.language == 1) {
					textY = top + lineHeight + 3;
					textX = 125;
				} else if (GameState.language == 2) {
					textY = top + lineHeight + 3;
					textX = 97;
				} else if (GameState.language == 3) {
					textY = top + lineHeight + 3;
					textX = 95;
				} else if (GameState.language == 4) {
					textY = top + lineHeight + 3;
					textX = 95;
				}
			} else if (item == 2) {
				if (GameState.language == 1) {
					textX = 95;
					textY = top + lineHeight * item + 3;
				} else {
					textX = 95;
					textY = top + lineHeight * item + 6;
				}
			} else if (item == 3) {
				if (GameState.language == 1) {
					textX = 98;
					textY = top + lineHeight * item + 10;
				} else {
					textX = 98;
					textY = top + lineHeight * item + 15;
				}
				// Arrows flank the rider value when focus is 3. French and Spanish place them 23
				// and 25 px lower.
				if (item == MenuCanvas.focusIndex) {
					int rightArrowY;
					int leftArrowY = rightArrowY = textY + 5;
					int leftArrowX = 48;
					int rightArrowX = 132;
					if (GameState.language == 0) {
						leftArrowY = rightArrowY = textY + 5;
					} else if (GameState.language == 1) {
						leftArrowY = rightArrowY = textY + 28;
					} else if (GameState.language == 2) {
						leftArrowY = rightArrowY = textY + 5;
					} else if (GameState.language == 3) {
						leftArrowY = rightArrowY = textY + 5;
					} else if (GameState.language == 4) {
						leftArrowY = rightArrowY = textY + 30;
					}
					drawArrow(0, leftArrowX, leftArrowY, graphics);
					drawArrow(1, rightArrowX, rightArrowY, graphics);
				}
			} else if (item == 4) {
				// From item 4 on, y is fixed from 135 instead of from top.
				textX = 98;
				if (GameState.language == 0) {
					textX = 98;
					textY = 135 + lineHeight + 18;
				} else if (GameState.language == 1) {
					textX = 98;
					textY = 135 + lineHeight + 2;
				} else if (GameState.language == 2) {
					textX = 98;
					textY = 135 + lineHeight + 18;
				} else if (GameState.language == 3) {
					textX = 98;
					textY = 135 + lineHeight + 18;
				} else if (GameState.language == 4) {
					textX = 98;
					textY = 135 + lineHeight + 5;
				}
			} else if (item == 5) {
				textX = 55;
				if (GameState.language == 0) {
					textX = 55;
					textY = 135 + lineHeight + 60;
				} else if (GameState.language == 1) {
					textX = 60;
					textY = 135 + lineHeight + 40;
				} else if (GameState.language == 2) {
					textX = 55;
					textY = 135 + lineHeight + 60;
				} else if (GameState.language == 3) {
					textX = 65;
					textY = 135 + lineHeight + 60;
				} else if (GameState.language == 4) {
					textX = 65;
					textY = 135 + lineHeight + 30;
				}
			} else {
				// Lap count value: centred right of the laps label, at the label width plus a
				// per-language offset of 50 to 72 px.
				textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 62;
				if (GameState.language == 0) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 62;
					textY = 135 + lineHeight + 60;
				} else if (GameState.language == 1) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 53;
					textY = 135 + lineHeight + 40;
				} else if (GameState.language == 2) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 72;
					textY = 135 + lineHeight + 60;
				} else if (GameState.language == 3) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 50;
					textY = 135 + lineHeight + 60;
				} else if (GameState.language == 4) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 53;
					textY = 135 + lineHeight + 30;
				}
				if (MenuCanvas.focusIndex == 6) {
					int rightArrowY;
					int leftArrowY = rightArrowY = textY + 4;
					int leftArrowX = 86;
					int rightArrowX = 117;
					if (GameState.language == 0) {
						leftArrowX = 86;
						rightArrowX = 123;
						leftArrowY = rightArrowY = textY + 4;
					} else if (GameState.language == 1) {
						leftArrowX = 90;
						rightArrowX = 127;
						leftArrowY = rightArrowY = textY + 28;
					} else if (GameState.language == 2) {
						leftArrowX = 86;
						rightArrowX = 117;
						leftArrowY = rightArrowY = textY + 4;
					} else if (GameState.language == 3) {
						leftArrowX = 100;
						rightArrowX = 133;
						leftArrowY = rightArrowY = textY + 4;
					} else if (GameState.language == 4) {
						leftArrowX = 103;
						rightArrowX = 139;
						leftArrowY = rightArrowY = textY + 30;
					}
					drawArrow(0, leftArrowX, leftArrowY, graphics);
					drawArrow(1, rightArrowX, rightArrowY, graphics);
				}
			}
			// The two double separators, under the title and at y 185 + lineHeight, are drawn on
			// every pass. In Spanish the upper one is 2 px higher.
			graphics.setColor(34, 69, 88);
			if (GameState.language == 4) {
				graphics.drawLine(26, top + lineHeight - 2, 240, top + lineHeight - 2);
				graphics.drawLine(26, top + lineHeight - 3, 240, top + lineHeight - 3);
				graphics.drawLine(26, 185 + lineHeight, 240, 185 + lineHeight);
				graphics.drawLine(26, 185 + lineHeight + 1, 240, 185 + lineHeight + 1);
			} else {
				graphics.drawLine(26, top + lineHeight, 240, top + lineHeight);
				graphics.drawLine(26, top + lineHeight - 1, 240, top + lineHeight - 1);
				graphics.drawLine(26, 185 + lineHeight, 240, 185 + lineHeight);
				graphics.drawLine(26, 185 + lineHeight + 1, 240, 185 + lineHeight + 1);
			}
			if (item == 0) {
				graphics.setColor(215, 238, 250);
			} else if (item == 6 && MenuCanvas.focusIndex == 6) {
				graphics.setColor(16763955);
			} else if (item == 2 && MenuCanvas.focusIndex == 3) {
				graphics.setColor(16763955);
			} else if (item == 3 && MenuCanvas.focusIndex == 3) {
				graphics.setColor(16763955);
			} else if (item == 4 && MenuCanvas.focusIndex == 3) {
				graphics.setColor(16763955);
			} else {
				graphics.setColor(16777215);
			}
			// The wrap count follows the same rules drawWrapped uses, so extraHeight matches the
			// lines actually drawn and pushes later items down by one line height for each extra
			// line.
			final int lineCount = countLines(items[item], width, MenuCanvas.headerFont);
			drawWrapped(items[item], textX, textY + extraHeight, graphics, width,
					MenuCanvas.headerFont, 17);
			if (item == MenuCanvas.focusIndex) {
				if (lineCount > 1) {
					cursorY = textY + extraHeight + lineHeight;
				} else {
					cursorY = textY + extraHeight + lineHeight / 2;
				}
			}
			if (lineCount > 1) {
				extraHeight += lineHeight * (lineCount - 1);
			}
		}
		return cursorY;
	}

	private static final void drawArrow(final int arrow, final int x, final int y, final Graphics graphics) {
		GameState.arrowImages[arrow].drawAt(graphics, x, y, 20);
	}

	/**
	 * bikeIndex is bikeId - 31, which is 0..5 for bike ids 31..36, and picks the head
	 * image. Bikes 0, 1 and 5 use bikeUpImages; the others use greenBikeImages.
	 */
	private static final void drawCarPreview(final Graphics graphics) {
		final int lineHeight = MenuCanvas.headerFont.getHeight() + 3;
		final int bikeIndex = GameState.bikeId - 31;
		// The head strip sits 12 px lower for French and Spanish.
		if (GameState.language == 0) {
			GameState.headStripImages[bikeIndex].drawAt(graphics, 192, 53 + lineHeight + 3, 20);
		} else if (GameState.language == 1) {
			GameState.headStripImages[bikeIndex].drawAt(graphics, 192, 53 + lineHeight + 15, 20);
		} else if (GameState.language == 2) {
			GameState.headStripImages[bikeIndex].drawAt(graphics, 192, 53 + lineHeight + 3, 20);
		} else if (GameState.language == 3) {
			GameState.headStripImages[bikeIndex].drawAt(graphics, 192, 53 + lineHeight + 3, 20);
		} else if (GameState.language == 4) {
			GameState.headStripImages[bikeIndex].drawAt(graphics, 192, 53 + lineHeight + 15, 20);
		}
		graphics.setColor(0, 0, 0);
		// A black 47×37 box with a 45×35 inner fill frames the animated bike.
		graphics.fillRect(184, 141 + lineHeight, 47, 37);
		graphics.setColor(62, 90, 103);
		graphics.fillRect(185, 142 + lineHeight, 45, 35);
		// flipTable decides whether this frame is drawn with transform 2 or 0, and spriteIds picks
		// the frame's image.
		if (Wanderer.flipTable[MenuCanvas.animFrame]) {
			if (bikeIndex == 0 || bikeIndex == 1 || bikeIndex == 5) {
				GameState.bikeUpImages[Wanderer.spriteIds[MenuCanvas.animFrame]].drawTransformed(
						graphics, 188, 88 + lineHeight + 3 + 10 + 42, 2);
			} else {
				GameState.greenBikeImages[Wanderer.spriteIds[MenuCanvas.animFrame]].drawTransformed(
						graphics, 188, 88 + lineHeight + 3 + 10 + 42, 2);
			}
		} else if (bikeIndex == 0 || bikeIndex == 1 || bikeIndex == 5) {
			GameState.bikeUpImages[Wanderer.spriteIds[MenuCanvas.animFrame]].drawTransformed(
					graphics, 188, 88 + lineHeight + 3 + 10 + 42, 0);
		} else {
			GameState.greenBikeImages[Wanderer.spriteIds[MenuCanvas.animFrame]].drawTransformed(
					graphics, 188, 88 + lineHeight + 3 + 10 + 42, 0);
		}
		// animFrame wraps at 16, so both Wanderer tables are read at indexes 0..15. drawSpinner
		// advances the same counter.
		++MenuCanvas.animFrame;
		if (MenuCanvas.animFrame >= 16) {
			MenuCanvas.animFrame = 0;
		}
	}

	/**
	 * Loading animation in a framed box at 110,180. It always uses bikeUpImages with the same
	 * frame tables as drawCarPreview, and every exception is swallowed.
	 */
	public static final void drawSpinner(final Graphics graphics) {
		try {
			final int bikeIndex = GameState.bikeId - 31;
			graphics.setColor(0, 0, 0);
			graphics.fillRect(110, 180, 47, 37);
			graphics.setColor(62, 90, 103);
			graphics.fillRect(111, 181, 45, 35);
			if (Wanderer.flipTable[MenuCanvas.animFrame]) {
				GameState.bikeUpImages[Wanderer.spriteIds[MenuCanvas.animFrame]].drawTransformed(
						graphics, 114, 182, 2);
			} else {
				GameState.bikeUpImages[Wanderer.spriteIds[MenuCanvas.animFrame]].drawTransformed(
						graphics, 114, 182, 0);
			}
			++MenuCanvas.animFrame;
			if (MenuCanvas.animFrame >= 16) {
				MenuCanvas.animFrame = 0;
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Lays out quick race setup: title centred at 135; laps label and value on one line; venue
	 * label and name; opponents label and count. Arrows flank the focused value (2, 4 or 6), and
	 * the focused item is drawn in yellow 0xFFCC33. Returns a y near the middle of the focused
	 * item.
	 */
	public static final int drawTextList(final Graphics graphics, final String[] items, final int x, final int y, final int width, final int height) {
		MenuCanvas.itemTotal = items.length;
		int textY = 0;
		final int lineHeight = MenuCanvas.headerFont.getHeight() + 3;
		int extraHeight = 0;
		int cursorY = 0;
		final int top = y + 5;
		int textX = x - 4;
		graphics.setColor(34, 69, 88);
		graphics.drawLine(26, top + lineHeight, 240, top + lineHeight);
		graphics.drawLine(26, top + lineHeight - 1, 240, top + lineHeight - 1);
		for (int item = 0; item < MenuCanvas.itemTotal; ++item) {
			if (item == 0) {
				textX = 135;
				textY = top;
				graphics.setColor(215, 238, 250);
			} else if (item == 1) {
				textX = 116;
				textY = top + lineHeight + 7;
			} else if (item == 2) {
				// The lap count is centred at the label width plus 95 plus a per-language offset
				// of 7 to 45 px. Example: a 60-pixel English label puts the value's centre at x
				// 190.
				textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 95
						+ 35;
				if (GameState.language == 0) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 95
							+ 35;
				} else if (GameState.language == 1) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 95
							+ 23;
				} else if (GameState.language == 2) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 95
							+ 45;
				} else if (GameState.language == 3) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 95
							+ 11;
				} else if (GameState.language == 4) {
					textX = MenuCanvas.headerFont.stringWidth(MenuCanvas.texts.lapsLabel()) + 95
							+ 7;
				}
				textY = top + lineHeight + 7;
				if (MenuCanvas.focusIndex == 2) {
					int rightArrowY;
					int leftArrowY = rightArrowY = textY + 6;
					int leftArrowX = 155;
					int rightArrowX = 190;
					drawArrow(0, leftArrowX, leftArrowY, graphics);
					drawArrow(1, rightArrowX, rightArrowY, graphics);
				}
			} else if (item == 3) {
				textX = 135;
				textY = top + lineHeight * 2 + 20;
			} else if (item == 4) {
				textX = 135;
				// Items 4 to 6 use fixed y positions (150, 190, 213), and extraHeight from wrapped
				// earlier items is still added to them.
				textY = 150;
				if (MenuCanvas.focusIndex == 4) {
					int rightArrowY;
					int leftArrowY = rightArrowY = textY + 4;
					int leftArrowX = 45;
					int rightArrowX = 210;
					drawArrow(0, leftArrowX, leftArrowY, graphics);
					drawArrow(1, rightArrowX, rightArrowY, graphics);
				}
			} else if (item == 5) {
				textX = 135;
				textY = 190;
			} else if (item == 6) {
				textX = 135;
				textY = 213;
				if (MenuCanvas.focusIndex == 6) {
					int rightArrowY;
					int leftArrowY = rightArrowY = textY + 4;
					int leftArrowX = 115;
					int rightArrowX = 145;
					drawArrow(0, leftArrowX, leftArrowY, graphics);
					drawArrow(1, rightArrowX, rightArrowY, graphics);
				}
			}
			drawFooter(graphics);
			// Item 0 keeps the title colour set above. Other items are yellow when focused and
			// white otherwise.
			if (item != 0) {
				if (item != MenuCanvas.focusIndex) {
					graphics.setColor(16777215);
				} else {
					graphics.setColor(16763955);
				}
			}
			final int lineCount = countLines(items[item], width, MenuCanvas.headerFont);
			drawWrapped(items[item], textX, textY + extraHeight, graphics, width,
					MenuCanvas.headerFont, 17);
			if (item == MenuCanvas.focusIndex) {
				if (lineCount > 1) {
					cursorY = textY + extraHeight + lineHeight;
				} else {
					cursorY = textY + extraHeight + lineHeight / 2;
				}
			}
			if (lineCount > 1) {
				extraHeight += lineHeight * (lineCount - 1);
			}
		}
		drawFooter(graphics);
		return cursorY;
	}

	/**
	 * Draws the scrolling text pages: a lighter panel with its own left strips, the text through
	 * drawScrollList, and arrows at the top and at y 290. The info page (21) adds a bold title at
	 * y 40 and starts its text 17 px lower.
	 */
	public static final void drawScrollScreen(final Graphics graphics) {
		MenuCanvas.itemTotal = MenuCanvas.menuItems.length;
		final int left = 25;
		final int width = MenuCanvas.screenWidth - left;
		final int top = 38;
		final int height = MenuCanvas.contentHeight - 38;
		graphics.setClip(0, 38, 240, MenuCanvas.screenHeight - 38);
		graphics.setColor(123, 150, 164);
		graphics.fillRect(0, 38, 240, MenuCanvas.screenHeight - 38);
		graphics.setColor(91, 129, 150);
		graphics.fillRect(0, 38, 13, MenuCanvas.screenHeight - 38);
		graphics.setColor(170, 191, 202);
		graphics.fillRect(13, 38, 5, MenuCanvas.screenHeight - 38);
		if (MenuCanvas.screenState != 21) {
			drawScrollList(graphics, MenuCanvas.menuItems, left, top, width, height);
			drawArrow(2, MenuCanvas.centerX - 4, top + 3, graphics);
			drawArrow(3, MenuCanvas.centerX - 4, 290, graphics);
		} else {
			graphics.setFont(MenuCanvas.plainFont);
			drawScrollList(graphics, MenuCanvas.menuItems, left, top + 17, width, height - 15);
			graphics.setFont(MenuCanvas.headerFont);
			graphics.drawString(MenuCanvas.texts.infoTitle(), MenuCanvas.centerX,
					40, 17);
			drawArrow(2, MenuCanvas.centerX - 4, top + 20, graphics);
			drawArrow(3, MenuCanvas.centerX - 4, 290, graphics);
		}
		graphics.setClip(0, 0, MenuCanvas.screenWidth,
				MenuCanvas.contentHeight);
	}

	/**
	 * Moves scrollY by 2 px on each call, then draws all items shifted by it, so the text moves
	 * once per repaint, about every 100 ms. The direction reverses when scrollY is below
	 * -(contentBottom - 160) or above 0. Example: with contentBottom 500 the drawn offset swings
	 * between -342 and 2.
	 */
	public static final void drawScrollList(final Graphics graphics, final String[] items, final int x, final int y, final int width, final int height) {
		MenuCanvas.itemTotal = items.length;
		final int lineHeight = MenuCanvas.plainFont.getHeight() + 3;
		int extraHeight = 0;
		// Text starts 30 px below y, and the clip shows it only between y+15 and y+height-35.
		final int top = y + 30;
		if (MenuCanvas.screenState == 21) {
			if (MenuCanvas.scrollY < -(MenuCanvas.contentBottom - MenuCanvas.contentHeight / 2)) {
				MenuCanvas.scrollDown = true;
			} else if (MenuCanvas.scrollY > 0) {
				MenuCanvas.scrollDown = false;
			}
		} else if (MenuCanvas.scrollY < -(MenuCanvas.contentBottom - MenuCanvas.contentHeight / 2)) {
			MenuCanvas.scrollDown = true;
		} else if (MenuCanvas.scrollY > 0) {
			MenuCanvas.scrollDown = false;
		}
		MenuCanvas.scrollY += MenuCanvas.scrollDown ? 2 : (-2);
		graphics.setClip(x, y + 15, width, height - 50);
		graphics.translate(0, MenuCanvas.scrollY);
		graphics.setColor(255, 255, 255);
		for (int item = 0; item < MenuCanvas.itemTotal; ++item) {
			// lineY leaves out the growth from wrapping; extraHeight adds it when drawing.
			final int lineY = top + lineHeight * item;
			final int lineCount = countLines(items[item], width, MenuCanvas.plainFont);
			drawWrapped(items[item], x, lineY + extraHeight, graphics, width,
					MenuCanvas.plainFont, 20);
			if (lineCount > 1) {
				extraHeight += lineHeight * (lineCount - 1);
			}
			// contentBottom is the last item's unshifted y plus its own lines. The bounce test in
			// the next call reads it.
			if (item == MenuCanvas.itemTotal - 1) {
				MenuCanvas.contentBottom = lineY + lineCount * MenuCanvas.plainFont.getHeight();
			}
		}
		graphics.translate(0, -MenuCanvas.scrollY);
		graphics.setClip(0, 0, MenuCanvas.screenWidth,
				MenuCanvas.contentHeight);
	}

	/**
	 * Draws menuItems as a column from y with rows one font height plus 4 apart, left-anchored at
	 * x 40. The focused item gets a dark band with black rules. Items that cannot be chosen are
	 * grey: every unfocused item on the championship menu and hub before the first round, and hub
	 * item 0 once every venue is done.
	 */
	public static final void drawLabelList(final Graphics graphics, final int x, final int y, final int width) {
		MenuCanvas.itemTotal = MenuCanvas.menuItems.length;
		int extraHeight = 0;
		final int fontHeight = MenuCanvas.headerFont.getHeight();
		final int lineHeight = fontHeight + 4;
		for (int item = 0; item < MenuCanvas.itemTotal; ++item) {
			final int lineY = y + lineHeight * item;
			if (item == MenuCanvas.focusIndex) {
				final int lineCount = countLines(MenuCanvas.menuItems[item], width,
						MenuCanvas.headerFont);
				int wrapHeight = 0;
				if (lineCount > 1) {
					wrapHeight += fontHeight * (lineCount - 1);
				}
				graphics.setColor(46, 85, 105);
				if (lineCount > 1) {
					// The band is 23 px plus one font height for each extra wrapped line. Example:
					// a label wrapping to two lines with a 16-pixel font gets a band 39 px tall.
					graphics.fillRect(0, lineY + extraHeight, MenuCanvas.screenWidth,
							20 + wrapHeight + 3);
					graphics.setColor(0, 0, 0);
					graphics.drawLine(0, lineY + extraHeight, MenuCanvas.screenWidth,
							lineY + extraHeight);
					graphics.drawLine(0, lineY + wrapHeight + 20 + 3 + extraHeight,
							MenuCanvas.screenWidth, lineY + wrapHeight + 20 + 3 + extraHeight);
				} else {
					graphics.fillRect(0, lineY + extraHeight, MenuCanvas.screenWidth,
							23);
					graphics.setColor(0, 0, 0);
					graphics.drawLine(0, lineY + extraHeight, MenuCanvas.screenWidth,
							lineY + extraHeight);
					graphics.drawLine(0, lineY + extraHeight + 20 + 3,
							MenuCanvas.screenWidth, lineY + extraHeight + 20 + 3);
				}
				graphics.setColor(255, 255, 255);
				final int drawnLines = drawWrapped(MenuCanvas.menuItems[item], 40,
						lineY + extraHeight + 3, graphics, width, MenuCanvas.headerFont, 20);
				if (drawnLines > 1) {
					extraHeight += fontHeight * (drawnLines - 1);
					System.out.print(
							new StringBuffer().append("============= extra ???????????????? :").append(extraHeight).toString());
				}
			} else if ((MenuCanvas.screenState == 6 || MenuCanvas.screenState == 14)
					&& Director.roundCount == 0) {
				graphics.setColor(192, 192, 192);
				final int drawnLines = drawWrapped(MenuCanvas.menuItems[item], 40,
						lineY + extraHeight + 3, graphics, width, MenuCanvas.headerFont, 20);
				if (drawnLines > 1) {
					extraHeight += fontHeight * (drawnLines - 1);
				}
			} else if (Director.roundCount == GameState.venueCount && MenuCanvas.screenState == 14
					&& item == 0) {
				graphics.setColor(192, 192, 192);
				final int drawnLines = drawWrapped(MenuCanvas.menuItems[item], 40,
						lineY + extraHeight + 3, graphics, width, MenuCanvas.headerFont, 20);
				if (drawnLines > 1) {
					extraHeight += fontHeight * (drawnLines - 1);
				}
			} else {
				graphics.setColor(255, 255, 255);
				final int drawnLines = drawWrapped(MenuCanvas.menuItems[item], 40,
						lineY + extraHeight + 3, graphics, width, MenuCanvas.headerFont, 20);
				if (drawnLines > 1) {
					extraHeight += fontHeight * (drawnLines - 1);
				}
			}
		}
	}

	/**
	 * Draws logo page 0..4. Pages 0 and 1 show the same centred image on black, page 2 another
	 * centred image on black, page 3 a white page with three localized text lines and three
	 * images, and page 4 a full-screen image from the top-left. Paint calls this on every frame
	 * while a page is shown, so the image is loaded from the jar each time and dropped right
	 * after. A failed load is swallowed and leaves only the page fill.
	 */
	public static final void drawSplash(final Graphics graphics, final int step) {
		try {
			if (step == 0) {
				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, 0, MenuCanvas.screenWidth,
						MenuCanvas.screenHeight + 30);
				Image image = Image.createImage("/kuju.png");
				if (image != null) {
					graphics.drawImage(image,
							MenuCanvas.screenWidth / 2, MenuCanvas.screenHeight / 2,
							3);
				}
				image = null;
				System.gc();
			} else if (step == 1) {
				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, 0, MenuCanvas.screenWidth,
						MenuCanvas.screenHeight + 30);
				Image image = Image.createImage("/kuju.png");
				if (image != null) {
					graphics.drawImage(image,
							MenuCanvas.screenWidth / 2, MenuCanvas.screenHeight / 2,
							3);
				}
				image = null;
				System.gc();
			} else if (step == 2) {
				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, 0, MenuCanvas.screenWidth,
						MenuCanvas.screenHeight + 30);
				Image image = Image.createImage("/caveman_logo.png");
				if (image != null) {
					graphics.drawImage(image,
							MenuCanvas.screenWidth / 2, MenuCanvas.screenHeight / 2,
							3);
				}
				image = null;
				System.gc();
			} else if (step == 3) {
				graphics.setColor(255, 255, 255);
				graphics.fillRect(0, 0, MenuCanvas.screenWidth,
						MenuCanvas.screenHeight + 30);
				Image image = Image.createImage("/FIM_logo_large.png");
				Image image2 = Image.createImage("/MX1_logo.png");
				Image image3 = Image.createImage("/Copyright.png");
				graphics.setColor(0);
				graphics.setFont(MenuCanvas.headerFont);
				graphics.drawString(MenuCanvas.texts.splashTitle(),
						MenuCanvas.screenWidth / 2, 40, 17);
				graphics.drawString(MenuCanvas.texts.splashSubtitle(),
						MenuCanvas.screenWidth / 2, 55, 17);
				graphics.drawString(MenuCanvas.texts.splashFooter(),
						MenuCanvas.screenWidth / 2, 280, 17);
				graphics.setFont(MenuCanvas.smallFont);
				if (image2 != null && image != null && image3 != null) {
					// Two images are centred at x 60 and 180 on y 180, and the third at x 120, y
					// 240.
					graphics.drawImage(image,
							MenuCanvas.screenWidth / 4, MenuCanvas.screenHeight / 2 + 20,
							3);
					graphics.drawImage(image2,
							MenuCanvas.screenWidth / 4 * 3,
							MenuCanvas.screenHeight / 2 + 20, 3);
					graphics.drawImage(image3,
							MenuCanvas.screenWidth / 4 * 2,
							MenuCanvas.screenHeight / 2 + 80, 3);
				}
				image = null;
				System.gc();
				image2 = null;
				image3 = null;
				System.gc();
			} else if (step == 4) {
				Image image = Image.createImage("/splash_screen2.png");
				if (image != null) {
					graphics.drawImage(image, 0, 0, 20);
				}
				image = null;
				System.gc();
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Applies a left or right press (delta -1 or +1) to the focused value, then rebuilds the
	 * labels so the next paint shows it. Rider select: focus 3 steps bike id through 31..36 and
	 * title index through 73..78, wrapping at both ends; focus 6 changes laps, clamped to 2..9.
	 * Quick race setup: focus 2 sets laps 2..9, focus 4 sets venue id 18..30, focus 6 sets
	 * opponents 0..5, all clamped.
	 */
	private static final void adjustSelection(final int delta) {
		if (MenuCanvas.screenState == 13) {
			if (MenuCanvas.focusIndex == 3) {
				GameState.bikeId += delta;
				GameState.titleIndex += delta;
				if (GameState.bikeId > 36) {
					GameState.bikeId = 31;
				} else if (GameState.bikeId < 31) {
					GameState.bikeId = 36;
				}
				GameState.riderFullName = MenuCanvas.texts.bikeName(GameState.bikeId);
				// textBase is bikeId + 48, so bike 31 reads rider text 79 and bike 36 reads 84.
				// The championship continue path reverses this with lastKind - 48.
				GameState.textBase = GameState.bikeId + (79 - 31);
				GameState.footerText = MenuCanvas.texts.riderName(GameState.textBase);
				// Both counters move by the same delta and wrap at the same moment, so if they
				// start 42 apart they stay 42 apart.
				if (GameState.titleIndex > 78) {
					GameState.titleIndex = 73;
				} else if (GameState.titleIndex < 73) {
					GameState.titleIndex = 78;
				}
				GameState.teamName = MenuCanvas.texts.teamName(GameState.titleIndex);
			} else if (MenuCanvas.focusIndex == 6) {
				GameState.laneCount += delta;
				if (GameState.laneCount > 9) {
					GameState.laneCount = 9;
				} else if (GameState.laneCount < 2) {
					GameState.laneCount = 2;
				}
			}
			MenuCanvas.menuItems = buildLabels();
		} else if (MenuCanvas.screenState == 8) {
			if (MenuCanvas.focusIndex == 2) {
				GameState.laneCount += delta;
				if (GameState.laneCount > 9) {
					GameState.laneCount = 9;
				} else if (GameState.laneCount < 2) {
					GameState.laneCount = 2;
				}
			} else if (MenuCanvas.focusIndex == 4) {
				GameState.venueId += delta;
				if (GameState.venueId > 30) {
					GameState.venueId = 30;
				} else if (GameState.venueId < 18) {
					GameState.venueId = 18;
				}
				if (GameState.venueId - 18 > Director.roundCount) {
					MenuCanvas.canAdvance = true;
				} else {
					MenuCanvas.canAdvance = false;
				}
				// In German the venue name is trimmed of surrounding spaces before it is shown.
				if (GameState.language == 3) {
					GameState.venueName = MenuCanvas.texts.countryName(GameState.venueId);
					if (MenuCanvas.texts.countryName(GameState.venueId).equals("Irland ")) {
						;
					}
					GameState.venueName = GameState.venueName.trim();
				} else {
					GameState.venueName = MenuCanvas.texts.countryName(GameState.venueId);
				}
			} else if (MenuCanvas.focusIndex == 6) {
				GameState.opponentCount += delta;
				if (GameState.opponentCount > 5) {
					GameState.opponentCount = 5;
				} else if (GameState.opponentCount < 0) {
					GameState.opponentCount = 0;
				}
			}
			MenuCanvas.menuItems = buildLabels();
		}
	}

	/**
	 * Fills the bottom 20 px (y 300..319) and writes the soft-key labels for the state: the left
	 * one bottom-left at x 4, the right one bottom-right at the screen edge, both with the bottom
	 * edge at y 319. It leaves the plain font and a clip over the content area set.
	 */
	public static final void drawFooter(final Graphics graphics) {
		graphics.setColor(91, 129, 150);
		graphics.fillRect(0, MenuCanvas.contentHeight - 20, MenuCanvas.screenWidth,
				20);
		graphics.setColor(255, 255, 255);
		graphics.setFont(MenuCanvas.smallFont);
		switch (MenuCanvas.screenState) {
		// The language screen uses the literal arrays, so the footer follows the highlighted
		// language before one is chosen.
		case 1: {
			graphics.drawString(MenuCanvas.selectLabels[MenuCanvas.menuIndex], 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.exitLabels[MenuCanvas.menuIndex],
					MenuCanvas.screenWidth,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 3: {
			graphics.drawString(MenuCanvas.texts.selectLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.texts.exitLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 4:
		case 6:
		case 14: {
			graphics.drawString(MenuCanvas.texts.selectLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.texts.backLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 5:
		case 16: {
			graphics.drawString(MenuCanvas.texts.venuesLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.texts.backLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 7:
		case 18: {
			graphics.drawString(MenuCanvas.texts.yesLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.texts.noLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 8: {
			graphics.drawString(MenuCanvas.texts.startLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.texts.backLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 9: {
			graphics.drawString(MenuCanvas.texts.selectLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.texts.backLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 11:
		case 12:
		case 19:
		case 21: {
			graphics.drawString(MenuCanvas.texts.backLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 13: {
			graphics.drawString(MenuCanvas.texts.nextLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.texts.backLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 17: {
			graphics.drawString(MenuCanvas.texts.backLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 22: {
			graphics.drawString(MenuCanvas.texts.nextLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			graphics.drawString(MenuCanvas.texts.backLabel(),
					MenuCanvas.screenWidth, MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 40);
			break;
		}
		case 52: {
			graphics.drawString(MenuCanvas.texts.nextLabel(), 4,
					MenuCanvas.contentHeight + MenuCanvas.footerOffset - 1, 36);
			break;
		}
		// States with no case get only the empty bar.
		default: {
			System.out.println("crap");
			break;
		}
		}
		graphics.setFont(MenuCanvas.plainFont);
		graphics.setClip(0, 0, MenuCanvas.screenWidth, MenuCanvas.contentHeight);
	}

	/**
	 * Handles one key in two passes over screenState. The first pass moves things: -1 or 50 (the
	 * '2' key) goes to the previous item or scrolls back, -2 or 56 ('8') goes to the next, and
	 * -3/52 ('4') and -4/54 ('6') change values or scroll sideways. The second pass handles
	 * confirm (-5, -6 or 53, the '5' key) and back (-7): it switches state, rebuilds the labels
	 * and requests a full redraw.
	 */
	@Override
	protected final void keyPressed(final int keyCode) {
		switch (MenuCanvas.screenState) {
		// Language list: next wraps from 4 to 0, and previous stops at 0.
		case 1: {
			if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
				MenuCanvas.menuIndex++;
				if (MenuCanvas.menuIndex > 4) {
					MenuCanvas.menuIndex = 0;
				}
				break;
			}
			if (keyCode == -1 || keyCode == 50 || keyCode == -1) {
				if (MenuCanvas.menuIndex < 1) {
					MenuCanvas.menuIndex = 1;
				}
				// Clamping to 1 before the decrement keeps menuIndex at 0 instead of -1.
				MenuCanvas.menuIndex--;
				break;
			}
			break;
		}
		case 5:
		case 19: {
			// maxScroll is 10 (12 - visibleRows), so scrollY stays within -10..0.
			final int maxScroll = 49 - 37 - MenuCanvas.visibleRows;
			if (keyCode != -1 && keyCode != 50 && keyCode != -1) {
				if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
					--MenuCanvas.scrollY;
					if (MenuCanvas.scrollY < -maxScroll) {
						MenuCanvas.scrollY = -maxScroll;
					}
				}
				break;
			}
			++MenuCanvas.scrollY;
			if (MenuCanvas.scrollY > 0) {
				MenuCanvas.scrollY = 0;
			}
			break;
		}
		case 6:
		case 14: {
			// A finished championship keeps focus in 1..itemTotal-1, so the greyed item 0 cannot
			// be chosen.
			if (Director.roundCount == GameState.venueCount && MenuCanvas.screenState == 14) {
				if (keyCode == -1 || keyCode == 50 || keyCode == -1) {
					--MenuCanvas.focusIndex;
					if (MenuCanvas.focusIndex < 1) {
						MenuCanvas.focusIndex = 1;
					}
					break;
				}
				if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
					++MenuCanvas.focusIndex;
					if (MenuCanvas.focusIndex > MenuCanvas.itemTotal - 1) {
						MenuCanvas.focusIndex = MenuCanvas.itemTotal - 1;
					}
					break;
				}
				break;
			} else {
				// Before the first round focus cannot move, which leaves item 0 as the only
				// choice.
				if (Director.roundCount == 0) {
					break;
				}
				if (keyCode == -1 || keyCode == 50 || keyCode == -1) {
					--MenuCanvas.focusIndex;
					if (MenuCanvas.focusIndex < 0) {
						MenuCanvas.focusIndex = 0;
					}
					break;
				}
				if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
					++MenuCanvas.focusIndex;
					if (MenuCanvas.focusIndex > MenuCanvas.itemTotal - 1) {
						MenuCanvas.focusIndex = MenuCanvas.itemTotal - 1;
					}
					break;
				}
				break;
			}
		}
		// Quick race setup: focus jumps by 2 across the values 2, 4 and 6, and left or right then
		// changes the focused value.
		case 8: {
			if (keyCode == -1 || keyCode == 50 || keyCode == -1) {
				MenuCanvas.focusIndex -= 2;
				if (MenuCanvas.focusIndex <= 2) {
					MenuCanvas.focusIndex = 2;
				}
			} else if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
				MenuCanvas.focusIndex += 2;
				if (MenuCanvas.focusIndex >= 6) {
					MenuCanvas.focusIndex = 6;
				}
			}
			if (keyCode == -3 || keyCode == 52 || keyCode == -3) {
				adjustSelection(-1);
				break;
			}
			if (keyCode == -4 || keyCode == 54 || keyCode == -4) {
				adjustSelection(1);
				break;
			}
			break;
		}
		// Text pages: next and previous only set the auto-scroll direction.
		case 11:
		case 12:
		case 21: {
			if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
				MenuCanvas.scrollDown = true;
				break;
			}
			if (keyCode == -1 || keyCode == 50 || keyCode == -1) {
				MenuCanvas.scrollDown = false;
				break;
			}
			break;
		}
		// Rider select: either vertical key toggles focus between the rider (3) and the laps (6).
		case 13: {
			if (keyCode == -1 || keyCode == 50 || keyCode == -2 || keyCode == 56 || keyCode == -1
					|| keyCode == -2) {
				if (MenuCanvas.focusIndex == 3) {
					MenuCanvas.focusIndex = 6;
				} else {
					MenuCanvas.focusIndex = 3;
				}
			}
			if (keyCode == -3 || keyCode == 52 || keyCode == -3) {
				adjustSelection(-1);
				System.gc();
				break;
			}
			if (keyCode == -4 || keyCode == 54 || keyCode == -4) {
				adjustSelection(1);
				System.gc();
				break;
			}
			break;
		}
		// Tables: results with fewer than visibleRows opponents only scroll sideways. A horizontal
		// step is undone when scrollX*20 would reach scrollLimit, and in a quick race
		// (scrollLocked false) scrollX also stops at -2. Example: scrollLimit -60 lets scrollX
		// reach -2 but not -3, because -60 <= -60.
		case 52:
		case 17:
		case 16: {
			if (MenuCanvas.screenState == 52
					&& GameState.opponentCount < MenuCanvas.visibleRows) {
				if (keyCode == -3 || keyCode == 52 || keyCode == -3) {
					MenuCanvas.scrollX++;
					if (MenuCanvas.scrollX >= 0) {
						MenuCanvas.scrollX = 0;
					}
					break;
				}
				if (keyCode == -4 || keyCode == 54 || keyCode == -4) {
					if (!MenuCanvas.scrollLocked) {
						if (MenuCanvas.scrollX > -2) {
							MenuCanvas.scrollX--;
							if (MenuCanvas.scrollX * 20 <= MenuCanvas.scrollLimit) {
								MenuCanvas.scrollX++;
							}
						}
					} else {
						// Championship results scroll sideways until scrollLimit.
						MenuCanvas.scrollX--;
						if (MenuCanvas.scrollX * 20 <= MenuCanvas.scrollLimit) {
							MenuCanvas.scrollX++;
						}
					}
					break;
				}
				break;
			}
			// Last-race table: only vertical scrolling.
			if (MenuCanvas.screenState == 17) {
				if (keyCode == -1 || keyCode == 50 || keyCode == -1) {
					MenuCanvas.scrollY++;
					if (MenuCanvas.scrollY >= 0) {
						MenuCanvas.scrollY = 0;
					}
					break;
				}
				if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
					MenuCanvas.scrollY--;
					// The vertical range runs from 0 down to -(opponentCount - visibleRows). With 5
					// opponents that is 0 to -3.
					if (MenuCanvas.scrollY <= -(GameState.opponentCount - MenuCanvas.visibleRows)) {
						MenuCanvas.scrollY = -(GameState.opponentCount - MenuCanvas.visibleRows);
					}
					break;
				}
			} else {
				if (keyCode == -1 || keyCode == 50 || keyCode == -1) {
					MenuCanvas.scrollY++;
					if (MenuCanvas.scrollY >= 0) {
						MenuCanvas.scrollY = 0;
					}
				} else if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
					MenuCanvas.scrollY--;
					if (MenuCanvas.scrollY <= -(GameState.opponentCount - MenuCanvas.visibleRows)) {
						MenuCanvas.scrollY = -(GameState.opponentCount - MenuCanvas.visibleRows);
					}
				}
				if (keyCode == -3 || keyCode == 52 || keyCode == -3) {
					MenuCanvas.scrollX++;
					if (MenuCanvas.scrollX >= 0) {
						MenuCanvas.scrollX = 0;
					}
					break;
				}
				if (keyCode == -4 || keyCode == 54 || keyCode == -4) {
					if (!MenuCanvas.scrollLocked) {
						if (MenuCanvas.scrollX >= -1) {
							MenuCanvas.scrollX--;
							if (MenuCanvas.scrollX * 20 <= MenuCanvas.scrollLimit) {
								MenuCanvas.scrollX++;
							}
						}
					} else {
						MenuCanvas.scrollX--;
						if (MenuCanvas.scrollX * 20 <= MenuCanvas.scrollLimit) {
							MenuCanvas.scrollX++;
						}
					}
					break;
				}
				break;
			}
			break;
		}
		// Plain lists: focus moves within 0..itemTotal-1, using the length of the list last drawn.
		default: {
			if (keyCode == -1 || keyCode == 50 || keyCode == -1) {
				--MenuCanvas.focusIndex;
				if (MenuCanvas.focusIndex < 0) {
					MenuCanvas.focusIndex = 0;
				}
				break;
			}
			if (keyCode == -2 || keyCode == 56 || keyCode == -2) {
				++MenuCanvas.focusIndex;
				if (MenuCanvas.focusIndex > MenuCanvas.itemTotal - 1) {
					MenuCanvas.focusIndex = MenuCanvas.itemTotal - 1;
				}
				break;
			}
			break;
		}
		}
		// Second pass: confirm and back keys switch screens.
		switch (MenuCanvas.screenState) {
			case 1:
				// Confirm applies the highlighted language and starts the logo pages; back leaves
				// the game.
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.game.exitGame();
					}
					break;
				}
				MenuCanvas.screenState = 2;
				MenuCanvas.needsRedraw = true;
				GameState.setLanguage(MenuCanvas.menuIndex);
				MenuCanvas.texts = GameState.texts;
				break;
			// Any key during the logo pages ends the current page at the next paint. After the
			// last page it jumps straight to the main menu.
			case 2:
				MenuCanvas.lastTime = -99999L;
				if (MenuCanvas.introStep >= MenuCanvas.introSteps) {
					MenuCanvas.introStep = 0;
					MenuCanvas.screenState = 3;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
				}
				break;
			// Main menu: focus 0 to 5 leads to quick race setup, the championship menu, options,
			// the help/about menu, best times and the exit confirmation. Back also opens the exit
			// confirmation.
			case 3:
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 7;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
					}
					break;
				} else {
					if (MenuCanvas.focusIndex == 0) {
						MenuCanvas.scrollLocked = false;
						MenuCanvas.screenState = 8;
						// pauseAllowed true marks a quick race. The result tables in this class
						// test it to leave out the points column.
						GameState.pauseAllowed = true;
						GameState.venueName = GameState.texts.countryName(18);
						GameState.venueId = 18;
						MenuCanvas.focusIndex = 0;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else if (MenuCanvas.focusIndex == 1) {
						MenuCanvas.scrollLocked = true;
						MenuCanvas.screenState = 6;
						GameState.pauseAllowed = false;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else if (MenuCanvas.focusIndex == 2) {
						MenuCanvas.screenState = 9;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else if (MenuCanvas.focusIndex == 4) {
						MenuCanvas.screenState = 5;
						MenuCanvas.scrollY = 0;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else if (MenuCanvas.focusIndex == 3) {
						MenuCanvas.screenState = 4;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else if (MenuCanvas.focusIndex == 5) {
						MenuCanvas.screenState = 7;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else {
						break;
					}
				}
			case 4:
				if (keyCode == -6 || keyCode == -5 || keyCode == 53 || keyCode == -6 || keyCode == -5) {
					if (MenuCanvas.focusIndex == 0) {
						MenuCanvas.screenState = 12;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else if (MenuCanvas.focusIndex == 1) {
						MenuCanvas.screenState = 11;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else if (MenuCanvas.focusIndex == 2) {
						MenuCanvas.screenState = 21;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					} else {
						break;
					}
				} else {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 3;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					}
					break;
				}
			case 5:
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 3;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
						break;
					}
					break;
				} else {
					MenuCanvas.returnState = MenuCanvas.screenState;
					MenuCanvas.screenState = 19;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
					break;
				}
			// Championship menu: a new championship goes to rider select when nothing has been
			// raced, otherwise through the delete warning. Continue restores the saved rider and
			// lap settings before opening the hub.
			case 6:
				MenuCanvas.statusCode = 1;
				System.out.println(new StringBuffer().append("stat1 ").append(MenuCanvas.statusCode).toString());
				try {
					if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
						if (keyCode == -7 || keyCode == -7) {
							MenuCanvas.screenState = 3;
							MenuCanvas.needsRedraw = true;
							MenuCanvas.menuItems = buildLabels();
						}
						break;
					} else {
						MenuCanvas.statusCode = 2;
						System.out.println(new StringBuffer().append("stat2 ").append(MenuCanvas.statusCode).toString());
						if (MenuCanvas.focusIndex == 0) {
							MenuCanvas.statusCode = 3;
							System.out.println(new StringBuffer().append("stat3 ").append(MenuCanvas.statusCode).toString());
							MenuCanvas.screenState = (Director.roundCount == 0) ? (byte) 13
									: (byte) 22;
							MenuCanvas.needsRedraw = true;
							MenuCanvas.menuItems = buildLabels();
							// The next venue is country id 18 + roundCount, so round 0 is venue 18
							// and round 12 is venue 30.
							GameState.venueName = GameState.texts.countryName(18 + Director.roundCount);
							GameState.venueId = 18 + Director.roundCount;
							break;
						} else if (MenuCanvas.focusIndex == 1) {
							MenuCanvas.statusCode = 4;
							System.out.println(new StringBuffer().append("stat3 ").append(MenuCanvas.statusCode).toString());
							if (Director.roundCount != 0 && !GameState.pauseAllowed) {
								// The saved settings are mapped back the same way adjustSelection
								// builds them, with bikeId = lastKind - 48.
								GameState.laneCount = Director.saveVersion;
								GameState.textBase = Director.lastKind;
								GameState.footerText = GameState.texts
										.riderName(Director.lastKind);
								GameState.riderFullName = GameState.texts
										.bikeName(Director.lastKind - (79 - 31));
								GameState.bikeId = Director.lastKind - (79 - 31);
							}
							MenuCanvas.screenState = 14;
							MenuCanvas.needsRedraw = true;
							MenuCanvas.menuItems = buildLabels();
							GameState.venueName = GameState.texts.countryName(18 + Director.roundCount);
							GameState.venueId = 18 + Director.roundCount;
						}
						break;
					}
				} catch (Exception ex) {
					MenuCanvas.lastError = "S";
					break;
				}
			case 7:
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 3;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
					}
					break;
				}
				MenuCanvas.game.exitGame();
				break;
			// Confirm starts loading the race: the state is remembered for the hand-over and the
			// spinner starts again at frame 6.
			case 8:
				if (keyCode == -6 || keyCode == -5 || keyCode == 53 || keyCode == -6 || keyCode == -5) {
					MenuCanvas.savedState = MenuCanvas.screenState;
					MenuCanvas.screenState = 0;
					System.gc();
					MenuCanvas.needsRedraw = true;
					MenuCanvas.animFrame = 6;
				} else if (keyCode == -7 || keyCode == -7) {
					MenuCanvas.screenState = 3;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
				}
				break;
			// Options: confirm toggles the focused setting or opens the reset confirmation (focus
			// 3), then rebuilds the labels so the on/off text updates.
			case 9:
				if (keyCode == -6 || keyCode == -5 || keyCode == 53 || keyCode == -6 || keyCode == -5) {
					if (MenuCanvas.focusIndex == 0) {
						GameState.musicOn = !GameState.musicOn;
						if (GameState.musicOn) {
							MenuCanvas.game.sound.play(SoundPlayer.preloadIndex);
						} else {
							MenuCanvas.game.sound.stop2(SoundPlayer.preloadIndex);
						}
					} else if (MenuCanvas.focusIndex == 1) {
						GameState.showHud = !GameState.showHud;
					} else if (MenuCanvas.focusIndex == 2) {
						GameState.debugView = !GameState.debugView;
						if (GameState.debugView) {
							// Display.vibrate(200) gives a 200 ms vibration when the third setting
							// is switched on.
							Display.getDisplay(MenuCanvas.game).vibrate(200);
						}
					} else if (MenuCanvas.focusIndex == 3) {
						MenuCanvas.screenState = 18;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
					}
					MenuCanvas.menuItems = buildLabels();
				} else if (keyCode == -7 || keyCode == -7) {
					// Leaving options stores the settings before returning to the main menu.
					Director.saveData();
					MenuCanvas.screenState = 3;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
				}
				break;
			// Back from a text page returns to the help/about menu.
			case 11:
			case 12:
			case 21:
				if (keyCode == -7 || keyCode == -7) {
					MenuCanvas.screenState = 4;
					MenuCanvas.needsRedraw = true;
					System.gc();
					MenuCanvas.menuItems = buildLabels();
				}
				break;
			// Rider select: confirm goes to the hub and back goes to the championship menu.
			case 13:
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 6;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
					}
					break;
				}
				MenuCanvas.screenState = 14;
				MenuCanvas.needsRedraw = true;
				MenuCanvas.menuItems = buildLabels();
				break;
			// Hub: item 0 loads the next race, 1 opens the standings and 2 opens the last-race
			// table.
			case 14:
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 6;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
					}
					break;
				}
				// maxOpponents is copied into opponentCount before leaving the hub for a race, the
				// standings or the last-race table.
				GameState.opponentCount = GameState.maxOpponents;
				if (MenuCanvas.focusIndex == 0) {
					MenuCanvas.savedState = MenuCanvas.screenState;
					MenuCanvas.screenState = 0;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.animFrame = 6;
					break;
				}
				if (MenuCanvas.focusIndex == 1) {
					MenuCanvas.scrollY = 0;
					MenuCanvas.scrollX = 0;
					MenuCanvas.screenState = 16;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
					break;
				}
				if (MenuCanvas.focusIndex == 2) {
					MenuCanvas.scrollY = 0;
					MenuCanvas.scrollX = 0;
					MenuCanvas.screenState = 17;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
				}
				break;
			// Standings: confirm shows the venue list, which returns here on back.
			case 16:
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 14;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
					}
					break;
				}
				MenuCanvas.returnState = MenuCanvas.screenState;
				MenuCanvas.screenState = 19;
				MenuCanvas.needsRedraw = true;
				MenuCanvas.menuItems = buildLabels();
				break;
			case 17:
				if (keyCode == -7 || keyCode == -7) {
					MenuCanvas.screenState = 14;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
				}
				break;
			// Reset confirmation: restores defaults, sets laps to 3 and returns to options.
			case 18:
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 9;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
					}
					break;
				}
				Director.restoreDefaults();
				MenuCanvas.screenState = 9;
				MenuCanvas.needsRedraw = true;
				MenuCanvas.menuItems = buildLabels();
				GameState.laneCount = 3;
				break;
			case 19:
				if (keyCode == -7 || keyCode == -7) {
					MenuCanvas.screenState = MenuCanvas.returnState;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
				}
				break;
			// Delete warning confirmed: clears the championship data through Director.reset, loads
			// the head strip images used by rider select, and points the venue at id 18.
			case 22:
				if (keyCode != -6 && keyCode != -5 && keyCode != 53 && keyCode != -6 && keyCode != -5) {
					if (keyCode == -7 || keyCode == -7) {
						MenuCanvas.screenState = 6;
						MenuCanvas.needsRedraw = true;
						MenuCanvas.menuItems = buildLabels();
					}
					break;
				}
				System.out.println("HELLO ...............1:");
				Director.reset();
				System.out.println("HELLO ...............2:");
				MenuCanvas.screenState = 13;
				System.out.println("HELLO ...............1:");
				GameState.loadHeadStrip();
				System.out.println("HELLO ...............3:");
				MenuCanvas.needsRedraw = true;
				System.out.println("HELLO ...............4:");
				MenuCanvas.menuItems = buildLabels();
				System.out.println("HELLO ...............5:");
				GameState.venueName = GameState.texts.countryName(18 + Director.roundCount);
				GameState.venueId = 18;
				System.out.println("HELLO ...............6:");
				break;
			// Results: confirm returns to the main menu after a quick race, or to the hub in a
			// championship, with the venue set to the next round.
			case 52:
				if (keyCode == -6 || keyCode == -5 || keyCode == 53 || keyCode == -6 || keyCode == -5) {
					MenuCanvas.screenState = (GameState.pauseAllowed ? ((byte) 3) : ((byte) 14));
					GameState.venueName = GameState.texts.countryName(18 + Director.roundCount);
					GameState.venueId = 18 + Director.roundCount;
					MenuCanvas.needsRedraw = true;
					MenuCanvas.menuItems = buildLabels();
				}
				break;
			default:
				break;
		}
		// Every key, handled or not, requests a partial redraw.
		MenuCanvas.drawPending = true;
	}

	/**
	 * Repaint loop: it requests a full-screen repaint, then sleeps for the rest of a 100 ms frame,
	 * so there are at most about ten frames per second. A frame that already took 100 ms or more
	 * starts the next one without sleeping. Once running is cleared, it stops the menu sound and
	 * releases the fonts, the background image and the game reference.
	 */
	@Override
	public final void run() {
		// lastTime starts here, so the first logo page is timed from the start of the thread.
		MenuCanvas.lastTime = System.currentTimeMillis();
		while (MenuCanvas.running) {
			final long frameStart = System.currentTimeMillis();
			this.repaint(0, 0, 240, 320);
			final long frameTime = System.currentTimeMillis() - frameStart;
			if (frameTime < 100L) {
				try {
					Thread.sleep(100L - frameTime);
				} catch (Exception ex) {
				}
			}
		}
		if (!MenuCanvas.running) {
			MenuCanvas.smallFont = null;
			MenuCanvas.plainFont = null;
			MenuCanvas.headerFont = null;
			MenuCanvas.game.sound.stop2(SoundPlayer.preloadIndex);
			MenuCanvas.game = null;
			System.gc();
			System.gc();
			MenuCanvas.backgroundImage = null;
			System.gc();
		}
	}

	/**
	 * Returns the label list for screenState and is called whenever the state or a displayed
	 * setting changes. A state with no case gets null, so any state drawn through drawMenuScreen,
	 * drawItemMenu or drawScrollScreen needs a case here. Values such as lap count, venue and
	 * opponent count are stored in the strings, which is why each change to them is followed by a
	 * rebuild.
	 */
	private static final String[] buildLabels() {
		String[] labels = null;
		switch (MenuCanvas.screenState) {
		default:
			break;
		case 3: {
			// Main menu labels. Help and about share one item, joined with " / ".
			labels = new String[]
					{ MenuCanvas.texts.quickRaceLabel(), MenuCanvas.texts.championshipLabel(),
							MenuCanvas.texts.optionsLabel(),
							new StringBuffer().append(MenuCanvas.texts.helpLabel()).append(" / ")
									.append(MenuCanvas.texts.aboutLabel()).toString(),
							MenuCanvas.texts.bestTimesLabel(),
							MenuCanvas.texts.exitGameLabel() };
			break;
		}
		case 4: {
			labels = new String[]
					{ MenuCanvas.texts.helpLabel(), MenuCanvas.texts.aboutLabel(), MenuCanvas.texts.infoTitle() };
			break;
		}
		case 5: {
			labels = new String[]
					{ MenuCanvas.texts.bestTimesLabel() };
			break;
		}
		case 6: {
			labels = new String[]
					{ MenuCanvas.texts.newChampionshipLabel(), MenuCanvas.texts.continueChampionshipLabel() };
			break;
		}
		case 7:
		case 18: {
			labels = new String[]
					{ MenuCanvas.texts.confirmMessage() };
			break;
		}
		case 8: {
			labels = new String[]
					{ MenuCanvas.texts.quickRaceLabel(), MenuCanvas.texts.lapsLabel(),
							String.valueOf(GameState.laneCount), MenuCanvas.texts.venueLabel(),
							GameState.venueName, MenuCanvas.texts.opponentsLabel(),
							String.valueOf(GameState.opponentCount) };
			break;
		}
		case 9: {
			labels = new String[]
					{ GameState.musicOn ? MenuCanvas.texts.soundOnLabel() : MenuCanvas.texts.soundOffLabel(),
							GameState.showHud ? MenuCanvas.texts.hudOnLabel() : MenuCanvas.texts.hudOffLabel(),
							GameState.debugView ? MenuCanvas.texts.vibrationOnLabel() : MenuCanvas.texts.vibrationOffLabel(),
							MenuCanvas.texts.resetLabel() };
			break;
		}
		case 11: {
			// About page: text ids 50..72, 23 lines.
			labels = new String[23];
			int line = 50;
			int slot = 0;
			while (line <= 72) {
				labels[slot] = MenuCanvas.texts.aboutLine(line);
				++line;
				++slot;
			}
			break;
		}
		case 12: {
			// Help page: text ids 0..17, 18 lines.
			labels = new String[18];
			int line = 0;
			int slot = 0;
			while (line <= 17) {
				labels[slot] = MenuCanvas.texts.helpLine(line);
				++line;
				++slot;
			}
			break;
		}
		case 13: {
			labels = new String[]
					{ MenuCanvas.texts.riderSelectTitle(), MenuCanvas.texts.riderHeader(),
							GameState.footerText, MenuCanvas.texts.teamLabel(),
							GameState.teamName, MenuCanvas.texts.lapsLabel(),
							String.valueOf(GameState.laneCount) };
			break;
		}
		case 14: {
			// Hub labels come in three forms: before the first race; during the championship, with
			// the last venue's name (country id 18 + raceIndex - 1); and once raceIndex equals
			// venueCount.
			if (Director.roundCount == 0) {
				labels = new String[]
						{ MenuCanvas.texts.nextRaceLabel(), MenuCanvas.texts.standingsLabel(), MenuCanvas.texts.lastRaceLabel() };
			} else if (Director.roundCount != GameState.venueCount) {
				labels = new String[]
						{ MenuCanvas.texts.nextRaceLabel(), MenuCanvas.texts.standingsLabel(),
								new StringBuffer().append(MenuCanvas.texts.lastRaceLabel()).append(" - ")
										.append(MenuCanvas.texts.countryName(18 + Director.roundCount - 1))
										.toString() };
			} else {
				labels = new String[]
						{ MenuCanvas.texts.championshipOverLabel(), MenuCanvas.texts.standingsLabel(), MenuCanvas.texts.lastRaceLabel() };
			}
			break;
		}
		case 21: {
			labels = new String[]
					{ MenuCanvas.texts.infoText() };
			break;
		}
		}
		return labels;
	}

	/**
	 * Counts the lines drawWrapped would produce for s within maxWidth, using the same greedy word
	 * wrap without drawing. A string narrower than maxWidth is one line. Otherwise each space
	 * extends the current line while the text up to and including it stays narrower than maxWidth;
	 * when it does not, the line ends after the previous space. The text after the last space is
	 * one more line. Example: at maxWidth 100 with 40-pixel words, "aa bb cc dd" gives two lines.
	 */
	private static final int countLines(final String s, final int maxWidth, final Font font) {
		final int width = font.stringWidth(s);
		int lines = 0;
		int searchFrom = 0;
		int space = 0;
		int lineStart = 0;
		if (width >= maxWidth) {
			do {
				space = s.indexOf(" ", searchFrom);
				if (space == -1) {
					++lines;
				} else if (font.stringWidth(s.substring(lineStart, space + 1)) < maxWidth) {
					searchFrom = space + 1;
				} else {
					// A first word that is already too wide is kept whole as the first line.
					if (searchFrom == 0) {
						searchFrom = space + 1;
					}
					lineStart = searchFrom;
					++lines;
				}
			} while (space != -1);
		} else {
			++lines;
		}
		return lines;
	}

	/**
	 * Draws s word-wrapped to maxWidth, one font height per line from y, with the given anchor,
	 * and returns the number of lines drawn. The line breaks are the ones countLines counts, and
	 * each wrapped line keeps its trailing space.
	 */
	private static final int drawWrapped(final String s, final int x, final int y, final Graphics graphics, final int maxWidth, final Font font, final int anchor) {
		int lines = 0;
		int space = 0;
		int lineStart = 0;
		int searchFrom = 0;
		graphics.setFont(font);
		if (font.stringWidth(s) >= maxWidth) {
			do {
				space = s.indexOf(" ", searchFrom);
				if (space == -1) {
					// The text after the last space becomes the final line even when it is wider
					// than maxWidth.
					graphics.drawString(s.substring(lineStart), x,
							y + lines * font.getHeight(), anchor);
					++lines;
				} else if (font.stringWidth(s.substring(lineStart, space + 1)) < maxWidth) {
					searchFrom = space + 1;
				} else {
					if (searchFrom == 0) {
						searchFrom = space + 1;
					}
					graphics.drawString(s.substring(lineStart, searchFrom), x,
							y + lines * font.getHeight(), anchor);
					lineStart = searchFrom;
					++lines;
				}
			} while (space != -1);
		} else {
			graphics.drawString(s, x, y, anchor);
			++lines;
		}
		return lines;
	}

	/**
	 * Formats ticks as the quotient and remainder of ticks/500 divided by 60, joined by a double
	 * quote, with the remainder padded to two digits. Example: 45250 ticks → 90 → 1"30; 2000 ticks
	 * → 4 → 0"04.
	 */
	public static final String formatTime(final int ticks) {
		String s = "0\"00";
		final int[] parts =
		{ 0, 0 };
		parts[0] = ticks / 500 / 60;
		parts[1] = ticks / 500 % 60;
		// A first part above 100, which needs 3030000 ticks or more, prints 0"00.
		if (parts[0] > 100) {
			parts[0] = 0;
			parts[1] = 0;
			s = "0\"00";
		} else {
			if (parts[1] < 10) {
				s = new StringBuffer().append(String.valueOf(parts[0]))
						.append("\"0").append(String.valueOf(parts[1])).toString();
			} else {
				s = new StringBuffer().append(String.valueOf(parts[0]))
						.append("\"").append(String.valueOf(parts[1])).toString();
			}
		}
		return s;
	}

	/**
	 * Lets other classes read which screen started the load: 8 for a quick race, 14 for the
	 * championship hub.
	 */
	static final byte getSavedState() {
		return MenuCanvas.savedState;
	}

	/**
	 * Returns the text table in use, which changes when a language is confirmed.
	 */
	static final TextTable getText() {
		return MenuCanvas.texts;
	}
}
