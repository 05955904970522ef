package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonClass

/**
 * One timed word; JSON keys start and end map to startMs and endMs.
 */
@JsonClass(generateAdapter = true)
data class Segment(
    val startMs: Long,
    val word: String,
    val endMs: Long
) {
    // hashCode and toString take the fields in start, end, word order
    override fun hashCode(): Int {
        // Equality comes from the data class over the same three fields, so it stays consistent
        // with hashCode.
        var result = startMs.hashCode()
        result = result * 31 + endMs.hashCode()
        return result * 31 + word.hashCode()
    }

    override fun toString(): String = "Segment(startMs=$startMs, endMs=$endMs, word=$word)"
}
