/*
 * Gives the bank-connection sheet activity hosting a composition, handing the composer, key and
 * consumer unchanged to LogUtils.currentParent.
 */
package hosts;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import util.LogUtils;

/** The bank-connection sheet activity hosting a composition (LogUtils.currentParent). */
public final class HostLookup {
    /**
     * Never instantiated; only the static find is used.
     */
    private HostLookup() {
    }

    public static FinancialConnectionsSheetNativeActivity find(Composer composer, int key, Composer consumer) {
        return LogUtils.currentParent(composer, key, consumer);
    }
}
