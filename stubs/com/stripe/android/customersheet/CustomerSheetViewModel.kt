// Stand-in for the Stripe Android SDK (not part of this build): the customer sheet's view model.
// Its back stack of screens stays empty and the actions it is given go nowhere.
package com.stripe.android.customersheet

import customer.SheetScreen
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.function.Supplier

class CustomerSheetViewModel {
    /** The sheet's screens, the last one on top. */
    val backStack = MutableStateFlow<List<SheetScreen>>(emptyList())

    /** The screen on top of the back stack. */
    val navigation = Navigation(Supplier { backStack.value.lastOrNull() })

    class Navigation(val current: Supplier<SheetScreen?>)

    fun dispatch(action: Any?) {
    }
}
