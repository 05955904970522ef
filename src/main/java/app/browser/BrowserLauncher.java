/*
 * Parses the address into a Uri and starts a view intent from the given context for whatever
 * activity can handle it.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in the browser. */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static void launch(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
