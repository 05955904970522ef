package editing

import android.text.TextWatcher
import bindings.ButtonsBinding
import recycler.ItemHolder

/**
 * One quiz answer row: its views (icon, second icon, answer input) and the watcher that reports
 * edits of the answer text.
 */
class AnswerViewHolder(
    val binding: ButtonsBinding,
    val textWatcher: TextWatcher,
) : ItemHolder(binding.root)
