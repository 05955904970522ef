// Stand-in for the Stripe Android SDK's embedded payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package model;

/**
 * What the embedded payment sheet draws: its selection and state flows, the interactor's flow, the
 * view state, the listener, whether the sheet is expanded, and the action that says whether the
 * chosen method is active.
 */
public final class EmbeddedSheetModel {
    public final Object selection;
    public final Object flow;
    public final Object state;
    public final Object viewState;
    public final Object listener;
    public final boolean expanded;
    public final Object activeCheck;

    public EmbeddedSheetModel(Object selection, Object flow, Object state, Object viewState, Object listener,
            boolean expanded, Object activeCheck) {
        this.selection = selection;
        this.flow = flow;
        this.state = state;
        this.viewState = viewState;
        this.listener = listener;
        this.expanded = expanded;
        this.activeCheck = activeCheck;
    }
}
