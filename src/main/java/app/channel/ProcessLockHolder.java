/*
 * Packs many small, unrelated roles into one final class: an int kind set by the constructor, plus
 * two untyped slots, primary and secondary, whose contents depend on that kind. Each constructor
 * fills the slots for one role, and the instance methods read them back with casts. A method used
 * on a holder of a different kind can therefore fail with a ClassCastException or a
 * NullPointerException. The roles include a cross-process file lock, installation state kept in a
 * JSON file, histogram counts, pack-based seeking in a byte stream, id assignment, reference
 * counting, pending touch events, log gating and platform-channel handlers.
 */
package app.channel;

import errors.IllegalResultException;

import androidx.media3.extractor.ExtractorInput;
import extractor.ExtractorReadResult;
import extractor.MapEntryView;
import extractor.TimestampSeeker;

import installations.AppInstance;

import collections.MapBuilder;

import app.support.AudioEncodeState;

import maps.MapUtils;

import app.session2.SensitiveViewRegistry;

import app.bridge3.BridgeAdapter;

import media.ByteArrays;
import media.ByteReader;
import media.ClockAdjuster;

import com.bumptech.glide.load.Options;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.flutter.AdjustSdk;
import com.fenriro.sdk.offscreen.ReleaseCallback;
import com.fenriro.sdk.utils.ImageReleaser;
import com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts;
import com.google.android.gms.tasks.Task;

import app.core2.DeviceUtils;
import device.ScreenMetrics;

import timing.TimeMapper;

import views.ViewAccess;

import packets.PackHeaders;

import animated.AnimatedImage;

import ids.IdAssigner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import touch.TouchEvent;

import app.bridge4.MultiKindHolder;

import sparse.LongKeyMap;

import app.platform.MultiPlatformHandler;

import coroutines.CoroutineUtils;
import coroutines.DefaultsProvider;
import kotlinx.coroutines.CompletableJob;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pipeline.Pipeline;

import services.ContextBoundService;

import completion.Callback;
import cursors.CursorMap;
import completion.PendingRequest;

import session2.SessionTaskHost;

import playback.PositionSource;

import app.session4.EncoderBackend;
import app.session4.EncoderProfile;
import app.session4.LogSeverity;
import app.session4.RecordingController;
import app.session4.QualitySettings;
import app.session4.RecordingHelper;
import app.session4.SessionUtils;
import app.session4.SessionUploadHelper;
import app.session4.VideoSessionConfig;

import platform.Brightness;
import platform.SystemUiOverlay;

import messaging.BinaryMessenger;
import messaging.EventSink;
import messaging.MessageBus;
import messaging.MessageCodec;
import messaging.MessageHandler;
import messaging.MethodChannel;
import messaging.StandardCodec;
import messaging.StreamHandler;

import connection.Connection;

import handlers.HandlerProvider;
import handlers.LogHandler;
import handlers.SessionHandle;

import logs.DefaultLogHandler;

import sessions.DefaultSessionHandle;

import providers.ConfigHolder;
import inject.InstanceProvider;

import style.SystemBarStyle;

import persistence.InstallationEntry;
import persistence.RegistrationStatus;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import appinfo.AppNameResolver;

import editor.model.Dimensions;

import backend.BackendProvider;

import bytes.Bytes;

import failures.MessageException;

import bridge.ExecutorMessenger;
import bridge.Reply;

import channels.MessageChannel;

import app.upload.SessionUploadController;

import callbacks.CallbackHolder;
import app.router.MethodRouter;

import intent.CustomTabIntentBundle;

import scheduling.ScheduledTask;

import insets.InsetsValue;

import capture.ContentCaptureHelper;

import runnables.MainThreadTask;

import adapters.CallbackAdapter;

import debug.DebugLog;

import dispatch.DispatcherRegistry;
import kotlinx.coroutines.CoroutineDispatcher;

import isolate.IsolateRegistry;
import isolate.IsolateSink;

import registry.TaskRegistry;

/**
 * Implements many callback interfaces at once; only the ones that match the kind chosen at
 * construction find the right objects in primary and secondary.
 */
public final class ProcessLockHolder implements MessageHandler, Callback, TimestampSeeker, IdAssigner, HandlerProvider, ImageReleaser, OnEventTrackingFailedListener, InstanceProvider, PositionSource, StreamHandler {
    public static IsolateRegistry isolateRegistry;
    /**
     * First slot. Its type depends on kind, for example a FileChannel for the lock role, a File
     * for installation state, or the breakpoint array for histograms.
     */
    public Object primary;
    public static ProcessLockHolder instance;
    // Mouse cursor names to PointerIcon types, built by the first setCursorType and kept for all.
    public static CursorMap sharedCallback;
    // Selects which role this instance plays and how primary and secondary are used.
    public final int kind;
    /**
     * Second slot, paired with primary. Examples are the FileLock, the AppInstance, the histogram
     * counts or the reference counter.
     */
    public Object secondary;

    /**
     * Kind 1 keeps the application context rather than the given one, so the holder does not pin a
     * shorter-lived context; a null context leaves primary null.
     */
    public ProcessLockHolder(Context context) {
        kind = 1;
        primary = context == null ? null : context.getApplicationContext();
    }

    /**
     * The event dispatcher kept in secondary: the one a holder made for a channel sends its
     * events with; a holder made from a context has none (null), and its callers send nothing.
     */
    public Object getValue() {
        return secondary;
    }

    /**
     * Kind 9 reference counter starting at 0. The callback in primary runs once release brings the
     * count back to zero, so each addRef must be balanced by one release.
     */
    public ProcessLockHolder(ReleaseCallback callback) {
        kind = 9;
        primary = null;
        secondary = new AtomicInteger(0);
        primary = callback;
    }

    /**
     * The first argument goes into secondary and the third into primary; the boolean is not
     * stored.
     */
    public ProcessLockHolder(Object primary, boolean handlesFlutterPreferredOrientations, Object primary2, int kind) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = primary2;
    }

    /**
     * Kind 17 histogram. The counts array has one slot more than the breakpoints, so 3 breakpoints
     * give 4 counts. The caller's array is kept by reference, so later changes to it show up in
     * toJson. An empty array throws before any slot is set.
     */
    public ProcessLockHolder(int[] primary) {
        kind = 17;
        if (primary.length == 0) {
            throw new IllegalArgumentException("binBreakPoints[] cannot be empty.");
        }
        this.primary = primary;
        int[] counts = new int[primary.length + 1];
        this.secondary = counts;
        Arrays.fill(counts, 0);
    }

    /**
     * Kind 4 seeker. The ByteReader in secondary is a scratch buffer reused by every
     * findSeekPosition call until clearBuffer resets it.
     */
    public ProcessLockHolder(ClockAdjuster audioTrackPositionTracker) {
        kind = 4;
        primary = audioTrackPositionTracker;
        secondary = new ByteReader();
    }

    /**
     * Kind 16 id assigner. The map in primary remembers each id already given out, and the shared
     * counter lives in the ExtractorReadResult.
     */
    public ProcessLockHolder(ExtractorReadResult counter) {
        kind = 16;
        secondary = counter;
        primary = new LongKeyMap(null);
    }

    /**
     * Slots are stored in argument order. acquireCrossProcessLock builds its kind 10 holder this
     * way, with the channel in primary and the lock in secondary.
     */
    public ProcessLockHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 21 holder used by computeDeviceConfig, which needs the context for screen metrics and
     * the provider for the encoder backend.
     */
    public ProcessLockHolder(Context context, BackendProvider backendProvider) {
        kind = 21;
        this.primary = context;
        this.secondary = backendProvider;
    }

    /**
     * Kind 26. Replaces whatever callback the handler had with an adapter that refers back to this
     * holder.
     */
    public ProcessLockHolder(IsolateSink isolateEventSink, MultiPlatformHandler handler) {
        kind = 26;
        primary = isolateEventSink;
        secondary = handler;
        handler.callback = new CallbackAdapter(this, 7);
    }

    /**
     * Maps each string to an overlay by ordinal: ordinal 0 adds TOP_OVERLAYS and ordinal 1 adds
     * BOTTOM_OVERLAYS. Any other ordinal adds nothing, a repeated value is added again, and an
     * empty array gives an empty list.
     */
    public static ArrayList parseOverlays(ProcessLockHolder holder, JSONArray overlaysJson) throws NoSuchFieldException, JSONException {
        ArrayList overlays = new ArrayList<>();
        for (int i = 0; i < overlaysJson.length(); i++) {
            String overlayString = overlaysJson.getString(i);
            switch (SystemUiOverlay.fromValue(overlayString).ordinal()) {
                case 0:
                    overlays.add(SystemUiOverlay.TOP_OVERLAYS);
                    break;
                case 1:
                    overlays.add(SystemUiOverlay.BOTTOM_OVERLAYS);
                    break;
            }
        }
        return overlays;
    }

    /**
     * Decodes with a header listener that applies the target size and options. A source that
     * decodes to any drawable other than AnimatedImageDrawable, such as a still image, is rejected
     * with an IOException.
     */
    public static AnimatedImage decodeAnimatedImage(ImageDecoder.Source source, int targetWidth, int targetHeight, Options decodeOptions) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(targetWidth, targetHeight, decodeOptions));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedImage((AnimatedImageDrawable) drawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    /**
     * Needs API 29 or higher; on older releases it returns null. primary must be the
     * ContentCaptureSession and secondary the host View, whose own autofill id becomes the parent
     * of the virtual id.
     */
    public AutofillId createAutofillId(long virtualFlutterId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContentCaptureHelper.newAutofillId((ContentCaptureSession) this.primary, (AutofillId) ViewAccess.autofillIdOf((View) this.secondary).value, virtualFlutterId);
        }
        return null;
    }

    /**
     * A fresh main-looper Handler per call, so the map is processed later on the main thread,
     * never synchronously on the caller's thread.
     */
    public void postToMainThread(Map<String, Object> map) {
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(this, map, 4));
    }

    /**
     * Builds an encoder configuration for a quality level from 1 to 5. The size is measured at the
     * level's scale, then aligned, and the bitrate is derived from the aligned pixel count. Only
     * works on a kind 21 holder.
     */
    public VideoSessionConfig computeDeviceConfig(int quality) {
        BackendProvider provider = (BackendProvider) this.secondary;
        Context context = (Context) this.primary;
        Rect rect = new Rect();
        // Default level used when quality is out of range.
        int level = 3;
        // Out-of-range quality, for example 0 or 7, becomes 3, and that clamped value is also what
        // goes into the result.
        if (quality < 1 || quality > 5) {
            quality = 3;
        }
        EncoderProfile profile = DeviceUtils.isTablet(context) ? EncoderProfile.TABLET : EncoderProfile.MOBILE;
        EncoderBackend backend = provider.getBackend();
        if (quality >= 1 && quality <= 5) {
            level = quality;
        }
        int ordinal = profile.ordinal();
        QualitySettings[] table;
        // Profile ordinal 0 reads PRIMARY_SETTINGS and ordinal 1 reads SECONDARY_SETTINGS; any
        // other ordinal throws. Each table needs an entry for every level from 1 to 5.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalResultException(0);
            }
            table = SessionUtils.SECONDARY_SETTINGS;
        } else {
            table = SessionUtils.PRIMARY_SETTINGS;
        }
        // level runs from 1 to 5, so the index runs from 0 to 4.
        QualitySettings settings = table[level - 1];
        Dimensions measured = ScreenMetrics.measure(context, rect, settings.scale);
        int width = measured.width;
        int height = measured.height;
        Point screenSize = DeviceUtils.getScreenSize(context);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;
        // Shorter screen side times the level's scale, with a floor of 128. For example, 1080x2400
        // at scale 0.5 gives 540, while at scale 0.1 it gives 108, which is raised to 128.
        int minSide = (int) ((screenWidth > screenHeight ? screenHeight : screenWidth) * settings.scale);
        if (minSide < 128) {
            minSide = 128;
        }
        // Fall back to a 9:16 size derived from the screen when no size could be measured.
        if (width <= 0 || height <= 0) {
            width = AppNameResolver.alignDimension(minSide < 1 ? 1 : minSide);
            // Worked example: a width of 540 gives (int)(540 * 16 / 9) = 960 before alignment.
            int scaledHeight = (int) (width * 16.0F / 9.0F);
            height = AppNameResolver.alignDimension(scaledHeight >= 1 ? scaledHeight : 1);
        }
        // Aligned again so that measured sizes and fallback sizes go through the same step.
        int alignedWidth = AppNameResolver.alignDimension(width);
        int alignedHeight = AppNameResolver.alignDimension(height);
        double bpp = settings.bitsPerPixel;
        // For example, 720x1280 at 0.1 bits per pixel with multiplier 1 gives 92160.
        int bitrate = (int) (alignedWidth * alignedHeight * bpp * settings.multiplier);
        // Floors the bitrate at 50000, so tiny sizes still get a usable rate; the result is never
        // below that.
        int minBitrate = bitrate < 50000 ? 50000 : bitrate;
        return new VideoSessionConfig(quality, bpp, minSide, alignedWidth, alignedHeight, minBitrate, settings.frameRate, backend, profile);
    }

    /**
     * Serialises a kind 17 histogram as "bin" (breakpoints) and "data" (counts), in array order.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JSONArray bins = new JSONArray();
        for (int breakPoint : (int[]) this.primary) {
            bins.put(breakPoint);
        }
        JSONArray data = new JSONArray();
        int[] counts = (int[]) this.secondary;
        for (int i = 0; i < counts.length; i++) {
            data.put(counts[i]);
        }
        try {
            json.put("bin", bins);
            json.put("data", data);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return json;
        }
    }

    /**
     * Sends the message in primary with the property map in secondary at a level picked by n: 1
     * info, 2 warning, 3 error, 4 critical. Any other n logs nothing.
     */
    public void dispatchMethodCall(int n) {
        if (n == 2) {
            RecordingHelper.logWarning((String) this.primary, (HashMap) this.secondary);
        } else if (n == 4) {
            RecordingHelper.logCritical((String) this.primary, (HashMap) this.secondary);
        } else if (n == 1) {
            RecordingHelper.logInfo((String) this.primary, (HashMap) this.secondary);
        } else if (n == 3) {
            RecordingHelper.logError((String) this.primary, (HashMap) this.secondary);
        }
    }

    /**
     * Stores the number as decimal text, so 42 is kept as "42".
     */
    public void putIntValue(int n10, String string) {
        String ns = "" + n10;
        putEntry(string, ns);
    }

    /**
     * Replaces the placeholder in the message template; the kind 20 default "[ #event# ]" becomes
     * "[ EXCEPTION ]". A second call finds no placeholder and leaves the text as it is, but still
     * overwrites site_of_error.
     */
    public void markErrorSite(String string) {
        primary = ((String) primary).replace("#event#", "EXCEPTION");
        putEntry("site_of_error", string);
    }

    /**
     * Lazily builds the state file path in the app's files directory, named after the app's
     * persistence key. The second null check inside the lock stops two threads from each building
     * the File.
     */
    public File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    AppInstance app = (AppInstance) this.secondary;
                    app.ensureReady();
                    File file = new File(app.context.getFilesDir(), "PersistedInstallation." + ((AppInstance) this.secondary).getPersistenceKey() + ".json");
                    this.primary = file;
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Reads the whole state file in 16 KiB chunks and parses it once end of file is reached. A
     * missing, unreadable or malformed file yields an empty object, so every field falls back to
     * its default.
     */
    public final InstallationEntry readInstallationState() {
        int size;
        JSONObject json;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[16384];
        try (FileInputStream inputStream = new FileInputStream(getInstallationFile())) {
            do {
                int readBytes = inputStream.read(data, 0, data.length);
                size = readBytes;
                if (size < 0) {
                    json = new JSONObject(buffer.toString());
                    break;
                } else {
                    buffer.write(data, 0, size);
                }
            } while (true);
        } catch (IOException | JSONException ignored) {
            json = new JSONObject();
        }
        String optString = json.optString("Fid", null);
        RegistrationStatus initialStatus = RegistrationStatus.ATTEMPT_MIGRATION;
        // A missing Status falls back to the ATTEMPT_MIGRATION ordinal. A stored ordinal outside
        // the enum's range makes values()[optInt] throw ArrayIndexOutOfBoundsException.
        int optInt = json.optInt("Status", initialStatus.ordinal());
        String optString2 = json.optString("AuthToken", null);
        String optString3 = json.optString("RefreshToken", null);
        long optLong = json.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = json.optLong("ExpiresInSecs", 0L);
        String optString4 = json.optString("FisError", null);
        int version = InstallationEntry.VERSION;
        // The builder's fields are first given defaults, then overwritten with the values read
        // from the file.
        SensitiveViewRegistry sensitiveViewRegistry = new SensitiveViewRegistry(7);
        Long zero = 0L;
        sensitiveViewRegistry.tokenCreationEpochInSecs = zero;
        sensitiveViewRegistry.setStatus(initialStatus);
        sensitiveViewRegistry.expiresInSecs = zero;
        sensitiveViewRegistry.fid = optString;
        sensitiveViewRegistry.setStatus(RegistrationStatus.values()[optInt]);
        sensitiveViewRegistry.authToken = optString2;
        sensitiveViewRegistry.refreshToken = optString3;
        sensitiveViewRegistry.tokenCreationEpochInSecs = optLong;
        sensitiveViewRegistry.expiresInSecs = optLong2;
        sensitiveViewRegistry.fisError = optString4;
        return sensitiveViewRegistry.build();
    }

    /**
     * Creates the property map on first use, so a holder whose secondary started out null can
     * still collect entries.
     */
    public void putEntry(String string, String string1) {
        if (((HashMap) this.secondary) == null) {
            secondary = new HashMap<>();
        }
        ((HashMap) this.secondary).put(string, string1);
    }

    /** Logs the message with its properties at the given severity, as log does. */
    public void logDebug(LogSeverity level, String message, Map properties) {
        log(level, message, properties);
    }

    /**
     * Forwards a log line only when a context exists, the "enableDebugLog" preference is true (it
     * defaults to true), the filter in primary accepts the level, and the router's target has a
     * remote logger. If any of these fails, nothing is logged.
     */
    public void log(LogSeverity level, String tag, Map map) {
        Context context = AppNameResolver.getContext();
        if (context != null) {
            Context current = AppNameResolver.getContext();
            // If the context has become null by the second lookup, the preference check counts as
            // passed.
            if ((current != null ? current.getSharedPreferences("UXCamLog", 0).getBoolean("enableDebugLog", true)
                    : true) && ((CustomTabIntentBundle) this.primary).isEnabled(level)) {
                RecordingController sink = (RecordingController) ((Pipeline) ((MethodRouter) this.secondary).target).remoteLogger;
                if (sink != null) {
                    String levelName = level.name();
                    // A LinkedHashMap keeps the input map's iteration order in the formatted
                    // entry.
                    Map formatted = new LinkedHashMap<>(MapBuilder.capacity(map.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // Null values are swapped for JSONObject.NULL, because JSONObject drops
                        // keys whose value is plain null.
                        if (value == null) {
                            value = JSONObject.NULL;
                        }
                        formatted.put(key, value);
                    }
                    sink.log(new AudioEncodeState(context, 9, false).buildEntry(tag, levelName, formatted).toString(), level);
                }
            }
        }
    }

    /**
     * primary maps ids to MotionEvents and secondary is a min-heap of pending ids. For example,
     * with pending ids {3, 5, 8}, a request for 5 drops event 3, pops 5, returns event 5 and keeps
     * 8. An unknown id returns null.
     */
    public MotionEvent removeEvent(TouchEvent touchEvent) {
        long id = touchEvent.id;
        LongSparseArray<MotionEvent> events = (LongSparseArray<MotionEvent>) this.primary;
        PriorityQueue<Long> pendingIds = (PriorityQueue<Long>) this.secondary;
        // Drop events older than the requested one.
        while (!pendingIds.isEmpty() && pendingIds.peek() < id) {
            events.remove(pendingIds.poll());
        }
        if (!pendingIds.isEmpty() && pendingIds.peek().longValue() == id) {
            pendingIds.poll();
        }
        MotionEvent event = events.get(id);
        events.remove(id);
        return event;
    }

    /**
     * Writes the state to a temp file in the files directory first, then renames it over the real
     * file, so a failed write never leaves a half-written state file. Any JSON or IO failure is
     * swallowed, so callers cannot tell whether the save worked.
     */
    public void writeInstallationState(InstallationEntry installationStateEntity) {
        try {
            JSONObject json = new JSONObject();
            // A null string value removes its key, and readInstallationState's optString then
            // reads it back as null.
            json.put("Fid", installationStateEntity.fid);
            json.put("Status", installationStateEntity.status.ordinal());
            json.put("AuthToken", installationStateEntity.authToken);
            json.put("RefreshToken", installationStateEntity.refreshToken);
            json.put("TokenCreationEpochInSecs", installationStateEntity.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", installationStateEntity.expiresInSecs);
            json.put("FisError", installationStateEntity.fisError);
            AppInstance app = (AppInstance) this.secondary;
            app.ensureReady();
            Context context = app.context;
            File tempInstallationFile = File.createTempFile("PersistedInstallation", "tmp", context.getFilesDir());
            try (FileOutputStream fos = new FileOutputStream(tempInstallationFile)) {
                fos.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                tempInstallationFile.delete();
                throw e;
            }
            if (!tempInstallationFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    @Override
    public LogHandler getLogHandler() {
        return (DefaultLogHandler) primary;
    }

    /**
     * Sets the task's cancelled flag before cancelling its future, which may interrupt a running
     * task. Clearing primary makes a second call do nothing.
     */
    public void clearSubscription() {
        ScheduledTask subscription = (ScheduledTask) primary;
        if (subscription != null) {
            ((AtomicBoolean) subscription.cancelled).set(true);
            ((ScheduledFuture) subscription.future).cancel(true);
        }
        primary = null;
    }

    @Override
    public String toString() {
        // Only kind 15 (insets bounds) has a custom form, for example Bounds{lower=... upper=...};
        // every other kind uses Object's default.
        switch (kind) {
            case 15: {
                StringBuilder sb = new StringBuilder("Bounds{lower=");
                sb.append((InsetsValue) this.primary);
                sb.append(" upper=");
                sb.append((InsetsValue) this.secondary);
                sb.append("}");
                return sb.toString();
            }
        }
        return super.toString();
    }

    @Override
    public void addRef() {
        ((AtomicInteger) this.secondary).incrementAndGet();
    }

    /**
     * Adds n in one atomic step; a negative n lowers the count without running the release
     * callback.
     */
    @Override
    public void addRefCount(int n) {
        ((AtomicInteger) this.secondary).addAndGet(n);
    }

    /**
     * Points the scratch reader at the shared default array, dropping its reference to the bytes
     * peeked last.
     */
    @Override
    public void clearBuffer() {
        ByteReader scratch = (ByteReader) this.secondary;
        byte[] values = ByteArrays.DEFAULT;
        scratch.wrap(values, values.length);
    }

    /**
     * Ignores the argument and simply clears primary.
     */
    @Override
    public void clearReference(Object obj) {
        primary = null;
    }

    /**
     * Peeks, without consuming, up to 20000 bytes from the current input position and walks the
     * pack headers in them. Each timestamp is adjusted through the ClockAdjuster and compared with
     * timeUs to pick the result.
     */
    @Override
    public MapEntryView findSeekPosition(ExtractorInput inputStream, long timeUs) throws IOException {
        long inputPosition = inputStream.getPosition();
        long length = inputStream.getLength();
        // Near the end of the input the window shrinks, for example to 1500 bytes when only 1500
        // remain.
        int bytesToSearch = (int) Math.min(20000L, length - inputPosition);
        ByteReader scratch = (ByteReader) this.secondary;
        scratch.reset(bytesToSearch);
        inputStream.peekFully(scratch.data, 0, bytesToSearch);

        int lastPacketEnd = -1;
        int lastScrPosition = -1;
        // This value marks that no timestamp has been recorded yet; readTimestamp's result is
        // compared against the same value.
        long lastScrTimeUs = -9223372036854775807L;
        while (scratch.bytesLeft() >= 4) {
            // Advance byte by byte until a pack start code is found.
            if (Bytes.peekInt(scratch.data, scratch.position) != 442) {
                scratch.skipBytes(1);
                continue;
            }
            scratch.skipBytes(4);
            long scrTimeUs = PackHeaders.readTimestamp(scratch);
            if (scrTimeUs != -9223372036854775807L) {
                long positionUs = ((ClockAdjuster) this.primary).adjust(scrTimeUs);
                // The first timestamp already past the target gives a result of type -1 at the
                // window start. Otherwise the result is type 0 at the previous pack's timestamp
                // offset.
                if (positionUs > timeUs) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return new MapEntryView(-1, positionUs, inputPosition);
                    }
                    return new MapEntryView(0, -9223372036854775807L, inputPosition + lastScrPosition);
                }
                // Within 100000 before the target counts as a hit. For example, with timeUs
                // 5000000 and a position of 4950000, the sum is 5050000, which is greater, so the
                // offset just past this timestamp is returned.
                if (100000L + positionUs > timeUs) {
                    return new MapEntryView(0, -9223372036854775807L, inputPosition + scratch.position);
                }
                // Remembers the offset just past this timestamp, so a later overshoot can step
                // back to it.
                lastScrPosition = scratch.position;
                lastScrTimeUs = positionUs;
            }
            // Skip the rest of the pack header, an optional system header and the following packets.
            int limit = scratch.limit;
            skipPacket:
            {
                // Any header running past the peeked bytes sets position to limit, which ends the
                // outer loop.
                if (scratch.bytesLeft() < 10) {
                    scratch.setPosition(limit);
                } else {
                    scratch.skipBytes(9);
                    // Only the low three bits count as the stuffing length, so the length is 0 to
                    // 7; a byte of 0xFB gives 3.
                    int stuffingLength = scratch.readUnsignedByte() & 7;
                    if (scratch.bytesLeft() < stuffingLength) {
                        scratch.setPosition(limit);
                    } else {
                        scratch.skipBytes(stuffingLength);
                        if (scratch.bytesLeft() >= 4) {
                            if (Bytes.peekInt(scratch.data, scratch.position) == 443) {
                                scratch.skipBytes(4);
                                int systemHeaderLength = scratch.readUnsignedShort();
                                if (scratch.bytesLeft() < systemHeaderLength) {
                                    scratch.setPosition(limit);
                                    break skipPacket;
                                }
                                scratch.skipBytes(systemHeaderLength);
                            }
                            // Skips whole packets until the next pack header, the 441 code, or
                            // bytes whose top three bytes are not the 1 prefix.
                            while (scratch.bytesLeft() >= 4) {
                                int startCodePrefixAndStreamId = Bytes.peekInt(scratch.data, scratch.position);
                                if (startCodePrefixAndStreamId == 442 || startCodePrefixAndStreamId == 441
                                        || startCodePrefixAndStreamId >>> 8 != 1) {
                                    break;
                                }
                                scratch.skipBytes(4);
                                if (scratch.bytesLeft() < 2) {
                                    scratch.setPosition(limit);
                                    break;
                                }
                                int packetLength = scratch.readUnsignedShort();
                                // Clamped to limit, so a packet longer than the peeked bytes ends
                                // the scan instead of overrunning the buffer.
                                scratch.setPosition(Math.min(scratch.limit, scratch.position + packetLength));
                            }
                        } else {
                            scratch.setPosition(limit);
                        }
                    }
                }
            }
            // Marks where the scan of this pack finished; the final result points here.
            lastPacketEnd = scratch.position;
        }
        // Reached only when every timestamp fell at least 100000 before the target. Returns a type
        // -2 result with the last adjusted time and the end of the last scanned pack; with no
        // timestamp at all it returns NO_RESULT.
        if (lastScrTimeUs != -9223372036854775807L) {
            return new MapEntryView(-2, lastScrTimeUs, inputPosition + lastPacketEnd);
        }
        return MapEntryView.NO_RESULT;
    }

    @Override
    public long getCurrentPosition() {
        // Maps the wrapped source's position through the TimeMapper; getDuration below does the
        // same for the duration.
        return (Long) ((TimeMapper) this.primary).convert(((PositionSource) this.secondary).getCurrentPosition());
    }

    @Override
    public long getDuration() {
        return (Long) ((TimeMapper) this.primary).convert(((PositionSource) this.secondary).getDuration());
    }

    /**
     * Gives each distinct id a number from a shared counter. For example, with nextId at 7, id 100
     * gets 7, id 200 gets 8, and id 100 asked again still gets 7.
     */
    @Override
    public long getOrAssignId(long id) {
        LongKeyMap assignedIds = (LongKeyMap) this.primary;
        Long assigned = (Long) assignedIds.get(id);
        if (assigned == null) {
            long nextUniqueId = ((ExtractorReadResult) this.secondary).nextId++;
            assignedIds.put(id, Long.valueOf(nextUniqueId));
            return nextUniqueId;
        }
        return assigned;
    }

    @Override
    public SessionHandle getSessionHandle() {
        return (DefaultSessionHandle) this.secondary;
    }

    /**
     * Each call builds a new service bound to the stored context and to the handler's current
     * value.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ConfigHolder) this.primary).value;
        return new ContextBoundService(context, (MultiKindHolder) ((MultiPlatformHandler) this.secondary).get());
    }

    /**
     * When the count drops to zero, the callback runs once and is then dropped. A count below zero
     * means release was called more often than the count was raised, and it only logs an error.
     */
    @Override
    public void release() {
        AtomicInteger refCount = (AtomicInteger) this.secondary;
        if (refCount.decrementAndGet() == 0) {
            ((ReleaseCallback) this.primary).onRelease();
            primary = null;
        } else if (refCount.get() < 0) {
            DebugLog.error("All planes have already been deallocate, or the allocatePlane() method has not been called");
        }
    }

    /**
     * Kind 18 keeps only the log filter in primary and the router in secondary; these are the two
     * objects log reads.
     */
    public ProcessLockHolder(SessionUploadHelper backgroundScope, SessionUploadHelper recordingScope, CustomTabIntentBundle logRepository, MethodRouter appInfoRepository, SessionUploadHelper widgetInfoExtractor) {
        this.kind = 18;
        this.primary = logRepository;
        this.secondary = appInfoRepository;
        CompletableJob job = CoroutineUtils.newJob();
        CoroutineDispatcher defaultDispatcher = DefaultsProvider.dispatcher;
        CoroutineUtils.scopeOf(CoroutineContexts.c(job, DispatcherRegistry.instance));
    }

    /**
     * Each key that is missing or JSON null gives a null field; any other value is read with its
     * typed getter, which throws JSONException on a wrong type.
     */
    public static SystemBarStyle parseSystemBarStyle(ProcessLockHolder holder, JSONObject systemBarColorsAndBrightness) throws NoSuchFieldException, JSONException {
        Integer statusBarColor;
        Boolean statusBarContrastEnforced;
        Brightness navigationBarIconBrightness;
        Integer navigationBarDividerColor;
        Boolean navigationBarContrastEnforced;
        Brightness statusBarIconBrightness;
        Integer navigationBarColor;
        if (!systemBarColorsAndBrightness.isNull("statusBarColor")) {
            statusBarColor = Integer.valueOf(systemBarColorsAndBrightness.getInt("statusBarColor"));
        } else {
            statusBarColor = null;
        }
        if (!systemBarColorsAndBrightness.isNull("statusBarIconBrightness")) {
            statusBarIconBrightness = Brightness.fromValue(systemBarColorsAndBrightness.getString("statusBarIconBrightness"));
        } else {
            statusBarIconBrightness = null;
        }
        if (!systemBarColorsAndBrightness.isNull("systemStatusBarContrastEnforced")) {
            statusBarContrastEnforced = Boolean.valueOf(systemBarColorsAndBrightness.getBoolean("systemStatusBarContrastEnforced"));
        } else {
            statusBarContrastEnforced = null;
        }
        if (!systemBarColorsAndBrightness.isNull("systemNavigationBarColor")) {
            navigationBarColor = Integer.valueOf(systemBarColorsAndBrightness.getInt("systemNavigationBarColor"));
        } else {
            navigationBarColor = null;
        }
        if (!systemBarColorsAndBrightness.isNull("systemNavigationBarIconBrightness")) {
            navigationBarIconBrightness = Brightness.fromValue(systemBarColorsAndBrightness.getString("systemNavigationBarIconBrightness"));
        } else {
            navigationBarIconBrightness = null;
        }
        if (!systemBarColorsAndBrightness.isNull("systemNavigationBarDividerColor")) {
            navigationBarDividerColor = Integer.valueOf(systemBarColorsAndBrightness.getInt("systemNavigationBarDividerColor"));
        } else {
            navigationBarDividerColor = null;
        }
        if (!systemBarColorsAndBrightness.isNull("systemNavigationBarContrastEnforced")) {
            navigationBarContrastEnforced = Boolean.valueOf(systemBarColorsAndBrightness.getBoolean("systemNavigationBarContrastEnforced"));
        } else {
            navigationBarContrastEnforced = null;
        }
        return new SystemBarStyle(statusBarColor, statusBarIconBrightness, statusBarContrastEnforced, navigationBarColor, navigationBarIconBrightness, navigationBarDividerColor, navigationBarContrastEnforced);
    }

    /**
     * Takes an exclusive lock on a file in the app's files directory. channel.lock() blocks until
     * no other process holds it. On any failure, including a lock already held in this JVM, it
     * releases what it had and returns null, so callers must handle going on without the lock.
     */
    public static ProcessLockHolder acquireCrossProcessLock(Context applicationContext) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            File file = new File(applicationContext.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new ProcessLockHolder(channel, lock, 10);
        } catch (IOException | OverlappingFileLockException | Error e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            try {
                if (lock != null) {
                    lock.release();
                }
            } catch (IOException ignored) {
            }
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Builds the text-editing state map with the text, the selection pair and the composing pair
     * under their key names.
     */
    public static HashMap createTextEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap<String, Object> stateInfo = new HashMap<>();
        stateInfo.put("text", text);
        MapUtils.putInts(selectionBase, stateInfo, "selectionBase", selectionExtent, "selectionExtent");
        MapUtils.putInts(composingBase, stateInfo, "composingBase", composingExtent, "composingExtent");
        return stateInfo;
    }

    /**
     * Releases the lock before closing the channel that owns it. Errors are only logged, and the
     * method is meant for the kind 10 holder returned by acquireCrossProcessLock.
     */
    public void releaseLockQuietly() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Keeps the sink so events can be sent later; the first argument is ignored.
     */
    @Override
    public void setHandler(Object obj, EventSink eventSink) {
        this.primary = eventSink;
    }

    /**
     * Copies the failure fields into a map, with willRetry as the text "true" or "false" and
     * jsonResponse only when present. It then sends the map under the method name held in primary;
     * with no channel the failure is dropped.
     */
    @Override
    public void onEventTrackingFailed(AdjustEventFailure eventFailure) {
        AdjustSdk flutterSdk = (AdjustSdk) this.secondary;
        HashMap<String, Object> failureInfo = new HashMap<>();
        failureInfo.put("message", eventFailure.message);
        failureInfo.put("timestamp", eventFailure.timestamp);
        failureInfo.put("adid", eventFailure.adid);
        failureInfo.put("eventToken", eventFailure.eventToken);
        failureInfo.put("callbackId", eventFailure.callbackId);
        failureInfo.put("willRetry", Boolean.toString(eventFailure.willRetry));
        JSONObject jsonResponse = eventFailure.jsonResponse;
        if (jsonResponse != null) {
            failureInfo.put("jsonResponse", jsonResponse.toString());
        }
        if (flutterSdk.channel != null) {
            flutterSdk.channel.a((String) this.primary, failureInfo, null);
        }
    }

    /**
     * Drops the pending request under the registry's lock whatever the task's outcome, so
     * completion and additions never race on the set.
     */
    @Override
    public void onTaskComplete(Task task) {
        TaskRegistry taskRegistry = (TaskRegistry) this.primary;
        PendingRequest request = (PendingRequest) this.secondary;
        synchronized (taskRegistry.lock) {
            taskRegistry.pending.remove(request);
        }
    }

    /**
     * Kind 8 creates a log handler and session handle, kind 20 a message template and property
     * map, and kind 28 leaves both slots null. Any other kind gets the event map and id heap used
     * by removeEvent.
     */
    public ProcessLockHolder(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.primary = new DefaultLogHandler(1);
                this.secondary = new DefaultSessionHandle();
                return;
            case 20:
                this.primary = "[ #event# ]";
                this.secondary = new HashMap<String, String>();
                return;
            case 28:
                return;
            default:
                this.primary = new LongSparseArray();
                this.secondary = new PriorityQueue();
                return;
        }
    }

    /**
     * Kind 0 wraps the channel in primary and an adapter referring back to this holder in
     * secondary.
     */
    public ProcessLockHolder(MethodChannel channel) {
        this.kind = 0;
        this.primary = new BridgeAdapter(channel);
        this.secondary = new BridgeAdapter(this, 16);
    }

    /**
     * Decodes the message with the channel's codec and hands it to the messenger in primary with a
     * reply wrapper. A RuntimeException from decoding or handling is logged and answered with
     * null, so the sender still gets a reply.
     */
    @Override
    public void handleMessage(ByteBuffer byteBuffer, Reply reply) throws MessageException, InterruptedException, ExecutionException {
        MessageChannel channel = (MessageChannel) this.secondary;
        try {
            ((BinaryMessenger) this.primary).onMessage(((MessageCodec) channel.codec).decode(byteBuffer), new SessionUploadController(this, false, reply, 24));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + ((String) channel.name), "Failed to handle message", e);
            reply.send(null);
        }
    }

    /**
     * Flag 23 builds the "flutter/textinput" channel; every other value builds "flutter/platform".
     * Either way this holder handles its calls through a CallbackHolder.
     */
    public ProcessLockHolder(ExecutorMessenger binaryMessenger, int flags) {
        this.kind = flags;
        if (flags != 23) {
            CallbackHolder handler = new CallbackHolder(this, 11);
            MethodChannel channel = new MethodChannel(binaryMessenger, "flutter/platform", StandardCodec.INSTANCE, null);
            this.primary = channel;
            channel.setHandler(handler);
        } else {
            CallbackHolder handler = new CallbackHolder(this, 15);
            MethodChannel channel = new MethodChannel(binaryMessenger, "flutter/textinput", StandardCodec.INSTANCE, null);
            this.primary = channel;
            channel.setHandler(handler);
        }
    }

    /**
     * Kind 15 converts the animation's lower and upper bounds into InsetsValues, which toString
     * prints.
     */
    public ProcessLockHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 15;
        this.primary = InsetsValue.of(bounds.getLowerBound());
        this.secondary = InsetsValue.of(bounds.getUpperBound());
    }

    /**
     * Kind 2 registers itself as the stream handler of its event channel, so setHandler later
     * receives the sink.
     */
    public ProcessLockHolder(MessageBus binaryMessenger) {
        this.kind = 2;
        SessionTaskHost eventChannel = new SessionTaskHost(binaryMessenger, "dev.steenbakker.mobile_scanner/scanner/event");
        this.secondary = eventChannel;
        eventChannel.setStreamHandler(this);
    }

    public ProcessLockHolder(Connection connection) {
        this.kind = 27;
        this.secondary = connection;
        this.primary = null;
    }

    /**
     * Kind 11. primary stays null until getInstallationFile builds the state file path from this
     * app.
     */
    public ProcessLockHolder(AppInstance app) {
        this.kind = 11;
        this.secondary = app;
    }

}
