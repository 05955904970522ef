package effects.render;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import app.video.PageSizeIndex;
import effects.timed.VisualTimedEffectData;

import java.util.UUID;

/**
 * A bitmap placed on the video (rendered text, a drawing or a sticker): drawn as a texture where
 * rect says. The type is the effect kind the maker gives.
 */
public final class BitmapEffectDrawable implements VisualEffectDrawable {
    public final UUID uuid;
    public final Bitmap bitmap;
    public final RectParams rect;
    public final int type;

    public BitmapEffectDrawable(UUID uuid, Bitmap bitmap, RectParams rect, int type) {
        this.uuid = uuid;
        this.bitmap = bitmap;
        this.rect = rect;
        this.type = type;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getCacheKey() {
        return bitmap.toString();
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        return rect;
    }

    @Override
    public EffectRenderer createEffectRenderer(Size size) {
        return new BitmapTextureRenderer(bitmap, size);
    }

    /**
     * The timeline item of this bitmap from startMs for durationMs on the given timeline line,
     * its ends placed on the pages of durationHelper; it carries the uuid as its stable id.
     */
    public VisualTimedEffectData createTimedEffect(PageSizeIndex durationHelper, int startMs, int durationMs, ParcelUuid uuid, int timelineIndex) {
        int endMs = startMs + durationMs;
        return new VisualTimedEffectData(this, durationHelper.getPosition(startMs), startMs, durationHelper.getPosition(endMs), endMs,
                timelineIndex, Uri.EMPTY, "", true, uuid, false);
    }
}
