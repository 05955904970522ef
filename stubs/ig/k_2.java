// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package ig;

import Ig.e_2;

/** The state of a bank-connection step: the name of the chosen source and its request. */
public final class k_2 {
    public final String name;
    public final Object second;
    public final Object third;
    public final e_2 request;

    public k_2(String name, Object second, Object third, e_2 request) {
        this.name = name;
        this.second = second;
        this.third = third;
        this.request = request;
    }

    /** A copy of state; bits 2, 4, 8 and 16 of mask keep its name, second, third and request. */
    public static k_2 a(k_2 state, String name, Object second, Object third, e_2 request, int mask) {
        return new k_2((mask & 2) != 0 ? state.name : name, (mask & 4) != 0 ? state.second : second,
                (mask & 8) != 0 ? state.third : third, (mask & 16) != 0 ? state.request : request);
    }
}
