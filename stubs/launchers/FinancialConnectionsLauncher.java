// Stand-in for the Stripe Financial Connections launcher (not part of this build): bank linking is
// not served here, so presenting a session only logs it.
package launchers;

import android.util.Log;

import sheet.ConnectionsArgs;

public class FinancialConnectionsLauncher {
    public void present(ConnectionsArgs args, Object options) {
        Log.w("FinancialConnections", "Bank linking is not available");
    }
}
