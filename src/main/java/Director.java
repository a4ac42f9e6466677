/*
 * Stores a season's standings in one 400-byte record of the RMS store "GameData" and decodes it
 * back into static tables used elsewhere. Results move from GameScreen's sprites into riders
 * through loadCells. saveRound or insertScore then fold them into per-venue round scores and
 * top-three times. encodeData serializes them through writeRecord, and loadData reads them
 * straight back, so the decoded arrays match the stored bytes. All state is static, so the
 * constructor must run before any method that touches these arrays. readRecord creates a
 * zero-filled record on first use, and the last two bytes hold the debug and music flags.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class Director
{
   /**
    * Set to null before each open; every method opens the store, uses it and closes it again
    * within one call.
    */
   public static RecordStore store = null;
   /**
    * Working results per cell 0..maxOpponents; encodeData serializes from these objects, not from
    * the decoded arrays below.
    */
   public static Wanderer  [] riders = null;
   public static int       [] ranks = null;
   public static int       [] cellValues = null;
   public static int       [] cellScores = null;
   public static int       [] cellCounts = null;
   public static String    [] cellNames = null;
   public static int       [] cellSlots = null;
   /**
    * Rows are indexed by group offset (groupId - 79), not by cell position; columns are venues.
    */
   public static int       [][] roundScores = null;
   /**
    * Sum of the matching roundScores row; loadData recomputes it from scratch, so the += in
    * saveRound lasts only until the reload.
    */
   public static int       [] cellTotals = null;
   public static String    [] slotNames = null;
   /**
    * The roundScores rows reordered by descending total, filled by sortSlots.
    */
   public static int       [][] sortedSlots = null;
   /**
    * After sortSlots, holds the totals in descending order, aligned with sortedSlots and
    * riderNames.
    */
   public static int       [] sortKeys = null;
   public static String    [] riderNames = null;
   /**
    * Per venue, the three smallest best times in ascending order; a 0 marks an empty place.
    */
   public static int       [][] topScores = null;
   /**
    * Rounds saved so far, which is also the venue column the next saveRound writes.
    */
   public static int       roundCount = 0;
   public static int       saveVersion;
   public static int       lastKind;
   private static TextTable texts;
   /**
    * Whether readRecord found an existing record before it created one.
    */
   private static boolean hasRecords = false;
   public static boolean loaded = false;

   /**
    * Every per-cell array holds maxOpponents+1 entries, and the per-round arrays have venueCount
    * columns.
    */
   public Director()
   { 
      // texts is read from GameState only after getInstance() has run.
      GameState.getInstance();
      texts = GameState.texts;
      riders = new Wanderer[GameState.maxOpponents +1];
      for(int i = 0; i <= GameState.maxOpponents; i++){
         riders[i] = new Wanderer();
      }
      
      ranks      = new int[GameState.maxOpponents +1];
      cellValues = new int[GameState.maxOpponents +1];
      cellScores = new int[GameState.maxOpponents +1];
      cellCounts = new int[GameState.maxOpponents +1];
      cellNames  = new String[GameState.maxOpponents +1];
      cellSlots  = new int[GameState.maxOpponents +1];
      // sortedSlots has the same shape, because sortSlots copies whole rows across.
      roundScores = new int[GameState.maxOpponents + 1][GameState.venueCount];
      cellTotals  = new int[GameState.maxOpponents + 1];
      slotNames   = new String[GameState.maxOpponents + 1];
      sortedSlots = new int[GameState.maxOpponents + 1][GameState.venueCount];
      sortKeys    = new int[GameState.maxOpponents + 1];
      riderNames = new String[GameState.maxOpponents + 1];

      roundCount = 0;
      // Three best times for each venue; loadData and encodeData both walk it as venueCount*3
      // ints.
      topScores  = new int[GameState.venueCount][3];
   }

   /**
    * Clears every rider and the round tables but not topScores, then writes and reloads, so best
    * times survive a reset.
    */
   public static final void reset()
   {
      for( int j = 0; j <= GameState.maxOpponents; j++ ){
         riders[j].spriteId = 0;
         riders[j].label  = " ";
         riders[j].groupId  = 0;
         riders[j].bestTime  = 0;
         riders[j].points = 0;
         riders[j].totalTime  = 0;
         riders[j].bestTime = 0;
         cellSlots[j] = 0;
         for(int k = 0; k < GameState.venueCount; k++){
            roundScores[j][k] = 0;
         }
         cellTotals[j] = 0;
         cellNames[j] = " ";
      }
     
      saveVersion = GameState.laneCount;
      lastKind = 0;
      roundCount = 0;
      GameState.modeIndex = 0;
      // Writing and then reloading rebuilds the decoded arrays (ranks, cellValues, sortedSlots)
      // from the cleared data.
      writeRecord(1);
      loadData();
   }

   /**
    * Deleting first makes loadData's readRecord create a zero record, which clears topScores too
    * before reset rewrites everything.
    */
   public static final void restoreDefaults(){
      deleteStore();
      loadData();
      saveVersion = 3;
      GameState.laneCount = 3;
      reset();
   }

   /**
    * Records one venue's best time without advancing the season; which must be below venueCount.
    */
   public static final void insertScore(int which)
   {
      int lowestRankCell = 0;

      // Only cells up to opponentCount are scanned; the chosen cell is the last one whose spriteId
      // is 0, or cell 0 if none is.
      for(int i = 0; i <= GameState.opponentCount; i++){
         cellScores[i] = riders[i].bestTime;
         if( riders[i].spriteId == 0 ){
	         lowestRankCell = i;
         }
      }

      // keep the three lowest scores, smallest first
	   if(topScores[which][0] == 0){
	      topScores[which][0] = cellScores[lowestRankCell];
	   } else if(cellScores[lowestRankCell] < topScores[which][0]){
         topScores[which][2] = topScores[which][1];
         topScores[which][1] = topScores[which][0];
         topScores[which][0] = cellScores[lowestRankCell];
	   } else if(topScores[which][1] == 0){
	      topScores[which][1] = cellScores[lowestRankCell];
	   } else if(cellScores[lowestRankCell] < topScores[which][1] ){
         topScores[which][2] = topScores[which][1];
         topScores[which][1] = cellScores[lowestRankCell];
	   } else if(topScores[which][2] == 0){
	       topScores[which][2] = cellScores[lowestRankCell];
	   } else if(cellScores[lowestRankCell] < topScores[which][2]){
         topScores[which][2] = cellScores[lowestRankCell];
	   }

      writeRecord(1);
      loadData();
     
   }
            

   /**
    * Folds the current riders into the season table for venue roundCount, updates that venue's top
    * three, then advances and persists.
    */
   public static final void saveRound()
   {
      int lowestRankCell = 0;

      // All maxOpponents+1 cells are copied here, unlike insertScore, which stops at
      // opponentCount.
      for(int i = 0; i <= GameState.maxOpponents; i++){
         cellValues[i] = riders[i].totalTime;
         cellScores[i] = riders[i].bestTime;
         cellCounts[i] = riders[i].points;
         cellNames[i] = riders[i].label;
         // groupId must be in 79..79+maxOpponents and roundCount below venueCount, or these indexes
         // go out of bounds.
         roundScores[riders[i].groupId - 79][roundCount] = cellCounts[i];
         cellTotals[riders[i].groupId - 79] +=  cellCounts[i];
         if( riders[i].spriteId == 0 ) lowestRankCell = i;

      }

      // Same top-three insertion as insertScore, applied to the row of the venue just raced.
      if(topScores[roundCount][0] == 0){
	     topScores[roundCount][0] = cellScores[lowestRankCell];
	  } else if(cellScores[lowestRankCell] < topScores[roundCount][0]){
         topScores[roundCount][2] = topScores[roundCount][1];
         topScores[roundCount][1] = topScores[roundCount][0];
         topScores[roundCount][0] = cellScores[lowestRankCell];
	  } else if(topScores[roundCount][1] == 0){
	      topScores[roundCount][1] = cellScores[lowestRankCell];
	  } else if(cellScores[lowestRankCell] < topScores[roundCount][1] ){
         topScores[roundCount][2] = topScores[roundCount][1];
         topScores[roundCount][1] = cellScores[lowestRankCell];
	  } else if(topScores[roundCount][2] == 0){
	      topScores[roundCount][2] = cellScores[lowestRankCell];
	  } else if(cellScores[lowestRankCell] < topScores[roundCount][2]){
         topScores[roundCount][2] = cellScores[lowestRankCell];
	  }

      // Incremented before venueName is looked up, so the name comes from the next venue's entry.
      roundCount++;
      GameState.modeIndex++;
      saveVersion = GameState.laneCount;
      GameState.venueName = texts.countryName(18 + roundCount);
      // Stores the group of the cell chosen above, which is encoded as a single byte.
      lastKind =  riders[lowestRankCell].groupId;
      writeRecord(1);
      loadData();
     
   }


   /**
    * Copies the order of GameScreen.sortedSprites into riders; the times and points come from the
    * sprite that each entry's spriteId points at.
    */
   public static final void loadCells()
   {
      for( int j = 0; j <= GameState.opponentCount; j++ ){
         try{
            riders[j].spriteId  = GameScreen.sortedSprites[j].spriteId;
	         riders[j].label     = GameScreen.sortedSprites[j].label;
	         riders[j].groupId     = GameScreen.sortedSprites[j].groupId;
            riders[j].bestTime = GameScreen.sprites[GameScreen.sortedSprites[j].spriteId].bestTime;
            riders[j].points  = GameScreen.sprites[GameScreen.sortedSprites[j].spriteId].points;
            riders[j].totalTime = GameScreen.sprites[GameScreen.sortedSprites[j].spriteId].totalTime;
         } catch (Exception e){
            e.printStackTrace();
         }
      }
   }


   /**
    * Closes any held store, then deletes "GameData"; a RecordStoreException from the delete still
    * reports success.
    */
   public static final boolean deleteStore()
   {
      try{
         if(store != null){
            try{
               store.closeRecordStore();
            }catch(RecordStoreNotOpenException rnoe){
            }catch(RecordStoreException rex){
               rex.printStackTrace();
            }
            
         }
   	   RecordStore.deleteRecordStore("GameData");
         store = null;
		   return true;
      } catch(RecordStoreException exception){
         return true;
	   } catch(Exception exception){
         exception.printStackTrace();
         return false;
      }
   }

   /**
    * Rewrites only the two settings bytes, keeping the rest of the stored record as read.
    */
   public static final boolean saveData()
   {
      byte[] data = new byte[400];
      data = readRecord();

      if( GameState.debugView == false ){
         data[399] = 0;
      } else {
         data[399] = 1;
      }

      if( GameState.musicOn == false ){
         data[398] = 0;
      } else {
         data[398] = 1;
      }

       store = null;
       try{
         store = RecordStore.openRecordStore("GameData", true);
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         if(store.getNumRecords() == 0) {
            store.addRecord(data, 0, data.length);
         } else {
            // Under MIDP the first record added gets ID 1, so the single record is always
            // addressed as 1.
            store.setRecord(1, data, 0, data.length);
         }
         baos.flush();
         baos.reset();
         baos.close();
         store.closeRecordStore();

         return true;
       }catch(Exception e){
         // Any failure discards the whole store, so the next readRecord starts from a fresh zero
         // record.
         deleteStore();
         return false;
       }
   }      

   /**
    * Decodes the record in the order encodeData writes it: top scores, a 5-byte entry per cell, a
    * 13-byte round block per cell, three single bytes, then the flag bytes.
    */
   public static final boolean loadData()
   {
      byte[] data = new byte[400];
      data = readRecord();

      int tscore0, tscore1, tscore2, tscore3;
      int index = 0;
      int col = 0;
      int tsbIndex = 0;
 
      
      for( int i = 0; i < GameState.venueCount; i++ ){
         for(int z =0; z < 3; z++){
            tscore0 = ((int)data[tsbIndex]&0xFF);
            tscore1 = ((int)data[tsbIndex+1]&0xFF);
            tscore2 = ((int)data[tsbIndex+2]&0xFF);
            tscore3 = ((int)data[tsbIndex+3]&0xFF);
            // Little-endian: bytes 0x10,0x27,0,0 give 10000.
            topScores[i][z]= (tscore0) |  (tscore1 << 8) | (tscore2 << 16) | (tscore3 << 24);
            tsbIndex+=4;
         }
      }
      
      int vs0 = 0;
      int vs1 = 0;
      int vs2 = 0;
      int vs3 = 0;
 
      
      index = (4*GameState.venueCount)*3;

      // Each cell takes one packed byte (points in the low 5 bits, group offset in the top 3)
      // followed by a 4-byte little-endian totalTime.
      for(int z = 0; z <= GameState.maxOpponents; z++){
         byte kind;
         kind = data[index++];
         // Ranks count down: with maxOpponents 7, cell 0 gets 8 and cell 7 gets 1.
         ranks[z] = GameState.maxOpponents+1 - z;
         cellCounts[z] = kind & 0x1F;
         // The mask is applied again after the byte cast because a set top bit makes the byte
         // negative; the shifted result is an offset 0..7.
         cellNames[z] = texts.riderName(79+(((byte)(kind & 0xE0) & 0xE0) >>> 5));
         vs0 = ((int)data[index  ]&0xFF);
         vs1 = ((int)data[index+1]&0xFF);
         vs2 = ((int)data[index+2]&0xFF);
         vs3 = ((int)data[index+3]&0xFF);
         cellValues[z] = (vs0) | (vs1 << 8) | (vs2 << 16) | (vs3 << 24);
         index+=4;
      }

      int score = 0;
      int n5    = 0;
      int n10   = 0;
      int n15   = 0;
      int n20   = 0;
      int n25   = 0;
      int n30   = 0;
      byte [] unpack = new byte[12 + 4];
      byte [] packed = {0,0,0,0,0,0,0,0,0,0,0,0};

      for(int z = 0; z <= GameState.maxOpponents; z++){
         score = 0;
         n5 = 0;
         n10 = 0;
         n15 = 0;
         n20 = 0;
         n25 = 0;
         n30 = 0;
         // Rows here are group offsets, matching how encodeData packs roundScores by row index.
         cellSlots[z] = GameState.maxOpponents +1 - z;
         cellTotals[z] = 0;
         byte slotKind = data[index++];
         // three little-endian ints, each holding six 5-bit round scores
         for(int y = 0; y < 12; y++){
            packed[y] = data[index++];
            int unit = packed[y] & 0xFF;
            if( y < 4 ){
               n10 |=  (unit) << (0x8 * n5);
               n5++;
            } else if( y < 8 ){
              n15 |=  (unit) << (0x8 * n20);
              n20++;
            } else if(y < 12) {
              n25 |=  (unit) << (0x8 * n30);
              n30++;
            }
         }

         slotNames[z] = texts.riderName(z+79);
         for(int y= 0; y < GameState.venueCount; y++){
            int val = 0;
            if( y < 6 ){
               if( y == 0 ){
                // Shifting and masking pulls out 5-bit field y; for example, 7171 gives 3 for y=0,
                // 0 for y=1 and 7 for y=2.
                val = ((n10 & (0x1F << 5*y)) >> 5*y) & 0x1F;
               } else {
                  val = (n10 & (0x1F << 5*y)) >> 5*(y) & 0x1F;
               }
            } else if( y < 12 ){
               // Venues 6..11 come from the second int, and venues 12..17 from the third; any
               // venue at 18 or above reads as 0.
               val = ((n15 & (0x1F << 5*(y-6))) >> 5*(y-6)) & 0x1F;
            } else if( y < 18 ){
               val = ((n25 & (0x1F << 5*(y-12))) >> 5*(y-12)) & 0x1F;
            }
            roundScores[z][y] = val;
            cellTotals[z] += roundScores[z][y];
         }
      }


      // Read as a signed byte; values below 2, including the 0 of a freshly created record, fall
      // back to 3.
      GameState.laneCount = saveVersion =  data[index++];

      if(saveVersion < 2){
         saveVersion = 3;
         GameState.laneCount = 3;
      }
      
      // modeIndex is kept equal to the restored round count.
      GameState.modeIndex = roundCount =  data[index++];

      lastKind =  data[index++];

      // The flags sit in the last two bytes at fixed offsets, so the packed fields before them
      // must end before byte 398. They take 12*venueCount + 18*(maxOpponents+1) + 3 bytes; for
      // example, 18 riders and maxOpponents 7 use 363.
      if( data[399] == 0 ) {
         GameState.debugView = false;
      } else {
         GameState.debugView = true;
      }

      if( data[398] == 0 ){
         GameState.musicOn = false;
      } else {
         GameState.musicOn = true;
      }

      // Sorting last ranks the rows using the cellTotals rebuilt above.
      sortSlots();
     
      return true;
   }
  
   /**
    * Ranks the group rows by descending season total and fills sortedSlots, riderNames and
    * sortKeys in that order.
    */
   public static final void sortSlots()
   {
      // low three bits carry the slot index through the sort
      for(int z = 0; z <= GameState.maxOpponents; z++){
         // The slot index rides in the low three bits, so this works only while maxOpponents is at
         // most 7 and totals stay below 2^28. A total of 25 in slot 3 gives the key 25<<3|3 = 203.
         sortKeys[z] = cellTotals[z] << 3;
         sortKeys[z] |= z;
      }
      
    // quickSort orders keys from largest to smallest, and among equal totals the higher slot index
    // comes first.
    quickSort(sortKeys, 0, sortKeys.length - 1);

    for(int z = 0; z <= GameState.maxOpponents; z++){
       for(int y = 0; y < GameState.venueCount; y++){
          // Example: totals of 10 in slot 0 and 25 in slot 1 give keys 80 and 201, so row 0 takes
          // slot 1's scores.
          sortedSlots[z][y] = roundScores[sortKeys[z] & 0x7][y];
       }
       riderNames[z] = texts.riderName(79 + (sortKeys[z] & 0x7)); 
       // Dropping the index bits leaves the plain total, 201 >>> 3 = 25.
       sortKeys[z] = sortKeys[z] >>> 3;
    }

   }

   /**
    * Sorts a[lo0..hi0] into descending order in place; the return value is always 0.
    */
   public static final int quickSort(int [] a, int lo0, int hi0)
   {
      // A descending pair returns at once; an ascending pair is left to the partition below.
      if( hi0-lo0== 1  && a[lo0] < a[hi0]){
         int tmp = a[lo0];
         a[lo0] = a[hi0];
         a[hi0] = tmp;
         return 0;
      }

      // Puts three elements into descending order; the partition below still runs over them
      // afterwards.
      if(hi0-lo0== 2){
         if( a[lo0] < a[lo0+1] ){
            if( a[lo0] < a[hi0] ){
               if( a[lo0+1] < a[hi0] ){
                  int tmp = a[lo0];
                  a[lo0]  = a[hi0];
                  a[hi0]  = tmp;
               } else {
                  int tmp = a[lo0];
                  a[lo0]  = a[lo0+1];
                  a[lo0+1]= a[hi0];
                  a[hi0]  = tmp;
               }
            } else {
               int tmp = a[lo0];
               a[lo0] = a[lo0 +1];
               a[lo0 +1] = tmp;
               
            }
         } else {
            if( a[lo0] < a[hi0] ){
               int tmp = a[lo0];
               a[lo0] = a[hi0];
               a[hi0] = a[lo0+1];
               a[lo0 +1] = tmp;
            } else if( a[lo0 +1] < a[hi0]){
               int tmp = a[lo0 +1];
               a[lo0 +1] = a[hi0];
               a[hi0] = tmp;
            }
         }
      }

      // Partitions around a[lo0]: larger values collect on the left and smaller ones on the right,
      // and the pivot lands at i.
      int i = lo0;
      int j = hi0;
      int str = a[lo0];
      while( i < j ){
         // Skips values at or below the pivot from the right, so equal values may stay on either
         // side.
         while((a[j] <= str) && (i < j)){
               j--;
         }

         if( i != j){
            a[i] = a[j];
            i++;
         }
         while(( a[i] >= str) && ( i < j))
             i++;
         if( i != j ){
            a[j] = a[i];
            j--;
         }
      }

      // i equals j here, and that slot is the hole left for the pivot.
      a[i] = str;
      if(lo0 < i)
         quickSort(a, lo0, i-1);
      if(hi0 > i)
        quickSort(a, i+1, hi0);


      return 0;
   }



   /**
    * Returns the stored record; if the store is empty, it first writes a zero-filled record so
    * getRecord(1) has something to return.
    */
   public static final byte[] readRecord()   	 
   {
      store = null;
      System.out.println("retrieving data");
      byte[] data = new byte[1];
      byte[] temp;

      try{
         store = RecordStore.openRecordStore("GameData", true);      
         int test = store.getNumRecords();
         store.closeRecordStore();    
         if( test == 0){
            hasRecords = false;
            // The store is closed before this call because writeRecord opens the store itself.
            writeRecord(2);
         } else {
           hasRecords = true;
         }       

         store = RecordStore.openRecordStore("GameData", true);      
         temp = new byte[400];
         ByteArrayInputStream bais = new ByteArrayInputStream(temp);
         data = store.getRecord(1);
         bais.reset();
         bais.close();
         store.closeRecordStore();
         return data;
      }catch(Exception e){
         // Returns null after discarding the store; callers index into the result without checking
         // for null.
         deleteStore();
         return null;
      }
   }

   /**
    * Builds the 400-byte record from topScores, riders and roundScores; its layout must stay in
    * step with loadData.
    */
   public static final byte[] encodeData()
   {   
      byte t0,t1,t2,t3;

      byte[] data = new byte[400];
      int index = 0;
      for(int i = 0; i < GameState.venueCount; i++){
         for(int z = 0; z < 3; z++){
            t0 = (byte)topScores[i][z];
            t1 = (byte)(topScores[i][z] >>> 8);
            t2 = (byte)(topScores[i][z] >>> 16);
            t3 = (byte)(topScores[i][z] >>> 24);
            data[index++] = t0;
            data[index++] = t1;
            data[index++] = t2;
            data[index++] = t3;
            
         }
      }

      byte v0 = 0;
      byte v1, v2, v3, v4;
      for(int i = 0; i <= GameState.maxOpponents; i++){
         byte tpack0 = 0;
         v0 = 0;
         tpack0 = 0;
         if( riders[i].groupId != 0 ){            
            // A groupId of 0 stores offset 0, the same as group 79.
            tpack0 = (byte)((riders[i].groupId-79) << 5);
         }
         // The low 5 bits hold points (0..31) and the top 3 bits hold the group offset, so groupId
         // must lie in 79..86. A groupId of 0 stores offset 0 and reads back as group 79's label.
         v0 = (byte)((riders[i].points & 0x1F) | (tpack0 & 0xE0));
         v1 = (byte)(riders[i].totalTime);
         v2 = (byte)(riders[i].totalTime >>> 8);
         v3 = (byte)(riders[i].totalTime >>> 16);
         v4 = (byte)(riders[i].totalTime >>> 24);
         data[index++] = v0;
         data[index++] = v1;
         data[index++] = v2;
         data[index++] = v3;
         data[index++] = v4;
      }

      int n10 = 0;
      int n25 = 0;
      int x = 0;
      int n20 = 0;
      int n15 = 0;
      int val = 0;
      long kindOffset = 0;
    
      for(int i = 0; i <= GameState.maxOpponents; i++){
         n10 = 0;
         n25 = 0;
         n20 = 0;
         n15 = 0;
         kindOffset = 0;

         if( riders[i].groupId != 0 ){            
            kindOffset = riders[i].groupId - 79;
         }

         // Each round score takes 5 bits, six to an int, so scores must lie in 0..31 and venueCount
         // can be at most 18. Scores 3, 0, 7 pack to 3 | 0<<5 | 7<<10 = 7171.
         for(int z = 0; z < 6; z++){
            n20 |= (roundScores[i][z] <<  5*z);
         }
         
         // Venues past venueCount leave their bits at 0.
         for(int z = 6, y = 0; z < 12; z++,y++){
            if( z < GameState.venueCount ){
                n15 |= (roundScores[i][z] << (y*5));
            }
         }
         
         for(int z = 12, y = 0; z < 18; z++, y++){
             if( z < GameState.venueCount ){
                n25 |= (roundScores[i][z] << (y*5));
             }
         }
       
      // This byte duplicates the group offset; loadData reads it and does not use it.
      data[index++] = (byte)kindOffset;
      data[index++] = (byte)n20;
      data[index++] = (byte)(n20 >>>8);
      data[index++] = (byte)(n20 >>>16);
      data[index++] = (byte)(n20 >>>24);

      data[index++] = (byte)n15;
      data[index++] = (byte)(n15 >>>8);
      data[index++] = (byte)(n15 >>>16);
      data[index++] = (byte)(n15 >>>24);

      data[index++] = (byte)n25;
      data[index++] = (byte)(n25 >>>8);
      data[index++] = (byte)(n25 >>>16);
      data[index++] = (byte)(n25 >>>24);
      }
      // Stored as single bytes, so each of these values must fit in a signed byte to read back
      // unchanged.
      data[index++] = (byte)saveVersion;
      data[index++] = (byte)roundCount;
      data[index++] = (byte)lastKind;

      if( GameState.debugView == false ){
         data[399] = 0;
      } else {
         data[399] = 1;
      }

      if( GameState.musicOn == false ){
         data[398] = 0;
      } else {
         data[398] = 1;
      }

      return data;

   }

   /**
    * Passing 1 stores encodeData's snapshot; any other value stores 400 zero bytes except for the
    * two flag bytes.
    */
   public static final boolean writeRecord(int val)
   {   
      store = null;
      
      try{
      
         store = RecordStore.openRecordStore("GameData", true);
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         int byteToWrite=0;
         byte[] data = new byte[400];

         if( val == 1 ){

            data = encodeData();
            
         } else {
      
            // Produces the empty record that readRecord creates on first use; loadData reads it
            // back as empty top scores and the default saveVersion of 3.
            for(int i = 0; i < 400; i++){
               data[i] = (byte) byteToWrite;
            }

           if( GameState.debugView == false ){
            data[399] = 0;
           } else {
            data[399] = 1;
           }

           if( GameState.musicOn == false ){
            data[398] = 0;
           } else {
            data[398] = 1;
           }
   
         }      

         if(store.getNumRecords() == 0) {
            store.addRecord(data, 0, data.length);
         } else {
            store.setRecord(1, data, 0, data.length);
         }
         baos.flush();
         baos.reset();
         baos.close();
         store.closeRecordStore();
  
         return true;
       }catch(Exception e){
         // On failure the store is deleted and false is returned; reset and saveRound still go on
         // to loadData.
         deleteStore();

         return false;
      }
   }

   
}
