/*
 * Drives debug-log uploads through an UploadCoordinator and a FileTracker taken from
 * SessionUtils.getSettings. cleanupPendingLogs runs only when the cached SDK config has an sdklogs
 * key. It sends each matching log file in the cache directory to the SessionFileCleaner held on
 * AppComponents, creating AppComponents and the cleaner on first use. writeAndAwait first passes
 * the file to the tracker. It then registers a handler for the file under its absolute path,
 * starts processing, and returns what the cancellable object yields.
 */
package app.session4;

import android.content.Context;

import com.uxcam.datamodel.DataModelConfig;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import session3.SessionController;
import math.MathUtils;
import app.platform.MultiPlatformHandler;
import app.router.MethodRouter;
import screenaction.DeviceInfoProvider;

public final class LogUploadManager {
    public final UploadCoordinator saveFile;
    public final FileTracker uploadPendingLogs;

    public LogUploadManager() {
        SessionUploadHelper sessionUploadHelper = new SessionUploadHelper();
        SessionUploadHelper sessionUploadHelper2 = new SessionUploadHelper();
        SessionUploadHelper sessionUploadHelper3 = new SessionUploadHelper();
        // Helper three reaches the coordinator only inside helper four; the coordinator receives
        // helpers one, two, four and five.
        SessionUploadHelper sessionUploadHelper4 = new SessionUploadHelper(sessionUploadHelper3);
        SessionUploadHelper sessionUploadHelper5 = new SessionUploadHelper();
        El.DelegatingLazy lazyValue = FileTracker.logTag;
        FileTracker tracker = SessionUtils.getSettings();
        MultiPlatformHandler multiPlatformHandler = new MultiPlatformHandler(20, false);
        // The fifth constructor argument is null; the tracker and the handler fill the last two
        // slots.
        UploadCoordinator uploadCoordinator = new UploadCoordinator(sessionUploadHelper, sessionUploadHelper2, sessionUploadHelper4, sessionUploadHelper5, null, tracker, multiPlatformHandler);
        FileTracker fileTracker = SessionUtils.getSettings();
        Ul.l.f(fileTracker, "fileTracker");
        this.saveFile = uploadCoordinator;
        this.uploadPendingLogs = fileTracker;
    }

    public final void cleanupPendingLogs(Context context) {
        Ul.l.f(context, "context");
        UploadCoordinator uploadCoordinator = this.saveFile;
        uploadCoordinator.getClass();
        JSONObject jSONObject = DataModelConfig.cachedSdkConfig;
        // Without a cached config, or without an sdklogs key in it, no files are scanned or
        // uploaded.
        if (jSONObject != null && jSONObject.has("sdklogs")) {
            String cachePath = MathUtils.getCacheDirPath(true);
            // Candidate files come from the cache directory, filtered by the data model's log
            // filter.
            for (File file : (List<File>) SessionUtils.findDebugLogFiles(new File(cachePath), DataModelConfig.getLogFilter())) {
                // AppComponents is resolved for each file. The unlocked read skips the lock once
                // an instance exists, and the second read under the class lock keeps a thread that
                // waited from building another. SessionController and DeviceInfoProvider are
                // created first if absent.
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
                SessionFileCleaner sessionFileCleaner = appComponents.sessionFileCleaner;
                // The cleaner is built from the lazy debugLogChecker value and a MethodRouter,
                // then stored on appComponents so later files reuse it.
                if (sessionFileCleaner == null) {
                    sessionFileCleaner = new SessionFileCleaner((DebugLogChecker) appComponents.debugLogChecker.getValue(), new MethodRouter(3));
                    appComponents.sessionFileCleaner = sessionFileCleaner;
                }
                sessionFileCleaner.uploadLogFile(file);
            }
        }
    }

    /**
     * The handler is put into the coordinator's handlers map before process runs, keyed by the
     * file's absolute path, so it is already in place when processing starts.
     */
    public final Object writeAndAwait(Context context, File file, Continuation continuation) {
        on.k_2 cancellable = new on.k_2(1, com.google.android.gms.internal.mlkit_vision_face_bundled.e7_2.c(continuation));
        cancellable.t();
        UploadResultHandler onSuccess = new UploadResultHandler(cancellable, 2);
        try {
            // The tracker sees the file before the coordinator does.
            this.uploadPendingLogs.uploadPendingLogs(file);
            UploadCoordinator uploadCoordinator = this.saveFile;
            uploadCoordinator.getClass();
            uploadCoordinator.handlers.put(file.getAbsolutePath(), onSuccess);
            uploadCoordinator.process(context, file);
        } catch (Throwable th) {
            if (cancellable.x()) {
                cancellable.h(com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2.i(th));
            }
        }
        // The method returns cancellable.q() unchanged.
        Object result = cancellable.q();
        Kl.CoroutineSingletons coroutineSingletons = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
