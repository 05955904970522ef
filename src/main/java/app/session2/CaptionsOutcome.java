package app.session2;

import oh.ErrorDetail;

/** An error detail as its callback takes it (ValueForwarder kind 5). */
public final class CaptionsOutcome {
    public final ErrorDetail value;

    public CaptionsOutcome(ErrorDetail value) {
        this.value = value;
    }
}
