/*
 * Gathers static helpers for the recording session. They read the stored comma-separated session
 * id list and decrypt it with an AES/GCM key from a key store, save and clear crash-recovery
 * entries in one SharedPreferences file, locate the video file and per-session debug logs, and
 * lazily build shared singletons. Frame helpers pair up: createBlackFrame yields a frame with a
 * null bitmap, which drawFrame paints solid black. writeExpGolomb and readExpGolomb encode and
 * decode the same unsigned exp-Golomb code, and readSignedExpGolomb maps it to signed values. The
 * WorkManager probe in canSchedule is cached in a static field.
 */
package app.session4;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Base64;

import com.uxcam.datamodel.StoragePaths;
import com.uxcam.datamodel.UploadSettings;
import com.uxcam.screenaction.log.Verbose;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

import appinfo.AppNameResolver;
import bitstream.BitReader;
import app.channel.ProcessLockHolder;
import screenaction.DeviceInfoProvider;
import encoding.ExpGolombWriter;
import math.MathUtils;
import picture.Picture;
import app.gl.MultiStateHolder;
import session3.SessionController;
import app.common.view.AppUtils;
import hashing.HashUtils;
import app.crypto.FailureMessage;
import app.crypto.ScreenTracker;
import upload.SessionLogMessage;

public abstract class SessionUtils {

    public static volatile ProcessLockHolder lockHolder;

    /**
     * Cache for canSchedule: null until the first probe finishes, after which the stored answer is
     * returned without probing again.
     */
    public static volatile Boolean workManagerAvailable;

    public static boolean flag;

    public static final int[] emptyInts = {};

    /** The video file types by number: 1 raw_h264, 2 mp4, 3 zip. */
    public static final int[] VIDEO_TYPES = {1, 2, 3};

    /**
     * Five quality presets. SECONDARY_SETTINGS holds identical values in the same order, but the
     * arrays are separate, so editing one leaves the other unchanged.
     */
    public static final QualitySettings[] PRIMARY_SETTINGS = new QualitySettings[] {
        new QualitySettings(0.5d, 0.4d, 0.04d, 10),
        new QualitySettings(0.5d, 0.5d, 0.06d, 8),
        new QualitySettings(1.0d, 0.6d, 0.08d, 6),
        new QualitySettings(1.0d, 0.8d, 0.12d, 5),
        new QualitySettings(0.5d, 0.2d, 0.03d, 10)
    };

    public static final QualitySettings[] SECONDARY_SETTINGS = new QualitySettings[] {
        new QualitySettings(0.5d, 0.4d, 0.04d, 10),
        new QualitySettings(0.5d, 0.5d, 0.06d, 8),
        new QualitySettings(1.0d, 0.6d, 0.08d, 6),
        new QualitySettings(1.0d, 0.8d, 0.12d, 5),
        new QualitySettings(0.5d, 0.2d, 0.03d, 10)
    };

    /**
     * Encrypts plainText as one RSA/ECB/PKCS1Padding block with a public key parsed from
     * Base64-decoded X.509 bytes. Key parsing errors are printed rather than thrown, while cipher
     * failures propagate through the declared exceptions. PKCS#1 padding limits the input to the
     * key size minus 11 bytes, and longer input makes doFinal throw IllegalBlockSizeException.
     */
    public static byte[] encryptWithPublicKey(byte[] plainText)
            throws InvalidKeyException, NoSuchAlgorithmException,
                   BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        PublicKey publicKey = null;
        try {
            String publicKeyStr = "";
            byte[] publicBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(plainText);
    }

    /**
     * Returns the id from the current SessionHolder's session flow value. It returns null when
     * there is no holder or the id is null or empty, so callers never receive an empty id.
     */
    public static String getSessionId() {
        SessionHolder instance = SessionHolder.instance;
        if (instance != null) {
            String sessionId = instance.sessionFlow.getValue().sessionId();
            if (sessionId != null && !sessionId.isEmpty()) {
                return sessionId;
            }
        }
        return null;
    }

    /**
     * Reads the stored session id list: it opens the preferences file on first use, decrypts the
     * stored value with the stored IV through decryptWithIV, and splits the result on commas. A
     * value such as "a1,b2" gives [a1, b2]; a missing entry or a decryption that yields "" gives a
     * new empty list.
     */
    public static ArrayList loadSessionIds() {

        // Prefs stay null while no context is available, and then nothing is read and the list
        // comes back empty.
        if (RecordingHelper.prefs == null && AppNameResolver.getContext() != null) {
            RecordingHelper.prefs =
                    AppNameResolver.getContext().getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE);
        }

        SharedPreferences prefs = RecordingHelper.prefs;
        String str = "";
        String val;
        String storedIV;
        if (prefs != null && prefs.contains("")) {

            // The crypto holder is built once and reused across calls through
            // RecordingHelper.cryptoState.
            if (RecordingHelper.cryptoState == null) {
                RecordingHelper.cryptoState = new MultiStateHolder(16, (byte) 0);
            }

            MultiStateHolder cryptoState = RecordingHelper.cryptoState;
            val = prefs.getString("", "");

            if (RecordingHelper.prefs == null && AppNameResolver.getContext() != null) {
                RecordingHelper.prefs =
                        AppNameResolver.getContext().getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE);
            }

            storedIV = RecordingHelper.prefs.getString("", "");

            // A missing or empty stored IV is passed as a zero-length array rather than decoded.
            str = decryptWithIV(
                    cryptoState,
                    val,
                    storedIV != null && !storedIV.isEmpty() ? Base64.decode(storedIV, Base64.NO_WRAP) : new byte[0]
            );
        }

        val = str;

        // String.split keeps interior empty ids, so "a,,b" gives [a, , b], but drops trailing
        // empty ones.
        if (val != null && !val.isEmpty()) {
            String[] ids = val.split(",");
            return new ArrayList<>(Arrays.asList(ids));
        } else {
            return new ArrayList<>();
        }
    }

    // Without a usable key store the stored text is plain; a failed decryption yields "".
    private static String decryptWithIV(
            MultiStateHolder signProvider,
            String encryptedText,
            byte[] iv
    ) {
        // The key store and the enabled flag come from the shared holder. The cipher built below
        // is stored back into the holder, so the holder's cipher field changes on every
        // decryption.
        KeyStore keyStore = (KeyStore) signProvider.third;

        if (!signProvider.flag || keyStore == null) {
            return encryptedText;
        }

        String response = "";

        try {
            String aliasKey = "";
            signProvider.cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // GCM runs with a 128-bit authentication tag; a tampered or mismatched ciphertext
            // fails in doFinal and ends in the empty response.
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);

            KeyStore.SecretKeyEntry secretKeyEntry =
                    (KeyStore.SecretKeyEntry) keyStore.getEntry(aliasKey, null);

            Cipher cipher = (Cipher) signProvider.cipher;
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, gcmSpec);

            byte[] encrypted = Base64.decode(encryptedText, Base64.NO_WRAP);
            byte[] plainText = ((Cipher) signProvider.cipher).doFinal(encrypted);

            response = new String(plainText, "UTF-8");

        } catch (Exception ignored) {
        }

        return response;
    }

    /**
     * Resolves the recording folder. A null or empty outputPath falls back to
     * StoragePaths.defaultRoot(), and to "" if that is null too. The path is normalized, the
     * folder is created with its parents if missing, and the video.mp4 inside it is returned; the
     * file itself is not created here.
     */
    public static File getVideoFile(String outputPath) {
        String savePath = outputPath;
        if (outputPath == null || outputPath.isEmpty()) {
            savePath = StoragePaths.defaultRoot();
            if (savePath == null) {
                savePath = "";
            }
        }

        boolean enabled = StoragePaths.enabled;

        String path = MathUtils.normalizePath(savePath);
        File baseFolder = new File(path);
        if (!baseFolder.exists()) {
            baseFolder.mkdirs();
        }

        return new File(baseFolder, "video.mp4");
    }

    /**
     * Builds a tag of at most 23 characters. Named classes keep the start of their simple name.
     * Anonymous classes have an empty simple name, so the end of the full name is kept instead;
     * for example, app.session4.SessionUtils$1 (27 chars) becomes session4.SessionUtils$1.
     */
    public static final String getLogTag(Object target) {
        Class<?> klass = target.getClass();

        if (!klass.isAnonymousClass()) {
            String simpleName = klass.getSimpleName();
            return simpleName.length() > 23 ? simpleName.substring(0, 23) : simpleName;
        } else {
            String name = klass.getName();
            return name.length() > 23 ? name.substring(name.length() - 23, name.length()) : name;
        }
    }

    /**
     * Collects the debug log file from each subfolder of baseDir that DirectoryFilter(0) accepts.
     * A folder is skipped when Ul.l.a is true for its name and excludeFolderName; a null
     * excludeFolderName skips nothing. Only existing regular files are added. When baseDir is
     * missing, is not a folder, or cannot be listed, Fl.w_2.a is returned instead of a new list.
     */
    public static final List findDebugLogFiles(File baseDir, String excludeFolderName) {
        if (baseDir.exists() && baseDir.isDirectory()) {
            File[] sessionDirs = baseDir.listFiles(new DirectoryFilter(0));
            if (sessionDirs != null) {
                ArrayList<File> debugLogFiles = new ArrayList<>(sessionDirs.length);
                for (File sessionDir : sessionDirs) {
                    if (excludeFolderName == null || !Ul.l.a(sessionDir.getName(), excludeFolderName)) {
                        File logFile = new File(sessionDir, "UXCamDebugLog.log");

                        if (logFile.exists() && logFile.isFile()) {
                            debugLogFiles.add(logFile);
                        }
                    }
                }

                return debugLogFiles;
            }
        }

        return Fl.w_2.a;
    }

    /**
     * Builds the call-count upload payload, returning null when UploadSettings.enabled is false;
     * the data is still produced before that check. With no totalCallCount key a warning is logged
     * and the whole data is sent. A count of 0 sends only {"totalCallCount":0}, and any other
     * count sends the whole data.
     */
    public static JSONObject getCallCountPayload() throws JSONException {
        JSONObject data = EffectsSheetItem.INSTANCE.toJson();
        if (!UploadSettings.enabled) {
            return null;
        }

        JSONObject payload;
        if (!data.has("totalCallCount")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("site_of_error", "PreUploadConditionChecker");
            String template = "[#status#] #method#";
            RecordingHelper.logWarning(template.replace("#method#", "Key { totalCallCount } was not found in the data to be sent."), params);
            payload = data;
        } else {
            int callCount = data.getInt("totalCallCount");
            if (callCount == 0) {
                payload = new JSONObject();
                payload.put("totalCallCount", callCount);
            } else {
                payload = data;
            }
        }

        return payload;
    }

    /**
     * Double-checked lazy creation: the unlocked read serves the common case, and the second read
     * under the AppComponents.class lock keeps two threads from each publishing a new instance.
     * Inside the lock, the SessionController and DeviceInfoProvider singletons are created on
     * demand before being wrapped.
     */
    public static AppComponents getSharedController() {
        AppComponents current = AppComponents.instance;
        if (current != null) {
            return current;
        }

        synchronized (AppComponents.class) {
            current = AppComponents.instance;
            if (current != null) {
                return current;
            }

            if (SessionController.instance == null) {
                SessionController.instance = new SessionController();
            }

            SessionController coordinator = SessionController.instance;
            Ul.l.c(coordinator);

            if (DeviceInfoProvider.instance == null) {
                DeviceInfoProvider.instance = new DeviceInfoProvider();
            }

            DeviceInfoProvider manager = DeviceInfoProvider.instance;
            Ul.l.c(manager);
            AppComponents instance = new AppComponents(coordinator, manager);
            AppComponents.instance = instance;
            return instance;
        }
    }

    /**
     * Removes every entry in the crash-recovery preferences that saveRecoveryState writes. commit
     * writes synchronously, and any exception is logged rather than thrown. A null context does
     * nothing.
     */
    public static void clearRecoveryState(Context context) {
        if (context == null) return;

        try {
            SharedPreferences prefs = context.getSharedPreferences("uxcam_video_crash_recovery", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            Verbose.debugE(new FailureMessage(13, e), Verbose.LogTag.SCREEN_RECORDING);
        }
    }

    /**
     * Maps a video type number to its stored string: 1 gives raw_h264, 3 gives zip, and 0 and 2
     * give an empty string. Any other number runs throw null, which raises NullPointerException;
     * in saveRecoveryState that lands in the catch before commit, so nothing is saved.
     */
    private static String getVideoTypeString(int videoType) {
        switch (videoType) {
            case 0:
            case 2:
                return "";
            case 1:
                return "raw_h264";
            case 3:
                return "zip";
            default:
                throw null;
        }
    }

    /**
     * Records the recovery entry for sessionId in one commit: the video path (null when videoFile
     * is null), the type string, a timestamp, encoding_started always true, and the
     * encodingStarted argument under encoding_completed. A null context or sessionId skips the
     * write, a false commit logs a warning, and exceptions are logged.
     */
    public static void saveRecoveryState(Context context, String sessionId,
            File videoFile, boolean encodingStarted, int videoType) {
        if (context == null || sessionId == null) return;

        try {
            SharedPreferences prefs = context.getSharedPreferences("uxcam_video_crash_recovery", Context.MODE_PRIVATE);

            boolean success = prefs.edit()
                    .putString("session_id", sessionId)
                    .putString("video_path", videoFile != null ? videoFile.getAbsolutePath() : null)
                    .putString("video_type", getVideoTypeString(videoType))
                    .putBoolean("encoding_started", true)
                    .putBoolean("encoding_completed", encodingStarted)
                    .putLong("timestamp", System.currentTimeMillis())
                    .commit();

            if (!success) {
                Verbose.debugW(new SessionLogMessage(sessionId, 11), Verbose.LogTag.SCREEN_RECORDING);
            }
        } catch (Exception e) {
            Verbose.debugE(new FailureMessage(15, e), Verbose.LogTag.SCREEN_RECORDING);
        }
    }

    /**
     * Lock-free lazy singleton: a thread that finds no instance creates one and tries to install
     * it with compareAndSet. If another thread installed first, the loop ends because the
     * reference is no longer null, and the installed value is returned. Each caller therefore gets
     * the same instance, though spare ones may be built and discarded.
     */
    public static LazySingleton getInstance() {
        AtomicReference ref = LazySingleton.reference;
        LazySingleton current = (LazySingleton) ref.get();

        if (current != null) {
            return current;
        }

        LazySingleton created = new LazySingleton();

        do {
            if (ref.compareAndSet(null, created)) {
                return created;
            }
        } while (ref.get() == null);

        Object value = ref.get();
        Ul.l.c(value);
        return (LazySingleton) value;
    }

    public static FileTracker getSettings() {
        return (FileTracker) FileTracker.logTag.getValue();
    }

    /**
     * Draws the frame's bitmap over the full width-by-height area, or fills black when the bitmap
     * is null or recycled, as it is for frames from createBlackFrame. A matching size draws at the
     * origin without scaling. Otherwise the whole bitmap is stretched to fill without keeping its
     * aspect ratio; for example, 540x960 into 1080x1920 doubles both axes.
     */
    public static void drawFrame(CapturedFrame frame, Canvas canvas, int width, int height) {
        Bitmap bitmap = frame.bitmap;

        if (bitmap != null && !bitmap.isRecycled()) {
            int srcWidth = bitmap.getWidth();
            int srcHeight = bitmap.getHeight();

            if (srcWidth == width && srcHeight == height) {
                canvas.drawBitmap(bitmap, 0f, 0f, null);
            } else {
                Rect src = new Rect(0, 0, srcWidth, srcHeight);
                RectF dest = new RectF(0f, 0f, (float) width, (float) height);
                canvas.drawBitmap(bitmap, src, dest, null);
            }
        } else {
            canvas.drawColor(Color.BLACK);
        }
    }

    /**
     * The range is half-open: start is included and end is not, so 1.0 with start 0 and end 1
     * gives false.
     */
    public static boolean isInRange(double value, float start, float end) {
        return value >= (double) start && value < (double) end;
    }

    /**
     * hashString and encodeFlag serve VerificationFailure.hashCode. Each of these helpers passes
     * multiplier 31, but the argument order differs between the underlying calls, so check each
     * signature before editing.
     */
    public static int hashString(int hash, String value) {
        return AppUtils.combineHashString(hash, 31, value);
    }

    public static int encodeIntValue(int hash, int value) {
        return HashUtils.hashInt(value, hash, 31);
    }

    public static int encodeFlag(int hash, boolean value) {
        return HashUtils.hashBoolean(hash, 31, value);
    }

    public static int encodeLong(long value, int hash) {
        return HashUtils.hashLong(value, hash, 31);
    }

    /**
     * Probes once whether WorkManager can be obtained for context by calling
     * WorkManager.getInstance(Context) through reflection; the result is true only when that call
     * returns without throwing. The answer is cached in workManagerAvailable, so later calls skip
     * the probe, though concurrent first calls may each probe. Logging happens only when both
     * verbose and debug output are on.
     */
    public static boolean canSchedule(Context context) {

        if (workManagerAvailable != null) {
            return workManagerAvailable;
        } else {
            try {
                // Referencing the class literal throws NoClassDefFoundError when the WorkManager
                // library is absent at runtime; that error is caught below.
                Class<?> workManagerClass = androidx.work.WorkManager.class;
                Method getInstanceMethod =
                        workManagerClass.getMethod("getInstance", Context.class);
                getInstanceMethod.invoke(null, context);

                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.Companion.logInternal(
                                "[DETECTOR] WorkManager is available and initialized",
                                Verbose.LogLevel.DEBUG,
                                Verbose.LogTag.DEFAULT
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                workManagerAvailable = true;
            } catch (NoClassDefFoundError e) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.Companion.logInternal(
                                "[DETECTOR] WorkManager not available: " + e.getMessage(),
                                Verbose.LogLevel.WARNING,
                                Verbose.LogTag.DEFAULT
                        );
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                workManagerAvailable = false;
            } catch (InvocationTargetException e) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        // A wrapped exception from getInstance is reported by its cause's message,
                        // falling back to the wrapper's own message when the cause has none.
                        Throwable cause = e.getCause();
                        String message = cause != null ? cause.getMessage() : null;
                        if (message == null) {
                            message = e.getMessage();
                        }

                        Verbose.Companion.logInternal(
                                "[DETECTOR] WorkManager not initialized: " + message,
                                Verbose.LogLevel.WARNING,
                                Verbose.LogTag.DEFAULT
                        );
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                workManagerAvailable = false;

            } catch (Exception e) {
                // A missing class surfaces as ClassNotFoundException; everything else is unexpected.
                if (e instanceof ClassNotFoundException) {
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.Companion.logInternal(
                                    "[DETECTOR] WorkManager class not found on classpath",
                                    Verbose.LogLevel.WARNING,
                                    Verbose.LogTag.DEFAULT
                            );
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                } else if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.Companion.logInternal(
                                "[DETECTOR] Unexpected error checking WorkManager: " + e.getMessage(),
                                Verbose.LogLevel.WARNING,
                                Verbose.LogTag.DEFAULT
                        );
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                // Every caught failure caches false, so WorkManager becoming usable later in the
                // process is not noticed. Errors other than NoClassDefFoundError are not caught;
                // they propagate and leave the cache null for the next call.
                workManagerAvailable = false;
            }

            return workManagerAvailable;
        }
    }

    /**
     * Builds a placeholder frame with no bitmap, which drawFrame paints black. Bit 0x10 of
     * defaultFlags discards elapsedRealtimeNanos and bit 0x40 discards systemTimeMillis, as if
     * they were not passed; with flags 0x50 both are discarded. The timestamp then falls back to
     * SystemClock.elapsedRealtimeNanos(). The duration falls back to the time since
     * ScreenTracker.startTime, or to 0 when that start is not positive.
     */
    public static CapturedFrame createBlackFrame(Long elapsedRealtimeNanos, Long systemTimeMillis, int defaultFlags) {
        // Each frame takes a fresh id from the shared counter, and its screen context reuses that
        // same id.
        long id = CapturedFrame.idCounter.incrementAndGet();
        Long elapsedRealtimeNs = (defaultFlags & 0x10) != 0 ? null : elapsedRealtimeNanos;
        Long systemTimeMs = (defaultFlags & 0x40) != 0 ? null : systemTimeMillis;
        long timestampNs = elapsedRealtimeNs != null ? elapsedRealtimeNs : SystemClock.elapsedRealtimeNanos();
        long currentTimeMs = System.currentTimeMillis();
        long trackerStart = ScreenTracker.startTime;
        long startTimeMs = trackerStart > 0L ? trackerStart : currentTimeMs;
        long recordingDurationMs = systemTimeMs != null ? systemTimeMs :
                (trackerStart > 0L ? SystemClock.elapsedRealtime() - trackerStart : 0L);

        ScreenInfo screenInfo = new ScreenInfo(
            "unknown",
            0,
            false,
            false,
            false,
            false,
            TagMode.AUTO,
            System.currentTimeMillis(),
            true
        );

        ScreenContext emptyContext = new ScreenContext(
            id,
            screenInfo,
            Fl.w_2.a,
            timestampNs,
            timestampNs,
            startTimeMs
        );

        return new CapturedFrame(
            id,
            null,
            0,
            1,
            timestampNs,
            currentTimeMs,
            recordingDurationMs,
            emptyContext,
            FrameState.READY_FOR_ENCODING,
            "BlackFrame",
            0L,
            null,
            null
        );
    }

    /**
     * Writes value as an unsigned exp-Golomb code. It finds the prefix length p whose range 2^p-1
     * to 2^(p+1)-2 holds value, then writes p zero bits, a 1, and value minus (2^p-1) in p bits.
     * For value 4, the ranges 0 and 1-2 miss and 3-6 matches at p=2, giving 00 1 01, i.e. 00101.
     * Prefix lengths stop at 14.
     */
    public static void writeExpGolomb(ExpGolombWriter writer, int value) {
        boolean found = false;
        int selectedPrefix = 0;
        int cumulative = 0;
        int prefix = 0;

        while (prefix < 15) {
            int nextCumulative = cumulative + (1 << prefix);
            if (value < nextCumulative) {
                selectedPrefix = prefix;
                found = true;
                break;
            }
            cumulative = nextCumulative;
            ++prefix;
        }

        if (!found) {
            selectedPrefix = 0;
        }

        writer.writeBits(0, selectedPrefix);
        writer.writeBit(1);
        writer.writeBits(value - cumulative, selectedPrefix);
    }

    /**
     * Maps the unsigned code k to a signed value: odd k gives (k+1)/2 and even k gives -k/2, so
     * 0,1,2,3,4 become 0,1,-1,2,-2. The factor signBit*2-1 is +1 for odd k and -1 for even k.
     */
    public static int readSignedExpGolomb(BitReader reader) {
        int unsignedVal = readExpGolomb(reader);
        int signBit = unsignedVal & 1;
        return ((unsignedVal >> 1) + signBit) * ((signBit << 1) - 1);
    }

    // Counts leading zero bits (at most 31), then reads that many bits as the offset.
    public static int readExpGolomb(BitReader reader) {
        int leadingZeros;
        // The loop condition consumes the terminating 1 bit, so the following readBits starts
        // right after it.
        for (leadingZeros = 0; reader.readBit() == 0 && leadingZeros < 31; leadingZeros++) {
        }

        if (leadingZeros > 0) {
            // Returns 2^n-1 plus the n bits read, computed in long before narrowing to int. For
            // the bits 00101, n=2 and the bits 01 give 3+1=4, which undoes writeExpGolomb.
            return (int) ((long) ((1 << leadingZeros) - 1) + reader.readBits(leadingZeros));
        }

        return 0;
    }

    /**
     * Returns true only when a is non-null and equal to b; two nulls compare as false.
     */
    public static boolean equalsNullSafe(String a, String b) {
        return a != null && a.equals(b);
    }

    /**
     * Converts a bitmap into an RGB Picture of the same size. Pixels are read as packed ARGB ints
     * in row order and written interleaved as three ints per pixel into plane 0, dropping alpha.
     * For 0xFF336699 the plane receives 51, 102, 153.
     */
    public static Picture convertBitmapToRgb(Bitmap bitmap) {
        Picture cvtData =
                Picture.create(
                        Integer.parseInt(String.valueOf(bitmap.getWidth())), Integer.parseInt(String.valueOf(bitmap.getHeight())), ColorFormat.RGB
                );

        int[] rgbData = ((int[][]) cvtData.data)[0];
        int[] argbData = new int[bitmap.getWidth() * bitmap.getHeight()];

        bitmap.getPixels(argbData, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        int argbSourceIndex = 0;
        int rgbIndex = 0;

        for (int y = 0; y < bitmap.getHeight(); ++y) {
            for (int x = 0; x < bitmap.getWidth(); ++x) {
                int pixel = argbData[argbSourceIndex];
                rgbData[rgbIndex++] = pixel >> 16 & 0xFF;
                rgbData[rgbIndex++] = pixel >> 8 & 0xFF;
                rgbData[rgbIndex++] = pixel & 0xFF;

                argbSourceIndex++;
            }
        }
        return cvtData;
    }

    /**
     * Writes the low count bits of value, most significant bit first, one bit per call; value 5
     * with count 4 writes 0,1,0,1.
     */
    public static void writeBits(ExpGolombWriter cvtData, long value, int count) {
        for (int i = 0; i < count; ++i) {
            int shift = count - i - 1;
            cvtData.writeBit((int) (value >> shift) & 0x1);
        }
    }

    public static final void validatePayload(String jsonPayload) {}
}
