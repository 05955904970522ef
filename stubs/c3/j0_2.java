// The media3 SeekParameters under its renamed name: hands on to a real androidx.media3 SeekParameters.
package c3;

import androidx.media3.exoplayer.SeekParameters;

/** How far a seek may land from the asked position: c seeks exactly, d is the default (exact too). */
public final class j0_2 {
    public static final j0_2 c = new j0_2(0L, 0L);
    public static final j0_2 d = c;

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;
    /** The real seek parameters. */
    public final SeekParameters parameters;

    public j0_2(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
        this.parameters = new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
    }
}
