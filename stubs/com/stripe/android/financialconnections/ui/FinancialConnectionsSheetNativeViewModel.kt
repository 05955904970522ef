// Stand-in for the Stripe Android SDK (not part of this build): the native bank-connection sheet's
// view model. It holds no sheet state; closing the auth flow finishes the sheet's activity.
package com.stripe.android.financialconnections.ui

import androidx.lifecycle.ViewModel

class FinancialConnectionsSheetNativeViewModel(private val activity: FinancialConnectionsSheetNativeActivity) : ViewModel() {

    /** Closes the auth flow (with the error that ended it, or null): the sheet's activity finishes. */
    fun closeAuthFlow(error: Throwable?) {
        activity.finish()
    }

    /** Takes an action for the sheet's state; there is no sheet state in this build. */
    fun dispatch(action: Any?) {
    }
}
