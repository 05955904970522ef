package callbacks;

/** The frame callback a media pipeline's settings hold (settings.SettingsHolder). */
public interface FrameCallback {
}
