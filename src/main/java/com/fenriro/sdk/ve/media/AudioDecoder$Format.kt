/*
 * Holds the audio format triple of format code, channel count and sample rate. DEFAULT uses format
 * code 2, two channels and 48000 Hz.
 */
package com.fenriro.sdk.ve.media

import androidx.annotation.Keep

@Keep
data class `AudioDecoder$Format`(
    val format: Int,
    val channelCount: Int,
    val sampleRate: Int,
) {
    override fun toString(): String =
        "Format(format=$format, channelCount=$channelCount, sampleRate=$sampleRate)"

    companion object {
        val DEFAULT = `AudioDecoder$Format`(
            format = 2,
            channelCount = 2,
            sampleRate = 48000,
        )
    }
}
