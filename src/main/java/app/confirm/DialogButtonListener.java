package app.confirm;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A confirmation dialog's button, picked by kind. Kind 1 is the positive button of the exit dialog
 * that back opens on the bank-connection screen (BackPressCallback kind 24): it closes the owning
 * activity.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogButtonListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) owner).finish();
    }
}
