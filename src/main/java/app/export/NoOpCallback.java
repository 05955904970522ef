/*
 * Callback implementation whose onComplete returns immediately with no effect.
 */
package app.export;

public final class NoOpCallback implements Callback {
    @Override
    public final void onComplete() {
    }
}
