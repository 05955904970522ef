package editing

import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import bindings.ButtonsBinding

/**
 * One quiz answer row: its views (icon, second icon, answer input) and the watcher that reports
 * edits of the answer text.
 */
class AnswerViewHolder(
    val binding: ButtonsBinding,
    val textWatcher: TextWatcher,
) : RecyclerView.ViewHolder(binding.root)
