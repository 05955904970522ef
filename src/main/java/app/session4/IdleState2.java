/*
 * Stateless StartMode subtype with one shared INSTANCE.
 */
package app.session4;

public final class IdleState2 extends StartMode {
    public static final IdleState2 INSTANCE = new IdleState2();
}
