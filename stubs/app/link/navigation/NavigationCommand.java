// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.navigation;

/** Where the Link pane navigator goes: 1 back, 2 back after logging out, 3 pay another way. */
public final class NavigationCommand {
    public final PaneNavigator navigator;
    public final int kind;

    public NavigationCommand(PaneNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }
}
