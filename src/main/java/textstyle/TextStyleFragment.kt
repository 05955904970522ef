/*
 * Builds the style screen's views in code: two RecyclerViews stacked vertically in a LinearLayout
 * inside a FrameLayout, held in a Binding while the view exists. A fragment-scoped ViewModel owns
 * the editor state, so the style being edited is kept across onDestroyView. Background and
 * alignment are set on TextStyleState and become the committed pair only when commit runs.
 */
package textstyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import textformat.TextAlignmentOption

/**
 * The text style screen: a panel with the typeface and colour lists; the style (background, alignment) is
 * changed on the editor state and committed.
 */
class TextStyleFragment : Fragment() {
    private val styleViewModel by viewModels<TextStyleViewModel>()
    private var panelBinding: Binding? = null

    fun viewModel(): TextStyleViewModel = styleViewModel

    /**
     * Throws if called before onCreateView or after onDestroyView, because the binding is null
     * then.
     */
    fun binding(): Binding = panelBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val panel = Panel(RecyclerView(context), RecyclerView(context))
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(panel.textTypefacesRecyclerView)
            addView(panel.textColorsRecyclerView)
        }
        val frame = FrameLayout(context).apply { addView(root) }
        panelBinding = Binding(frame, panel)
        return frame
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held; binding() fails until the next
        // onCreateView.
        panelBinding = null
    }

    class Binding(@JvmField val root: View, @JvmField val textStylePanel: Panel)

    class Panel(@JvmField val textTypefacesRecyclerView: RecyclerView, @JvmField val textColorsRecyclerView: RecyclerView)

    class TextStyleViewModel : ViewModel() {
        @JvmField
        val editorState = EditorState()
    }

    class EditorState {
        @JvmField
        val textStyle = TextStyleState()
    }

    /** The text style being edited; commit makes the changes the current style. */
    class TextStyleState {
        @JvmField
        var backgroundEnabled = false

        @JvmField
        var alignment: TextAlignmentOption? = null

        @JvmField
        var committed: Pair<Boolean, TextAlignmentOption?> = Pair(false, null)

        fun commit() {
            // Copies both fields together, so later edits leave committed unchanged until the next
            // commit.
            committed = Pair(backgroundEnabled, alignment)
        }
    }
}
