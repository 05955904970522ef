package content;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import composables.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.CardStyle;

/**
 * The content of a card, picked by kind: kind 3 draws the card's content as it was given; the
 * card's style, border and shape travel with it (the card itself draws them).
 */
public final class ContentLambda implements Function2 {
    public final CardStyle cardStyle;
    public final BorderStroke border;
    public final Shape shape;
    public final ComposableContent content;
    public final int kind;

    public ContentLambda(CardStyle cardStyle, BorderStroke border, Shape shape, ComposableContent content, int kind) {
        this.cardStyle = cardStyle;
        this.border = border;
        this.shape = shape;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
