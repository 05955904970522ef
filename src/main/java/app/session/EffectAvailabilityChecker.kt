/*
 * Decides whether an AR effect can be offered on this device. Only the effect named
 * "BeautyBGEffects" is checked: the license must support background separation, and its folder
 * under effectsDir must exist and hold at least one entry. Every other effect passes. The checker
 * also holds the current effect and frees it in release().
 */
package app.session

import android.content.Context
import android.util.Log

import com.fenriro.sdk.arcloud.data.source.model.ArEffect

import app.core3.BaseEffect
import app.core3.EffectBitmapLoader
import app.media6.Releasable
import license.LicenseHelper

import java.io.File

/**
 * Checks whether an AR effect can be used on this device.
 *
 * The background effect needs background separation support and its files in [effectsDir].
 */
class EffectAvailabilityChecker(
    val context: Context,
    val effectsDir: String,
    val provider: EffectBitmapLoader
) : Releasable {

    /**
     * Set from outside; release() frees it only if it implements Releasable, and always clears it.
     */
    var currentEffect: BaseEffect? = null

    fun isEffectAvailable(effect: ArEffect): Boolean {
        return if (effect.name == "BeautyBGEffects") {
            val greenScreenDir = File(effectsDir, "BeautyBGEffects")
            // The license is checked before the folder, so an unlicensed device logs only the
            // first warning.
            if (!LicenseHelper.getLicense().supportsBackgroundSeparation) {
                Log.w("BgPickerDialog", "!!! GREEN SCREEN FEATURE IS NOT AVAILABLE: background separation is not supported")
                return false
            }
            // listFiles() returns null for a missing folder or a non-folder; orEmpty() turns that
            // into an empty array, so both count as absent.
            if (!greenScreenDir.exists() || greenScreenDir.listFiles().orEmpty().isEmpty()) {
                Log.w("BgPickerDialog", "!!! GREEN SCREEN OR WEATHERMAN FEATURE IS NOT AVAILABLE: effect is not found")
                return false
            }
            true
        } else {
            true
        }
    }

    override fun release() {
        (currentEffect as? Releasable)?.release()
        currentEffect = null
    }
}
