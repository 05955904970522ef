/*
 * Shows quiz answer rows from the differ's list of RbaQuizListItemModel, each row an EditText
 * whose watcher is created together with its holder. Typed text goes into editedTexts under the
 * row's adapterId and triggers onItemsChanged. Binding prefers the stored text over the model's,
 * so a recycled row shows what was typed. When the differ commits a new list, stored texts whose
 * ids left the list are dropped.
 */
package editing

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.DiffUtil
import bindings.ButtonsBinding
import recycler.DiffAdapter
import recycler.ItemHolder

/**
 * The quiz answers list. Texts typed into a row are kept by adapter id until the list is committed;
 * editedItems() gives the current list with those texts, without rows left empty. The list's own
 * differ (differ.currentList) is read by the quiz view's Java lazy values.
 */
open class QuizAnswersAdapter(
    val maxItems: Int,
    val onAddItem: () -> Any?,
    val onDismissTooltip: () -> Any?,
    val onItemsChanged: () -> Any?,
) : DiffAdapter(DIFF) {

    /**
     * Typed text per adapterId; a stored entry wins over the model's text even when it is empty,
     * so a cleared answer stays cleared on rebind and editedItems then drops it.
     */
    private val editedTexts = HashMap<Long, String>()

    /**
     * Every element is cast, so a submitted list holding anything else fails here with a
     * ClassCastException.
     */
    override fun getCurrentList(): List<RbaQuizListItemModel> = differ.currentList.map { it as RbaQuizListItemModel }

    private fun getItem(position: Int): RbaQuizListItemModel = differ.currentList[position] as RbaQuizListItemModel

    /** Submits the list; commitCallback runs once it is shown (as ListAdapter's submitList). */
    fun submitList(list: List<Any?>, commitCallback: Runnable) {
        differ.submitList(list, commitCallback)
    }

    /** Whether another answer may be added: fewer answers than maxItems. */
    fun canAddItem(): Boolean = itemCount < maxItems

    fun countItems(): Int = itemCount

    fun submitItems(items: List<Any?>) = submitList(items)

    /**
     * Example: items 1 "A" and 2 "B" with editedTexts {2: " "} give row 2 the text " ", which is
     * blank and filtered out, leaving [1 "A"] with isPending false.
     */
    fun editedItems(): List<RbaQuizListItemModel> =
        currentList.map { item ->
            val text = editedTexts[item.adapterId] ?: item.text
            item.copy(text = text, isPending = false)
        }.filter { it.text.isNotBlank() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val context = parent.context
        val res = context.resources
        val pkg = context.packageName
        val root = LayoutInflater.from(context)
            .inflate(res.getIdentifier("item_quiz_answer", "layout", pkg), parent, false)
        val icon = root.requireViewById<ImageView>(res.getIdentifier("iconView", "id", pkg))
        val secondIcon = root.requireViewById<ImageView>(res.getIdentifier("secondIconView", "id", pkg))
        val input = root.requireViewById<AppCompatEditText>(res.getIdentifier("answerInput", "id", pkg))
        val binding = ButtonsBinding(root, icon, secondIcon, input, 0)
        // The watcher needs the holder to find its row and the holder needs the watcher; holder is
        // assigned before the listener is added, so no edit reaches it unset.
        lateinit var holder: AnswerViewHolder
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // While the holder has no adapter position the edit is not stored and
                // onItemsChanged is not called.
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

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder as AnswerViewHolder
        val item = getItem(position)
        val input = holder.binding.answerInput as AppCompatEditText
        // setText also fires this row's watcher, so binding goes through the same store-and-notify
        // path as typing.
        input.setText(editedTexts[item.adapterId] ?: item.text)
    }

    override fun onCurrentListChanged(previousList: MutableList<Any?>, currentList: MutableList<Any?>) {
        // Runs after each commit: only texts whose ids are still listed survive, so an id that
        // comes back later starts from its model text.
        val ids = currentList.mapTo(HashSet()) { (it as RbaQuizListItemModel).adapterId }
        editedTexts.keys.retainAll(ids)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RbaQuizListItemModel>() {
            // Rows match by adapterId; contents compare as data-class equality over all four
            // fields, so a change to text, isPending or isCorrect rebinds the row.
            override fun areItemsTheSame(oldItem: RbaQuizListItemModel, newItem: RbaQuizListItemModel) =
                oldItem.adapterId == newItem.adapterId

            override fun areContentsTheSame(oldItem: RbaQuizListItemModel, newItem: RbaQuizListItemModel) =
                oldItem == newItem
        }
    }
}
