/*
 * Immutable pair of an expiry value and an optional cancel URL. equals checks expiresAt first, and
 * hashCode folds a null cancelUrl in as 0.
 */
package app.session4;

public final class UploadTokens {
    public final long expiresAt;
    public final String cancelUrl;

    public UploadTokens(long expiresAt, String cancelUrl) {
        this.expiresAt = expiresAt;
        this.cancelUrl = cancelUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadTokens)) {
            return false;
        }
        UploadTokens uploadTokens = (UploadTokens) obj;
        if (this.expiresAt != uploadTokens.expiresAt) {
            return false;
        }
        return Ul.l.a(this.cancelUrl, uploadTokens.cancelUrl);
    }

    public final int hashCode() {
        // For expiresAt 2 and a null cancelUrl the hash is Long.hashCode(2)*31 = 62.
        int hashCode = Long.hashCode(this.expiresAt) * 31;
        String str = this.cancelUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "UploadTokens(expiresAt=" + this.expiresAt + ", cancelUrl=" + this.cancelUrl + ')';
    }
}
