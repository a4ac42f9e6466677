/*
 * Runs one race on a full-screen canvas. The constructor lays out the starting grid from the first
 * waypoint and starts a thread on this object. run() then loops about every 100 ms: it advances a
 * game clock, moves each bike, scrolls the view around the player and asks for a repaint. paint()
 * draws the scene and HUD and drives the start countdown, which sets raceStarted and steering;
 * run() reads these to decide which bikes move and steer. Once the player has a totalTime, run()
 * ranks the field through assignRanks, may show the winner screen, stores the result and clears
 * the statics. Most state is static and is shared by the UI thread (paint and the key handlers)
 * and the race thread.
 */
import com.hellomoto.fullscreen.FullCn;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * A canvas that is also Runnable, so the constructor can hand this same object to the thread that
 * runs the race loop.
 */
public class GameScreen extends FullCn implements Runnable {
   public static boolean loaded;
   public static int frameCounter;
   /**
    * HUD painter created for each race and released by run() when the loop ends.
    */
   public static RaceHud screen;
   /**
    * Pause has two flags. With paused alone, paint shows the paused label. With paused and
    * wasPaused both set, it shows race info instead. run() stops advancing GameState.lastTick
    * while paused is true.
    */
   public static boolean paused;
   /**
    * Condition of the loop in run(). It is cleared by the quit key and at the end of the race.
    */
   private boolean running;
   public static Game game;
   public static int speed;
   /**
    * Level source that the constructor reads from, so it must be assigned before construction. The
    * constructor then sets it to null.
    */
   public static MapLoader levelData;
   /**
    * Set by paint once the countdown reaches phase 2. Until then run() moves no bike.
    */
   private static boolean raceStarted;
   /**
    * Set by paint once element 1 of the player's computeElapsed() exceeds 2. Until then run()
    * gives opponents no heading updates.
    */
   private static boolean steering;
   /**
    * scrollX and scrollY add up every shift that scrollCamera applies to the layers and bikes.
    * Waypoint coordinates are offset by them before being compared with resetX and resetY.
    */
   public static int scrollX;
   public static int scrollY;
   /**
    * The first centring shift, taken while originX is still 0.
    */
   public static int originX;
   public static int originY;
   private int screenHeight;
   private int screenWidth;
   /**
    * topMargin holds the tile grid width and bottomMargin holds its height.
    */
   private int topMargin;
   private int bottomMargin;
   /**
    * lastX and lastY hold the player position at the last stuck check. bounceFlag asks run() to
    * move the player to the current waypoint centre.
    */
   private static int lastX;
   private static int lastY;
   private static boolean bounceFlag;
   private SceneRenderer camera;
   /**
    * Live racers indexed by racer number; index 0 is the player the keys control.
    */
   public static Wanderer[] sprites;
   /**
    * Racers reordered for ranking. Places and points are written back into sprites through each
    * entry's spriteId.
    */
   public static Wanderer[] sortedSprites;
   private boolean started;
   private int frameTimer;
   private int tickCount;
   /**
    * Countdown state: phase advances each time elapsed reaches 1500 ms of game time.
    */
   private static long startTime = 0L;
   private static long elapsed = 0L;
   private static int phase;
   public static String title;
   /**
    * True once the player has a totalTime. It makes paint show the finished label and makes run()
    * start ranking.
    */
   private static boolean inMenu;
   /**
    * While true, paint shows the winner screen.
    */
   private static boolean inEnding;
   /**
    * Map taken from MapLoader.bufferMap. A hit here gives a bike the smaller fieldWidth, earlyMin
    * and lateMin values.
    */
   private CollisionMap hud;
   /**
    * Level target map, tested for the player only. A hit here makes the player turn toward the
    * waypoint.
    */
   private CollisionMap zoneChecker;
   /**
    * Wall-clock time of the last clock update. Only the time between frames is added to
    * GameState.lastTick, so time spent paused is not counted.
    */
   private static long lastTick;
   private static short flag;
   private static int steps;
   private static boolean wasPaused;
   TextTable textLoader;
   private int mapIndex;
   public static int spawnCount;
   public static int pointer;
   /**
    * Times of the last calls to turnTowardTarget. They let it turn only when the call three calls
    * back was more than 1000 ms earlier.
    */
   static long prevTime;
   static long prevPrevTime;
   static long lastAnchorTime;

   /**
    * Builds one race. levelData must already be loaded. opponentCount + 1 bikes are created, index 0
    * being the player the keys control. Statics persist across races, so they are reset here
    * before the render thread is started last.
    */
   public GameScreen(Game game) {
      this.camera = null;
      this.started = false;
      this.frameTimer = 0;
      this.tickCount = 0;
      this.hud = null;
      this.zoneChecker = null;
      this.mapIndex = 0;
      // The canvas goes full screen, but the layout below uses a fixed 240 by 320 size.
      this.setFullScreenMode(true);
      this.screenHeight = 320;
      this.screenWidth = 240;
      this.camera = new SceneRenderer();
      // Buffers and viewport are set before setLayers and the first renderClipped.
      SceneRenderer.createBuffers(this.screenWidth, this.screenHeight);
      SceneRenderer.setViewport(this.screenWidth, this.screenHeight);
      this.textLoader = Game.state.texts;
      GameScreen.game = game;
      screen = new RaceHud(320, 240);
      Game.state.loadStage = 5;
      // For screen type 8 the venue name already in GameState is kept. Otherwise it is looked up
      // at text index 18 plus the round count and stored in both places.
      if(Game.screenType != 8) {
         title = GameState.venueName = this.textLoader.countryName(18 + Director.roundCount);
      } else {
         title = GameState.venueName;
      }

      scrollX = 0;
      scrollY = 0;
      originX = 0;
      originY = 0;
      lastX = 0;
      lastY = 0;
      flag = 0;
      // The game clock and the wall-clock mark start equal, so the first frame in run() adds
      // almost no time.
      GameState.lastTick = lastTick = System.currentTimeMillis();
      GameState.startLane = 1;
      wasPaused = false;
      inMenu = false;
      inEnding = false;
      Game.state.loadStage = 7;
      this.topMargin = levelData.tileGrid.getWidth();
      this.bottomMargin = levelData.tileGrid.getHeight();
      SceneRenderer.setLayers(levelData.tileGrid, levelData.dotTile, levelData.barTile, levelData.percentTile, levelData.hashTile, levelData.dotTileAlt, levelData.barTileAlt, levelData.percentTileAlt, levelData.hashTileAlt, levelData.spriteTile, levelData.frameTile);
      Game.state.loadStage = -1;
      // Bike images are loaded as 34 by 34 frames.
      SceneRenderer.loadSprites(GameState.bikeUpImages, GameState.greenBikeImages, 34, 34);
      int bottomY = this.screenHeight - this.bottomMargin;
      int mapX = SceneRenderer.getOverlayListener().getX();
      int mapY = SceneRenderer.getOverlayListener().getY();
      int overflowIndex = 0;
      // One slot for the player plus one for each opponent. The loops in this class run from 0 to
      // opponentCount inclusive.
      sprites = new Wanderer[GameState.opponentCount + 1];
      sortedSprites = new Wanderer[GameState.opponentCount + 1];
      // mode is false when the first waypoint's left edge lies to the right of the second's, that
      // is when the course starts heading left. The grid is then mirrored and bikes start on frame
      // 14 instead of 6. These are the frames turnTowardTarget picks for pure left and pure right.
      boolean mode = true;
      if(levelData.waypoints[0][0] > levelData.waypoints[1][0]) {
         mode = false;
      }

      for(int sprIndex = 0; sprIndex <= GameState.opponentCount; ++sprIndex) {
         // Text ids above 84 wrap to 79, 80 and so on. Example: textBase 82 with four opponents
         // gives 82, 83, 84, 79, 80.
         int textId = GameState.textBase + sprIndex;
         if(textId > 84) {
            textId = 79 + overflowIndex;
            ++overflowIndex;
         }

         sprites[sprIndex] = new Wanderer();
         short left = levelData.waypoints[0][0];
         short top = levelData.waypoints[0][1];
         short right = levelData.waypoints[0][2];
         short bottom = levelData.waypoints[0][3];
         // The first three bikes form a front row 20 px apart, starting 30 px above the waypoint's
         // middle. Later bikes sit 50 px further back and are shifted up 60 px, so index 3 lines
         // up with index 0. Example: top 100, bottom 200 gives y 120, 140, 160 for the front row
         // and 120, 140 for indexes 3 and 4.
         if(sprIndex < 3) {
            if(mode) {
               sprites[sprIndex].reset(left - 36, top + (bottom - top) / 2 - 30 + sprIndex * 20, (short)6, (short)sprIndex, this.textLoader.riderName(textId), textId);
            } else {
               sprites[sprIndex].reset(left, bottom + (top - bottom) / 2 - 30 + sprIndex * 20, (short)14, (short)sprIndex, this.textLoader.riderName(textId), textId);
            }
         } else if(mode) {
            sprites[sprIndex].reset(left - 86, top + (bottom - top) / 2 - 30 + sprIndex * 20 - 60, (short)6, (short)sprIndex, this.textLoader.riderName(textId), textId);
         } else {
            sprites[sprIndex].reset(left + 50, bottom + (top - bottom) / 2 - 30 + sprIndex * 20 - 60, (short)14, (short)sprIndex, this.textLoader.riderName(textId), textId);
         }

         // sortedSprites begins in grid order, one entry per racer.
         sortedSprites[sprIndex] = new Wanderer();
         sortedSprites[sprIndex] = Wanderer.copy(sprites[sprIndex]);
      }

      phase = 0;
      startTime = 0L;
      elapsed = 0L;
      raceStarted = false;
      steering = false;
      this.started = false;
      this.frameTimer = 0;
      this.tickCount = 0;
      Game.state.loadStage = -2;
      // The two collision maps are kept in fields before the static level reference is cleared.
      this.hud = MapLoader.bufferMap;
      this.zoneChecker = levelData.targetMap;
      levelData = null;
      System.gc();
      // The first frame is rendered into the buffer before the thread can call repaint.
      SceneRenderer.renderClipped(0, 0, this.screenWidth, this.screenHeight);
      paused = false;
      bounceFlag = false;
      steps = 0;
      this.reset();
      Thread thread = new Thread(this);
      // running is set before start(), so the loop in run() does not exit on its first check.
      this.running = true;
      thread.start();
   }

   public final void reset() {
   }

   protected final void paint(Graphics g) {
      try {
         // Drawing helpers read the current Graphics from SpriteFrame.screen.
         SpriteFrame.screen = g;
         if(paused) {
            // The second pause state draws race info over the frozen scene instead of the paused
            // label.
            if(paused && wasPaused) {
               SceneRenderer.renderClipped(0, 0, this.screenWidth, this.screenHeight);
               SceneRenderer.render(g);
               screen.drawHud(g);
               screen.drawRaceInfo(g);
               if(GameState.showHud) {
                  RaceHud.drawBackdrop(g);
               }
            } else {
               SceneRenderer.renderClipped(0, 0, this.screenWidth, this.screenHeight);
               SceneRenderer.render(g);
               screen.drawHud(g);
               screen.drawCenteredText(g, this.textLoader.pausedLabel());
               if(GameState.showHud) {
                  RaceHud.drawBackdrop(g);
               }
            }
         } else {
            SceneRenderer.renderClipped(0, 0, this.screenWidth, this.screenHeight);
            SceneRenderer.render(g);
            screen.drawHud(g);
            if(inMenu) {
               screen.drawCenteredText(g, this.textLoader.finishedLabel());
               if(inEnding) {
                  System.out.println("I m in motoc");
                  screen.drawWinnerScreen(g, true);
               }
            }

            // GameState.lastTick does not advance while paused, so the countdown waits during a
            // pause. Phase moves 0 to 4 at 1500, 3000, 4500 and 6000 ms. The race starts at 3000
            // ms, and the label for phase 4 is drawn once before this block stops running.
            if(phase <= 3) {
               if(startTime == 0L) {
                  startTime = GameState.lastTick;
               }

               elapsed = GameState.lastTick - startTime;
               if(elapsed >= 1500L) {
                  ++phase;
                  startTime = GameState.lastTick;
               }

               screen.drawLapLabel(phase, g);
               // initStartTime is called on every paint while phase is 2, 3 or 4.
               if(phase >= 2) {
                  raceStarted = true;
                  sprites[0].initStartTime();
               }
            }

            if(raceStarted && sprites[0].computeElapsed()[1] > 2) {
               steering = true;
            }

            // The backdrop is drawn only while the race is running and GameState.showHud is set.
            if(!inMenu && GameState.showHud) {
               RaceHud.drawBackdrop(g);
            }

            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void keyPressed(int keyCode) {
      // 52, 54 and 56 are the MIDP codes for keys 4, 6 and 8; the negative codes are device key
      // codes. Keys 4 and 6 steer with direction 1 and 2, and key 8 sets accelerating.
      if(keyCode != 52 && keyCode != -3 && keyCode != -3) {
         if(keyCode != 54 && keyCode != -4 && keyCode != -4) {
            if(keyCode == 56 || keyCode == -2 || keyCode == -2) {
               sprites[0].accelerating = true;
            }
         } else {
            sprites[0].animating = true;
            sprites[0].reversing = true;
            sprites[0].direction = 2;
         }
      } else {
         sprites[0].animating = true;
         sprites[0].reversing = true;
         sprites[0].direction = 1;
      }

      // Key -6 toggles the plain pause, or quits to screen 2 when wasPaused is set. Key -7 goes
      // from running or plain pause into the info pause, and from the info pause back to running.
      // lastTick is reset on each resume so that the paused time is not added to the game clock.
      if(keyCode != -6 && keyCode != -6) {
         if(keyCode == -7 || keyCode == -7) {
            if(!wasPaused && !paused) {
               wasPaused = true;
               paused = true;
            } else if(!wasPaused && paused) {
               wasPaused = true;
            } else {
               wasPaused = false;
               paused = false;
               lastTick = System.currentTimeMillis();
            }
         }
      } else if(!wasPaused && !paused) {
         paused = true;
      } else if(!wasPaused && paused) {
         paused = false;
         lastTick = System.currentTimeMillis();
      } else {
         game.showScreen(2);
         this.running = false;
         System.gc();
      }

   }

   public final void keyReleased(int keyCode) {
      // Releasing a steering key clears the player's steering flags and the player's own steps
      // counter. Releasing key 8 stops acceleration.
      if(keyCode != 52 && keyCode != -3 && keyCode != -3) {
         if(keyCode != 54 && keyCode != -4 && keyCode != -4) {
            if(keyCode == 56 || keyCode == -2 || keyCode == -2) {
               sprites[0].accelerating = false;
            }
         } else {
            sprites[0].animating = false;
            sprites[0].reversing = false;
            sprites[0].direction = 0;
            sprites[0].steps = 0;
         }
      } else {
         sprites[0].animating = false;
         sprites[0].reversing = false;
         sprites[0].direction = 0;
         sprites[0].steps = 0;
      }

   }

   /**
    * Moves every bike and layer so the player's centre sits at the screen centre. It then shifts
    * back by any overshoot so the overlay's rectangle still covers the screen. Example: if the
    * player's centre is 80 px from the overlay's left edge, the 120 px half width gives a
    * correction of -40. That puts the overlay's edge at screen x 0 and the bike at x 80.
    */
   private final void scrollCamera() {
      int screenCenterX = this.screenWidth / 2;
      int screenCenterY = this.screenHeight / 2;
      int bikeX = SceneRenderer.getSprite(0).getX();
      int bikeY = SceneRenderer.getSprite(0).getY();
      int bikeCenterX = bikeX + SceneRenderer.getSprite(0).getWidth() / 2;
      int bikeCenterY = bikeY + SceneRenderer.getSprite(0).getHeight() / 2;
      int totalDeltaX = screenCenterX - bikeCenterX;
      int totalDeltaY = screenCenterY - bikeCenterY;
      if(originX == 0) {
         originX = totalDeltaX;
         originY = totalDeltaY;
      }

      scrollX += totalDeltaX;
      scrollY += totalDeltaY;

      int scrolledBikeX;
      // All bikes move by the same amount, so their positions relative to one another and to the
      // map stay the same.
      for(scrolledBikeX = 0; scrolledBikeX <= GameState.opponentCount; ++scrolledBikeX) {
         SceneRenderer.getSprite(scrolledBikeX).translate(totalDeltaX, totalDeltaY);
      }

      SceneRenderer.scrollAll(totalDeltaX, totalDeltaY);
      scrolledBikeX = SceneRenderer.getOverlayListener().getX();
      int scrolledBikeY = SceneRenderer.getOverlayListener().getY();
      int vrect_x = SceneRenderer.getOverlayListener().getWidth();
      int vrect_y = SceneRenderer.getOverlayListener().getHeight();
      // The player's centre is converted to coordinates relative to the overlay's top-left corner.
      scrolledBikeX = SceneRenderer.getSprite(0).getX() - scrolledBikeX;
      scrolledBikeY = SceneRenderer.getSprite(0).getY() - scrolledBikeY;
      scrolledBikeX += SceneRenderer.getSprite(0).getWidth() / 2;
      scrolledBikeY += SceneRenderer.getSprite(0).getHeight() / 2;
      int correctionX = 0;
      int correctionY = 0;
      if(scrolledBikeX < screenCenterX) {
         correctionX = scrolledBikeX - screenCenterX;
      }

      // Symmetric case at the far edge: the overlay's right edge lands exactly on the screen's
      // right edge.
      if(scrolledBikeX > vrect_x - screenCenterX) {
         correctionX = scrolledBikeX - (vrect_x - screenCenterX);
      }

      if(scrolledBikeY < screenCenterY) {
         correctionY = scrolledBikeY - screenCenterY;
      }

      if(scrolledBikeY > vrect_y - screenCenterY) {
         correctionY = scrolledBikeY - (vrect_y - screenCenterY);
      }

      int postDeltaX;
      if(correctionX != 0 || correctionY != 0) {
         for(postDeltaX = 0; postDeltaX <= GameState.opponentCount; ++postDeltaX) {
            SceneRenderer.getSprite(postDeltaX).translate(correctionX, correctionY);
         }

         SceneRenderer.scrollAll(correctionX, correctionY);
         scrollX += correctionX;
         scrollY += correctionY;
      }

   }

   /**
    * Sorts a[p..r] by tag, ascending, and always returns 0. A range of two is swapped directly and
    * returns at once. A range of three is first put in order, then still goes through the
    * partition. The partition uses a[p] as pivot and moves entries into the gap it leaves, working
    * from both ends. The pivot lands at its final index, and both sides are sorted by recursion. A
    * range with p equal to r passes through unchanged.
    */
   public static final int quickSortByIndex(Wanderer[] a, int p, int r) {
      Wanderer w1 = new Wanderer();
      int n;
      if(r - p == 1 && a[p].tag > a[r].tag) {
         w1 = Wanderer.copy(a[p]);
         a[p] = Wanderer.copy(a[r]);
         a[r] = Wanderer.copy(w1);
         return 0;
      } else {
         if(r - p == 2) {
            if(a[p].tag > a[p + 1].tag) {
               if(a[p].tag > a[r].tag) {
                  if(a[p + 1].tag > a[r].tag) {
                     w1 = Wanderer.copy(a[p]);
                     a[p] = Wanderer.copy(a[r]);
                     a[r] = Wanderer.copy(w1);
                  } else {
                     w1 = Wanderer.copy(a[p]);
                     a[p] = Wanderer.copy(a[p + 1]);
                     a[p + 1] = Wanderer.copy(a[r]);
                     a[r] = Wanderer.copy(w1);
                  }
               } else {
                  w1 = Wanderer.copy(a[p]);
                  a[p] = Wanderer.copy(a[p + 1]);
                  a[p + 1] = Wanderer.copy(w1);
               }
            } else if(a[p].tag > a[r].tag) {
               w1 = Wanderer.copy(a[p]);
               a[p] = Wanderer.copy(a[r]);
               a[r] = Wanderer.copy(a[p + 1]);
               a[p + 1] = Wanderer.copy(w1);
            } else if(a[p + 1].tag > a[r].tag) {
               w1 = Wanderer.copy(a[p + 1]);
               a[p + 1] = Wanderer.copy(a[r]);
               a[r] = Wanderer.copy(w1);
            }
         }

         n = p;
         int end = r;
         w1 = Wanderer.copy(a[p]);

         while(p < r) {
            while(a[r].tag >= w1.tag && p < r) {
               --r;
            }

            if(p != r) {
               a[p] = Wanderer.copy(a[r]);
               ++p;
            }

            while(a[p].tag <= w1.tag && p < r) {
               ++p;
            }

            if(p != r) {
               a[r] = Wanderer.copy(a[p]);
               --r;
            }
         }

         a[p] = Wanderer.copy(w1);
         if(n < p) {
            quickSortByIndex(a, n, p - 1);
         }

         if(end > p) {
            quickSortByIndex(a, p + 1, end);
         }

         return 0;
      }
   }

   /**
    * The same scheme ordered by bounceCount, largest first. With tags ascending and place
    * opponentCount + 1 - i, the last index is first place: the highest tag and, among equal tags,
    * the smallest bounceCount.
    */
   public static final int quickSortByDistance(Wanderer[] a, int p, int r) {
      Wanderer w1 = new Wanderer();
      int n;
      if(r - p == 1 && a[p].bounceCount < a[r].bounceCount) {
         w1 = Wanderer.copy(a[p]);
         a[p] = Wanderer.copy(a[r]);
         a[r] = Wanderer.copy(w1);
         return 0;
      } else {
         if(r - p == 2) {
            if(a[p].bounceCount < a[p + 1].bounceCount) {
               if(a[p].bounceCount < a[r].bounceCount) {
                  if(a[p + 1].bounceCount < a[r].bounceCount) {
                     w1 = Wanderer.copy(a[p]);
                     a[p] = Wanderer.copy(a[r]);
                     a[r] = Wanderer.copy(w1);
                  } else {
                     w1 = Wanderer.copy(a[p]);
                     a[p] = Wanderer.copy(a[p + 1]);
                     a[p + 1] = Wanderer.copy(a[r]);
                     a[r] = Wanderer.copy(w1);
                  }
               } else {
                  w1 = Wanderer.copy(a[p]);
                  a[p] = Wanderer.copy(a[p + 1]);
                  a[p + 1] = Wanderer.copy(w1);
               }
            } else if(a[p].bounceCount < a[r].bounceCount) {
               w1 = Wanderer.copy(a[p]);
               a[p] = Wanderer.copy(a[r]);
               a[r] = Wanderer.copy(a[p + 1]);
               a[p + 1] = Wanderer.copy(w1);
            } else if(a[p + 1].bounceCount < a[r].bounceCount) {
               w1 = Wanderer.copy(a[p + 1]);
               a[p + 1] = Wanderer.copy(a[r]);
               a[r] = Wanderer.copy(w1);
            }
         }

         n = p;
         int end = r;
         w1 = Wanderer.copy(a[p]);

         while(p < r) {
            while(a[r].bounceCount <= w1.bounceCount && p < r) {
               --r;
            }

            if(p != r) {
               a[p] = Wanderer.copy(a[r]);
               ++p;
            }

            while(a[p].bounceCount >= w1.bounceCount && p < r) {
               ++p;
            }

            if(p != r) {
               a[r] = Wanderer.copy(a[p]);
               --r;
            }
         }

         a[p] = Wanderer.copy(w1);
         if(n < p) {
            quickSortByDistance(a, n, p - 1);
         }

         if(end > p) {
            quickSortByDistance(a, p + 1, end);
         }

         return 0;
      }
   }

   /**
    * Same scheme, ordered by totalTime, largest first, so the smallest value ends at index r.
    */
   public static final int quickSortByScore(Wanderer[] a, int p, int r) {
      Wanderer w1 = new Wanderer();
      int n;
      if(r - p == 1 && a[p].totalTime < a[r].totalTime) {
         w1 = Wanderer.copy(a[p]);
         a[p] = Wanderer.copy(a[r]);
         a[r] = Wanderer.copy(w1);
         return 0;
      } else {
         if(r - p == 2) {
            if(a[p].totalTime < a[p + 1].totalTime) {
               if(a[p].totalTime < a[r].totalTime) {
                  if(a[p + 1].totalTime < a[r].totalTime) {
                     w1 = Wanderer.copy(a[p]);
                     a[p] = Wanderer.copy(a[r]);
                     a[r] = Wanderer.copy(w1);
                  } else {
                     w1 = Wanderer.copy(a[p]);
                     a[p] = Wanderer.copy(a[p + 1]);
                     a[p + 1] = Wanderer.copy(a[r]);
                     a[r] = Wanderer.copy(w1);
                  }
               } else {
                  w1 = Wanderer.copy(a[p]);
                  a[p] = Wanderer.copy(a[p + 1]);
                  a[p + 1] = Wanderer.copy(w1);
               }
            } else if(a[p].totalTime < a[r].totalTime) {
               w1 = Wanderer.copy(a[p]);
               a[p] = Wanderer.copy(a[r]);
               a[r] = Wanderer.copy(a[p + 1]);
               a[p + 1] = Wanderer.copy(w1);
            } else if(a[p + 1].totalTime < a[r].totalTime) {
               w1 = Wanderer.copy(a[p + 1]);
               a[p + 1] = Wanderer.copy(a[r]);
               a[r] = Wanderer.copy(w1);
            }
         }

         n = p;
         int end = r;
         w1 = Wanderer.copy(a[p]);

         while(p < r) {
            while(a[r].totalTime <= w1.totalTime && p < r) {
               --r;
            }

            if(p != r) {
               a[p] = Wanderer.copy(a[r]);
               ++p;
            }

            while(a[p].totalTime >= w1.totalTime && p < r) {
               ++p;
            }

            if(p != r) {
               a[r] = Wanderer.copy(a[p]);
               --r;
            }
         }

         a[p] = Wanderer.copy(w1);
         if(n < p) {
            quickSortByScore(a, n, p - 1);
         }

         if(end > p) {
            quickSortByScore(a, p + 1, end);
         }

         return 0;
      }
   }

   /**
    * Rebuilds sortedSprites by tag, ascending, then orders each run of equal tags by bounceCount.
    * Both arrays must stay opponentCount + 1 long, since sortedSprites.length - 1 stands in for
    * opponentCount.
    */
   public static final void sortSprites() {
      // The start index of the run of equal tags currently being ordered.
      short runStart = 0;

      for(int k = 0; k <= GameState.opponentCount; ++k) {
         sortedSprites[k] = Wanderer.copy(sprites[k]);
      }

      if(GameState.opponentCount > 0) {
         quickSortByIndex(sortedSprites, (short)0, (short)(sortedSprites.length - 1));
      }

      if(GameState.opponentCount > 0) {
         // runLength counts equal neighbours. A run ending at index i therefore covers i -
         // runLength to i. Example: tags 3, 5, 5, 5, 7 with four opponents sort indexes 1 to 3.
         int runLength = 0;
         short i = 0;

         // sprites sharing the same tag are ordered by distance
         while(i < GameState.opponentCount) {
            if(sortedSprites[i].tag == sortedSprites[i + 1].tag) {
               ++runLength;
            } else if(runLength != 0) {
               runStart = (short)(i - runLength);
               quickSortByDistance(sortedSprites, runStart, i);
               runLength = 0;
            }

            // A run reaching the last pair never meets a differing neighbour, so it is ordered
            // here. It covers i - runLength + 1 to i + 1; for tags 3, 5, 5 that is indexes 1 to 2.
            if(i == GameState.opponentCount - 1 && runLength != 0) {
               runStart = (short)(i - runLength + 1);
               quickSortByDistance(sortedSprites, runStart, i + 1);
               runLength = 0;
            }

            ++i;
         }

      }
   }

   /**
    * True once the player has a totalTime. run() stores this in inMenu.
    */
   private static boolean hasStarted() {
      return sprites[0].totalTime > 0;
   }

   /**
    * Fills missing totalTime values and sorts the copies by totalTime, largest first. Places and
    * points are written back into sprites through spriteId. Needs levelData and both arrays at
    * opponentCount + 1 entries.
    */
   public static final void assignRanks() {
      int i = 0;
      int toDigit = GameState.opponentCount + 1;

      // One pass per racer copies it into sortedSprites, sorting once the last one is in. When i
      // passes opponentCount, points are awarded and the method returns. With no opponents there
      // is no sort, and the player alone gets 25 points.
      while(true) {
         if(i > GameState.opponentCount) {
            for(i = GameState.opponentCount; i >= 0; --i) {
               if(i == GameState.opponentCount) {
                  // After the sort, the highest index has the smallest totalTime and gets 25
                  // points, then 22, 20, 18, 16, 15. Places beyond six keep their points. run()
                  // reads sprites[0].points == 25 as a player win.
                  sprites[sortedSprites[i].spriteId].points = 25;
               } else if(i == GameState.opponentCount - 1) {
                  sprites[sortedSprites[i].spriteId].points = 22;
               } else if(i == GameState.opponentCount - 2) {
                  sprites[sortedSprites[i].spriteId].points = 20;
               } else if(i == GameState.opponentCount - 3) {
                  sprites[sortedSprites[i].spriteId].points = 18;
               } else if(i == GameState.opponentCount - 4) {
                  sprites[sortedSprites[i].spriteId].points = 16;
               } else if(i == GameState.opponentCount - 5) {
                  sprites[sortedSprites[i].spriteId].points = 15;
               }
            }

            return;
         }

         if(sprites[i].totalTime == 0) {
            // Racers without a totalTime get an estimate: the player's time, plus 2500, plus 1000
            // per remaining waypoint step. Example: 10 waypoints, laneCount 3, tag 25 and player
            // 60000 give 5 remaining and 67500.
            int remaining = levelData.waypoints.length * GameState.laneCount - sprites[i].tag;
            sprites[i].totalTime = sprites[0].totalTime + 2500 + 1000 * remaining;
         }

         sortedSprites[i] = Wanderer.copy(sprites[i]);
         if(i == GameState.opponentCount && GameState.opponentCount != 0) {
            quickSortByScore(sortedSprites, 0, sortedSprites.length - 1);
         }

         // toDigit counts down from opponentCount + 1 alongside i, so both writes give index i the
         // place opponentCount + 1 - i.
         sortedSprites[i].phase = (short)toDigit;
         sprites[sortedSprites[i].spriteId].phase = (short)(GameState.opponentCount + 1 - i);
         ++i;
         --toDigit;
      }
   }

   public final void run() {
      long timeB = 0L;
      long postHeadingTime = 0L;
      long lastRankTime = 0L;
      long timeC = 0L;
      boolean collisionFlag = false;

      while(this.running) {
         if(!paused) {
            // The clock gains only the wall time since the previous frame. Pausing skips this
            // block, and the resume keys reset lastTick.
            GameState.lastTick += System.currentTimeMillis() - lastTick;
            lastTick = System.currentTimeMillis();
            long freq;
            // After the player finishes, ranking runs every 2500 ms of game time. If the player
            // won, the first pass sets inEnding and restarts the timer, so the winner screen shows
            // for 2500 ms. The next pass saves the result and leaves. If the player did not win,
            // the first pass saves and leaves at once.
            if(inMenu) {
               freq = GameState.lastTick - lastRankTime;
               if(freq >= 2500L) {
                  assignRanks();
                  Director.loadCells();
                  if(sortedSprites[GameState.opponentCount].spriteId == 0 && !inEnding) {
                     lastRankTime = GameState.lastTick;
                     freq = 0L;
                     if(sprites[0].points == 25) {
                        inEnding = true;
                     }
                  }

                  if(freq >= 2500L && inEnding) {
                     inEnding = false;
                  }

                  if(!inEnding) {
                     if(sprites[0].points == 25) {
                        inEnding = true;
                     }

                     // Outside screen type 8 the round is saved through Director. For type 8 a
                     // score is inserted at venueId - 18.
                     if(Game.screenType != 8) {
                        Director.saveRound();

                        try {
                           Thread.sleep(35L);
                        } catch (Exception e) {
                           ;
                        }
                     } else {
                        Director.insertScore(GameState.venueId - 18);
                     }

                     this.running = false;
                     game.showScreen(3);
                     System.gc();
                  }
               }
            } else {
               // While the race is on, lastRankTime follows the clock, so the first ranking comes
               // 2500 ms after the player finishes.
               lastRankTime = GameState.lastTick;
            }

            if(sprites != null) {
               // The camera is scrolled before bikes move, so this frame's steps are applied on
               // top of the new offsets.
               this.scrollCamera();

               for(int i = 0; i <= GameState.opponentCount; ++i) {
                  if(raceStarted) {
                     // Before finishing, the player's squared distance to the centre of waypoint
                     // number multiplier is stored in bounceCount for the distance sort. Example:
                     // waypoint x 100 to 140 and y 50 to 90, no scroll, player at 110, 64 gives dx
                     // 10, dy 6 and 136. After finishing, the player takes the branch below and is
                     // steered by Navigator like an opponent.
                     if(i <= 0 && !inMenu) {
                        short waypoint = sprites[i].multiplier;
                        int dx = (levelData.waypoints[waypoint][2] - levelData.waypoints[waypoint][0]) / 2 + levelData.waypoints[waypoint][0] - scrollX - sprites[i].resetX;
                        int dy = (levelData.waypoints[waypoint][3] - levelData.waypoints[waypoint][1]) / 2 + levelData.waypoints[waypoint][1] - scrollY - sprites[i].resetY;
                        int extra = 0;
                        int distSq = dx * dx + dy * dy;
                        sprites[i].bounceCount = distSq;
                        // If stepping along the path with false fails, it is tried again with
                        // true.
                        if(!Navigator.stepAlongPath(sprites[i], false)) {
                           Navigator.stepAlongPath(sprites[i], true);
                        }

                        inMenu = hasStarted();
                     } else if(steering) {
                        Navigator.updateHeading(sprites[i]);
                     }

                     collisionFlag = false;
                     if(sprites[i].direction != 7) {
                        // The probe point is the position after this frame's step, halved. Bikes
                        // in direction 7 skip this test.
                        collisionFlag = this.hud.collides(sprites[i].getFrameBytes(), (sprites[i].resetX + sprites[i].posX) / 2, (sprites[i].resetY + sprites[i].posY) / 2);
                     }

                     if(collisionFlag) {
                        // On contact with this map, fieldWidth, earlyMin and lateMin drop to 8, 4
                        // and 3 from 16, 9 and 7.
                        sprites[i].fieldWidth = 8;
                        sprites[i].earlyMin = 4;
                        sprites[i].lateMin = 3;
                     } else {
                        sprites[i].fieldWidth = 16;
                        sprites[i].earlyMin = 9;
                        sprites[i].lateMin = 7;
                     }

                     // From here collisionFlag holds only the target-map result, and only the
                     // player is tested.
                     collisionFlag = false;
                     if(sprites[i].direction != 7) {
                        if(i == 0) {
                           collisionFlag = this.zoneChecker.collides(sprites[i].getFrameBytes(), (sprites[i].resetX + sprites[i].posX) / 2, (sprites[i].resetY + sprites[i].posY) / 2);
                        }
                     }

                     if(collisionFlag) {
                        if(GameState.debugView) {
                           Display.getDisplay(game).vibrate(300);
                        }

                        if(i == 0) {
                           this.turnTowardTarget(i);
                        }
                     }

                     if(sprites[i].direction == 7) {
                        byte spare = 0;
                        // A bike in direction 7 faces right when the chosen heading is 3 to 9.
                        short heading = Navigator.chooseDirection(sprites[i], (short)1);
                        if(heading > 2 && heading < 10) {
                           sprites[i].facingRight = true;
                        } else {
                           sprites[i].facingRight = false;
                        }
                     }

                     sprites[i].update();
                     // steps grows once per racer per frame but is checked only for the player.
                     // With four opponents it reaches 75 after 15 frames, about 1.5 s. A player
                     // who moved under 15 px on both axes since the last check is flagged.
                     ++steps;
                     // every 75 steps, check whether the player has barely moved
                     if(steps >= 75 && i == 0) {
                        int diffX = lastX - sprites[i].resetX;
                        if(absValue(lastY - sprites[i].resetY) < 15 && absValue(diffX) < 15) {
                           bounceFlag = true;
                        }

                        lastX = sprites[i].resetX;
                        lastY = sprites[i].resetY;
                        steps = 0;
                     }

                     // A player touching the target map does not advance this frame. Opponents'
                     // flag is false here, so they always advance. The drawn sprite is moved by
                     // the same step, keeping it matched with resetX and resetY.
                     if(!collisionFlag || sprites[i].direction == 7) {
                        sprites[i].resetX += sprites[i].posX;
                        sprites[i].resetY += sprites[i].posY;
                        SceneRenderer.getSprite(i).translate(sprites[i].posX, sprites[i].posY);
                     }

                     // a stuck player is moved to the centre of the current waypoint
                     if(bounceFlag && i == 0) {
                        short waypoint = sprites[i].multiplier;
                        int dx = (levelData.waypoints[waypoint][2] - levelData.waypoints[waypoint][0]) / 2 + levelData.waypoints[waypoint][0] - scrollX - sprites[i].resetX;
                        int dy = (levelData.waypoints[waypoint][3] - levelData.waypoints[waypoint][1]) / 2 + levelData.waypoints[waypoint][1] - scrollY - sprites[i].resetY;
                        sprites[i].resetX += dx;
                        sprites[i].resetY += dy;
                        sprites[i].frame = Navigator.chooseDirection(sprites[i], (short)1);
                        // The drawn sprite is shifted by the same dx and dy so it stays matched
                        // with the jump.
                        SceneRenderer.getSprite(i).translate(dx, dy);
                        bounceFlag = false;
                     }

                     // Places follow the last order of sortedSprites: index i gets place
                     // opponentCount + 1 - i.
                     sprites[sortedSprites[i].spriteId].phase = (short)(GameState.opponentCount + 1 - i);
                  }
               }
            }

            // Frames are paced at about 100 ms: the thread sleeps for whatever is left of 100 ms
            // after the repaint request, measured on GameState.lastTick.
            freq = GameState.lastTick;
            this.repaint(0, 0, 240, 320);
            long frameTime = GameState.lastTick - freq;
            if(frameTime < 100L) {
               try {
                  Thread.sleep(100L - frameTime);
               } catch (Exception e) {
                  ;
               }
            }
         } else {
            // While paused the clock and bikes stay still, but repaints continue so the pause
            // overlays are drawn.
            long frameStart = GameState.lastTick;
            this.repaint(0, 0, 240, 320);
            long frameTime = GameState.lastTick - frameStart;
            if(frameTime < 100L) {
               try {
                  Thread.sleep(100L - frameTime);
               } catch (Exception e) {
                  ;
               }
            }
         }
      }

      // After the loop ends, the HUD is released and the shared statics are cleared, so a new race
      // needs a new GameScreen and fresh levelData.
      if(!this.running) {
         this.camera = null;
         this.textLoader = null;
         game = null;
         screen.release();
         screen = null;
         System.gc();
         levelData = null;
         sprites = null;
         sortedSprites = null;
         this.hud = null;
         title = null;
         System.gc();
      }

   }

   private static final int absValue(int n) {
      // ~n + 1 equals -n in two's complement. For Integer.MIN_VALUE the result stays negative.
      return n >= 0?n:~n + 1;
   }

   protected final void hideNotify() {
      // MIDP calls this when the canvas leaves the display. It enters the plain pause, which key
      // -6 ends.
      paused = true;
   }

   private final void turnTowardTarget(int index) {
      // The time compared with is that of the call three calls back. Starting from the zero
      // defaults, the first three consecutive contacts each turn the bike. A fourth within 1000 ms
      // of the first does not.
      if(GameState.lastTick - lastAnchorTime > 1000L) {
         byte spareX = 0;
         byte spareY = 0;
         int targetX;
         int targetY;
         // Field 5 of the waypoint picks the aim point. 0 aims at the centre, 1 at a quarter of
         // the way across and any other value at three quarters. Example: x from 100 to 180 gives
         // 140, 120 and 160.
         if(levelData.waypoints[sprites[index].multiplier][5] == 0) {
            targetX = (levelData.waypoints[sprites[index].multiplier][2] - levelData.waypoints[sprites[index].multiplier][0]) / 2 + levelData.waypoints[sprites[index].multiplier][0] - scrollX;
            targetY = (levelData.waypoints[sprites[index].multiplier][3] - levelData.waypoints[sprites[index].multiplier][1]) / 2 + levelData.waypoints[sprites[index].multiplier][1] - scrollY;
         } else if(levelData.waypoints[sprites[index].multiplier][5] == 1) {
            targetX = (levelData.waypoints[sprites[index].multiplier][2] - levelData.waypoints[sprites[index].multiplier][0]) / 4 + levelData.waypoints[sprites[index].multiplier][0] - scrollX;
            targetY = (levelData.waypoints[sprites[index].multiplier][3] - levelData.waypoints[sprites[index].multiplier][1]) / 4 + levelData.waypoints[sprites[index].multiplier][1] - scrollY;
         } else {
            targetX = (levelData.waypoints[sprites[index].multiplier][2] - levelData.waypoints[sprites[index].multiplier][0]) / 4 * 3 + levelData.waypoints[sprites[index].multiplier][0] - scrollX;
            targetY = (levelData.waypoints[sprites[index].multiplier][3] - levelData.waypoints[sprites[index].multiplier][1]) / 4 * 3 + levelData.waypoints[sprites[index].multiplier][1] - scrollY;
         }

         int deltaX = targetX - sprites[index].resetX;
         int deltaY = targetY - sprites[index].resetY;
         byte spareStepX = 0;
         byte spareStepY = 0;
         short horizontal;
         // The signs of the deltas pick one of eight even frames out of 16. With screen y growing
         // downward, 2 is down, 6 is right, 10 is up and 14 is left. When both deltas are 0 the
         // frame is kept.
         if(deltaX > 0) {
            horizontal = 1;
         } else if(deltaX < 0) {
            horizontal = 2;
         } else {
            horizontal = 3;
         }

         short vertical;
         if(deltaY > 0) {
            vertical = 1;
         } else if(deltaY < 0) {
            vertical = 2;
         } else {
            vertical = 3;
         }

         short targetFrame;
         if(horizontal == 1 && vertical == 1) {
            targetFrame = 4;
         } else if(horizontal == 1 && vertical == 2) {
            targetFrame = 8;
         } else if(horizontal == 1 && vertical == 3) {
            targetFrame = 6;
         } else if(horizontal == 2 && vertical == 1) {
            targetFrame = 0;
         } else if(horizontal == 2 && vertical == 2) {
            targetFrame = 12;
         } else if(horizontal == 2 && vertical == 3) {
            targetFrame = 14;
         } else if(horizontal == 3 && vertical == 1) {
            targetFrame = 2;
         } else if(horizontal == 3 && vertical == 2) {
            targetFrame = 10;
         } else if(horizontal == 3 && vertical == 3) {
            targetFrame = sprites[index].frame;
         } else {
            targetFrame = sprites[index].frame;
         }

         // turn one step along the shorter way round the 16 frames
         int turn = targetFrame - sprites[index].frame;
         // A difference beyond 8 in either direction has its sign flipped, so the turn goes the
         // short way round. Example: frame 14 toward 2 steps 15, 0, 1, 2, one frame per call.
         if(turn > 8 || turn < -8) {
            turn *= -1;
         }

         if(turn > 0) {
            ++sprites[index].frame;
            if(sprites[index].frame == 16) {
               sprites[index].frame = 0;
            }
         }

         if(turn < 0) {
            --sprites[index].frame;
            if(sprites[index].frame == -1) {
               sprites[index].frame = 15;
            }
         }
      }

      // The call history is shifted on every call, including calls that do not turn.
      lastAnchorTime = prevPrevTime;
      prevPrevTime = prevTime;
      prevTime = GameState.lastTick;
   }

   static {
      // Defaults for the first race; the constructor resets most of these again for each race.
      loaded = false;
      frameCounter = 0;
      game = null;
      speed = 1;
      raceStarted = false;
      steering = false;
      scrollX = 0;
      scrollY = 0;
      originX = 0;
      originY = 0;
      phase = 0;
      title = " ";
      inMenu = false;
      inEnding = false;
      lastTick = 0L;
      flag = 0;
      steps = 0;
      wasPaused = false;
      spawnCount = 0;
      pointer = 0;
      prevTime = 0L;
      prevPrevTime = 0L;
      lastAnchorTime = 0L;
   }
}
