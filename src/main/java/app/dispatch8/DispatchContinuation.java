/*
 * Runs one of fourteen coroutine bodies, chosen by the fixed state value given to the constructor:
 * states 0–12 and a default branch that covers state 13. The bodies include saving effect lists,
 * logging errors, handling upload-service messages, starting a recorded session, probing a
 * network, copying a stream to a file, dispatching an event, comparing observer ranks, delivering
 * a Uri and filling a thumbnail picker. The coroutine runtime calls l with an argument and a
 * completion. l calls n, or for states 2 and 3 the four-value constructor directly, to build a
 * fresh copy carrying the captured values, then runs t on that copy. t reads only the copy's
 * primary and secondary fields, so the copy must be built before t runs.
 */
package app.dispatch8;

import app.captions.CancelSessionResult;

import app.common.kotlin.AnimationDuration;

import app.sheet.EffectsSheetItem;

import app.scope.CameraSession;
import app.scope.CoroutineUtils;
import app.scope.DefaultsProvider;


import app.scheduling.CoroutineContextHolder;
import app.scheduling.DefaultsResolver;

import app.crypto.ScreenTracker;
import app.crypto.SessionStartMessage;
import app.crypto.SessionTrackerTask;
import app.crypto.TinkUxCamAdapter;

import app.media3.MediaHolder;

import app.core4.SettingsHandler;

import app.dispatch5.TaskRunnable;

import app.core2.CloseUtils;
import app.core2.ErrorLogger;
import app.core2.IoUtilsKt;

import app.dispatch6.EffectsJsonWriter;
import app.dispatch6.SessionEditor;
import app.dispatch6.SessionFileRepository;

import app.binding.layouts.CoverImageBinding;

import app.effects.coroutine.EffectsCoroutineTask;

import app.session3.SessionTask;

import app.session4.AppComponents;
import app.session4.ElapsedTimer;
import app.session4.FileCacheManager;
import app.session4.FrameSink;
import app.session4.ReadyCallback;
import app.session4.RecordingHelper;
import app.session4.RecoverableSession;
import app.session4.RequestHolder;
import app.session4.ServiceFactory;
import app.session4.SessionInitializer;
import app.session4.SessionState;
import app.session4.SessionUtils;
import app.session4.TaskQueue;
import app.session4.DataFiles;

import app.clipping.effects.ClipEffectTask;

import app.effects3.PayloadTask;

import app.lifecycle.LifecycleObserverHolder;
import app.lifecycle.ActiveObserver;

import appinfo.AppNameResolver;

import app.linking.AccountLinker;

import app.upload.ScreenUploader;

import app.net.CallExecutor;

import provider.ProviderHolder;

import app.screen.ScreenUtils;

import app.video.export.ConnectionManager;
import app.video.export.NetworkClientHolder;

import app.timer.ScreenTimerTask;

import app.progress.ProgressListener;
import app.progress.ProgressSink;

import session3.SessionController;

import screenaction.DeviceInfoProvider;

import app.request.NetworkRequest;

import app.result.UriSink;

import analytics.external.EventDispatcher;
import analytics.external.ExternalEvent;

import app.text.StringUtils;

import core.CoroutineResult;

import math.MathUtils;

import El.C_2;

import Jl.InteropContinuation;

import Kl.CoroutineSingletons;

import Ll.InteropSuspendLambda;

import Ln.HttpClient;
import Ln.HttpResponse;

import Tl.n_2;

import Ul.l;


import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;
import com.uxcam.datamodel.SdkSettings;
import com.uxcam.screenaction.log.Verbose;
import com.uxcam.service.UploadService;

import android.content.Context;
import android.net.Network;
import android.net.Uri;
import android.os.Debug;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/** Shared coroutine body; {@code state} selects which task runs. */
public final class DispatchContinuation extends InteropSuspendLambda implements n_2 {
    /**
     * Fixed at construction and never changed; l, n and t all switch on it. The state-10 and
     * state-6 constructors set it themselves, and n's default branch always builds a copy with
     * state 13.
     */
    public final int state;
    /**
     * Set by every constructor. It is the value captured when the body was created, such as a
     * message, list, event, Uri or binding.
     */
    public final Object secondary;
    /**
     * Not final, because for states 1, 8, 10, 11 and 13 n fills it after construction with the
     * argument passed to l. For the other states it holds the first captured value.
     */
    public Object primary;

    /**
     * Builds the state-10 body, which only needs the event to dispatch. n later also stores its
     * argument in primary, but t never reads it for this state.
     */
    public DispatchContinuation(InteropContinuation completion, ExternalEvent externalEvent) {
        // The 2 passed to the superclass matches the two parameters that l accepts.
        super(2, completion);

        this.state = 10;
        this.secondary = externalEvent;
    }

    /**
     * Entry point with the argument in o and the completion in o1. States 0, 9 and 11 return
     * whatever t produces: the saveAll result, the byte count and the rank check. Every other
     * state runs t only for its effect and returns C_2.a.
     */
    @Override
    public final Object l(Object o, Object o1) {
        switch (this.state) {
            case 0:
                // The scope argument is not kept. n rebuilds the body from the repository and list
                // captured in this instance.
                return ((DispatchContinuation) n((InteropContinuation) o1, (kotlinx.coroutines.CoroutineScope) o)).t(C_2.a);
            case 1:
            case 8: {
                // States 1 and 8 receive a Throwable, which n stores in the copy's primary field
                // so that t can log it.
                DispatchContinuation continuation = (DispatchContinuation) n((InteropContinuation) o1, (Throwable) o);
                C_2 unit = C_2.a;
                continuation.t(unit);
                return unit;
            }
            case 2: {
                // Builds the same copy that n's case 2 would return, without the cast of the
                // argument through n.
                DispatchContinuation continuation = new DispatchContinuation((UploadService) this.primary, (Message) this.secondary, (InteropContinuation) o1, 2);
                C_2 unit = C_2.a;
                continuation.t(unit);
                return unit;
            }
            case 3: {
                DispatchContinuation continuation = new DispatchContinuation((SessionInitializer) this.primary, (RecoverableSession) this.secondary, (InteropContinuation) o1, 3);
                C_2 unit = C_2.a;
                continuation.t(unit);
                return unit;
            }
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 12: {
                // For these states the argument is a scope that t never reads, and the copy's
                // result is discarded.
                DispatchContinuation continuation = (DispatchContinuation) n((InteropContinuation) o1, (kotlinx.coroutines.CoroutineScope) o);
                C_2 unit = C_2.a;
                continuation.t(unit);
                return unit;
            }
            case 9:
                return ((DispatchContinuation) n((InteropContinuation) o1, (kotlinx.coroutines.CoroutineScope) o)).t(C_2.a);
            case 11:
                // The holder passed in becomes the copy's primary field. t then compares it
                // against the holder captured here.
                return ((DispatchContinuation) n((InteropContinuation) o1, (LifecycleObserverHolder) o)).t(C_2.a);
            default: {
                // Reached for state 13, where the argument is the list of thumbnails that t hands
                // to the picker.
                DispatchContinuation continuation = (DispatchContinuation) n((InteropContinuation) o1, (List) o);
                C_2 unit = C_2.a;
                continuation.t(unit);
                return unit;
            }
        }
    }

    /**
     * Makes a new instance with the same state and captured values, attached to the given
     * completion. Each coroutine run therefore gets its own copy and the original is never
     * mutated.
     */
    @Override
    public final InteropContinuation n(InteropContinuation completion, Object value) {
        switch (this.state) {
            case 0:
                return new DispatchContinuation((LocalEffectsRepository) this.primary, (List) this.secondary, completion, 0);
            case 1: {
                DispatchContinuation continuation = new DispatchContinuation((AccountLinker) this.secondary, completion, 1);
                // The throwable from l is stored here, and case 1 of t casts primary back to
                // Throwable.
                continuation.primary = value;
                return continuation;
            }
            case 2:
                return new DispatchContinuation((UploadService) this.primary, (Message) this.secondary, completion, 2);
            case 3:
                return new DispatchContinuation((SessionInitializer) this.primary, (RecoverableSession) this.secondary, completion, 3);
            case 4:
                return new DispatchContinuation((Callable) this.primary, (CameraSession) this.secondary, completion, 4);
            case 5:
                return new DispatchContinuation((ConnectionManager) this.primary, (Network) this.secondary, completion, 5);
            case 6:
                // The state-6 constructor takes the list first and the task second, the reverse of
                // the field order used by the generic constructor.
                return new DispatchContinuation((List) this.secondary, (ClipEffectTask) this.primary, completion);
            case 7:
                return new DispatchContinuation((ProgressListener) this.primary, (AnimationDuration) this.secondary, completion, 7);
            case 8: {
                DispatchContinuation continuation = new DispatchContinuation((PayloadTask) this.secondary, completion, 8);
                continuation.primary = value;
                return continuation;
            }
            case 9:
                return new DispatchContinuation((InputStream) this.primary, (File) this.secondary, completion, 9);
            case 10: {
                // The event stays in secondary, and the value stored in primary is not used by t
                // for state 10.
                DispatchContinuation continuation = new DispatchContinuation(completion, (ExternalEvent) this.secondary);
                continuation.primary = value;
                return continuation;
            }
            case 11: {
                DispatchContinuation continuation = new DispatchContinuation((LifecycleObserverHolder) this.secondary, completion, 11);
                continuation.primary = value;
                return continuation;
            }
            case 12:
                return new DispatchContinuation((UriSink) this.primary, (Uri) this.secondary, completion, 12);
            default: {
                // Fixes the copy's state to 13, so the copy lands in t's default branch even if
                // this instance held some other unlisted state.
                DispatchContinuation continuation = new DispatchContinuation((CoverImageBinding) this.secondary, completion, 13);
                continuation.primary = value;
                return continuation;
            }
        }
    }

    /**
     * Holds the actual work for each state. It returns C_2.a for states that yield nothing, and a
     * real value for states 0, 9 and 11.
     */
    @Override
    public final Object t(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                H4_2.j(obj);
                // Returns the store's saveAll result unchanged, and l passes it back to the
                // caller.
                return ((LocalEffectsRepository) this.primary).localStore.saveAll((List) this.secondary);
            case 1: {
                H4_2.j(obj);
                Throwable th = (Throwable) this.primary;
                AccountLinker accountLinker = (AccountLinker) this.secondary;
                // Logs the throwable that l received, using the linker's tag and source together
                // with the class's default source.
                ErrorLogger.logError(accountLinker.tag, "Error linking more accounts", th, accountLinker.source, AccountLinker.DEFAULT_SOURCE);
                return C_2.a;
            }
            case 2: {
                H4_2.j(obj);
                UploadService uploadService = (UploadService) this.primary;
                Message message = (Message) this.secondary;
                int startupFlag = UploadService.DEFAULT_VALUE;
                // The bundle key selects which action to perform, and the start id in arg1 appears
                // only in the debug log.
                String string = message.getData().getString("arg_which_service");
                Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
                // Logging runs only when both the verbose and debug flags are on. Any exception
                // from the logger is printed and swallowed so that the dispatch still runs.
                if (Verbose.verboseEnabled) {
                    Boolean logIfDebug = Verbose.debugEnabled;
                    try {
                        if (logIfDebug.booleanValue()) {
                            Verbose.Companion.logInternal("service started msg : " + string + " start id : " + message.arg1, Verbose.LogLevel.DEBUG, logTag);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null action, or one matching none of the five names, falls through to the end
                // and does nothing.
                if (string != null) {
                    // Switching on hashCode first and then checking equals guards against another
                    // string that happens to share the same hash.
                    switch (string.hashCode()) {
                        case -1361640580:
                            if (string.equals("upload_batch")) {
                                // Uses the shared cache-manager instance and queues a
                                // ReadyCallback with mode 4 on its scheduler, without blocking
                                // this coroutine.
                                FileCacheManager fileCacheManager = FileCacheManager.getInstance();
                                fileCacheManager.scheduler.execute(new ReadyCallback(fileCacheManager, 4));
                                break;
                            }
                            break;
                        case 666429405:
                            if (string.equals("send_offline_data")) {
                                MediaHolder mediaHolder = uploadService.messageQueue;
                                l.e(AppNameResolver.getAppContext(), "getCurrentApplicationContext(...)");
                                // Unlike upload_batch, this creates a cache manager through the
                                // factory held in the message queue's primary field, then queues
                                // the same mode-4 callback.
                                FileCacheManager fileCacheManager2 = (FileCacheManager) ((ServiceFactory) mediaHolder.primary).create();
                                fileCacheManager2.scheduler.execute(new ReadyCallback(fileCacheManager2, 4));
                                break;
                            }
                            break;
                        case 1586837812:
                            if (string.equals("screen_upload")) {
                                Context applicationContext = AppNameResolver.getAppContext();
                                l.e(applicationContext, "getCurrentApplicationContext(...)");
                                Context context = applicationContext;
                                try {
                                    // Any exception from the upload is caught and logged only at
                                    // error level under verbose and debug, so a failed upload
                                    // never ends the coroutine.
                                    new ScreenUploader(context, 8).upload();
                                    break;
                                } catch (Exception e2) {
                                    Exception exc = e2;
                                    Verbose.LogTag logTag2 = Verbose.LogTag.DEFAULT;
                                    if (Verbose.verboseEnabled) {
                                        Boolean logIfDebug2 = Verbose.debugEnabled;
                                        try {
                                            if (logIfDebug2.booleanValue()) {
                                                Verbose.Companion companion = Verbose.Companion;
                                                String message2 = exc.getMessage();
                                                // Exceptions without a message are logged with the
                                                // fixed text "Error".
                                                if (message2 == null) {
                                                    message2 = "Error";
                                                }
                                                companion.logInternal(message2, Verbose.LogLevel.ERROR, logTag2);
                                                break;
                                            } else {
                                                break;
                                            }
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            break;
                        case 1592315741:
                            if (string.equals("value_stop_uxcam")) {
                                MediaHolder mediaHolder3 = uploadService.messageQueue;
                                l.e(AppNameResolver.getAppContext(), "getCurrentApplicationContext(...)");
                                // Double-checked creation: the instance is read once without the
                                // lock, then read again inside the lock so that racing threads
                                // build at most one AppComponents. The controller and device-info
                                // singletons are created on first use.
                                AppComponents appComponents = AppComponents.instance;
                                if (appComponents == null) {
                                    synchronized (AppComponents.class) {
                                        appComponents = AppComponents.instance;
                                        if (appComponents == null) {
                                            if (SessionController.instance == null) {
                                                SessionController.instance = new SessionController();
                                            }
                                            SessionController sessionController = SessionController.instance;
                                            l.c(sessionController);
                                            if (DeviceInfoProvider.instance == null) {
                                                DeviceInfoProvider.instance = new DeviceInfoProvider();
                                            }
                                            DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                                            l.c(deviceInfoProvider);
                                            appComponents = new AppComponents(sessionController, deviceInfoProvider);
                                            AppComponents.instance = appComponents;
                                        }
                                    }
                                }
                                SessionState sessionState = appComponents.getRecorder().getState();
                                kotlinx.coroutines.CoroutineScope coroutineCompat = (kotlinx.coroutines.CoroutineScope) mediaHolder3.secondary;
                                // Launches the stop task on the scope kept in the message queue's
                                // secondary field, passing in the recorder's current state.
                                CoroutineUtils.launch(coroutineCompat, null, null, new SessionTask(sessionState, null, 6), 3);
                                break;
                            }
                            break;
                        case 1977455562:
                            if (string.equals("session_upload")) {
                                String string2 = message.getData().getString("session_id");
                                // A null or blank session id only produces a warning, and no
                                // upload is launched.
                                if (string2 == null || StringUtils.isBlank(string2)) {
                                    Verbose.LogTag logTag3 = Verbose.LogTag.DEFAULT;
                                    if (Verbose.verboseEnabled) {
                                        Boolean logIfDebug3 = Verbose.debugEnabled;
                                        try {
                                            if (logIfDebug3.booleanValue()) {
                                                Verbose.Companion companion2 = Verbose.Companion;
                                                Verbose.LogLevel logLevel = Verbose.LogLevel.WARNING;
                                                companion2.logInternal("[SERVICE] Session upload requested but no session ID provided", logLevel, logTag3);
                                                break;
                                            } else {
                                                break;
                                            }
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                } else {
                                    Verbose.LogTag logTag4 = Verbose.LogTag.DEFAULT;
                                    if (Verbose.verboseEnabled) {
                                        Boolean logIfDebug4 = Verbose.debugEnabled;
                                        try {
                                            if (logIfDebug4.booleanValue()) {
                                                Verbose.Companion.logInternal("[SERVICE] Handling session upload for " + string2 + " via SessionUploadExecutor", Verbose.LogLevel.DEBUG, logTag4);
                                            }
                                        } catch (Exception e5) {
                                            e5.printStackTrace();
                                        }
                                    }
                                    // The service itself is passed as the scope, so the upload job
                                    // is tied to the service's scope.
                                    CoroutineUtils.launch(uploadService, null, null, new EffectsCoroutineTask(uploadService, string2, null, 5), 3);
                                    break;
                                }
                            }
                            break;
                    }
                }
                return C_2.a;
            }
            case 3: {
                H4_2.j(obj);
                // The tracker is updated in place, and every later step in this case works on the
                // same tracker.
                ScreenTracker screenTracker = ((SessionInitializer) this.primary).screenTracker;
                RecoverableSession recoverableSession = (RecoverableSession) this.secondary;
                Verbose.debugD(new SessionStartMessage(recoverableSession, 2), Verbose.LogTag.SCREEN_RECORDING);
                screenTracker.session = recoverableSession;
                // Local-only sessions also queue a mode-16 task with their local id and folder.
                // Both branches log a start message, with variant 0 or 1 chosen to match.
                if (recoverableSession.isLocalOnly) {
                    FileCacheManager fileCacheManager3 = FileCacheManager.getInstance();
                    fileCacheManager3.scheduler.execute(new TaskRunnable(fileCacheManager3, recoverableSession.localSessionId, recoverableSession.sessionFolder, 16));
                    Verbose.debugD(new SessionStartMessage(recoverableSession, 0), Verbose.LogTag.SCREEN_RECORDING);
                } else {
                    Verbose.debugD(new SessionStartMessage(recoverableSession, 1), Verbose.LogTag.SCREEN_RECORDING);
                }
                try {
                    // Clears the stop, finish and error state left by a previous session. The
                    // latch exists only when SdkSettings.e is set, the same flag that gates the task-queue
                    // step below.
                    screenTracker.stopped = false;
                    screenTracker.finished = false;
                    screenTracker.error = null;
                    screenTracker.latch = SdkSettings.e ? new CountDownLatch(1) : null;
                    // The start time is static, so it is shared by all trackers; the timer and the
                    // session JSON below both read it.
                    ScreenTracker.startTime = SystemClock.elapsedRealtime();
                    // Failures while resetting the timer, the provider and the frame store are
                    // ignored so that session setup continues.
                    try {
                        ElapsedTimer timer = SessionUtils.getInstance().getTimer();
                        long j = ScreenTracker.startTime;
                        timer.enabled = true;
                        timer.startRealtime = j;
                        timer.startNanos = SystemClock.elapsedRealtimeNanos();
                        timer.pauseStartRealtime = 0L;
                        // Zeroing the pause start and the paused total makes elapsed time count
                        // from the new start rather than include pauses from an earlier session.
                        timer.pausedTotal = 0L;
                        try {
                            ElapsedTimer sessionTimer = SessionUtils.getInstance().getTimer();
                            ScreenUtils.provider = new ProviderHolder(sessionTimer, 21);
                        } catch (Exception unused) {
                        }
                        AppComponents appComponents = AppComponents.instance;
                        if (appComponents == null) {
                            synchronized (AppComponents.class) {
                                appComponents = AppComponents.instance;
                                if (appComponents == null) {
                                    if (SessionController.instance == null) {
                                        SessionController.instance = new SessionController();
                                    }
                                    SessionController sessionController = SessionController.instance;
                                    l.c(sessionController);
                                    if (DeviceInfoProvider.instance == null) {
                                        DeviceInfoProvider.instance = new DeviceInfoProvider();
                                    }
                                    DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                                    l.c(deviceInfoProvider);
                                    appComponents = new AppComponents(sessionController, deviceInfoProvider);
                                    AppComponents.instance = appComponents;
                                }
                            }
                        }
                        FrameSink store = appComponents.getStore();
                        // The frame counter is reset to 0 and the buffer emptied, so frames from
                        // an earlier session are not carried over.
                        store.frameCounter.set(0L);
                        store.buffer.clear();
                    } catch (Exception unused2) {
                    }
                    // Runs before the app context and session path are used below.
                    screenTracker.prepare();
                    screenTracker.appContext = AppNameResolver.getAppContext();
                    // Data files are prepared only when SdkSettings.J is negative; SdkSettings.C picks the zip or
                    // text file name.
                    if (SdkSettings.J < 0) {
                        DataFiles.prepare(SdkSettings.C ? "data.zip" : "data.txt");
                    }
                    String str = "";
                    String sessionPath = screenTracker.getSessionPath();
                    if (sessionPath != null) {
                        str = sessionPath;
                    }
                    // A null session path becomes the empty string before it is normalized, and
                    // missing directories are created.
                    String normalizePath = MathUtils.normalizePath(str);
                    File file = new File(normalizePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    if (SdkSettings.B) {
                        screenTracker.timer = new Timer();
                        ScreenTimerTask screenTimerTask = new ScreenTimerTask(screenTracker, 1);
                        // Runs the tracker task immediately, then every 1000 ms on the timer's own
                        // thread.
                        screenTracker.timer.schedule(screenTimerTask, 0L, 1000L);
                    }
                    if (SdkSettings.e) {
                        AtomicReference queueReference = TaskQueue.instanceRef;
                        TaskQueue taskQueue = RecordingHelper.getTaskQueue();
                        SessionTrackerTask sessionTrackerTask = new SessionTrackerTask(screenTracker);
                        EffectsSheetItem effectsSheetItem = new EffectsSheetItem(sessionTrackerTask, 26);
                        // If the queue is already ready, the item runs at once with the pending
                        // value. Otherwise it is queued and runs when the queue becomes ready.
                        if (taskQueue.ready.get()) {
                            effectsSheetItem.accept(taskQueue.pending.get());
                        } else {
                            taskQueue.enqueue(effectsSheetItem);
                        }
                    }
                    long j2 = ScreenTracker.startTime;
                    JSONObject buildSessionObject = AppNameResolver.buildSessionObject(screenTracker.appContext, j2);
                    // A null result keeps the session object that was stored before.
                    if (buildSessionObject != null) {
                        SdkSettings.F = buildSessionObject;
                    }
                    // Recording starts only when no debugger is attached or awaited, both SdkSettings.x
                    // entries are positive, and nothing is pending.
                    if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger() && SdkSettings.x[0] > 0 && SdkSettings.x[1] > 0 && screenTracker.pending == null) {
                        screenTracker.startRecording();
                    }
                    if (SdkSettings.I) {
                        File file2 = new File(MathUtils.normalizePath(str));
                        screenTracker.handler = new SettingsHandler(file2);
                    }
                    RequestHolder requestHolder = (RequestHolder) SessionUtils.getInstance().sessionState.getValue();
                    // Only a positive request id triggers the launch. Any earlier job is cancelled
                    // first, so at most one response job is kept.
                    if (requestHolder.requestId > 0) {
                        on.u0_2 coroutineJob = requestHolder.responseBody;
                        if (coroutineJob != null) {
                            coroutineJob.cancel(null);
                        }
                        DefaultsResolver defaultsResolver2 = DefaultsProvider.defaultDispatcher;
                        requestHolder.responseBody = CoroutineUtils.launch(CoroutineUtils.createScope(CoroutineContextHolder.DEFAULT), null, null, new EffectsCoroutineTask(requestHolder, null, 4), 3);
                    }
                    try {
                        FileCacheManager fileCacheManager4 = FileCacheManager.getInstance();
                        // Queues the mode-1 callback, and any exception from doing so is ignored.
                        fileCacheManager4.scheduler.execute(new ReadyCallback(fileCacheManager4, 1));
                    } catch (Exception unused3) {
                    }
                } catch (Exception unused4) {
                    // Any failure in the setup block above ends it early and is reported through
                    // Verbose.e.
                    Verbose.e(new TinkUxCamAdapter(7), Verbose.LogTag.DEFAULT);
                }
                return C_2.a;
            }
            case 4: {
                CameraSession cameraSession = (CameraSession) this.secondary;
                H4_2.j(obj);
                try {
                    // The callable's value completes the camera session.
                    cameraSession.complete(((Callable) this.primary).call());
                } catch (Throwable th2) {
                    // On any Throwable, the session is instead completed with the value H4_2.i
                    // builds from it.
                    cameraSession.complete(H4_2.i(th2));
                }
                return C_2.a;
            }
            case 5: {
                ConnectionManager connectionManager = (ConnectionManager) this.primary;
                H4_2.j(obj);
                HttpClient defaultClient = NetworkClientHolder.client;
                // Probe connectivity with a request to a public DNS host before accepting the network.
                try {
                    CancelSessionResult requestBuilder = new CancelSessionResult();
                    requestBuilder.setUrl("https://8.8.8.8");
                    NetworkRequest request = requestBuilder.buildRequest();
                    HttpClient client = NetworkClientHolder.client;
                    HttpResponse execute = new CallExecutor(client, request).execute();
                    try {
                        // Only an execute.f() result of false is turned into an IOException, which
                        // the outer catch then logs.
                        if (!execute.f()) {
                            throw new IOException("Unexpected code " + execute);
                        }
                    } catch (Throwable th3) {
                        // Closes the response, attaching the original throwable, before
                        // rethrowing. Non-IOException failures escape this case.
                        CloseUtils.closeFinally(execute, th3);
                        throw th3;
                    }
                    execute.close();
                } catch (IOException e6) {
                    // Without connectivity the network is not added to the active set and the
                    // validity check is skipped.
                    Log.w("ConnectionManager", "No internet connection", e6);
                    return C_2.a;
                }
                connectionManager.activeConnections.add((Network) this.secondary);
                // Runs after the network is added, so the recheck includes it.
                ConnectionManager.checkValidNetworks(connectionManager);
                return C_2.a;
            }
            case 6: {
                H4_2.j(obj);
                ClipEffectTask clipEffectTask = (ClipEffectTask) this.primary;
                // Maps the effect list using the task's options before the result is written out.
                ArrayList mapEffects = r7_2.e((Iterable) (List) this.secondary, clipEffectTask.options);
                SessionEditor sessionEditor = (SessionEditor) clipEffectTask.editor;
                SessionFileRepository sessionFileRepository = sessionEditor.sessionStorage;
                File sessionFile = sessionEditor.getSessionFile();
                SessionFileRepository.logWithMainThreadFlag("serializeObjectEffects");
                // The write runs inside the repository's synchronized call on the session file, so
                // it does not overlap other writes made through that same call.
                sessionFileRepository.invokeSynchronized(sessionFile, new EffectsJsonWriter(sessionFileRepository, mapEffects, sessionFile, 0));
                return C_2.a;
            }
            case 7:
                H4_2.j(obj);
                ((ProgressSink) (ProgressListener) this.primary).onProgress(0);
                ((AnimationDuration) this.secondary).flag = true;
                return C_2.a;
            case 8:
                H4_2.j(obj);
                ((PayloadTask) this.secondary).logger.logError("Error retrieving payload", (Throwable) this.primary);
                return C_2.a;
            case 9: {
                H4_2.j(obj);
                InputStream inputStream = (InputStream) this.primary;
                File file3 = (File) this.secondary;
                Long l;
                try {
                    // Copies through an 8192-byte buffer. The output stream is closed on both the
                    // success and failure paths.
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    long copied;
                    try {
                        copied = IoUtilsKt.copyTo(inputStream, fileOutputStream, 8192);
                    } catch (Throwable th4) {
                        CloseUtils.closeFinally(fileOutputStream, th4);
                        throw th4;
                    }
                    fileOutputStream.close();
                    l = new Long(copied);
                } catch (Throwable th5) {
                    // On failure the input stream is closed with the error attached, and the error
                    // is then rethrown unchecked.
                    CloseUtils.closeFinally(inputStream, th5);
                    throw sneakyThrow(th5);
                }
                try {
                    // On success the input stream is closed only after the output has been closed.
                    inputStream.close();
                } catch (IOException e7) {
                    throw sneakyThrow(e7);
                }
                // Returns the count that copyTo reported, boxed so that l can pass it back.
                return l;
            }
            case 10:
                H4_2.j(obj);
                EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
                // The event is handed to the shared dispatcher.
                EventDispatcher.dispatch((ExternalEvent) this.secondary);
                return C_2.a;
            case 11: {
                H4_2.j(obj);
                LifecycleObserverHolder holder = (LifecycleObserverHolder) this.primary;
                // True only for an ActiveObserver whose rank is at most the captured holder's
                // rank. For example, ranks 2 against 3 give true, 4 against 3 give false, and any
                // non-active holder gives false.
                return holder instanceof ActiveObserver && holder.rank <= ((LifecycleObserverHolder) this.secondary).rank;
            }
            case 12:
                H4_2.j(obj);
                ((UriSink) this.primary).deliver(new CoroutineResult((Uri) this.secondary));
                return C_2.a;
            default: {
                H4_2.j(obj);
                List thumbs = (List) this.primary;
                ThumbnailPickerView thumbnailPicker = ((CoverImageBinding) this.secondary).thumbnailPicker;
                l.f(thumbs, "thumbs");
                thumbnailPicker.setFrames(thumbs);
                // Redraws the picker after its frames are replaced.
                thumbnailPicker.invalidate();
                return C_2.a;
            }
        }
    }

    /**
     * Captures one value. Used for states 1, 8, 11 and 13, where n puts l's argument into primary.
     */
    public DispatchContinuation(Object value, InteropContinuation completion, int state) {
        super(2, completion);

        this.state = state;
        this.secondary = value;
    }

    /**
     * Captures two values. Used for states 0, 2, 3, 4, 5, 7, 9 and 12.
     */
    public DispatchContinuation(Object first, Object second, InteropContinuation completion, int state) {
        super(2, completion);

        this.state = state;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Fixed to state 6, with the list in secondary and the clip task in primary.
     */
    public DispatchContinuation(List list, ClipEffectTask clipEffectTask, InteropContinuation completion) {
        super(2, completion);

        this.state = 6;
        this.secondary = list;
        this.primary = clipEffectTask;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown exactly as received. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which marks that
        // path as ending for the compiler.
        throw (T) thrown;
    }
}
