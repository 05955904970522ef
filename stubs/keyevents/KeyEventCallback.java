// Stand-in for the Flutter engine (host program), not the real engine.
package keyevents;

/** The answer slot one responder gets for one key event: the shared pending event and whether it answered. */
public class KeyEventCallback {
    public PendingKeyEvent pendingEvent;
    public boolean called;
}
