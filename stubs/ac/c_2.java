// Stand-in for the Stripe Android SDK's selection field controller under its short name (Stripe
// SDK, not served): only what the app's calls use.
package ac;

/** Holds whether the field shows its selection (t) and sets it (s). */
public class c_2 {
    private boolean selected;

    public boolean t() {
        return selected;
    }

    public void s(boolean selected) {
        this.selected = selected;
    }
}
