package q0;

/** A seekable transition: q sets its target, o its play time in nanoseconds. */
public class n0_2 {
    public Object target;
    public long playTimeNanos;

    public void q(Object target) {
        this.target = target;
    }

    public void o(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }
}
