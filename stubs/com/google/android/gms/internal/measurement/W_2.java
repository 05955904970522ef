// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

/**
 * An activity as the measurement lifecycle callbacks see it: its identity (a), class name (b) and
 * intent (c). Two wrappers of the same activity are equal, so a wrapper made in one callback
 * matches the one kept from an earlier callback.
 */
public final class W_2 {
    public final int a;
    public final String b;
    public final Intent c;

    public W_2(int a, String b, Intent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static W_2 p(Activity activity) {
        return new W_2(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof W_2 && ((W_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }
}
