package app.session4;

/**
 * Whether a tag request may go through now; a blocked one carries the reason.
 */
public final class TagDecision {
    public final boolean allowed;
    public final TagStatus reason;

    public TagDecision() {
        this.allowed = true;
        this.reason = null;
    }

    public TagDecision(TagStatus reason) {
        this.allowed = false;
        this.reason = reason;
    }
}
