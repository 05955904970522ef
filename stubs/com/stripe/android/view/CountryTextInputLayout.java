// Stand-in for the Stripe Android SDK (not part of this build): a plain country picker field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public class CountryTextInputLayout extends TextInputLayout {

    /** The icon view (none in this build). */
    public Object o1;
    /** The country text field (none before the view is built). */
    public AutoCompleteTextView p1;
    /** Called with the selected country. */
    public Function1 r1;
    /** Called with the selected country code. */
    public Function1 s1;

    public CountryTextInputLayout(Context context) {
        super(context);
    }

    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The locale countries are named in. */
    public static Locale H() {
        return Locale.getDefault();
    }

    /** Would select the country of countryCode; the stand-in does nothing. */
    public void K(Object countryCode) {
    }

    /** The country selected, from the country text field's two-letter code; null when none. */
    public Country selectedCountry() {
        if (p1 == null || p1.getText() == null) {
            return null;
        }
        String code = p1.getText().toString().trim();
        return code.length() == 2 ? new Country(code.toUpperCase(Locale.ROOT)) : null;
    }

    /** A country by its two-letter code. */
    public static final class Country {
        public final String code;

        public Country(String code) {
            this.code = code;
        }
    }
}
