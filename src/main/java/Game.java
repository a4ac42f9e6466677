/*
 * Runs the MIDlet lifecycle and moves the display between MenuCanvas screens and a GameScreen,
 * keeping shared state in public static fields. The constructor builds the Director and GameState
 * and loads saved data. startApp replaces both collision maps on every call. When nothing is on
 * screen yet, it also loads images, shows menu type 1 and starts the music; otherwise it only
 * restarts the music. showTransition records the screen type and shows a GameScreen, and
 * showScreen restarts the music, may advance the venue, and opens the menu that mode selects.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Game extends MIDlet {
  public static SoundPlayer sound;
  private Display display;
  public MenuCanvas canvas = null;
  private GameScreen gameScreen;
  public static byte screenType;
  public static Director resources = null;
  public static boolean screenActive = false;
  public static GameState state;
  public static boolean paused = false;
  public static Displayable currentDisplay = null;

  public Game() {
    Game.resources = new Director();
    screenActive = false;
    state = new GameState();

    // If loadData or sortSlots throws, deleteStore runs and loadData is called again outside any
    // try, so a second failure leaves the constructor with that exception.
    try { Game.resources.loadData();
          Game.resources.sortSlots();
    }
    catch (Exception e) {  Game.resources.deleteStore();
                           Game.resources.loadData();
    }

    display = Display.getDisplay(this);
    sound = new SoundPlayer();
  }

  public final void startApp() {
    MapLoader.targetMap = new CollisionMap(600, 900);
    MapLoader.bufferMap = new CollisionMap(600, 900);

    // getCurrent is null only before any Displayable has been set, so a resume after a pause takes
    // the else branch and keeps the existing menu.
    if (display.getCurrent() == null)
      try {
        state.loadBikeImages();
        System.gc();
        state.loadHeadStrip();
        System.gc();
        canvas = new MenuCanvas((byte)1, this);
        canvas.setFullScreenMode(true);
        display.setCurrent(canvas);
        sound.play(SoundPlayer.preloadIndex); //start music
        System.gc();
      } 
      catch (Exception e) {
      } 
    else { sound.play(SoundPlayer.preloadIndex); }  //resume music
  }

  protected final void pauseApp() {
  }

  protected final void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    notifyDestroyed();
  }

  public final void exitGame() { try { sound.stop2(SoundPlayer.preloadIndex);
                                       destroyApp(false);
                                     }
                                     catch (MIDletStateChangeException e) {
                                     }
  }

  public final void showTransition(byte screen, Graphics graphics) {
    screenType = screen;
    System.gc();

    try {
      gameScreen = new GameScreen(this);
      gameScreen.setFullScreenMode(true);
      Display.getDisplay(this).setCurrent(gameScreen);
      System.gc();
      screenActive = true;
    }
    catch (Exception e) {
      System.out.println(new StringBuffer().append("ERROR IN GAME CLASS ").append(e).toString());
    }
  }

  public final void showScreen(int mode)
  {
    System.gc();
    screenActive = false;
    sound.play(SoundPlayer.preloadIndex);

    if (screenType == 14) //advance to the next venue label, wrapping back to the first after the last
      if (!state.pauseAllowed) {
        state.modeIndex++;
        // modeIndex 4 gives countryName(22). At 13 the sum 31 would pass the last venue at 30, so
        // index 18 is used instead.
        if (state.modeIndex == 13) { state.venueName = state.texts.countryName(18); }
        else { state.venueName = state.texts.countryName(18 + state.modeIndex); }
      }

    if (mode == 0) //reopen the menu on the last screen type
    {
      try {
        canvas = new MenuCanvas(Game.screenType, this);
        canvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(canvas);
        System.gc();
      } 
      catch (Exception e) {
      } 
    } 
    else if (mode == 3) {
      try {
        canvas = new MenuCanvas((byte)20, this);
        canvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(canvas);
        System.gc();
      }
      catch (Exception e) {
      }
    }
    else {
      try {
        canvas = new MenuCanvas((byte)3, this);
        canvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(canvas);
        System.gc();
      } 
      catch (Exception e) {
      } 
    }
  }
}
