package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.Locale;

/** Formats a duration for the export logs. */
public final class DurationFormat {
    private DurationFormat() {
    }

    /** A duration in nanoseconds as milliseconds with two decimals, e.g. 33333333 gives "33.33". */
    public static String a(long nanos) {
        return String.format(Locale.US, "%.2f", nanos / 1_000_000.0);
    }
}
