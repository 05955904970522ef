/*
 * Paints a rounded-rectangle background behind each text line, sized from the owning view's layout
 * line bounds widened by horizontal padding. The view is held weakly, and one shared path is
 * rebuilt on every drawBackground call. If the view is gone or the line is too narrow, an empty
 * path is drawn.
 */
package app.editor2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.style.LineBackgroundSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import Ul.l;

import java.lang.ref.WeakReference;

public final class RoundedBackgroundSpan implements LineBackgroundSpan {
    public final Paint paint;
    public final Path path;
    public final float padding;
    public final RectF rect;
    public final float radius;
    /**
     * Held weakly so that the span, which lives inside the text, does not keep the view alive;
     * drawBackground handles a cleared reference.
     */
    public final WeakReference viewRef;

    public RoundedBackgroundSpan(float f, float f2, int i, EditText textView) {
        l.f(textView, "textView");
        this.padding = f;
        this.radius = f2;
        this.viewRef = new WeakReference(textView);
        this.rect = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
        Paint paint = new Paint(1);
        paint.setColor(i);
        this.paint = paint;
        this.path = new Path();
    }

    @Override // android.text.style.LineBackgroundSpan
    public final void drawBackground(Canvas canvas, Paint p, int i, int i2, int i3, int i4, int i5, CharSequence text, int i6, int i7, int i8) {
        Layout layout;
        l.f(canvas, "canvas");
        l.f(p, "p");
        l.f(text, "text");
        Path path = this.path;
        // Reset first, so a line that gets no outline draws an empty path instead of the previous
        // line's shape.
        path.reset();
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null) {
            layout = textView.getLayout();
        } else {
            layout = null;
        }
        if (layout != null) {
            float f = this.padding;
            // i8 is the line number; the bounds come from the view's layout rather than the top
            // and bottom arguments, widened only on left and right. E.g. a line from 10 to 110
            // with padding 8 gives a rect from 2 to 118.
            float lineLeft = layout.getLineLeft(i8) - f;
            float lineTop = layout.getLineTop(i8);
            float lineRight = layout.getLineRight(i8) + f;
            float lineBottom = layout.getLineBottom(i8);
            RectF rectF = this.rect;
            rectF.set(lineLeft, lineTop, lineRight, lineBottom);
            // Lines narrower than the padding on both sides get no rounded outline
            if (!(rectF.width() <= (2.0f * f) + 1.0f)) {
                // Traces the edges with quadratic corners, using each rect corner as the control
                // point and radius as the distance from the corner where each curve starts and
                // ends.
                float f2 = rectF.left;
                float f3 = this.radius;
                path.moveTo(f2 + f3, rectF.top);
                float f4 = rectF.left;
                float f5 = rectF.top;
                path.quadTo(f4, f5, f4, f5 + f3);
                path.lineTo(rectF.left, rectF.bottom - f3);
                float f6 = rectF.left;
                float f7 = rectF.bottom;
                path.quadTo(f6, f7, f6 + f3, f7);
                path.lineTo(rectF.right - f3, rectF.bottom);
                float f8 = rectF.right;
                float f9 = rectF.bottom;
                path.quadTo(f8, f9, f8, f9 - f3);
                path.lineTo(rectF.right, rectF.top + f3);
                float f10 = rectF.right;
                float f11 = rectF.top;
                path.quadTo(f10, f11, f10 - f3, f11);
                path.close();
            }
        } else {
            Log.w("RoundedBackgroundColor", "Try to get access to view that was destroyed.", null);
        }
        // Runs even when the path is empty, which paints nothing.
        canvas.drawPath(path, this.paint);
    }
}
