// Stand-in for the Flutter engine (host program), not the real engine.
package tk;

/** The app lifecycle states reported to the Dart side, in the engine's order. */
public enum a_2 {
    DETACHED,
    RESUMED,
    INACTIVE,
    HIDDEN,
    PAUSED
}
