package connections;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

/**
 * What a bank-linking pane reports: null enabled or error keep the current state's values;
 * closeable, loading and dialog replace them.
 */
public final class ConnectionsResult {
    public final FinancialConnectionsSessionManifest.Pane pane;
    public final Boolean enabled;
    public final boolean closeable;
    public final boolean loading;
    public final Throwable error;
    public final Object dialog;

    public ConnectionsResult(FinancialConnectionsSessionManifest.Pane pane, Boolean enabled, boolean closeable,
            boolean loading, Throwable error, Object dialog) {
        this.pane = pane;
        this.enabled = enabled;
        this.closeable = closeable;
        this.loading = loading;
        this.error = error;
        this.dialog = dialog;
    }
}
