/*
 * Packs many unrelated pieces of suspending work into one callable type, with an integer kind
 * choosing the work and a param supplying its object. When a launched block is invoked, runTask
 * switches on the kind, casts param to the type that branch expects, and then does one of three
 * things: collects a flow with an observer, calls a single method, or runs longer logic. The
 * pairing of kind and param is only checked by those casts, so a mismatch throws
 * ClassCastException when the block runs, not when it is built. invoke drops runTask's value, so
 * results such as an API result or an engine instance reach only callers that call runTask
 * directly.
 */
package app.tasks

import V8.TransferStatus
import adapters.ServiceAdapter
import android.util.Log
import app.common.view.Failure as ApiFailure
import app.common.view.GenerationState as ApiResult
import app.common.view.ConnectionError
import app.common.view.ServerError as HttpError
import app.common.view.UnknownError as UnexpectedError
import com.bbflight.background_downloader.ParallelDownloadTaskWorker
import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import di.Resolver
import engine.EngineHolder
import flows.FlowObserver
import flows.ScopedAction
import home.HomeFragment
import retrofit2.HttpException as HttpStatusException
import java.net.ConnectException
import java.util.Objects
import jobs.PendingJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import loading.LoaderOwner
import observers.ChangeObserver
import observers.UpdateObserver
import occlusion.OcclusionTracker
import occlusion.StoreReadAction
import player.PlayerService
import plugins.PluginRegistry
import runtime.EngineInstance
import scheduling.ContextBoundTask
import scopes.ScopeHolder
import screens.EventsFragment
import screens.StateFragment
import services.ServiceApi
import settings.SettingsObserver
import startup.StartupTask
import state.StateCollector
import state.StateObserver
import state.StateWatcher
import sync.SyncMonitor
import sync.SyncSnapshot
import sync.SyncSource
import viewer.ViewerScreen
import app.session4.FeatureFlags
import webview.WebViewController

// Suspend block whose work is selected by [kind]; [param] is the object that work runs on.
class SuspendTaskLambda(private val kind: Int, private val param: Any?) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 5 runs the request and hands back either its result or a failure value in place of a
     * thrown Exception.
     */
    constructor(request: suspend () -> ApiResult) : this(5, request)

    /**
     * Kind 28 never reads param, so null is enough here.
     */
    constructor() : this(28, null)

    /**
     * The form the callers use: the object the work runs on, a completion (not kept; the block is
     * run by whoever launches it) and the kind.
     */
    constructor(param: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, param)

    /** The callers launch the work as a block of Unit, so invoke runs it and drops its value. */
    override suspend fun invoke(scope: CoroutineScope) {
        runTask(scope)
    }

    /**
     * Each branch's last expression is the result. Collect branches stay suspended as long as
     * their collection runs. An unmatched kind, including a negative one, falls to the else
     * branch.
     */
    suspend fun runTask(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val it = this.param as ScopeHolder
                // coroutineScope returns only after every child started inside it has finished, so
                // kind 0 completes after those children.
                coroutineScope(ScopedAction(it, 9))
                Unit
            }
            1 -> {
                val it = this.param as ContextBoundTask
                // The work runs in the task's own context; this block then resumes in its original
                // context.
                withContext(it.context, ContextAction(it, 3))
                Unit
            }
            2 -> {
                val it = this.param as SyncMonitor
                val f = it.source as SyncSource
                // The snapshot is read on the source's context. The cast requires that context to
                // be a CoroutineContext.
                val it4 = withContext(f.context as CoroutineContext, StoreReadAction(f, 1)) as SyncSnapshot?
                if (it4 == null || it.version != it4.version) {
                    it.reset()
                }
                Unit
            }
            3 -> {
                val that = this.param as EventsFragment
                val f = that.getViewModel().events
                val o = drafts.DispatchLambda(that, 4)
                f.collect(o)
            }
            4 -> {
                val that = this.param as StateFragment
                val v0 = that.getStateViewModel().uiState
                val o = FlowObserver(that, 5)
                v0.collect(o)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val caller = this.param as suspend () -> ApiResult
                // The narrow catches come before Exception so that HTTP and connection errors keep
                // their own mapping. Throwables that are not Exceptions still propagate.
                try {
                    val result2 = caller()
                    result2
                } catch (e: HttpStatusException) {
                    // Each failure is logged with its cause and turned into an ApiFailure: an HTTP
                    // status error maps to HttpError, a refused connection to ConnectionError, and
                    // anything else to UnexpectedError.
                    Log.w("GarneRexApi", "Cannot execute api request: http", e)
                    ApiFailure(HttpError())
                } catch (e: ConnectException) {
                    Log.w("GarneRexApi", "Cannot execute api request: connection", e)
                    ApiFailure(ConnectionError())
                } catch (e: Exception) {
                    Log.w("GarneRexApi", "Cannot execute api request", e)
                    ApiFailure(UnexpectedError())
                }
            }
            6 -> {
                val that = this.param as LoaderOwner
                val o = that.loader
                o.load()
                Unit
            }
            7 -> {
                var fv: EngineInstance? = null
                // Polls every 5 ms until the instance has been set.
                while (fv == null) {
                    delay(5L)
                    fv = (this.param as EngineHolder).reference.get() as EngineInstance?
                }
                // This loop returns only once the reference holds an instance. If that never
                // happens, only cancellation, which delay reports by throwing, ends the wait.
                fv
            }
            8 -> {
                // Only entries equal to the active one survive the filter, and the result of
                // Fl.o_2.s0 on that list replaces PluginRegistry.entries.
                PluginRegistry.entries = Fl.o_2.s0(PluginRegistry.entries.filter { it == PluginRegistry.active })
                val client = PluginRegistry
                // The ServiceApi instance comes from the resolver with both arguments null, and
                // the registry is attached to it through a ServiceAdapter.
                val modelFileFlow = ServiceAdapter((this.param as Resolver).get(null, null, ServiceApi::class) as ServiceApi)
                client.attach(modelFileFlow)
                Unit
            }
            9 -> {
                val that = this.param as WebViewController
                // Without an occlusion state, runTask returns null at once.
                val window = that.occlusionState ?: return null
                // Both the flag and a tracked view are required, or the result is null. The view
                // is not checked when the flag is off.
                if (FeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled") && window.tracker.view != null) {
                    OcclusionTracker.collectOcclusions(window.tracker, that)
                } else {
                    null
                }
            }
            10 -> {
                val it = this.param as on.F_2
                it.Z()
            }
            11 -> {
                val it = this.param as StateObserver
                val f = it.store.updates
                val o = FlowObserver(it, 9)
                f.collect(o)
            }
            12 -> {
                val it = this.param as StateWatcher
                val f = it.updates
                val o = StateCollector(it, 0)
                f.collect(o)
            }
            13 -> {
                val it = this.param as PendingJob
                it.run()
                Unit
            }
            14 -> {
                val it = this.param as ChangeObserver
                val f = it.repository.changes
                val o = ScopedAction(it, 24)
                // The flow and the action go to rn.FlowBuilders.g, and this branch yields Unit
                // whatever that call returns.
                rn.FlowBuilders.g(f, o)
                Unit
            }
            15 -> {
                val it = this.param as UpdateObserver
                val f = it.repository.updates
                val o = ScopedAction(it, 25)
                rn.FlowBuilders.g(f, o)
                Unit
            }
            16 -> {
                val it = this.param as StartupTask
                val f = it.initializer
                f.initialize()
                Unit
            }
            17 -> {
                val that = this.param as HomeFragment
                val g = that.getViewModel5().events
                val o = FlowObserver(that, 10)
                g.collect(o)
                Unit
            }
            18 -> {
                val that = this.param as SettingsObserver
                val e = that.preferences
                val o = FlowObserver(that, 12)
                e.collect(o)
                Unit
            }
            19 -> {
                // Kind 19 takes a session id string as param and visits every value of the map
                // returned by Nd.c_2.a.b(), casting each one to Rc.i_2.
                val qualityManager = (Nd.c_2.a.b() as Map<*, *>).values
                val project = this.param as String
                for (manager in qualityManager) {
                    val a = Nd.e_2(project)
                    val message = "App Quality Sessions session changed: $a"
                    // The debug message is built for each value but written only when that tag
                    // allows DEBUG.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val client = (manager as Rc.i_2).b
                    // Locking on the client makes the compare and the update of client.c one step.
                    // If client.c is already "A" and the id is "A", nothing is called. If the id
                    // is "B", Rc.h_2.a runs and client.c becomes "B".
                    synchronized(client) {
                        if (!Objects.equals(client.c, project)) {
                            Rc.h_2.a(client.a, client.b, project)
                            client.c = project
                        }
                    }
                    // This line is logged for every value, even when the session id was unchanged.
                    Log.d("SessionLifecycleClient", "Notified ${Nd.d_2.CRASHLYTICS} of new session $project")
                }
                Unit
            }
            20 -> {
                val it = this.param as PlayerService
                val f = it.controller
                f.prepare()
                Unit
            }
            21 -> {
                val that = this.param as GooglePayLauncherActivity
                val vm = that.A().m_2
                val events = FlowObserver(that, 14)
                vm.collect(events)
            }
            22 -> {
                val that = this.param as Qg.B_2
                // Comparing with true treats a null flag as not launched, so only an explicit true
                // stops the branch early.
                if (that.i.b("has_launched") == true) return Unit
                // On success the value must be a Task, which is emitted to that.n. On failure the
                // exception passes through Qg.o_2 to that.l_2.q.
                val value = Qg.B_2.i(that)
                val parallel = value.exceptionOrNull()
                if (parallel == null) {
                    val task = value.getOrNull() as Task<*>
                    val messageSequence = that.n
                    messageSequence.emit(task)
                } else {
                    that.l_2.q(Qg.o_2(parallel))
                }
                Unit
            }
            23 -> {
                val that = this.param as CollectBankAccountActivity
                // o0.value must be a Qh.g_2, or this cast throws.
                val vm = (that.o0.value as Qh.g_2).i
                val events = FlowObserver(that, 16)
                vm.collect(events)
            }
            24 -> {
                val it = this.param as Qh.g_2
                Qh.g_2.i(it)
                Unit
            }
            25 -> {
                val that = this.param as ViewerScreen
                val ei = that.model.events
                val o = FlowObserver(that, 17)
                ei.collect(o)
            }
            26 -> {
                val it = this.param as uk.n_2
                // it.b must be a list of at least three items in this order: an id looked up in
                // V8.DownloaderState.y, a chunk id, and a progress Double. Otherwise the casts or the index
                // throw.
                val p0 = (it.b as List<*>)[0] as String
                val p1 = (it.b as List<*>)[1] as String
                var p2 = (it.b as List<*>)[2] as Double
                val temp = V8.DownloaderState.y[p0] as ParallelDownloadTaskWorker?
                if (temp != null) {
                    val task = temp.n0.firstOrNull { chunk -> chunk.d.a == p1 }
                    // Only progress strictly between 0 and 1 is applied, so reports of exactly 0
                    // or 1, or unknown chunk ids, change nothing.
                    if (task != null && p2 > 0.0 && p2 < 1.0) {
                        task.h = p2
                        // Overall progress is the mean over all chunks. For example, chunks at
                        // 0.2, 0.5 and 0.8 sum to 1.5, and 1.5 divided by 3 gives 0.5.
                        val totalProgress = temp.n0.fold(0.0) { acc, chunk -> acc + chunk.h }
                        p2 = totalProgress / temp.n0.size
                        // temp.p receives the current time and the mean, and its answer decides
                        // whether temp.r is called.
                        if (temp.p(System.currentTimeMillis(), p2)) {
                            temp.r(p2, temp.m0, temp.l())
                        }
                    }
                }
                // Kind 26 yields null on every path.
                null
            }
            27 -> {
                val it = this.param as V8.j0_2
                // The ten-second wait comes first. Cancellation during it skips both calls that
                // follow.
                delay(10000L)
                V8.j0_2.a(it)
                it.d()
                Unit
            }
            28 -> {
                // Each element of V8.w0_2.d must be a V8.p0_2, or the cast throws partway through
                // the loop.
                for (terminalEvent in V8.w0_2.d) {
                    V8.w0_2.a(terminalEvent as V8.p0_2)
                }
                Unit
            }
            else -> {
                // Any kind not matched above ends here. s() runs before the status is set to
                // failed.
                val that = this.param as ParallelDownloadTaskWorker
                that.s()
                that.p0.T(TransferStatus.failed)
            }
        }
    }
}
