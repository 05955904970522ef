/*
 * Binds one StickerType into an image-view row: the type's theme attribute resolves to a drawable,
 * and clicks go to the adapter through ActionClickListener kind 4.
 */
package app.interaction

import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.ItemViewHolder
import app.editor.ActionClickListener
import app.editor.effects.StickerType

class InteractionViewHolder(
    val callback: AppearanceAdapter,
    itemView: View,
) : ItemViewHolder(itemView) {
    override fun bind(item: Any) {
        item as StickerType
        bindIcon(item)
    }

    fun bindIcon(
        type: StickerType,
    ) {
        // The row's item view must be an AppCompatImageView, or this cast throws.
        val appCompatImageView: AppCompatImageView = itemView as AppCompatImageView

        val outValue = TypedValue()
        val theme = appCompatImageView.context.theme
        // With resolveRefs set to true, attribute references are followed, so resourceId holds the
        // final drawable id.
        theme.resolveAttribute(type.getAttrResId(), outValue, true)

        appCompatImageView.setImageResource(outValue.resourceId)

        appCompatImageView.setOnClickListener(
            ActionClickListener(
                callback,
                type,
                4
            )
        )
    }
}
