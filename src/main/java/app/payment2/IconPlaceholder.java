/*
 * Singleton composable lambda that draws one fixed icon with a fill modifier and skips the call
 * when Compose reports that nothing changed.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import modifier.FillModifier;

public final class IconPlaceholder implements Function2 {
    public static final IconPlaceholder INSTANCE = new IconPlaceholder();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The draw is skipped only when the low two bits of the changed mask equal 2, which means
        // unchanged, and the composer is also skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            FieldIcons.icon(new IconSpec(2131231897, true, null, 10), false, c_2.k(FillModifier.INSTANCE, 8), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        } return Unit.INSTANCE;
    }
}
