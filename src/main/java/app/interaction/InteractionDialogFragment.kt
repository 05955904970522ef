/*
 * Bottom sheet dialog that shows editor interaction choices and reports cancellation back to the
 * editor screen. Its view model, sheet helpers and adapter are built lazily by factory objects
 * keyed by an index, so each is created on first read and then reused. onViewCreated wires the
 * close button and the sheet show listener only when the dialog exists. onCancel finds the editor
 * fragment by its tag and notifies it.
 */
package app.interaction

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.layouts.FragmentEditorInteractionsBinding
import app.captions2.SheetShowListener
import A4.j_2 as ColorSpaceProvider
import drafts.DispatchLambda2
import drafts.AnimationSettings
import app.editor.EditorFragment
import app.editor.EditorViewModel as EditorViewModel2
import app.editor.ViewClickListener
import app.effects.coroutine.ClipSelectionViewModel as Spacing
import app.effects.coroutine.SpacingItemDecoration
import app.sheet.BaseBottomSheetDialog
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

class InteractionDialogFragment : BaseBottomSheetDialog(R.layout.fragment_editor_interactions) {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this and the other lazies here must only be
     * read from the main thread.
     */
    val editorViewModel: EditorViewModel2 by lazy(
        LazyThreadSafetyMode.NONE,
        DispatchLambda2(this, ColorSpaceProvider(this, 17), 19) as () -> EditorViewModel2
    )
    val interactionTypes: Any? by lazy(LazyThreadSafetyMode.NONE, AppearanceFactory(this, 0) as () -> Any?)
    val itemSpacing: Int by lazy(LazyThreadSafetyMode.NONE, AppearanceFactory(this, 1) as () -> Int)
    val sheetBehavior: Any? by lazy(LazyThreadSafetyMode.NONE, AppearanceFactory(this, 2) as () -> Any?)
    val appearanceAdapter: AppearanceAdapter by lazy(LazyThreadSafetyMode.NONE, AppearanceFactory(this, 3) as () -> AppearanceAdapter)
    val binding: FragmentEditorInteractionsBinding by x5.b(this, AnimationSettings(1, 14) as (View) -> FragmentEditorInteractionsBinding)

    override fun onCancel(dialog: DialogInterface) {
        val fragmentManager = requireActivity().supportFragmentManager
        // If no fragment carries the EditorFragment tag, the safe call skips the notification.
        val editorFragment = fragmentManager.findFragmentByTag("EditorFragment") as EditorFragment?
        editorFragment?.onInteractionDialogCancelled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        // Without a dialog, none of the listeners or list setup below are attached.
        if (dialog != null) {
            val binding = binding
            binding.closeButton.setOnClickListener(ViewClickListener(this, 5))
            val interactionsList = binding.interactionsList
            // Reading the settings creates the view model; the grid itself starts hidden.
            editorViewModel.interactionsConfig
            interactionsList.visibility = View.GONE
            // When the list is visible, it gets equal itemSpacing on all four sides, a two-column
            // grid and appearanceAdapter.
            interactionsList.takeIf { it.visibility == View.VISIBLE }?.let { list ->
                val spacing = Spacing(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
                list.addItemDecoration(SpacingItemDecoration(spacing))
                list.layoutManager = GridLayoutManager(list.context, 2)
                list.adapter = appearanceAdapter
            }
            dialog.setOnShowListener(SheetShowListener(dialog, this, 2))
        }
    }

    companion object
}
