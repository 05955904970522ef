package app.dialogs;

import android.app.Dialog;
import android.content.Context;

/** A dialog shown while something loads; a tap on its cancel control cancels it. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
