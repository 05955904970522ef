package app.captions;

import functions.Callback;

/**
 * The choice made without asking, for ExportViewModel's save-by-default mode: kind 0 hands false
 * to the callback, the value the save dialog's callback gets in every mode but
 * ENABLED_ASK_IF_SAVE_NOT_EXPORT (MultiActionTask kind 0).
 */
public final class DialogChoiceTask implements Tl.a_2 {
    public final int kind;
    public final Callback callback;

    public DialogChoiceTask(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                callback.invoke(Boolean.FALSE);
                return lang.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
