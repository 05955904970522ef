package editing

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import bindings.ButtonsBinding

/**
 * The quiz answers list. Texts typed into a row are kept by adapter id until the list is committed;
 * editedItems() gives the current list with those texts, without rows left empty.
 */
open class QuizAnswersAdapter(
    val maxItems: Int,
    val onAddItem: () -> Any?,
    val onDismissTooltip: () -> Any?,
    val onItemsChanged: () -> Any?,
) : ListAdapter<RbaQuizListItemModel, AnswerViewHolder>(DIFF) {

    private val editedTexts = HashMap<Long, String>()

    fun editedItems(): List<RbaQuizListItemModel> =
        currentList.map { item ->
            val text = editedTexts[item.adapterId] ?: item.text
            item.copy(text = text, isPending = false)
        }.filter { it.text.isNotBlank() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val context = parent.context
        val res = context.resources
        val pkg = context.packageName
        val root = LayoutInflater.from(context)
            .inflate(res.getIdentifier("item_quiz_answer", "layout", pkg), parent, false)
        val icon = root.requireViewById<ImageView>(res.getIdentifier("iconView", "id", pkg))
        val secondIcon = root.requireViewById<ImageView>(res.getIdentifier("secondIconView", "id", pkg))
        val input = root.requireViewById<AppCompatEditText>(res.getIdentifier("answerInput", "id", pkg))
        val binding = ButtonsBinding(root, icon, secondIcon, input, 0)
        lateinit var holder: AnswerViewHolder
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val position = holder.bindingAdapterPosition
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
                editedTexts[getItem(position).adapterId] = s?.toString().orEmpty()
                onItemsChanged()
            }
        }
        holder = AnswerViewHolder(binding, watcher)
        input.addTextChangedListener(watcher)
        return holder
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val item = getItem(position)
        val input = holder.binding.answerInput as AppCompatEditText
        input.setText(editedTexts[item.adapterId] ?: item.text)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<RbaQuizListItemModel>,
        currentList: MutableList<RbaQuizListItemModel>,
    ) {
        val ids = currentList.mapTo(HashSet()) { it.adapterId }
        editedTexts.keys.retainAll(ids)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RbaQuizListItemModel>() {
            override fun areItemsTheSame(oldItem: RbaQuizListItemModel, newItem: RbaQuizListItemModel) =
                oldItem.adapterId == newItem.adapterId

            override fun areContentsTheSame(oldItem: RbaQuizListItemModel, newItem: RbaQuizListItemModel) =
                oldItem == newItem
        }
    }
}
