// The media3 ExoPlayer.Builder: builds a real androidx.media3 ExoPlayer.
package c3;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.TrackSelector;

/**
 * Holds what the callers set (renderers factory, and suppliers ConstantSupplier of the track selector e, the
 * load control f and the media source factory) and builds one player (E_2) from them; it may be
 * built once.
 */
public class ExoPlayerBuilder {
    public final Context context;
    public final Object renderersFactory;
    /** Set once the player was built (read as t and as built). */
    public boolean t;
    public boolean built;
    /** The track selector supplier. */
    public Object e;
    /** The load control supplier (set as f and as loadControlSupplier). */
    public Object f;
    public Object loadControlSupplier;
    public Object mediaSourceFactorySupplier;

    public ExoPlayerBuilder(Context context) {
        this(context, null);
    }

    public ExoPlayerBuilder(Context context, Object renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    /** The value a supplier holds. */
    private static Object value(Object supplier) {
        return supplier instanceof ConstantSupplier ? ((ConstantSupplier) supplier).get() : supplier;
    }

    /** build. */
    public E_2 a() {
        if (t) {
            throw new IllegalStateException();
        }
        t = true;
        built = true;
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        Object renderers = renderersFactory instanceof player.RendererSettings
                ? ((player.RendererSettings) renderersFactory).factory() : renderersFactory;
        if (renderers != null) {
            builder.setRenderersFactory((RenderersFactory) renderers);
        }
        Object trackSelector = value(e);
        if (trackSelector != null) {
            builder.setTrackSelector((TrackSelector) trackSelector);
        }
        Object loadControl = value(f != null ? f : loadControlSupplier);
        if (loadControl != null) {
            builder.setLoadControl((LoadControl) loadControl);
        }
        Object sourceFactory = value(mediaSourceFactorySupplier);
        if (sourceFactory instanceof source.MediaSourceFactory) {
            builder.setMediaSourceFactory(((source.MediaSourceFactory) sourceFactory).factory);
        } else if (sourceFactory != null) {
            builder.setMediaSourceFactory((MediaSource.Factory) sourceFactory);
        }
        return new E_2(builder.build());
    }

    public E_2 build() {
        return a();
    }
}
