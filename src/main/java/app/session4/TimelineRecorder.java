package app.session4;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bridge.DelegateAdapter;
import app.channel.ProcessLockHolder;
import app.platform.MultiPlatformHandler;
import app.router.MethodRouter;
import capture.CaptureSessionRegistry;
import endpoint.EndpointStore;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import screenshots.ScreenshotState;
import session2.SessionTaskHost;
import tracker.TrackerContext;

/**
 * The session timeline: the screens entered, with their start time and screen context, and the
 * frames recorded against them. It also holds the session's gesture detectors and rage-click
 * detector, and the activity the timeline is bound to. Its own work runs in the timeline's scope.
 */
public final class TimelineRecorder implements CoroutineScope {

    /** The timeline's entries. */
    public static final class Data {
        public final CopyOnWriteArrayList activities = new CopyOnWriteArrayList();
        public final CopyOnWriteArrayList screens = new CopyOnWriteArrayList();
        public final CopyOnWriteArrayList frames = new CopyOnWriteArrayList();
    }

    /** One screen entered: its name, when it started and the screen context it belongs to. */
    public static final class ScreenEntry {
        public final String name;
        public final long startTime;
        public final Long contextId;

        public ScreenEntry(String name, long startTime, Long contextId) {
            this.name = name;
            this.startTime = startTime;
            this.contextId = contextId;
        }
    }

    /** One frame recorded: its screen context, screen and time in the video. */
    public static final class FrameEntry {
        public final long contextId;
        public final String screenId;
        public final double videoTimeSec;

        public FrameEntry(long contextId, String screenId, double videoTimeSec) {
            this.contextId = contextId;
            this.screenId = screenId;
            this.videoTimeSec = videoTimeSec;
        }
    }

    public final CaptureSessionRegistry taskRunner;
    /** Holds the task runner in its payload; the runner lists the open capture sessions. */
    public final MultiPlatformHandler sessionRegistryHolder;
    public final TrackerContext trackerContext;
    public final DelegateAdapter delegateAdapter;
    public final ScreenshotState screenshotState;
    public final ProcessLockHolder processLock;
    public ScoreAccumulator rageClickDetector;
    public final GestureOcclusionListener occlusionListener;
    public final EndpointStore endpointStore;
    public final SessionTaskHost taskHost;
    public final MethodRouter taskRouter;
    public final Data timelineData = new Data();
    /** The dispatcher the timeline's own work is launched on. */
    public final CoroutineContext scope = Dispatchers.getDefault();
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public volatile Context appContext;
    public volatile WeakReference<Activity> activityRef;

    public TimelineRecorder(CaptureSessionRegistry taskRunner, MultiPlatformHandler sessionRegistryHolder, TrackerContext trackerContext,
            DelegateAdapter delegateAdapter, ScreenshotState screenshotState, ProcessLockHolder processLock, ScoreAccumulator rageClickDetector,
            GestureOcclusionListener occlusionListener, EndpointStore endpointStore, SessionTaskHost taskHost, MethodRouter taskRouter) {
        this.taskRunner = taskRunner;
        this.sessionRegistryHolder = sessionRegistryHolder;
        this.trackerContext = trackerContext;
        this.delegateAdapter = delegateAdapter;
        this.screenshotState = screenshotState;
        this.processLock = processLock;
        this.rageClickDetector = rageClickDetector;
        this.occlusionListener = occlusionListener;
        this.endpointStore = endpointStore;
        this.taskHost = taskHost;
        this.taskRouter = taskRouter;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /** The current screen's name, kept by the session's tag manager. */
    public final void setScreenName(String name) {
        this.trackerContext.currentScreen = name;
    }

    public final void attachContext(Context context) {
        this.appContext = context;
    }

    public final void recordScreen(long startTime, Screen screen, Long contextId) {
        this.timelineData.screens.add(new ScreenEntry(screen.name, startTime, contextId));
    }

    public final void bindActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final void recordFrame(long contextId, String screenId, double targetVideoTimeSec) {
        this.timelineData.frames.add(new FrameEntry(contextId, screenId, targetVideoTimeSec));
    }
}
