// Stand-in for the Stripe Android SDK (not part of this build): the collect-bank-account
// contract. It starts no screen of its own and gives no result.
package com.stripe.android.payments.bankaccount.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CollectBankAccountContract : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent = Intent()

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = null
}
