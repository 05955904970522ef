// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.editing;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Text input for a Flutter view: the input method manager and the input connection made last.
 */
public class TextInputPlugin {
    public final InputMethodManager mImm;
    public InputConnection lastInputConnection;

    public TextInputPlugin(View view) {
        this.mImm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
