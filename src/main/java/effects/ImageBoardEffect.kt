/*
 * An image on the board: its timeline span, source uri, identity and placement, an optional name
 * and description, and a selected flag.
 */
package effects

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/** An image the user put on the board, with its name and description. */
class ImageBoardEffect(
    val index: Int,
    override val startMs: Long,
    override val endMs: Long,
    override val createdAt: Long,
    override val uri: Uri,
    override val uuid: ParcelUuid,
    override val coordinates: ObjectEffectCoordinatesParams,
    val description: String?,
    val name: String?,
    val selected: Boolean,
) : BoardEffect() {

    /**
     * A duplicate with a new uuid and creation time; all other fields, the selection included,
     * carry over.
     */
    override fun copy(uuid: ParcelUuid, createdAt: Long): BoardEffect =
        ImageBoardEffect(index, startMs, endMs, createdAt, uri, uuid, coordinates, description, name, selected)
}
