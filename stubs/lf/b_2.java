// Stand-in for an internal type of the Stripe Android SDK (not served): the card brand filter.
package lf;

import cards.CardBrand;

/** Whether the merchant accepts a brand. */
public interface b_2 {
    boolean N(CardBrand brand);
}
