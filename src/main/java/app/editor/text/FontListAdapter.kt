/*
 * Lists the text editor's fonts as centred 16 sp TextViews with 12 dp padding, each drawing its
 * name in its own typeface. Bind sets the text, typeface and selection look on every row, and
 * DiffUtil matches rows by font name.
 */
package app.editor.text

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.TextOnVideoTypeface

/**
 * The fonts of the text editor, each shown as its name in its own typeface; selected is the highlighted row
 * (-1 for none). A tap hands the font to onFontClick.
 */
class FontListAdapter(private val onFontClick: (Any?) -> Unit) :
    ListAdapter<TextOnVideoTypeface, FontListAdapter.FontViewHolder>(DIFF) {

    /**
     * The highlighted row's position. Changing it shows only once the rows are bound again.
     */
    var selected: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return FontViewHolder(view)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val font = getItem(position)
        val view = holder.textView
        view.text = font.name
        view.typeface = font.typeface
        view.isSelected = position == selected
        // Unselected rows are dimmed to 60% opacity, so the selected row stands out at full
        // opacity.
        view.alpha = if (position == selected) 1f else 0.6f
        view.setOnClickListener { onFontClick(font) }
    }

    class FontViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<TextOnVideoTypeface>() {
            // Fonts with the same name count as one item; areContentsTheSame then uses equals to
            // decide whether to rebind the row.
            override fun areItemsTheSame(oldItem: TextOnVideoTypeface, newItem: TextOnVideoTypeface) =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: TextOnVideoTypeface, newItem: TextOnVideoTypeface) =
                oldItem == newItem
        }
    }
}
