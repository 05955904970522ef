/*
 * Builds a table indexed by CardBrand ordinal once, when the class initialises. Each of seven
 * brands gets a case number from 1 to 7, and any other constant keeps 0. Each assignment has its
 * own try block, so a constant missing at run time (NoSuchFieldError) leaves only its own slot at
 * 0.
 */
package app.payment3;

import cards.CardBrand;

// Maps card brand ordinals to the case numbers used by switches over CardBrand.
public abstract class CardBrandSwitchMap {
    public static final int[] CARD_BRAND_CASES;

    static {
        int[] cases = new int[CardBrand.values().length];
        try {
            cases[CardBrand.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CardBrand.MasterCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CardBrand.AmericanExpress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CardBrand.Discover.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CardBrand.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CardBrand.JCB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CardBrand.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot has been tried.
        CARD_BRAND_CASES = cases;
    }
}
