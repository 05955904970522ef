// Stand-in for the Stripe Android SDK's country code under its short name (Stripe SDK, not served):
// only what the app's calls use.
package Df;

/** A two-letter country code (a). */
public final class f_2 {
    public static final Companion Companion = new Companion();

    public final String a;

    public f_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }

    /** The companion of the codes; it has no members of its own. */
    public static final class Companion {
    }
}
