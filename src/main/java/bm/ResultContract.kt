package bm

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * An activity result contract: input I starts the activity, its result is parsed to O. Subclasses
 * parse the result with the intent first.
 */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>() {
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    final override fun parseResult(resultCode: Int, intent: Intent?): O = parseResult(intent, resultCode)
}
