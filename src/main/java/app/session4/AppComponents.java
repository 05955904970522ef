/*
 * Wires the session-recording components together behind one shared object, building each on its
 * first getter call and caching it in a field that later calls return. Getters call one another,
 * so asking for a high-level piece such as getSessionManager, getPipeline, getAnalyzer or
 * getRecorder first builds and caches the lower pieces they share: the task runner, session
 * metrics, device info, clock holder, task host and task router. Some shared pieces are created by
 * repeated check-then-set blocks inside more than one getter. Whichever getter runs first decides
 * when they appear, and later getters reuse that instance. Fields set in the constructor stay
 * fixed for the object's life.
 */
package app.session4;

import android.app.Application;
import android.os.Build;

import app.bridge.DelegateAdapter;
import appinfo.AppNameResolver;
import app.core2.CameraCallbackHandler;
import capture.CaptureSessionRegistry;
import clock.ClockSettings;
import codec.CodecSettings;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts;
import com.uxcam.screenaction.log.Verbose;
import config.ConfigSource;
import connection.ConnectionHolder;
import coroutines.CoroutineUtils;
import coroutines.DefaultsProvider;
import coroutines.AnimationJob;
import datastore.DataStore;
import dispatch.DispatcherRegistry;
import endpoint.EndpointStore;
import app.bridge4.MultiKindHolder;
import intent.CustomTabIntentBundle;
import launch.LaunchBlock;
import kotlin.Lazy;
import app.channel.ProcessLockHolder;
import logging.TagLogger;
import pipeline.Pipeline;
import provider.ProviderHolder;
import app.platform.MultiPlatformHandler;
import app.cache.StateCache;
import registry.Registry;
import app.router.MethodRouter;
import app.common.kotlin.NullChecks;
import coroutines.internal.CoroutineScopeHolder;
import screenaction.DeviceInfoProvider;
import session3.SessionController;
import screenshots.ScreenshotState;
import state.TrackerState;
import session2.SessionTaskHost;
import tracker.TrackerContext;
import app.crypto.ScreenTracker;
import app.upload.SessionUploadController;

import java.util.ArrayList;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import org.json.JSONArray;

/**
 * Central holder for the session components. Almost every getter builds its component on first
 * call, stores it in a public field and returns the cached value afterwards. Only
 * getSessionController, getUploadCoordinator and getEventRecorder take a lock; the other getters
 * check and set their field without one.
 */
public final class AppComponents {
   public static volatile AppComponents instance;
   public SessionStore deviceInfo;
   public ConfigSource scheduler;
   public CustomTabIntentBundle customTabBundle;
   public SessionInitializer sessionInitializer;
   public Mp4Muxer recorder;
   public CodecSettings networkComponent;
   public SessionTaskHost analyzerTaskHost;
   public SessionHolder eventRecorder;
   public K1_2 eventRecorderBinding;
   public ConfigHolder clock;
   /**
    * Volatile so that the unlocked first read in getSessionController sees a fully constructed
    * ActivityTracker once another thread has stored it inside the synchronized block.
    */
   public volatile ActivityTracker sessionController;
   public ScreenTracker sessionManager;
   public SessionUploadHelper metricsQueue;
   public Registry registry;
   public UploadPolicy uploadPolicy;
   public ConnectionHolder connectionHolder;
   public MultiPlatformHandler platformHandler;
   public ScreenTaggingCoordinator eventSink;
   public Pipeline pipelineConfig;
   public ProcessLockHolder lockHolder;
   public SessionFileCleaner s3Uploader;
   /**
    * Volatile for the same reason as sessionController: getUploadCoordinator reads it once without
    * holding lock before falling back to the locked check.
    */
   public volatile RecordingController uploadCoordinator;
   public CancelGateway captureManager;
   public ProviderHolder bufferPool;
   public StateCache stateCache;
   public ClockSettings clockSettings;
   public MethodRouter threadPolicy;
   public SessionUploadHelper gestureQueue;
   public NetworkManager networkManager;
   public DataStore dataStore;
   public TagLogger tagLogger;
   public TrackerContext sessionMetrics;
   public SessionUploadHelper timelineQueue;
   public ScreenActionGestureManager gestureManager;
   public TimelineRecorder pipeline;
   public CaptureSessionRegistry taskRunner;
   public MethodRouter retryExecutor;
   public SessionUploadHelper uploadQueue;
   /**
    * Holds the current rage-click ScoreAccumulator; createRageClickDetector replaces it, and
    * getPipeline hands whichever one is current to a new TimelineRecorder.
    */
   public ScoreAccumulator rageClickConfig;
   public EndpointStore endpointStore;
   public SessionTaskHost sessionTaskHost;
   public SessionStateHolder stateHolder;
   public FrameSink store;
   public MethodRouter taskRouter;
   public MultiKindHolder analyzer;
   /**
    * Source of reasonKey and osVersionKey, which getNetworkManager and getPipeline cast to
    * ScreenshotState and DelegateAdapter; a value of another type fails there with
    * ClassCastException.
    */
   public final SessionController screenshotModule;
   public final DeviceInfoProvider screenActionModule;
   /**
    * These two queues are created once here and passed into the TrackerContext by
    * getSessionMetrics. They are separate objects from the queues returned by getUploadQueue and
    * getGestureQueue.
    */
   public final SessionUploadHelper pendingQueue;
   public final SessionUploadHelper deferredQueue;
   public final Lazy occlusionListener;
   public final CameraCallbackHandler jsonWriter;
   public final CoroutineScopeHolder appScope;
   public final Lazy configResolver;
   public final Object lock;
   public final Lazy workerResolver;

   public AppComponents(SessionController screenshotModule, DeviceInfoProvider screenActionModule) {
      NullChecks.checkParameter(screenshotModule, "screenshotModule");
      NullChecks.checkParameter(screenActionModule, "screenActionModule");
      this.screenshotModule = screenshotModule;
      this.screenActionModule = screenActionModule;
      this.pendingQueue = new SessionUploadHelper();
      this.deferredQueue = new SessionUploadHelper();
      // Held as a Lazy and read with getValue in getPipeline and getSessionManager. Both
      // places therefore receive the same listener object.
      this.occlusionListener = G4_2.g(new ComposeProviderLoader(this, 2));
      // The gate is picked from the running API level. On API 33 (TIRAMISU) or newer it is
      // VersionGate(0), so a device on API 34 gets 0 and one on API 30 gets VersionGate(1). The
      // handler built with it and a fresh JSONArray becomes jsonWriter, which getSessionManager
      // passes to EasingUtils.
      VersionGate versionGate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new VersionGate(0) : new VersionGate(1);
      CameraCallbackHandler handler = new CameraCallbackHandler();
      handler.primary = versionGate;
      handler.secondary = new JSONArray();
      this.jsonWriter = handler;
      // appScope runs on DefaultsProvider.dispatcher and is the scope in which getEventRecorder
      // launches the recorder binding's coroutine; the pipeline config gets a different scope.
      this.appScope = CoroutineUtils.createScope(CoroutineContexts.c(CoroutineUtils.getContextProvider(), DefaultsProvider.dispatcher));
      // createPipelineConfig casts this value to DebugLogChecker. It gives that value both to the
      // SessionFileCleaner it may create and to the Pipeline as its s3ConfigResolver.
      this.configResolver = G4_2.g(ServiceFactory.DEBUG_CHECK);
      // Monitor used by getUploadCoordinator and getEventRecorder. getSessionController locks on
      // this instead, so it never blocks on these lazy inits.
      this.lock = new Object();
      this.workerResolver = G4_2.g(ServiceFactory.SESSION);
   }

   /**
    * Goes through AppComponentsLocator rather than reading the static instance field;
    * ProviderFactory reaches the same object the same way.
    */
   public static final AppComponents getInstance() {
      return AppComponentsLocator.getComponents();
   }

   /**
    * The queue made here is the one ActivityTracker receives in getSessionController and Mp4Muxer
    * receives in getRecorder.
    */
   public final SessionUploadHelper getUploadQueue() {
      if (this.uploadQueue == null) {
         this.uploadQueue = new SessionUploadHelper();
      }

      SessionUploadHelper queue = this.uploadQueue;
      NullChecks.checkNotNull(queue);
      return queue;
   }

   public final void createRageClickDetector(RageClickConfig config) {
      // Converts the interval from milliseconds to seconds before building the detector, so 500 ms
      // becomes 0.5F and 1200 ms becomes 1.2F.
      float time = config.minTimeIntervalMs / 1000.0F;
      Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
      // Logging runs only when both the verbose and debug flags are on. Any exception it throws is
      // caught and printed, so detector creation still goes ahead.
      if (Verbose.verboseEnabled && Verbose.debugEnabled) {
         try {
            Verbose.Companion.logInternal("createRageClickDetector: minTapCount=" + config.minTapCount + ", time=" + time
                    + ", distance=" + config.minDistancePx, Verbose.LogLevel.DEBUG, tag);
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }

      ScoreAccumulator detector = this.rageClickConfig = new ScoreAccumulator(config.minTapCount, time, config.minDistancePx);
      TimelineRecorder timeline = this.pipeline;
      if (timeline == null) {
         timeline = null;
      }

      // If a TimelineRecorder already exists, it is switched to the new detector in place; if not,
      // getPipeline will pass this detector when it builds one.
      if (timeline != null) {
         timeline.rageClickDetector = detector;
      }
   }

   /**
    * Double-checked creation: the fast path returns the cached tracker without locking, and the
    * second check under the monitor keeps two racing threads from both storing a tracker. The
    * device info, upload queue and session metrics it needs are fetched while the monitor is held.
    */
   public final ActivityTracker getSessionController() {
      ActivityTracker controller = this.sessionController;
      if (controller != null) {
         return controller;
      }

      ActivityTracker current;
      synchronized (this) {
         current = this.sessionController;
         if (current == null) {
            return this.sessionController = new ActivityTracker(getDeviceInfo(), getUploadQueue(), getSessionMetrics());
         }
      }

      return current;
   }

   /**
    * The first call builds one MethodRouter over the cached pipeline config. That router goes to
    * the ProcessLockHolder directly and is also wrapped in a second router inside the
    * CustomTabIntentBundle. Likewise, one new queue is passed both bare and wrapped in another
    * SessionUploadHelper. Later calls return the cached holder.
    */
   public final ProcessLockHolder getLockHolder() {
      ProcessLockHolder holder = this.lockHolder;
      if (holder == null) {
         Pipeline config = createPipelineConfig();
         SessionUploadHelper queue = new SessionUploadHelper();
         SessionUploadHelper wrappedQueue = new SessionUploadHelper(queue);
         MethodRouter router = new MethodRouter(config, 8);
         return this.lockHolder = new ProcessLockHolder(queue, wrappedQueue,
                 new CustomTabIntentBundle(new SimpleHolder(), new MethodRouter(router, 2), new SessionUploadHelper(), 19),
                 router, new SessionUploadHelper());
      }

      return holder;
   }

   /**
    * Builds the Pipeline once and caches it in pipelineConfig. The queue and callback handler at
    * the top are made on every call, but only the first build stores them in the Pipeline.
    */
   public final Pipeline createPipelineConfig() {
      SessionUploadHelper queue = new SessionUploadHelper();
      CameraCallbackHandler handler = new CameraCallbackHandler(new SimpleHolder(), queue);
      Pipeline config = this.pipelineConfig;
      if (config == null) {
         SessionFileCleaner uploader = this.s3Uploader;
         Lazy resolver = this.configResolver;
         // An already cached s3Uploader is reused, so this SessionFileCleaner may be one that was
         // set earlier.
         if (uploader == null) {
            uploader = new SessionFileCleaner((DebugLogChecker) resolver.getValue(), new MethodRouter(3));
            this.s3Uploader = uploader;
         }

         DebugLogChecker value = (DebugLogChecker) resolver.getValue();
         NullChecks.checkParameter(value, "s3ConfigResolver");
         config = new Pipeline();
         config.callbackHandler = handler;
         config.s3Uploader = uploader;
         config.s3ConfigResolver = value;
         CompletableJob job = CoroutineUtils.getContextProvider();
         CoroutineDispatcher dispatcher = DefaultsProvider.dispatcher;
         // The pipeline gets its own coroutine scope on DispatcherRegistry.instance, separate from
         // appScope.
         config.scope = CoroutineUtils.createScope(CoroutineContexts.c(job, DispatcherRegistry.instance));
         this.pipelineConfig = config;
      }

      return config;
   }

   public final SessionUploadHelper getGestureQueue() {
      if (this.gestureQueue == null) {
         this.gestureQueue = new SessionUploadHelper();
      }

      return this.gestureQueue;
   }

   /**
    * Double-checked like getSessionController, but on lock. getEventRecorder, called inside, locks
    * the same monitor; Java monitors are reentrant, so the nested lock by the same thread does not
    * deadlock.
    */
   public final RecordingController getUploadCoordinator() {
      RecordingController coordinator = this.uploadCoordinator;
      if (coordinator != null) {
         return coordinator;
      }

      RecordingController current;
      synchronized (this.lock) {
         current = this.uploadCoordinator;
         if (current == null) {
            return this.uploadCoordinator = new RecordingController(getSessionMetrics(), getDeviceInfo(), getStore(), getEventRecorder());
         }
      }

      return current;
   }

   /**
    * Sets metricsQueue on the first call only; later calls leave the existing queue in place.
    */
   public final void initMetrics() {
      if (this.metricsQueue == null) {
         NullChecks.checkExpressionValue(AppNameResolver.getApplication(), "getApplicationContext(...)");
         this.metricsQueue = new SessionUploadHelper();
      }
   }

   /**
    * The router is built once from screenshotModule.reasonKey and cached in threadPolicy. The
    * NetworkManager receives that router plus the same reasonKey cast to ScreenshotState.
    */
   public final NetworkManager getNetworkManager() {
      NetworkManager manager = this.networkManager;
      if (manager != null) {
         return manager;
      }

      MethodRouter router = this.threadPolicy;
      SessionController module = this.screenshotModule;
      if (router == null) {
         ScreenshotState routerState = (ScreenshotState) module.reasonKey;
         router = new MethodRouter(routerState, 1);
         this.threadPolicy = router;
      }

      ScreenshotState screenshotState = (ScreenshotState) module.reasonKey;
      return this.networkManager = new NetworkManager(router, screenshotState);
   }

   /**
    * getClock runs before the logger is made, so the clock holder exists by the time metrics are
    * used. The tracker state starts with empty pending, queue and batch lists.
    */
   public final TrackerContext getSessionMetrics() {
      TrackerContext metrics = this.sessionMetrics;
      if (metrics != null) {
         return metrics;
      }

      if (this.tagLogger == null) {
         getClock();
         TagLogger newLogger = new TagLogger();
         newLogger.tag = "";
         this.tagLogger = newLogger;
      }

      TagLogger logger = this.tagLogger;
      NullChecks.checkNotNull(logger);
      UploadSessionState sessionState = new UploadSessionState();
      TrackerState trackerState = new TrackerState();
      trackerState.session = sessionState;
      trackerState.lastPending = new ArrayList<>();
      trackerState.lastQueue = new ArrayList<>();
      trackerState.batches = new ArrayList<>();
      SessionUploadHelper pending = this.pendingQueue;
      SessionUploadHelper deferred = this.deferredQueue;
      return this.sessionMetrics = new TrackerContext(pending, deferred, logger, trackerState);
   }

   /**
    * Building the sink first builds the TimelineRecorder via getPipeline, and the upload
    * coordinator. The coordinator's pipeline must be a SessionTaskHost whose methodRouter is a
    * MethodRouter, otherwise the casts throw ClassCastException.
    */
   public final ScreenTaggingCoordinator getEventSink() {
      if (this.eventSink == null) {
         this.eventSink = new ScreenTaggingCoordinator(getPipeline(), getDeviceInfo(), new ProcessLockHolder(20),
                 (MethodRouter) ((SessionTaskHost) getUploadCoordinator().pipeline).methodRouter);
      }

      ScreenTaggingCoordinator coordinator = this.eventSink;
      NullChecks.checkNotNull(coordinator);
      return coordinator;
   }

   public final ScreenTracker getSessionManager() {
      if (this.sessionManager == null) {
         // Reading the companion makes sure its class is initialised first.
         Object companion = EasingUtils.Companion;
         SessionUploadHelper queue = getGestureQueue();
         // The connection holder is built once from the shared task runner, platform handler,
         // session task host, upload policy, frame store and metrics, so it sees the same
         // instances getPipeline uses.
         if (this.connectionHolder == null) {
            CaptureSessionRegistry runner = getTaskRunner();
            if (this.platformHandler == null) {
               CaptureSessionRegistry handlerRunner = getTaskRunner();
               this.platformHandler = new MultiPlatformHandler(handlerRunner, 22);
            }

            MultiPlatformHandler handler = this.platformHandler;
            NullChecks.checkNotNull(handler);
            if (this.sessionTaskHost == null) {
               CaptureSessionRegistry hostRunner = getTaskRunner();
               ClockSettings settings = getClockSettings();
               TrackerContext metrics = getSessionMetrics();
               if (this.uploadPolicy == null) {
                  this.uploadPolicy = new UploadPolicy(false);
               }

               UploadPolicy policy = this.uploadPolicy;
               NullChecks.checkNotNull(policy);
               this.sessionTaskHost = new SessionTaskHost(hostRunner, settings, metrics, policy);
            }

            SessionTaskHost host = this.sessionTaskHost;
            NullChecks.checkNotNull(host);
            if (this.uploadPolicy == null) {
               this.uploadPolicy = new UploadPolicy(false);
            }

            UploadPolicy policy = this.uploadPolicy;
            NullChecks.checkNotNull(policy);
            FrameSink frameSink = getStore();
            TrackerContext metrics = getSessionMetrics();
            this.connectionHolder = new ConnectionHolder(runner, handler, host, policy, frameSink, metrics);
         }

         ConnectionHolder connection = this.connectionHolder;
         NullChecks.checkNotNull(connection);
         CameraCallbackHandler writer = this.jsonWriter;
         EasingUtils easing = new EasingUtils(queue, writer, connection);
         CaptureSessionRegistry runner = getTaskRunner();
         ConfigHolder configHolder = getClock();
         TrackerContext metrics = getSessionMetrics();
         if (this.timelineQueue == null) {
            // getPipeline is called only for its side effect, so the TimelineRecorder exists
            // before the timeline queue is created; the same step appears in getAnalyzer.
            getPipeline();
            this.timelineQueue = new SessionUploadHelper();
         }

         NullChecks.checkNotNull(this.timelineQueue);
         if (this.taskRouter == null) {
            CaptureSessionRegistry routerRunner = getTaskRunner();
            this.taskRouter = new MethodRouter(routerRunner, 4);
         }

         MethodRouter router = this.taskRouter;
         NullChecks.checkNotNull(router);
         GestureOcclusionListener listener = (GestureOcclusionListener) this.occlusionListener.getValue();
         // The ScreenTracker gets the shared task runner, clock holder, metrics and task router,
         // plus the EasingUtils built just above around the gesture queue and connection holder.
         this.sessionManager = new ScreenTracker(easing, runner, configHolder, metrics, router, listener);
      }

      ScreenTracker tracker = this.sessionManager;
      NullChecks.checkNotNull(tracker);
      return tracker;
   }

   /**
    * One SessionCancelStore backs both the MultiPlatformHandler and the SessionController built
    * here. The two ComposeProviderLoader objects are bound to this instance with kinds 0 and 1,
    * while the constructor uses kind 2 for the occlusion listener. getEventRecorder is called
    * inside, so this getter briefly takes lock.
    */
   public final CancelGateway getCaptureManager() {
      if (this.captureManager == null) {
         Application application = AppNameResolver.getApplication();
         SessionCancelStore cancelStore = new SessionCancelStore(application);
         NullChecks.checkNotNull(application);
         SessionStore deviceStore = getDeviceInfo();
         MultiPlatformHandler handler = new MultiPlatformHandler(cancelStore, 19);
         SessionController controller = new SessionController(application, cancelStore);
         FileCacheManager cacheManager = FileCacheManager.getInstance();
         CodecSettings codecSettings = getNetworkComponent();
         ComposeProviderLoader firstLoader = new ComposeProviderLoader(this, 0);
         ComposeProviderLoader secondLoader = new ComposeProviderLoader(this, 1);
         SessionUploadController uploadController = new SessionUploadController(new ProcessLockHolder(20));
         SessionHolder holder = getEventRecorder();
         this.captureManager = new CancelGateway(application, deviceStore, handler, controller, cacheManager, codecSettings,
                 firstLoader, secondLoader, uploadController, holder);
      }

      CancelGateway gateway = this.captureManager;
      NullChecks.checkNotNull(gateway);
      return gateway;
   }

   public final CodecSettings getNetworkComponent() {
      if (this.networkComponent == null) {
         Application application = AppNameResolver.getApplication();
         NullChecks.checkExpressionValue(application, "getApplicationContext(...)");
         this.networkComponent = new CodecSettings(application, 3);
      }

      CodecSettings settings = this.networkComponent;
      NullChecks.checkNotNull(settings);
      return settings;
   }

   /**
    * The registry is bound to the shared task runner, creating that runner first if needed.
    */
   public final Registry getCheckpointStore() {
      if (this.registry == null) {
         this.registry = new Registry(getTaskRunner());
      }

      return this.registry;
   }

   public final DataStore getDataStore() {
      if (this.dataStore == null) {
         this.dataStore = new DataStore();
      }

      return this.dataStore;
   }

   public final SessionStateHolder getStateHolder() {
      if (this.stateHolder == null) {
         this.stateHolder = new SessionStateHolder();
      }

      SessionStateHolder holder = this.stateHolder;
      NullChecks.checkNotNull(holder);
      return holder;
   }

   /**
    * Under lock, the first call creates the SessionHolder and also publishes it to the static
    * SessionHolder.instance. It then makes a K1_2 binding of that holder and appScope and launches
    * its coroutine.
    */
   public final SessionHolder getEventRecorder() {
      synchronized (this.lock) {
         if (this.eventRecorder == null) {
            SessionHolder.instance = this.eventRecorder = new SessionHolder();
         }

         if (this.eventRecorderBinding == null) {
            SessionHolder holder = this.eventRecorder;
            if (holder != null) {
               CoroutineScopeHolder scope;
               K1_2 binding = new K1_2(holder, scope = this.appScope);
               // The launch happens only while the binding holds no launch result. The binding is
               // stored in eventRecorderBinding only after that, so later calls find it set and do
               // not launch a second coroutine.
               synchronized (binding) {
                  if ((AnimationJob) binding.d == null) {
                     binding.d = CoroutineUtils.launch(scope, null, null, new LaunchBlock(binding, null, 5), 3);
                  }
               }

               this.eventRecorderBinding = binding;
            }
         }
      }

      // Read after the lock is released; the field was set under lock on this call or an earlier
      // one.
      SessionHolder holder = this.eventRecorder;
      NullChecks.checkNotNull(holder);
      return holder;
   }

   public final SessionStore getDeviceInfo() {
      if (this.deviceInfo == null) {
         this.deviceInfo = new SessionStore();
      }

      SessionStore deviceStore = this.deviceInfo;
      NullChecks.checkNotNull(deviceStore);
      return deviceStore;
   }

   /**
    * Created as ClockSettings(13, false) with enabled forced to false; later calls return that
    * same object.
    */
   public final ClockSettings getClockSettings() {
      ClockSettings settings = this.clockSettings;
      if (settings != null) {
         return settings;
      }

      ClockSettings created = new ClockSettings(13, false);
      created.enabled = false;
      this.clockSettings = created;
      return created;
   }

   /**
    * On the first call, the rage-click detector is made from RageClickConfig.DEFAULT if none was
    * set. Because pipeline is still null then, createRageClickDetector does not push it anywhere,
    * and it is passed to the constructor below instead. The platform handler, session task host
    * and task router are created here if getSessionManager has not made them already, so both
    * paths share them.
    */
   public final TimelineRecorder getPipeline() {
      if (this.pipeline == null) {
         if (this.rageClickConfig == null) {
            createRageClickDetector(RageClickConfig.DEFAULT);
         }

         CaptureSessionRegistry runner = getTaskRunner();
         if (this.platformHandler == null) {
            CaptureSessionRegistry handlerRunner = getTaskRunner();
            this.platformHandler = new MultiPlatformHandler(handlerRunner, 22);
         }

         MultiPlatformHandler handler = this.platformHandler;
         NullChecks.checkNotNull(handler);
         TrackerContext metrics = getSessionMetrics();
         SessionController module = this.screenshotModule;
         DelegateAdapter delegateAdapter = (DelegateAdapter) module.osVersionKey;
         ScreenshotState screenshotState = (ScreenshotState) module.reasonKey;
         // Unlike the shared pieces, a new ProcessLockHolder is made for each recorder built.
         ProcessLockHolder processLockHolder = new ProcessLockHolder(20);
         ScoreAccumulator detector = this.rageClickConfig;
         NullChecks.checkNotNull(detector);
         GestureOcclusionListener listener = (GestureOcclusionListener) this.occlusionListener.getValue();
         if (this.endpointStore == null) {
            // lastTag is read once, when the endpoint store is first built; a later change to
            // MultiKindHolder.lastTag does not reach this store.
            String lastTag = MultiKindHolder.lastTag;
            this.endpointStore = new EndpointStore(lastTag, this.screenActionModule.getProvider());
         }

         EndpointStore endpoints = this.endpointStore;
         NullChecks.checkNotNull(endpoints);
         if (this.sessionTaskHost == null) {
            CaptureSessionRegistry hostRunner = getTaskRunner();
            ClockSettings settings = getClockSettings();
            TrackerContext hostMetrics = getSessionMetrics();
            if (this.uploadPolicy == null) {
               this.uploadPolicy = new UploadPolicy(false);
            }

            UploadPolicy policy = this.uploadPolicy;
            NullChecks.checkNotNull(policy);
            this.sessionTaskHost = new SessionTaskHost(hostRunner, settings, hostMetrics, policy);
         }

         SessionTaskHost host = this.sessionTaskHost;
         NullChecks.checkNotNull(host);
         if (this.taskRouter == null) {
            CaptureSessionRegistry routerRunner = getTaskRunner();
            this.taskRouter = new MethodRouter(routerRunner, 4);
         }

         MethodRouter router = this.taskRouter;
         NullChecks.checkNotNull(router);
         this.pipeline = new TimelineRecorder(runner, handler, metrics, delegateAdapter, screenshotState, processLockHolder,
                 detector, listener, endpoints, host, router);
      }

      TimelineRecorder timeline = this.pipeline;
      NullChecks.checkNotNull(timeline);
      return timeline;
   }

   /**
    * The one CaptureSessionRegistry made here goes to the registry, platform handler, session task
    * host, task router, connection holder, ScreenTracker, TimelineRecorder and analyzer, so they
    * all share it.
    */
   public final CaptureSessionRegistry getTaskRunner() {
      if (this.taskRunner == null) {
         this.taskRunner = new CaptureSessionRegistry();
      }

      CaptureSessionRegistry runner = this.taskRunner;
      NullChecks.checkNotNull(runner);
      return runner;
   }

   /**
    * analyzerTaskHost is a second SessionTaskHost, built from the ScreenTracker, device info and
    * network component, and is not the sessionTaskHost used by getPipeline. Building it calls
    * getSessionManager, which can build most of the tracking graph on first use.
    */
   public final MultiKindHolder getAnalyzer() {
      if (this.analyzer == null) {
         // Reading the companion makes sure its class is initialised first.
         Object companion = MultiKindHolder.Companion;
         SessionStore deviceStore = getDeviceInfo();
         AppNameResolver.getApplication();
         if (this.analyzerTaskHost == null) {
            ScreenTracker tracker = getSessionManager();
            SessionStore hostStore = getDeviceInfo();
            CodecSettings codecSettings = getNetworkComponent();
            this.analyzerTaskHost = new SessionTaskHost(tracker, hostStore, codecSettings, 19);
         }

         SessionTaskHost host = this.analyzerTaskHost;
         NullChecks.checkNotNull(host);
         ConfigHolder configHolder = getClock();
         if (this.timelineQueue == null) {
            getPipeline();
            this.timelineQueue = new SessionUploadHelper();
         }

         SessionUploadHelper queue = this.timelineQueue;
         NullChecks.checkNotNull(queue);
         CaptureSessionRegistry runner = getTaskRunner();
         if (this.taskRouter == null) {
            CaptureSessionRegistry routerRunner = getTaskRunner();
            this.taskRouter = new MethodRouter(routerRunner, 4);
         }

         MethodRouter router = this.taskRouter;
         NullChecks.checkNotNull(router);
         this.analyzer = new MultiKindHolder(deviceStore, host, configHolder, queue, runner, router);
      }

      MultiKindHolder holder = this.analyzer;
      NullChecks.checkNotNull(holder);
      return holder;
   }

   /**
    * getSessionController and getEventRecorder are each called twice here. Both return their
    * cached object, so the SessionInitializer and the Mp4Muxer receive the same tracker and
    * holder.
    */
   public final Mp4Muxer getRecorder() {
      if (this.recorder == null) {
         SessionStore deviceStore = getDeviceInfo();
         Application application = AppNameResolver.getApplication();
         ConfigHolder configHolder = getClock();
         ActivityTracker tracker = getSessionController();
         SessionUploadHelper queue = getUploadQueue();
         TrackerContext metrics = getSessionMetrics();
         SessionUploadHelper gestures = getGestureQueue();
         NullChecks.checkNotNull(gestures);
         if (this.sessionInitializer == null) {
            Application initializerApplication = AppNameResolver.getApplication();
            NullChecks.checkExpressionValue(initializerApplication, "getApplicationContext(...)");
            ActivityTracker initializerTracker = getSessionController();
            ScreenTracker screenTracker = getSessionManager();
            SessionHolder holder = getEventRecorder();
            this.sessionInitializer = new SessionInitializer(initializerApplication, initializerTracker, screenTracker, holder);
         }

         SessionInitializer initializer = this.sessionInitializer;
         NullChecks.checkNotNull(initializer);
         SessionHolder holder = getEventRecorder();
         this.recorder = new Mp4Muxer(deviceStore, application, configHolder, tracker, queue, metrics, gestures, initializer, holder);
      }

      Mp4Muxer muxer = this.recorder;
      NullChecks.checkNotNull(muxer);
      return muxer;
   }

   public final ConfigHolder getClock() {
      if (this.clock == null) {
         this.clock = new ConfigHolder();
      }

      ConfigHolder configHolder = this.clock;
      NullChecks.checkNotNull(configHolder);
      return configHolder;
   }

   public final ConfigSource getScheduler() {
      if (this.scheduler == null) {
         this.scheduler = new ConfigSource(3);
      }

      ConfigSource source = this.scheduler;
      NullChecks.checkNotNull(source);
      return source;
   }

   /**
    * The FrameSink wraps the shared SessionStateHolder and is reused by the connection holder in
    * getSessionManager and by getUploadCoordinator.
    */
   public final FrameSink getStore() {
      if (this.store == null) {
         this.store = new FrameSink(getStateHolder());
      }

      FrameSink frameSink = this.store;
      NullChecks.checkNotNull(frameSink);
      return frameSink;
   }
}
