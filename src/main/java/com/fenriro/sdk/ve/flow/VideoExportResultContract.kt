/*
 * Uses a caller-built Intent as the launch Intent and turns the result into an ExportSuccess or
 * ExportIdle, depending on the result code.
 */
package com.fenriro.sdk.ve.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.export.ExportIdle
import app.export.ExportSuccess
import bm.IntentResultContract

class VideoExportResultContract : IntentResultContract<Intent?, Any?>() {
    /**
     * A null input throws IllegalStateException, so callers must always pass an Intent.
     */
    override fun c(context: Context, input: Intent?): Intent =
        input ?: throw IllegalStateException("Can not create Intent for video creation")

    override fun h(intent: Intent?, resultCode: Int): Any? {
        return when (resultCode) {
            // An OK result with no ExportSuccess extra under this key gives null.
            Activity.RESULT_OK -> intent?.getParcelableExtra<ExportSuccess>("EXTRA_EXPORTED_SUCCESS")
            else -> ExportIdle.INSTANCE
        }
    }
}
