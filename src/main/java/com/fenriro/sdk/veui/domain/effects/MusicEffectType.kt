/*
 * Lists the kinds of audio clip an EditorMusicEffect can carry.
 */
package com.fenriro.sdk.veui.domain.effects

import androidx.annotation.Keep

@Keep
enum class MusicEffectType {
    TRACK,
    VOICE,
    CAMERA_TRACK
}
