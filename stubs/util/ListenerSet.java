// Stand-in for the listener set of the media3 ExoPlayer library (not served), not the real one.
package util;

import java.util.ArrayList;

/** Holds a player's listeners, each once; events are not dispatched by the stand-in player. */
public class ListenerSet {
    public final ArrayList<Object> listeners = new ArrayList<>();

    /** add. */
    public void a(Object listener) {
        add(listener);
    }

    public void add(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
