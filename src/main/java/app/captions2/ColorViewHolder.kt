/*
 * Sizes a captions color swatch by selection: applySize turns the selected or normal item
 * dimension into whole pixels and gives the ColorView that width and height, which keeps it
 * square.
 */
package app.captions2

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogBinding
import com.fenriro.sdk.core.ui.widget.ColorView
import com.fenriro.sdk.veui.R

class ColorViewHolder(
    val adapter: MultiTypeAdapter, val binding: DialogBinding
) : RecyclerView.ViewHolder(binding.root as FrameLayout) {

    fun applySize(itemSelected: Boolean) {
        val container = binding.effectView as ColorView
        val res = container.context.resources

        val iconSizeRes = if (itemSelected) R.dimen.styles_selected_item_size else R.dimen.styles_item_size
        val iconSize = res.getDimension(iconSizeRes).toInt()

        container.apply {
            val layoutParams = layoutParams
            layoutParams.height = iconSize
            layoutParams.width = iconSize

            // Reassigning the params, rather than only mutating them, makes the view lay out again
            // at the new size.
            this.layoutParams = layoutParams
        }
    }
}
