/*
 * Builds the system photo-picker Intent for choosing several items, capped at
 * options.maxMediaSources. It then limits the picker to image and/or video MIME types, following
 * the two gallery flags in EditorConfig.
 */
package com.fenriro.sdk.ve.flow.provider

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import app.editor4.EditorConfig
import androidx.activity.result.PickVisualMediaRequest

class `PhotoPickerMediaProvider$PickImage`(
    private val options: EditorConfig
) : ActivityResultContracts.PickMultipleVisualMedia(options.maxMediaSources) {

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        // The MIME list below is added on top of the Intent the base contract builds for this
        // request.
        val galleryIntent = super.createIntent(context, input)

        val mimeTypes = mutableListOf<String>()
        if (options.gallerySupportsImage) {
            mimeTypes += listOf(
                "image/jpg", "image/gif", "image/heic", "image/png", "image/nef",
                "image/cr2", "image/jpeg", "image/raf", "image/bmp",
            )
        }
        if (options.gallerySupportsVideo) {
            mimeTypes += listOf("video/mp4", "video/mov")
        }
        // If both gallery flags are false, an empty array is still put under EXTRA_MIME_TYPES.
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())

        return galleryIntent
    }
}
