/*
 * Describes a LUT colour effect for a video. The constructor turns the LUT bitmap into a byte
 * buffer, records its size and derives the LUT side length. createEffectRenderer then hands these
 * values to a new LutEffectRenderer. Each instance gets a random UUID, and getCacheKey returns the
 * key passed in.
 */
package effect.lut;

import android.graphics.Bitmap;
import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import com.fenriro.sdk.core.lut.LutUtils;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class LutEffectDrawable implements VisualEffectDrawable {

    public final String cacheKey;
    public final Size videoSize;
    public final ByteBuffer lutBuffer;
    public final int lutWidth;
    public final int lutHeight;
    public final int lutSide;
    public final UUID uuid;

    public LutEffectDrawable(String pathKey, Size videoSize, Bitmap lutBitmap) {
        this.cacheKey = pathKey;
        this.videoSize = videoSize;
        this.lutBuffer = LutUtils.b(lutBitmap);
        this.lutWidth = lutBitmap.getWidth();
        this.lutHeight = lutBitmap.getHeight();
        this.lutSide = LutUtils.a(lutWidth, lutHeight);
        this.uuid = UUID.randomUUID();

        // Construction fails when the side derived from width and height is 0. Every drawable that
        // is built therefore has a non-zero side, which the renderer divides by.
        if (lutSide == 0) {
            throw new RuntimeException(" Wrong LUT Side ");
        }
    }

    @Override
    public final UUID getUuid() {
        return uuid;
    }

    @Override
    public final EffectRenderer createEffectRenderer(Size drawSize) {
        // drawSize is not used, and the renderer gets the video size instead. Every renderer
        // shares this one buffer, and each rewinds it before reading.
        return new LutEffectRenderer(lutBuffer, lutWidth, lutHeight, lutSide, videoSize);
    }

    @Override
    public final RenderParamsProvider getRenderParamsProvider() {
        return new RenderParamsProviderImpl(0);
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final String getCacheKey() {
        return cacheKey;
    }
}
