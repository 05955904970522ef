package editorui

import app.binding.layouts.EditorBinding
import app.core4.ComponentHost
import com.fenriro.sdk.veui.R

/**
 * A lazy value's initializer for an editor screen; kind picks the value.
 * Kind 9: the editor's largest text size (the padding of the text background), in pixels, read
 * from the resources of the EditorBinding held by a kind-3 ComponentHost.
 */
class LazyViewFactory(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> ((owner as ComponentHost).first as EditorBinding).root.resources.getDimension(R.dimen.editor_text_max_size)
        else -> throw IllegalStateException("LazyViewFactory kind $kind")
    }
}
