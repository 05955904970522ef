package app.navigation;

import app.multi.EffectsPreviewUpdate;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

/** The state of a pane: the pane it was reached from and the asynchronous payload (app.di2.ModuleDefinition 1). */
public final class PaneNavigationState {
    public final FinancialConnectionsSessionManifest.Pane pane;
    public final EffectsPreviewUpdate payload;

    public PaneNavigationState(FinancialConnectionsSessionManifest.Pane pane, EffectsPreviewUpdate payload) {
        this.pane = pane;
        this.payload = payload;
    }
}
