package app.styles

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.captions2.MultiTypeAdapter
import bindings.CaptionBinding

/** Row of the font list: a selection marker and the font title in a frame, bound by [adapter]. */
class FontViewHolder(
    val adapter: MultiTypeAdapter, val binding: CaptionBinding
) : RecyclerView.ViewHolder(binding.root as FrameLayout)
