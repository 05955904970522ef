// Stand-in for the share_plus Flutter plug-in's sharer (outside code, not served), not the real plug-in.
package dev.fluttercommunity.plus.share;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Opens the system share sheet for the call's text (and subject). The sheet reports the chosen app
 * to SharePlusPendingIntent; from an activity it is started for a result under REQUEST_CODE.
 */
public final class Share implements share.Sharer {
    public static final int REQUEST_CODE = 22643;

    private final Context context;
    public Activity activity;

    public Share(Context context) {
        this.context = context;
    }

    @Override
    public void shareFiles(Map arguments) {
        Object text = arguments.get("text");
        if (!(text instanceof String)) {
            throw new IllegalArgumentException("Non-empty text expected");
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) text);
        Object subject = arguments.get("subject");
        if (subject instanceof String) {
            send.putExtra(Intent.EXTRA_SUBJECT, (String) subject);
        }
        PendingIntent chosen = PendingIntent.getBroadcast(context, 0, new Intent(context, SharePlusPendingIntent.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        Intent chooser = Intent.createChooser(send, null, chosen.getIntentSender());
        if (activity != null) {
            activity.startActivityForResult(chooser, REQUEST_CODE);
        } else {
            context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
