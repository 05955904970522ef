/*
 * Runs one screen-recording session. start claims the recording flag and calls
 * initializeRecording, which derives encoder settings from the session's video config or from the
 * display, saves recovery state and picks a frame source. It then builds the encoder for the
 * configured backend and launches a frame ticker that feeds it. Errors in that build step go to
 * handleEncoderFailure, which swaps the first two backends for a JCODEC encoder, or else disposes
 * the encoder, clears the flag and reports to the listener. stop clears the flag, waits on the
 * ticker block and releases the current encoder. encoder, frameTicker and backend may be replaced
 * mid-session by the fallback.
 */
package app.session4;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

import appinfo.AppNameResolver;
import async.CoroutineBuilders;
import async.DispatcherProvider;
import binding.BindingHolder;
import app.platform.MultiPlatformHandler;
import com.uxcam.datamodel.SessionSettings;
import com.uxcam.screenaction.log.Verbose;
import display.DisplayMetricsHelper;
import encoders.PrimaryFrameEncoder;
import app.channel.ProcessLockHolder;
import app.media3.MediaHolder;
import app.media5.TaskHolder;
import provider.ProviderHolder;
import session3.SessionController;
import resolution.FixedResolution;
import session2.SessionTaskHost;
import screenaction.DeviceInfoProvider;
import timing.TimerHolder;
import app.crypto.ScreenTracker;
import app.crypto.SessionStartMessage;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ScreenVideoController {
    public final SessionUploadHelper encoderFactory;
    /**
     * Process-wide holder shared through SessionUtils.lockHolder; its primary is the MediaHolder
     * used as scheduler, and its secondary is the default EncoderBackend that each
     * initializeRecording starts from.
     */
    public final ProcessLockHolder config;
    public final MediaHolder scheduler;
    public final TimerHolder timer;
    public final EncodingTelemetry telemetry;

    /**
     * Set only by start's compareAndSet. It is cleared by stop, by a start whose initialization
     * throws, and by handleEncoderFailure when no encoder can run.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public String sessionId;
    /**
     * Backend of the current encoder; handleEncoderFailure overwrites it with the fallback, so
     * after a fallback it differs from config.secondary until the next initializeRecording.
     */
    public EncoderBackend backend;
    /**
     * Settings in use: dx and dy are width and height, duration the bitrate, targetPosition frames
     * per second, updateCount the I-frame interval, interpolator the output File and changed the
     * hide-system-bars flag.
     */
    public SmoothScrollAction encoderConfig;

    /**
     * Frame source chosen in initializeRecording; it is passed to every encoder and ticker built
     * for the session, including the fallback ones.
     */
    public FrameSource sink;
    public FrameEncoder encoder;
    /**
     * Most recent ticker; handleEncoderFailure may replace it with one feeding the fallback
     * encoder, and stop waits on whichever is current.
     */
    public FrameScheduler frameTicker;
    public RecoverableSession sessionContext;

    public MultiPlatformHandler errorListener;
    /**
     * Set only after the first encoder's prepare succeeds, and cleared at the end of any stop that
     * acts.
     */
    public boolean encoding = false;

    public ScreenVideoController() {
        SessionUploadHelper encoderFactory = new SessionUploadHelper();
        ProcessLockHolder config = SessionUtils.lockHolder;
        // Double-checked lazy creation: the second read inside the class lock keeps two
        // controllers from each building a holder.
        if (config == null) {
            synchronized (SessionUtils.class) {
                config = SessionUtils.lockHolder;
                if (config == null) {
                    MediaHolder mediaHolder = new MediaHolder(15);
                    EncoderBackend defaultBackend = mediaHolder.resolveBackend();
                    config = SessionUtils.lockHolder = new ProcessLockHolder(mediaHolder, defaultBackend, 19);
                }
            }
        }
        TimerHolder timer = new TimerHolder(1);
        EncodingTelemetry telemetry = new EncodingTelemetry();
        this.encoderFactory = encoderFactory;
        this.config = config;
        this.scheduler = (MediaHolder) this.config.primary;
        this.timer = timer;
        this.telemetry = telemetry;
    }

    public final void start(RecoverableSession sessionContext, MultiPlatformHandler listener) {
        ScreenTracker notifier = (ScreenTracker) listener.payload;
        // An empty id is rejected before the recording flag is touched, so a later call with a
        // valid context can still start.
        if (sessionContext.localSessionId.isEmpty()) {
            IllegalArgumentException error = new IllegalArgumentException("SessionContext with valid localSessionId is required");
            Verbose.debugE(new MultiTaskCallback(error, 6), Verbose.LogTag.SCREEN_RECORDING);
            notifier.onError(error);
            return;
        }

        // Only the caller that flips the flag from false to true proceeds; a start during a
        // recording is ignored without any callback.
        if (recording.compareAndSet(false, true)) {
            this.sessionContext = sessionContext;
            this.sessionId = sessionContext.localSessionId;
            this.errorListener = listener;

            Verbose.debugD(new SessionStartMessage(sessionContext, 3), Verbose.LogTag.SCREEN_RECORDING);

            try {
                initializeRecording();
            } catch (Exception e) {
                Verbose.debugE(new ErrorLogMessage(16, e), Verbose.LogTag.SCREEN_RECORDING);
                // Resetting the flag allows a new start; the session fields set above keep their
                // values.
                recording.set(false);
                notifier.onError(e);
            }
        }
    }

    /**
     * Acts only while recording. It blocks on the default dispatcher until the ticker block
     * returns, then stops and releases the encoder. encoding is cleared even if either step
     * throws.
     */
    public final void stop() {
        if (recording.compareAndSet(true, false)) {
            try {
                FrameScheduler ticker = frameTicker;
                if (ticker != null) {
                    CoroutineBuilders.runBlocking(DispatcherProvider.defaultDispatcher, new FrameTickerBlock(ticker, null, 1));
                }
                // A failure reported by stop may replace the encoder field, so the stopped one is
                // the one released.
                FrameEncoder current = encoder;
                if (current != null) {
                    current.stop();
                    current.release();
                }
            } catch (Exception e) {
                Verbose.debugE(new ErrorLogMessage(13, e), Verbose.LogTag.SCREEN_RECORDING);
                if (errorListener != null) {
                    ((ScreenTracker) errorListener.payload).onError(e);
                }
            } finally {
                encoding = false;
            }
        }
    }

    /**
     * Expects start to have claimed the flag. Invalid dimensions throw out of this method, while
     * errors in building, preparing or launching the encoder and ticker go to
     * handleEncoderFailure.
     */
    public final void initializeRecording() {
        // Each initialization starts from the process-wide default backend, so a fallback chosen
        // in an earlier session does not carry over.
        backend = (EncoderBackend) config.secondary;

        Context context;
        // Id preference: the context's localSessionId, then the stored sessionId, then a newly
        // generated one; it names the video file and the recovery entry.
        String targetSessionId = (sessionContext != null && sessionContext.localSessionId != null)
                ? sessionContext.localSessionId
                : (sessionId != null ? sessionId : SessionSettings.newSessionId());

        // An explicit video config is copied field by field, with no alignment or bitrate
        // derivation, unlike the display branch below.
        if (sessionContext != null && sessionContext.videoConfig != null) {
            VideoSessionConfig videoConfig = sessionContext.videoConfig;
            File videoFile = SessionUtils.getVideoFile(targetSessionId);
            boolean hideStatusBarAndNavigationBar = SessionSettings.hideSystemBars;

            SmoothScrollAction serverSettings = new SmoothScrollAction();
            serverSettings.dx = videoConfig.width;
            serverSettings.dy = videoConfig.height;
            serverSettings.duration = videoConfig.bitrate;
            // frameRate is truncated and then raised to at least 1: 29.97 gives 29, and 0.5 gives
            // 0 and then 1.
            int fps = (int) videoConfig.frameRate;
            serverSettings.targetPosition = fps < 1 ? 1 : fps;
            serverSettings.updateCount = videoConfig.iFrameIntervalSec;
            serverSettings.interpolator = videoFile;
            serverSettings.changed = hideStatusBarAndNavigationBar;

            // Checked after copying, so a zero or negative configured width or height throws out
            // to the catch in start.
            if (serverSettings.dx <= 0 || serverSettings.dy <= 0) {
                throw new IllegalArgumentException("Width and height must be positive");
            }
            encoderConfig = new SmoothScrollAction(serverSettings);

            Verbose.debugD(new FrameCallback(this, 0), Verbose.LogTag.SCREEN_RECORDING);
        } else {
            DisplayMetricsHelper displayMetrics = DisplayMetricsHelper.getInstance();
            int maxDimension = SessionSettings.videoSize;
            // These fields are set on the shared helper instance: orientation is reset to -1
            // before measuring, and needsUpdate is cleared afterwards.
            displayMetrics.orientation = -1;
            displayMetrics.measure(maxDimension, new Rect());
            displayMetrics.needsUpdate = false;

            int width = DisplayMetricsHelper.getInstance().width;
            int height = DisplayMetricsHelper.getInstance().height;

            // When measurement gives no size, a 9:16 portrait frame is built from videoSize: 720
            // gives a height of round(1280.0) = 1280 before alignment, and a videoSize of 0 or
            // less is raised to 1.
            if (width <= 0 || height <= 0) {
                int scaledWidth = Math.max(1, SessionSettings.videoSize);
                int scaledHeight = Math.max(1, Math.round(scaledWidth * 16f / 9f));
                width = AppNameResolver.alignDimension(scaledWidth);
                height = AppNameResolver.alignDimension(scaledHeight);
            }

            int resolvedWidth = AppNameResolver.alignDimension(width);
            int resolvedHeight = AppNameResolver.alignDimension(height);

            int frameRate = SessionSettings.frameRate;

            File videoFile = SessionUtils.getVideoFile(targetSessionId);
            boolean hideStatusBarAndNavigationBar = SessionSettings.hideSystemBars;

            SmoothScrollAction media3Settings = new SmoothScrollAction();
            media3Settings.dx = resolvedWidth;
            media3Settings.dy = resolvedHeight;

            // bitrate scales with the square root of the area relative to 320x480
            double megapixels = (double) (resolvedWidth * resolvedHeight) / (320 * 480);
            // For 640x960 the area ratio is 4 and its root is 2, giving 300000; 320x480 gives the
            // base 150000.
            media3Settings.duration = (int) (Math.sqrt(megapixels) * 150000);
            // In this branch targetPosition holds frames per second; a rate of zero or below gives 1.
            media3Settings.targetPosition = frameRate > 0 ? frameRate : 1;
            int currentFrameRate = SessionSettings.frameRate;
            // I-frame interval from the frame period: 30 fps gives a period of round(33.3) = 33 ms
            // and 100 / 33 = 3; 10 fps gives 1; 200 fps gives 20, capped at 10; a rate of 0 or
            // below uses period 1 and so gives 10.
            media3Settings.updateCount = Math.min(10, Math.max(1, 100 / Math.max(1, currentFrameRate > 0 ? Math.max(1, Math.round(1000f / currentFrameRate)) : 1)));
            media3Settings.interpolator = videoFile;
            media3Settings.changed = hideStatusBarAndNavigationBar;

            if (media3Settings.dx <= 0 || media3Settings.dy <= 0) {
                throw new IllegalArgumentException("Width and height must be positive");
            }
            encoderConfig = new SmoothScrollAction(media3Settings);

            Verbose.debugD(new DiagnosticMessage(25), Verbose.LogTag.SCREEN_RECORDING);
        }

        final SmoothScrollAction currentConfig = encoderConfig;
        // Recovery state is saved only when an application Context is available; without one,
        // recording goes on with nothing saved.
        if (targetSessionId != null && currentConfig != null && (context = AppNameResolver.getContext()) != null) {
            File videoFile = (File) currentConfig.interpolator;
            int segmentVersion;
            // With crash_safe_video on and an H264 file returned by h264FileFor, the recovery
            // entry points at that file with segment version 1; otherwise it keeps the video file
            // with version 2.
            if (FeatureFlags.isEnabled("crash_safe_video")) {
                File h264File = RecordingHelper.h264FileFor(videoFile);
                if (h264File != null) {
                    videoFile = h264File;
                    segmentVersion = 1;
                } else {
                    segmentVersion = 2;
                }
            } else {
                segmentVersion = 2;
            }
            SessionUtils.saveRecoveryState(context, targetSessionId, videoFile, false, segmentVersion);
        }

        FrameSource source = null;
        try {
            // Double-checked lazy creation of AppComponents, its SessionController and its
            // DeviceInfoProvider.
            AppComponents registry = AppComponents.instance;
            if (registry == null) {
                synchronized (AppComponents.class) {
                    registry = AppComponents.instance;
                    if (registry == null) {
                        if (SessionController.instance == null) {
                            SessionController.instance = new SessionController();
                        }
                        SessionController serviceRegistry = SessionController.instance;
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = new DeviceInfoProvider();
                        }
                        DeviceInfoProvider storageProvider = DeviceInfoProvider.instance;
                        registry = new AppComponents(serviceRegistry, storageProvider);
                        AppComponents.instance = registry;
                    }
                }
            }
            FrameSink controller = registry.getStore();
            SessionStore deviceInfo = registry.getDeviceInfo();
            RecordingController coordinator = registry.getUploadCoordinator();

            // Walks the coordinator's pipeline down to an AtomicReference holding the
            // PipelineContext. A failed cast or a null link along the chain throws, is caught
            // below, and leaves the fixed-resolution source to be used.
            PipelineContext metadata = (PipelineContext) ((AtomicReference) ((SessionTaskHost) ((BindingHolder) ((SessionTaskHost) coordinator.pipeline).source).value).payload).get();
            TaskHolder holder = metadata != null ? metadata.bitmapProducer : null;
            // A bitmap producer marks the coordinator ready and yields a SessionTaskHost source;
            // without one a warning is logged and source stays null.
            if (holder != null) {
                coordinator.markReady();
                int width = encoderConfig.dx;
                source = new SessionTaskHost(deviceInfo, telemetry, holder, controller);
            } else {
                Verbose.debugW(new DiagnosticMessage(19), Verbose.LogTag.SCREEN_RECORDING);
            }
        } catch (Exception e) {
            Verbose.debugE(new DiagnosticMessage(20), Verbose.LogTag.SCREEN_RECORDING);
        }
        // Fallback source: the shared FrameSink's delay is set to one frame period, so 30 fps
        // gives 1000 / 30 = 33 ms, and rates above 1000 are floored to 1 ms. Errors here are
        // ignored, so a FixedResolution source is always built.
        if (source == null) {
            try {
                FrameSink controller = SessionUtils.getSharedController().getStore();
                int fps = encoderConfig.targetPosition;
                if (fps > 0) {
                    long delay = 1000L / fps;
                    controller.frameDelayMs = delay < 1 ? 1 : delay;
                }
            } catch (Exception ignored) {
            }
            source = new FixedResolution(encoderConfig.dx, encoderConfig.dy);
        }
        sink = source;

        Log.d("EncodingTelemetry", "recordSessionStart: backend=" + backend.name());
        telemetry.selectedBackend = backend;
        telemetry.sessionStartMillis = System.currentTimeMillis();
        HashMap<String, Object> sessionStartData = new HashMap<>();
        // The template "[ #event# ]" becomes "[ Encoding Session Started ]"; the same pattern
        // names each event logged in this class.
        String sessionStartMessage = "[ #event# ]".replace("#event#", "Encoding Session Started");
        sessionStartData.put("site_of_error", "EncodingTelemetry::recordSessionStart()");
        sessionStartData.put("backend", backend.name());
        RecordingHelper.logInfo(sessionStartMessage, sessionStartData);

        // primary holds a template whose #event# placeholder is replaced with the event name.
        ProcessLockHolder startedEvent = new ProcessLockHolder(20);
        startedEvent.primary = ((String) startedEvent.primary).replace("#event#", "Video Recording Started");
        startedEvent.putEntry("site_of_error", "ScreenVideoController::initializeRecording()");
        startedEvent.putEntry("backend", backend.name());
        startedEvent.putEntry("width", String.valueOf(encoderConfig.dx));
        startedEvent.putEntry("height", String.valueOf(encoderConfig.dy));
        startedEvent.putEntry("frame_rate", String.valueOf(encoderConfig.targetPosition));
        startedEvent.putEntry("bitrate", String.valueOf(encoderConfig.duration));
        startedEvent.dispatchMethodCall(1);

        try {
            // Backend chosen by ordinal: 0 primary, 1 secondary, 2 JCodec; any other ordinal
            // throws, and that exception also goes to handleEncoderFailure.
            int ordinal = backend.ordinal();
            FrameEncoder createdEncoder;
            if (ordinal == 0) {
                createdEncoder = new PrimaryFrameEncoder(encoderConfig, sink, telemetry);
            } else if (ordinal == 1) {
                createdEncoder = new SecondaryFrameEncoder(encoderConfig, sink, telemetry);
            } else if (ordinal == 2) {
                createdEncoder = new JCodecEncoder(encoderConfig, sink, telemetry);
            } else {
                throw new IllegalArgumentException("Unknown encoder backend: " + backend);
            }
            encoder = createdEncoder;
            createdEncoder.setErrorListener(new ProviderHolder(this, 20));
            // The first encoder is only prepared here, while the fallback in handleEncoderFailure
            // calls start instead.
            encoder.prepare();
            encoding = true;

            // The ticker is stored before the rate check, so if that check throws,
            // handleEncoderFailure finds a ticker whose running flag is still false and launches
            // no replacement.
            FrameScheduler ticker = new FrameScheduler(sink, encoder, encoderConfig.targetPosition);
            frameTicker = ticker;
            if (ticker.frameRate <= 0) {
                throw new IllegalArgumentException("Frame rate must be positive");
            }
            // The running flag guarantees the ticker job is launched at most once.
            if (ticker.running.compareAndSet(false, true)) {
                ticker.pendingJob = CoroutineBuilders.launch(ticker.scope, null, null, new FrameTickerBlock(ticker, null, 0), 3);
            }
            Verbose.debugD(new FrameCallback(this, 1), Verbose.LogTag.SCREEN_RECORDING);
        } catch (Exception e) {
            handleEncoderFailure(e);
        }
    }

    /**
     * Logs and counts the failure, then tries a JCODEC encoder; if there is no fallback or the
     * swap throws, it takes the all-failed path.
     */
    public final void handleEncoderFailure(Exception error) {
        String message;
        Exception actualError = error;
        message = error.getMessage();
        HashMap<String, Object> data;

        EncoderBackend failedBackend = backend;
        AtomicLong failureCount = telemetry.failureCount;
        failureCount.incrementAndGet();
        Log.d("EncodingTelemetry",
                "recordEncodingFailure: backend=" + failedBackend.name() + ", reason=" + message + ", totalFailures=" + failureCount.get());
        data = new HashMap<>();
        String failureElement = "[ #event# ]".replace("#event#", "Encoding Failure");
        data.put("site_of_error", "EncodingTelemetry::recordEncodingFailure()");
        data.put("failed_backend", failedBackend.name());
        data.put("reason", message);
        data.put("total_failures", String.valueOf(failureCount.get()));
        RecordingHelper.logError(failureElement, data);

        int backendOrdinal = backend.ordinal();
        // Only ordinals 0 and 1 get a fallback, always JCODEC; any other backend goes straight to
        // the all-failed path below.
        EncoderBackend fallback = (backendOrdinal == 0 || backendOrdinal == 1) ? EncoderBackend.JCODEC : null;
        if (fallback != null) {
            EncoderBackend previous = backend;
            telemetry.fallbackBackend = fallback;
            AtomicLong fallbackCount = telemetry.fallbackCount;
            fallbackCount.incrementAndGet();
            Log.d("EncodingTelemetry",
                    "recordFallbackActivated: from=" + previous.name() + ", to=" + fallback.name() + ", totalFallbacks=" + fallbackCount.get());
            data = new HashMap<>();
            String activatedElement = "[ #event# ]".replace("#event#", "Fallback Encoder Activated");
            data.put("site_of_error", "EncodingTelemetry::recordFallbackActivated()");
            data.put("from_backend", previous.name());
            data.put("to_backend", fallback.name());
            data.put("total_fallbacks", String.valueOf(fallbackCount.get()));
            RecordingHelper.logWarning(activatedElement, data);

            data = new HashMap<>();
            String fallbackElement = "[ #event# ]".replace("#event#", "Encoder Failed - Attempting Fallback");
            data.put("site_of_error", "ScreenVideoController::handleEncoderFailure()");
            // backend still names the failed one here; it is replaced only after the old encoder
            // is disposed.
            data.put("failed_backend", backend.name());
            data.put("fallback_backend", fallback.name());
            data.put("error", error.getMessage());
            RecordingHelper.logWarning(fallbackElement, data);

            try {
                // A running ticker feeds the failed encoder. It is told to stop after its current
                // frame without waiting for it, since the failure may come from that frame.
                FrameScheduler oldTicker = frameTicker;
                // The returned value records whether the old ticker was running; it alone decides
                // whether a replacement ticker is launched below.
                boolean tickerRunning = oldTicker != null && oldTicker.running.getAndSet(false);
                // Stop and release errors are logged and swallowed and encoder is nulled, so the
                // failed encoder cannot block the fallback.
                disposeEncoderQuietly();

                // Clears any pending interrupt on this thread before the fallback encoder is built
                // and started.
                clearInterruptState(fallback);

                backend = fallback;
                int ordinal = fallback.ordinal();
                FrameEncoder fallbackEncoder;
                if (ordinal == 0) {
                    fallbackEncoder = new PrimaryFrameEncoder(encoderConfig, sink, telemetry);
                } else if (ordinal == 1) {
                    fallbackEncoder = new SecondaryFrameEncoder(encoderConfig, sink, telemetry);
                } else if (ordinal == 2) {
                    fallbackEncoder = new JCodecEncoder(encoderConfig, sink, telemetry);
                } else {
                    throw new IllegalArgumentException("Unknown encoder backend: " + fallback);
                }
                encoder = fallbackEncoder;
                fallbackEncoder.setErrorListener(new ProviderHolder(this, 20));
                encoder.start();
                // A new ticker feeds the fallback in place of a running one. A failure while
                // starting up or stopping leaves the ticker to initializeRecording or to no one.
                if (tickerRunning && recording.get()) {
                    FrameScheduler fallbackTicker = new FrameScheduler(sink, fallbackEncoder, encoderConfig.targetPosition);
                    frameTicker = fallbackTicker;
                    if (fallbackTicker.running.compareAndSet(false, true)) {
                        fallbackTicker.pendingJob = CoroutineBuilders.launch(fallbackTicker.scope, null, null, new FrameTickerBlock(fallbackTicker, null, 0), 3);
                    }
                }
                return;
            } catch (Exception fallbackError) {
                // The fallback's own error replaces the original one as the error reported below.
                actualError = fallbackError;
                Verbose.debugE(new ErrorLogMessage(14, actualError), Verbose.LogTag.SCREEN_RECORDING);
            }
        }

        // Reached with no fallback or a failed one; whatever encoder remains is disposed, and
        // encoder ends null.
        disposeEncoderQuietly();
        ProcessLockHolder errorMap = new ProcessLockHolder(20);
        errorMap.markErrorSite("ScreenVideoController::handleEncoderFailure()");
        errorMap.putEntry("reason", "All encoders failed");
        errorMap.putEntry("last_error", actualError.getMessage());
        errorMap.dispatchMethodCall(2);

        recording.set(false);
        telemetry.recordSessionComplete(0L, false);

        if (errorListener != null) {
            ((ScreenTracker) errorListener.payload).onError(actualError);
        }
    }

    /**
     * Stop and release are tried separately, so a failed stop still lets release run; both
     * failures are only logged as warnings.
     */
    private void disposeEncoderQuietly() {
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (Exception ignored) {
                Verbose.debugW(new DiagnosticMessage(21), Verbose.LogTag.SCREEN_RECORDING);
            }
            try {
                encoder.release();
            } catch (Exception ignored) {
                Verbose.debugW(new DiagnosticMessage(22), Verbose.LogTag.SCREEN_RECORDING);
            }
            encoder = null;
        }
    }

    /**
     * Thread.interrupted tests and clears the interrupt flag in one call, so the warning appears
     * only when a flag was actually set; fallback is used only in the log.
     */
    private void clearInterruptState(EncoderBackend fallback) {
        if (Thread.interrupted()) {
            HashMap<String, Object> data = new HashMap<>();
            String fallbackElement = "[ #event# ]".replace("#event#", "Cleared Thread Interrupt Before Fallback");
            data.put("site_of_error", "ScreenVideoController::handleEncoderFailure()");
            data.put("previous_backend", backend.name());
            data.put("fallback_backend", fallback.name());
            RecordingHelper.logWarning(fallbackElement, data);
        }
    }
}
