// Stand-in for the seek parameters of the media3 ExoPlayer library (not served), not the real one.
package c3;

/** How far a seek may land from the asked position: c seeks exactly, d is the default (exact too). */
public final class j0_2 {
    public static final j0_2 c = new j0_2(0L, 0L);
    public static final j0_2 d = c;

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public j0_2(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
