/*
 * Maps each b8.f_2 constant's ordinal to a 1-based case number, from AVAILABLE as 1 to
 * NOT_AVAILABLE_SLIDESHOW_OR_PIP as 4, for use in switch statements. Each assignment is guarded,
 * so a missing constant leaves its slot at 0.
 */
package app.editor;

public abstract class SpeechStateMap {
    public static final int[] $SwitchMap$b8$f_2;

    static {
        int[] ordinals = new int[b8.f_2.values().length];
        try {
            ordinals[b8.f_2.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[b8.f_2.NO_SPEECH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[b8.f_2.NOT_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[b8.f_2.NOT_AVAILABLE_SLIDESHOW_OR_PIP.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$b8$f_2 = ordinals;
    }
}
