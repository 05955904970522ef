/*
 * Static helpers shared by the recording and session code: log routing, app-key storage, activity
 * attachment, handling of start-code-delimited H.264 streams, remuxing of raw recordings to MP4,
 * buffered push notifications, file hashing and lazily published singletons. The log methods send
 * each entry either to the installed logger or, depending on the value of SdkSettings.G, to
 * writeLogEntry. On resume, onActivityResumed tags the screen and then calls attachActivity.
 * attachActivity updates AppNameResolver and, once the session store is initialized, hands the
 * activity to the ActivityTracker. Mutable state shared between calls sits in static fields:
 * preference handles, the crypto holder, the logger, the lifecycle listener and the scheduler
 * fields that initScheduler fills once.
 */
package app.session4;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.util.Base64;

import com.uxcam.screenaction.log.Verbose;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.channel.ProcessLockHolder;
import app.common.kotlin.Reflection;
import app.common.kotlin.Intrinsics;
import appinfo.AppNameResolver;
import app.core4.CaptionsRepository;
import app.crypto.FailureMessage;
import screenaction.DeviceInfoProvider;
import app.factory.TaskHostFactory;
import app.gl.MultiStateHolder;
import app.media.RawSample;
import app.recording.RecordingLogMessage;
import tasks.ActivityTask;
import session3.SessionController;
import app.support.AudioEncodeState;
import app.support.ScreenInfo;
import session2.SessionTaskHost;
import tracker.TrackerContext;
import app.upload.LegacyUploadScheduler;
import app.upload.UploadLogMessage;
import app.video.VideoParams;

public abstract class RecordingHelper {
    /**
     * Called from attachActivity with the first activity seen after the session store is
     * initialized; while it is null, that one-time callback is skipped.
     */
    public static TimelineItem lifecycleListener;
    /**
     * Set by initScheduler when SessionUtils.canSchedule refuses or the SessionUploadScheduler
     * constructor throws; cleared to null when that constructor succeeds.
     */
    public static volatile LegacyUploadScheduler legacyScheduler;
    /**
     * Set by initScheduler only when SessionUtils.canSchedule returns true and
     * SessionUploadScheduler constructs without throwing.
     */
    public static volatile SessionUploadScheduler workManagerScheduler;
    /**
     * After initScheduler, tells which of the two scheduler fields was filled; it is reset to
     * false if the SessionUploadScheduler constructor throws.
     */
    public static volatile boolean workManagerAvailable;
    /**
     * Makes initScheduler run its setup once; later calls only log and return.
     */
    public static volatile boolean schedulerReady;

    /**
     * Keeps only the low eight bits of each char, so 'A' (65) becomes byte 65 and a char with code
     * 321 also becomes 65; the result always has exactly str.length() bytes.
     */
    public static byte[] stringToBytes(String str) {
        char[] c2 = str.toCharArray();
        byte[] b = new byte[c2.length];
        for (int i = 0; i < c2.length; i++) {
            b[i] = (byte) c2[i];
        }
        return b;
    }

    /**
     * Created lazily by saveAppKey. Its flag decides whether the app key is encrypted, and its
     * cipher field keeps the last cipher so that the IV can be read back after encryption.
     */
    public static MultiStateHolder cryptoState;

    /**
     * Opened lazily by saveAppKey from the application context; while no context exists it stays
     * null and saveAppKey writes nothing.
     */
    public static SharedPreferences prefs;

    /**
     * Copies min(dst.remaining(), src.remaining()) bytes; for example, 4 bytes of room and 10
     * bytes available copy 4. Both branches leave src's position where it was (one reads the
     * backing array at arrayOffset() + position(), the other reads through a duplicate), while dst
     * advances by the count.
     */
    public static void copyBuffer(ByteBuffer dst, ByteBuffer src) {
        if (src.hasArray()) {
            dst.put(src.array(), src.arrayOffset() + src.position(), Math.min(dst.remaining(), src.remaining()));
        } else {
            byte[] data = new byte[Math.min(src.remaining(), dst.remaining())];
            src.duplicate().get(data);
            dst.put(data);
        }
    }

    /**
     * Opened lazily by writeLogEntry; its enableDebugLog flag, true when absent, gates every
     * write.
     */
    public static SharedPreferences logPrefs;

    /**
     * The value and its IV go into one editor that is applied only at the end, so when encryption
     * fails the early return leaves preferences unchanged.
     */
    public static void saveAppKey(String appKeyEnc) {
        if (RecordingHelper.prefs == null && AppNameResolver.getContext() != null) {
            RecordingHelper.prefs = AppNameResolver.getContext().getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE);
        }
        if (RecordingHelper.prefs != null) {
            SharedPreferences.Editor editor = RecordingHelper.prefs.edit();
            if (cryptoState == null) {
                cryptoState = new MultiStateHolder(16, (byte) 0);
            }
            
            String finalVal = appKeyEnc;
            MultiStateHolder state = cryptoState;
            // When the flag is set, the key is encrypted with AES-GCM under the holder's key and
            // stored as Base64; otherwise the input string is stored as it is.
            if (state.flag) {
                try {
                    Cipher e = Cipher.getInstance("AES/GCM/NoPadding");
                    state.cipher = e;
                    // No IV is passed, so the cipher generates one during init. The IV is read
                    // back from this same cipher object below, which is why the cipher is kept in
                    // state.cipher.
                    e.init(Cipher.ENCRYPT_MODE, state.getOrCreateSecretKey());
                    byte[] enc = ((Cipher) state.cipher).doFinal(appKeyEnc.getBytes("UTF-8"));
                    finalVal = Base64.encodeToString(enc, Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                    state.cipher = null;
                    return;
                }
            }
            editor.putString("UXCam_AppKeys", finalVal);
            
            if (cryptoState == null) {
                cryptoState = new MultiStateHolder(16, (byte) 0);
            }
            // An empty IV is stored whenever the value was written without encryption.
            String ivStr = "";
            if (cryptoState.flag && cryptoState.cipher != null) {
                // NO_WRAP keeps the IV on one line, while the DEFAULT flag used for the ciphertext
                // can insert line breaks.
                ivStr = Base64.encodeToString(((Cipher) cryptoState.cipher).getIV(), Base64.NO_WRAP);
            }
            editor.putString("UXCam_AppKeys_iv", ivStr).apply();
        }
    }

    /**
     * When this is set, every log method hands the entry to it and skips both the SdkSettings.G
     * check and writeLogEntry.
     */
    public static ProcessLockHolder logger;

    /**
     * Builds an entry and forwards it to the remote logger of the pipeline config, if there is
     * one. It returns silently when there is no context or the debug-log flag is off. It swallows
     * index, concurrent-modification and out-of-memory failures, so a logging call does not throw
     * these to its caller.
     */
    public static void writeLogEntry(String severity, String message, Map<String, Object> properties) {
        try {
            Context ctx = AppNameResolver.getContext();
            if (ctx == null) return;
            
            if (logPrefs == null) {
                logPrefs = ctx.getSharedPreferences("UXCamLog", 0);
            }
            if (!logPrefs.getBoolean("enableDebugLog", true)) return;
            
            LogEvent logEvent = new AudioEncodeState(ctx, 9, false).buildEntry(message, severity, properties);
            
            // Double-checked creation of the shared AppComponents under its class lock. The
            // SessionController and DeviceInfoProvider singletons are created first on demand
            // because the constructor takes both; attachActivity repeats the same block.
            AppComponents components = AppComponents.instance;
            if (components == null) {
                synchronized (AppComponents.class) {
                    components = AppComponents.instance;
                    if (components == null) {
                        if (SessionController.instance == null) {
                            SessionController.instance = new SessionController();
                        }
                        SessionController settings = SessionController.instance;
                        Intrinsics.checkNotNull(settings);
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = new DeviceInfoProvider();
                        }
                        DeviceInfoProvider deviceInfo = DeviceInfoProvider.instance;
                        Intrinsics.checkNotNull(deviceInfo);
                        components = new AppComponents(settings, deviceInfo);
                        AppComponents.instance = components;
                    }
                }
            }
            // When the pipeline config has no remote logger, the entry that was built above is
            // simply dropped.
            RecordingController r = (RecordingController) components.createPipelineConfig().remoteLogger;
            if (r != null) {
                LogSeverity lvl;
                // A severity name with no matching LogSeverity constant falls back to DEBUG
                // instead of throwing.
                try { lvl = LogSeverity.valueOf(severity); } catch (IllegalArgumentException ex) { lvl = LogSeverity.DEBUG; }
                r.log(logEvent.toString(), lvl);
            }
        } catch (ArrayIndexOutOfBoundsException | ConcurrentModificationException | OutOfMemoryError e) {
            e.getMessage();
        }
    }

    /**
     * Without a logger, the entry is written only when SdkSettings.G is 1 or 4. The logger always
     * receives a non-null map, but a null map reaches writeLogEntry as null.
     */
    public static void logError(String message, HashMap<String, Object> properties) {
        if (logger != null) {
            logger.logDebug(LogSeverity.ERROR, message, properties != null ? properties : new HashMap<>());
        } else {
            int level = com.uxcam.datamodel.SdkSettings.G;
            if (level == 1 || level == 4) {
                writeLogEntry("ERROR", message, properties);
            }
        }
    }

    /** Critical entries have no severity of their own: they go out as errors, through the error gate. */
    public static void logCritical(String message, HashMap<String, Object> properties) {
        if (logger != null) {
            logger.logDebug(LogSeverity.ERROR, message, properties != null ? properties : new HashMap<>());
        } else {
            int level = com.uxcam.datamodel.SdkSettings.G;
            if (level == 1 || level == 4) {
                writeLogEntry("ERROR", message, properties);
            }
        }
    }

    /**
     * Without a logger, the entry is written through writeLogEntry only when SdkSettings.G is 2 or
     * 4.
     */
    public static void logWarning(String message, HashMap<String, Object> properties) {
        if (logger != null) {
            logger.logDebug(LogSeverity.WARNING, message, properties != null ? properties : new HashMap<>());
        } else {
            int level = com.uxcam.datamodel.SdkSettings.G;
            if (level == 2 || level == 4) {
                writeLogEntry("WARNING", message, properties);
            }
        }
    }

    /**
     * Without a logger, the entry is written through writeLogEntry only when SdkSettings.G is 3 or
     * 4.
     */
    public static void logInfo(String message, HashMap<String, Object> properties) {
        if (logger != null) {
            logger.logDebug(LogSeverity.INFO, message, properties != null ? properties : new HashMap<>());
        } else {
            int level = com.uxcam.datamodel.SdkSettings.G;
            if (level == 3 || level == 4) {
                writeLogEntry("INFO", message, properties);
            }
        }
    }

    /**
     * This method writes only at 4. Taken together, the value 4 lets every severity through, 1
     * lets errors and critical entries through, 2 warnings and 3 info.
     */
    public static void logDebug(String message, HashMap<String, Object> properties) {
        if (logger != null) {
            logger.logDebug(LogSeverity.DEBUG, message, properties != null ? properties : new HashMap<>());
        } else {
            int level = com.uxcam.datamodel.SdkSettings.G;
            if (level == 4) {
                writeLogEntry("DEBUG", message, properties);
            }
        }
    }

    /**
     * Clamps to 0..255; for example, -5 gives 0, 300 gives 255 and 128 stays 128.
     */
    public static final int clampByte(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    /**
     * Each set bit in defaultMask replaces one argument with its default before startSession runs:
     * 1 sets activeSession to null, 2 sets enforceRemoteConfig to false, 4 sets userId to "", 8
     * sets forceNewSession to false and 16 sets completionCallback to null. For example, mask 5
     * (1|4) resets activeSession and userId and passes the other three as given.
     */
    public static Object dispatchWithDefaults(SessionState sessionState, RecoverableSession activeSession, boolean enforceRemoteConfig, String userId, boolean forceNewSession, CompletionCallback completionCallback, kotlin.coroutines.Continuation continuation, int defaultMask) {
        if ((defaultMask & 1) != 0) activeSession = null;
        if ((defaultMask & 2) != 0) enforceRemoteConfig = false;
        if ((defaultMask & 4) != 0) userId = "";
        if ((defaultMask & 8) != 0) forceNewSession = false;
        if ((defaultMask & 16) != 0) completionCallback = null;
        return sessionState.startSession(activeSession, enforceRemoteConfig, userId, forceNewSession, completionCallback, continuation);
    }

    /**
     * The SDK a start or stop plan is for; the other subclasses name none.
     */
    public String getSdkName() {
        return null;
    }

    /**
     * Only slots 0 and 1 of the repository are filled here.
     */
    public static CaptionsRepository buildParams(String uxcKey, String objectBase64) {
        CaptionsRepository repo = new CaptionsRepository(14);
        repo.put(0, uxcKey);
        repo.put(1, objectBase64);
        return repo;
    }

    /**
     * Serialises every live thread as an object with title, state and backtrace. It returns the
     * array together with the top frame of the thread named threadName, or an empty string when no
     * thread matches or that thread's stack is empty. When demo is true and the thread is found,
     * the array is replaced by one holding only that thread and the scan stops, so threads
     * serialised before it are dropped.
     */
    public static ParsedThreadStack captureThreadDump(String threadName, boolean demo) {
        JSONArray threads = new JSONArray();
        String method = "";
        
        Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        Intrinsics.checkNotNullExpressionValue(allStackTraces, "getAllStackTraces(...)");
        
        for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stackTraceElementArr = entry.getValue();
            
            try {
                boolean equalsName = Intrinsics.areEqual(thread.getName(), threadName);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("title", thread.getName());
                jSONObject.put("state", thread.getState());
                JSONArray jSONArray = new JSONArray();
                
                Intrinsics.checkNotNull(stackTraceElementArr);
                for (StackTraceElement stackTraceElement : stackTraceElementArr) {
                    // The empty-string check keeps only the first frame, the top of that thread's
                    // stack; later frames, and later threads with the same name, do not overwrite
                    // it.
                    if (equalsName && method.length() == 0) {
                        method = stackTraceElement.toString();
                        Intrinsics.checkNotNullExpressionValue(method, "toString(...)");
                    }
                    jSONArray.put(stackTraceElement.toString());
                }
                
                jSONObject.put("backtrace", jSONArray);
                if (equalsName && demo) {
                    JSONArray jSONArray2 = new JSONArray();
                    threads = jSONArray2.put(jSONObject);
                    Intrinsics.checkNotNullExpressionValue(threads, "put(...)");
                    break;
                }
                threads.put(jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ParsedThreadStack(method, threads);
    }

    /**
     * Publishes one CheckpointManager lazily through the shared AtomicReference. A caller that
     * loses the compareAndSet discards its own instance and returns the winner's. If the reference
     * reads null again after a failed swap, the loop tries the swap again.
     */
    public static CheckpointManager obtainCheckpointManager() {
        AtomicReference<CheckpointManager> atomicReference = CheckpointManager.instance;
        Object current = atomicReference.get();
        CheckpointManager created;
        if (current != null) {
            return (CheckpointManager) current;
        }
        created = new CheckpointManager();
        while (true) {
            if (atomicReference.compareAndSet(null, created)) {
                break;
            }
            if (atomicReference.get() != null) {
                Object existing = atomicReference.get();
                Intrinsics.checkNotNull(existing);
                return (CheckpointManager) existing;
            }
        }
        return created;
    }

    /**
     * spec.interpolator holds the output file, and any missing parent folders are created first.
     * When compressed is set, frames go to the raw .h264 sibling chosen by h264FileFor, through a
     * CategoryViewHolder built from spec.dx, spec.dy and spec.targetPosition. Otherwise a
     * PlainVideoFileWriter writes to the file itself.
     */
    public static VideoFileWriter createRecordingOutput(SmoothScrollAction spec, boolean compressed) throws IOException {
        File file = (File) spec.interpolator;
        File file2 = file.getParentFile();
        if (file2 != null && !file2.exists()) {
            file2.mkdirs();
        }
        
        if (compressed) {
            File h264 = h264FileFor(file);
            // h264FileFor returns null for a file with no parent folder, so a bare file name
            // cannot use compressed mode.
            if (h264 == null) throw new IOException("Failed to resolve raw H264 output file for crash-safe mode");
            return new CategoryViewHolder(h264, spec.dx, spec.dy, spec.targetPosition);
        }
        return new PlainVideoFileWriter(file);
    }

    /**
     * When verbose and debug output are both on, logs the plan class and the local session id. It
     * then hands the prebuilt plan to executeStopPlan under that id.
     */
    public static Object stopSession(SessionState sessionState, ServiceStop serviceStop, Continuation continuation) {
        String key = serviceStop.sessionContext.localSessionId;
        Verbose.LogTag tag = Verbose.LogTag.SESSION;
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal("[SESSION_STOP_EXECUTE_PLAN] Executing pre-built plan "
                        + Reflection.factory.getOrCreateKotlinClass(ServiceStop.class).getSimpleName() + " for " + key,
                        Verbose.LogLevel.INFO, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sessionState.executeStopPlan(key, serviceStop, continuation);
    }

    /**
     * Records the activity's simple class name as the current screen and, for a FragmentActivity,
     * its support FragmentManager. Below Android 10 (API 29) it also registers the activity with
     * the tagging coordinator and triggers an automatic tag. attachActivity runs last in every
     * case, even when the coordinator step throws.
     */
    public static void onActivityResumed(ActivityLifecycleObserver observer, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        TrackerContext trackerContext = observer.screenTagManager;
        trackerContext.getClass();
        String simpleName = activity.getClass().getSimpleName();
        ScreenInfo screenInfo = (ScreenInfo) trackerContext.screenInfo;
        screenInfo.getClass();
        screenInfo.screenName = simpleName;
        
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            trackerContext.fragmentManager = supportFragmentManager;
        }
        
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                ScreenTaggingCoordinator screenTaggingCoordinator = ActivityLifecycleObserver.getCoordinator();
                SessionTaskHost tracker = screenTaggingCoordinator.tracker;
                tracker.getClass();
                // The identity hash goes into the coordinator's set and only a WeakReference to
                // the activity is kept, so the tracker does not by itself keep a destroyed
                // activity reachable.
                int identityHashCode = System.identityHashCode(activity);
                ((java.util.LinkedHashSet) tracker.primary).add(identityHashCode);
                tracker.tertiary = new WeakReference<>(activity);
                
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    screenTaggingCoordinator.triggerAutoTag(activity, TagSource.LIFECYCLE);
                }
            } catch (Exception e) {
                Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.Companion.logInternal("Error in coordinator.onActivityResumed: " + e.getMessage(),
                                Verbose.LogLevel.ERROR, tag);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        attachActivity(observer, activity);
    }

    /**
     * Updates AppNameResolver's current activity and context on every call. Until the session
     * store is initialized, it only remembers the activity and returns. After that, the first call
     * fires the one-time lifecycleListener callback, and each call hands the activity to the
     * ActivityTracker for tracking, gesture detection and window-callback wrapping.
     */
    public static void attachActivity(ActivityLifecycleObserver observer, Activity activity) {
        observer.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Context previousContext = AppNameResolver.appContext;
        AppNameResolver.currentActivity = new WeakReference<>(activity);
        AppNameResolver.appContext = activity.getApplicationContext();
        
        if (!((SessionStore) observer.sessionRepository).initialized.get()) {
            // SDK not started yet: remember the activity for later
            ((SessionStore) observer.sessionRepository).owningActivity = new WeakReference<>(activity);
            return;
        }
        
        // sessionEnding acts as a once-only guard here: while it is false the listener fires, and
        // it is then set to true, so later calls skip the callback even if the listener was null.
        if (!((SessionStore) observer.sessionRepository).sessionEnding) {
            TimelineItem listener = lifecycleListener;
            if (listener != null) {
                listener.onFirstActivity(activity);
            }
            ((SessionStore) observer.sessionRepository).sessionEnding = true;
        }
        
        AppComponents components = AppComponents.instance;
        if (components == null) {
            synchronized (AppComponents.class) {
                components = AppComponents.instance;
                if (components == null) {
                    if (SessionController.instance == null) {
                        SessionController.instance = new SessionController();
                    }
                    SessionController settings = SessionController.instance;
                    Intrinsics.checkNotNull(settings);
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = new DeviceInfoProvider();
                    }
                    DeviceInfoProvider deviceInfo = DeviceInfoProvider.instance;
                    Intrinsics.checkNotNull(deviceInfo);
                    components = new AppComponents(settings, deviceInfo);
                    AppComponents.instance = components;
                }
            }
        }
        ActivityTracker tracker = components.getSessionController();
        
        // Any exception from these tracking steps is printed and dropped, so this method does not
        // pass it on to the resume callback.
        try {
            tracker.trackActivity(activity);
            ActivityTracker.launchStartupWork();
            AppNameResolver.currentActivity = new WeakReference<>(activity);
            AppNameResolver.appContext = activity.getApplicationContext();
            tracker.getActivityState().setActivityData(new TouchDispatcher());
            
            // The executor task is submitted only when setActivityData actually left activity data
            // in place.
            if (tracker.getActivityState().activityData != null) {
                TouchDispatcher.touchExecutor.submit(new ActivityTask(6, activity, false));
            }
            ActivityTracker.initGestureDetectors(activity);
            tracker.wrapWindowCallback(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the next 00 00 01 start code (a four-byte 00 00 00 01 matches on its last three bytes)
     * and returns a big-endian slice from just after it up to the following start code. byteBuffer
     * is left at that following start code; the last unit runs to the end of the buffer. Returns
     * null when no start code is found or no bytes follow it.
     */
    public static ByteBuffer sliceNalUnit(ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            // Starting at -1, with all bits set, keeps the low 24 bits from equalling 1 until
            // three real bytes have been shifted in.
            int startMarker = -1;
            do {
                if (!byteBuffer.hasRemaining()) {
                    break;
                }
                startMarker = (startMarker << 8) | (byteBuffer.get() & 255);
            } while ((startMarker & 16777215) != 1);
            byteBuffer.position(byteBuffer.position());
        }
        if (!byteBuffer.hasRemaining()) {
            return null;
        }
        int position = byteBuffer.position();
        ByteBuffer slice = byteBuffer.slice();
        slice.order(ByteOrder.BIG_ENDIAN);
        int scan = -1;
        while (true) {
            if (!byteBuffer.hasRemaining()) {
                break;
            }
            scan = (scan << 8) | (byteBuffer.get() & 255);
            if ((scan & 16777215) == 1) {
                // Steps back over the start code just read: 4 bytes when the whole int equals 1
                // (00 00 00 01), otherwise 3. For example, with 00 00 01 67 AA 00 00 00 01 68 the
                // slice is 67 AA, and the position ends on the first byte of 00 00 00 01.
                byteBuffer.position((byteBuffer.position() - (scan != 1 ? 3 : 4)));
                slice.limit(byteBuffer.position() - position);
                break;
            }
        }
        return slice;
    }

    /**
     * Walks the NAL units of frame and collects SPS and PPS units into the given lists, either of
     * which may be null. It stops at the first IDR or non-IDR slice. frame's own position moves
     * only past parameter sets, so on return it rests on the start code that follows the last one
     * collected; units of other types are skipped without moving it.
     */
    public static void extractParameterSets(ByteBuffer frame, ArrayList<ByteBuffer> spsOut, ArrayList<ByteBuffer> ppsOut) {
        ByteBuffer duplicate = frame.duplicate();
        while (duplicate.hasRemaining()) {
            ByteBuffer nal = sliceNalUnit(duplicate);
            if (nal == null) break;
            
            // The & 31 keeps the low five bits of the header byte; for example, 0x67 gives 7 and
            // 0x68 gives 8.
            int i = nal.get() & 31;
            // A type code with no NalUnitType constant leaves the type null, which matches none of
            // the branches below, so the walk simply continues.
            Iterator<NalUnitType> it = EnumSet.allOf(NalUnitType.class).iterator();
            NalUnitType nalUnitType = null;
            while (it.hasNext()) {
                NalUnitType next = it.next();
                if (next.typeCode == i) {
                    nalUnitType = next;
                    break;
                }
            }
            
            NalUnitType type = nalUnitType;
            if (type == NalUnitType.PPS) {
                if (ppsOut != null) ppsOut.add(nal);
                frame.position(duplicate.position());
            } else if (type == NalUnitType.SPS) {
                if (spsOut != null) spsOut.add(nal);
                frame.position(duplicate.position());
            } else if (type == NalUnitType.IDR_SLICE || type == NalUnitType.NON_IDR_SLICE) {
                return;
            }
        }
    }

    /**
     * Inserts a 03 byte wherever two zero bytes are followed by a byte from 00 to 03, so no such
     * three-byte run is left in dst. For example, 00 00 01 becomes 00 00 03 01, and 00 00 00 00
     * becomes 00 00 03 00 00. src must hold at least two bytes, and dst needs room for the added
     * bytes.
     */
    public static final void escapeNalPayload(ByteBuffer src, ByteBuffer dst) {
        int b1 = src.get();
        int b2 = src.get();
        dst.put((byte)b1);
        dst.put((byte)b2);
        
        while (src.hasRemaining()) {
            int b3 = src.get();
            // The & 255 makes negative bytes compare as 128 to 255, so only the values 0 to 3
            // trigger an insertion.
            boolean belowThree = (b3 & 255) <= 3;
            if (b1 == 0 && b2 == 0 && belowThree) {
                dst.put((byte)3);
                // After an insertion, the last two written bytes are 03 and b3, so b1 becomes 3
                // rather than taking the old b2.
                b1 = 3;
            } else {
                b1 = b2;
            }
            dst.put((byte)b3);
            b2 = b3;
        }
    }

 /**
  * Maps out to a raw file in the same folder: names beginning with "video" or "screen" map to
  * recording.h264, and any other name maps to its base name plus .h264. For example, "video_1.mp4"
  * maps to recording.h264. Returns null for a null file or one without a parent.
  */
 public static File h264FileFor(File out) {
        if (out == null) {
            return null;
        }
        File parent = out.getParentFile();
        if (parent == null) {
            return null;
        }
        String name = out.getName();
        // The name is cut at the last occurrence of character 46 only when that character is not
        // the first one, so a name that begins with it keeps its full text.
        int ext = name.lastIndexOf(46);
        if (ext > 0) {
            name = name.substring(0, ext);
        }
        String rawName;
        if (!name.startsWith("video") && !name.startsWith("screen")) {
            rawName = name.concat(".h264");
        } else {
            boolean flag = com.uxcam.datamodel.SdkSettings.a;
            rawName = "recording.h264";
        }
        return new File(parent, rawName);
    }

    /**
     * Remuxes a raw record file into an MPEG-4 file with one AVC track, taking the width, height,
     * SPS, PPS and frame rate for the track format from RawRecordReader. Returns outFile on
     * success. Returns null when outFile is null, rawFile is missing or empty, conversion throws,
     * or the final rename fails. Errors release the muxer and are rethrown.
     */
    public static File convertRawToMp4(File rawFile, File outFile) {
        if (outFile == null || !rawFile.exists() || rawFile.length() == 0) {
            return null;
        }
        MediaMuxer muxer = null;
        File tmpFile = outFile;
        try {
            RawRecordReader reader = new RawRecordReader(rawFile);
            try (RandomAccessFile raf = reader.raf) {
                VideoParams params = reader.params;
                File parent = outFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // When an existing output cannot be deleted, the muxer writes to "<name>.tmp"
                // beside it, and that file is renamed over outFile at the end.
                if (outFile.exists() && !outFile.delete()) {
                    tmpFile = new File(parent, outFile.getName() + ".tmp");
                    if (tmpFile.exists()) {
                        tmpFile.delete();
                    }
                }
                MediaFormat format = MediaFormat.createVideoFormat("video/avc", params.width, params.height);
                // An empty SPS or PPS array leaves csd-0 or csd-1 unset, and a frame rate of 0 or
                // less leaves frame-rate unset.
                if (((byte[]) params.sps).length > 0) {
                    format.setByteBuffer("csd-0", ByteBuffer.wrap((byte[]) params.sps));
                }
                if (((byte[]) params.pps).length > 0) {
                    format.setByteBuffer("csd-1", ByteBuffer.wrap((byte[]) params.pps));
                }
                if (params.frameRate > 0) {
                    format.setInteger("frame-rate", params.frameRate);
                }
                muxer = new MediaMuxer(tmpFile.getAbsolutePath(), android.media.MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int videoTrack = muxer.addTrack(format);
                muxer.start();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                long lastPts = -1;
                int fixed = 0;
                while (true) {
                    RawSample sample = null;
                    long pos = raf.getFilePointer();
                    long limit = reader.limit;
                    // each record: 8-byte timestamp, 4-byte flags, 4-byte length, then payload
                    if (pos < limit && limit - pos >= 16) {
                        try {
                            long pts = raf.readLong();
                            int flags = raf.readInt();
                            int len = raf.readInt();
                            // Reading ends at the first record whose length is 0 or less, above
                            // 16777216 (16 MiB), or reaching past reader.limit. It also ends when
                            // fewer than 16 header bytes remain or at end of file, so nothing
                            // after a damaged record is written.
                            if (len > 0 && len <= 16777216 && raf.getFilePointer() + len <= limit) {
                                byte[] data = new byte[len];
                                raf.readFully(data);
                                ByteBuffer buf = ByteBuffer.wrap(data);
                                RawSample s = new RawSample();
                                s.timestampUs = pts;
                                s.flags = flags;
                                s.payload = buf;
                                sample = s;
                            }
                        } catch (EOFException eof) {
                            // sample stays null
                        }
                    }
                    if (sample == null) {
                        break;
                    }
                    long pts = sample.timestampUs;
                    // keep presentation times strictly increasing
                    if (lastPts >= 0 && pts <= lastPts) {
                        pts = lastPts + 1;
                        fixed++;
                    }
                    lastPts = pts;
                    info.offset = 0;
                    info.size = ((ByteBuffer) sample.payload).remaining();
                    info.presentationTimeUs = pts;
                    info.flags = sample.flags;
                    muxer.writeSampleData(videoTrack, (ByteBuffer) sample.payload, info);
                }
                // stop finalises the file, and muxer is nulled right after release so that the
                // catch blocks do not release it a second time.
                muxer.stop();
                muxer.release();
                muxer = null;
                if (fixed > 0) {
                    Verbose.debugW(new RecordingLogMessage(fixed, 5), Verbose.LogTag.SCREEN_RECORDING);
                }
                // This branch runs only when the temporary name was used.
                if (!tmpFile.equals(outFile)) {
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    if (!tmpFile.renameTo(outFile)) {
                        Verbose.debugE(new UploadLogMessage(27), Verbose.LogTag.SCREEN_RECORDING);
                        tmpFile.delete();
                        return null;
                    }
                }
                return outFile;
            }
        } catch (Exception e) {
            Verbose.debugE(new FailureMessage(16, e), Verbose.LogTag.SCREEN_RECORDING);
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
            return null;
        } catch (Error err) {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
            throw err;
        }
    }

    /**
     * Reads the stored JSON array, in which each item holds a timeStamp and uxCamData, a string
     * holding a JSON object. An item with missing or unparsable fields becomes a placeholder with
     * timestamp 0 and an empty object, so the list keeps one entry per item. A null context or
     * missing key yields an empty list; a failure outside the per-item block is logged and returns
     * the entries collected before it.
     */
    public static ArrayList<TimedPayload> loadPushNotifications(Context ctx) {
        ArrayList<TimedPayload> notifications = new ArrayList<>();
        SharedPreferences prefs = ctx != null ? ctx.getSharedPreferences("UXCamPreferences", 0) : null;
        String notificationData = prefs == null ? "" : prefs.getString("push_notification_data", null);
        if (notificationData == null || notificationData.isEmpty()) {
            return notifications;
        }
        try {
            JSONArray array = new JSONArray(notificationData);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                TimedPayload payload;
                try {
                    long timestamp = item.getLong("timeStamp");
                    JSONObject dataJson = new JSONObject(item.getString("uxCamData"));
                    payload = new TimedPayload(timestamp, dataJson);
                } catch (JSONException e) {
                    payload = new TimedPayload(0, new JSONObject());
                }
                notifications.add(payload);
            }
        } catch (JSONException e2) {
            Verbose.debugE(new PushNotificationParseLog(e2, 2), Verbose.LogTag.DEFAULT);
            return notifications;
        }
        return notifications;
    }

    public static JSONArray drainPushNotifications(Context ctx, double startTimeSeconds) {
        ArrayList<TimedPayload> notifications = loadPushNotifications(ctx);
        ArrayList<TimedPayload> updated = new ArrayList<>();
        Iterator<TimedPayload> items = notifications.iterator();
        while (items.hasNext()) {
            TimedPayload payload = items.next();
            // Converts the timestamp to seconds relative to the session start, which is taken as
            // now minus startTimeSeconds. For example, with now at 100000 ms and a start of 30 s,
            // the start is 70000 ms, and a notification at 75000 ms gives 5.0. Notifications from
            // before the start give negative values.
            double relative = (payload.timestamp - (System.currentTimeMillis() - (startTimeSeconds * 1000.0))) / 1000.0;
            payload.weight = (float) relative;
            updated.add(payload);
        }
        // The stored list is removed after reading, so a notification is returned by one drain and
        // not by the next. Unlike loadPushNotifications, this line needs a non-null ctx.
        SharedPreferences prefs = ctx.getSharedPreferences("UXCamPreferences", 0);
        if (prefs != null) {
            prefs.edit().remove("push_notification_data").apply();
        }
        return toJsonArray(updated);
    }

    /**
     * Writes each payload as timeStamp, uxCamData and timeLine, with timeLine taken from weight. A
     * JSONException is logged and ends the loop, so the returned array holds the entries written
     * before it.
     */
    public static JSONArray toJsonArray(ArrayList<TimedPayload> list) {
        JSONArray jSONArray = new JSONArray();
        try {
            Iterator<TimedPayload> it = list.iterator();
            while (it.hasNext()) {
                TimedPayload next = it.next();
                next.getClass();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("timeStamp", next.timestamp);
                jSONObject.put("uxCamData", next.payload);
                jSONObject.put("timeLine", next.weight);
                jSONArray.put(jSONObject);
            }
        } catch (JSONException e) {
            Verbose.debugE(new PushNotificationParseLog(e, 1), Verbose.LogTag.DEFAULT);
        }
        return jSONArray;
    }

    /**
     * Streams the file through MD5 in 8 KB chunks and returns 32 lowercase hex digits. Returns
     * null when the file is missing or MD5 is unavailable; other read errors become a
     * RuntimeException. The stream is closed on both the normal and the throwing path.
     */
    public static String md5Hex(File file) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            try {
                java.io.InputStream input = new java.io.FileInputStream(file);
                try {
                    int bytesRead;
                    while ((bytesRead = input.read(buffer)) > 0) {
                        digest.update(buffer, 0, bytesRead);
                    }
                    // BigInteger drops leading zeros, so a digest starting with 0x0a prints only
                    // 31 digits; %32s pads on the left with spaces, which are then turned into
                    // zeros.
                    String result = String.format("%32s", new java.math.BigInteger(1, digest.digest()).toString(16)).replace(' ', '0');
                    try {
                        input.close();
                    } catch (IOException e) {
                        Verbose.debugE(new IoErrorMessage(e, 2), Verbose.LogTag.SESSION_UPLOAD);
                    }
                    return result;
                } catch (Throwable th) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        Verbose.debugE(new IoErrorMessage(e, 2), Verbose.LogTag.SESSION_UPLOAD);
                    }
                    throw th;
                }
            } catch (FileNotFoundException e) {
                Verbose.debugE(new MultiTaskCallback(e, 4), Verbose.LogTag.SESSION_UPLOAD);
                return null;
            } catch (IOException e) {
                throw new RuntimeException("Unable to process file for MD5", e);
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            Verbose.debugE(new MultiTaskCallback(e, 5), Verbose.LogTag.SESSION_UPLOAD);
            return null;
        }
    }

    /**
     * Chooses the upload scheduler once. If SessionUtils.canSchedule allows it,
     * SessionUploadScheduler is built; any Throwable from that constructor falls back to
     * LegacyUploadScheduler and resets workManagerAvailable to false. schedulerReady is set only
     * after one of the two scheduler fields has been filled, so later calls just log and return.
     */
    public static final void initScheduler(android.content.Context context) {
        if (schedulerReady) {
            Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("[SCHEDULER] Already initialized, skipping", Verbose.LogLevel.DEBUG,
                            tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal("[SCHEDULER] Initializing upload scheduler", Verbose.LogLevel.INFO, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        workManagerAvailable = SessionUtils.canSchedule(context);
        if (!workManagerAvailable) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("[SCHEDULER] WorkManager not available, setting up legacy delegate",
                            Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            legacyScheduler = new LegacyUploadScheduler(context);
        } else {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("[SCHEDULER] WorkManager is available, initializing wrapper",
                            Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                workManagerScheduler = new SessionUploadScheduler(context);
                legacyScheduler = null;
            } catch (Throwable t) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.Companion.logInternal("[SCHEDULER] Failed to initialize WorkManager wrapper, falling back to legacy: "
                                + t.getMessage(), Verbose.LogLevel.ERROR, Verbose.LogTag.DEFAULT);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                workManagerAvailable = false;
                legacyScheduler = new LegacyUploadScheduler(context);
            }
        }
        schedulerReady = true;
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal("[SCHEDULER] Initialization complete (WorkManager available: " + workManagerAvailable
                        + ")", Verbose.LogLevel.INFO, Verbose.LogTag.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The suffix check ignores case, so "CLIP.H264" also matches; toLowerCase uses the default
     * locale.
     */
    public static boolean isH264File(File file) {
        String name = file.getName();
        return name != null && name.toLowerCase().endsWith(".h264");
    }

    /**
     * Passes every argument unchanged to TaskHostFactory.create.
     */
    public static SessionTaskHost createTaskHost(int first, int second, CaptionsRepository params, String key, String value) {
        return TaskHostFactory.create(first, second, params, key, value);
    }

    /**
     * Uses the same lazy AtomicReference publishing as obtainCheckpointManager: a caller that
     * loses compareAndSet returns the stored instance, and the do-while retries only while the
     * reference still reads null.
     */
    public static RuntimeRegistry obtainRegistry() {
        AtomicReference ref = RuntimeRegistry.instanceRef;
        RuntimeRegistry current = (RuntimeRegistry) ref.get();
        if (current != null) {
            return current;
        }
        RuntimeRegistry created = new RuntimeRegistry();
        do {
            if (ref.compareAndSet(null, created)) {
                return created;
            }
        } while (ref.get() == null);
        Object existing = ref.get();
        Intrinsics.checkNotNull(existing);
        return (RuntimeRegistry) existing;
    }

    /**
     * Same publish pattern as obtainRegistry, for the shared task queue.
     */
    public static TaskQueue getTaskQueue() {
        AtomicReference ref = TaskQueue.instanceRef;
        TaskQueue current = (TaskQueue) ref.get();
        if (current != null) {
            return current;
        }
        TaskQueue created = new TaskQueue();
        do {
            if (ref.compareAndSet(null, created)) {
                return created;
            }
        } while (ref.get() == null);
        Object existing = ref.get();
        Intrinsics.checkNotNull(existing);
        return (TaskQueue) existing;
    }

    /**
     * Copies each entry into object, casting every key to String, so a non-String key throws
     * ClassCastException and a key already in object is overwritten.
     */
    public static final void putAll(JSONObject object, Map<?, ?> map) throws JSONException {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            object.put((String) entry.getKey(), entry.getValue());
        }
    }

    /**
     * Allows gestures only when the session store is initialized and the SessionHolder instance
     * exists with a RunningState as its current flow value. Otherwise it logs both flags, when
     * verbose and debug output are on, and returns false.
     */
    public static final boolean isGestureAllowed(SessionStore state) {
        boolean sdkActive = state.initialized.get();
        SessionHolder holder = SessionHolder.instance;
        boolean isRunning;
        if (holder != null && holder.sessionFlow.getValue() instanceof RunningState) {
            isRunning = true;
        } else {
            isRunning = false;
        }
        if (sdkActive && isRunning) {
            return true;
        }
        Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal("Gesture blocked on gatekeeper: sdkActive=" + sdkActive + " isRunning=" + isRunning,
                        Verbose.LogLevel.DEBUG, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
