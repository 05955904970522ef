package shared;

/**
 * A shared camera-pipeline object, made once on first request.
 */
public final class SharedListener {
    public static volatile SharedListener instance;
    public final int kind;

    public SharedListener(int kind) {
        this.kind = kind;
    }
}
