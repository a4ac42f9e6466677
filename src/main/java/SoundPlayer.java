/*
 * Loads each MIDI file in resourcePaths into a realized Player, sets its volume from the matching
 * volumeLevels entry, and plays one track at a time on an endless loop. play does nothing while
 * GameState.musicOn is false. Otherwise it stops the recorded current player before starting the
 * requested one. stop2 stops one player by index.
 */
import java.io.DataInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

class SoundPlayer {

	public Player[] players;
	VolumeControl volume;
	public static int preloadIndex = 0;
	public static int[] unsetIndex = { -1 };
	int[] volumeLevels =
	{
		40
	};
	String[] resourcePaths =
	{
		"/motorbike.mid"
	};
	int currentIndex = -1;

	public SoundPlayer() {
		players = new Player[resourcePaths.length];

		for (int i = 0; i < resourcePaths.length; i++) {
			try {
				DataInputStream stream = new DataInputStream(getClass().getResourceAsStream(resourcePaths[i]));
				players[i] = Manager.createPlayer(stream, "audio/midi");
				players[i].realize();

				volume = (VolumeControl) players[i].getControl("VolumeControl");

				if (volume != null) {

					volume.setLevel(volumeLevels[i]);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				players[preloadIndex].prefetch();
			} catch (Exception ex) {
			}
		}
	}

	public final void play(int index) {
		if (GameState.musicOn) {

			if (currentIndex != -1) {
				try {

					players[currentIndex].stop();
				} catch (Exception e) {
				}
			}

			players[index].setLoopCount(-1);
			try {
				players[index].start();
			} catch (Exception e) {
			}
			// currentIndex starts at -1, so the first play(0) sets it to 0. Later calls leave it
			// there, because the test compares against preloadIndex.
			if (currentIndex != preloadIndex) {
				currentIndex = index;
			}

		}
	}

	public final void stop2(int index) {
		try {
			if (players[index] != null) {
				players[index].stop();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
