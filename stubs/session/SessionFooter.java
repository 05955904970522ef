// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package session;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import functions.Action;
import functions.Callback;

import events.SessionHandler;
import handlers.ActionTarget;
import lists.LayoutState;

import java.util.List;

/** Draws the footer of a bank-connection session: its state, or its list of actions. */
public final class SessionFooter {
    private SessionFooter() {
    }

    public static void showState(SessionState state, SessionHandler handler, Modifier modifier, Composer composer, int changed) {
    }

    public static void showList(List items, ActionTarget target, boolean enabled, boolean visible, Action onClick, Callback onSelect,
            Callback onToggle, Modifier modifier, LayoutState listState, Composer composer, int changed) {
    }
}
