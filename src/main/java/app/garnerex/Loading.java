/*
 * Loading declares no state; INSTANCE is its one shared object.
 */
package app.garnerex;

public final class Loading extends AnimationSettings {
    public static final Loading INSTANCE = new Loading();
}
