package app.editor

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Picked images are the same item when their ids match, and unchanged when they are equal. */
object ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as Item).id == (newItem as Item).id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
