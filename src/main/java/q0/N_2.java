package q0;

/**
 * A seek animation: start time (a), spec (b), finished flag (c), start value (d), start and end
 * velocities (e, f), duration (g) and remaining time (h), in nanoseconds.
 */
public final class N_2 {
    public long a;
    public Spec b;
    public boolean c;
    public float d;
    public final k_2 e = new k_2(0.0f);
    public k_2 f;
    public long g;
    public long h;

    /** An animation spec: n gives the velocity at a play time. */
    public interface Spec {
        Object n(long playTimeNanos, k_2 initialValue, Object targetValue, k_2 initialVelocity);
    }
}
