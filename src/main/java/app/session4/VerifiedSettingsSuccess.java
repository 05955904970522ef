/*
 * Immutable success result that pairs verified remote settings with optional upload tokens,
 * verification metadata and the raw JSON response. Equality and text cover all four values.
 * hashCode dereferences the settings and the metadata directly, so those two must be non-null,
 * while the tokens and the raw response may be null.
 */
package app.session4;

import org.json.JSONObject;

public final class VerifiedSettingsSuccess extends FailureBase {
    public final VerificationMetadata metadata;
    public final JSONObject rawResponse;
    public final RemoteSettings verifiedSettings;
    public final UploadTokens uploadTokens;

    public VerifiedSettingsSuccess(RemoteSettings remoteSettings, UploadTokens uploadTokens, VerificationMetadata verificationMetadata, JSONObject rawResponse) {
        this.verifiedSettings = remoteSettings;
        this.uploadTokens = uploadTokens;
        this.metadata = verificationMetadata;
        this.rawResponse = rawResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedSettingsSuccess)) {
            return false;
        }
        VerifiedSettingsSuccess verifiedSettingsSuccess = (VerifiedSettingsSuccess) obj;
        if (Ul.l.a(this.verifiedSettings, verifiedSettingsSuccess.verifiedSettings) && Ul.l.a(this.uploadTokens, verifiedSettingsSuccess.uploadTokens) && Ul.l.a(this.metadata, verifiedSettingsSuccess.metadata) && Ul.l.a(this.rawResponse, verifiedSettingsSuccess.rawResponse)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the multiplier-31 pattern in field order: ((s*31 + t)*31 + m)*31 + r, where a
        // null t or r counts as 0. For example, s=1, t=0, m=2, r=0 gives ((31+0)*31+2)*31 = 29853.
        int hash = this.verifiedSettings.hashCode() * 31;
        UploadTokens uploadTokens = this.uploadTokens;
        int combined = (this.metadata.hashCode() + ((hash + (uploadTokens == null ? 0 : uploadTokens.hashCode())) * 31)) * 31;
        JSONObject rawResponse = this.rawResponse;
        return combined + (rawResponse != null ? rawResponse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Success(verifiedSettings=" + this.verifiedSettings + ", uploadTokens=" + this.uploadTokens + ", metadata=" + this.metadata + ", rawResponse=" + this.rawResponse + ")";
    }
}
