// Stand-in for the Stripe Android SDK (not part of this build): the embedded payment element's
// "manage payment methods" screen. It shows nothing; there is no saved payment method to manage.
package com.stripe.android.paymentelement.embedded.manage

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import app.ui.compose.ManageContent
import app.ui.compose.ManageLayout
import manage.ManageAction
import manage.ManageScreen
import java.util.function.Supplier

class ManageActivity : ComponentActivity() {
    private val viewModel = ManageViewModel()

    /** The screen's view model. */
    fun B(): ManageViewModel = viewModel

    /** The screen's content: nothing is drawn in this build. */
    fun z(content: ManageContent?, layout: ManageLayout?, composer: Composer?, changed: Int) {
    }

    /** The manage flow's navigation and actions: no screen is shown, Back closes the activity. */
    inner class ManageViewModel {
        val navigation = Navigation(Supplier { null })

        fun handle(action: ManageAction) {
            if (action === ManageAction.Back) {
                finish()
            }
        }
    }

    class Navigation(val current: Supplier<ManageScreen?>)
}
