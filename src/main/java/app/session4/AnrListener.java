/*
 * Callback that receives a captured stack pair and a stall duration when a stall is reported.
 */
package app.session4;

import android.util.Pair;

public interface AnrListener {
    void onAnr(Pair stack, long duration);
}
