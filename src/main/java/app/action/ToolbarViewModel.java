/*
 * Turns browser-auth arguments into what a toolbar screen shows and what it returns. Button text,
 * title and background colour come from the optional toolbar customization, the headers come from
 * the kind-0 TaskDispatcher, and createResult builds a BrowserResult from the arguments.
 */
package app.action;

import android.net.Uri;

import app.api.RequestFactory;
import app.browser.AuthArgs;
import El.LazyValue;
import app.requests.EventTracker;
import app.results.BrowserResult;
import app.text.StringUtils;
import app.toolbar.ToolbarCustomization;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

public final class ToolbarViewModel extends androidx.lifecycle.j0_2 {

    public final AuthArgs args;
    public final EventTracker eventTracker;
    public final RequestFactory resolver;
    public final LazyValue headers;

    public final String buttonText;

    public final ToolbarTitleData toolbarTitle;

    public final String backgroundColor;

    public ToolbarViewModel(AuthArgs args, EventTracker eventTracker, RequestFactory resolver) {
        this.args = args;
        this.eventTracker = eventTracker;
        this.resolver = resolver;
        // The kind-0 task reads args.referrer for the Referer header, which is why args is
        // assigned before this line.
        this.headers = G4_2.g(new TaskDispatcher(this, 0));
        ToolbarCustomization customization = args.toolbarCustomization;
        String none = null;
        String text;
        // A missing customization, a missing label or a label for which StringUtils.isBlank holds
        // all leave buttonText null.
        if (customization == null || (text = customization.buttonText) == null || StringUtils.isBlank(text)) {
            text = null;
        }
        this.buttonText = text;
        ToolbarTitleData toolbarTitleData;
        // A title exists only when there is a header text that is not blank, and it keeps the
        // whole customization along with that text.
        if (customization != null) {
            String headerText = customization.headerText;
            if (headerText == null || StringUtils.isBlank(headerText)) {
                headerText = null;
            }
            if (headerText != null) {
                toolbarTitleData = new ToolbarTitleData(headerText, customization);
            } else {
                toolbarTitleData = null;
            }
        } else {
            toolbarTitleData = null;
        }
        this.toolbarTitle = toolbarTitleData;
        this.backgroundColor = customization != null ? customization.backgroundColor : none;
    }

    public final BrowserResult createResult() {
        AuthArgs args = this.args;
        // Uses the last path segment of args.url, or an empty string when the URL has none. For
        // example, a URL whose path ends in /pay/abc gives abc.
        String lastPathSegment = Uri.parse(args.url).getLastPathSegment();
        return new BrowserResult(args.clientSecret, 0, null, false,
                lastPathSegment == null ? "" : lastPathSegment, null, args.returnUrl, 46);
    }
}
