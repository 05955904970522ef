package drafts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The cancel choices of BackPressCallback's confirmation dialogs, picked by kind (5: capture
 * RESET_ALL, 6: images editor RESET_ALL, 14: editor V2 RESET_ALL, 29: template editor
 * DISCARD_TEMPLATE_CHANGES). Each leaves the screen as it is: the dialog closes itself.
 */
public final class DialogActions implements Function0<Unit> {
    public final int kind;

    public DialogActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
