/*
 * Feeds each touch event to the pan and zoom detectors of the shared AppComponents pipeline. The
 * first call creates AppComponents, and the SessionController and DeviceInfoProvider singletons if
 * they are missing.
 */
package app.session4;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import screenaction.DeviceInfoProvider;
import session3.SessionController;
import threading.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TouchDispatcher {
    public static final ExecutorService touchExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));

    public static void dispatchTouchEvent(MotionEvent ev) {
        AppComponents components = AppComponents.instance;
        if (components == null) {
            // Lazily create the shared components with double-checked locking
            synchronized (AppComponents.class) {
                // Reread under the lock, so two threads that both passed the first null check
                // still create only one AppComponents.
                components = AppComponents.instance;
                if (components == null) {
                    // These singletons are created only here, while the AppComponents class lock
                    // is held.
                    if (SessionController.instance == null) {
                        SessionController.instance = new SessionController();
                    }
                    SessionController sessionController = SessionController.instance;
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = new DeviceInfoProvider();
                    }
                    DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                    components = new AppComponents(sessionController, deviceInfoProvider);
                    AppComponents.instance = components;
                }
            }
        }
        TimelineRecorder gestureDetector = components.getPipeline();
        GestureDetector gestureDetectorForPanning = gestureDetector.gestureDetector;
        ScaleGestureDetector scaleDetectorForZoom = gestureDetector.scaleDetector;

        // Either detector may be null and is then skipped. Both receive the same event, the pan
        // detector first.
        if (gestureDetectorForPanning != null) {
            gestureDetectorForPanning.onTouchEvent(ev);
        }
        if (scaleDetectorForZoom != null) {
            scaleDetectorForZoom.onTouchEvent(ev);
        }
    }
}
