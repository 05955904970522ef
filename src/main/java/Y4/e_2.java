package Y4;

import java.util.Collections;
import java.util.Set;

/** The conditions a unit of work waits for (androidx.work.Constraints). */
public final class e_2 {
    public final s_2 a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final long f;
    public final long g;
    public final Set h;

    public e_2() {
        this(s_2.NOT_REQUIRED, false, false, false, false, -1L, -1L, Collections.emptySet());
    }

    /**
     * Network, requires charging, requires the device idle, requires the battery not low, requires
     * storage not low, content trigger update delay, content trigger max delay, content URI triggers.
     */
    public e_2(s_2 networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long triggerUpdateDelay, long triggerMaxDelay, Set triggers) {
        this.a = networkType;
        this.b = requiresCharging;
        this.c = requiresDeviceIdle;
        this.d = requiresBatteryNotLow;
        this.e = requiresStorageNotLow;
        this.f = triggerUpdateDelay;
        this.g = triggerMaxDelay;
        this.h = triggers;
    }

    public e_2(e_2 other) {
        this(other.a, other.b, other.c, other.d, other.e, other.f, other.g, other.h);
    }

    /** Whether the work waits on content URI triggers. */
    public boolean a() {
        return !this.h.isEmpty();
    }
}
