// Stand-in for the Flutter engine (host program), not the real engine.
package app.binary;

/**
 * Options for a background task queue (the engine's task queue options).
 */
public class Route {
    /**
     * A serial queue runs one message at a time, in order; otherwise messages may run at once.
     */
    public boolean serial = true;
}
