package p0;

/** A holder of the animated value (a) that a seek animates; TrackLoadingJob kind 3 reads it. */
public final class S {
    public final Object a;

    public S(Object a) {
        this.a = a;
    }
}
