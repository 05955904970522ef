/*
 * Empty declares no state; INSTANCE is its one shared object.
 */
package app.garnerex;

public final class Empty extends AnimationSettings {
    public static final Empty INSTANCE = new Empty();
}
