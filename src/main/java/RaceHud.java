/*
 * Draws a racing heads-up display on an MIDP Graphics context. It covers a scrolling bottom ticker
 * of numbered names, a top bar with speed segments, per-language heading frames, two counters and
 * the race time, centered start labels, a quit prompt, end-of-race screens and random backdrop
 * streaks. The constructor stores the screen size in static fields and calls buildTicker, which
 * fills tickerLabels, sizes the ticker image, calls renderTicker and seeds the flicker state that
 * drawBackdrop later toggles. Most state is static and shared by all instances, and release nulls
 * the labels and ticker image that drawHud and renderTicker read.
 */
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class RaceHud {

	/** width of the ticker image */
	public int tickerWidth;

	/** height of the ticker font */
	private static int fontHeight;

	/** heading label frames, four per language */
	public static SpriteFrame[] headingFrames;

	/** string labels shown in the ticker */
	private static String[] tickerLabels;

	/** position digits */
	private static String[] digitStrings = new String[] { "1", "2", "3", "4",
			"5", "6", "7", "8", "9" };

	/** gap between ticker entries */
	private static int tickerSpacing;

	/** animated speed display pieces */
	private static SpriteFrame[] speedFrames;

	/**
	 * scale holds one percent of the screen width in fixed point with 12 fraction bits, and each
	 * width is a percentage times scale shifted back to whole pixels; for a 240-pixel screen scale
	 * is 983040 / 100 = 9830 and barWidth is 22 * 9830 >> 12 = 52, while stepWidth stays shifted,
	 * (52 << 12) / 10 = 21299.
	 */
	private static long markerWidth, slotWidth, barWidth, gapWidth, scale,
			stepWidth;

	/**
	 * slotCount is the number of speed segments drawHud draws, and the two spans are sums of the
	 * pixel widths above.
	 */
	private static int screenWidth, slotCount, firstSpan, secondSpan;

	/**
	 * Set only by the constructor; the static drawBackdrop and drawStreaks read this and
	 * screenWidth, so an instance must be built before them, since drawStreaks takes remainders by
	 * both.
	 */
	public static int screenHeight;

	/**
	 * Twenty pixels high with the width that buildTicker measures; it is replaced on each
	 * buildTicker call and redrawn in place by renderTicker.
	 */
	private static Image tickerImage;

	/**
	 * Counted in half seconds by drawBackdrop, starting from flickerTime in milliseconds.
	 */
	private static int flickerDelay;
	private static long flickerTime;
	/**
	 * Shared by buildTicker, drawBackdrop and drawStreaks.
	 */
	public static Random random = new Random();
	/** suppresses the streaks while set **/
	private static boolean flickerOn = false;

	/** streaks are drawn while set, toggled after flickerDelay **/
	private static boolean flickerState = false;

	/**
	 * Speed units per lit segment: segment i lights when the adjusted speed exceeds speedScale *
	 * (i - 1), so a speed of 5 lights segments 1 to 3 (thresholds 0, 2, 4) and not segment 4
	 * (threshold 6).
	 */
	public static int speedScale = 2;

	/** the position code of the users car **/
	public static int currentPosition = 0;

	public static TileLoader numberFont; // draws race counters

	/**
	 * buildTicker measures the ticker with smallFont and renderTicker draws with it, so the image
	 * width and the drawn labels agree only while both use this font.
	 */
	Font smallFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	Font plainFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_MEDIUM);
	Font headingFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
			Font.SIZE_LARGE);

	/** horizontal scroll position of the bottom ticker */
	private int tickerOffset = 20;

	/**
	 * Assigned in the constructor before buildTicker, which reads it for every name it measures
	 * and stores.
	 */
	TextTable textTable;

	/**
	 * drawLapLabel moves this from 0 to 3 one step at a time, only when the labels come in the
	 * order 0, 1, 2.
	 */
	int displayPhase = 0; // advanced as the lap labels are shown

	/**
	 * Replaced on every drawHud call by the array from computeElapsed.
	 */
	int elapsedTime[] = { 0, 0 }; // (secs,hundreths)

	/**
	 * Constructor
	 * 
	 * loads the HUD graphics and builds the ticker
	 */
	public RaceHud(int screenHeight, int screenWidth) {

		// Static, so the last instance built sets the size that every instance and the static
		// drawing methods use.
		RaceHud.screenHeight = screenHeight;
		RaceHud.screenWidth = screenWidth;

		tickerImage = null;

		// Must be set before the buildTicker call below, which reads textTable.
		textTable = Game.state.texts;

		// Used twice: buildTicker adds it to each measured name width, and renderTicker adds it to
		// the step between boxes.
		tickerSpacing = 23;
		// buildTicker writes indices 0 to opponentCount, so this array must have opponentCount + 1 slots
		// and be created before the call below.
		tickerLabels = new String[Game.state.opponentCount + 1];

		// The spacing goes in as cnt and the opponent count as offset; drawHud compares the
		// returned width with the scroll offset to know when the ticker has left the screen.
		tickerWidth = buildTicker(tickerSpacing, Game.state.opponentCount);

		numberFont = new TileLoader("/number_set3.png", (byte) 7, (byte) 11);
		headingFrames = SpriteFrame.loadSheet("/HUD_headings_all_left2.png", 33,
				7);
		// drawHud reads frames 0 to 15 from this sheet, an unlit frame per segment and the lit one
		// eight further on.
		speedFrames = SpriteFrame.loadSheet("/speed_hud6.png", 3, 9);

		// top line elements use a 0-100 scale so resized proportionally

		scale = (screenWidth << 12) / 100;

		// Each width is the percentage times scale, shifted back to pixels; multiplication binds
		// tighter than the shift.
		barWidth = 22 * scale >> 12;
		gapWidth = 20 * scale >> 12;
		slotWidth = 21 * scale >> 12;
		slotCount = 8;
		markerWidth = 35 * scale >> 12;
		stepWidth = (barWidth << 12) / (slotCount + 2);
		firstSpan = (int) barWidth + (int) gapWidth;
		secondSpan = (int) barWidth + (int) gapWidth + (int) slotWidth;

		fontHeight = smallFont.getHeight();

		new Random();
	}

	/**
	 * setting variables to null gives the garbage collector a hint to free
	 * memory.
	 */
	public final void release() {
		// Each field is cleared with a collection request in between; afterwards buildTicker and
		// renderTicker would find textTable, tickerLabels or tickerImage null, so release belongs
		// after the last frame.
		textTable = null;
		System.gc();
		tickerLabels = null;
		System.gc();
		digitStrings = null;
		System.gc();
		tickerImage = null;
		System.gc();

		smallFont = null;
		plainFont = null;
		headingFont = null;
	}

	/** build String display list */
	public final int buildTicker(int cnt, int offset) {

		/**
		 * once the hint text index is reached, the following labels are taken
		 * one index further on.
		 */
		int total = 0, swp = 0;

		Font f = smallFont; // f must be same font as used to draw!!

		// The width sum starts with the footer text width, measured in the same font.
		total = f.stringWidth(Game.state.footerText);

		int index = 79; // starting index

		// Sums the width of each of offset names plus cnt pixels per name.
		for (int i = 0; i < offset; i++) {

			// Once the player's bike index is passed, every later name is read one index further
			// on, skipping the player's own entry; with bikeId 80 and offset 3 the indices read
			// are 79, 81 and 82.
			if (Game.state.bikeId == (79 + i)) {
				swp = 1;
			}

			String val = new StringBuffer()
					.append(textTable.bikeName(index + swp + i)).append(cnt)
					.toString();
			total += smallFont.stringWidth(textTable
					.bikeName(index + swp + i)) + cnt;
		}

		int j = 0;
		int head = 0;

		/**
		 * build String array for stream display, filled in reverse order;
		 * indices past 84 wrap back to 79.
		 */
		for (int i = Game.state.opponentCount; j <= Game.state.opponentCount; i--, j++) {
			// For example, with textBase 82 and opponentCount 4, text indices 82, 83, 84, 79, 80
			// land in tickerLabels[4] down to tickerLabels[0].
			int longList = Game.state.textBase + j;
			if (longList > 84) {
				longList = 79 + head;
				++head;
			}
			tickerLabels[i] = textTable.riderName(longList);
		}

		total += 6;

		// The old image is dropped and a collection requested before the new one is allocated, so
		// both need not be held at once.
		tickerImage = null;
		System.gc();
		// Twenty pixels high to match the fill in renderTicker and the 22-pixel strip drawHud
		// frames around it.
		tickerImage = Image.createImage(total, 20);
		renderTicker(total);

		// flickerOn takes the parity of the clock in milliseconds, true on an even value; in the
		// shown code only this method sets it.
		if ((System.currentTimeMillis() % 2) < 1)
			flickerOn = true; // used by drawBackdrop()
		else
			flickerOn = false; // used by drawBackdrop()
		// nextInt() % 2 gives -1, 0 or 1, and both -1 and 0 pass the test, so flickerState starts
		// true for even values and for negative odd ones.
		if ((random.nextInt() % 2) < 1)
			flickerState = true; // used by drawBackdrop()
		else
			flickerState = false; // used by drawBackdrop()
		// The remainder runs from -19 to 19, so the first delay is 1 to 39 half seconds.
		flickerDelay = (random.nextInt() % 20) + 20;
		flickerTime = System.currentTimeMillis();

		return total;
	}

	/** draws the numbered ticker labels into the ticker image */
	public final void renderTicker(int w) {
		// Box numbers come from this nine-entry array, so opponentCount + 1 must not exceed 9.
		String[] diSt = new String[] { "1", "2", "3", "4", "5", "6", "7", "8",
				"9" };
		// loc is the running x offset of the current box; preX is a fixed five-pixel left margin.
		int loc = 0, preX = 5;
		Graphics g = tickerImage.getGraphics();

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, w, 20);
		g.setFont(smallFont);
		// j runs opposite to i, so box i shows tickerLabels[opponentCount - i]. This undoes the
		// reverse fill in buildTicker, and the ticker reads in text-index order.
		int j = Game.state.opponentCount;

		for (int i = 0; i < Game.state.opponentCount + 1; i++, j--) {
			g.setColor(167, 66, 10);
			// Each entry is a ten-by-seventeen orange box holding the number, with its label
			// starting twelve pixels after the box's left edge.
			g.fillRect(preX + loc, 3, 10, 17);
			g.setColor(16777215);
			// Anchor 20 is Graphics.TOP | Graphics.LEFT.
			g.drawString(diSt[i], preX + 2 + loc, 2, 20);
			g.setColor(16777215);
			g.drawString(tickerLabels[j], preX + 12 + loc, 2, 20);
			g.setColor(16777215);
			// The next box starts label width - 10 + spacing further on; with a 40-pixel label and
			// spacing 23 that is 53, one pixel past the label's end at 12 + 40.
			loc += smallFont.stringWidth(tickerLabels[j]) - 10 + tickerSpacing;
		}
	}

	/** flash up... x3 */
	public final void drawLapLabel(int lapID, Graphics g) {
		int h = screenHeight / 2;
		int l2 = screenWidth / 2;

		// lapID values other than 0, 1 and 2 draw nothing; those three each widen the clip again
		// before drawing.
		g.setClip(0, 0, 176, screenHeight);

		g.setFont(headingFont);
		g.setColor(255, 255, 255);

		if (lapID == 0) {
			// The phase only advances from the one before it, so repeating a lapID or skipping one
			// leaves it unchanged.
			if (displayPhase == 0)
				displayPhase = 1;
			g.setClip(0, 0, 300, 320);
			// The label's top edge sits at the vertical middle, centered horizontally.
			g.drawString(textTable.readyLabel(), l2, h, Graphics.TOP
					| Graphics.HCENTER);
		} else if (lapID == 1) {
			if (displayPhase == 1)
				displayPhase = 2;
			g.setClip(0, 0, 300, 320);
			g.drawString(textTable.steadyLabel(), l2, h, Graphics.TOP
					| Graphics.HCENTER);
		} else if (lapID == 2) {
			if (displayPhase == 2)
				displayPhase = 3;
			g.setClip(0, 0, 300, 320);
			g.drawString(textTable.goLabel(), l2, h, Graphics.TOP
					| Graphics.HCENTER);
		}
	}

	/** draws the three race info strings */
	public final void drawRaceInfo(Graphics g) {

		int h = screenHeight / 2;
		int l2 = screenWidth / 2;
		g.setClip(0, 0, 240, screenHeight);
		g.setFont(headingFont);
		g.setColor(255, 255, 255);

		// The prompt sits 47 pixels below the middle, with the two answers 25 pixels in from each
		// side and 66 pixels above the bottom.
		g.drawString(textTable.quitRaceLabel(), l2 + 8, h + 20 + 27, Graphics.TOP
				| Graphics.HCENTER);
		g.drawString(textTable.yesLabel(), 25, screenHeight - 66, Graphics.TOP
				| Graphics.HCENTER);
		g.drawString(textTable.noLabel(), screenWidth - 25, screenHeight - 66,
				Graphics.TOP | Graphics.HCENTER);
	}

	public final void drawCenteredText(Graphics g, String phrase) {

		int h = screenHeight / 2;
		int l2 = screenWidth / 2;

		g.setClip(0, 0, 300, 320);

		g.setFont(plainFont);
		g.setColor(255, 255, 255);
		// The text's top is set a heading-font height plus three pixels above the middle, so it
		// sits above the labels drawLapLabel draws from the middle down, even though it uses the
		// plain font.
		g.drawString(phrase, l2, h - 3 - headingFont.getHeight(), Graphics.TOP
				| Graphics.HCENTER);
	}

	public final void drawWinnerScreen(Graphics g, boolean playerWin) {

		System.out.println("entering display winner GameDataStore.race value........"
				+ Director.roundCount);

		Image winnerScreen = null, winnerLogo = null;

		g.setClip(0, 0, 240, 320);

		if (playerWin == true) {
			try {
				// Both images are loaded on each call and dropped when it ends; any exception in
				// this branch is caught and ignored, leaving whatever was drawn so far.
				winnerScreen = Image.createImage("/win_screen2.png");
				winnerLogo = Image.createImage("/1stlogo.png");

				if (winnerScreen != null && winnerLogo != null) {

					g.drawImage(winnerScreen, 0, 0, Graphics.TOP
							| Graphics.LEFT);
					g.drawImage(winnerLogo, 4, 115, Graphics.TOP
							| Graphics.LEFT);

					Font f = Font.getFont(Font.FACE_PROPORTIONAL,
							Font.STYLE_BOLD, Font.SIZE_SMALL);

					g.setFont(f);
					if (Game.state.language == 0) // ENGLISH
					{

						// Black text at (x, 11) is drawn first and white text at (x - 1, 10) over
						// it, which gives a one-pixel shadow. A language outside 0 to 4 draws
						// the images with no text.
						g.setColor(0);
						// Centering subtracts half the string width from the screen middle; an
						// 80-pixel string on a 240-pixel screen starts at x 80.
						g.drawString("RACE WINNER", screenWidth / 2
								- f.stringWidth("RACE WINNER") / 2, 11,
								Graphics.TOP | Graphics.LEFT);
						// The footer is anchored by its bottom edge, so it ends just above y 301
						// for the shadow and y 300 for the white copy.
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2, 301,
								Graphics.BOTTOM | Graphics.LEFT);

						g.setColor(255, 255, 255);
						g.drawString("RACE WINNER", screenWidth / 2
								- f.stringWidth("RACE WINNER") / 2 - 1, 10,
								Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2 - 1,
								300, Graphics.BOTTOM | Graphics.LEFT);

					}

					else if (Game.state.language == 1) {
						// The same two-pass shadow layout as English, with the label for language
						// 1.
						g.setColor(0);
						g.drawString("GAGNANT COURSE", screenWidth / 2
								- f.stringWidth("GAGNANT COURSE") / 2, 11,
								Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2, 301,
								Graphics.BOTTOM | Graphics.LEFT);

						g.setColor(255, 255, 255);
						g.drawString("GAGNANT COURSE", screenWidth / 2
								- f.stringWidth("GAGNANT COURSE") / 2 - 1, 10,
								Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2 - 1,
								300, Graphics.BOTTOM | Graphics.LEFT);

					} else
					// ITALIAN
					if (Game.state.language == 2) {
						g.setColor(0);
						g.drawString("HAI VINTO LA GARA", screenWidth / 2
								- f.stringWidth("HAI VINTO LA GARA") / 2, 11,
								Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2, 301,
								Graphics.BOTTOM | Graphics.LEFT);

						g.setColor(255, 255, 255);
						g.drawString("HAI VINTO LA GARA", screenWidth / 2
								- f.stringWidth("HAI VINTO LA GARA") / 2 - 1,
								10, Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2 - 1,
								300, Graphics.BOTTOM | Graphics.LEFT);
						// GERMAN
					} else if (Game.state.language == 3) {

						g.setColor(0);
						g.drawString("RENNSIEGER", screenWidth / 2
								- f.stringWidth("RENNSIEGER") / 2, 11,
								Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2, 301,
								Graphics.BOTTOM | Graphics.LEFT);

						g.setColor(255, 255, 255);
						g.drawString("RENNSIEGER", screenWidth / 2
								- f.stringWidth("RENNSIEGER") / 2 - 1, 10,
								Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2 - 1,
								300, Graphics.BOTTOM | Graphics.LEFT);
					} else
					// SPANISH
					if (Game.state.language == 4) {

						g.setColor(0);
						g.drawString("GANADOR DE LA CARRERA", screenWidth / 2
								- f.stringWidth("GANADOR DE LA CARRERA") / 2,
								11, Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2, 301,
								Graphics.BOTTOM | Graphics.LEFT);

						g.setColor(255, 255, 255);
						g.drawString("GANADOR DE LA CARRERA", screenWidth / 2
								- f.stringWidth("GANADOR DE LA CARRERA") / 2
								- 1, 10, Graphics.TOP | Graphics.LEFT);
						g.drawString(Game.state.footerText, screenWidth / 2
								- f.stringWidth(Game.state.footerText) / 2 - 1,
								300, Graphics.BOTTOM | Graphics.LEFT);

					}

				}
			} catch (Exception ex) {
			}

		} else {
			// player lost

			try {
				winnerScreen = Image.createImage("/win_screen2.png");
				// With pauses allowed the race-winner logo is used up to round 12 and, with them
				// not allowed, up to round 11; without pauses from round 12 on the season-over
				// image is used, and with pauses from round 13 on no logo loads, so the check
				// below draws nothing.
				if ((Game.state.pauseAllowed == true)
						&& (Director.roundCount < 13)) {
					winnerLogo = Image.createImage("/1stlogo.png");
				} else if ((Game.state.pauseAllowed == false)
						&& (Director.roundCount < 12)) {
					winnerLogo = Image.createImage("/1stlogo.png");
				} else if ((Game.state.pauseAllowed == false)
						&& (Director.roundCount >= 12)) // end of season
				{
					winnerLogo = Image.createImage("/seasonover.png");
				}

				if (winnerScreen != null && winnerLogo != null) {

					// The same round tests as above choose the full winner layout with text.
					if (((Game.state.pauseAllowed == true) && (Director.roundCount < 13))
							|| ((Game.state.pauseAllowed == false) && (Director.roundCount < 12))) {

						g.setClip(0, 0, 240, 320);

						g.drawImage(winnerScreen, 0, 0, Graphics.TOP
								| Graphics.LEFT);
						g.drawImage(winnerLogo, 4, 115, Graphics.TOP
								| Graphics.LEFT);

						Font f = Font.getFont(Font.FACE_PROPORTIONAL,
								Font.STYLE_BOLD, Font.SIZE_SMALL);

						g.setFont(f);
						// The text for each language and its shadow offsets match the win branch
						// exactly.
						if (Game.state.language == 0) {
							g.setColor(0);
							g.drawString("RACE WINNER", screenWidth / 2
									- f.stringWidth("RACE WINNER") / 2, 11,
									Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2,
									301, Graphics.BOTTOM | Graphics.LEFT);

							g.setColor(255, 255, 255);
							g.drawString("RACE WINNER", screenWidth / 2
									- f.stringWidth("RACE WINNER") / 2 - 1, 10,
									Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2
									- 1, 300, Graphics.BOTTOM | Graphics.LEFT);
						} else if (Game.state.language == 1) {
							g.setColor(0);
							g.drawString("GAGNANT COURSE", screenWidth / 2
									- f.stringWidth("GAGNANT COURSE") / 2, 11,
									Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2,
									301, Graphics.BOTTOM | Graphics.LEFT);

							g.setColor(255, 255, 255);
							g.drawString("GAGNANT COURSE", screenWidth / 2
									- f.stringWidth("GAGNANT COURSE") / 2 - 1,
									10, Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2
									- 1, 300, Graphics.BOTTOM | Graphics.LEFT);
						} else
						// ITALIAN
						if (Game.state.language == 2) {
							g.setColor(0);
							g.drawString("HAI VINTO LA GARA", screenWidth / 2
									- f.stringWidth("HAI VINTO LA GARA") / 2,
									11, Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2,
									301, Graphics.BOTTOM | Graphics.LEFT);

							g.setColor(255, 255, 255);
							g.drawString("HAI VINTO LA GARA", screenWidth / 2
									- f.stringWidth("HAI VINTO LA GARA") / 2
									- 1, 10, Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2
									- 1, 300, Graphics.BOTTOM | Graphics.LEFT);
							// GERMAN
						} else if (Game.state.language == 3) {
							g.setColor(0);
							g.drawString("RENNSIEGER", screenWidth / 2
									- f.stringWidth("RENNSIEGER") / 2, 11,
									Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2,
									301, Graphics.BOTTOM | Graphics.LEFT);

							g.setColor(255, 255, 255);
							g.drawString("RENNSIEGER", screenWidth / 2
									- f.stringWidth("RENNSIEGER") / 2 - 1, 10,
									Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2
									- 1, 300, Graphics.BOTTOM | Graphics.LEFT);
						} else
						// SPANISH
						if (Game.state.language == 4) {
							g.setColor(0);
							g.drawString("GANADOR DE LA CARRERA", screenWidth
									/ 2
									- f.stringWidth("GANADOR DE LA CARRERA")
									/ 2, 11, Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2,
									301, Graphics.BOTTOM | Graphics.LEFT);

							g.setColor(255, 255, 255);
							g.drawString("GANADOR DE LA CARRERA", screenWidth
									/ 2
									- f.stringWidth("GANADOR DE LA CARRERA")
									/ 2 - 1, 10, Graphics.TOP | Graphics.LEFT);
							g.drawString(Game.state.footerText, screenWidth / 2
									- f.stringWidth(Game.state.footerText) / 2
									- 1, 300, Graphics.BOTTOM | Graphics.LEFT);
						}

					} else if ((Game.state.pauseAllowed == false)
							&& (Director.roundCount >= 12)) // end of season
					{
						// The season-over image is drawn lower, at (5, 190), with no text over it.
						System.out.println("GameDataStore.race value........"
								+ Director.roundCount);
						g.setClip(0, 0, 240, 320);
						g.drawImage(winnerScreen, 0, 0, Graphics.TOP
								| Graphics.LEFT);
						g.drawImage(winnerLogo, 5, 190, Graphics.TOP
								| Graphics.LEFT);

					}
				}
				// Dropping the locals lets both images be collected after the frame.
				winnerScreen = null;
				winnerLogo = null;
			} catch (Exception e) {
				// Unlike the win branch, failures here print their stack trace.
				e.printStackTrace();
			}

		}
	}

	/**
	 * draws the scrolling bottom ticker and the top bar with the speed
	 * segments, the four headings for the current language, the two counters
	 * and the race time.
	 */
	public final void drawHud(Graphics g) {

		// The displayed speed starts from the player sprite's magnitude and may be raised by the
		// frame checks below.
		int currentSpeed = GameScreen.sprites[0].magnitude;

		/** checked every drawHud() for minor speed compensation */
		if (GameScreen.sprites[0].getFrame() != 2
				&& GameScreen.sprites[0].getFrame() != 6
				&& GameScreen.sprites[0].getFrame() != 10
				&& GameScreen.sprites[0].getFrame() != 14) {
			// Frames 0, 4, 8 and 12 add 2, frames 2, 6, 10 and 14 add nothing, and every other
			// frame adds 1; frame 0 turns a magnitude of 5 into 7.
			currentSpeed += 1;
			if (GameScreen.sprites[0].getFrame() == 0
					|| GameScreen.sprites[0].getFrame() == 4
					|| GameScreen.sprites[0].getFrame() == 8
					|| GameScreen.sprites[0].getFrame() == 12)
				currentSpeed += 1;
		}

		int h = smallFont.getHeight();
		// The ticker moves two pixels left per call.
		tickerOffset -= 2;
		// drawing position for this frame, taken before a possible reset
		int tickerX = tickerOffset;

		// Once the image has moved fully past the left edge it restarts at the right edge; with a
		// width of 300 and a start offset of 20 that takes 160 calls, since 20 - 320 = -300.
		if (tickerOffset <= -tickerWidth) {
			tickerOffset = screenWidth;

			// Labels are reloaded from sortedSprites in their current order, so the list must hold
			// at least opponentCount + 1 sprites; the image keeps the width from buildTicker.
			for (int i = 0; i <= Game.state.opponentCount; i++)
				tickerLabels[i] = new String(GameScreen.sortedSprites[i].label);
			renderTicker(tickerWidth);
		}

		// bottom ticker
		g.setClip(0, screenHeight - 22, // frame around bottom ticker
				screenWidth, 22);
		g.setColor(199, 199, 199);
		g.fillRect(0, screenHeight - 22, screenWidth, 22);
		g.setColor(0, 0, 0);
		g.fillRect(1, screenHeight + 1 - 22, screenWidth - 2, 20);
		// The clip is inset by one pixel so the scrolling image stays inside the grey border.
		g.setClip(1, screenHeight + 1 - 22, screenWidth - 2, 21);
		g.drawImage(tickerImage, tickerX, screenHeight - 22, Graphics.TOP
				| Graphics.LEFT);
		// The top bar region is 22 pixels high, with a grey band 17 pixels high behind the boxes.
		g.setClip(0, 0, screenWidth, 22);
		g.setColor(199, 199, 199);
		g.fillRect(0, 0, screenWidth, 17);

		// top bar boxes
		g.setColor(95, 95, 95);
		// Four grey boxes separated by one-pixel gaps, each filled black one pixel inside its edge
		// below.
		g.fillRect(1, 1, 56, 15);
		g.fillRect(58, 1, 53, 15);
		g.fillRect(112, 1, 53, 15);
		g.fillRect(166, 1, 72, 15);

		g.setColor(0, 0, 0);
		g.fillRect(2, 2, 54, 13);
		g.fillRect(59, 2, 51, 13);
		g.fillRect(113, 2, 51, 13);
		g.fillRect(167, 2, 71, 13);

		int x = 0;
		int lastFrame = 1;

		int base = 3;
		int adder = 0;

		// x runs 0 to 7 beside i, placing segments four pixels apart from x 25.
		for (int i = 1; i < slotCount + 1; i++, x++) {
			int baseFrame = 0;
			// A magnitude of zero or below keeps every segment dark; without this the frame bonus
			// would light segment 1 at rest, since an adjusted speed of 1 exceeds its threshold of
			// 0.
			if (GameScreen.sprites[0].magnitude <= 0)
				baseFrame = 0;
			else if (currentSpeed > (speedScale * (i - 1)))
				baseFrame = 8;
			else
				baseFrame = 0;

			if (i == 4)
				lastFrame = 4;
			else
				lastFrame = 3;

			// Unlit segments use frames 0 to 7 and lit ones frames 8 to 15.
			speedFrames[x + baseFrame].drawToScreen(g, base + 22 + (x * 4), 5);

		}

		// four heading pieces per language
		headingFrames[0 + (4 * Game.state.language)].drawToScreen(g,
				3 - 0, 3);
		// Each language uses the four frames from 4 * language onward, so language 4 reads
		// frames 16 to 19.
		headingFrames[1 + (4 * Game.state.language)].drawToScreen(g, 60,
				3);
		headingFrames[2 + (4 * Game.state.language)].drawToScreen(g, 114,
				3);
		headingFrames[3 + (4 * Game.state.language)].drawToScreen(g, 168, 3);

		// The result is read as seconds and hundredths when the time string is built.
		elapsedTime = GameScreen.sprites[0].computeElapsed();

		// Start lane over lane count, right-aligned at x 110, the inner right edge of the second
		// box.
		numberFont.drawText(Game.state.startLane + "/"
				+ String.valueOf(Game.state.laneCount), g, 110, 3,
				Graphics.TOP | Graphics.RIGHT, 48);
		// The player sprite's phase over the total racer count, right-aligned in the third box;
		// the same phase is published in currentPosition.
		numberFont
				.drawText(
						(GameScreen.sprites[0].phase)
								+ "/"
								+ String.valueOf(Game.state.opponentCount + 1),
						g, 165, 3, Graphics.TOP | Graphics.RIGHT, 48);

		currentPosition = GameScreen.sprites[0].phase;

		String tempString; // concat time string

		// Hundredths below ten get a leading zero, so 12 and 5 show as 12"05 while 12 and 45 show
		// as 12"45.
		if (elapsedTime[1] > 9)
			tempString = new StringBuffer().append(elapsedTime[0]).append("\"")
					.append(elapsedTime[1]).toString();
		else
			tempString = new StringBuffer().append(elapsedTime[0])
					.append("\"0").append(elapsedTime[1]).toString();
		// The time is right-aligned three pixels from the right edge, inside the fourth box.
		numberFont.drawText(tempString, g, screenWidth - 3, 3, Graphics.TOP
				| Graphics.RIGHT, 48);

	}

	/** draws random streak lines while flickering is on */
	public static final void drawBackdrop(Graphics g) {

		// The clip starts below the top bar, so streaks never cover it.
		g.setClip(0, 18, screenWidth, screenHeight - 18);

		// Streaks need flickerState set and flickerOn clear; flickerOn is fixed at each
		// buildTicker, so while it is set no streaks are drawn.
		if (flickerState == true && flickerOn == false)
			drawStreaks(g);

		// flickerDelay counts half seconds
		if (System.currentTimeMillis() - (flickerDelay * 500) > flickerTime) {

			// flickerState flips each time the delay runs out, turning the streaks on and off in
			// turns.
			if (flickerState == true)
				flickerState = false;
			else
				flickerState = true;

			// Later delays run 11 to 49 half seconds; a delay of 30 waits 15000 milliseconds
			// before the next flip.
			flickerDelay = (random.nextInt() % 20) + 30;

			flickerTime = System.currentTimeMillis();

		}

	}

	/**
	 * Draws forty short slanted lines at random spots in the shared color.
	 */
	private static void drawStreaks(Graphics g) {
		int x = 0, y = 0, r = 2, x2 = 1, y2 = 1, d = 0, e = 0, f = 40;

		g.setColor(164, 179, 210);

		for (int i = 0; i < f; i++) {
			// The low four bits give 0 to 15, which divided by 10 is 0 or 1, so each streak runs 3
			// or 4 pixels down.
			int randLength = (((random.nextInt() & 0x0000000F) / 10) + 3);
			// The remainder can be negative, so x ranges from -(screenWidth - 2) to screenWidth
			// before the fold below.
			x = (random.nextInt() % screenWidth) + 1;

			// A negative value v becomes -v - 2, so -5 turns into 3; the same fold is applied to
			// y.
			if (x < 0)
				x = ~(x + 1);
			y = (random.nextInt() % screenHeight) + 1;

			if (y < 0)
				y = ~(y + 1);
			// Each streak ends two pixels right of its start and randLength pixels below it.
			x2 = (x + (r * 1));
			y2 = (y + randLength); // spacing line tip
			g.drawLine(x, y, x2, y2);
		}
	}
}
