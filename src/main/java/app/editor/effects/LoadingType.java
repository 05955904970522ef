package app.editor.effects;

import app.R;

/**
 * What the loading sheet is waiting for: the title and message it shows. EXPORT_DRAFT also hides
 * the sheet's cancel button and ignores back presses.
 */
public enum LoadingType {
    IMPORT(R.string.loading_import_title, R.string.loading_import_message),
    EXPORT(R.string.loading_export_title, R.string.loading_export_message),
    EXPORT_DRAFT(R.string.loading_export_draft_title, R.string.loading_export_draft_message);

    private final int titleRes;
    private final int messageRes;

    LoadingType(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public final int titleRes() {
        return this.titleRes;
    }

    public final int messageRes() {
        return this.messageRes;
    }
}
