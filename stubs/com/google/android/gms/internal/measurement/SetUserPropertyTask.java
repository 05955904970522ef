// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package com.google.android.gms.internal.measurement;

import android.util.Log;

/**
 * Task that sets one user property on the measurement client; a null value removes it.
 */
public final class SetUserPropertyTask implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Object value;

    public SetUserPropertyTask(MeasurementClient client, String origin, String name, Object value, boolean setOnDevice) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        // The stand-in keeps every property on the device, so the flag changes nothing here.
        this.value = value;
    }

    @Override
    public void run() {
        if (value == null) {
            client.userProperties.remove(name);
        } else {
            client.userProperties.put(name, value);
        }
        Log.v("FA", "Setting user property (origin " + origin + "): " + name + " = " + value);
    }
}
