// Stand-in for an internal class of an SDK's view-masking rules (not in this tree), with only what
// app.core2.DispatchTask uses.
package app.core2;

import android.content.Context;

/** The tag rules use for a window: the class name of its context. */
public final class t6_2 {
    private t6_2() {
    }

    public static String a(Context context) {
        return context.getClass().getName();
    }
}
