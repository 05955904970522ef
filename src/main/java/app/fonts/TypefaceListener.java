package app.fonts;

import android.graphics.Typeface;

/**
 * Told the outcome of a font request: the typeface once it is loaded (app.dispatch4.DispatchTask
 * 22), or the failure status (tasks.StatusTask).
 */
public interface TypefaceListener {
    void onTypeface(Typeface typeface);

    void onTypefaceRequestFailed(int status);
}
