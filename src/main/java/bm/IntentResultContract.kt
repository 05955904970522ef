package bm

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Renamed androidx ActivityResultContract: subclasses build the launch intent in c and read the
 * result in h; this hands both on to the androidx contract.
 */
abstract class IntentResultContract<I, O> : ActivityResultContract<I, O>() {
    abstract fun c(context: Context, input: I): Intent

    abstract fun h(intent: Intent?, resultCode: Int): O

    override fun createIntent(context: Context, input: I): Intent = c(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = h(intent, resultCode)
}
