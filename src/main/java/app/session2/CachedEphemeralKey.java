/*
 * Immutable value pairing a non-null EphemeralKeyResult with a long date, with equality, hashing
 * and text all derived from both fields. Two instances are equal only when their results are equal
 * by equals and their dates match exactly.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

public final class CachedEphemeralKey {
    public final EphemeralKeyResult result;
    public final long date;

    public CachedEphemeralKey(EphemeralKeyResult result, long date) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedEphemeralKey)) {
            return false;
        }
        CachedEphemeralKey cachedEphemeralKey = (CachedEphemeralKey) obj;
        if (!Intrinsics.areEqual(this.result, cachedEphemeralKey.result)) {
            return false;
        }
        return this.date == cachedEphemeralKey.date;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the result's hash plus Long.hashCode(date), so instances that equals
        // treats as equal always hash alike.
        int hashCode = this.result.hashCode() * 31;
        return Long.hashCode(this.date) + hashCode;
    }

    @Override
    public final String toString() {
        return "CachedCustomerEphemeralKey(result=" + this.result + ", date=" + this.date + ")";
    }
}
