/*
 * Value key built from a CustomTabIntentBundle's status and retry count, with equals and hashCode
 * taken over those two plus two fixed null slots.
 */
package app.core2;

import browser.CustomTabIntentBundle;
import equality.EqualityUtils;
import java.util.Arrays;

public final class PaymentCacheKey {
    public final CacheStatus status;
    public final Integer retryCount;

    public PaymentCacheKey(CustomTabIntentBundle bundle) {
        this.status = (CacheStatus) bundle.status;
        this.retryCount = (Integer) bundle.retryCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentCacheKey)) return false;
        PaymentCacheKey other = (PaymentCacheKey)obj;
        // The two null-to-null checks are always true, so equality rests only on status and
        // retryCount.
        return (EqualityUtils.equal(this.status, other.status)
                && EqualityUtils.equal(this.retryCount, other.retryCount)
                && EqualityUtils.equal(null, null)
                && EqualityUtils.equal(null, null));
    }

    @Override
    public final int hashCode() {
        // Each trailing null multiplies the running Arrays.hashCode result by 31 and adds 0, so
        // only status and retryCount vary the hash.
        return Arrays.hashCode(new Object[] {
                this.status,
                this.retryCount,
                null,
                null
        });
    }
}
