/*
 * Ready declares no state; INSTANCE is its one shared object.
 */
package app.garnerex;

public final class Ready extends AnimationSettings {
    public static final Ready INSTANCE = new Ready();
}
