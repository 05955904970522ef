// Stand-in for the Stripe Android SDK (not part of this build): a plain text field of the card form.
// It keeps an error flag and forwards focus changes to its listeners.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class StripeEditText extends AppCompatEditText {

    /** Whether the field is empty (kept by the app's text watcher). */
    public boolean i;
    /** Whether the field has an error message to show. */
    public boolean y;
    /** The error message. */
    public String H;
    /** The extra focus listeners. */
    public final List<View.OnFocusChangeListener> M = new ArrayList<>();
    /** The focus listener set by the form. */
    public View.OnFocusChangeListener Q;

    private boolean shouldShowError;

    public StripeEditText(Context context) {
        super(context);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text without surrounding blanks. */
    public String e() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().trim();
    }

    /** Shows or hides the field's error state. */
    public void h(boolean show) {
        shouldShowError = show;
        refreshDrawableState();
    }
}
