/*
 * Builds, once at class load, a table indexed by MusicEditAction ordinal that gives four actions
 * the case numbers 1 to 4. Any constant not listed keeps 0.
 */
package app.zenteto;

public abstract class MusicEditActionSwitchMap {
    public static final int[] $SwitchMap$app$zenteto$MusicEditAction;

    static {
        int[] is = new int[MusicEditAction.values().length];
        // A constant missing at runtime is skipped by its catch instead of failing class
        // initialization.
        try {
            is[MusicEditAction.EDIT_MUSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MusicEditAction.START_VOICE_RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MusicEditAction.STOP_VOICE_RECORDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MusicEditAction.EDIT_VIDEO_VOLUME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$zenteto$MusicEditAction = is;
    }
}
