// Stand-in for the Stripe Android SDK (not part of this build): the card number field's layout,
// a plain text input layout with its animated icon.
package com.stripe.android.view;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import app.widgets.AnimatedIconView;

public class CardNumberTextInputLayout extends TextInputLayout {
    public final AnimatedIconView o1;

    public CardNumberTextInputLayout(Context context) {
        super(context);
        this.o1 = new AnimatedIconView(context);
    }
}
