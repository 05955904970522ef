/*
 * Verification outcome wrapping a VerifiedSettingsSuccess result, with equality and the hash taken
 * from that result.
 */
package app.session4;

public final class VerificationSuccess extends VerificationOutcome {
    public final VerifiedSettingsSuccess result;

    public VerificationSuccess(VerifiedSettingsSuccess verifiedSettingsSuccess) {
        // Stored without any check, but hashCode dereferences it, so it must be non-null.
        this.result = verifiedSettingsSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationSuccess)) {
            return false;
        }
        VerificationSuccess verificationSuccess = (VerificationSuccess) obj;
        return Ul.l.a(this.result, verificationSuccess.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label ValidTokens rather than the class name.
        return "ValidTokens(result=" + this.result + ")";
    }
}
