/*
 * Describes a mask effect by its Uri for an effect pipeline that must render it externally. It
 * supplies identity, name, type code and render parameters, but refuses to create its own
 * renderer. Each instance gets a random UUID at construction, while all instances share one cache
 * key.
 */
package app.mask;

import android.net.Uri;
import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualMaskEffectDrawable;

import effect.lut.RenderParamsProviderImpl;

import java.util.UUID;

public final class MaskEffectDrawable implements VisualMaskEffectDrawable {

    public final UUID uuid = UUID.randomUUID();

    public final Uri uri;

    public MaskEffectDrawable(Uri uri) {
        this.uri = uri;
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        // Returns a new provider with code 0 on each call.
        return new RenderParamsProviderImpl(0);
    }

    @Override
    public String getCacheKey() {
        // Constant for every mask, so cache entries keyed by it are shared regardless of Uri.
        return "MASK_SHADER_KEY";
    }

    @Override
    public String getName() {
        // The name is the Uri's last path segment, and Uri.EMPTY gives an empty string.
        // getLastPathSegment returns null when the Uri has no path segments, so the name can be
        // null.
        if (Uri.EMPTY.equals(uri)) {
            return "";
        } else {
            try {
                return uri.getLastPathSegment();
            } catch (IllegalArgumentException ignored) {
                return "";
            }
        }
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public EffectRenderer createEffectRenderer(Size previewSize) {
        // Always throws, so callers must draw masks with an external renderer.
        throw new RuntimeException(" For Mask Drawable use External render !!!");
    }

    @Override
    public Uri getEffectUri() {
        return uri;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }
}
