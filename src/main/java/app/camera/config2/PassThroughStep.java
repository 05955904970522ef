/*
 * Stateless ProcessingStep with a single shared INSTANCE and no members of its own.
 */
package app.camera.config2;

public final class PassThroughStep implements ProcessingStep {
    public static final PassThroughStep INSTANCE = new PassThroughStep();
}
