// Stand-in for Firebase Analytics' dynamite measurement service (Play services measurement, not
// served), not the real SDK: d is the measurement service it runs on.
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AppMeasurementDynamiteService extends Service {
    public mb.d0_2 d;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
