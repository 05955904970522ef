/*
 * Runnable whose run method returns at once with no effect.
 */
package app.core2;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
