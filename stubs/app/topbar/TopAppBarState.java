// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build; only what the app's calls use.
package app.topbar;

/** The state of the sheet's top bar: whether it shows navigation, its title, and its edit action. */
public final class TopAppBarState {
    public final boolean navigationShown;
    public final Object title;
    public final boolean editShown;
    public final boolean editing;

    public TopAppBarState(boolean navigationShown, Object title, boolean editShown, boolean editing) {
        this.navigationShown = navigationShown;
        this.title = title;
        this.editShown = editShown;
        this.editing = editing;
    }

    /** With defaults: the set bits of mask take the defaults of the fields (false, no title). */
    public TopAppBarState(boolean navigationShown, Object title, boolean editShown, boolean editing, int mask) {
        this((mask & 1) != 0 ? false : navigationShown, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? false : editShown,
                (mask & 8) != 0 ? false : editing);
    }
}
