/**
 * Moves actors along the loop of gates held in MapLoader.waypoints. stepAlongPath detects whether
 * an actor has crossed its next gate (multiplier), advances or rewinds that index, and records lap
 * and race times. chooseDirection calls it, then picks one of eight even heading values toward an
 * aim point on an upcoming gate. updateHeading turns the gap between that heading and the actor's
 * frame into direction and animation flags. All positions are compared in screen space: waypoint
 * values minus GameScreen's scroll offsets.
 */
public class Navigator {

    static int sideCount = 0;
    
    // Side of point (x3, y3) relative to the line through (x1, y1) and (x2, y2).
    public static final int crossSign(int x1, int y1, int x2, int y2, int x3, int y3) {
        
        // Cross product of (p2 - p1) and (p3 - p1), returned with inverted sign. Example: (0,0),
        // (10,0), (0,5) gives 10 * 5 = 50, so -1; collinear points give 0.
        int temp =  (((x2 - x1) * (y3 - y1)) - ((x3 - x1) * (y2 - y1)));
        
        if (temp > 0)
        	return -1;
        else if (temp < 0)
        	return 1;
        else
        	return 0;
    
    }
    
    /**
     * Returns true when the actor crossed gate multiplier during this call. An actor with spriteId
     * 0 tests one probe point against the gate line and can also back over the previous gate. Any
     * other actor tests whether a 50-pixel probe segment through its position intersects the gate;
     * the segment is upright by default and level when useStartLine is set.
     */
    public static final boolean stepAlongPath(Wanderer actor, boolean useStartLine) {

        boolean crossedLine = false;
        int minimumLineLength = 50;
        
        int x1 = actor.resetX;
        int y1 = actor.resetY + (minimumLineLength / 2);
        
        int x2 = actor.resetX;
        int y2 = actor.resetY - (minimumLineLength /2);
        
        int x3 = 0,
        	y3 = 0, 
        	x4 = 0, 
        	y4 = 0;
        int tempX = 0, 
        	tempY = 0,
        	speed = 0, 
        	angle = 0;
        
        int CL1 = 0, 
        	CL2 = 0;
        
        // Slot 6 of the gate; value 1 sets direction 7 on crossing and, for spriteId 0, shifts the
        // probe.
        short lineType = MapLoader.waypoints[actor.multiplier][6];
        
        int sx1 = MapLoader.waypoints[actor.multiplier][0] - GameScreen.scrollX;
        int sy1 = MapLoader.waypoints[actor.multiplier][1] - GameScreen.scrollY;
        int sx2 = MapLoader.waypoints[actor.multiplier][2] - GameScreen.scrollX;
        int sy2 = MapLoader.waypoints[actor.multiplier][3] - GameScreen.scrollY;
        
        if (actor.spriteId == 0) {
        	
        	// Probe x offset: with lineType 1 it is 28 when frame is 3 to 9 and 10 otherwise;
        	// without lineType 1 it is 19.
        	x3 = (lineType == 1 ? (actor.resetX + (actor.frame > 2 && actor.frame < 10 ? 28 : 10)) : 
        		  (actor.resetX + 19));
        	
        	y3 = actor.resetY + 17;
        	
        	// Twice the signed area of the triangle formed by gate start, gate end and probe. Its
        	// sign tells which side of the gate line the probe is on, and a negative value means
        	// the next gate is passed.
        	int val = ((sx1 * (sy2 - y3)) + (sx2 * (y3 - sy1)) + (x3 * (sy1 - sy2)));
        	
        	if (val * 1000 < 0) {
        		
        		crossedLine = true;
        		
                if (actor.spriteId == 0 && lineType == 1)
                	actor.direction = 7;
                
                actor.multiplier++;
                actor.tag++;
                
                // Wraps after the last gate, so multiplier 0 means the first gate is next again.
                if (actor.multiplier == MapLoader.waypoints.length) {
                	actor.multiplier = 0;
                }
                
                // multiplier becomes 1 only right after gate 0 is crossed, which closes a lap.
                if (actor.multiplier == 1) {
                	
                    if (actor.spriteId == 0) {
                    	
                    	// With ready set, this crossing only clears the flag and counts no lap.
                    	// startLane grows only for counted laps and is capped at laneCount.
                    	if (!actor.ready) {
                    		
						    // lastCount holds the ticks at the end of the previous lap: with 90000 ticks
						    // since startTime and a lastCount of 30000, the lap took 60000 and lastCount
						    // becomes 90000. bestTime keeps the shortest lap seen.
						    int lap = (int) (GameState.lastTick - Wanderer.startTime - actor.lastCount);
						    actor.lastCount += lap;
	                        
	                        actor.bestTime = (lap < actor.bestTime) ? lap : actor.bestTime;
	
	                        GameState.startLane++;
	                        
	                        GameState.startLane = GameState.startLane > GameState.laneCount ? GameState.laneCount : GameState.startLane;
                        
                    	}else
                    		actor.ready = false;
                    }
                    else {
                    	
				            int lap = (int) (GameState.lastTick - Wanderer.startTime - actor.lastCount);
				            actor.lastCount += lap;
				            
				            actor.bestTime = (lap < actor.bestTime) ? lap : actor.bestTime;
                    }
                }
                
                // Sorting is skipped while opponentCount is 0. Any failure is printed and ignored, so
                // the gate advance above still stands.
                try {
                	if (GameState.opponentCount != 0) {
                		GameScreen.sortSprites();
                	}
                } catch (Exception eeeeee) {
                	eeeeee.printStackTrace();
                }
                
                // tag counts gates crossed minus gates backed over. With 20 waypoints and
                // laneCount 3, totalTime is stored when tag reaches 60.
                if (actor.tag == MapLoader.waypoints.length * GameState.laneCount) {
                	actor.totalTime = (int) (GameState.lastTick - Wanderer.startTime);
                }
                
                GameState.difficulty = actor.multiplier;
                
        	} else {
        		
        		// One past the gate just behind: with 20 gates and multiplier 0 it is 20, so gate
        		// 19 is checked.
        		int _multiplier = actor.multiplier < 1 ? ((short) MapLoader.waypoints.length + actor.multiplier) : actor.multiplier;
        		
                int oldx1 = MapLoader.waypoints[_multiplier -1][0] - GameScreen.scrollX;
                int oldy1 = MapLoader.waypoints[_multiplier -1][1] - GameScreen.scrollY;
                int oldx2 = MapLoader.waypoints[_multiplier -1][2] - GameScreen.scrollX;
                int oldy2 = MapLoader.waypoints[_multiplier -1][3] - GameScreen.scrollY;
                
                x3 = actor.resetX + 19;
                y3 = actor.resetY + 17;
                
                val = ((oldx1 * (oldy2 - y3)) + (oldx2 * (y3 - oldy1)) + (x3 * (oldy1 - oldy2)));
                
                // A positive area puts the probe back behind that gate, so the index and tag step
                // back; from multiplier 0 the index goes to 20 and then to 19.
                if (val * 1000 > 0) {
                	
                    if (actor.multiplier < 1)
                    	actor.multiplier = (short) MapLoader.waypoints.length;
    
                    // Backing over gate 0 sets ready, so recrossing it forward does not count a
                    // lap.
                    if (_multiplier - 1 == 0)
                    	actor.ready = true;
                    	
                    actor.multiplier--;
                    
                    
                    actor.tag--;
                }
                
        	}
        	
        }
        else {
        	
        	// useStartLine swaps the upright probe for a level one running from resetX + 25 to
        	// resetX - 25.
        	if (useStartLine) {
        		
        		x1 = actor.resetX + 25;
        		y1 = actor.resetY;
        		
        		x2 = actor.resetX - 25;
        		y2 = actor.resetY;
        	}
        	
            // Segment intersection: the gate ends must lie on different sides of the probe, and
            // the probe ends on different sides of the gate. A side of 0 differs from ±1, so
            // touching an end point also counts as crossing.
            CL1 = crossSign(x1, y1, x2, y2, sx1, sy1);
            CL2 = crossSign(x1, y1, x2, y2, sx2, sy2);
            
            if (CL1 != CL2) {
            	
                CL1 = crossSign(sx1, sy1, sx2, sy2, x1, y1);
                CL2 = crossSign(sx1, sy1, sx2, sy2, x2, y2);
                
                if (CL1 != CL2) {
                	
                    crossedLine = true;
                    
                    if (lineType == 1)
                    	actor.direction = 7;
                    
                    actor.multiplier++;
                    actor.tag++;
                    
                    if (actor.multiplier == MapLoader.waypoints.length) {
                    	actor.multiplier = 0;
                    }
                    
                    
                    // Same lap bookkeeping as above, but without the ready check, startLane,
                    // sprite sorting or the difficulty update.
                    if (actor.multiplier == 1) {
                    	
			            int lap = (int) (GameState.lastTick - Wanderer.startTime - actor.lastCount);
			            actor.lastCount += lap;
			            
			            actor.bestTime = (lap < actor.bestTime) ? lap : actor.bestTime;
                    }
                    
                    if (actor.tag == MapLoader.waypoints.length * GameState.laneCount) {
                    	actor.totalTime = (int) (GameState.lastTick - Wanderer.startTime);
					}
                }
                
            }
            
        }
        
        if (crossedLine == true)
        	return true;
        else
        	return false;
        
    }
    
    /**
     * Runs gate detection with the upright probe and, only if that reports no crossing, with the
     * level one, so a call can advance multiplier. lutIdx picks the gate that many ahead. The
     * index wraps only when it equals the gate count exactly, so multiplier + lutIdx must not
     * exceed that count. The squared distance to the aim point goes to bounceCount, and the chosen
     * heading goes to stepCount, which is also returned.
     */
    public static final short chooseDirection(Wanderer actor, int lutIdx) {

        short facingIndex = 0;
        
        int OFFSET_X = 0;
        int OFFSET_Y = 0;
        int targetX = 0;
        int targetY = 0;
        
        if (!stepAlongPath(actor, false))
        	stepAlongPath(actor, true);
        
        int index = actor.multiplier + lutIdx;
        
        if (index == MapLoader.waypoints.length)
        	index = 0;
        
        int OFFSETX = GameScreen.scrollX;
        int OFFSETY = GameScreen.scrollY;
        
        targetX = (MapLoader.waypoints[index][2] - MapLoader.waypoints[index][0]) / 2 + MapLoader.waypoints[index][0] - OFFSETX - actor.resetX;
        targetY = (MapLoader.waypoints[index][3] - MapLoader.waypoints[index][1]) / 2 + MapLoader.waypoints[index][1] - OFFSETY - actor.resetY;
        
        // Example: gate (100,200)-(180,240), zero scroll, actor at (50,50), slot 5 = 1: the offset
        // is 80 / 4 + 100 - 50 = 70 by 40 / 4 + 200 - 50 = 160.
        if (MapLoader.waypoints[index][5] == 0) {
        	
        	targetX = (MapLoader.waypoints[index][2] - MapLoader.waypoints[index][0]) / 2 + MapLoader.waypoints[index][0] - OFFSETX - actor.resetX;
        	targetY = (MapLoader.waypoints[index][3] - MapLoader.waypoints[index][1]) / 2 + MapLoader.waypoints[index][1] - OFFSETY - actor.resetY;
        	
        }else if (MapLoader.waypoints[index][5] == 1) {
        	
        	targetX = (MapLoader.waypoints[index][2] - MapLoader.waypoints[index][0]) / 4 + MapLoader.waypoints[index][0] - OFFSETX - actor.resetX;
        	targetY = (MapLoader.waypoints[index][3] - MapLoader.waypoints[index][1]) / 4 + MapLoader.waypoints[index][1] - OFFSETY - actor.resetY;
        	
        }else {
        	
        	// The division comes before the multiplication, so an 81-pixel span adds 81 / 4 * 3 =
        	// 60, not 60.75.
        	targetX = (MapLoader.waypoints[index][2] - MapLoader.waypoints[index][0]) / 4 * 3 + MapLoader.waypoints[index][0] - OFFSETX - actor.resetX;
        	targetY = (MapLoader.waypoints[index][3] - MapLoader.waypoints[index][1]) / 4 * 3 + MapLoader.waypoints[index][1] - OFFSETY - actor.resetY;
        	
        }
        
        actor.bounceCount = (targetX * targetX) + (targetY * targetY);
        
        int negativeX = targetX;
        int negativeY = targetY;

        // randomDelay is a dead zone: an offset within plus or minus it counts as centred on that
        // axis.
        int BUFFER = actor.randomDelay;
        int ADJUSTMENT = 0;
        
        int CENTER_X = 1;
        int LEFT = 2;
        int RIGHT = 3;
        int leftOrRight = CENTER_X;
        
        int CENTER_Y = 1;
        int UP = 2;
        int DOWN = 3;
        int upOrDown = CENTER_Y;
        

        if (negativeX > BUFFER  + ADJUSTMENT)
        	leftOrRight = LEFT;
        else if (negativeX < -BUFFER  + ADJUSTMENT)
        	leftOrRight = RIGHT;
        else
        	leftOrRight = CENTER_X;
    
        if (negativeY > BUFFER  + ADJUSTMENT)
        	upOrDown = UP;
        else if (negativeY < -BUFFER  + ADJUSTMENT)
        	upOrDown = DOWN;
        else
        	upOrDown = CENTER_Y;
        
        // Eight headings, the even values 0 to 14. Continuing the example with a dead zone of 10:
        // 70 and 160 both exceed it, giving LEFT and UP and so stepCount 4. When both axes are
        // centred, the current frame is kept.
        if (leftOrRight == LEFT && upOrDown == UP)
        	actor.stepCount = 4;
        else if (leftOrRight == LEFT && upOrDown == DOWN)
        	actor.stepCount = 8;
        else if (leftOrRight == LEFT && upOrDown == CENTER_Y)
        	actor.stepCount = 6;
        else if (leftOrRight == RIGHT && upOrDown == UP)
        	actor.stepCount = 0;
        else if (leftOrRight == RIGHT && upOrDown == DOWN)
        	actor.stepCount = 12;
        else if (leftOrRight == RIGHT && upOrDown == CENTER_Y)
        	actor.stepCount = 14;
        else if (leftOrRight == CENTER_X && upOrDown == UP)
        	actor.stepCount = 2;
        else if (leftOrRight == CENTER_X && upOrDown == DOWN)
        	actor.stepCount = 10;
        else if (leftOrRight == CENTER_X && upOrDown == CENTER_Y)
        	actor.stepCount = actor.frame;
        else 
        	actor.stepCount = actor.frame;




        return actor.stepCount;
    }
    
    /**
     * Aims at the next gate via chooseDirection with offset 0, then sets direction, animating and
     * reversing from the signed gap between stepCount and frame. While direction is 7, none of
     * these fields change.
     */
    public static final void updateHeading(Wanderer actor) {

        
        chooseDirection(actor, 0);
        
        int movingX = 0;
        
        // Headings wrap on a ring of 16, so a gap beyond 8 has its sign flipped to turn the
        // shorter way: stepCount 14 and frame 2 give 12, which becomes -12. Only the sign and
        // whether the size exceeds 1 are used below.
        if ((movingX = (actor.stepCount - actor.frame)) > 8 || movingX < -8)
        	movingX *= -1;
        
        if (actor.direction != 7) {
        	
	        if (movingX > 0) {
	        	
	        	if (movingX > 1) {
	        		actor.animating = true;
	        		actor.reversing = true;
	        		actor.direction = 1;
	        	} else {
	        		actor.animating = true;
	        		actor.direction = 3;
	        	}
	        	
	        } else  if (movingX < 0) {
	        	
	        	if (movingX < -1) {
	        		actor.animating = true;
	        		actor.reversing = true;
	        		actor.direction = 2;
	        	} else {
	        		actor.animating = true;
	        		actor.direction = 6;
	        	}
	        	
	        } else {
	        	
	        	// Already on heading: stop animating and reset steps.
	        	actor.animating = false;
	        	actor.reversing = false;
	        	actor.direction = 0;
	        	actor.steps = 0;
	        	
	        }
	        
        }

    }
    
}
