package p0;

/** An event that carries the animation spec (o) a seek runs with; TrackLoadingJob kind 3 reads it. */
public final class U_2 {
    public final Object o;

    public U_2(Object o) {
        this.o = o;
    }
}
