package app.captions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.TextColorPalette

/**
 * The colour row of the captions sheet: one round swatch per caption colour of the palette, sized
 * by the given dimensions. A tapped swatch becomes the selected one; the sheet reads its colour
 * when it builds the caption style (no selection, -1, reads as the first colour).
 */
class CaptionsSizeSelector(
    @DimenRes private val widthRes: Int,
    @DimenRes private val heightRes: Int,
    @DimenRes private val strokeRes: Int,
    @DimenRes private val textRes: Int,
    @DimenRes private val textIndentRes: Int,
    @DimenRes private val selectedItemIndentRes: Int,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The caption colours (colour resource ids) in palette order. */
    private val paletteColors: List<Int> = TextColorPalette().colorIds.map { it as Int }

    /** The selected swatch, -1 for none. */
    var selectedPosition = -1
        private set

    /** The colour (resource id) of the swatch at [position]. */
    fun getSelectedColor(position: Int): Int = paletteColors[position]

    /** Redraws the swatches so that the one shown as selected is the current selection. */
    fun applyCurrent() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = paletteColors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val resources = context.resources
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            resources.getDimensionPixelSize(widthRes),
            resources.getDimensionPixelSize(heightRes)
        )
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resources = context.resources
        val swatch = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.getColor(paletteColors[position]))
        }
        // The selected swatch sits inset inside a white ring.
        holder.itemView.background = if (position == selectedPosition) {
            val indent = resources.getDimensionPixelSize(selectedItemIndentRes)
            LayerDrawable(arrayOf(swatch, GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(resources.getDimensionPixelSize(strokeRes), Color.WHITE)
                setColor(Color.TRANSPARENT)
            })).apply { setLayerInset(0, indent, indent, indent, indent) }
        } else {
            swatch
        }
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) {
                val previous = selectedPosition
                selectedPosition = clicked
                if (previous > -1) notifyItemChanged(previous)
                notifyItemChanged(clicked)
            }
        }
    }
}
