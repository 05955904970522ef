/*
 * Adapts an activity-result round trip. The caller's intent is launched unchanged, and a list of
 * parcelables is read back from the returned intent.
 */
package com.fenriro.sdk.core.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import bm.IntentResultContract

class ProvideMediaContentContract : IntentResultContract<Intent, List<Parcelable>?>() {

    override fun c(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * Gives null when the code is not RESULT_OK or no intent came back. A missing extra also gives
     * null; otherwise the result is a new list copied from the extra.
     */
    override fun h(intent: Intent?, resultCode: Int): List<Parcelable>? =
        if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableArrayListExtra<Parcelable>("EXTRA_MEDIA_CONTENT_RESULT")
                ?.toList()
        } else {
            null
        }
}
