package com.fenriro.sdk.veui.ui.widget.music

import app.core3.RawSoundData

/**
 * The sound wave of the whole source as size bars: the mean absolute sample of each block
 * (RawSoundData.resample over the full range).
 */
@Suppress("UNCHECKED_CAST")
internal fun waveform(source: RawSoundData, size: Int): List<Float> {
    val length = source.samples.size.toLong()
    return source.resample(size.toFloat(), length, length, 0L) as List<Float>
}
