/*
 * Both builders return an ImageEffect holding a UUID, uri and rect; nothing is read from disk
 * until createEffectRenderer is called.
 */
package factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import effects.render.BitmapTextureRenderer;

import java.util.UUID;

/**
 * Builds the drawables of images placed on the video: the picture saved at uri, drawn where rect
 * says (the caller fills rect after creating the effect).
 */
public final class EffectFactory {
    private EffectFactory() {
    }

    public static VisualEffectDrawable createImageEffect(UUID uuid, Uri uri, RectParams rect) {
        return new ImageEffect(uuid, uri, rect);
    }

    /**
     * Builds exactly what createImageEffect builds; nothing in the result marks it as a board
     * image.
     */
    public static VisualEffectDrawable createBoardImageEffect(UUID uuid, Uri uri, RectParams rect) {
        return new ImageEffect(uuid, uri, rect);
    }

    /** An image file drawn as a bitmap texture. */
    static final class ImageEffect implements VisualEffectDrawable {
        private final UUID uuid;
        private final Uri uri;
        private final RectParams rect;

        ImageEffect(UUID uuid, Uri uri, RectParams rect) {
            this.uuid = uuid;
            this.uri = uri;
            this.rect = rect;
        }

        @Override
        public UUID getUuid() {
            return uuid;
        }

        @Override
        public int getType() {
            // Type 5 for every image effect, from either builder.
            return 5;
        }

        @Override
        public String getCacheKey() {
            // Two effects on the same uri share a cache key, whatever their UUID or rect.
            return uri.toString();
        }

        @Override
        public RenderParamsProvider getRenderParamsProvider() {
            // The caller's rect itself is returned, so values it fills in after creation are the
            // ones used.
            return rect;
        }

        @Override
        public EffectRenderer createEffectRenderer(Size size) {
            // Decodes the file afresh on each call, reading the uri's path as a local file path.
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            return new BitmapTextureRenderer(bitmap, size);
        }
    }
}
