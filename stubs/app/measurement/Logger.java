// Stand-in for the analytics library's logging part (Firebase/Play services), not the real library.
package app.measurement;

/**
 * Logs through the tracker of host (a Holder).
 */
public final class Logger {
    public final Object host;

    public Logger(Object host) {
        this.host = host;
    }
}
