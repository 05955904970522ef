/*
 * Singleton AnimationSettings subtype with no members beyond its shared INSTANCE.
 */
package app.garnerex;

public final class IdleState extends AnimationSettings {
   public static final IdleState INSTANCE = new IdleState();
}
