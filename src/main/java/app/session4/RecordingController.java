/*
 * Holds two unrelated sets of fields typed as Object; one of two constructors fills them, and the
 * methods cast them back. The File constructor builds a coroutine scope on the IO dispatcher and
 * makes sure the file exists, and log then chains each accepted message as a new job after the
 * previous tail, under lock. The four-argument constructor serves start and markReady. start
 * builds a PipelineContext from a frame configuration and swaps it into an AtomicReference,
 * handing any replaced context to an ExecutorService, and markReady flags the active context
 * ready. initialize runs the shared RecordingInfrastructure setup at most once successfully.
 */
package app.session4;

import android.os.SystemClock;

import com.uxcam.screenaction.log.Verbose;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.media5.TaskHolder;
import provider.ProviderHolder;
import handles.HostHandle;
import lambdas.SuspendTask;
import intent.CustomTabIntentBundle;
import runnables.IndexedRunnable;
import session2.SessionTaskHost;
import tracker.TrackerContext;

public final class RecordingController {
    /**
     * volatile so the unsynchronized first check in initialize sees a true written inside the
     * synchronized block.
     */
    public volatile boolean initialized;
    public final Object target;
    public final Object config;
    /**
     * A coroutine scope in the File form, and a FrameSink whose frame delay start adjusts in the
     * four-argument form.
     */
    public final Object scope;
    /**
     * A plain monitor object for log in the File form, and a SessionHolder whose epoch start reads
     * in the four-argument form.
     */
    public final Object lock;
    /**
     * Tail of the log job chain in the File form, starting as an already completed job; a
     * SessionTaskHost holding the active context in the four-argument form.
     */
    public Object pipeline;
    public Object current;

    public RecordingController(File file, CustomTabIntentBundle config) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = on.DefaultDispatcher.a;
        kotlinx.coroutines.scheduling.DefaultIoScheduler ioDispatcher = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;
        Ul.l.f(ioDispatcher, "ioDispatcher");
        this.target = file;
        this.config = config;
        this.scope = on.C_2.b(com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts.c(on.C_2.e(), ioDispatcher));
        this.lock = new Object();
        // Completed at once so the first logged message gets a finished job as its predecessor.
        kotlinx.coroutines.CompletableJob pendingJob = on.C_2.c();
        pendingJob.complete();
        this.pipeline = pendingJob;
        kotlinx.coroutines.CompletableJob pendingJob2 = on.C_2.c();
        pendingJob2.complete();
        this.current = pendingJob2;
        // Creates missing parent folders and the file; an existing file is left as is, and any
        // failure is only printed, so construction still succeeds.
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initialize() {
        // A failed setup leaves initialized false, so a later call retries it; after success the
        // fast path skips the monitor.
        if (this.initialized) {
            return;
        }
        synchronized (this) {
            if (!this.initialized) {
                try {
                    RecordingInfrastructure.instance.initialize();
                    this.initialized = true;
                } catch (Exception e) {
                    Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
                    // The failure is only logged when both the verbose and debug flags are on;
                    // otherwise it is dropped silently.
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.Companion.logInternal("Failed to initialize recording infrastructure: " + e.getMessage(), Verbose.LogLevel.WARNING, logTag);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public void log(String message, LogSeverity logSeverity) {
        Ul.l.f(logSeverity, "level");
        CustomTabIntentBundle customTabIntentBundle = (CustomTabIntentBundle) this.config;
        // A null config accepts every severity; otherwise isEnabled decides whether the message is
        // dropped.
        if (customTabIntentBundle != null && !customTabIntentBundle.isEnabled(logSeverity)) {
            return;
        }
        // Reading and replacing pipeline under lock gives each new job the exact previous tail, so
        // concurrent calls still form one chain.
        synchronized (this.lock) {
            on.m0_2 previousJob = (on.m0_2) this.pipeline;
            this.pipeline = on.C_2.z((kotlinx.coroutines.CoroutineScope) this.scope, null, null, new SuspendTask(previousJob, this, message, null, 15), 3);
        }
    }

    public synchronized void start(EncodingTelemetry recordingActivity, FramePipelineConfig framePipelineConfig, boolean force) {
        // An already running pipeline is kept unless a restart is forced
        if (((AtomicReference) ((SessionTaskHost) ((HostHandle) ((SessionTaskHost) this.pipeline).handle).host).primary).get() != null && !force) {
            return;
        }
        // Read before the context is built and passed to PipelineContext as its last argument.
        long epoch = ((SessionHolder) this.lock).epoch.get();
        this.current = recordingActivity;
        try {
            FrameSink frameTicker = (FrameSink) this.scope;
            // A rate of zero or less keeps the sink's current delay, and any error here is ignored
            // so start continues.
            int frameRate = framePipelineConfig.frameRate;
            if (frameRate > 0) {
                // Frame interval in milliseconds, never below 1
                long interval = 1000L / frameRate;
                // Integer division: 30 gives 33 ms, and any rate above 1000 gives 0, which is
                // raised to 1.
                frameTicker.frameDelayMs = interval < 1L ? 1L : interval;
            }
        } catch (Throwable ignored) {
        }
        TrackerContext trackerContext = (TrackerContext) this.target;
        SessionStore sessionStore = (SessionStore) this.config;
        ScreenTransitionTracker screenTransitionTracker = new ScreenTransitionTracker(trackerContext, sessionStore);
        SessionStore sessionStore2 = (SessionStore) this.config;
        TaskHolder taskHolder = new TaskHolder(screenTransitionTracker, sessionStore2, recordingActivity, framePipelineConfig);
        ProviderHolder providerHolder = new ProviderHolder(framePipelineConfig, recordingActivity);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = on.DefaultDispatcher.a;
        Ul.l.f(dispatcher, "dispatcher");
        TaskHolder taskHolder2 = new TaskHolder();
        taskHolder2.task = taskHolder;
        taskHolder2.provider = providerHolder;
        taskHolder2.recorder = recordingActivity;
        taskHolder2.dispatcher = dispatcher;
        taskHolder2.mutex = xn.d_2.a();
        PipelineContext pipelineContext = new PipelineContext(screenTransitionTracker, taskHolder, taskHolder2, framePipelineConfig, epoch);
        // Marked ready only if not already closed, before it becomes visible through the
        // AtomicReference.
        if (!pipelineContext.closed) {
            pipelineContext.isReady = true;
        }
        SessionTaskHost sessionTaskHost = (SessionTaskHost) this.pipeline;
        SystemClock.uptimeMillis();
        // Atomically swaps in the new context and returns the replaced one, or null when none was
        // set.
        PipelineContext previous = (PipelineContext) ((AtomicReference) sessionTaskHost.primary).getAndSet(pipelineContext);
        if (previous != null) {
            ((ExecutorService) sessionTaskHost.secondary).submit(new IndexedRunnable(previous, 10));
        }
    }

    public void markReady() {
        // Does nothing when no context is set or the set one is closed; a Throwable is logged only
        // when verbose and debug are both on.
        PipelineContext pipelineContext = (PipelineContext) ((AtomicReference) ((SessionTaskHost) ((HostHandle) ((SessionTaskHost) this.pipeline).handle).host).primary).get();
        if (pipelineContext != null) {
            try {
                if (!pipelineContext.closed) {
                    pipelineContext.isReady = true;
                    return;
                }
            } catch (Throwable th) {
                Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.Companion.logInternal("Failed to mark pipeline ready: " + th.getMessage(), Verbose.LogLevel.WARNING, logTag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Leaves current null and initialized false; pipeline starts as a new SessionTaskHost.
     */
    public RecordingController(TrackerContext trackerContext, SessionStore sessionStore, FrameSink frameTicker, SessionHolder sessionHolder) {
        this.target = trackerContext;
        this.config = sessionStore;
        this.scope = frameTicker;
        this.lock = sessionHolder;
        this.pipeline = new SessionTaskHost(16);
    }
}
