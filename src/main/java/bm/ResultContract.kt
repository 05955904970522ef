package bm

import androidx.activity.result.contract.ActivityResultContract

/** An activity result contract: input I starts the activity, its result is parsed to O. */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>()
