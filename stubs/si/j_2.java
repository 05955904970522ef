// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package si;

import java.util.Objects;

/** The key of a card-details state: the card brand (a). */
public final class j_2 {
    public final sh.o_2 a;

    public j_2(sh.o_2 a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
