// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// Error dialogs for connection failures. The stand-in has no resolution for any error code, so
// no error dialog is shown; showDialog shows the given dialog.
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.connection.ActivityHost;

public class ErrorDialogHelper {
    public Intent getErrorResolution(int errorCode, Activity activity, String tag) {
        return null;
    }

    public boolean showErrorDialog(Activity activity, ActivityHost host, int errorCode, DialogInterface.OnCancelListener cancelListener) {
        return false;
    }

    public static void showDialog(Activity activity, AlertDialog dialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        dialog.show();
    }
}
