/*
 * Base screen for typing caption text over video. It keeps the chosen text and outline colour
 * resources and the selected font, and pushes them onto the edit field and two horizontal pickers.
 * The font and colour adapters are given mode-specific EditorTextCallback instances, which call
 * selectFont, or set colours and then applyTextStyle. Subclasses supply renderTextBitmap and
 * onEditorDismissed; back presses, whether on the dispatcher or in the edit field, end up in
 * onEditorDismissed. The soft keyboard is shown on resume and hidden on pause.
 */
package app.editor.text

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import template.editor.ComponentAdapter as EffectSelectionHandler
import app.gallery.model.TextColorPalette
import app.gallery.model.TextOnVideoTypeface
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.databinding.FragmentEditorTextBinding
import app.effects.coroutine.ScopedFragment
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import org.koin.android.ext.android.inject

abstract class EditorTextFragment : ScopedFragment(R.layout.fragment_editor_text) {

    val binding by x5.b(this, FragmentEditorTextBinding::bind)

    /**
     * Exposed through getActionsCallback so that callers can trigger a re-render of the text
     * bitmap.
     */
    private val itemCallback: () -> Unit = { renderTextBitmap() }
    /**
     * Uses mode 0, so anything passed through createPresenter must be an Int height for the
     * keyboard spacer.
     */
    private val actionsCallback = EditorTextCallback(this, 0)
    val textStyleHolder: TextColorPalette by inject()
    /**
     * Picks from this list arrive as TextOnVideoTypeface and go to selectFont; selected is the
     * highlighted row, and values of -1 or below are treated as no row.
     */
    val fontListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FontListAdapter(EditorTextCallback(this, 1))
    }
    private val effectsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ColorListAdapter(EditorTextCallback(this, 2))
    }
    /**
     * Not synchronized, so reads are expected from a single thread.
     */
    val maxTextSize by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimension(R.dimen.editor_text_max_size)
    }
    private val actionListener = EffectSelectionHandler(this, 2)

    abstract fun onEditorDismissed()
    abstract fun renderTextBitmap()

    override fun createPresenter(): Tl.k_2 = object : Tl.k_2 { override fun a(p1: Any?): Any? = actionsCallback(p1) }
    fun getActionsCallback(): () -> Unit = itemCallback

    override fun getViewsFlow(): Sequence<View> {
        return sequenceOf(binding.actions)
    }

    fun setStyleListVisible(flag: Boolean) {
        binding.styleGroup.visibility = if (flag) View.VISIBLE else View.GONE
        if (flag) {
            binding.fontRecycler.scrollToPosition(fontListAdapter.selected)
        }
    }

    fun setFontListVisible(flag: Boolean) {
        binding.fontGroup.visibility = if (flag) View.VISIBLE else View.GONE
        if (flag) {
            binding.effectsRecycler.scrollToPosition(effectsAdapter.selected)
        }
    }

    /**
     * Falls back to index 0 when the typeface is not in the current list. Both the old row and the
     * new row are notified, so the old highlight is cleared and the new one drawn.
     */
    fun selectFont(it: TextOnVideoTypeface) {
        val list = fontListAdapter.currentList
        val index = list.withIndex().firstOrNull { indexed ->
            indexed.value == it
        }?.index ?: 0

        val selected = fontListAdapter.selected
        if (selected > -1) {
            fontListAdapter.notifyItemChanged(selected)
        }
        fontListAdapter.selected = index

        fontListAdapter.notifyItemChanged(index)
        binding.editText.typeface = it.typeface
    }

    /**
     * Registered in onAttach with the fragment as lifecycle owner, so it is active only while the
     * fragment is started and is removed when the fragment is destroyed.
     */
    private val keyboardObserver = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onEditorDismissed()
        }
    }
    private var keyboardShown = false

    /**
     * Both colours hold colour resource ids, which are resolved with getColor when applied; the
     * outline starts as the paired colour of the default text colour.
     */
    var textColor =
        textStyleHolder.defaultColorRes
    var outlineColor =
        TextColorPalette.pairedColorRes(textColor, true)

    /**
     * Re-applies alignment, text colour and outline to the edit field. It then moves the colour
     * picker highlight to whichever colour is being edited, using index 0 if that colour is not in
     * the list.
     */
    fun applyTextStyle() {
        val binding = binding
        val editText = binding.editText
        val params = editText.layoutParams as ConstraintLayout.LayoutParams
        val actions = binding.actions
        params.horizontalBias = actions.palette.constraintBias
        editText.layoutParams = params
        editText.gravity = actions.palette.gravity
        editText.setTextColor(editText.context.getColor(textColor))
        c0_2.b(maxTextSize, editText.textSize / 4, outlineColor, editText)

        // highlight the color that is currently being edited
        val adapter = effectsAdapter
        // When the actions toggle is selected, the picker edits the outline colour, so that colour
        // is the one highlighted.
        val color = if (actions.selected) outlineColor else textColor
        val index = adapter.currentList.withIndex().firstOrNull {
            it.value == color
        }?.index ?: 0
        val selected = adapter.selected
        if (selected > -1) {
            adapter.notifyItemChanged(selected)
        }
        adapter.selected = index
        adapter.notifyItemChanged(index)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, keyboardObserver)
    }

    override fun onResume() {
        super.onResume()
        context?.let { M_2.b(it).showSoftInput(binding.editText, 0) }
    }

    override fun onPause() {
        super.onPause()
        context?.let { M_2.b(it).hideSoftInputFromWindow(binding.editText.windowToken, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            actions.listener = actionListener
            actions.binding.labelView.visibility = View.VISIBLE

            effectsRecycler.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false,
            )
            effectsRecycler.adapter = effectsAdapter
            // The colours to pick from are the palette's.
            effectsAdapter.submitList(textStyleHolder.colorIds.map { it as Int })
            // With no item animator, the notifyItemChanged calls used for highlighting rebind rows
            // without a change animation.
            effectsRecycler.itemAnimator = null

            fontRecycler.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false,
            )
            fontRecycler.adapter = fontListAdapter
            fontRecycler.itemAnimator = null

            with(editText) {
                backPressListener = { onEditorDismissed() }
                // Re-styles the text whenever the edit field's size changes, because the outline
                // call in applyTextStyle reads its current text size.
                sizeChangeListener = { applyTextStyle() }
            }
        }
    }
}
