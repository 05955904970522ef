/*
 * Dialog whose back press dismisses it when mode is 1 and otherwise keeps the default back
 * behavior of its superclass.
 */
package app.garnerex;

import android.content.Context;

import dialogs.ThemedDialog;

public final class BackPressDialog extends ThemedDialog {
    /**
     * Fixed at construction; only the value 1 changes back-press handling.
     */
    public final int mode;

    public BackPressDialog(final Context context, final int n, final int mode) {
        super(context, n);
        this.mode = mode;
    }

    @Override
    public void onBackPressed() {
        switch (this.mode) {
            default: {
                super.onBackPressed();
                return;
            }
            case 1: {
                this.dismiss();
                return;
            }
        }
    }
}
