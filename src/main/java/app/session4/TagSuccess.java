package app.session4;

/**
 * A screen tag that went through: its id (request time and activity id), the screen name, the
 * session epoch and the milliseconds from request to tag.
 */
public final class TagSuccess implements TagResultInfo {
    public final String id;
    public final String screenName;
    public final long epoch;
    public final long elapsedMs;

    public TagSuccess(String id, String screenName, long epoch, long elapsedMs) {
        this.id = id;
        this.screenName = screenName;
        this.epoch = epoch;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final String toString() {
        return "TagSuccess(id=" + this.id + ", screenName=" + this.screenName + ", epoch=" + this.epoch + ", elapsedMs=" + this.elapsedMs + ')';
    }
}
