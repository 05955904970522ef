package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.ObjectEffect;

/**
 * Blur masks: a bitmap of the video frame's size, transparent except for the blurred area, which is
 * opaque white in the blur's shape (a rectangle, or an oval for the circle shape), placed, scaled
 * and rotated as the effect's coordinates say.
 */
public final class BlurMasks {

    private BlurMasks() {
    }

    /** A new width by height mask for coordinates and shape. */
    public static Bitmap b(int width, int height, ObjectEffectCoordinatesParams coordinates, ObjectEffect.BlurEffect.ShapeType shape) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        c(mask, coordinates, shape);
        return mask;
    }

    /** Redraws mask for coordinates and shape. */
    public static void c(Bitmap mask, ObjectEffectCoordinatesParams coordinates, ObjectEffect.BlurEffect.ShapeType shape) {
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        float x = coordinates.getX();
        float y = coordinates.getY();
        float width = coordinates.getWidth();
        float height = coordinates.getHeight();
        float centerX = x + width / 2f;
        float centerY = y + height / 2f;
        float scale = coordinates.getScale() > 0f ? coordinates.getScale() : 1f;
        canvas.save();
        canvas.rotate(coordinates.getRotation(), centerX, centerY);
        canvas.scale(scale, scale, centerX, centerY);
        RectF area = new RectF(x, y, x + width, y + height);
        if (shape instanceof com.fenriro.sdk.veui.domain.effects.CircleShapeType) {
            canvas.drawOval(area, paint);
        } else {
            canvas.drawRect(area, paint);
        }
        canvas.restore();
    }
}
