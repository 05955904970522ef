/*
 * Top-level suspend functions, each one step in a separate flow: opening the clip editor, paging
 * songs from the Soundstripe API into GenerationData, loading a sheet page, submitting payment
 * details, handling a continue click, and creating an auth session. They share no state. Each
 * function reads what it needs from the service, holder or view model it is given, so callers must
 * pass a fully built object.
 */
package app.coroutines.dispatch

import app.analytics.EndEvent
import app.analytics.PaneClickEvent
import app.analytics.StartEvent
import app.auth.AuthSessionPipeline
import app.auth.AuthSessionResult
import app.common.view.Content
import app.common.view.GenerationData
import app.common.view.PageParams
import app.common.view.PaginationParams
import app.core4.MultiTypeHolder
import app.model.ObjectType
import app.model.RedirectParams
import app.model.SelectionParams
import app.model.SheetRequest
import app.music.network.SoundstripeApiHolder
import app.panes.ContinueDetails
import app.panes.PaneViewModel
import app.payments.PaymentService
import app.requests.RequestOptions
import app.routes.Destination
import app.routes.Routes
import app.session.SessionState
import app.sheet.SelmeNixLoader
import app.tasks.SuspendTask
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeResponse
import com.google.android.gms.internal.mlkit_vision_face_bundled.LatestInputsRunner
import java.util.Date

suspend fun runEditorPipeline(viewModel: ClipSelectionViewModel, firstArg: Any?, handler: Tl.p_2) {
    // The selection is applied before the editor is built, so the editor sees the view model in
    // its updated state.
    viewModel.select(firstArg)
    val editor = EditorFragment(viewModel, 1)
    val task = SuspendTask(handler, viewModel, null, 19)
    LatestInputsRunner.g(editor, task)
}

suspend fun loadSongsPage(
    paginationParams: PaginationParams,
    holder: MultiTypeHolder
): GenerationData {
    val page = paginationParams.index
    val size = paginationParams.count
    val generationPageParams = PageParams(page, size)
    // The cast throws ClassCastException if the holder's API is not a SoundstripeApiHolder.
    val response: SoundstripeResponse =
        (holder.apiHolder as SoundstripeApiHolder).getSessionConfig().getSongs(page, size)
    val newContent = MultiTypeHolder.mergeSoundstripeItems(holder, response)

    // For example, with index 2 and count 20 the request asks for page 2 of size 20. If
    // buildNextPage returns null, the Content below carries null pagination params.
    val next = MultiTypeHolder.buildNextPage(holder, generationPageParams.pageNumber, response.c)
    val newPaginationParams = next?.let { PaginationParams(it.pageNumber, it.size) }
    // Only the first list holds items; the other five lists are always empty for song pages.
    val content = Content(newContent, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), newPaginationParams)
    return GenerationData(content)
}

suspend fun loadSelmeNixPage(loader: SelmeNixLoader, session: String, input: SheetRequest): Any? {
    return loader.repository.loadPage(session, input)
}

suspend fun payWithSelection(
    service: PaymentService,
    method: SelectionParams,
    clientSecret: String
): Any? {
    val account = service.repository
    // A new RequestOptions is built on each call from the service's API key and the caller's
    // client secret, with the third argument left null.
    val params = RequestOptions(
        service.apiKey,
        clientSecret,
        null
    )
    return account.submitSelection(method, params)
}

suspend fun payWithRedirect(
    service: PaymentService,
    method: RedirectParams,
    clientSecret: String
): Any? {
    val account = service.repository
    val params = RequestOptions(
        service.apiKey,
        clientSecret,
        null
    )
    return account.submitRedirect(method, params)
}

suspend fun continueFlow(
    component: PaneViewModel,
    session: SessionState?,
    detail: ContinueDetails
) {
    // The click is tracked first, whether or not an account is saved.
    component.eventTracker.track(PaneClickEvent("click.continue", PaneViewModel.PANE))
    // An account is saved as a customer object only when there is no session; navigation below
    // happens in both cases.
    if (session == null) {
        component.saveAccount.execute(
            detail.reference,
            null,
            null,
            ObjectType.CUSTOMER_OBJECT,
            detail.enabled,
            detail.description,
            PaneViewModel.PANE
        )
    }
    component.navigator.navigateTo(Routes.create(Destination.next, PaneViewModel.PANE))
}

suspend fun createAuthSession(
    pipeline: AuthSessionPipeline
): AuthSessionResult {
    // The start timestamp is taken before the configuration fetch, so it covers the whole
    // creation.
    val activityId = StartEvent(Date())
    val configurationResult = pipeline.configurationProvider.fetch()
    val initialConfiguration = configurationResult.configuration
    val initialAuthResponse = pipeline.sessionStarter.start(
        initialConfiguration.sessionSecret ?: throw IllegalArgumentException("Required value was null."),
        configurationResult
    )
    pipeline.logger.debug("Created auth session ${initialAuthResponse.id}")

    val result = AuthSessionResult(
        initialConfiguration.requiresVerification ?: false,
        initialConfiguration.sessionSecret ?: throw IllegalArgumentException("Required value was null."),
        initialAuthResponse
    )
    val nextActivityId = EndEvent(Date())
    // The end event is only recorded once the session reports it is finished.
    pipeline.activityRecorder.record(
        initialAuthResponse.id,
        listOfNotNull(
            activityId,
            nextActivityId.takeIf { initialAuthResponse.isFinished() }
        )
    )
    return result
}
