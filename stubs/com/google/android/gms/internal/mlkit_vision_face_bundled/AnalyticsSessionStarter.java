// Stand-in for a Stripe SDK helper (Stripe SDK, not served), not the real SDK.
// Starts a view model's analytics session in its saved-state handle and gives back the action
// that renews the session's id (TaskDispatcher kind 8).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import app.action.TaskDispatcher;
import app.analytics.session.ActiveSession;
import app.requests.AnalyticsSession;

public final class AnalyticsSessionStarter {
    private AnalyticsSessionStarter() {
    }

    /** A handle that holds no session yet gets an active one under the current session id. */
    public static TaskDispatcher a(ViewModel viewModel, c0_2 handle) {
        if (handle.b("STRIPE_ANALYTICS_LOCAL_SESSION") == null) {
            handle.e(new ActiveSession(AnalyticsSession.sessionId.toString()), "STRIPE_ANALYTICS_LOCAL_SESSION");
        }
        return new TaskDispatcher(handle, 8);
    }
}
