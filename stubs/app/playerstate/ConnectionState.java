// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// The analytics state of a player: its queue tracker and the player.
package app.playerstate;

import android.media.MediaPlayer;

import app.capture.ConnectionHolder;

public class ConnectionState {
    public final ConnectionHolder queueTracker = new ConnectionHolder();
    public final MediaPlayer player;

    public ConnectionState(MediaPlayer player) {
        this.player = player;
    }
}
