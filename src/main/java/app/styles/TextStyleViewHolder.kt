package app.styles

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogBinding
import app.captions2.MultiTypeAdapter

/** Row of the text style list: a preview image in a frame, bound by [adapter]. */
class TextStyleViewHolder(
    val adapter: MultiTypeAdapter, val binding: DialogBinding
) : RecyclerView.ViewHolder(binding.root as FrameLayout)
