/*
 * Zero-argument factory whose kind number picks what d builds or returns. The kinds cover a debug
 * checker, session settings, a file tracker, one-time memory-management setup, a lifecycle-class
 * availability check, a screen video controller, the recorder config, the file cache manager, the
 * AppComponents singleton and a nested MultiPlatformHandler. Any other kind, including the 10 set
 * by the VerificationContextBuilder constructor, builds DataDirectoryStats. Kinds 7 and 9 create
 * AppComponents lazily under a class lock, and kind 4 repeats its setup until
 * SessionUploadHelper.uploadInProgress records a success.
 */
package app.session4;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.uxcam.datamodel.DataModelConfig;

import java.util.HashMap;

import appinfo.AppNameResolver;
import cache.InputViews;
import screenshot.occlusion.OcclusionComponents;
import session3.SessionController;
import app.platform.MultiPlatformHandler;
import screenaction.DeviceInfoProvider;

public final class ServiceFactory extends Ul.n_2 implements Tl.a_2 {
    /**
     * Chooses the branch in d; the two-int constructor accepts any value, and numbers outside 0 to
     * 9 reach the default branch.
     */
    public final int kind;
    /**
     * Each constant is one shared instance, but kinds 0, 1, 2, 3, 6 and the default build a new
     * object on every d call, so two calls on the same constant return distinct objects.
     */
    public static final ServiceFactory DEBUG_CHECK = new ServiceFactory(0, 1);
    public static final ServiceFactory SESSION = new ServiceFactory(0, 2);
    public static final ServiceFactory FILE_TRACKER = new ServiceFactory(0, 3);
    public static final ServiceFactory MEMORY_MANAGEMENT = new ServiceFactory(0, 4);
    public static final ServiceFactory LIFECYCLE_CHECK = new ServiceFactory(0, 5);
    public static final ServiceFactory SCREEN_VIDEO_CONTROLLER = new ServiceFactory(0, 6);
    public static final ServiceFactory ENGINE = new ServiceFactory(0, 7);
    public static final ServiceFactory FILE_CACHE_MANAGER = new ServiceFactory(0, 8);
    public static final ServiceFactory ENGINE_HOLDER = new ServiceFactory(0, 9);
    public static final ServiceFactory NETWORK_CLIENT = new ServiceFactory(0, 0);

    /**
     * arity goes to the superclass; every constant here passes 0.
     */
    public ServiceFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /** The service of this kind: the same as d(). */
    public final Object create() {
        return d();
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                // Kind 0 builds a fresh inner handler on every call and returns a second handler
                // built around it.
                MultiPlatformHandler handler = new MultiPlatformHandler(21);
                return new MultiPlatformHandler(handler, 18);
            }
            case 1:
                return new DebugLogChecker();
            case 2:
                // sessionLimit is read at call time, so a later change to it only affects later
                // calls.
                return new SessionSettings(DataModelConfig.sessionLimit);
            case 3:
                return new FileTracker();
            case 4: {
                Context context = AppNameResolver.getContext();
                // The OcclusionComponents singleton is reused, or created and stored on first use.
                OcclusionComponents occlusionComponents = OcclusionComponents.instance != null ? OcclusionComponents.instance : (OcclusionComponents.instance = new OcclusionComponents());
                Ul.l.c(context);
                InputViews memoryCache = occlusionComponents.getMemoryCache(context);
                // The outer read skips the lock once setup has succeeded, and the read inside the
                // lock on fallbackInstance keeps a waiting thread from repeating it. If the
                // feature flag is off, nothing runs and the flag stays false.
                if (!SessionUploadHelper.uploadInProgress) {
                    synchronized (SessionUploadHelper.fallbackInstance) {
                        if (!SessionUploadHelper.uploadInProgress) {
                            if (FeatureFlags.isEnabled("unified_memory_management")) {
                                try {
                                    Context applicationContext = context.getApplicationContext();
                                    // Only an Application context gets the callbacks registered;
                                    // otherwise the ResourceTrimCallbacks singleton is still
                                    // created and given the logger, but nothing is registered.
                                    Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                                    if (application != null) {
                                        ResourceTrimCallbacks resourceTrimCallbacks = ResourceTrimCallbacks.INSTANCE;
                                        // Registration happens only in the call that creates the
                                        // singleton, so repeated setups do not register it twice.
                                        if (resourceTrimCallbacks == null) {
                                            resourceTrimCallbacks = new ResourceTrimCallbacks();
                                            ResourceTrimCallbacks.INSTANCE = resourceTrimCallbacks;
                                            application.registerComponentCallbacks(resourceTrimCallbacks);
                                        }
                                        ResourceTrimCallbacks resourceTrimCallbacks2 = resourceTrimCallbacks;
                                        resourceTrimCallbacks2.pools.addIfAbsent(new MemoryErrorLogger(memoryCache));
                                    } else {
                                        ResourceTrimCallbacks resourceTrimCallbacks3 = ResourceTrimCallbacks.INSTANCE;
                                        if (resourceTrimCallbacks3 == null) {
                                            resourceTrimCallbacks3 = new ResourceTrimCallbacks();
                                            ResourceTrimCallbacks.INSTANCE = resourceTrimCallbacks3;
                                        }
                                        ResourceTrimCallbacks resourceTrimCallbacks4 = resourceTrimCallbacks3;
                                        resourceTrimCallbacks4.pools.addIfAbsent(new MemoryErrorLogger(memoryCache));
                                    }
                                    // The flag is set only after the logger was added, so an
                                    // exception leaves it false and the next call tries again.
                                    SessionUploadHelper.uploadInProgress = true;
                                    HashMap map = new HashMap<>();
                                    // After substitution the event label reads "[
                                    // DataFlowFeatureFacade ]".
                                    String event = "[ #event# ]".replace("#event#", "DataFlowFeatureFacade");
                                    map.put("site_of_error", "DataFlowFeatureFacade");
                                    map.put("reason", "Memory management initialized");
                                    RecordingHelper.logInfo(event, map);
                                } catch (Exception e) {
                                    // The exception message becomes the reason and an error is
                                    // logged; uploadInProgress stays false.
                                    String reason = "Failed to initialize memory management: " + e.getMessage();
                                    HashMap map = new HashMap<>();
                                    String event = "[ #event# ]".replace("#event#", "DataFlowFeatureFacade");
                                    map.put("site_of_error", "DataFlowFeatureFacade");
                                    map.put("reason", reason);
                                    RecordingHelper.logError(event, map);
                                }
                            }
                        }
                    }
                }
                // The same El.C_2.a value is returned whether setup ran, was skipped or failed.
                return El.C_2.a;
            }
            case 5: {
                LifecycleCompat lifecycleCompat = LifecycleCompat.INSTANCE;
                // available starts true and only a caught error sets it false, so the boxed result
                // is true exactly when ProcessLifecycleOwner resolved.
                boolean available = true;
                try {
                    // lets the checked ClassNotFoundException be caught below
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // Touching ProcessLifecycleOwner.Companion forces the class to load; if the
                    // lifecycle-process library is absent at run time this throws
                    // NoClassDefFoundError, which is caught below.
                    ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
                } catch (ClassNotFoundException e) {
                    Log.w("Sdk.LifecycleCompat",
                            "ProcessLifecycleOwner APIs not available (" + e.getMessage()
                            + "). Falling back to manual lifecycle tracking. For full functionality, use androidx.lifecycle:lifecycle-process:2.4.0 or higher.");
                    available = false;
                } catch (NoClassDefFoundError e) {
                    Log.w("Sdk.LifecycleCompat",
                            "ProcessLifecycleOwner APIs not available (" + e.getMessage()
                            + "). Falling back to manual lifecycle tracking.");
                    available = false;
                }
                return available;
            }
            case 6:
                return new ScreenVideoController();
            case 7: {
                Object result;
                // Any throwable from building AppComponents or the recorder is caught, so this
                // kind never throws. A result that is an El.ResultFailure instance becomes null.
                try {
                    // This is the same lazy creation as kind 9 and
                    // LogUploadManager.cleanupPendingLogs: the SessionController and
                    // DeviceInfoProvider singletons first, then AppComponents stored in its static
                    // field.
                    AppComponents appComponents = AppComponents.instance;
                    if (appComponents == null) {
                        synchronized (AppComponents.class) {
                            appComponents = AppComponents.instance;
                            if (appComponents == null) {
                                if (SessionController.instance == null) {
                                    SessionController.instance = new SessionController();
                                }
                                SessionController sessionController = SessionController.instance;
                                if (DeviceInfoProvider.instance == null) {
                                    DeviceInfoProvider.instance = new DeviceInfoProvider();
                                }
                                DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                                appComponents = new AppComponents(sessionController, deviceInfoProvider);
                                AppComponents.instance = appComponents;
                            }
                        }
                    }
                    // The recorder's config is the value kind 7 hands back.
                    result = appComponents.getRecorder().getConfig();
                } catch (Throwable th) {
                    result = com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2.i(th);
                }
                return (SessionState) (!(result instanceof El.ResultFailure) ? result : null);
            }
            case 8: {
                // Kind 8 returns the FileCacheManager singleton unchanged.
                FileCacheManager fileCacheManager = FileCacheManager.getInstance();
                Ul.l.e(fileCacheManager, "getInstance(...)");
                return fileCacheManager;
            }
            case 9: {
                // Kind 9 returns the AppComponents singleton itself, creating it on first use
                // under the class lock.
                AppComponents appComponents = AppComponents.instance;
                if (appComponents == null) {
                    synchronized (AppComponents.class) {
                        appComponents = AppComponents.instance;
                        if (appComponents == null) {
                            if (SessionController.instance == null) {
                                SessionController.instance = new SessionController();
                            }
                            SessionController sessionController = SessionController.instance;
                            if (DeviceInfoProvider.instance == null) {
                                DeviceInfoProvider.instance = new DeviceInfoProvider();
                            }
                            DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                            appComponents = new AppComponents(sessionController, deviceInfoProvider);
                            AppComponents.instance = appComponents;
                        }
                    }
                }
                return appComponents;
            }
            default:
                // Each call builds a new DataDirectoryStats over a fresh SessionUploadHelper.
                return new DataDirectoryStats(new SessionUploadHelper());
        }
    }

    /**
     * Sets kind 10 with arity 0, so d always takes the default branch for this instance.
     */
    public ServiceFactory(VerificationContextBuilder verificationContextBuilder) {
        super(0);
        this.kind = 10;
    }
}
