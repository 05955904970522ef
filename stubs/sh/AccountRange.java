// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package sh;

import app.platform.CardNumber;
import cards.CardBrand;

/** One account range: the BIN range it covers (a) and its brand (c). */
public final class AccountRange {
    public final Bin a;
    public final BrandInfo c;

    public AccountRange(Bin bin, BrandInfo brand) {
        this.a = bin;
        this.c = brand;
    }

    public interface Bin {
        /** Whether number falls in this range. */
        boolean a(CardNumber number);
    }

    public interface BrandInfo {
        CardBrand a();
    }
}
