package te;

/** A screen's logger: the tag its messages go out under. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
