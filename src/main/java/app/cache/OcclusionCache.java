package app.cache;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.uxcam.screenshot.model.UXCamBlur;

/** Blurs screenshots for blur occlusions. */
public final class OcclusionCache {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * Blurs the bitmap in place: it is scaled down by the blur radius and drawn back scaled up, so
     * a larger radius gives a coarser picture.
     */
    public void applyBlur(UXCamBlur occlusion, Activity activity, Bitmap bitmap) {
        int radius = Math.max(1, occlusion.getBlurRadius());
        int width = Math.max(1, bitmap.getWidth() / radius);
        int height = Math.max(1, bitmap.getHeight() / radius);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        new Canvas(bitmap).drawBitmap(small, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        small.recycle();
    }
}
