/*
 * Listener that, when a dialog reports it was dismissed, calls dismiss on that dialog.
 */
package template.editor;

import android.content.DialogInterface;

public final class DismissHandler implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
