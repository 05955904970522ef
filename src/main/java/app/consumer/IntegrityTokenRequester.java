package app.consumer;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import integrity.IntegrityTokenType;

/** Requests an app-integrity token for a call made from the given pane. */
public interface IntegrityTokenRequester {

    String request(IntegrityTokenType type, FinancialConnectionsSessionManifest.Pane pane);
}
