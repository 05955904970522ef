package app.sheet.content;

import Xh.f1_2;

import androidx.compose.runtime.State;

import app.integration.E_2;

import app.account.ui.B3_2;
import app.account.ui.E3_2;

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
        f1.d_2 scope = (f1.d_2) scopeArg;
        Ul.l.f(scope, "$this$Canvas");
        float minSize = c1.f_2.c(scope.b());
        float strokePx = scope.Y(this.strokeWidth);
        // The inset always works out to half the stroke. For example, minSize 100 and stroke 8
        // give diameter 92 and inset 4.
        float diameter = minSize - strokePx;
        float inset = (minSize / 2.0f) - (diameter / 2.0f);
        long topLeft = B3_2.a(inset, inset);
        E_2 drawContext = scope.Z();
        long previousSize = drawContext.C();
        // The finally block restores the previous size even if drawing throws, so the transform
        // below does not carry into later draws.
        drawContext.s().f();
        try {
            f1_2 transform = (f1_2) drawContext.b;
            E_2 innerContext = (E_2) transform.b;
            float value = ((Number) this.animatedValue.getValue()).floatValue();
            float width = c1.f_2.d(innerContext.C());
            float half = 2;
            // Passes the centre of the inner size, so 200 by 100 gives 100, 50.
            transform.L(B3_2.a(width / half, c1.f_2.b(innerContext.C()) / half), value);
            scope.W(this.brush, topLeft, E3_2.a(diameter, diameter), new f1.h_2(strokePx, 0.0f, 1, 0, 26));
        } finally {
            ia.d_2.A(drawContext, previousSize);
        }
        return El.C_2.a;
    }
}
