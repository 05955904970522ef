// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (Render, format, getPluralString, render, renderText); the stand-in draws nothing. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static void Render(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed, int defaults) {
    }

    public static void format(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed, int defaults) {
    }

    public static void getPluralString(Object p0, Object p1, Object p2, Composer composer, int changed) {
    }

    public static void render(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed, int defaults) {
    }

    public static void renderText(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer composer, int changed) {
    }
}
