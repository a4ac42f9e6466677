/*
 * Steers one moving object whose heading is frame, 0 to 15, and keeps the SceneRenderer sprite at
 * spriteId showing that heading. reset must run first to seed state and the sprite; update then
 * runs once per tick, counting down cooldown, refreshing the turn-zone flag, rotating frame or
 * running the shake, and finally calling applyMotion, which rebuilds posX and posY as signed
 * components along the heading. The static startTime, shared by all instances, feeds
 * computeElapsed.
 */
import javax.microedition.lcdui.Display;

public class Wanderer
{
  public short phase;
  public byte direction;
  public int posX = 0;
  public int posY = 0;
  private int prevPosX;
  private int prevPosY;
  private int speedX;
  private int speedY;
  public int startX;
  public int startY;
  public int resetX;
  public int resetY;
  public short frame;
  public short stepCount;
  public boolean animating = false;
  public boolean accelerating = false;
  public boolean reversing = false;
  public boolean shaking = false;
  public int fracX = 0;
  public int fracY = 0;
  private int cooldown;
  public int magnitude;
  public static long startTime;
  private boolean inTurnZone;
  public short steps = 0;
  private short shakeCount = 0;
  private short savedPosY = 0;
  public short spriteId = 0;
  public short multiplier = 1;
  public int tag = 0;
  public int bounceCount = 0;
  public String label = null;
  public int groupId = 0;
  public int points = 0;
  public int lastY = 0;
  public int lastCount = 0;
  public int bestTime = 99999;
  public int totalTime = 0;
  public boolean facingRight = false;
  public int randomDelay = 0;
  public boolean ready = false;
  
  /**
   * Indexed by frame, the second half repeating the first; entries are scaled so 100000 means 1
   * and are never negative, with applyMotion adding signs afterwards. cosineTable is laid out the
   * same way.
   */
  public static final int[] sineTable = 
  { 
    49553, 90631, 100000, 90631, 49553, 42261, 0, 42261, 
    49553, 90631, 100000, 90631, 49553, 42261, 0, 42261 
  };
  public static final int[] cosineTable = 
  { 
    81966, 42261, 0, 42261, 81966, 90631, 100000, 90631,
    81966, 42261, 0, 42261, 81966, 90631, 100000, 90631 
  };
  
  /**
   * Maps a slot to a sprite tile index: update reads frame for the base set, and frame+16 or
   * frame+32 for the sets used by directions 1 and 2 after the first step.
   */
  public static final short[] spriteIds = {
    0,1,2,1,0,3,4,5,6,7,8,7,6,5,4,3,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,13,12,11,10,9,24,23,22,21,20,19,18,17,
    16,15,14, 25, 25 };
  
  /**
   * Parallel to spriteIds: true selects sprite frame 2, false frame 0.
   */
  public static final boolean[] flipTable = { 
    false,false,false,true,true,false,false,false,false,false,false,true,true,true,true,true,
    false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,
    true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,
    false,true };
  
  /**
   * Reused by every computeElapsed call, so a held result is overwritten by the next call.
   */
  int[] elapsed = {0,0};
  /**
   * Caps applyMotion's components at fieldWidth times the table value; an entry of 100000 allows
   * 16 whole units.
   */
  public static int fieldWidth = 16;
  /**
   * Floors for each component while reversing: earlyMin applies until steps reaches 13, lateMin
   * after that.
   */
  public static int earlyMin = 9;
  public static int lateMin = 7;
  
  /**
   * Copies only identity and scoring fields; motion, animation and shake state stay at the new
   * object's defaults.
   */
  public final static Wanderer copy( Wanderer from ) {
	  Wanderer temp = new Wanderer();
	  temp.multiplier = from.multiplier;
	  temp.tag = from.tag;
	  temp.phase = from.phase;
	  temp.bounceCount = from.bounceCount;
	  temp.spriteId = from.spriteId;
	  temp.label = from.label;
	  temp.groupId = from.groupId;
	  temp.bestTime = from.bestTime;
 	  temp.points = from.points;
	  temp.totalTime = from.totalTime;
	  return temp;
  }
  
  /**
   * f must be 0 to 49 since it indexes spriteIds and flipTable directly. Clearing the static
   * startTime affects every instance until initStartTime seeds it again. randomDelay lands in 10
   * to 19 because nextInt() % 10 keeps the sign, giving -9 to 9, and abs turns that into 0 to 9.
   */
  public final void reset(int x, int y, short f, short sp, String label, int group) {
    this.spriteId = sp;
    this.startX = x;
    this.startY = y;
    this.speedY = 1;
    this.speedX = 1;
    this.multiplier = 1;
    this.phase = 1;
    this.direction = 0;
    this.frame = f;
    this.cooldown = 0;
    this.startTime = 0;
    this.label = label;
    this.groupId = group;
    this.bounceCount = 0;
    this.magnitude = 0;
    this.animating = false;
    this.accelerating = false;
    this.reversing = false;
    this.shaking = false;
    this.fracX = 0;
    this.fracY = 0;
    this.prevPosX = 0;
    this.prevPosY = 0;
    this.steps = 0;
    this.inTurnZone = false;
    this.shakeCount = 0;
    this.savedPosY = 0;
    this.facingRight = false;
    this.resetY = y;
    this.resetX = x;
    this.bestTime = 999999;
    this.totalTime = 0;
    this.points = 0;
    this.lastY = 0;
    this.lastCount = 0;
    this.randomDelay = abs( RaceHud.random.nextInt() % 10 ) + 10;
    SceneRenderer.getSprite( spriteId ).setIndex( spriteIds[f] );
    SceneRenderer.getSprite( spriteId ).setFrame( flipTable[f] ? 2 : 0 );
    SceneRenderer.getSprite( spriteId ).setPosition( startX, startY );
  }
  
  public final int getFrame()
  {
    return this.frame;
  }
  
  /**
   * Negates by two's complement; Integer.MIN_VALUE has no positive counterpart and comes back
   * unchanged.
   */
  private final int abs( int num ) {
    return num >= 0 ? num : ( ~num + 1 );
  }

  /**
   * Returns minus the magnitude, negating positives and passing negatives and zero through, so
   * applyMotion can force a component's sign.
   */
  private final int negativeAbs( int num ) {
    return num < 0 ? num : ( ~num + 1 );
  }
  
  /**
   * Only the first call after startTime is cleared records a tick; later calls keep it.
   */
  public final static void initStartTime() {
    if( Wanderer.startTime == 0 )
      Wanderer.startTime = Game.state.lastTick;
  }
  
  /**
   * Splits the ticks since startTime into units of 500, then into whole groups of 60 and the
   * remainder. Example: 45000 ticks give 90 units, so {1, 30}. More than 100 groups yields {0, 0}.
   */
  public final int[] computeElapsed() {
    long ticks = 0L;
    long dur = Game.state.lastTick - startTime;
    elapsed[0] = (int)(dur / 500L / 60);
    elapsed[1] = (int)(dur / 500L % 60);
    
    if( elapsed[0] > 100 ) {
      elapsed[0] = 0;
      elapsed[1] = 0;
      return elapsed;
    }
    else {
      return elapsed;
    }
  }

  /**
   * updateTurnZone runs before any frame change, so it judges the heading and components left by
   * the last applyMotion.
   */
  public final void update() {
    cooldown--;
    int posXAbs = abs( posX );
    int posYAbs = abs( posY );
    magnitude = posXAbs > posYAbs ? posXAbs : posYAbs;
    updateTurnZone();
    
    if( direction == 7 || shaking ) animating = false;
    if( animating ) {
      if( direction == 3 ) {
        if( cooldown <= 0 ) {
          frame++;
          steps++;
          if( frame > 15 ) frame = 0;
          SceneRenderer.getSprite( spriteId ).setIndex( spriteIds[frame] );
          SceneRenderer.getSprite( spriteId ).setFrame( flipTable[frame] ? 2 : 0 );     
          
          // Bigger components mean longer pauses between turns. Example: magnitude 12 sets
          // cooldown 3, and the third update after that turns the frame.
          if( magnitude > 4 ) cooldown = magnitude / 4;
          else cooldown = 1;
        }
      }
      else if( direction == 6 ) {
        if( cooldown <= 0 ) {
          frame--;
          steps++;
          if( frame < 0 ) frame = 15;
          SceneRenderer.getSprite( spriteId ).setIndex( spriteIds[frame] );
          SceneRenderer.getSprite( spriteId ).setFrame( flipTable[frame] ? 2 : 0 );     
          
          if( magnitude > 4 ) cooldown = magnitude / 4;
          else cooldown = 1;
        }
      }
      else if( direction == 1 ) {
        // Unlike directions 3 and 6, steps grows on every update, not only on a turn; once it is
        // non-zero the sprite comes from the frame+16 set.
        if( cooldown <= 0 ) {
          frame++;
          if( frame > 15 ) frame = 0;
          if( steps < 1 ) {
            SceneRenderer.getSprite( spriteId ).setIndex( spriteIds[frame] );
            SceneRenderer.getSprite( spriteId ).setFrame( flipTable[frame] ? 2 : 0 );     
          }
          else {
            SceneRenderer.getSprite( spriteId ).setIndex( spriteIds[frame + 16] );
            SceneRenderer.getSprite( spriteId ).setFrame( flipTable[frame + 16] ? 2 : 0 );     
          }
          if( magnitude > 4 ) cooldown = magnitude / 4;
          else cooldown = 1;
        }
        steps++;
      }
      else if( direction == 2 ) {
        // Mirrors direction 1, turning the other way and drawing from the frame+32 set.
        if( cooldown <= 0 ) {
          frame--;
          if( frame < 0 ) frame = 15;
          if( steps < 1 ) {
            SceneRenderer.getSprite( spriteId ).setIndex( spriteIds[frame] );
            SceneRenderer.getSprite( spriteId ).setFrame( flipTable[frame] ? 2 : 0 );     
          }
          else {
            SceneRenderer.getSprite( spriteId ).setIndex( spriteIds[frame + 32] );
            SceneRenderer.getSprite( spriteId ).setFrame( flipTable[frame + 32] ? 2 : 0 );     
          }
          if( magnitude > 4 ) cooldown = magnitude / 4;
          else cooldown = 1;
        }
        steps++;
      }
    }
    else if( !(direction == 7 || shaking) ) {
      SceneRenderer.getSprite( spriteId ).setIndex( spriteIds[frame] );
      SceneRenderer.getSprite( spriteId ).setFrame( flipTable[frame] ? 2 : 0 );
      reversing = false;
    }
    else {
      // Shake pose uses sprite index 25, unflipped when facingRight and flipped otherwise; each
      // update during the shake makes one call to shake.
      if( facingRight ) {
        SceneRenderer.getSprite( spriteId ).setIndex( 25 );
        SceneRenderer.getSprite( spriteId ).setFrame( 0 );
      }
      else {
        SceneRenderer.getSprite( spriteId ).setIndex( 25 );
        SceneRenderer.getSprite( spriteId ).setFrame( 2 );
      }
      shake( -25, 9 );
    }
    applyMotion();
  }

  /**
   * The first call stores posY and sets it to posY1, and each call within delay adds 5;
   * applyMotion is skipped while shaking, so only this moves posY. Trace for (-25, 9): the first
   * call leaves -20, nine calls reach 20, and the tenth ends the shake. posX is pushed to at least
   * 10 in size, signed by facingRight.
   */
  private final void shake( int posY1 , int delay ) {
    
    int posXAbs = abs( posX );
    if( !shaking ) {
      savedPosY = (short)posY;
      posY = posY1;
      // Vibrates only for spriteId 0 with debugView on, and only when a shake begins.
      if( spriteId == 0 )
        if( Game.state.debugView )
          Display.getDisplay( GameScreen.game ).vibrate( 300 );
    }
    shaking = true;
    if( posXAbs < 10 ) {
      if( facingRight ) {
        posX = 10;
      }
      else {
        posX = -10;
      } 
    }
    if( shakeCount < delay ) {
      posY += 5;
      shakeCount++;
    }
    else {
      // Directions other than 0 and 7 resume rotation; 7 is reset to 0 so the next update does not
      // start another shake.
      if( direction != 7 && direction != 0 ) animating = true;
      else direction = 0;
      shakeCount = 0;
      shaking = false;
    }
  }

  /**
   * Skipped while shaking, and while accelerating with magnitude 0, leaving posX and posY as they
   * are. Otherwise it works on magnitudes and reapplies signs at the end.
   */
  public final void applyMotion() { 
    int stepX = 0;
    int stepY = 0;
    
    int posXAbs = abs( posX );
    int posYAbs = abs( posY );
    
    if( ( !accelerating || magnitude > 0 ) && !shaking ) {
      // positions and speeds are kept in 8.8 fixed point
      int initPosXScaled = posXAbs << 8;
      int initPosYScaled = posYAbs << 8;
      
      // Per-tick increment: the table value scaled so 100000 becomes 256, times speed. Example:
      // frame 2 with speed 1 gives 0 for x and 256, one unit, for y.
      int updateSpeedX = ( ( cosineTable[frame] << 8 ) / 100000 ) * speedX;
      int updateSpeedY = ( ( sineTable[frame] << 8 ) / 100000 ) * speedY;
      
      // Upper bound: * binds before <<, so this is ((fieldWidth*value)<<8)/100000; frame 2 gives 0
      // for x and 4096 for y.
      int newPosXRounded = ( ( fieldWidth * cosineTable[frame] << 8 ) / 100000 );
      int newPosYRounded = ( ( fieldWidth * sineTable[frame] << 8 ) / 100000 );
      
      int releaseX;
      int releaseY;
      if( accelerating && reversing ) {
        releaseX = updateSpeedX - fracX;
        releaseY = updateSpeedY - fracY;
      }
      else {
        releaseX = updateSpeedX + fracX;
        releaseY = updateSpeedY + fracY;
      }
      
      // Only the low 8 bits of the release's magnitude, its fraction, carry into the next call.
      fracX = abs( releaseX ) & 0xff;
      fracY = abs( releaseY ) & 0xff;
      
      // Plain motion grows each component, reversing shrinks it down to the earlyMin or lateMin
      // floor (earlyMin 9 is 2304 here), and accelerating alone shrinks it by half the release,
      // stopping at 0.
      if( !accelerating && !reversing ) {
        initPosXScaled = initPosXScaled + releaseX;
        initPosYScaled = initPosYScaled + releaseY;
      }
      else if( reversing ) {
        initPosXScaled = initPosXScaled - releaseX;
        initPosYScaled = initPosYScaled - releaseY;
        if( steps < 13 ) {
          if( initPosXScaled < earlyMin << 8 ) initPosXScaled = earlyMin << 8;
          if( initPosYScaled < earlyMin << 8 ) initPosYScaled = earlyMin << 8;
        }
        else {
          if( initPosXScaled < lateMin << 8 ) initPosXScaled = lateMin << 8;
          if( initPosYScaled < lateMin << 8 ) initPosYScaled = lateMin << 8;
        }
      }
      else {
        initPosXScaled = initPosXScaled - releaseX / 2 ;
        initPosYScaled = initPosYScaled - releaseY / 2 ;
        if( initPosXScaled < 0 ) initPosXScaled = 0;
        if( initPosYScaled < 0 ) initPosYScaled = 0;
      }
      
      // turning inside the turn zone uses fixed speeds per frame
      if( ( direction == 6 || direction == 3 ) && inTurnZone ) {
        // 3328 is 13 units, 1792 is 7 and 4096 is 16; frames k and k+8 share a pair, and these
        // values bypass the cap below.
        if( frame == 0 ) {
          initPosXScaled = 3328;
          initPosYScaled = 1792;
        }
        else if( frame == 1 ) {
          initPosXScaled = 1536;
          initPosYScaled = 3584;
        }
        else if( frame == 2 ) {
          initPosXScaled = 0;
          initPosYScaled = 4096;
        }
        else if( frame == 3 ) {
          initPosXScaled = 1536;
          initPosYScaled = 3584;
        }
        else if( frame == 4 ) {
          initPosXScaled = 3328;
          initPosYScaled = 1792;
        }
        else if( frame == 5 ) {
          initPosXScaled = 3328;
          initPosYScaled = 1536;
        }
        else if( frame == 6 ) {
          initPosXScaled = 4096;
          initPosYScaled = 0;
        }
        else if( frame == 7 ) {
          initPosXScaled = 3328;
          initPosYScaled = 1536;
        }
        else if( frame == 8 ) {
          initPosXScaled = 3328;
          initPosYScaled = 1792;
        }
        else if( frame == 9 ) {
          initPosXScaled = 1536;
          initPosYScaled = 3584;
        }
        else if( frame == 10 ) {
          initPosXScaled = 0;
          initPosYScaled = 4096;
        }
        else if( frame == 11 ) {
          initPosXScaled = 1536;
          initPosYScaled = 3584;
        }
        else if( frame == 12 ) {
          initPosXScaled = 3328;
          initPosYScaled = 1792;
        }
        else if( frame == 13 ) {
          initPosXScaled = 3328;
          initPosYScaled = 1536;
        }
        else if( frame == 14 ) {
          initPosXScaled = 4096;
          initPosYScaled = 0;
        }
        else if( frame == 15 ) {
          initPosXScaled = 3328;
          initPosYScaled = 1536;
        }
      }
      else {
        if( initPosXScaled > newPosXRounded ) initPosXScaled = newPosXRounded;
        if( initPosYScaled > newPosYRounded ) initPosYScaled = newPosYRounded;
      }
      
      stepX = initPosXScaled >> 8;
      stepY = initPosYScaled >> 8;
      
      // Frames 0, 1 and 11 to 15 make x negative and frames 7 to 13 make y negative, so 11 to 13
      // negate both.
      if( frame == 0 || frame == 1 || frame == 11 || frame == 12 || frame == 13 || frame == 14 || frame == 15 )
        stepX = negativeAbs( stepX );
      if( frame == 7 || frame == 8 || frame == 9 || frame == 10 || frame == 11 || frame == 12 || frame == 13 )
        stepY = negativeAbs( stepY );
      
      prevPosX = posX;
      prevPosY = posY;
      posX = stepX;
      posY = stepY;
    }
  }

  /**
   * Sets inTurnZone when the current components reach per-frame thresholds; frames k and k+8 share
   * thresholds, and a frame outside 0 to 15 leaves the flag unchanged.
   */
  private final void updateTurnZone() {
    if( frame == 0 ) {
      if( abs( posX ) >= 12 && abs( posY ) >= 7 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 1 ) {
      if( abs( posX ) >= 6 && abs( posY ) >= 13 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 2 ) {
      if( abs( posY ) >= 15 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 3 ) {
      if( abs( posX ) >= 6 && abs( posY ) >= 13 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 4 ) {
      if( abs( posX ) >= 12 && abs( posY ) >= 7 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 5 ) {
      if( abs( posX ) >= 13 && abs( posY ) >= 6 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 6 ) {
      if( abs( posX ) >= 15 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 7 ) {
      if( abs( posX ) >= 13 && abs( posY ) >= 6 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 8 ) {
      if( abs( posX ) >= 12 && abs( posY ) >= 7 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 9 ) {
      if( abs( posX ) >= 6 && abs( posY ) >= 13 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 10 ) {
      if( abs( posY ) >= 15 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 11 ) {
      if( abs( posX ) >= 6 && abs( posY ) >= 13 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 12 ) {
      if( abs( posX ) >= 12 && abs( posY ) >= 7 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 13 ) {
      if( abs( posX ) >= 13 && abs( posY ) >= 6 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 14 ) {
      if( abs( posX ) >= 15 ) inTurnZone = true;
      else inTurnZone = false;
    }
    else if( frame == 15 ) {
      if( abs( posX ) >= 13 && abs( posY ) >= 6 ) inTurnZone = true;
      else inTurnZone = false;
    }
  }

  /**
   * Frames 8 to 15 reuse rows 0 to 7 of Game.state.boardTable, so frame 10 reads row 2.
   */
  public final byte[] getFrameBytes() {
    if( frame < 8 ) return Game.state.boardTable[frame];
    else return Game.state.boardTable[frame - 8];
  }

}
