// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Xi;

/** A drop-down field: a is its list of choices; a.h(index) gives the choice at index. */
public class F_2 {
    public final Choices a = new Choices();

    public static class Choices {
        public final java.util.List<Object> items = new java.util.ArrayList<>();

        public Object h(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }
    }
}
