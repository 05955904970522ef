package app.session4;

/**
 * A screen tag that did not go through: the status and a detail message.
 */
public final class TagResult implements TagResultInfo {
    public final TagStatus status;
    public final String detail;

    public TagResult(TagStatus status, String detail) {
        this.status = status;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        return "TagResult(status=" + this.status + ", detail=" + this.detail + ')';
    }
}
