package app.session4;

/**
 * The session properties set through the public API, as one map held in values (kind 2: a
 * concurrent map).
 */
public final class SessionPropertyBag {
    public final int kind;
    public Object values;

    public SessionPropertyBag(int kind) {
        this.kind = kind;
    }
}
