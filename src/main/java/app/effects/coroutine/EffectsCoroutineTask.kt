/*
 * Runs about thirty unrelated suspend bodies in one class, which are database lookups, remote
 * effect downloads, session uploads, flow collection and UI event emission. The integer kind,
 * fixed at construction, picks the body. A caller uses invoke, which calls create to copy the
 * captured input and receiver into a fresh instance of the same kind, then starts that copy at
 * state 0. invokeSuspend branches first on kind and then on state. Before each call that may
 * suspend, a body stores the step it should resume at and returns COROUTINE_SUSPENDED if that call
 * suspended. Some bodies also keep a value in receiver so that it survives until the next step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.effects.coroutine

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CancellationSignal
import android.os.StatFs
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState as Z_2
import androidx.compose.runtime.Recomposer as v0_2
import androidx.lifecycle.Y_2
import app.account.ui.collectAndInvokeAll
import app.prirenix.ThemeLoader as PrireNixTrackLoader
import app.prirenix.PrireNixTrackTheme
import app.binding.layouts.EditorLayoutBinding
import ai.clipping2.EditorCoroutine
import app.calls.DaoCallable
import app.camera.CameraSession
import app.camera.CameraSessionAction
import app.channels.QueueChannel
import app.collecting.ListCollector
import app.collectors.LambdaCollector
import app.effects3.BusinessPayload
import app.consumer.PayloadHolder
import app.coroutines.CancellableWaiter
import app.coroutines.CoroutineUtils
import app.coroutines.PendingWork
import app.coroutines.DispatcherProvider as TaskDispatcher
import app.coroutines.TaskScope
import app.counting.Counter
import app.dispatch.ExecutorDispatcher
import app.editor.EditorEventCollector
import app.effects.download.RemoteEffectsSource
import app.effects.errors.ClientErrorException
import app.effects.errors.EffectNotFoundException
import app.effects.errors.NotEnoughSpaceException
import app.effects.errors.ServerErrorException
import app.effects.remote.RemoteEffectsApi
import app.effects.result.LoadError
import app.effects.result.LoadResult
import app.effects.result.LoadSuccess
import app.effects.store.EffectRepository
import app.flow.EventFlow
import app.flow.FlowOperators
import app.flow.StateSource
import app.clipping.effects.TimelineEditorFragment
import app.form.TimelineLoadBlock
import app.form.TimelineLoader
import app.geometry.RectSource
import app.hashing.NameEncoder
import okhttp3.ResponseBody as DownloadBody
import retrofit2.HttpException as HttpStatusException
import app.images.DrawableHolder
import androidx.compose.foundation.interaction.InteractionSource
import app.launch.ScopeSource
import modules.ModuleViewModel as DelegatingAdapter
import app.links.LegalDetails
import app.loader.ContentLoader
import app.loader.ContentState
import app.loader.LoadRequest
import app.loader.LoadedContent
import app.loader.LoaderBusy
import app.loader.LoaderState
import app.nav.Destination
import app.nodes.NodeUtils
import app.payment.PaymentFlow
import app.platform.InputSessionOwner
import app.platform.InputSessionScope
import app.platform.ViewCompositionContexts
import app.platform.WindowInfoHolder
import app.pool.ExecutorHolder
import app.recomposer.StatePredicate
import app.relocation.DefaultRelocationTarget
import app.relocation.RelocationScope
import app.relocation.RelocationTarget
import app.roomdb.DbCoroutines
import app.effects.store.EffectQueryCallable
import androidx.room.RoomSQLiteQuery
import app.runnables.UploadRunnable
import coroutines.internal.MainDispatcherHolder
import app.scopes.ManagedScope
import session3.SessionController
import screenaction.DeviceInfoProvider as ConfigStore
import app.session4.AppComponents
import app.tasks.CancelHandler
import app.session4.Failure
import app.session4.FileCacheManager
import app.tasks.FileCacheManagerHelper
import app.session4.InvalidInput
import app.session4.NoTokensAvailable
import app.session4.NotReady
import app.session4.RequestHolder
import app.tasks.SessionRequests
import app.tasks.SessionResult
import app.session4.SessionState
import app.tasks.Success
import app.tasks.UploadScopeOwner
import app.tasks.UploadTask
import app.textinput.ActiveSession
import app.tracks.TrackHolder
import app.dispatch6.ActionDispatcher
import app.weberrors.WrappedError
import app.webflow.OpenCustomTabAction
import app.webflow.ReturnHolder
import app.webflow.ReturnResultAction
import app.work.WorkInput
import app.work.WorkItem
import app.work.WorkRunner
import store.Collector
import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase_Impl
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.e7_2
import com.uxcam.screenaction.log.Verbose
import com.uxcam.service.UploadService
import com.fenriro.sdk.veui.R
import org.json.JSONObject
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body shared by several suspend blocks: [kind] selects the body that runs,
 * [state] is the point at which it resumes.
 */
class EffectsCoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on the first run, and each body sets it before a
     * call that may suspend, so the next invokeSuspend continues past that call. A state a body
     * does not handle raises IllegalStateException. Most bodies use only 0 and 1; kinds 19, 20 and
     * 29 also use 2.
     */
    @JvmField
    var state: Int = 0

    /**
     * Selects the body in both create and invokeSuspend, and it does not change after
     * construction. Kinds 0 to 28 have their own branches. create turns any other value into 29,
     * and invokeSuspend runs the ScopeSource loop for every kind it does not list.
     */
    @JvmField
    val kind: Int

    /**
     * First captured value, read by the body and passed on unchanged by create. The receiver field
     * below holds the second capture or the value given to create. Kinds 4, 16, 20 and 29 also use
     * receiver to carry a value across a suspension, and kinds 20 and 29 set it back to null
     * before moving on.
     */
    @JvmField
    val input: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used by create for kinds 0 and 14, which set receiver from create's value right after
     * construction.
     */
    constructor(completion: Continuation<Any?>?, owner: Any?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.input = owner
    }

    /**
     * Kind 27 keeps the block in receiver. The cast here means that a Function2 that is not a
     * SuspendLambda fails with ClassCastException at construction rather than when the block runs.
     */
    constructor(block: Function2<*, *, *>, workInput: WorkInput?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 27
        this.receiver = block as SuspendLambda
        this.input = workInput
    }

    /**
     * Only input is captured, and receiver starts as null. create uses this constructor for kinds
     * 4, 15, 16, 20, 26, 28 and 29. For every one of these except 20 and 29, create assigns
     * receiver immediately afterwards.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.input = captured
    }

    /**
     * Stores target in receiver and captured in input. create passes both back here, so every copy
     * of these kinds carries the same pair of values.
     */
    constructor(target: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = target
        this.input = captured
    }

    /** Kind 12: loads one track of a theme for the theme loader. */
    constructor(themeLoader: PrireNixTrackLoader?, track: PrireNixTrackTheme?) : this(themeLoader, track, null, 12)

    /**
     * Kind 6 keeps a no-argument suspend block in receiver and the action label in input. As with
     * kind 27, the cast to SuspendLambda fails at construction if the block is some other
     * Function1.
     */
    constructor(block: Function1<*, *>, action: String?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 6
        this.receiver = block as SuspendLambda
        this.input = action
    }

    /**
     * Body of kind 23. At state 0 it calls relocate on a RelocationTarget, passing the node's
     * coordinates and the RectSource from input. If no target can be used, it returns Unit without
     * suspending. Resuming at state 1 only rethrows a failure from relocate.
     */
    private fun runGuardedRetry(result: Result<Any?>): Any? {
        val node = receiver as RelocationScope
        when (state) {
            0 -> {
                result.getOrThrow()
                // The scope's own isAttached flag and its inner node's flag are checked
                // separately. If the outer flag is false the body does nothing. If the inner flag
                // is false the target is null, so it also returns Unit.
                if (node.isAttached) {
                    val target: RelocationTarget? = if (!node.node.isAttached) {
                        null
                    } else {
                        // An ancestor found under TRAVERSE_KEY takes precedence. Only when none is
                        // found does a DefaultRelocationTarget wrapped around this scope get used.
                        NodeUtils.findTraversable(node, RelocationScope.TRAVERSE_KEY) as RelocationTarget?
                            ?: DefaultRelocationTarget(node)
                    }
                    if (target != null) {
                        val coordinates = NodeUtils.requireCoordinates(node)
                        val rect = input as RectSource?
                        state = 1
                        // state is already 1, so when relocate resumes this continuation control
                        // goes to case 1 instead of running relocate again.
                        if (target.relocate(coordinates, rect, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Body of kind 24. It takes the LoadedContent given to create and builds one LoadRequest from
     * that content's sources and meta. It then hands the request to ContentLoader.load together
     * with the loader captured in input.
     */
    private fun emitLoadedPayload(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val content = receiver as LoadedContent
                val sources = content.sources
                val loader = input as ContentLoader?
                val media = sources.media
                val settings = sources.settings
                val catalog = sources.catalog
                val config = sources.config
                val meta = content.meta
                // The arguments go to LoadRequest in the order media, meta, catalog, config,
                // settings, not in the order they were read above. The constructor's parameter
                // order decides which value lands in which field.
                val request = LoadRequest(media, meta, catalog, config, settings)
                state = 1
                if (ContentLoader.load(loader, request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Body of kind 25. It starts a load of the captured LoadRequest only when the loader is not
     * busy. A busy loader makes it return Unit at once, and nothing here tries again later.
     */
    private fun retryIfIdle(result: Result<Any?>): Any? {
        val loader = receiver as ContentLoader
        when (state) {
            0 -> {
                result.getOrThrow()
                // The state is read once, when the body starts. A null state is not LoaderBusy, so
                // it leads to a load.
                if ((loader.state.value as LoaderState?) !is LoaderBusy) {
                    val request = input as LoadRequest?
                    state = 1
                    if (ContentLoader.load(loader, request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Body of kind 27. It runs the stored two-argument block with WorkInput.payload and this
     * continuation. Unlike the other helper bodies, it returns the block's own result instead of
     * Unit, whether the block finishes directly or resumes later at state 1.
     */
    private fun dispatchPayload(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val source = receiver as SuspendLambda
                val payload = (input as WorkInput).payload
                state = 1
                // The block receives this object as its continuation. A suspended block therefore
                // delivers its value through invokeSuspend, where state 1 returns it unchanged.
                val output = (source as Function2<Any?, Any?, Any?>).invoke(payload, this)
                if (output === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return output
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Body of kind 28. The WorkItem comes from create's value, which is stored in receiver.
     * WorkRunner.run is called with the captured runner, and the body then returns Unit once that
     * call has completed.
     */
    private fun processRecord(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val item = receiver as WorkItem?
                val runner = input as WorkRunner?
                state = 1
                if (WorkRunner.run(runner, item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Every call builds a new instance through create, with p1 as its value and p2 as its
     * completion, and starts it at state 0. This instance's own state and receiver are left
     * untouched. If p2 is not a Continuation, the cast fails before anything runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as EffectsCoroutineTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Makes a fresh copy of the same kind with the same captured values. Only kinds 0, 4, 14, 15,
     * 16, 26 and 28 read value, storing it in receiver, and all other kinds ignore it. Each cast
     * below assumes that the fields still hold the types this kind was built with.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // For example, for kind 0 the processor task is carried over in input, and the value
            // from invoke becomes the new instance's receiver.
            0 -> EffectsCoroutineTask(continuation, input as ProcessorTask?, 0).also { it.receiver = value }
            1 -> EffectsCoroutineTask(receiver as SessionState?, input as JSONObject?, continuation, 1)
            2 -> EffectsCoroutineTask(receiver as PendingWork?, input as UploadScopeOwner?, continuation, 2)
            3 -> EffectsCoroutineTask(receiver as Context?, input as String?, continuation, 3)
            4 -> EffectsCoroutineTask(input as RequestHolder?, continuation, 4).also { it.receiver = value }
            5 -> EffectsCoroutineTask(receiver as UploadService?, input as String?, continuation, 5)
            // Kinds 6 and 27 go through their own constructors, which cast the stored block to
            // SuspendLambda again.
            6 -> EffectsCoroutineTask(receiver as Function1<*, *>, input as String?, continuation)
            7 -> EffectsCoroutineTask(receiver as InteractionSource?, input as Z_2<Any?>?, continuation, 7)
            8 -> EffectsCoroutineTask(receiver as EffectRepository?, input as String?, continuation, 8)
            9 -> EffectsCoroutineTask(receiver as EffectRepository?, input as List<*>?, continuation, 9)
            10 -> EffectsCoroutineTask(receiver as DelegatingAdapter?, input as String?, continuation, 10)
            11 -> EffectsCoroutineTask(receiver as StateSource?, input as CameraSession?, continuation, 11)
            12 -> EffectsCoroutineTask(receiver as PrireNixTrackLoader?, input as PrireNixTrackTheme?, continuation, 12)
            13 -> EffectsCoroutineTask(receiver as TimelineEditorFragment?, input as EditorLayoutBinding?, continuation, 13)
            14 -> EffectsCoroutineTask(continuation, input as TimelineLoader?, 14).also { it.receiver = value }
            15 -> EffectsCoroutineTask(input as PayloadHolder?, continuation, 15).also { it.receiver = value }
            16 -> EffectsCoroutineTask(input as InputSessionOwner?, continuation, 16).also { it.receiver = value }
            17 -> EffectsCoroutineTask(receiver as v0_2?, input as View?, continuation, 17)
            18 -> EffectsCoroutineTask(receiver as StateSource?, input as WindowInfoHolder?, continuation, 18)
            19 -> EffectsCoroutineTask(receiver as RemoteEffectsSource?, input as String?, continuation, 19)
            // Kind 20 copies only the holder. Its body sets receiver itself while it waits for the
            // drawable.
            20 -> EffectsCoroutineTask(input as DrawableHolder?, continuation, 20)
            21 -> EffectsCoroutineTask(receiver as ReturnHolder?, input as Throwable?, continuation, 21)
            22 -> EffectsCoroutineTask(receiver as ReturnHolder?, input as String?, continuation, 22)
            23 -> EffectsCoroutineTask(receiver as RelocationScope?, input as RectSource?, continuation, 23)
            24 -> EffectsCoroutineTask(receiver as ContentState?, input as ContentLoader?, continuation, 24)
            25 -> EffectsCoroutineTask(receiver as ContentLoader?, input as LoadRequest?, continuation, 25)
            26 -> EffectsCoroutineTask(input as List<*>?, continuation, 26).also { it.receiver = value }
            27 -> EffectsCoroutineTask(receiver as Function2<*, *, *>, input as WorkInput?, continuation)
            // Kind 28 is the last kind with its own branch. Any other kind value, including one
            // outside 0 to 29, is rebuilt here as kind 29 using the ScopeSource in input.
            28 -> EffectsCoroutineTask(input as WorkRunner?, continuation, 28).also { it.receiver = value }
            else -> EffectsCoroutineTask(input as ScopeSource?, continuation, 29)
        }
    }

    /**
     * Dispatches on kind and then on state. At state 0, each body first calls result.getOrThrow(),
     * so a failure passed in at start is rethrown before any work is done. Most bodies return
     * Unit, and kinds 1, 8, 12, 19 and 27 return a value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Kind 0 collects the task's events with a LambdaCollector built from the task.
            0 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val task = input as ProcessorTask
                        val flow = task.events
                        val collector = LambdaCollector(task, 7)
                        state = 1
                        if (EventFlow.collect(flow, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if the collection completes. This body therefore always ends with
                // an exception, either from the flow or from this throw, and never with a value.
                throw KotlinNothingValueException()
            }
            // Kind 1 serialises the JSONObject in input to text and sends it with
            // SessionRequests.send. The send's outcome is returned as it is, including
            // COROUTINE_SUSPENDED when the send suspends.
            1 -> {
                val outcome: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val session = receiver as SessionState?
                        val text = (input as JSONObject).toString()
                        state = 1
                        outcome = SessionRequests.send(session, null, false, text, false, null, this, 25)
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Kind 2 joins the pending work and then cancels the owner's managed scope on every
            // path. Any Exception from the join, including a CancellationException, is printed and
            // swallowed, and the body returns Unit. Other Throwables also cancel the scope, but
            // they are rethrown.
            2 -> {
                val owner = input as UploadScopeOwner
                // The label is captured before the try block, so the first run and the resumption
                // share the same try and catch handling around the join.
                val label = state
                when (label) {
                    0 -> result.getOrThrow()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        if (label == 1) {
                            result.getOrThrow()
                        } else {
                            val work = receiver as PendingWork
                            state = 1
                            // state is set to 1 before the join, so if the join throws after
                            // resuming, the exception surfaces in the label 1 branch inside the
                            // same try block.
                            if (work.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Throwable) {
                    CoroutineUtils.cancel(owner.scope as ManagedScope?, null)
                    throw e
                }
                CoroutineUtils.cancel(owner.scope as ManagedScope?, null)
                return Unit
            }
            // Kind 3 runs a direct upload of the session whose id is in input, using a
            // FileCacheManagerHelper built from the Context in receiver.
            3 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val tag = Verbose.LogTag.SESSION_UPLOAD
                        val sessionId = input as String?
                        if (Verbose.verboseEnabled) {
                            if (Verbose.debugEnabled) {
                                try {
                                    Verbose.Companion.logInternal("[TIER-2-DirectCoroutine] Executing direct upload for session $sessionId", Verbose.LogLevel.DEBUG, tag)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        val manager = FileCacheManagerHelper(receiver as Context)
                        state = 1
                        if (manager.uploadDirect(sessionId, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 4 repeats a cycle while the scope from receiver is active: it runs the
            // scheduler's pending work, then waits requestId milliseconds. For example, with a
            // requestId of 1000 it runs, waits one second, and checks the scope again. An inactive
            // scope ends the loop with Unit.
            4 -> {
                val scope: TaskScope?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as TaskScope?
                    }
                    1 -> {
                        scope = receiver as TaskScope?
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs the scheduler at a fixed interval while the scope stays active.
                while (CoroutineUtils.isActive(scope)) {
                    // AppComponents is created on demand. The first read is not synchronized, and
                    // the second read happens inside the class lock, so two loops calling this
                    // block at the same time build only one instance here.
                    var components = AppComponents.instance
                    if (components == null) {
                        synchronized(AppComponents::class.java) {
                            components = AppComponents.instance
                            if (components == null) {
                                // Inside the lock, the SessionController and ConfigStore
                                // singletons are also created if they are absent before being
                                // passed to AppComponents.
                                if (SessionController.instance == null) {
                                    SessionController.instance = SessionController()
                                }
                                val sessionController = SessionController.instance!!
                                if (ConfigStore.instance == null) {
                                    ConfigStore.instance = ConfigStore()
                                }
                                val configStore = ConfigStore.instance!!
                                components = AppComponents(sessionController, configStore)
                                AppComponents.instance = components
                            }
                        }
                    }
                    // The scheduler runs before the first delay, so pending work starts as soon as
                    // the body starts.
                    components!!.scheduler.runPending()
                    // The interval is read again on every round, so a changed `requestId` takes
                    // effect from the next delay.
                    val delayMs = (input as RequestHolder).requestId.toLong()
                    // The scope is saved in receiver because resumption at state 1 reads it back
                    // from there before the loop condition is checked again.
                    receiver = scope
                    state = 1
                    if (CoroutineUtils.delay(delayMs, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Kind 5 uploads the session from input through a FileCacheManagerHelper built from
            // the service's application context. It then picks follow-up work based on the type of
            // the returned SessionResult.
            5 -> {
                val outcome: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val applicationContext = (receiver as UploadService).applicationContext
                        val manager = FileCacheManagerHelper(applicationContext)
                        state = 1
                        outcome = manager.upload(input as String?, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result, or any type other than the five handled below, matches no branch,
                // and the body returns Unit with no follow-up.
                val status = outcome as SessionResult?
                val fileCacheManager = FileCacheManager.getInstance()
                val sessionId = input as String?
                when (status) {
                    is Success -> {
                        if (Verbose.verboseEnabled) {
                            if (Verbose.debugEnabled) {
                                try {
                                    Verbose.Companion.logInternal("[SERVICE] Session upload successful for $sessionId", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Upload follow-up runs on the cache manager's executor, so this coroutine
                        // returns without waiting for it. Success passes on `deleteLocal` and
                        // `isRetry`, Failure its `dataUploaded` and `videoUploaded` flags in those
                        // places; only Failure carries the message.
                        fileCacheManager.executor.execute(UploadTask(fileCacheManager, true, sessionId, status.deleteLocal, status.isRetry, null))
                    }
                    is Failure -> {
                        if (Verbose.verboseEnabled) {
                            if (Verbose.debugEnabled) {
                                try {
                                    Verbose.Companion.logInternal("[SERVICE] Session upload failed for $sessionId: ${status.errorMessage}", Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // The second argument distinguishes this call from the success branch. The
                        // failure's message is the last argument, where the success branch passes
                        // null.
                        fileCacheManager.executor.execute(UploadTask(fileCacheManager, false, sessionId, status.dataUploaded, status.videoUploaded, status.errorMessage))
                    }
                    is NoTokensAvailable -> {
                        if (Verbose.verboseEnabled) {
                            if (Verbose.debugEnabled) {
                                try {
                                    Verbose.Companion.logInternal("[SERVICE] No tokens available for session $sessionId - terminal failure: Backend verification succeeded but did not provide upload tokens (session may be too old or rejected by policy)", Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // For NoTokensAvailable, an UploadRunnable replaces UploadTask. It is
                        // given only the manager and the session id, together with a fixed
                        // selector.
                        fileCacheManager.executor.execute(UploadRunnable(fileCacheManager, sessionId, 18))
                    }
                    is NotReady -> {
                        // NotReady, like InvalidInput below, only logs when both flags are set and
                        // schedules no follow-up work.
                        if (Verbose.verboseEnabled) {
                            if (Verbose.debugEnabled) {
                                try {
                                    Verbose.Companion.logInternal("[SERVICE] Session $sessionId not ready: ${status.reason}", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    is InvalidInput -> {
                        if (Verbose.verboseEnabled) {
                            if (Verbose.debugEnabled) {
                                try {
                                    // The message always says the session id is blank, whatever id
                                    // was given; the InvalidInput value itself is not read.
                                    Verbose.Companion.logInternal("[SERVICE] Invalid input for session $sessionId: Session ID is blank", Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            // Kind 6 runs the stored block with only this continuation. Any Exception it throws,
            // including a cancellation, is logged at ERROR level with the action name from input
            // when both log flags are on, and is otherwise swallowed. The body then returns Unit.
            6 -> {
                val label = state
                when (label) {
                    0 -> result.getOrThrow()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 1) {
                        result.getOrThrow()
                    } else {
                        val block = receiver as SuspendLambda
                        state = 1
                        // The block resumes this continuation, so an exception thrown after a
                        // suspension reaches the label 1 branch inside the same try block.
                        if ((block as Function1<Continuation<Any?>, Any?>).invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Exception) {
                    val action = input as String?
                    if (Verbose.verboseEnabled) {
                        if (Verbose.debugEnabled) {
                            try {
                                Verbose.Companion.logInternal("[LIFECYCLE] Failed to $action: ${e.message}", Verbose.LogLevel.ERROR, Verbose.LogTag.DEFAULT)
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                }
                return Unit
            }
            // Kind 7 collects the interaction flow into a new list, together with the state holder
            // from input. Because the list is created on every run, separate invocations never
            // share it.
            7 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val list = ArrayList<Any?>()
                        val flow = (receiver as InteractionSource).interactions
                        val holder = input as Z_2<Any?>?
                        val collector = ListCollector(list, holder, 24)
                        state = 1
                        if (EventFlow.collect(flow, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 8 looks up one effect by name in the local database. It always returns a
            // LoadResult: the row if found, EffectNotFoundException when there is no row, and any
            // Exception wrapped in LoadError after being logged.
            8 -> {
                val label = state
                when (label) {
                    0 -> result.getOrThrow()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return try {
                    val loaded: Any?
                    if (label == 1) {
                        loaded = result.getOrThrow()
                    } else {
                        val dao = (receiver as EffectRepository).effectDao
                        val name = input as String?
                        state = 1
                        // The statement has one parameter, bound at index 1 because SQL parameters
                        // are 1-based. A null name is bound as SQL NULL, and an equality
                        // comparison with NULL matches no row, so it leads to
                        // EffectNotFoundException.
                        val query = RoomSQLiteQuery.acquire("SELECT * FROM areffect WHERE name = ?", 1)
                        if (name == null) {
                            query.bindNull(1)
                        } else {
                            query.bindString(1, name)
                        }
                        // A new CancellationSignal is created for each query and passed to
                        // DbCoroutines.query along with the database and the callable.
                        val signal = CancellationSignal()
                        loaded = DbCoroutines.query(dao.database as EffectsDatabase_Impl, signal, EffectQueryCallable(dao, query, 2), this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A missing row comes back as null, which becomes a LoadError carrying
                    // EffectNotFoundException rather than a thrown exception.
                    val effect = loaded as ArEffect?
                    if (effect != null) LoadSuccess(effect) else LoadError(EffectNotFoundException())
                } catch (e: Exception) {
                    Log.w("EffectsLocalDataSource", e)
                    LoadError(e)
                }
            }
            // Kind 9 passes the effect list from input to a DaoCallable and runs it through
            // DbCoroutines.execute on the same database. It returns Unit once that completes.
            9 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val dao = (receiver as EffectRepository).effectDao
                        val effects = input as List<*>?
                        state = 1
                        if (DbCoroutines.execute(dao.database as EffectsDatabase_Impl, DaoCallable(dao, effects, 5), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 10 passes the uri from input to the adapter's click handler, together with a
            // dispatcher bound to the adapter and the uri.
            10 -> {
                val adapter = receiver as DelegatingAdapter
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val handler = adapter.clickHandler
                        val pane = DelegatingAdapter.PANE
                        val uri = input as String?
                        val dispatcher = ActionDispatcher(adapter, uri, 16)
                        val key = LegalDetails.LEGAL_DETAILS.value()
                        val block = EditorCoroutine(adapter, null, 1)
                        // The handler also receives a map with exactly one entry. The key is the
                        // LEGAL_DETAILS value, and it maps to an EditorCoroutine block that holds
                        // the adapter.
                        val actions = mapOf(Pair(key, block))
                        state = 1
                        if (handler.handle(pane, uri, dispatcher, actions, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 11 collects the StateSource with a CameraSessionAction built from the session
            // in input. If the collection completes, the body throws KotlinNothingValueException.
            11 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val source = receiver as StateSource
                        val session = input as CameraSession?
                        val action = CameraSessionAction(session, 0)
                        state = 1
                        if (source.collect(action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Kind 12 returns a new TrackHolder straight from state 0 without suspending, after
            // setting state to 1. A resumption at state 1 returns the given result unchanged.
            12 -> {
                return when (state) {
                    0 -> {
                        result.getOrThrow()
                        val themeName = (input as PrireNixTrackTheme).trackId
                        state = 1
                        TrackHolder()
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Kind 13 wraps the fragment's view-model events in a StateSource and collects them
            // with an EditorEventCollector built from the binding in input. This body also ends
            // only by throwing.
            13 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val fragment = receiver as TimelineEditorFragment
                        val events = fragment.viewModel.events
                        val binding = input as EditorLayoutBinding?
                        val collector = EditorEventCollector(binding, 2)
                        state = 1
                        if (StateSource(events).collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Kind 14 runs a TimelineLoadBlock for the loader in input on the dispatcher of
            // ExecutorHolder's bundle. The block's result is discarded, and the body returns Unit.
            14 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val loader = input as TimelineLoader?
                        state = 1
                        val loaded = CoroutineUtils.withContext(ExecutorHolder.bundle.dispatcher as ExecutorDispatcher, TimelineLoadBlock(loader, null, 0), this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                val holder = input as PayloadHolder
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // A payload that keeps its success pane navigates there and ends without
                        // suspending. Only one that skips it emits a PaymentFlow result.
                        if (!(receiver as BusinessPayload).skipSuccessPane) {
                            val navigator = holder.navigator
                            val pane = PayloadHolder.PANE
                            navigator.navigate(Destination(pane, 25))
                        } else {
                            state = 1
                            val emitted = holder.store.results.emit(PaymentFlow(null), this)
                            if (emitted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 16 starts the owner's input connection and publishes an ActiveSession built
            // from the service and that connection. It then waits on a cancellable waiter.
            // Returning normally is not expected, and if the wait does complete, the throw at the
            // end runs.
            16 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as InputSessionScope?
                        val owner = input as InputSessionOwner
                        receiver = scope
                        state = 1
                        // The waiter is built from this continuation and made cancellable before
                        // anything is started, so the handler registered below can run if the wait
                        // is cancelled.
                        val waiter = CancellableWaiter(1, e7_2.c(this))
                        waiter.initCancellability()
                        val service = owner.service
                        val connection = service.connection
                        // The connection is started and the session is stored before the cancel
                        // handler is registered. The handler receives the scope and the owner.
                        connection.start()
                        val session = ActiveSession(service, connection)
                        service.activeSession.set(session)
                        waiter.invokeOnCancellation(CancelHandler(scope, owner, 7))
                        if (waiter.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Kind 17 waits for the first recomposer state that StatePredicate accepts. It then
            // removes the bound_lifecycle tag from the view, both when the wait ends normally and
            // when it throws.
            17 -> {
                val recomposer = receiver as v0_2
                val view = input as View
                val label = state
                when (label) {
                    0 -> result.getOrThrow()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 1) {
                        result.getOrThrow()
                    } else {
                        state = 1
                        val found = FlowOperators.first(recomposer.currentState, StatePredicate(2, 5, null), this)
                        if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only if the view's composition context is still this
                    // recomposer. A view that has since been bound to another recomposer keeps its
                    // tag, and the original Throwable is rethrown.
                    if (ViewCompositionContexts.get(view) === recomposer) {
                        view.setTag(R.id.bound_lifecycle, null)
                    }
                    throw e
                }
                // Detach the recomposer from the view once waiting has ended.
                if (ViewCompositionContexts.get(view) === recomposer) {
                    view.setTag(R.id.bound_lifecycle, null)
                }
                return Unit
            }
            // Kind 18 collects the StateSource with a LambdaCollector bound to the window-info
            // holder. Like kinds 0, 11 and 13, it ends only by throwing.
            18 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val source = receiver as StateSource
                        val holder = input as WindowInfoHolder?
                        val collector = LambdaCollector(holder, 10)
                        state = 1
                        if (source.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Kind 19 downloads an effect in two suspending steps: fetching the response body
            // (state 1), then processing it on the source's dispatcher (state 2). Exceptions do
            // not escape this body; every Exception is logged and returned as LoadError.
            19 -> {
                val effectName = input as String?
                val source = receiver as RemoteEffectsSource
                val label = state
                when (label) {
                    0 -> result.getOrThrow()
                    // States 1 and 2 skip this check because the result is unwrapped inside the
                    // try block below. That way a failure resumed from either step is caught by
                    // the same handlers.
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val loaded: Any?
                    if (label == 2) {
                        loaded = result.getOrThrow()
                    } else {
                        val body: Any?
                        if (label == 1) {
                            body = result.getOrThrow()
                        } else {
                            val api = source.api as RemoteEffectsApi
                            state = 1
                            body = api.fetchEffect(effectName, this)
                            if (body === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        val response = body as DownloadBody
                        val path = (source.directory as File).path
                        // This measures the free space on the filesystem that holds the source
                        // directory at download time.
                        val availableBytes = StatFs(path).availableBytes
                        // The download must fit three times over. For example, a 10,000,000 byte
                        // body against 25,000,000 free bytes gives 30,000,000, which is larger, so
                        // the body throws NotEnoughSpaceException. OkHttp reports an unknown
                        // length as -1, which always passes this check.
                        if (response.contentLength() * 3 > availableBytes) {
                            throw NotEnoughSpaceException()
                        }
                        // The file name is derived from the effect name, not from the response.
                        val fileName = NameEncoder.encode(effectName)
                        state = 2
                        // The block built from the source, file name and response runs on the
                        // source's dispatcher. Its result is the LoadResult this body returns,
                        // both directly and after resuming at state 2.
                        loaded = CoroutineUtils.withContext(source.dispatcher as TaskDispatcher, Y_2(source, fileName, response, null, 20), this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    return loaded as LoadResult
                } catch (e: HttpStatusException) {
                    var error: Exception = e
                    // Codes from 400 to 415 become ClientErrorException, and codes from 500 to 505
                    // become ServerErrorException, with the code as text. For example, 404 gives
                    // ClientErrorException carrying "404", while 416 or 503 fall to the next
                    // cases, so 416 stays the HttpException and 503 becomes ServerErrorException.
                    val code = e.code()
                    Log.w("EffectsRemoteDataSource", "Cannot load effects due to HTTP reason", error)
                    if (400 <= code && code < 416) {
                        error = ClientErrorException(code.toString())
                    } else if (500 <= code && code < 506) {
                        error = ServerErrorException(code.toString())
                    }
                    return LoadError(error)
                } catch (e: Exception) {
                    // This catches non-HTTP failures, including NotEnoughSpaceException from the
                    // size check above and a cast failure on the processing result.
                    Log.w("EffectsRemoteDataSource", "Cannot load effects", e)
                    return LoadError(e)
                }
            }
            // Kind 20 loads a drawable through the holder's loader, stores it on the holder, and
            // then runs an EditorCoroutine block for the holder on the main dispatcher.
            20 -> {
                val holder: DrawableHolder
                val drawable: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        holder = input as DrawableHolder
                        val loader = holder.loader
                        // The holder is kept in receiver because resumption at state 1 reads it
                        // back from there before storing the drawable.
                        receiver = holder
                        state = 1
                        drawable = loader.load(this)
                        if (drawable === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        holder = receiver as DrawableHolder
                        drawable = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The drawable is assigned before the main dispatcher block starts, so that block
                // sees it set. A null result clears the holder's drawable.
                holder.drawable = drawable as Drawable?
                val block = EditorCoroutine(input as DrawableHolder?, null, 5)
                // receiver is cleared before the second wait. Resumption at state 2 only rethrows
                // a failure and returns Unit.
                receiver = null
                state = 2
                if (CoroutineUtils.withContext(MainDispatcherHolder.mainDispatcher, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Kind 21 wraps the Throwable from input in a WrappedError inside a ReturnResultAction
            // and emits that action on the holder's events flow.
            21 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val events = (receiver as ReturnHolder).events
                        val error = input as Throwable?
                        val wrapped = WrappedError(error)
                        val action = ReturnResultAction(wrapped)
                        state = 1
                        if (events.emit(action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 22 emits an OpenCustomTabAction for the url in input on the same events flow
            // that kind 21 uses.
            22 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val events = (receiver as ReturnHolder).events
                        val url = input as String?
                        val action = OpenCustomTabAction(url)
                        state = 1
                        if (events.emit(action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kinds 23, 24 and 25 delegate to their helper bodies, passing the same result and
            // sharing this instance's state.
            23 -> return runGuardedRetry(result)
            24 -> return emitLoadedPayload(result)
            25 -> return retryIfIdle(result)
            // Kind 26 runs collectAndInvokeAll with the callbacks from input and the Collector
            // from receiver. The suspend block starts without interception and uses this object as
            // its completion, so a suspended run resumes at state 1.
            26 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as Collector
                        val callbacks = input as List<suspend () -> Unit>
                        state = 1
                        if (suspend { collectAndInvokeAll(callbacks, collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            27 -> return dispatchPayload(result)
            // Kinds 27 and 28 also delegate to helpers. Kind 27 is the only delegated kind whose
            // return value is not always Unit.
            28 -> return processRecord(result)
            else -> {
                // Kind 29, and any other kind, receives items from the source's channel and passes
                // each one to the source's block. It stops once the shared counter, decremented
                // after each handled item, reaches 0.
                val source = input as ScopeSource
                val label = state
                // State 0 is a fresh start. State 1 means a receive has just delivered an item,
                // and state 2 means the block has just finished.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                    } else {
                        // On resumption after a receive, the block saved in receiver is run with
                        // the received item before the counter is decremented.
                        val block = receiver as EffectsCoroutineTask
                        val received = result.getOrThrow()
                        receiver = null
                        state = 2
                        if (block.invoke(received, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // After an item is handled on a resumed path, the counter is decremented. For
                    // example, a count of 1 drops to 0 and the body ends, while a count of 3 drops
                    // to 2 and the loop continues.
                    if (((source.counter as Counter).value as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    // A fresh start requires a positive count. A count of 0 or less fails with
                    // "Check failed." before anything is received.
                    if (((source.counter as Counter).value as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Hands each received element to the block until the pending count reaches zero.
                do {
                    // Each round checks that the source's scope is still active, which throws if
                    // it has been cancelled before the next receive.
                    CoroutineUtils.ensureActive((source.scope as TaskScope).coroutineContext)
                    val block = source.block as EffectsCoroutineTask
                    val channel = source.channel as QueueChannel
                    // The block is saved in receiver before the receive, because a suspended
                    // receive resumes at state 1 without running this code again.
                    receiver = block
                    state = 1
                    val received = channel.receive(this)
                    if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    receiver = null
                    state = 2
                    if (block.invoke(received, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } while (((source.counter as Counter).value as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
        }
    }
}
