// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package of;

import java.util.List;

/** Told the account ranges a number matched: the accepted ones and all of them. */
public interface b_2 {
    void A(List accepted, List all);
}
