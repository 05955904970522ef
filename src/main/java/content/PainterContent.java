package content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import app.account.ui.ComposeBoxLayouts;
import app.sheet.content.PlaceholderSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content a placeholder card draws, picked by kind: kind 4 is the card's image, the painter
 * sized for the card (ComposeBoxLayouts.Image).
 */
public final class PainterContent implements Function2 {
    public final PlaceholderSize size;
    public final Painter painter;
    public final String contentDescription;
    public final int kind;

    public PainterContent(PlaceholderSize size, Painter painter, String contentDescription, int kind) {
        this.size = size;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips while the enclosing call reports nothing changed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBoxLayouts.Image(this.size, this.painter, this.contentDescription, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
