/*
 * Checks that parseCardBrand matches brand names exactly, case included, and gives
 * CardBrand.Unknown for any other spelling or for null.
 */
package app.core2;

import static org.junit.Assert.assertEquals;

import cards.CardBrand;

import org.junit.Test;

public class CardBrandKtTest {

    @Test
    public void brandNamesMatchExactly() {
        assertEquals(CardBrand.AmericanExpress, CardBrandKt.parseCardBrand("American Express"));
        assertEquals(CardBrand.MasterCard, CardBrandKt.parseCardBrand("MasterCard"));
    }

    @Test
    public void otherSpellingsAndNullAreUnknown() {
        // "Mastercard" differs from "MasterCard" only in the case of one letter, so the match is
        // case-sensitive.
        assertEquals(CardBrand.Unknown, CardBrandKt.parseCardBrand("Mastercard"));
        assertEquals(CardBrand.Unknown, CardBrandKt.parseCardBrand(null));
    }
}
