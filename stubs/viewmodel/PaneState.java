// Stand-in for the Stripe Android SDK (not part of this build): the state of a bank-connection
// pane: its payload, an asynchronous value.
package viewmodel;

public final class PaneState {
    public final scopes.EffectsScope pane;

    public PaneState(scopes.EffectsScope pane) {
        this.pane = pane;
    }
}
