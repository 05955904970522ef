/*
 * Bundles several background jobs into one Callable, with kind choosing the branch: a traced
 * detector run over a vision input, two measurement reads keyed by app id, a consent-gated app
 * instance id, Flutter engine library loading with directory setup, and a transactional batch
 * insert of effects. Constructors only store kind, first and second, and call() casts them to what
 * its branch expects. A mismatched pair therefore fails with ClassCastException only when call()
 * runs.
 */
package app.flutter.init;

import adapters.InsertionAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

import appinfo.LoaderInfo;

import checks.Checks;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase_Impl;

import common.Require;

import kotlin.Unit;

import dao.EffectsDao;

import database.TransactionalDatabase;

import errors.DetectionException;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import loader.EngineLoader;
import loader.InitPaths;

import measurement.AppMetadata;
import measurement.BundleResult;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.MeasurementManager;
import measurement.MeasurementService;
import measurement.Storage;

import perf.NoopSpans;
import perf.TraceConfig;
import perf.TraceSetup;
import perf.TraceSpan;

import runnables.TaskRunnable;

import sql.Statement;

import tracing.TraceScope;

import vision.VisionInput;

// kind selects the task that call() runs on first and second.
public final class FlutterTaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0: the detector of task processes input.
     */
    public FlutterTaskCallable(DetectorTask task, VisionInput input) {
        this.kind = 0;
        this.first = task;
        this.second = input;
    }

    /**
     * Parameters come as second, first, kind, which is the reverse of the field order, so callers
     * must pass the branch's second-position object first.
     */
    public FlutterTaskCallable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 3; a null manager fails here with NullPointerException instead of inside call().
     */
    public FlutterTaskCallable(MeasurementManager manager, AppMetadata metadata) {
        this.kind = 3;
        this.first = metadata;
        Objects.requireNonNull(manager);
        this.second = manager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws DetectionException {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                DetectorTask task = (DetectorTask) first;
                VisionInput input = (VisionInput) second;

                HashMap spans = TraceSpan.spans;
                TraceSetup.ensureInitialized();
                int level = TraceConfig.level;
                TraceSetup.ensureInitialized();
                // The span is NoopSpans.NOOP or a TraceSpan kept in TraceSpan.spans under the run
                // name, added once and reused by later runs.
                TraceSpan trace;
                boolean parseBoolean = Boolean.parseBoolean("");
                if (!parseBoolean) {
                    trace = NoopSpans.NOOP;
                } else {
                    HashMap hashMap = TraceSpan.spans;
                    if (hashMap.get("detectorTaskWithResource#run") == null) {
                        hashMap.put("detectorTaskWithResource#run", new TraceSpan("detectorTaskWithResource#run"));
                    }
                    trace = (TraceSpan) hashMap.get("detectorTaskWithResource#run");
                }
                trace.start();
                List results;
                try {
                    results = task.detector.process(input);
                } catch(Throwable error){
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        try {
                            Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class});
                            addSuppressed.invoke(error, new Object[] { closeError });
                        } catch (Exception ignored) {

                        }
                    }
                    throw error;
                }
                trace.close();
                return results;
            case 1:
                // Kind 1: first is an app id and second a MeasurementService. The manager is made
                // ready and its storage checked before the per-app load.
                MeasurementService service = (MeasurementService) second;
                service.manager.ensureReady();
                Storage storage = service.manager.storage;
                MeasurementManager.requireInitialized(storage);
                return storage.loadForApp((String) first);
            case 2:
                ((MeasurementService) second).manager.ensureReady();
                // Kind 2 wraps the Bundle loaded for the metadata's app id in a BundleResult.
                Bundle bundle = ((MeasurementService) second).manager.loadBundle(((AppMetadata) first).appId);
                return new BundleResult(bundle);
            case 3:
                AppMetadata metadata = (AppMetadata) first;
                String appId = metadata.appId;
                Require.notEmpty(appId);
                MeasurementManager manager = (MeasurementManager) second;
                ConsentState consent = manager.consentFor(appId);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                // Both the manager's stored consent and the metadata's consent string, parsed with
                // 100, must grant analytics storage. The && skips the parse when the stored
                // consent denies it, and any denial logs a warning and returns null.
                if (consent.isGranted(analyticsStorage) && ConsentState.parse(100, metadata.consentString).isGranted(analyticsStorage)) {
                    return manager.identityFor(metadata).appInstanceId();
                }
                manager.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 4:
                Context context = (Context) first;
                EngineLoader engineLoader = (EngineLoader) second;
                InitPaths initPaths;
                // Kind 4 wraps library loading and directory lookup in a trace section that is
                // ended on success and failure alike.
                TraceScope.begin("FlutterLoader initTask");
                try {
                    FlutterJNI flutterJni;
                    try {
                        flutterJni = (FlutterJNI) engineLoader.flutterJni;
                        flutterJni.loadLibrary(context);
                    } catch (UnsatisfiedLinkError e) {
                        // Only a missing libflutter.so becomes a detailed
                        // UnsupportedOperationException that keeps the link error as its cause;
                        // other link errors are rethrown as they are.
                        if (e.toString().contains("couldn't find \"libflutter.so\"") || e.toString().contains("dlopen failed: library \"libflutter.so\" not found")) {
                            String property = System.getProperty("os.arch");
                            LoaderInfo loaderInfo = (LoaderInfo) engineLoader.loaderInfo;
                            File file = new File((String) loaderInfo.nativeLibraryDir);
                            // File.list() gives null when the directory is absent, and the message
                            // then reports that it does not exist.
                            String[] files = file.list();
                            List<String> libraryPaths = new ArrayList<>();
                            // For each supported ABI, every split APK path and then the base APK
                            // path get !/lib/<abi> appended; for example, two ABIs, one split and
                            // a base APK yield four candidate paths.
                            for (String abi : Build.SUPPORTED_ABIS) {
                                String abiSuffix = "!" + File.separator + "lib" + File.separator + abi;
                                String[] splitSourceDirs = context.getApplicationInfo().splitSourceDirs;
                                List<String> splitPaths = new ArrayList<>();
                                if (splitSourceDirs != null) {
                                    for (String splitSourceDir : splitSourceDirs) {
                                        splitPaths.add(splitSourceDir + abiSuffix);
                                    }
                                    libraryPaths.addAll(splitPaths);
                                }
                                String sourceDir = context.getApplicationInfo().sourceDir;
                                if (sourceDir != null && !sourceDir.isEmpty()) {
                                    libraryPaths.add(sourceDir + abiSuffix);
                                }
                            }
                            throw new UnsupportedOperationException("Could not load libflutter.so this is possibly because the application is running on an architecture that Flutter Android does not support (e.g. x86) see https://docs.flutter.dev/deployment/android#what-are-the-supported-target-architectures for more detail.\nApp is using cpu architecture: " + property + ", and the native libraries directory (with path " + file.getAbsolutePath() + ") " + (file.exists() ? "contains the following files: " + Arrays.toString(files) : "does not exist") + (libraryPaths.isEmpty() ? "" : ", and the split and source libraries directory (with path(s) " + libraryPaths + ")") + ".", e);
                        }
                        throw e;
                    }
                    // After a successful load the refresh rate is updated, and a kind 3
                    // TaskRunnable over this object is queued on the executor without waiting for
                    // it.
                    flutterJni.updateRefreshRate();
                    ((ExecutorService) engineLoader.executor).execute(new TaskRunnable(this, 3));

                    // Null directories fall back to paths under the data directory: files for the
                    // files directory, and for the code cache first the cache directory, then
                    // cache.
                    File filesDir = context.getFilesDir();
                    if (filesDir == null) {
                        filesDir = new File(context.getDataDir().getPath(), "files");
                    }
                    String path = filesDir.getPath();
                    File codeCacheDir = context.getCodeCacheDir();
                    if (codeCacheDir == null) {
                        codeCacheDir = context.getCacheDir();
                    }
                    if (codeCacheDir == null) {
                        codeCacheDir = new File(context.getDataDir().getPath(), "cache");
                    }
                    String cachePath = codeCacheDir.getPath();
                    File flutterDir = context.getDir("flutter", 0);
                    if (flutterDir == null) {
                        flutterDir = new File(context.getDataDir().getPath(), "app_flutter");
                    }
                    flutterDir.getPath();
                    initPaths = new InitPaths(path, cachePath);
                } catch (Throwable failure) {
                    // An endSection error on this path is added as suppressed, so the original
                    // failure is what propagates.
                    try {
                        Trace.endSection();
                    } catch (Throwable endError) {
                        failure.addSuppressed(endError);
                    }
                    throw failure;
                }
                Trace.endSection();
                return initPaths;

            default:
                // Kinds other than 0 to 4 insert the list in first through second's EffectsDao
                // adapter inside one transaction.
                EffectsDao effectsDao = (EffectsDao) second;
                TransactionalDatabase db = (EffectsDatabase_Impl) effectsDao.database;
                db.beginTransaction();
                try {
                    InsertionAdapter adapter = (InsertionAdapter) effectsDao.adapter;
                    Iterable iterable = (List) first;
                    adapter.getClass();
                    // A null list fails here before a statement is acquired; an empty list
                    // executes nothing yet still marks the transaction successful.
                    Checks.checkNotNull(iterable, "entities");
                    // One statement serves the whole batch, is rebound and executed per entity,
                    // and is released even when an insert throws.
                    Statement statement = adapter.acquire();
                    try {
                        for (Object entity : iterable) {
                            adapter.bind(statement, entity);
                            statement.execute();
                        }
                    } finally {
                        adapter.release(statement);
                    }
                    // Reached only when every insert succeeded; otherwise endTransaction runs
                    // without the transaction being marked successful.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
        }
    }
}
