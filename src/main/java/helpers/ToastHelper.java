package helpers;

import android.content.Context;

/** Shows the screens' toasts from the application context (app.di3.DefinitionFactory 9). */
public final class ToastHelper {
    public final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }
}
