/*
 * Shows one color-resource id as a swatch: the id becomes the view's tag, its resolved color fills
 * the circle, and the swatch is activated when it is the adapter's selected entry.
 */
package app.captions

import android.view.View
import captionsui.CaptionsClickHandler
import com.fenriro.sdk.veui.ui.CaptionsCheckableColorView
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import app.dialog.ItemViewHolder

class CaptionColorViewHolder(
    val adapter: CaptionsStyleAdapter,
    itemView: View
) : ItemViewHolder(itemView) {

    init {
        F_2.g(CaptionsClickHandler(adapter, 2), itemView)
    }

    override fun bind(item: Any) {
        item as Int
        itemView.tag = item
        val colorView = itemView as CaptionsCheckableColorView
        val color = itemView.context.getColor(item)
        colorView.circleDrawable.setColor(color)
        // indexOf gives the first match, so duplicate ids all use the first copy's index.
        val selectedPosition = adapter.currentList.indexOf(item)
        itemView.isActivated = selectedPosition == adapter.selectedPosition
    }
}
