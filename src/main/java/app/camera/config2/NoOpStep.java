/*
 * Stateless ProcessingStep exposing one shared INSTANCE and no members of its own.
 */
package app.camera.config2;

public final class NoOpStep implements ProcessingStep {
    public static final NoOpStep INSTANCE = new NoOpStep();
}
