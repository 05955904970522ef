package app.media.util;

import androidx.media3.common.util.Assertions;

/** media3's null checks under a renamed name: hand on to androidx.media3.common.util.Assertions. */
public final class NullChecks {
    private NullChecks() {
    }

    /** reference, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
