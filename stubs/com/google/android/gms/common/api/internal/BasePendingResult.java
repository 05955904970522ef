// Stand-in for a Google Play services type (a pending API result), not the real SDK.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/** A result that is not ready yet; it can be failed with a status before it is. */
public abstract class BasePendingResult<R> {

    private Status failure;
    private boolean ready;

    /** Fails the result with status unless it is ready already. */
    public final synchronized void e(Status status) {
        if (!ready) {
            failure = status;
            ready = true;
        }
    }
}
