// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK;
// it sits in this package because its callers name it here.
package io.flutter.embedding.engine.renderer;

/**
 * Runs one exposure step at time (elapsed realtime) on the measurement worker: with the exposure
 * timer it starts an exposure (a screen was resumed), with the screen service it ends the current
 * one (an activity was paused while screens are not reported).
 */
public final class k_2 implements Runnable {
    private final Object target;
    private final long time;

    public k_2(Object target, long time) {
        this.target = target;
        this.time = time;
    }

    @Override
    public void run() {
        if (target instanceof mb.u_2) {
            ((mb.u_2) target).b = time;
        } else {
            mb.O0_2 tracker = (mb.O0_2) target;
            tracker.a_3.n.endExposure(time, null);
        }
    }
}
