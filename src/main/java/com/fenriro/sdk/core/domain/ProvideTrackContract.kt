/*
 * Passes a prepared intent straight through for launch and reads a single ThumbRange parcelable
 * from the result intent.
 */
package com.fenriro.sdk.core.domain

import app.media2.ThumbRange
import android.app.Activity
import android.content.Context
import android.content.Intent
import bm.IntentResultContract

class ProvideTrackContract : IntentResultContract<Intent, ThumbRange?>() {

    override fun c(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * Any result code other than RESULT_OK gives null. On RESULT_OK, a null intent or a missing
     * extra also gives null through the safe call.
     */
    override fun h(intent: Intent?, resultCode: Int): ThumbRange? =
        if (resultCode == Activity.RESULT_OK) {
            intent?.getParcelableExtra<ThumbRange>("EXTRA_RESULT_TRACK_DATA")
        } else {
            null
        }
}
