// Stand-in for the Stripe Android SDK (not part of this build): the card brand icon of a card form.
// It keeps the brand shown, whether the card is to be saved for the customer, and an error flag.
package com.stripe.android.view;

import java.util.List;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

import cards.CardBrand;

public class CardBrandView extends FrameLayout {

    private final State state = new State();
    private boolean shouldShowError;
    private List<CardBrand> possibleBrands;
    /** The brand choice popup, shown and dismissed by clicks on the view. */
    public final ListPopupWindow c;

    public CardBrandView(Context context) {
        super(context);
        c = new ListPopupWindow(context);
    }

    public CardBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new ListPopupWindow(context);
    }

    /** The brand state: c is the brand shown. */
    public State d() {
        return state;
    }

    /** Whether the card is to be saved for the customer: never in this build. */
    public boolean b() {
        return false;
    }

    /** The card networks the user may choose from (none in this build). */
    public Object e() {
        return null;
    }

    /** Sets the brands the user may choose from. */
    public void j(List<CardBrand> brands) {
        possibleBrands = brands;
    }

    /** Shows brand. */
    public void f(CardBrand brand) {
        state.c = brand;
    }

    /** Shows or hides the error state. */
    public void h(boolean show) {
        shouldShowError = show;
        refreshDrawableState();
    }

    /** The brand shown. */
    public static final class State {
        public CardBrand c = CardBrand.Unknown;
    }
}
