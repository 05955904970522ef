/*
 * WebView that swallows a NullPointerException thrown by the superclass on a window focus change,
 * so that focus change is dropped instead of crashing.
 */
package app.tracking;

import android.content.Context;
import android.webkit.WebView;

public final class SafeWebView extends WebView {
    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (NullPointerException unused) {
        }
    }


    public SafeWebView(Context context) {
        super(context);
    }
}
