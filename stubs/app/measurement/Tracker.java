// Stand-in for the analytics library's logger (Firebase/Play services), not the real library.
package app.measurement;

import android.util.Log;

import app.logging.Sink;

/**
 * The log sinks by level. Monitored and not-monitored sinks write like the plain ones of their
 * level.
 */
public final class Tracker {
    public final Sink verbose = new Sink(Log.VERBOSE);
    public final Sink debug = new Sink(Log.DEBUG);
    public final Sink info = new Sink(Log.INFO);
    public final Sink warning = new Sink(Log.WARN);
    public final Sink warningMonitored = new Sink(Log.WARN);
    public final Sink warningNotMonitored = new Sink(Log.WARN);
    public final Sink error = new Sink(Log.ERROR);
    public final Sink errorMonitored = new Sink(Log.ERROR);
    public final Sink errorNotMonitored = new Sink(Log.ERROR);
}
