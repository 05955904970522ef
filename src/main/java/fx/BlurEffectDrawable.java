package fx;

import android.graphics.Bitmap;
import android.util.Size;

import app.transition.EmptyEffectRenderer;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import java.util.UUID;

/**
 * A blur region restored or added on the editor's timeline (type 6, drawn as a full pass by the
 * effects drawer): its id, the mask bitmap of the region's shape, the region's placement and the
 * blur intensity. GL rendering is a stand-in here: the renderer draws nothing.
 */
public final class BlurEffectDrawable implements VisualEffectDrawable {
    public final UUID uuid;
    public final Bitmap maskBitmap;
    public final RectParams params;
    public final int intensity;

    public BlurEffectDrawable(UUID uuid, Bitmap maskBitmap, RectParams params, int intensity) {
        this.uuid = uuid;
        this.maskBitmap = maskBitmap;
        this.params = params;
        this.intensity = intensity;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public String getCacheKey() {
        // Each region has its own mask, so renderers are not shared between regions.
        return BlurEffectDrawable.class.getSimpleName() + uuid;
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        return params;
    }

    @Override
    public EffectRenderer createEffectRenderer(Size size) {
        return new EmptyEffectRenderer();
    }
}
