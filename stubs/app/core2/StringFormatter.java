// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;
import androidx.compose.ui.res.StringResources_androidKt;

/** Payment-sheet composables (Render, format, render, renderText: one pane text, drawn by AnnotatedTextKt.PaneText) and a plural string lookup (getPluralString). */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static void Render(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed, int defaults) {
        AnnotatedTextKt.PaneText(p0, p1, p2, (Modifier) p3, (Map) p4, composer, 0);
    }

    public static void format(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed, int defaults) {
        AnnotatedTextKt.PaneText(p0, p1, p2, (Modifier) p3, (Map) p4, composer, 0);
    }

    /** The singular string when count is 1, else the plural one, each formatted with formatArgs. */
    public static String getPluralString(int singularRes, int pluralRes, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(count == 1 ? singularRes : pluralRes, formatArgs, composer, 0);
    }

    public static void render(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed, int defaults) {
        AnnotatedTextKt.PaneText(p0, p1, p2, (Modifier) p3, (Map) p4, composer, 0);
    }

    public static void renderText(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed, int defaults) {
        AnnotatedTextKt.PaneText(p0, p1, p2, (Modifier) p3, (Map) p4, composer, 0);
    }
}
