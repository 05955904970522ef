/*
 * Draws a stroked oval with the stored brush, rotated by an animated value, as a Canvas draw
 * callback. The canvas is saved, transformed and restored around the single draw call.
 */
package app.sheet.content;

import androidx.compose.runtime.State;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

import f1.DrawScopeCalls;

import app.account.ui.PackedOffset;
import app.account.ui.PackedSize;

public final class ProgressCanvasDrawer implements Tl.k_2 {
    public final State animatedValue;
    public final androidx.compose.ui.graphics.Brush brush;
    public final float strokeWidth;

    public ProgressCanvasDrawer(float strokeWidth, State animatedValue, androidx.compose.ui.graphics.Brush brush) {
        this.strokeWidth = strokeWidth;
        this.animatedValue = animatedValue;
        this.brush = brush;
    }

    @Override
    public final Object a(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        Ul.l.f(scope, "$this$Canvas");
        float minSize = c1.f_2.c(DrawScopeCalls.size(scope));
        float strokePx = DrawScopeCalls.toPx(scope, this.strokeWidth);
        // Subtracting the stroke width keeps the stroke, which is centred on the outline, within
        // minSize: inset works out to strokePx / 2, so minSize 100 and an 8 px stroke give
        // diameter 92 at offset (4, 4).
        float diameter = minSize - strokePx;
        float inset = (minSize / 2.0f) - (diameter / 2.0f);
        long topLeft = PackedOffset.a(inset, inset);
        DrawContext drawContext = scope.getDrawContext();
        long previousSize = DrawScopeCalls.size(drawContext);
        drawContext.getCanvas().save();
        try {
            DrawTransform transform = drawContext.getTransform();
            DrawContext innerContext = drawContext;
            // The animated value is read inside the draw callback and must be a Number; it is the
            // rotation amount, applied about the point halfway along both size components.
            float value = ((Number) this.animatedValue.getValue()).floatValue();
            float width = c1.f_2.d(DrawScopeCalls.size(innerContext));
            float half = 2;
            DrawScopeCalls.rotate(transform, PackedOffset.a(width / half, c1.f_2.b(DrawScopeCalls.size(innerContext)) / half), value);
            DrawScopeCalls.drawOval(scope, this.brush, topLeft, PackedSize.a(diameter, diameter), DrawScopeCalls.stroke(strokePx, 0.0f, 1, 0, 26));
        } finally {
            // Runs in finally so it follows the save above even if drawing throws.
            DrawScopeCalls.restore(drawContext, previousSize);
        }
        return El.C_2.a;
    }
}
