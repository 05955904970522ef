/*
 * Carries one resampled audio chunk: a buffer index, the sample bytes, their sample count, and a
 * delay in seconds stored as the fraction delaySecNum / delaySecDen.
 */
package com.fenriro.sdk.ve.media

import androidx.annotation.Keep
import java.nio.ByteBuffer

@Keep
internal data class `AudioResampler$ResampleResult`(
    val dataIndex: Int,
    val samples: ByteBuffer,
    val sampleCount: Int,
    val delaySecNum: Long,
    val delaySecDen: Long,
) {
    override fun toString(): String =
        "ResampleResult(dataIndex=$dataIndex, samples=$samples, sampleCount=$sampleCount" +
            ", delaySecNum=$delaySecNum, delaySecDen=$delaySecDen)"
}
