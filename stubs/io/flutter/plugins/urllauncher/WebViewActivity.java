// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page of the "url" extra in a web view.
 */
public class WebViewActivity extends Activity {
    public static final String URL_EXTRA = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(URL_EXTRA);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
