// Stand-in for the Stripe Android SDK's text field controller under its short name (Stripe SDK, not
// served): only what the app's calls use.
package ac;

/** A text field's focus (l) and edited (m) flags; p refreshes its error, s shows or hides it. */
public class h_2 {
    public boolean l;
    public boolean m;
    private boolean errorShown;

    /** Refreshes the field's state after a focus change; the stand-in has nothing to recompute. */
    public void p() {
    }

    public void s(boolean show) {
        this.errorShown = show;
    }
}
