package app.slideshow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Size;

/**
 * Scales a picture onto a frame of the video's size, centered. Kind 1 fits the whole picture
 * inside the frame (black bars), kind 2 covers the frame (the overflow is cropped), kind 0 takes a
 * scale between the two (the geometric mean), so a picture of another shape is partly cropped and
 * partly barred.
 */
public final class BitmapScaler {
    public final int kind;

    public BitmapScaler(int kind) {
        this.kind = kind;
    }

    /** A new frame-sized bitmap; recycleSource says whether source is recycled afterwards. */
    public Bitmap scale(Size size, Bitmap source, boolean recycleSource) {
        int width = size.getWidth();
        int height = size.getHeight();
        float fit = Math.min(width / (float) source.getWidth(), height / (float) source.getHeight());
        float cover = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        float scale;
        switch (this.kind) {
            case 1:
                scale = fit;
                break;
            case 2:
                scale = cover;
                break;
            default:
                scale = (float) Math.sqrt(fit * cover);
                break;
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (recycleSource) {
            source.recycle();
        }
        return frame;
    }
}
