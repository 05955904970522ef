package views;

import android.view.View;

/**
 * A view's autofill id, read through the platform (API 26+): value holds the view's AutofillId.
 */
public final class ViewAccess {
    public final Object value;

    private ViewAccess(Object value) {
        this.value = value;
    }

    public static ViewAccess autofillIdOf(View view) {
        return new ViewAccess(view.getAutofillId());
    }
}
