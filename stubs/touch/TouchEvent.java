// Stand-in for the Flutter engine (host program), not the real engine.
package touch;

/** The id under which a platform view's motion event waits to be handed back to it. */
public final class TouchEvent {
    public final long id;

    public TouchEvent(long id) {
        this.id = id;
    }
}
