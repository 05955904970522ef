package app.captions3

import android.os.ParcelUuid

/**
 * The effect the timeline editor was opened for: its uuid (null for a new effect) and its class,
 * which decides which effects the editor selects and where new ones go.
 */
data class EffectTarget(val uuid: ParcelUuid?, val effectClass: Class<*>)
