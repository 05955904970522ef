package styleable;

import com.fenriro.sdk.veui.R;

/** Styleable attribute arrays of the editor's sound wave views. */
public final class Styleables {
    public static final int[] waveView = R.styleable.SoundWave;

    private Styleables() {
    }
}
