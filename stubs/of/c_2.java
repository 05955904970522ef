// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package of;

import cards.CardBrand;

/** Brands that need a lookup even when static ranges match them: Unknown (1) and UnionPay (2). */
public final class c_2 {
    public static final int[] $SwitchMap$sh$o_2 = new int[CardBrand.values().length];

    static {
        $SwitchMap$sh$o_2[CardBrand.Unknown.ordinal()] = 1;
        $SwitchMap$sh$o_2[CardBrand.UnionPay.ordinal()] = 2;
    }

    private c_2() {
    }
}
