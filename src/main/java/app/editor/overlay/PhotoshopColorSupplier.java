/*
 * Supplies a size or paint for a PhotoshopColorPickerView, chosen by type. Types 0 to 2 read one
 * dimension resource each and return it as a Float pixel size. Any other type builds a new
 * anti-aliased white stroke Paint whose width comes from the view's thumbSize value. Nothing is
 * cached here, so each call re-reads resources or makes a new Paint.
 */
package app.editor.overlay;

import android.graphics.Paint;

import com.fenriro.sdk.veui.ui.widget.PhotoshopColorPickerView;

import El.h_2;

import Tl.a_2;

public final class PhotoshopColorSupplier implements a_2 {
    public final int type;
    public final PhotoshopColorPickerView view;

    public PhotoshopColorSupplier(PhotoshopColorPickerView photoshopColorPickerView, int i) {
        this.type = i;
        this.view = photoshopColorPickerView;
    }

    @Override
    public final Object d() {
        float size;
        Paint paint;
        switch (this.type) {
            case 0:
                int i = 0;
                // getDimensionPixelSize returns an int pixel value for the current display, which
                // is widened to a Float below.
                int dimensionPixelSize = this.view.getResources().getDimensionPixelSize(2131166175);
                size = Float.valueOf(dimensionPixelSize);
                break;
            case 1:
                int i2 = 0;
                int dimensionPixelSize2 = this.view.getResources().getDimensionPixelSize(2131165421);
                size = Float.valueOf(dimensionPixelSize2);
                break;
            case 2:
                int i3 = 0;
                int dimensionPixelSize3 = this.view.getResources().getDimensionPixelSize(2131165422);
                size = Float.valueOf(dimensionPixelSize3);
                break;
            default:
                int i4 = 0;
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white in ARGB.
                paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(-1);
                // The stroke width follows thumbSize at call time, so a paint built before a
                // thumbSize change keeps the old width.
                paint.setStrokeWidth(((Number) ((h_2) this.view.thumbSize).getValue()).floatValue());
                return paint;
        }
        return size;
    }
}
