// The media3 DefaultRenderersFactory under a renamed name: the player's renderers come from the real one.
package player;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

/** The renderers a player is built with; allowFallback lets a decoder fall back to another one. */
public final class RendererSettings {
    public final Context context;
    public boolean allowFallback;

    public RendererSettings(Context context) {
        this.context = context;
    }

    /** The real renderers factory with the settings made here. */
    public DefaultRenderersFactory factory() {
        return new DefaultRenderersFactory(context).setEnableDecoderFallback(allowFallback);
    }
}
