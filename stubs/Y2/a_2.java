// The checks and log helpers of media3 (Assertions, Log) under their renamed name: hand on to androidx.media3.common.util.
package Y2;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

/** Checks and logging (short names: i checkState, j checkNotNull, m log a warning). */
public final class a_2 {
    private a_2() {
    }

    public static void i(boolean expression) {
        Assertions.checkState(expression);
    }

    public static <T> T j(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static void m(String tag, String message) {
        Log.w(tag, message);
    }
}
