/*
 * Draws a single icon card in the given tint and picks one of two drawables by kind, as a
 * composable lambda that takes a Composer and a changed-flags int.
 */
package app.sheet.compose;

import app.coroutines.dispatch.TextCard;
import app.dispatch3.StringResources;
import resources.PainterResources;
import modifier.FillModifier;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedIconLambda implements Function2 {
    public final int kind;
    /**
     * Passed unchanged to TextCard.Card in both branches.
     */
    public final long tint;

    public TintedIconLambda(long tint, int kind) {
        this.kind = kind;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                // draws the icon unless this recomposition can be skipped
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextCard.Card(PainterResources.painterResource(2131231958, composer, 0), StringResources.stringResource(composer, 2131952729), null, this.tint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any kind other than 0 draws the second drawable with no text label and a modifier
            // built from FillModifier and 24, using the same skip check.
            default:
                Composer iconComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !iconComposer.getSkipping()) {
                    TextCard.Card(PainterResources.painterResource(2131231897, iconComposer, 0), null, c_2.e(FillModifier.INSTANCE, 24), this.tint, iconComposer, 432, 0);
                } else {
                    iconComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
