package tasks

import app.editor.text.TextEditorFragment
import app.gallery.model.TextOnVideoTypeface

/**
 * Runs once a list was handed to an adapter. Kind 12: the text editor's font list arrived, so the
 * selected font (the first when none is) is applied again.
 */
class SubmitCallback(private val items: List<*>, private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val fragment = target as TextEditorFragment
                val font = items.getOrNull(fragment.fontListAdapter.selected) ?: items.firstOrNull()
                if (font != null) {
                    fragment.selectFont(font as TextOnVideoTypeface)
                }
            }
        }
    }
}
