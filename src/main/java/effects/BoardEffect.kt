package effects

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * An effect placed on the editor's board: its picture (uri), where it stands on the video
 * (coordinates), when it plays (startMs to endMs) and when it was made. A copy with a new uuid and
 * creation time stands for a new effect.
 */
abstract class BoardEffect {
    abstract val uuid: ParcelUuid
    abstract val uri: Uri
    abstract val coordinates: ObjectEffectCoordinatesParams
    abstract val startMs: Long
    abstract val endMs: Long
    abstract val createdAt: Long

    abstract fun copy(uuid: ParcelUuid = this.uuid, createdAt: Long = this.createdAt): BoardEffect
}
