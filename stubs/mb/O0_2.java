// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

import android.os.Bundle;

import app.consent.ScreenRecord;

import com.google.android.gms.internal.measurement.W_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The screen service: one screen entry a tracked activity (f, by activity id), the current screen
 * (c), the one last left (d) and the one to restore (i); g is the activity last resumed, k whether
 * it is resumed, h whether it was paused since. The lifecycle callbacks change these under l.
 */
public final class O0_2 {
    public final d0_2 a_3;
    public final Object l = new Object();
    public final Map<Integer, ScreenRecord> f = new ConcurrentHashMap<>();
    public volatile ScreenRecord c;
    public volatile ScreenRecord d;
    public volatile ScreenRecord i;
    public W_2 g;
    public boolean h;
    public boolean k;

    public O0_2(d0_2 service) {
        this.a_3 = service;
    }

    /**
     * The screen entry of the activity, made on first use from its class name with a new id.
     */
    public ScreenRecord H1(W_2 activity) {
        ScreenRecord screen = f.get(activity.a);
        if (screen == null) {
            String className = activity.b == null ? "Activity" : activity.b.substring(activity.b.lastIndexOf('.') + 1);
            screen = new ScreenRecord(null, className, ThreadLocalRandom.current().nextLong());
            f.put(activity.a, screen);
        }
        return screen;
    }

    /**
     * Makes screen the current one and logs the screen view.
     */
    public void L1(String className, ScreenRecord screen, boolean manual) {
        c = screen;
        a_3.f.n.c(screen.a + " (" + className + ", id " + screen.c + (manual ? ", manual" : "") + ")", "Screen view");
    }

    /**
     * An activity created from saved state gets back the screen entry it saved.
     */
    public void K1(W_2 activity, Bundle state) {
        if (!a_3.d.Q1() || state == null) {
            return;
        }
        Bundle saved = state.getBundle("com.google.app_measurement.screen_service");
        if (saved != null) {
            f.put(activity.a, new ScreenRecord(saved.getString("name"), saved.getString("referrer_name"), saved.getLong("id")));
        }
    }
}
