/*
 * Runs, when invoked with a coroutine scope, a paged track load for the owner view model, using
 * the restart flag and query given at construction. The other suspend methods do not use the
 * constructor fields; each takes its own view model or controller and works alone. They save a
 * boolean preference, confirm a checkout with optional wallet linking, cancel a session, reset and
 * stream clip effects, import media in parallel after a space check, and start a gateway session
 * with failure handling.
 */
package app.session

import android.net.Uri
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.garnerex.GarneRexViewModel2 as GarneRexViewModel
import app.garnerex.EmptyIdleState
import app.garnerex.FirstState
import app.garnerex.InProgressState
import cancel.CancelViewModel
import checkout.CheckoutFailure
import clipping.ClippingViewModel
import app.prirenix.PrireNixTheme
import com.uxcam.screenaction.log.Verbose
import app.editor4.TrimmerError
import gateway.SessionStartController
import gateway.StartFailureReason
import gateway.StartSessionRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import link.AccountStatus
import app.media3.ParcelableValue
import media.MediaDispatchers
import app.camera.config2.MediaType
import app.bridge3.ConfirmViewModel
import app.wallet.SheetPosition
import reason.CancelReason
import reporting.toErrorReport
import selection.SavedSelection
import selection.WalletSelection
import settings.SettingsHolder
import settings.dataStore
import storage.hasFreeSpace
import app.tracks.ErrorResult
import app.tracks.SuccessResult
import tracks.Track

class SessionStarter(
    private val owner: GarneRexViewModel,
    private val restart: Boolean,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch it in; the continuation is the coroutine's own. */
    constructor(owner: GarneRexViewModel, restart: Boolean, query: String, completion: Continuation<*>?) : this(owner, restart, query)

    /**
     * The scope argument is not used; the load runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadTracks(owner, restart, query)
    }

    /**
     * Writes one boolean under the given key in the settings DataStore; edit applies the change as
     * one transaction and suspends until it is written.
     */
    suspend fun saveFlag(settings: SettingsHolder, key: String, value: Boolean) {
        val preferenceKey = booleanPreferencesKey(key)
        settings.context.dataStore.edit { preferences ->
            preferences[preferenceKey] = value
        }
    }

    /**
     * Sets the link info, decides whether the account counts as linked, queues the item kind as a
     * pending task, publishes the metadata, then confirms the checkout. For example, status
     * LoggedOut gives loggedIn false, so no wallet is selected and finish runs with the failure's
     * error report or null.
     */
    suspend fun checkPayment(viewModel: ConfirmViewModel, item: ParcelableValue) {
        val linkHelper = viewModel.linkHelper
        val linkInfo = item.metadata.linkInfo
        linkHelper.setLinkInfo(linkInfo)
        val account = linkInfo?.account
        // Only a valid, unlocked account that is (or can be) logged in counts as linked
        val loggedIn = if (linkInfo != null && account != null) {
            val accountState = linkHelper.accountStore.get(account).current()
            if (accountState.isValid() && !accountState.config.locked) {
                when (linkInfo.status) {
                    // For these two states, the result of verify alone decides whether the account
                    // is treated as linked.
                    AccountStatus.LoggedIn, AccountStatus.NeedsVerification -> linkHelper.verify(account)
                    AccountStatus.LoggedOut -> false
                }
            } else {
                false
            }
        } else {
            false
        }
        if (loggedIn) {
            viewModel.select(
                WalletSelection(
                    isShopPayUpdate = true
                ),
                SheetPosition.SheetTopWallet
            )
        }
        viewModel.pendingTasks.add(item.kind)
        val selection = item.selection
        // Saved and wallet selections are not passed to select.
        if (selection !is SavedSelection && selection !is WalletSelection) {
            viewModel.select(selection)
        }
        viewModel.metadataFlow.value = item.metadata
        val result = viewModel.checkout.confirm()
        // Null on success, and also when the failure carries no error.
        val error = (result as? CheckoutFailure)?.error?.let { toErrorReport(it) }
        // When the account is linked, finish is not called here.
        if (!loggedIn) {
            viewModel.finish(item.metadata, error)
        }
    }

    suspend fun cancelSession(viewModel: CancelViewModel) {
        // Marks the UI as cancelling before the request; nothing in this method clears the flag
        // again.
        viewModel.uiState.update { it.copy(isCancelling = true) }
        val sessionId = viewModel.arguments.session.id.value
        val guard = viewModel.interruptionGuard
        val wasEnabled = guard.enabled
        guard.enabled = false
        // The guard stays off while the cancel request runs and is restored afterwards
        val result = try {
            viewModel.canceller.cancel(sessionId, CancelReason.USER_ACTION, true)
        } finally {
            // Restoring in finally brings back the earlier guard setting even if cancel throws.
            guard.enabled = wasEnabled
        }
        // close is passed as the callback, so handleCancelResult decides whether the screen
        // closes.
        viewModel.handleCancelResult(result) { viewModel.close() }
    }

    suspend fun applyEffect(viewModel: ClippingViewModel, restart: Boolean, item: PrireNixTheme) {
        // Only a restart mutes playback, both in the player and in state; both branches clear the
        // error and select index 0.
        if (restart) {
            viewModel.setVolume(0f)
            viewModel.state.update { it.copy(error = null, selectedIndex = 0, volume = 0f) }
        } else {
            viewModel.state.update { it.copy(error = null, selectedIndex = 0) }
        }
        // collect suspends until the effect flow completes and calls onEffect once for each
        // emitted effect.
        viewModel.repository.effect(item.trackId, item.trackStart).collect { effect ->
            viewModel.onEffect(item, effect)
        }
    }

    suspend fun loadTracks(viewModel: GarneRexViewModel, restart: Boolean, query: String) {
        val sharedState = viewModel.sharedState
        // A restart forces page 1; otherwise the stored next page is used, so index 3 loads page 3
        // and a null next page falls back to page 1.
        val page = if (restart) {
            sharedState.nextPage = null
            1
        } else {
            sharedState.nextPage?.index ?: 1
        }
        // Loading page 1 empties the list so the results replace the old tracks instead of being
        // appended.
        val state = if (page == 1) {
            sharedState.nextPage = null
            viewModel.tracksLiveData.value = emptyList<Track>()
            FirstState.INSTANCE
        } else {
            InProgressState.INSTANCE
        }
        viewModel.setPageState(state, false)
        // loadSongs runs on the IO dispatcher; the rest of the method stays on the caller's
        // dispatcher.
        val result = withContext(Dispatchers.IO) {
            viewModel.loadSongs(query, page)
        }
        // The page state returns to idle whatever the outcome.
        viewModel.setPageState(EmptyIdleState.IDLE, true)
        val tracksLiveData = viewModel.tracksLiveData
        if (result is SuccessResult) {
            val tracks = ArrayList<Track>()
            // Copies the current tracks into a new list and appends the page, then assigns that
            // new list; a non-Track element makes the cast throw.
            tracksLiveData.value?.let { current -> (current as List<*>).forEach { tracks.add(it as Track) } }
            result.items.forEach { tracks.add(it as Track) }
            tracksLiveData.value = tracks
        } else {
            viewModel.handleLoadingError(result as? ErrorResult)
        }
    }

    suspend fun startVideoCreation(
        viewModel: VideoCreationViewModel,
        mediaTypes: LinkedHashMap<Uri, MediaType>,
        keepOriginal: Boolean
    ): List<Unit> {
        var totalImageSize = 0L
        // Sums the picture size for each picture item. For example, two pictures with a
        // pictureSize of 5,000,000 give 10,000,000; getValue throws if an item has no media type
        // in the map.
        for (uri in viewModel.items) {
            totalImageSize += when (mediaTypes.getValue(uri)) {
                MediaType.PICTURE -> viewModel.config.pictureSize
                else -> 0L
            }
        }
        // The space check happens before any import starts, so nothing is imported when it fails.
        if (!hasFreeSpace(viewModel.storageLimit, totalImageSize)) {
            throw TrimmerError()
        }
        var importedCount = 0
        // Import all media in parallel and wait for every item
        return viewModel.items.map { uri ->
            viewModel.viewModelScope.async(MediaDispatchers.provider.io) {
                viewModel.importMedia(uri, mediaTypes, keepOriginal) { importedCount++ }
            }
        }.awaitAll()
    }

    suspend fun startSession(
        controller: SessionStartController,
        checkPreconditions: Boolean,
        request: StartSessionRequest
    ) {
        try {
            // Preconditions are checked only when requested; if they fail, the reason is reported
            // and onStartFailed is not called.
            if (checkPreconditions && !controller.preconditionsMet()) {
                controller.reporter.report(StartFailureReason.PRECONDITION_FAILED, "Start preconditions failed")
                return
            }
            val result = controller.gateway.start(request)
            // An exception from onSessionStarted is caught by the same handler as one from the
            // gateway.
            controller.onSessionStarted(result)
        } catch (e: Exception) {
            val tag = Verbose.LogTag.DEFAULT
            // The error is logged only when both verbose and debug are enabled; a logging failure
            // is printed and does not stop the failure callback below.
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Failed to start session through gateway: " + e.message,
                        Verbose.LogLevel.ERROR,
                        tag
                    )
                } catch (logError: Exception) {
                    logError.printStackTrace()
                }
            }
            controller.onStartFailed(e)
        }
    }
}
