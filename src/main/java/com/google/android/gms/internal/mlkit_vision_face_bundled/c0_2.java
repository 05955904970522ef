package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.text.Editable;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import app.editor2.RoundedBackgroundSpan;

/** Text editor styling: the rounded line background and the text size. */
public final class c0_2 {

    private c0_2() {
    }

    /**
     * The redacted phone number of a Stripe consumer session. Stripe's consumer sessions are not
     * part of this build (the payment side is a stand-in), so there is none: null.
     */
    public static String a(Object session) {
        return null;
    }

    /**
     * Replaces the line background of editText's text by rounded boxes of colorRes with padding
     * on both sides and corner radius; colorRes 0 leaves the lines without a background.
     */
    public static void b(float padding, float radius, int colorRes, EditText editText) {
        Editable text = editText.getText();
        for (RoundedBackgroundSpan span : text.getSpans(0, text.length(), RoundedBackgroundSpan.class)) {
            text.removeSpan(span);
        }
        if (colorRes != 0) {
            int color = editText.getContext().getColor(colorRes);
            text.setSpan(new RoundedBackgroundSpan(padding, radius, color, editText), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        editText.invalidate();
    }

    /** Sets the text size in pixels. */
    public static void c(TextView textView, float sizePx) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }
}
