/*
 * Draws a bitmap overlay as a visual effect. The first createEffectRenderer call scales the source
 * so its longer side is a quarter of the matching canvas side. The same call works out a placement
 * rectangle from the anchor and caches the scaled bitmap and the rectangle. It also recycles the
 * source when a new bitmap was made. Later calls reuse the cached bitmap with the given canvas
 * size. getRenderParamsProvider therefore needs that first call to have happened, or it throws.
 * Each instance has its own random UUID.
 */
package app.effects.render;

import kotlin.NoWhenBranchMatchedException;

import Ul.l;

import android.graphics.Bitmap;
import android.util.Size;

import app.sheet.content.VerificationUiFactory;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import effects.render.BitmapTextureRenderer;

import java.util.UUID;

public final class BitmapEffectDrawable implements VisualEffectDrawable {
    /**
     * Null until the first createEffectRenderer call; from then on it is the scaled copy used for
     * rendering.
     */
    public Bitmap drawBitmap;
    /**
     * Set together with drawBitmap. Reading it earlier throws.
     */
    public RenderParamsProvider renderParams;
    public final Bitmap sourceBitmap;
    public final VerificationUiFactory placement;
    public final UUID uuid;

    public BitmapEffectDrawable(Bitmap bitmap, VerificationUiFactory verificationUiFactory) {
        this.sourceBitmap = bitmap;
        this.placement = verificationUiFactory;
        this.uuid = UUID.randomUUID();
    }

    @Override
    public EffectRenderer createEffectRenderer(Size renderSizeCanvas) {
        float scaleFactor;
        l.f(renderSizeCanvas, "drawSize");
        // Scaling and placement run only once, so later calls with another canvas size keep the
        // first size and rectangle.
        if (this.drawBitmap == null) {
            Bitmap sourceBitmap = this.sourceBitmap;
            // the longer side of the bitmap is scaled to a quarter of the matching draw side
            int weight = sourceBitmap.getWidth() > sourceBitmap.getHeight() ? sourceBitmap.getWidth() : sourceBitmap.getHeight();
            // A square bitmap takes the width branch, because weight equals the width. Example: a
            // 400x200 bitmap on a 1920x1080 canvas gives scale 1920*0.25/400 = 1.2, which yields
            // 480x240.
            if (weight == sourceBitmap.getWidth()) {
                scaleFactor = renderSizeCanvas.getWidth() * 0.25f / sourceBitmap.getWidth();
            } else {
                scaleFactor = renderSizeCanvas.getHeight() * 0.25f / sourceBitmap.getHeight();
            }
            Bitmap scaledBitmapReference = Bitmap.createScaledBitmap(sourceBitmap, Wl.a_2.i(scaleFactor * sourceBitmap.getWidth()), Wl.a_2.i(scaleFactor * sourceBitmap.getHeight()), true);
            l.e(scaledBitmapReference, "createScaledBitmap(...)");
            Size scaledSize = new Size(scaledBitmapReference.getWidth(), scaledBitmapReference.getHeight());
            RectParams computedRenderRect;
            VerificationUiFactory alignment = this.placement;
            if (alignment instanceof OffsetAnchor) {
                // bottom-right corner, moved left by the offset
                float freeWidth = ((float) renderSizeCanvas.getWidth()) - scaledSize.getWidth();
                float offsetValue = ((OffsetAnchor)alignment).offset;
                float topLeftY = ((float) renderSizeCanvas.getHeight()) - scaledSize.getHeight() - 0f;
                float rightEdge = ((float) renderSizeCanvas.getWidth()) - offsetValue;
                float topY = ((float) renderSizeCanvas.getHeight()) - scaledSize.getHeight() - 0f;
                float leftMargin = ((float) renderSizeCanvas.getWidth()) - scaledSize.getWidth() - offsetValue;
                float bottomY = ((float) renderSizeCanvas.getHeight()) - 0f;
                float rightMargin = ((float) renderSizeCanvas.getWidth()) - offsetValue;
                float bottomY2 = ((float) renderSizeCanvas.getHeight()) - 0f;
                // The eight values are x,y pairs for the top-left, top-right, bottom-left and
                // bottom-right corners. For a 1920x1080 canvas, a 480x240 bitmap and offset 32,
                // they are (1408,840), (1888,840), (1408,1080) and (1888,1080).
                computedRenderRect = new RectParams(freeWidth - offsetValue, topLeftY, rightEdge, topY, leftMargin, bottomY, rightMargin, bottomY2);
            } else if (alignment instanceof CenterAnchor) {
                float leftX = (((float) renderSizeCanvas.getWidth()) - scaledSize.getWidth()) / 2f;
                float topLeftY = (((float) renderSizeCanvas.getHeight()) - scaledSize.getHeight()) / 2f;
                float rightEdge = ((float) renderSizeCanvas.getWidth()) - (((float) renderSizeCanvas.getWidth()) - scaledSize.getWidth()) / 2f;
                float topY = (((float) renderSizeCanvas.getHeight()) - scaledSize.getHeight()) / 2f;
                float leftMargin = (((float) renderSizeCanvas.getWidth()) - scaledSize.getWidth()) / 2f;
                float bottomY = ((float) renderSizeCanvas.getHeight()) - (((float) renderSizeCanvas.getHeight()) - scaledSize.getHeight()) / 2f;
                float rightMargin = ((float) renderSizeCanvas.getWidth()) - (((float) renderSizeCanvas.getWidth()) - scaledSize.getWidth()) / 2f;
                float bottomY2 = ((float) renderSizeCanvas.getHeight()) - (((float) renderSizeCanvas.getHeight()) - scaledSize.getHeight()) / 2f;
                // With 1920x1080 and 480x240, the left edge is (1920-480)/2 = 720 and the top edge
                // is (1080-240)/2 = 420. The right edge is 1200 and the bottom edge is 660.
                computedRenderRect = new RectParams(leftX, topLeftY, rightEdge, topY, leftMargin, bottomY, rightMargin, bottomY2);
            } else {
                // Only OffsetAnchor and CenterAnchor are handled; any other placement throws.
                throw new NoWhenBranchMatchedException();
            }
            this.drawBitmap = scaledBitmapReference;
            // createScaledBitmap can return the source itself when the size is unchanged.
            // Recycling only a different object keeps drawBitmap usable.
            if (!scaledBitmapReference.equals(sourceBitmap)) {
                sourceBitmap.recycle();
            }
            this.renderParams = computedRenderRect;
        }
        Bitmap drawBitmapReference = this.drawBitmap;
        if (drawBitmapReference != null) {
            return new BitmapTextureRenderer(drawBitmapReference, renderSizeCanvas);
        }
        l.k("drawBitmap");
        throw null;
    }

    @Override
    public String getCacheKey() {
        // The key comes from the source bitmap object, which this drawable keeps referencing even
        // after it has been recycled.
        return this.sourceBitmap.toString();
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        RenderParamsProvider params = this.renderParams;
        if (params != null) {
            return params;
        }
        l.k("params");
        throw null;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public UUID getUuid() {
        // The UUID is fixed at construction and never reassigned, so it stays the same across
        // renderer creations.
        UUID draftUuid = this.uuid;
        l.e(draftUuid, "uuid");
        return draftUuid;
    }
}
