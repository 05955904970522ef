// Stand-in for the analytics library's scheduled event (Firebase/Play services), not the real library.
package app.metrics;

import android.os.Bundle;
import android.util.Log;

/**
 * One analytics event of appId, posted to the service's scheduler and logged when it runs. source
 * is what posted it; kind and flag are kept as given. The stand-in writes the event to the Android
 * log.
 */
public final class Event implements Runnable {
    public final Object source;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;
    public final boolean flag;

    public Event(Object source, String appId, String name, Bundle params, int kind, boolean flag) {
        this.source = source;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        Log.v("FA", "Logging event for " + appId + ": " + name + " " + params);
    }
}
