/*
 * A no-argument lambda whose mode picks one of two builders. Its untyped fields are cast to
 * different types in each branch, so the caller must fill them to match the mode. Mode 0 builds a
 * node, and any other mode builds a list of selection entries.
 */
package app.compose.interop

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.node.Owner
import app.entry.EntryData
import app.model.KitModel
import app.selection.ClipSelectionViewModel
import app.selection.SelectionKind
import app.selection.SelectionKit
import app.selection.SelectionScope
import app.state.StateRegistry
import kotlin.jvm.internal.Lambda

/**
 * key is passed unchanged to whichever builder runs.
 */
class OwnerFactoryLambda(
    @JvmField val key: Int,
    @JvmField val mode: Int,
    @JvmField val context: Any?,
    @JvmField val callback: Any?,
    @JvmField val compositionContext: Any?,
    @JvmField val parent: Any?,
    @JvmField val view: Any?,
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (mode) {
            // Builds AnimationSettings from the context, callback, composition context and
            // optional state registry, with the view cast to Owner, and returns its node.
            0 -> {
                val context = this.context as Context
                val owner = this.parent as StateRegistry?
                val cc = this.compositionContext as CompositionContext

                AnimationSettings(
                    context,
                    this.callback as (Any?) -> Any?,
                    cc,
                    owner,
                    this.key,
                    (this.view as View) as Owner,
                ).node
            }

            else -> {
                // Any mode other than 0 creates entries from the selection kit's factories and
                // copies the resulting iterable into a list.
                val kitFactories = ((this.context as SelectionScope).config.kit as SelectionKit).factories
                val viewModel = this.callback as ClipSelectionViewModel
                val model = this.compositionContext as KitModel?
                val kind = this.parent as SelectionKind
                (kitFactories.create(
                    viewModel,
                    model,
                    kind,
                    this.key,
                    this.view as EntryData,
                ) as Iterable<*>).toList()
            }
        }
    }
}
