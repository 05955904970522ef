// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// The analytics collector of a player: its state.
package app.player;

import app.playerstate.ConnectionState;

public class PlayerSession {
    public final ConnectionState connectionState;

    public PlayerSession(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }
}
