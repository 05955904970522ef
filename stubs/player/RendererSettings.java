// Stand-in for the default renderers factory of the media3 ExoPlayer library (not served), not the real one.
package player;

import android.content.Context;

/** The renderers a player is built with; allowFallback lets a decoder fall back to another one. */
public final class RendererSettings {
    public final Context context;
    public boolean allowFallback;

    public RendererSettings(Context context) {
        this.context = context;
    }
}
