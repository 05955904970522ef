/*
 * Draws a horizontally scrolling strip of bitmap frames inside a rounded clip. onSizeChanged
 * derives the cell size from the view height and the aspect ratio, computes the rotated source
 * bounds and builds the clip path. onDraw reads these together with frames, scrollOffset,
 * frameScale and rotation. For each cell it crops the bitmap to the cell's proportions, rotates
 * and scales the canvas around the cell's center, and draws the bitmap into the cell. Missing
 * bitmaps are replaced so that every cell is drawn.
 */
package app.timeline;

import Fl.o_2;
import Fl.w_2;

import Wl.a_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DpToPx;

import java.util.List;

public final class FrameStripView extends View {
    /**
     * When null, a ratio of 1.25 is used; the value is read only on size changes.
     */
    public AspectRatioProvider aspectRatioProvider;
    public final Paint backgroundPaint;
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the scaled thumbnails.
     */
    public final Paint bitmapPaint = new Paint(2);
    public final Path clipPath = new Path();
    /**
     * Read only in onSizeChanged, so changing it takes effect at the next size change.
     */
    public float cornerRadius;
    /**
     * Multiplies the cell width in onDraw; at 1.0 a cell is exactly frameHeight pixels wide.
     */
    public double frameScale = 1.0d;
    public final RectF frameRect = new RectF();
    /**
     * Despite its name, this holds the cell width in pixels, for example 125 for a height of 100
     * at ratio 1.25.
     */
    public int frameHeight;
    public final RectF srcRect = new RectF();
    public final Rect bitmapSubRect = new Rect();
    /**
     * Unrotated cell bounds whose width and height are swapped for quarter turns; onDraw divides
     * by them to scale the canvas.
     */
    public final RectF frameSrc = new RectF();
    public List frames = w_2.a;
    /**
     * Horizontal scroll position in pixels from the start of the first frame.
     */
    public double scrollOffset;
    public int selectedIndex = -1;
    public final Matrix scaleMatrix = new Matrix();
    public Rotation rotation = Rotation.ROTATION_0;
    /**
     * A 1×1 blank bitmap used when neither a frame nor a fallback exists.
     */
    public final Bitmap emptyFrame;

    /**
     * For 0 or 180 degrees frameSrc is frameHeight by height, for 90 or 270 it is height by
     * frameHeight. With 125 and 100 at 90 degrees, onDraw then scales both axes by 125/100 = 1.25.
     * A change of rotation needs a call here, or onDraw keeps scaling with the old bounds.
     */
    public final void updateRotatedBounds(Rotation rotation2) {
        if (rotation2.getAngle() % 180 == 0) {
            this.frameSrc.set(0.0f, 0.0f, (float) this.frameHeight, (float) getHeight());
        } else {
            this.frameSrc.set(0.0f, 0.0f, (float) getHeight(), (float) this.frameHeight);
        }
    }

    public FrameStripView(Context context) {
        super(context, null, 0);
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        this.emptyFrame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        Integer inset = 1;
        AspectRatioProvider aspectRatioProvider2 = this.aspectRatioProvider;
        // The cell width is the view height times the ratio: a height of 100 gives a_2.i(125.0).
        this.frameHeight = a_2.i(((float) height) * (aspectRatioProvider2 != null ? aspectRatioProvider2.getAspectRatio() : 1.25f));
        updateRotatedBounds(this.rotation);
        this.clipPath.reset();
        // The clip is inset on the left and right by DpToPx.b(inset).
        float left = DpToPx.b(inset) + 0.0f;
        float right = getWidth() - DpToPx.b(inset);
        float bottom = getHeight();
        this.clipPath.addRoundRect(left, 0.0f, right, bottom, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Everything after this stays inside the rounded path, including cells that reach past it.
        canvas.clipPath(this.clipPath);
        // Fills the strip with white (-1) so gaps and transparent pixels show a background.
        canvas.drawPath(this.clipPath, this.backgroundPaint);
        double frameWidth = ((double) this.frameHeight) * this.frameScale;
        double offset = this.scrollOffset;
        // With frameWidth 125 and offset 300, firstFrameIndex is 2 and the translation is 250 -
        // 300 = -50, so cell 2 starts 50 pixels left of the view.
        int firstFrameIndex = (int) (offset / frameWidth);
        canvas.translate((float) ((((double) firstFrameIndex) * frameWidth) - offset), 0.0f);
        // One cell before the first visible one is drawn as well; max with 0 keeps the index valid
        // at the start.
        int i = firstFrameIndex - 1;
        if (i < 0) {
            i = 0;
        }
        int lastIndex = this.frames.size();
        for (; i < lastIndex; i++) {
            // Positions are relative to firstFrameIndex because the canvas was already translated
            // by its offset.
            double left = ((double) (i - firstFrameIndex)) * frameWidth;
            float bottom = (float) getHeight();
            this.frameRect.set((float) left, 0.0f, (float) (left + frameWidth), bottom);
            // Each cell's clip, rotation and scale are undone in the finally block, while the
            // earlier translate is kept for all cells.
            int save = canvas.save();
            try {
                Bitmap frame = (Bitmap) this.frames.get(i);
                if (frame == null) {
                    // A null entry falls back to o_2.H(frames), and to emptyFrame if that is also
                    // null.
                    frame = (Bitmap) o_2.H(this.frames);
                    if (frame == null) {
                        frame = this.emptyFrame;
                    }
                }
                double frameHeightOriginal = (double) frame.getHeight();
                double frameWidthOriginal = (double) frame.getWidth();
                double viewHeight = (double) getHeight();
                double targetWidth = (double) this.frameHeight;
                // Crop the bitmap so it fills the frame cell without distortion.
                double fittingHeight = frameHeightOriginal * targetWidth / frameWidthOriginal;
                double fittingWidth = frameWidthOriginal * viewHeight / frameHeightOriginal;
                double verticalOffset = (fittingHeight - viewHeight) / fittingHeight * frameHeightOriginal / 2.0d;
                if (verticalOffset < 0.0d) {
                    verticalOffset = 0.0d;
                }
                double horizontalOffset = (fittingWidth - targetWidth) / fittingWidth * frameWidthOriginal / 2.0d;
                if (horizontalOffset < 0.0d) {
                    horizontalOffset = 0.0d;
                }
                this.bitmapSubRect.set((int) horizontalOffset, (int) verticalOffset, (int) (frameWidthOriginal - horizontalOffset), (int) (frameHeightOriginal - verticalOffset));
                float cX = this.frameRect.centerX();
                float cY = this.frameRect.centerY();
                canvas.clipRect(this.frameRect);
                canvas.rotate((float) this.rotation.getAngle(), cX, cY);
                // At 0 degrees both factors are 1. For quarter turns they stretch the rotated
                // bitmap so it still covers the cell.
                canvas.scale(((float) this.frameHeight) / this.frameSrc.width(), this.frameSrc.height() / ((float) getHeight()), cX, cY);
                // The destination and source rects are rotated about their own centers, so after
                // the canvas rotation they line up with the cell again.
                this.scaleMatrix.setRotate((float) this.rotation.getAngle(), this.frameRect.centerX(), this.frameRect.centerY());
                this.scaleMatrix.mapRect(this.frameRect);
                this.srcRect.set(this.bitmapSubRect);
                this.scaleMatrix.setRotate((float) this.rotation.getAngle(), this.srcRect.centerX(), this.srcRect.centerY());
                this.scaleMatrix.mapRect(this.srcRect);
                // roundOut widens the rotated float rect to whole pixels for drawBitmap's integer
                // source rect.
                this.srcRect.roundOut(this.bitmapSubRect);
                canvas.drawBitmap(frame, this.bitmapSubRect, this.frameRect, this.bitmapPaint);
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }
}
