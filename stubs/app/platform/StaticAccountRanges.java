// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package app.platform;

import java.util.List;

/** The account ranges known without a lookup. */
public interface StaticAccountRanges {
    List a(CardNumber number);
}
