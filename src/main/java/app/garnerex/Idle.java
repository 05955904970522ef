/*
 * Idle declares no state; INSTANCE is its one shared object.
 */
package app.garnerex;

public final class Idle extends AnimationSettings {
    public static final Idle INSTANCE = new Idle();
}
