// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it links no bank account.
package modules;

import androidx.lifecycle.ViewModel;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * The bank-connection consent pane's view model: a link clicked in its text goes to clickHandler
 * with the pane, the link, what to do for links that leave the pane, and the actions of the
 * links it handles itself (the legal details).
 */
public class ModuleViewModel extends ViewModel {
    public static final FinancialConnectionsSessionManifest.Pane PANE = FinancialConnectionsSessionManifest.Pane.CONSENT;

    public final ClickHandler clickHandler;

    public ModuleViewModel(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    /** Handles a link clicked on a pane; suspends like the caller's coroutine. */
    public interface ClickHandler {
        Object handle(FinancialConnectionsSessionManifest.Pane pane, String uri, Object onOtherLink, Map<?, ?> knownActions, Continuation<?> continuation);
    }
}
