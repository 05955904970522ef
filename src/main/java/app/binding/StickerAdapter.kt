/*
 * A RecyclerView ListAdapter over StickerState items. Success items become square ImageView cells
 * bound by StickerViewHolder, and Loading items become placeholder cells in an EmptyViewHolder.
 * Item diffing uses Defaults.sharedPool cast to an item callback. All sticker cells share the
 * adapter's imageLoader and its single clickListener.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.dialog.ItemViewHolder
import app.editor.ViewClickListener
import app.editor4.ImageLoader
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ViewStateHandler as CaptionsSource
import com.fenriro.sdk.veui.R

internal class StickerAdapter(
    val imageLoader: ImageLoader,
    @JvmField val handler: CaptionsSource
) : ListAdapter<StickerState, ItemViewHolder>(Defaults.sharedPool as DiffUtil.ItemCallback<StickerState>) {

    /**
     * One listener instance serves every sticker cell; StickerViewHolder sets it on each bind.
     */
    val clickListener = ViewClickListener(this, 9)
    /**
     * Read only when a sticker holder is created. It must be set before the first layout, since
     * the default 0 gives 0×0 cells, and a later change affects only holders created after it.
     */
    @JvmField
    var itemSize: Int = 0

    /**
     * Success maps to the sticker layout and Loading to the placeholder; any other StickerState
     * subtype throws.
     */
    override fun getItemViewType(pos: Int): Int {
        return when (getItem(pos)) {
            is Success -> LIST_VIEW_TYPE_WITH_DATA
            is Loading -> LIST_VIEW_TYPE_EMPTY
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        // The type chosen in getItemViewType picks the layout; for example, a Loading item gives
        // 3, which inflates the placeholder.
        return when (viewType) {
            LIST_VIEW_TYPE_WITH_DATA -> {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                val view = layoutInflater.inflate(
                  R.layout.list_item_sticker,
                  viewGroup,
                  /* attachToRoot = */ false,
                )
                // The inflated params are replaced with a square. For example, itemSize 240 gives
                // a 240×240 px cell, and any margins from the XML are dropped.
                view.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
                // The cast requires the root of list_item_sticker to be an ImageView.
                StickerViewHolder(this, view as ImageView)
            }

            LIST_VIEW_TYPE_EMPTY -> {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                val view: View = layoutInflater.inflate(
                  R.layout.list_item_sticker_placeholder,
                  viewGroup,
                  /* attachToRoot = */ false,
                )
                EmptyViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown view type of sticker view holder")
        }
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, pos: Int) {
        // Placeholder holders need no data. For a sticker holder, the item at pos was typed
        // Success by getItemViewType, so the cast holds unless the list changes between the two
        // calls.
        if (viewHolder is StickerViewHolder) {
            val state = getItem(pos) as Success
            viewHolder.bindSticker(state)
        }
    }

    companion object {
        /**
         * The two values only need to differ from each other.
         */
        private const val LIST_VIEW_TYPE_WITH_DATA = 1
        private const val LIST_VIEW_TYPE_EMPTY = 3
    }
}
