// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package of;

import app.platform.CardNumber;

import kotlin.coroutines.Continuation;

/** The account range repository: its loading state (e) and the lookup of a number's ranges (a). */
public abstract class k_2 {
    public Object e;

    /** The ranges of number, or null; suspends. */
    public abstract Object a(CardNumber number, Continuation continuation);
}
