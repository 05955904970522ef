// Stand-in for a payment SDK type (Stripe), not the real SDK: the view model of the Link account
// dialogs, built by the app's initializer; the Stripe UI is not part of this build.
package fonts;

import androidx.lifecycle.ViewModel;

/** Holds what its initializer gives it; the callers only build it and pass it to the dialog composables. */
public final class FontFileReader extends ViewModel {
    public final Object info;
    public final Object accountModel;
    public final Object navigator;
    public final Object confirmationHandler;
    public final Object logger;
    public final Object uploadQueue;
    public final Object scope;
    public final Object viewModel;
    public final Object onResult;
    public final Object onDismiss;

    public FontFileReader(Object info, Object accountModel, Object navigator, Object confirmationHandler, Object logger,
            Object uploadQueue, Object scope, Object viewModel, Object onResult, Object onDismiss) {
        this.info = info;
        this.accountModel = accountModel;
        this.navigator = navigator;
        this.confirmationHandler = confirmationHandler;
        this.logger = logger;
        this.uploadQueue = uploadQueue;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
    }
}
