package config;

/**
 * Wraps a session configuration; kind tells which wrapper it is (app.media.core.AbstractDelegate
 * passes 2).
 */
public final class ValueWrapper implements TouchBlocker {
    public final SessionConfig config;
    public final int kind;

    public ValueWrapper(SessionConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
