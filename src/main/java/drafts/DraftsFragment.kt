/*
 * Shows saved drafts in a grid and passes the one the user picks to a result handler. onAttach
 * looks for that handler on the parent fragment or the host context, and registers a back-press
 * callback that pops this fragment. onViewCreated wires the close button, sets up the grid and
 * starts loading. Draft lists flow from the view model into the adapter, and each selection
 * collected from draftSelected goes to the handler. onDetach clears the handler, so selections
 * made after detach are dropped.
 */
package drafts

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.garnerex.SpacingDecoration
import app.dialog.BaseFragment
import com.fenriro.sdk.core.data.OnDraftResultHandler
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.databinding.FragmentDraftsBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import app.editor4.ImageLoader
import companions.FragmentCompanion
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DraftsFragment : BaseFragment(R.layout.fragment_drafts) {

    companion object : FragmentCompanion {
        const val TAG = "drafts"
    }

    val binding: FragmentDraftsBinding by x5.b(this, FragmentDraftsBinding::bind)

    /**
     * Set only while attached, and every use goes through ?., so a missing handler silently drops
     * selections.
     */
    var resultHandler: OnDraftResultHandler? = null

    fun getScreenName(): String = TAG

    override fun getViewsFlow() =
        sequenceOf(
            binding.background
        )

    private val draftsInteractor: DraftsInteractor by inject { parametersOf(this) }

    val viewModel: DraftsViewModel by viewModel()

    /**
     * With LazyThreadSafetyMode.NONE nothing is synchronized, so the first read of the adapter
     * must come from a single thread.
     */
    @JvmField
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // A draft's preview opens it; its remove button asks to remove it (EventObserver 0 confirms).
        DraftsAdapter(get<ImageLoader> { parametersOf(this) }, viewModel.durationFormatter, viewModel.nameProvider,
            { viewModel.setCurrentDraft(it) }, { draft, _ -> DraftActionRunner(this, draft, 2).invoke() })
    }

    private val adapter by adapterLazy

    /**
     * Added in onAttach with this fragment as lifecycle owner, so it is active only while the
     * fragment is started and is removed when the fragment is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close action sends a back press through the activity dispatcher, so it runs the same
        // path as a system back press, including backPressCallback.
        F_2.g({ requireActivity().onBackPressedDispatcher.onBackPressed() }, binding.closeButton)
        initAdapter()
        initDrafts()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result handler is looked up on the parent fragment first, then on the host context
        resultHandler = when {
            parentFragment is OnDraftResultHandler -> parentFragment as OnDraftResultHandler
            this.context is OnDraftResultHandler -> this.context as OnDraftResultHandler
            else -> {
                if (this.context == null) {
                    Log.e(DraftsFragment::class.java.simpleName, "Fragment not attached to host", null)
                } else {
                    Log.e(
                        DraftsFragment::class.java.simpleName,
                        "Can not get ${OnDraftResultHandler::class.java.simpleName} callback",
                        null
                    )
                }
                // In both failure branches the screen still works, but picked drafts reach no one.
                null
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDetach() {
        super.onDetach()
        // After this, a selection that is still in flight hits the null check and is ignored
        // rather than reaching a host that has gone.
        this.resultHandler = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.initialized = true
    }

    private fun initDrafts() {
        viewModel.loadDrafts(requireContext())
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.draftSelected.collect {
                resultHandler?.onDraftSelected(it)
            }
        }
        // Lists are delivered only while the view is at least started.
        E_2.a(viewModel.draftsFlow).observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // A picked draft goes to the host, a removal is confirmed first, a refused one is told.
        viewModel.currentDraft.observe(viewLifecycleOwner, EventObserver(this, 0))
    }

    private fun initAdapter() {
        val drafts = binding.drafts
        // With no item animator, replacing the list shows no change animations.
        drafts.itemAnimator = null
        val context = drafts.context
        val attributes = context.obtainStyledAttributes(intArrayOf(2130969204))
        // getInt returns -1 when the theme leaves the attribute unset. For example, a
        // screenWidthDp of 360 then gives 360 / 120 = 3 columns.
        val spanCount = attributes.getInt(0, -1)
        // A TypedArray must be recycled after use, so this comes right after the read.
        attributes.recycle()
        // Without a styled span count, one column per 120dp of screen width
        drafts.layoutManager = GridLayoutManager(
            context,
            if (spanCount == -1) context.resources.configuration.screenWidthDp / 120 else spanCount
        )
        val spacing = drafts.resources.getDimensionPixelSize(2131165423)
        drafts.addItemDecoration(SpacingDecoration(spacing))
        drafts.adapter = adapter
    }
}
