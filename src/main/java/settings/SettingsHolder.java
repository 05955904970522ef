package settings;

import android.content.Context;

import appinfo.AppNameResolver;
import callbacks.FrameCallback;
import callbacks.StatusCallback;
import graphics.canvas.DrawScope;

/**
 * Holds the app's context (for its settings store) and the settings of a media pipeline: its
 * listener, frame callback, error listener and audio session id (timestamp).
 */
public class SettingsHolder {
    public final Context context;
    public final Settings settings = new Settings();

    public SettingsHolder() {
        this.context = AppNameResolver.getContext();
    }

    public static final class Settings {
        public DrawScope listener;
        public FrameCallback callback;
        public StatusCallback errorListener;
        public long timestamp;
    }
}
