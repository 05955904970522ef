// Stand-in for a payment SDK type (Stripe), not the real SDK.
package signup;

import signup2.LinkStep;

/** The Link sign-up screen's state: the entries, whether sign-up is enabled or submitting, and the step. */
public final class SignUpState {
    public final FieldsState fields;
    public final boolean enabled;
    public final boolean submitting;
    public final LinkStep step;

    public SignUpState(FieldsState fields, boolean enabled, boolean submitting, LinkStep step) {
        this.fields = fields;
        this.enabled = enabled;
        this.submitting = submitting;
        this.step = step;
    }

    /** A copy with the given values; a set bit of mask (bit 0 fields ... bit 3 step) keeps the current value. */
    public static SignUpState copy$default(SignUpState state, FieldsState fields, boolean enabled, boolean submitting, LinkStep step, int mask) {
        return new SignUpState((mask & 1) != 0 ? state.fields : fields, (mask & 2) != 0 ? state.enabled : enabled,
                (mask & 4) != 0 ? state.submitting : submitting, (mask & 8) != 0 ? state.step : step);
    }
}
