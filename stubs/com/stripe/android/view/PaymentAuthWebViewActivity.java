// Stand-in for the Stripe Android SDK (not part of this build): a plain payment authentication web
// page screen. It shows nothing.
package com.stripe.android.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;

public class PaymentAuthWebViewActivity extends ComponentActivity {

    public static int q0;

    /** The screen's views: d the web view, progressBar the loading indicator. */
    public static final class Binding {
        public final WebView d;
        public final View progressBar;

        public Binding(WebView d, View progressBar) {
            this.d = d;
            this.progressBar = progressBar;
        }
    }

    private Binding binding;

    /** The screen's binding, made on first use. */
    public Binding B() {
        if (binding == null) {
            binding = new Binding(new WebView(this), new ProgressBar(this));
        }
        return binding;
    }

    /** The screen's view model (none in this build). */
    public <T> T z() {
        return null;
    }
}
