/*
 * Shows colour resource ids as 32 dp round swatches, each a plain View built in code with no
 * layout file. The holder only wraps the view; all drawing happens on bind, where a new oval
 * drawable is filled with the resolved colour and given a white outline when its position is the
 * selected one.
 */
package app.editor.text

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The colours of the text editor (colour resource ids), each shown as a round swatch; selected is the
 * highlighted one (-1 for none). A tap hands the colour resource to onColorClick.
 */
class ColorListAdapter(private val onColorClick: (Any?) -> Unit) :
    ListAdapter<Int, ColorListAdapter.ColorViewHolder>(DIFF) {

    /**
     * A list position, not a colour id. Setting it redraws nothing until the rows are bound again.
     */
    var selected: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val density = parent.resources.displayMetrics.density
        // Sizes are in dp: at density 2.0 a swatch is 64 px square, with 12 px margins on each
        // side.
        val size = (32 * density).toInt()
        val view = View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply {
                val margin = (6 * density).toInt()
                setMargins(margin, margin, margin, margin)
            }
        }
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val colorRes = getItem(position)
        val view = holder.view
        val density = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(view.context.getColor(colorRes))
            if (position == selected) {
                setStroke((2 * density).toInt(), 0xFFFFFFFF.toInt())
            }
        }
        view.isSelected = position == selected
        view.setOnClickListener { onColorClick(colorRes) }
    }

    class ColorViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Int>() {
            // Items match when their resource ids are equal, so the same id listed twice counts as
            // one item to DiffUtil.
            override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        }
    }
}
