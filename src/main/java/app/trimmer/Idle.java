/*
 * Single shared instance of the idle trimmer state.
 */
package app.trimmer;

public final class Idle extends TrimmerState {
    public static final Idle INSTANCE = new Idle();
}
