package app.garnerex

import app.common.view.GenerationInProgress
import androidx.lifecycle.O_2
import app.video.export.ConnectionManager
import flows.EventChannel
import network.ConnectionState

/**
 * The music browser's view model as the load coroutine (FetchTaskCoroutine mode 0) sees it: its
 * connection and the event stream its state is published on.
 */
typealias BrowserController = GarneRexViewModel

/** A load's result, published as the browser's new loading status. */
typealias ResultState = LoadingStatusState

/** Published while a load runs: a loading status that is not a retry. */
internal val LoadingState: Any
    get() = LoadingStatusState(GenerationInProgress(false))

/** Published when a source cannot load offline; the view model shows the connection error. */
internal val OfflineState: Any
    get() = Empty.INSTANCE

internal val BrowserController.connection: ConnectionManager
    get() = connectionManager

internal val BrowserController.uiState: EventChannel
    get() = events

internal fun ConnectionManager.state(): ConnectionState = connectionState.value as ConnectionState

internal fun EventChannel.publish(state: Any) {
    tryEmit(state)
}

/** The browser's current state (a GarneRexState), which the view model keeps in errorLiveData. */
internal val BrowserController.loadingStatus: O_2
    get() = errorLiveData
