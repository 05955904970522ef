// Stand-in for the analytics library's event logger (Firebase/Play services), not the real library.
package app.measurement;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs analytics events of the app itself; host is a Holder. The stand-in writes each event to the
 * Android log.
 */
public final class Crash {
    public final Object host;

    public Crash(Object host) {
        this.host = host;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean fromApp, boolean checkRules, long timestamp) {
        Log.v("FA", "Logging event (" + origin + ") " + name + " at " + timestamp + ": " + params);
    }
}
