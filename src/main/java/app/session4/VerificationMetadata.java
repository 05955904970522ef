/*
 * Immutable record of one verification: when it happened, an optional TTL in seconds, optional
 * limits and two flags. The constructor takes a bit mask that swaps the passed values for
 * defaults. equals, hashCode and toString cover all five fields.
 */
package app.session4;

public final class VerificationMetadata {
    public final long verifiedAt;
    public final Long ttlSeconds;
    public final VerifyLimits verifyLimits;
    public final boolean isOfflineSession;
    public final boolean fallbackFromCache;

    // set bits in defaults select the default value of the matching field
    public VerificationMetadata(long verifiedAt, VerifyLimits verifyLimits, boolean isOfflineSession, int defaults) {
        // ttlSeconds never comes from a caller: bit 2 set gives null, and bit 2 clear gives 900.
        Long defaultTtl = 900L;
        // Bit 1 replaces the passed verifiedAt with the current epoch milliseconds.
        long time = (defaults & 1) != 0 ? System.currentTimeMillis() : verifiedAt;
        Long ttl = (defaults & 2) != 0 ? null : defaultTtl;
        // Bit 4 drops the passed limits to null.
        VerifyLimits limits = (defaults & 4) != 0 ? null : verifyLimits;
        // fallbackFromCache has no parameter: it is true unless bit 0x10 is set. Example: defaults
        // 0x13 gives verifiedAt as now, ttlSeconds null, the passed limits kept, and
        // fallbackFromCache false.
        boolean fromCache = (defaults & 0x10) == 0;
        this.verifiedAt = time;
        this.ttlSeconds = ttl;
        this.verifyLimits = limits;
        // isOfflineSession has no default bit and is always taken from the argument.
        this.isOfflineSession = isOfflineSession;
        this.fallbackFromCache = fromCache;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationMetadata)) {
            return false;
        }
        VerificationMetadata verificationMetadata = (VerificationMetadata) obj;
        return this.verifiedAt == verificationMetadata.verifiedAt && Ul.l.a(this.ttlSeconds, verificationMetadata.ttlSeconds) && Ul.l.a(this.verifyLimits, verificationMetadata.verifyLimits) && this.isOfflineSession == verificationMetadata.isOfflineSession && this.fallbackFromCache == verificationMetadata.fallbackFromCache;
    }

    public final int hashCode() {
        // Fields are folded with the 31 multiplier in declaration order; a null ttl or null limits
        // add 0.
        int hashCode = Long.hashCode(this.verifiedAt) * 31;
        Long l = this.ttlSeconds;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        VerifyLimits verifyLimits = this.verifyLimits;
        return Boolean.hashCode(this.fallbackFromCache) + SessionUtils.encodeFlag((hashCode2 + (verifyLimits != null ? verifyLimits.hashCode() : 0)) * 31, this.isOfflineSession);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VerificationMetadata(verifiedAt=");
        sb.append(this.verifiedAt);
        sb.append(", ttlSeconds=");
        sb.append(this.ttlSeconds);
        sb.append(", verifyLimits=");
        sb.append(this.verifyLimits);
        sb.append(", isOfflineSession=");
        sb.append(this.isOfflineSession);
        sb.append(", fallbackFromCache=");
        // The last flag and the closing parenthesis are handed to appendLast, which produces the
        // final string.
        return K.LogUtils.appendLast(sb, this.fallbackFromCache, ')');
    }
}
