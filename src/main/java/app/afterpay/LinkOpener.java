package app.afterpay;

import android.content.Intent;
import android.net.Uri;

import template.editor.ActivityHost;

/** Opens a link of the Afterpay element through its host. */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(ActivityHost host, String url) {
        host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
