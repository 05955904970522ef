// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package si;

import cj.a_2;

import java.util.Objects;

/** An entered address (a, its entries). */
public final class h_2 {
    public final i_2 a;

    public h_2(i_2 a) {
        this.a = a;
    }

    /** Whether the entry holds a text other than value (a missing entry holds none). */
    public static boolean a(a_2 entry, String value) {
        return entry != null && !Objects.equals(entry.a, value);
    }
}
