/*
 * A bottom sheet for picking stickers. When attached, it picks a sticker-effect callback. When its
 * view is created, it registers a global-layout listener and a window-insets listener, then
 * observes the search view model's sticker list and state LiveData through ViewStateHandler kinds
 * 0 and 1. m0 removes both listeners before calling the superclass, and n0 tells the callback that
 * stickers closed and then drops it. The view model, the arguments and the result are lazy and
 * built on first access. Only the view model and arguments guard that access with a lock.
 */
package app.binding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.captions2.SheetShowListener
import app.garnerex.ProviderFactory
import app.sheet.BaseBottomSheetDialog
import app.binding.ViewStateHandler as CaptionsSource
import app.binding.layouts.SearchPanelBinding
import app.picker.PickerMode
import app.picker.PickerState
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.databinding.FragmentEditorStickersBinding
import com.fenriro.sdk.veui.ui.OnStickerEffectChangeHandler
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

class EditorStickersFragment : BaseBottomSheetDialog(R.layout.fragment_editor_stickers) {

    /**
     * Set only in onAttach and cleared after onStickersClosed in n0. It is null when no candidate
     * implements the interface, and every call through it is a safe call.
     */
    @JvmField
    var stickerEffectChangeHandler: OnStickerEffectChangeHandler? = null
    /**
     * Only hideContent writes it here, setting it to false in step with hiding the toolbar and
     * empty label.
     */
    @JvmField
    var isContentVisible: Boolean = false

    @JvmField
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ProviderFactory(this, DeferredActionProvider(this, 0), 11)
    )
    private val hostViewModel by viewModelLazy
    @JvmField
    val argumentsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 0))
    private val args by argumentsLazy
    @JvmField
    val stateLazy = lazy(LazyThreadSafetyMode.NONE) {
        ProviderFactory(this, DependencyProvider(this, 1), 12).invoke() as StickerSearchViewModel
    }
    private val stickerSearchViewModel: StickerSearchViewModel by stateLazy
    /**
     * The same instance must reach removeOnGlobalLayoutListener in m0; a different instance would
     * leave this one registered.
     */
    private val layoutListener = GlobalLayoutRequester(this, 0)
    private val binding: FragmentEditorStickersBinding by x5.b(this, FragmentEditorStickersBinding::bind)

    /** The binding, under the name the sheet's Java handlers read. */
    fun getBinding23(): FragmentEditorStickersBinding = binding

    /** The sheet's search panel (results list, search view, header button), as ViewBindingFactory 0 binds it. */
    fun getSearchPanelBinding(): SearchPanelBinding = ViewBindingFactory(1, 0).invoke(this) as SearchPanelBinding

    /** The picker's state: it starts EMPTY, so the search view shows (SheetShowListener 5). */
    @JvmField
    val pickerStateLazy = lazy(LazyThreadSafetyMode.NONE) { PickerState(PickerMode.EMPTY) }
    /**
     * Installed on the window's decor view in onViewCreated and replaced with null in m0.
     */
    private val insetsListener = BottomInsetsAnimator(this)
    /**
     * Built without locking on first read of result.
     */
    @JvmField
    val resultLazy = lazy(LazyThreadSafetyMode.NONE, DeferredActionProvider(this, 1))
    private val result by resultLazy
    @JvmField
    val scrollListener = StickerScrollListener(this, 0)

    companion object {
        @JvmField
        val diffCallback = security.CipherUtils()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inside apply, this is the Dialog, so SheetShowListener receives both the dialog and the
        // fragment.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(
                SheetShowListener(
                    this,
                    this@EditorStickersFragment,
                    5
                )
            )
        }
    }

    fun hideContent() {

        // The cast throws if the toolbar binding's root is not a ConstraintLayout.
        val viewSet = listOf(binding.toolbarLayout.root as ConstraintLayout, binding.emptyLabel)

        viewSet.forEach {
            it.isVisible = false
        }

        isContentVisible = false
    }

    /** Once a sticker's params have been handed on (ViewStateHandler kind 2), the sheet closes. */
    fun updateContentState() {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Prefer the parent fragment as the callback, then the host context
        stickerEffectChangeHandler = when {
            Y is OnStickerEffectChangeHandler -> Y as OnStickerEffectChangeHandler
            T() is OnStickerEffectChangeHandler -> T() as OnStickerEffectChangeHandler
            else -> {
                if (T() == null) {
                    Log.e(
                        EditorStickersFragment::class.java.simpleName,
                        "Fragment not attached to host",
                        null
                    )
                } else {
                    Log.e(
                        EditorStickersFragment::class.java.simpleName,
                        "Can not get ${OnStickerEffectChangeHandler::class.java.simpleName} callback",
                        null
                    )
                }
                null
            }
        }
    }

    override fun m0() {

        // Detach the listeners registered in onViewCreated
        this.s0?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        // With the listener set to null, the window stops calling insetsListener after the view
        // goes.
        R()?.window?.decorView?.setOnApplyWindowInsetsListener(null)

        super.m0()
    }

    override fun n0() {
        super.n0()
        // Notify first, then clear, so a second n0 without a new onAttach calls nothing.
        stickerEffectChangeHandler?.onStickersClosed()
        stickerEffectChangeHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with the removal in m0, which uses the same layoutListener instance.
        view.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        R()?.window?.decorView?.setOnApplyWindowInsetsListener(insetsListener)

        // If stateLazy has not been read yet, this first read builds the search view model.
        val viewModel = stickerSearchViewModel
        // Each stream is observed with Z() as the owner, with handler kind 0 for the sticker list
        // and kind 1 for the state.
        E_2.a(viewModel.stickersLiveData)
          .n(Z(), CaptionsSource(this, 0))

        E_2.a(viewModel.stateLiveData)
          .n(Z(), CaptionsSource(this, 1))
    }
}
