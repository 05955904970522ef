package app.buttons;

import android.content.DialogInterface;

/** The negative button of a confirmation dialog: closes the dialog and nothing else. */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
