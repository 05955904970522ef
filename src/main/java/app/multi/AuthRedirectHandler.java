package app.multi;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import app.auth.AuthState;
import connections.ConnectionsState;
import flow.StateFlowImpl;
import handlers.AuthRedirectCompanion;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import rn.l0_2;

import java.util.LinkedHashMap;

/**
 * The view model of the bank-linking screens: the pane shown, the auth state of a partner redirect,
 * the state of each entry and the selected one, and the connections state. Bank linking is not
 * served here, so this is a stand-in: no link is made and no account comes back; redirects are only
 * recorded, and the flow ends closed with the error or result it was given.
 */
public class AuthRedirectHandler extends ViewModel {
    public static final AuthRedirectCompanion Companion = new AuthRedirectCompanion();

    /** Holds the auth state of a partner redirect. */
    public static final class StateStore {
        public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new AuthState(null, false));
    }

    public final MutableStateFlow pane = StateFlowKt.MutableStateFlow(null);
    public final StateStore stateStore = new StateStore();
    public final l0_2 entryStates = new l0_2(StateFlowKt.MutableStateFlow(new LinkedHashMap()));
    public final MutableStateFlow selectedKey = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ConnectionsState(false, true, false, false, null, null, null));
    public final StateFlowImpl connectionsFlow = new flow.MutableStateFlow(new LinkedHashMap());

    private Object redirect;
    private Object outcome;
    private boolean closed;

    /** Sets the connections state to what the reducer makes of it. */
    public final void dispatch(Tl.k_2 reducer) {
        stateFlow.setValue(reducer.a(stateFlow.getValue()));
    }

    /** The redirect url (url) or the redirect result (result) that came back; only recorded. */
    public static void handleRedirect(AuthRedirectHandler handler, Object url, Object result, int mask) {
        handler.redirect = url != null ? url : result;
        Log.d("AuthRedirectHandler", "Redirect not followed: bank linking is not available");
    }

    public final void submit(boolean accepted) {
        finish(this, null, null, 1);
    }

    public final void handleError(Throwable error) {
        Log.w("AuthRedirectHandler", "Auth failed", error);
        finish(this, error, null, 2);
    }

    public final void onError(Throwable error) {
        handleError(error);
    }

    public final void onCloseFromErrorClick(Throwable error) {
        finish(this, error, null, 2);
    }

    /** Ends the flow closed with the error, else the result (bits 1 and 2 of mask leave them out). */
    public static void finish(AuthRedirectHandler handler, Throwable error, Object result, int mask) {
        if ((mask & 1) != 0) {
            error = null;
        }
        if ((mask & 2) != 0) {
            result = null;
        }
        handler.outcome = error != null ? error : result;
        handler.closed = true;
    }
}
