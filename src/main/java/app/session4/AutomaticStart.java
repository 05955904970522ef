/*
 * Start mode with no state; INSTANCE is the one object created here.
 */
package app.session4;

public final class AutomaticStart extends StartMode {
    public static final AutomaticStart INSTANCE = new AutomaticStart();
}
