// The listener set of the media3 ExoPlayer under a renamed name: each listener added listens to the real androidx.media3 player.
package util;

import androidx.media3.common.Player;

import java.util.ArrayList;

/** Holds a player's listeners, each once; each Player.Listener among them is added to the player. */
public class ListenerSet {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final Player player;

    public ListenerSet(Player player) {
        this.player = player;
    }

    /** add. */
    public void a(Object listener) {
        add(listener);
    }

    public void add(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (listener instanceof Player.Listener) {
                player.addListener((Player.Listener) listener);
            }
        }
    }
}
