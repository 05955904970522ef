// Stand-in for the Stripe Financial Connections SDK's switch map over authorization flows (the Stripe SDK
// is not part of this build): branches 1-4 poll at once (test and direct flows), 5 after a short wait.
package fcflow;

import com.stripe.android.financialconnections.model.FinancialConnectionsAuthorizationSession;

public final class FlowMappings {
    public static final int[] $SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsAuthorizationSession$Flow =
            new int[FinancialConnectionsAuthorizationSession.Flow.values().length];

    static {
        int[] map = $SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsAuthorizationSession$Flow;
        map[FinancialConnectionsAuthorizationSession.Flow.TESTMODE.ordinal()] = 1;
        map[FinancialConnectionsAuthorizationSession.Flow.TESTMODE_OAUTH.ordinal()] = 2;
        map[FinancialConnectionsAuthorizationSession.Flow.DIRECT.ordinal()] = 3;
        map[FinancialConnectionsAuthorizationSession.Flow.DIRECT_WEBVIEW.ordinal()] = 4;
        map[FinancialConnectionsAuthorizationSession.Flow.FINICITY_CONNECT_V2_LITE.ordinal()] = 5;
    }

    private FlowMappings() {
    }
}
