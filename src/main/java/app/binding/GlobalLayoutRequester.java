/*
 * Responds to a global layout pass by asking the wrapped object, chosen by caseId, to redo its
 * insets or layout. Case 0 makes the sticker fragment's activity apply window insets again. Cases
 * 1 to 3 call requestLayout on a card form object, and any other case calls
 * updatePositionCacheAndDispatch on an AndroidComposeView by name. The type of value must match
 * caseId, or the cast throws ClassCastException.
 */
package app.binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.compose.ui.platform.AndroidComposeView;

import app.integration.CardFormController;
import cardform.CardFormField;
import app.integration.CardFormState;

import security.CipherUtils;

public final class GlobalLayoutRequester
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object value;
    public final int caseId;

    public GlobalLayoutRequester(Object worker, int index) {
        this.caseId = index;
        this.value = worker;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.caseId;
        switch (i) {
            case 0:
                EditorStickersFragment host = (EditorStickersFragment)(this.value);
                CipherUtils util = EditorStickersFragment.diffCallback;

                // The activity, the window or the decor view may each be null, and then this pass
                // does nothing.
                Activity activity = host.R();

                if (activity != null) {
                    Window window = activity.getWindow();

                    if (window != null) {
                        View decorView = window.getDecorView();

                        if (decorView != null) {
                            decorView.requestApplyInsets();
                        }
                    }
                }
                break;
            case 1:
                CardFormState visibilityProvider
                        = (CardFormState)(this.value);
                visibilityProvider.requestLayout();
                break;
            case 2:
                CardFormController cardFormController
                        = (CardFormController)(this.value);
                cardFormController.requestLayout();
                break;
            case 3:
                CardFormField cardFormField
                        = (CardFormField)(this.value);
                cardFormField.requestLayout();
                break;
            default:
                AndroidComposeView androidComposeView
                        = (AndroidComposeView)(this.value);
                // The method is called by name through LibraryInternals, not by a direct call.
                app.common.reflect.LibraryInternals.call(androidComposeView, AndroidComposeView.class, "updatePositionCacheAndDispatch");
                break;
        }
    }
}
