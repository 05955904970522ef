/*
 * Hosts the audio browser as a bottom-sheet dialog that stacks child pages (categories, tracks,
 * search, errors) under one container id and keeps a header back icon and title in step with that
 * stack. A shared GarneRexViewModel2 holds playback, loading jobs and pendingTokenProvider. A back
 * step removes the last pending action along with the top child, and the new last action picks the
 * back icon. A picked track goes to the host callback found in onAttach and then closes the sheet.
 * onDismiss stops work, resets audio and clears the editor's reference to this dialog.
 */
package app.garnerex

import app.audio.GarneRexCompanion
import fragments.BottomSheetCompanion

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

import app.analytics.AnalyticsEvent
import app.garnerex.databinding.FragmentGarneRexV2BottomSheetBinding
import app.captions2.EditorV2Fragment
import app.captions2.SheetShowListener
import app.common.FragmentLambda
import app.core.ActionPredicateLambda
import app.core.FragmentProviderLambda
import app.captions.ObserverAdapter
import app.core.ui.OnAudioBrowserContentCloseHandler
import app.core.ui.OnMusicTrackHandler
import app.sheet.BaseBottomSheetDialog
import app.media2.ThumbRange
import app.permissions.PermissionResultLambda
import app.tracks.AudioContentCategory
import app.tracks.LibraryCategory
import drafts.EventObserver

class GarneRexBottomSheet : BaseBottomSheetDialog(2131558475), OnMusicTrackHandler, SearchRouter {

    /**
     * Set in onAttach and cleared after a track is delivered and on detach, so a later pick or
     * dismiss after either point reaches no host.
     */
    private var musicTrackHandler: OnMusicTrackHandler? = null
    /**
     * Read only in onDismiss, where it is used to clear the editor's garneRexDialog reference.
     */
    private var contentCloseHandler: OnAudioBrowserContentCloseHandler? = null

    val binding: FragmentGarneRexV2BottomSheetBinding by x5.b(this, FragmentGarneRexV2BottomSheetBinding::bind)
    /**
     * Held as Any and cast to Lazy in getViewModel, which every method here goes through for the
     * view model.
     */
    private val viewModelLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.NONE,
        GarneRexInjectLambda(this, FragmentLambda(this, 27), 0)
    )
    /**
     * Its observeActiveAudioTrack flag decides in onDismiss whether the host is told about a null
     * track.
     */
    val settings: Lazy<GarneRexArgs> = G4_2.f<GarneRexArgs>(LazyThreadSafetyMode.NONE, FragmentProviderLambda(this, 21))

    init {
        // Activity-result registration must happen before the fragment is created, which is why it
        // sits in the constructor.
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultLambda(this, 1))
    }

    override fun getTheme(): Int {
        return 2132018190
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BackPressDialog(requireContext(), 2132018190, 0)
        // An enabled callback on the dialog's own dispatcher takes back presses, so they do not
        // fall through to the default dialog cancel.
        dialog.onBackPressedDispatcher.addCallback { GarneRexSheetLambda(this@GarneRexBottomSheet, 0).a(this) }
        dialog.setOnShowListener(SheetShowListener(dialog, this, 4))
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // the callbacks come from the parent fragment or, failing that, from the host context
        musicTrackHandler = when {
            // The parent fragment is tried first, so a parent that implements the interface wins
            // even when the host context does too.
            parentFragment is OnMusicTrackHandler -> parentFragment as OnMusicTrackHandler

            this.context is OnMusicTrackHandler -> this.context as OnMusicTrackHandler

            else -> {
                // The log tells an unattached fragment apart from a host that lacks the interface.
                // In both cases the handler stays null, and later calls through ?. do nothing.
                when (this.context == null) {
                    true -> Log.e(GarneRexBottomSheet::class.java.simpleName, "Fragment not attached to host", null)

                    else -> Log.e(
                        GarneRexBottomSheet::class.java.simpleName,
                        "Can not get " + OnMusicTrackHandler::class.java.simpleName + " callback",
                        null
                    )
                }

                null
            }
        }

        // Same lookup as above for the close handler, with the same null result on failure.
        contentCloseHandler = when {
            parentFragment is OnAudioBrowserContentCloseHandler -> parentFragment as OnAudioBrowserContentCloseHandler

            this.context is OnAudioBrowserContentCloseHandler -> this.context as OnAudioBrowserContentCloseHandler

            else -> {
                when (this.context == null) {
                    true -> Log.e(GarneRexBottomSheet::class.java.simpleName, "Fragment not attached to host", null)

                    else -> Log.e(
                        GarneRexBottomSheet::class.java.simpleName,
                        "Can not get " + OnAudioBrowserContentCloseHandler::class.java.simpleName + " callback",
                        null
                    )
                }

                null
            }
        }
    }

    override fun handleMusicTrack(track: ThumbRange?) {
        Log.d("ABV2", "handleMusicTrack = $track")
        musicTrackHandler?.handleMusicTrack(track)
        // Clearing the handler before dismissing means onDismiss finds it null and sends no
        // second, null track after a real pick.
        musicTrackHandler = null

        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Audio stops when the view is torn down. onDismiss separately cancels jobs and resets the
        // audio controller.
        getViewModel().stopPlayback()
    }

    override fun onDetach() {
        super.onDetach()
        musicTrackHandler = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val closeHandler = contentCloseHandler
        if (closeHandler != null) {
            // the editor fragment is the only close handler
            val editor = closeHandler as EditorV2Fragment
            Log.d("VEV2EditorFragment", "handleMusicContentClose")
            editor.garneRexDialog = null
        }

        // When observeActiveAudioTrack is false, closing without a pick reports a null track.
        // After a pick the handler is already null, so nothing is sent.
        if (!settings.value.observeActiveAudioTrack) {
            musicTrackHandler?.handleMusicTrack(null)
        }

        getViewModel().cancelJobs()
        getViewModel().audioController.reset(true)

        val value = getViewModel()
        // Comparing with false resets both true and a never-set null loading value to false.
        if (value.loadingLiveData.value != false) {
            value.setLoading(false)
        }
        // Pending actions matching the predicate are dropped from the shared view model, and the
        // rest stay.
        value.pendingTokenProvider.removeAll(ActionPredicateLambda(23))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If checkPermissions fails, the sheet opens straight onto an error page with an empty
        // message, so the error layout keeps its own text.
        if (getViewModel().checkPermissions()) {
            val value = getViewModel()
            // Layout direction 0 is left-to-right, and this flag is sent with the analytics event.
            val isLeftToRight = resources.configuration.layoutDirection == 0
            value.analytics.track(AnalyticsEvent("audio_browser_soundstripe", isLeftToRight))

            val musicBrowserFragment = MusicBrowserFragment()
            val title = resources.getString(2131952291)
            D_2.a(childFragmentManager, musicBrowserFragment, title, 2131362466)
        } else {
            Log.w("ABV2", "!!! THE LICENSE DOES NOT SUPPORT AUDIO BROWSER V2 !!!", null)
            showErrorFragment(getString(2131952291), "", false)
        }

        binding.apply {
            F_2.g(GarneRexSheetLambda(this@GarneRexBottomSheet, 1), btnBack)
            F_2.g(GarneRexSheetLambda(this@GarneRexBottomSheet, 2), btnCancel)
        }

        // All three observers are bound to viewLifecycleOwner, so they stop with the view while
        // the view model lives on.
        getViewModel().eventLiveData.observe(viewLifecycleOwner, EventObserver(this, 6))
        getViewModel().loadingLiveData.observe(viewLifecycleOwner, ObserverAdapter(12, GarneRexSheetLambda(this, 3)))
        getViewModel().generalEvents.observe(viewLifecycleOwner, ObserverAdapter(12, GarneRexSheetLambda(this, 4)))
    }

    fun handleBackClick() {
        // While a track is being processed, a back click does nothing at all: no pop and no
        // dismiss.
        val isBackLocked = getViewModel().isProcessingTrack
        val fragmentCount = childFragmentManager.backStackEntryCount
        Log.d("ABV2", "handleBackClick = $isBackLocked, fragments count = $fragmentCount")

        if (!isBackLocked) {
            // Example: with 3 entries one click pops to 2 and refreshes the header. With 1 entry
            // the sheet is dismissed instead.
            if (fragmentCount > 1) {
                // One action is removed for each popped entry, which keeps pendingTokenProvider in step
                // with the back stack.
                getViewModel().pendingTokenProvider.removeLast()
                // The list is read before the pop, so its last element is the child being left.
                val fragments = childFragmentManager.fragments
                // Leaving the search restores the page cursor and tracks saved before it opened.
                if (fragments.last() is MusicSearchFragment) {
                    val value = getViewModel()
                    value.sharedState.nextPage = value.paginationParams
                    value.tracksLiveData.value = value.currentCategories
                }
                // Playback and jobs of the page being left are stopped before it is popped.
                getViewModel().stopPlayback()
                getViewModel().cancelJobs()
                // The pop runs synchronously, so updateHeader reads the new top entry and the
                // already shortened pendingTokenProvider.
                childFragmentManager.popBackStackImmediate()
                updateHeader()
                return
            }

            Log.d("ABV2", "handleBackClick : dismiss")
            dismissAllowingStateLoss()
        }
    }

    fun updateHeader() {
        // pendingTokenProvider must not be empty here, because last() throws on an empty stack.
        val lastAction: GarneRexAction = getViewModel().pendingTokenProvider.last()
        // An ActionBinding on top gets one back icon, and any other action gets the other.
        val iconRes = when (lastAction) {
            is ActionBinding -> 2131231421
            else -> 2131231416
        }

        binding.btnBack.setImageResource(iconRes)
        binding.titleText.text = getTopTitle()
    }

    fun getTopTitle(): String {
        // Needs at least one back-stack entry. A null entry name gives an empty title.
        val topFragmentName = childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1).name
        return topFragmentName ?: ""
    }

    fun showCategories(categoryParent: AudioContentCategory?, categoryType: LibraryCategory) {
        getViewModel().stopPlayback()
        getViewModel().releaseTrack()
        // Emptied because handleBackClick copies currentCategories into tracksLiveData when
        // leaving search.
        getViewModel().currentCategories = emptyList<Any?>()

        // ARTIST always gets a fixed title. Other types use the parent's title, or a fallback
        // string when the parent or its title is null.
        val topTitle = when (categoryType) {
            LibraryCategory.ARTIST -> getString(2131952382)

            else -> categoryParent?.title ?: getString(2131952379)
        }

        val categoriesFragment = GarneRexCategoriesFragment()
        // The keys category and type carry the arguments for the new categories page.
        categoriesFragment.arguments = Bundle().apply {
            putParcelable("category", categoryParent)
            putSerializable("type", categoryType)
        }
        D_2.a(childFragmentManager, categoriesFragment, topTitle, 2131362466)
        // Runs the queued transaction now, so the back stack already holds the new page when this
        // returns.
        childFragmentManager.executePendingTransactions()
    }

    fun showTracks(parent: AudioContentCategory?, category: AudioContentCategory?) {
        getViewModel().stopPlayback()
        getViewModel().releaseTrack()
        getViewModel().tracksLiveData.value = emptyList<Any?>()

        // The parent's title wins over the category's. Example: parent null and a category titled
        // Jazz gives Jazz. A parent with a null title gives a null title.
        val topTitle: String? = when {
            parent != null -> parent.title
            category != null -> category.title
            else -> resources.getString(2131952383)
        }
        val tracksFragment = TracksFragment()
        // Without a parent no arguments are set, so category only supplies the title.
        if (parent != null) {
            tracksFragment.arguments = Bundle().apply {
                putParcelable("category", parent)
                putParcelable("tag", category)
            }
        }
        D_2.a(childFragmentManager, tracksFragment, topTitle, 2131362466)
        childFragmentManager.executePendingTransactions()
    }

    fun showErrorFragment(title: String, message: String, popCurrent: Boolean) {
        if (popCurrent) {
            // popBackStack is asynchronous, so the pop is queued rather than finished before the
            // error page is added.
            childFragmentManager.popBackStack()
        }

        val errorFragment = GarneRexErrorFragment()
        errorFragment.arguments = Bundle().apply {
            // The message travels as a ShowError action under arg_action, which
            // GarneRexErrorFragment reads in onCreate.
            putParcelable("arg_action", ShowError(message))
        }
        D_2.a(childFragmentManager, errorFragment, title, 2131362466)
    }

    fun getViewModel(): GarneRexViewModel2 {
        return (viewModelLazy as Lazy<*>).value as GarneRexViewModel2
    }

    companion object : BottomSheetCompanion, GarneRexCompanion {
        /** The companion under the name Java code reads it by. */
        @JvmField
        val companion: Companion = this
    }
}
