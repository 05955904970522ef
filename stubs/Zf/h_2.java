// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Zf;

/** The account picker's loaded data: its selection mode (e) and whether the pick is confirmed at once (f). */
public final class h_2 {
    public final i_2 e;
    public final boolean f;

    public h_2(i_2 selectionMode, boolean singleAccount) {
        this.e = selectionMode;
        this.f = singleAccount;
    }
}
