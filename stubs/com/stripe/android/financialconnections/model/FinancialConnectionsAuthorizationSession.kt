// Stand-in for the Stripe Financial Connections SDK's authorization session (the Stripe SDK is not part of
// this build): its id and the flow it runs.
package com.stripe.android.financialconnections.model

class FinancialConnectionsAuthorizationSession(val id: String, val flow: String?) {
    enum class Flow(val value: String) {
        DIRECT("direct"),
        DIRECT_WEBVIEW("direct_webview"),
        FINICITY_CONNECT_V2_LITE("finicity_connect_v2_lite"),
        FINICITY_CONNECT_V2_OAUTH("finicity_connect_v2_oauth"),
        MX_CONNECT("mx_connect"),
        MX_OAUTH("mx_oauth"),
        TESTMODE("testmode"),
        TESTMODE_OAUTH("testmode_oauth"),
        TRUELAYER_OAUTH("truelayer_oauth"),
        WELLS_FARGO("wells_fargo");
    }
}
