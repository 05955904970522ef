/*
 * Serves two single-argument callbacks chosen by kind. Kind 0 reacts to a FocusState by writing
 * into a MutableIntState, while any other kind builds a WebView from a Context and loads target as
 * HTML. backgroundColor and interactive change meaning with the kind. For focus they are the index
 * to store and whether losing focus clears it; for the web view they are the background color and
 * whether scrolling stays enabled.
 */
package app.payment2;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;

import checks.Checks;

import core.NoResult;

import androidx.compose.ui.focus.FocusState;

import functions.Callback;

public final class FocusOrWebContent implements Callback {

    public final int kind;
    public final int backgroundColor;
    public final boolean interactive;
    public final Object target;

    public FocusOrWebContent(Object target, boolean interactive, int backgroundColor, int kind) {
        this.kind = kind;
        this.backgroundColor = backgroundColor;
        this.interactive = interactive;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                MutableIntState focusIndex = (MutableIntState) this.target;
                FocusState focusState = (FocusState) p1;
                Checks.checkNotNullParameter(focusState, "focusState");
                if (focusState.isFocused()) {
                    // Gaining focus stores backgroundColor as the focused index; for example, a
                    // value of 3 marks field 3 as focused.
                    focusIndex.setIntValue(this.backgroundColor);
                } else if (!focusState.isFocused() && this.interactive) {
                    focusIndex.setIntValue(-1);
                }
                return NoResult.INSTANCE;
            }

            default: {
                String tag = (String) this.target;
                android.content.Context ctx = (android.content.Context) p1;
                Checks.checkNotNullParameter(ctx, "it");
                WebView webView = new WebView(ctx);
                webView.setBackgroundColor(this.backgroundColor);
                webView.setAlpha(0.99f);
                // Both -1 values are MATCH_PARENT, so the view fills its parent.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // Non-interactive views hide their scroll bars and fading edge and fit the page to
                // the view width through overview mode and wide viewport.
                if (!this.interactive) {
                    webView.setVerticalScrollBarEnabled(false);
                    webView.setHorizontalScrollBarEnabled(false);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.setVerticalFadingEdgeEnabled(false);
                }

                // With a null base URL, the HTML in target loads under about:blank.
                webView.loadDataWithBaseURL(null, tag, "text/html", "UTF-8", null);
                return webView;
            }
        }
    }
}
