package V8;

/**
 * A step that SuspendTaskLambda's kind 27 runs once it has waited ten seconds: first a(step),
 * then step.d(). The body is the implementer's d.
 */
public interface j0_2 {
    /** Runs before d; it has no work of its own in this build. */
    static void a(j0_2 step) {
    }

    void d();
}
