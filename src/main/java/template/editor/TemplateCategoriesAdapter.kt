/*
 * Shows a list of title rows and category rows, where each category row holds its own nested list
 * of templates. The view type of a row is the ordinal of the cell's type, and onCreateViewHolder
 * switches on those same ordinals to inflate the matching binding. Binding a category row builds a
 * new TemplateAdapter from this adapter's image loader, formatter and listener, and gives it that
 * category's templates.
 */
package template.editor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.editor4.ImageLoader
import app.media2.TimeFormat
import databinding.ICategoryBinding
import databinding.ICategoryTitleBinding

class TemplateCategoriesAdapter(
    val imageLoader: ImageLoader,
    val durationFormatter: TimeFormat,
    val listener: TemplateActionHandler,
) : ListAdapter<Cell, RecyclerView.ViewHolder>(DiffCallbacks.titleDiff as DiffUtil.ItemCallback<Cell>) {

    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = getItem(position)
        when (holder) {
            is TitleViewHolder -> holder.titleView.text = (cell as TitleCell).text
            is ListViewHolder -> {
                // The cast throws if a category holder gets a cell of another class, so each
                // cell's type has to agree with its class.
                cell as CategoryCell
                val owner = holder.adapter
                // A new nested adapter replaces the previous one on every bind, so nothing from an
                // earlier bind carries over.
                val templatesAdapter = TemplateAdapter(owner.imageLoader, owner.durationFormatter, owner.listener)
                holder.recyclerView.adapter = templatesAdapter
                templatesAdapter.submitList(cell.templates)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CellType.TITLE.ordinal -> {
                val titleBinding = ICategoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(titleBinding)
            }

            CellType.CATEGORY.ordinal -> {
                val categoryBinding = ICategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder keeps this adapter so that binding can read its dependencies.
                ListViewHolder(this, categoryBinding)
            }

            else -> error("Not supported type = $viewType")
        }
}
