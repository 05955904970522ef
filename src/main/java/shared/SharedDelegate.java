package shared;

/**
 * A shared camera-pipeline object, made once on first request.
 */
public final class SharedDelegate {
    public static volatile SharedDelegate instance;
}
