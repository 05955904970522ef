/*
 * Holds a bitmap together with its scale, a list of lines, a bounding RectF and a preferred x/y
 * position on the video. Instances are compared as values over all six fields.
 */
package app.editor.effects;

import android.graphics.Bitmap;
import android.graphics.RectF;

import logging.LogUtils;

import java.util.ArrayList;

public final class LineLayout {

    public final Bitmap bitmap;

    public final float scale;

    /**
     * Raw list; equality and hash depend on the equals and hashCode of its elements and on their
     * order.
     */
    public final ArrayList lines;

    /**
     * RectF is mutable and feeds hashCode, so changing it after the layout is stored as a hash key
     * strands that entry under its old hash.
     */
    public final RectF rect;

    public final float preferredVideoPositionX;

    public final float preferredVideoPositionY;

    public LineLayout(Bitmap bitmap, float scale, ArrayList lines, RectF rect, float preferredVideoPositionX, float preferredVideoPositionY) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.lines = lines;
        this.rect = rect;
        this.preferredVideoPositionX = preferredVideoPositionX;
        this.preferredVideoPositionY = preferredVideoPositionY;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LineLayout) {
                LineLayout lineLayout = (LineLayout) obj;
                // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from
                // -0.0, which keeps equals consistent with Float.hashCode.
                return this.bitmap.equals(lineLayout.bitmap) && Float.compare(this.scale, lineLayout.scale) == 0 && this.lines.equals(lineLayout.lines) && this.rect.equals(lineLayout.rect) && Float.compare(this.preferredVideoPositionX, lineLayout.preferredVideoPositionX) == 0 && Float.compare(this.preferredVideoPositionY, lineLayout.preferredVideoPositionY) == 0;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds bitmap, scale, lines, rect and the X position in that order, then adds the hash of
        // the Y position last.
        return Float.hashCode(this.preferredVideoPositionY) + ia.d_2.c((this.rect.hashCode() + LogUtils.addListHash(this.lines, ia.d_2.c(this.bitmap.hashCode() * 31, this.scale, 31), 31)) * 31, this.preferredVideoPositionX, 31);
    }

    public final String toString() {
        // Leaves out the bitmap and prints only the number of lines, not their contents.
        int size = this.lines.size();
        StringBuilder sb = new StringBuilder("scale = ");
        sb.append(this.scale);
        sb.append(", num lines = ");
        sb.append(size);
        sb.append(", preferredVideoPositionX = ");
        sb.append(this.preferredVideoPositionX);
        sb.append(", preferredVideoPositionY = ");
        sb.append(this.preferredVideoPositionY);
        sb.append(", rect = ");
        sb.append(this.rect);
        return sb.toString();
    }
}
