/*
 * Holds the state of one recording session: a property bag backed by a ConcurrentHashMap, weak and
 * direct references to activity objects, and lifecycle flags. Properties are accepted only while
 * the session age measured from ScreenTracker.startTime is positive; otherwise the call is logged
 * and dropped. clearSessionProperties swaps in a new map instead of emptying the old one.
 */
package app.session4;

import android.app.Activity;

import appinfo.AppNameResolver;
import com.uxcam.screenaction.log.Verbose;
import app.crypto.ScreenTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionStore implements SessionDataSource {

    public final SessionPropertyBag sessionProperties;
    /**
     * Weak, so the store does not keep the activity alive; get() returns null once the activity is
     * collected.
     */
    public volatile WeakReference<Activity> owningActivity;
    public volatile boolean sessionActive;
    public volatile boolean sessionEnding;
    public ActivityLifecycleObserver currentActivity;
    public TouchDispatcher activityData;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final ArrayList<WeakReference<Activity>> pendingEvents = new ArrayList<>();
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public boolean started;
    public boolean paused;

    public SessionStore() {
        SessionPropertyBag propertyBag = new SessionPropertyBag(2);
        propertyBag.values = new ConcurrentHashMap();
        sessionProperties = propertyBag;
    }

    /**
     * Because the map is replaced, a caller still holding the previous map keeps its old contents.
     */
    public void clearSessionProperties() {
        sessionProperties.getClass();
        sessionProperties.values = new ConcurrentHashMap();
    }

    /**
     * A null key is ignored without any log. Values go straight into a ConcurrentHashMap, which
     * throws on a null value. When no session is running, the rejection is logged at INFO level if
     * verbose logging is on, even without debug logging.
     */
    public void setSessionProperty(Object value, String key) {
        if (key != null) {
            if (AppNameResolver.getSessionAge(ScreenTracker.startTime) > 0.0F) {
                ((ConcurrentHashMap) sessionProperties.values).put(key, value);
            } else {
                Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
                if (Verbose.verboseEnabled) {
                    try {
                        Verbose.Companion.logInternal("UXCam.setSessionProperty(): UXCam:setSessionProperty: No session is being recorded - session property \u2018"
                                + key + "\u2019 will be ignored", Verbose.LogLevel.INFO, tag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public SessionPropertyBag getSessionProperties() {
        return sessionProperties;
    }

    /**
     * Logs the swap before storing it. Each side of the log shows only NULL or the class name, so
     * two different dispatchers print the same text.
     */
    public void setActivityData(TouchDispatcher touchDispatcher) {
        TouchDispatcher previous = activityData;
        String simpleName = "NULL";
        String previousName = previous == null ? "NULL" : TouchDispatcher.class.getSimpleName();
        if (touchDispatcher != null) {
            simpleName = TouchDispatcher.class.getSimpleName();
        }
        Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal("setUXCamActivityData called: " + previousName + " -> " + simpleName
                        + " on thread=" + Thread.currentThread().getName(), Verbose.LogLevel.DEBUG, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activityData = touchDispatcher;
    }


}
