package support;

/** A limit on a count (the camera overlay keeps one of 12). */
public final class Limiter {
    public final int limit;

    public Limiter(int limit) {
        this.limit = limit;
    }
}
