package com.github.rmtmckenzie.native_device_orientation;

import android.content.Context;

/**
 * The orientation listener that follows configuration-change broadcasts, under its short name:
 * a is the context read from, b holds the sink the orientation names go to (in its b), d is the
 * orientation sent last (null before the first).
 */
public final class f_2 {
    public final Context a;
    public final Listener b;
    public e_2 d;

    public f_2(Context a, Listener b) {
        this.a = a;
        this.b = b;
    }

    /** Holds the sink of the orientation channel in b. */
    public static final class Listener {
        public final Object b;

        public Listener(Object b) {
            this.b = b;
        }
    }
}
