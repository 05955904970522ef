/*
 * Packs many unrelated behaviours into one class, chosen by the kind value each constructor sets;
 * what first, second, third and flag hold depends on that kind. Kinds 0, 2 and 5 act as disk-cache
 * editors that record which files were written and pass the outcome back to the owning cache. Kind
 * 6 wraps an ExtractorOutput so type 3 tracks go through subtitle transcoding, and kind 11 owns an
 * EGL display and context from creation to release. Kinds 14 and 15 turn JSON into intent objects,
 * and the default (int, byte) kinds hold back new tasks while one is in flight, through enqueue
 * and drainQueue. Each method casts the slots to the types its own constructor stored, so it only
 * works on instances of that kind.
 */
package app.gl;

import A3.ExtractorOutput;

import De.FaultHidingOutputStream;
import De.DiskCacheEntry;
import De.DiskLruCache;

import Fl.p_2;

import K.GeneratedCodeHelpers;

import K1.HandlerExecutor;

import Q8.S;

import Ul.l;

import X3.SubtitleParserFactory;
import X3.SubtitleTranscodingTrackOutput;

import Y2.Clock;
import Y2.HandlerWrapper;

import Zd.QueuedTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.Spatializer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.util.SparseArray;

import androidx.media3.extractor.SeekMap;

import ao.Sink;
import ao.OkioLogger;

import app.dispatch5.ReceiverUnregisterTask;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2;

import app.core2.SerialQueueTask;

import app.account.ui.Ranges;
import app.account.ui.OkioSinks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.consent.SharedPreferencesProvider;

import n9.o_2;

import org.json.JSONArray;
import org.json.JSONObject;

import q.UserMetadata;

import sh.PaymentIntent;
import sh.SetupIntent;
import sh.PaymentMode;
import sh.SetupMode;
import sh.PaymentCaptureMethod;

import uk.StringCodec;

/**
 * ExtractorOutput's y, r and D serve kind 6, and w serves kinds 14 and 15; no other method is tied
 * to an interface.
 */
public final class MultiStateHolder implements ExtractorOutput, Ef.b_2 {
    // Selects which of the merged behaviours this instance implements.
    public final int kind;
    /**
     * Holds the cache entry for kinds 0, 2 and 5, the EGL display for kind 11, the wrapped output
     * for kind 6, the queue lock for the default queue kinds, the counters for kind 18, and the
     * intent id for kinds 14 and 15.
     */
    public Object first;

    /**
     * Holds the per-file written flags for the cache kinds, the EGL context for kind 11, the task
     * queue for the queue kinds, the previous active states for kind 18, and the last reported
     * lifecycle state for kind 17.
     */
    public Object second;

    /**
     * Holds the owning cache for the editor kinds, the chosen EGLConfig for kind 11, the per-id
     * wrapper cache for kind 6, and the clock-built handler for kind 10.
     */
    public Object third;

    /**
     * Marks the editor as finished for kind 2, a task in flight for the queue kinds, pending
     * changes for kind 18, the live mode for kinds 14 and 15, and a loaded cache for kind 12.
     */
    public boolean flag;

    /** Kind 16: the cipher last initialised with the stored key; flag says encryption is on. */
    public Object cipher;

    public MultiStateHolder(Context context, Looper shortTimeoutLooper, Looper reconnectLooper, c3.B_2 listener, Clock clock) {
        this.kind = 10;
        this.first = context.getApplicationContext();
        // The handler the clock builds on the short-timeout looper is what cancelPendingCallbacks
        // later casts to HandlerWrapper and posts to.
        this.third = clock.a(shortTimeoutLooper, null);
        this.second = new c3.b_2(this, clock.a(reconnectLooper, null), listener);
    }

    public MultiStateHolder(lk.b_2 messenger) {
        this.kind = 17;
        // first and second start null, so the first updateLifecycleState call with a non-null
        // state always gets past both early returns and reports it.
        u5.c_2 channel = new u5.c_2(messenger, "flutter/lifecycle", StringCodec.b, null);
        this.first = null;
        this.second = null;
        this.third = channel;
        this.flag = true;
    }

    public MultiStateHolder(ExtractorOutput output, SubtitleParserFactory patRetriever) {
        this.kind = 6;
        this.first = output;
        this.second = patRetriever;
        // Keyed by track id; y fills it lazily with one transcoding wrapper per type 3 track.
        this.third = new SparseArray<>();
    }

    public MultiStateHolder(DiskLruCache diskLruCache, DiskCacheEntry entry) {
        this.kind = 0;
        this.third = diskLruCache;
        this.first = entry;
        // Holds one written flag per file index, sized by diskLruCache.g, and stays null when
        // entry.c is true; openOutputStream only indexes it when entry.c is false, so the null is
        // never read.
        this.second = entry.c ? null : new boolean[diskLruCache.g];
    }

    public MultiStateHolder(Nn.g_2 diskEditor, Nn.d_2 entry) {
        this.kind = 2;
        this.third = diskEditor;
        this.first = entry;
        // Same scheme as kind 0 but with a fixed two slots; openSink only indexes it when entry.e
        // is false.
        this.second = entry.e ? null : new boolean[2];
    }

    public MultiStateHolder(W8.d_2 diskLruCache, W8.c_2 entry) {
        this.kind = 5;
        this.third = diskLruCache;
        this.first = entry;
        // Sized by diskLruCache.g and left null when entry.e is true; getOutputFile only writes
        // slot 0, and only when entry.e is false.
        this.second = entry.e ? null : new boolean[diskLruCache.g];
    }

    public MultiStateHolder(Context context, R7.l videoDecoderFactory, n6.j_2 mediaDurationExtractor) {
        this.kind = 3;
        this.flag = false;
        this.first = context;
        this.second = videoDecoderFactory;
        this.third = mediaDurationExtractor;
    }

    public MultiStateHolder(EGLContext sharedContext, int flags) {
        this.kind = 11;
        this.first = EGL14.EGL_NO_DISPLAY;
        this.second = EGL14.EGL_NO_CONTEXT;
        this.third = null;
        this.flag = false;
        if (!(this.first == EGL14.EGL_NO_DISPLAY)) {
            throw new RuntimeException("EGL already set up");
        }
        if (sharedContext == null) {
            sharedContext = EGL14.EGL_NO_CONTEXT;
        }
        // Display 0 is EGL_DEFAULT_DISPLAY.
        EGLDisplay display = EGL14.eglGetDisplay(0);
        this.first = display;
        if (!(display != EGL14.EGL_NO_DISPLAY)) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // The major version lands in version[0] and the minor in version[1].
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            this.first = null;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // Try an OpenGL ES 3 context first and fall back to ES 2.
        EGLConfig config = chooseEglConfig(flags, 3);
        if (config != null) {
            // 12440 = EGL_CONTEXT_CLIENT_VERSION, 12344 = EGL_NONE
            int[] attributes = {12440, 3, 12344};
            EGLContext context = EGL14.eglCreateContext((EGLDisplay) this.first, config, sharedContext, attributes, 0);
            // 12288 is EGL_SUCCESS; config and context are stored only on success, so a failed ES3
            // attempt leaves second at EGL_NO_CONTEXT and sends control into the ES2 branch below.
            if (EGL14.eglGetError() == 12288) {
                this.third = config;
                this.second = context;
            }
        }
        // Also reached when chooseEglConfig returned null for version 3, because second was never
        // changed from EGL_NO_CONTEXT.
        if (!(this.second != EGL14.EGL_NO_CONTEXT)) {
            EGLConfig fallbackConfig = chooseEglConfig(flags, 2);
            if (fallbackConfig == null) {
                throw new RuntimeException("Unable to find a suitable EGLConfig");
            }
            int[] fallbackAttributes = {12440, 2, 12344};
            EGLContext fallbackContext = EGL14.eglCreateContext((EGLDisplay) this.first, fallbackConfig, sharedContext, fallbackAttributes, 0);
            // Unlike the ES3 attempt, a failure here throws instead of falling back, since no
            // lower version is tried.
            checkEglError("eglCreateContext");
            this.third = fallbackConfig;
            this.second = fallbackContext;
        }
        int[] clientVersion = new int[1];
        // Reads back the client version actually granted (3 or 2) only so it can be logged.
        EGL14.eglQueryContext((EGLDisplay) this.first, (EGLContext) this.second, 12440, clientVersion, 0);
        k7.b_2.b("EGL_CONTEXT_CLIENT_VERSION %d", new Object[]{clientVersion[0]});
    }

    public MultiStateHolder(Context context, v3.q_2 options, Boolean force) {
        this.kind = 19;
        // With no context or no AudioManager, or when force is true, all slots stay null and flag
        // is false.
        AudioManager audioManager = context == null ? null : W2.c_2.b(context);
        if (audioManager == null || (force != null && force.booleanValue())) {
            this.first = null;
            this.flag = false;
            this.second = null;
            this.third = null;
            return;
        }
        Spatializer spatializer = audioManager.getSpatializer();
        this.first = spatializer;
        // A nonzero immersive audio level means the device can spatialize.
        this.flag = spatializer.getImmersiveAudioLevel() != 0;
        v3.l spatializerStateListener = new v3.l(options);
        this.third = spatializerStateListener;
        Looper looper = Looper.myLooper();
        Y2.a_2.j(looper);
        Handler handler = new Handler(looper);
        this.second = handler;
        // State-change callbacks are delivered through a Handler on the constructing thread's
        // looper, so the listener runs on that thread.
        spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 1), spatializerStateListener);
    }

    public MultiStateHolder(Class workerClass) {
        this.kind = 7;
        UUID uuid = UUID.randomUUID();
        this.first = uuid;
        // The same random id goes into the work spec below and later into the built request.
        String id = ((UUID) this.first).toString();
        String name = workerClass.getName();
        this.second = new h5.q_2(id, null, name, null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, 8388602);
        // The tag set starts with the worker class name; addTag adds to this same set.
        this.third = Fl.K_2.m(new String[]{workerClass.getName()});
    }

    public MultiStateHolder(Ha.i_2 trackerHolder, o_2 editorFragment) {
        this.kind = 13;
        this.third = new f5.g_2(this, 2);
        this.second = trackerHolder;
        this.first = editorFragment;
    }

    public MultiStateHolder(UserMetadata listener, boolean isTriggerTimeTracker) {
        this.kind = 4;
        this.third = listener;
        this.second = new AtomicReference<>(null);
        this.flag = isTriggerTimeTracker;
        // The reference's mark is set by tryInsertEntry after an insert changes the store; the
        // store is built with 8192 when isTriggerTimeTracker is true and with 1024 otherwise.
        this.first = new AtomicMarkableReference<>(new Tc.e_2(isTriggerTimeTracker ? 8192 : 1024), false);
    }

    public MultiStateHolder(int size) {
        this.kind = 18;
        this.first = new long[size];
        this.second = new boolean[size];
        // All three arrays share one length, so computeChangedFlags can walk them with one index.
        this.third = new int[size];
    }

    // The byte parameter only tells this constructor apart from MultiStateHolder(int).
    public MultiStateHolder(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            case 9:
                // No method here reads the two lists kind 9 creates.
                this.first = new Object();
                this.second = new ArrayList<>();
                this.third = new ArrayList<>();
                this.flag = true;
                return;
            case 16:
                try {
                    // flag records whether the keystore loaded; third is assigned before load, so
                    // it is set even when flag ends false.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.third = keyStore;
                    keyStore.load(null);
                    this.flag = true;
                } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException e) {
                    this.flag = false;
                }
                return;
            default:
                // first is only a lock for enqueue and drainQueue, and second is their FIFO of
                // waiting tasks.
                this.first = new Object();
                this.second = new ArrayDeque<>();
                this.third = new AtomicReference<>();
                return;
        }
    }

    public MultiStateHolder(String id, SetupMode setupMode, boolean liveMode, Tl.a_2 timeProvider) {
        this.kind = 15;
        this.first = id;
        this.second = setupMode;
        this.flag = liveMode;
        // The time provider is read on each parse, not here, so every parsed intent gets the time
        // of parsing.
        this.third = timeProvider;
    }

    public MultiStateHolder(String id, PaymentMode paymentMode, boolean liveMode, Tl.a_2 timeProvider) {
        this.kind = 14;
        this.first = id;
        this.second = paymentMode;
        this.flag = liveMode;
        this.third = timeProvider;
    }

    public MultiStateHolder(AssetManager assetManager, File file, boolean enabled) {
        this.kind = 1;
        this.first = assetManager;
        this.second = file;
        this.flag = enabled;
        // Creates the bnb-resources directory under the given file's path when it does not exist
        // yet.
        File resourcesDir = new File(GeneratedCodeHelpers.j(file.getPath(), File.separator, "bnb-resources"));
        if (!resourcesDir.exists()) {
            resourcesDir.mkdirs();
        }
        this.third = resourcesDir;
        new File(resourcesDir, "android_nn").getPath();
    }

    public MultiStateHolder(SharedPreferencesProvider captureOptions, String key) {
        this.kind = 12;
        this.third = captureOptions;
        // The key goes through Ka.B_2.d before it is stored; getStoredValue and saveValue both use
        // it as the preferences key.
        Ka.B_2.d(key);
        this.first = key;
    }

    /**
     * Reuses the key stored under the fixed alias when the keystore has it; otherwise generates an
     * AES key for GCM with no padding under that alias, and since AndroidKeyStore persists
     * generated keys, later calls find it. With third null it always generates.
     */
    public SecretKey getOrCreateSecretKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException {
        KeyStore keyStore = (KeyStore) this.third;
        if (keyStore != null && keyStore.containsAlias("fldsjfodasjifudslfjdsaofshaufihadsf")) {
            KeyStore.Entry entry = keyStore.getEntry("fldsjfodasjifudslfjdsaofshaufihadsf", null);
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // 3 = PURPOSE_ENCRYPT | PURPOSE_DECRYPT
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("fldsjfodasjifudslfjdsaofshaufihadsf", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
        keyGenerator.init(keyGenParameterSpec);
        return keyGenerator.generateKey();
    }

    /**
     * Kind 2 only; does nothing unless l.a accepts the entry's current editor g and this instance,
     * then either passes this editor to diskEditor.c with false when diskEditor.j is set or sets
     * entry.f.
     */
    public void markSuccess() {
        Nn.d_2 entry = (Nn.d_2) this.first;
        if (!l.a(entry.g, this)) {
            return;
        }
        Nn.g_2 diskEditor = (Nn.g_2) this.third;
        if (diskEditor.j) {
            diskEditor.c(this, false);
        } else {
            entry.f = true;
        }
    }

    public void commit() {
        Nn.g_2 diskEditor = (Nn.g_2) this.third;
        // Locked on the editor's owner, the same lock openSink and finishEdit take, so these steps
        // cannot interleave for one cache.
        synchronized (diskEditor) {
            if (this.flag) {
                // Each kind 2 editor can be committed or finished only once; a second call throws
                // with "Check failed."
                throw new IllegalStateException("Check failed.");
            }
            if (l.a(((Nn.d_2) this.first).g, this)) {
                // Passes true only while l.a accepts this editor as the entry's current one; flag
                // is set either way.
                diskEditor.c(this, true);
            }
            this.flag = true;
        }
    }

    /**
     * Kind 0 finishes through DiskLruCache, kind 2 through Nn.g_2, and any other kind through W8.d_2.
     */
    public void finishEdit() {
        switch (this.kind) {
            case 0:
                DiskLruCache.a((DiskLruCache) this.third, this, false);
                return;
            default:
                W8.d_2.a((W8.d_2) this.third, this, false);
                return;
            // Mirrors commit but passes false to diskEditor.c, and also sets flag, so later
            // commit, openSink or finishEdit calls throw.
            case 2:
                Nn.g_2 diskEditor = (Nn.g_2) this.third;
                synchronized (diskEditor) {
                    if (this.flag) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (l.a(((Nn.d_2) this.first).g, this)) {
                        diskEditor.c(this, false);
                    }
                    this.flag = true;
                }
                return;
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 11:
                try {
                    if ((EGLDisplay) this.first != EGL14.EGL_NO_DISPLAY) {
                        k7.b_2.e("finalize: mEGLDisplay != EGL_NO_DISPLAY in EglCore");
                        releaseEglResources();
                    }
                } finally {
                    super.finalize();
                }
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Kind 2 only: marks the index as written unless entry.e is set and opens that file truncated
     * (false means no append). If the file cannot be opened, the parent directories are made and
     * the open is retried once; a second failure, or a check on an editor that l.a rejects, yields
     * a new ao.e_2 instead of a file sink.
     */
    public Sink openSink(int index) {
        Nn.g_2 diskEditor = (Nn.g_2) this.third;
        ao.e_2 blackholeSink;
        synchronized (diskEditor) {
            if (this.flag) {
                throw new IllegalStateException("Check failed.");
            }
            // A non-null index must be valid for both the two-slot written array and the entry's
            // file list d.
            if (l.a(((Nn.d_2) this.first).g, this)) {
                if (!((Nn.d_2) this.first).e) {
                    boolean[] written = (boolean[]) this.second;
                    written[index] = true;
                }
                File file = ((Nn.d_2) this.first).d.get(index);
                ao.b_2 sink;
                try {
                    try {
                        Logger logger = OkioLogger.a;
                        sink = OkioSinks.d(new FileOutputStream(file, false));
                    } catch (FileNotFoundException e) {
                        file.getParentFile().mkdirs();
                        Logger logger = OkioLogger.a;
                        sink = OkioSinks.d(new FileOutputStream(file, false));
                    }
                } catch (FileNotFoundException e) {
                    return new ao.e_2();
                }
                // The file sink is wrapped in Nn.h_2 together with a B0.l callback that captures
                // the owner and this editor.
                return new Nn.h_2(sink, new B0.l(diskEditor, this, 21));
            }
            blackholeSink = new ao.e_2();
        }
        return blackholeSink;
    }

    @Override
    public A3.M_2 y(int id, int type) {
        SparseArray outputs = (SparseArray) this.third;
        ExtractorOutput output = (ExtractorOutput) this.first;
        // Only type 3 outputs are wrapped. Each id gets one cached SubtitleTranscodingTrackOutput, so repeated calls for the
        // same id return the same wrapper. Any other type sets flag.
        if (type != 3) {
            // Sets flag so r knows at least one non-subtitle track was requested; the call then
            // passes straight to the wrapped output with no caching.
            this.flag = true;
            return output.y(id, type);
        }
        SubtitleTranscodingTrackOutput existing = (SubtitleTranscodingTrackOutput) outputs.get(id);
        if (existing != null) {
            return existing;
        }
        SubtitleTranscodingTrackOutput created = new SubtitleTranscodingTrackOutput(output.y(id, type), (SubtitleParserFactory) this.second);
        outputs.put(id, created);
        return created;
    }

    @Override
    public void r() {
        SparseArray outputs = (SparseArray) this.third;
        ((ExtractorOutput) this.first).r();
        if (this.flag) {
            for (int i = 0; i < outputs.size(); i++) {
                ((SubtitleTranscodingTrackOutput) outputs.valueAt(i)).i = true;
            }
        }
    }

    @Override
    public void D(SeekMap decoderDiscarded) {
        ((ExtractorOutput) this.first).D(decoderDiscarded);
    }

    /**
     * Kind 14. Both type lists are lowercased with Locale.ROOT so results do not depend on the
     * device locale; for example ["CARD","Bank_Account"] becomes ["card","bank_account"]. A
     * missing link_funding_sources array falls back to Fl.w_2.a, and any checked exception, such
     * as a JSONException from getString, is rethrown unchanged through rethrowUnchecked.
     */
    public PaymentIntent parseCardIntent(JSONObject json) {
        try {
            PaymentMode paymentMode = (PaymentMode) this.second;
            List paymentMethodTypes = Ef.a_2.a(json.optJSONArray("payment_method_types"));
            Iterable unactivatedTypes = (Iterable) Ef.a_2.a(json.optJSONArray("unactivated_payment_method_types"));
            ArrayList unactivatedLowerCase = new ArrayList<>(p_2.e(unactivatedTypes, 10));
            for (String type : (Iterable<String>) unactivatedTypes) {
                unactivatedLowerCase.add(type.toLowerCase(Locale.ROOT));
            }
            JSONArray fundingArray = json.optJSONArray("link_funding_sources");
            Object fundingSources;
            if (fundingArray != null) {
                kotlin.ranges.IntProgression indices = Ranges.i(0, fundingArray.length());
                ArrayList sources = new ArrayList<>(p_2.e(indices, 10));
                fundingSources = sources;
                am.IntProgressionIterator iterator = new am.IntProgressionIterator(indices);
                // Reads each funding source by index from 0 up to the array length, in array
                // order.
                while (iterator.c) {
                    sources.add(fundingArray.getString(iterator.nextInt()));
                }
            } else {
                fundingSources = Fl.w_2.a;
            }
            Iterable fundingIterable = (Iterable) fundingSources;
            ArrayList fundingLowerCase = new ArrayList<>(p_2.e(fundingIterable, 10));
            for (String source : (Iterable<String>) fundingIterable) {
                fundingLowerCase.add(source.toLowerCase(Locale.ROOT));
            }
            String countryCode = l0_2.m("country_code", json);
            PaymentCaptureMethod captureMethod;
            // Maps the mode's capture method onto the intent's enum by name; an unmatched value
            // throws NoWhenBranchMatchedException.
            switch (paymentMode.d) {
                case Automatic:
                    captureMethod = PaymentCaptureMethod.Automatic;
                    break;
                case AutomaticAsync:
                    captureMethod = PaymentCaptureMethod.AutomaticAsync;
                    break;
                case Manual:
                    captureMethod = PaymentCaptureMethod.Manual;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            String id = (String) this.first;
            boolean liveMode = this.flag;
            // The time comes from the provider in third at parse time.
            long time = ((Number) ((Tl.a_2) this.third).d()).longValue();
            return new PaymentIntent(id, paymentMethodTypes, Long.valueOf(paymentMode.a), captureMethod, countryCode, time, paymentMode.b, liveMode, paymentMode.c, unactivatedLowerCase, fundingLowerCase, paymentMode.e, 5105816);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same list parsing as parseCardIntent, without a capture method, and builds a SetupIntent
     * from the id, time, country code, live flag, setupMode.b and the lowercased lists.
     */
    public SetupIntent parsePaymentIntent(JSONObject json) {
        try {
            List paymentMethodTypes = Ef.a_2.a(json.optJSONArray("payment_method_types"));
            Iterable unactivatedTypes = (Iterable) Ef.a_2.a(json.optJSONArray("unactivated_payment_method_types"));
            ArrayList unactivatedLowerCase = new ArrayList<>(p_2.e(unactivatedTypes, 10));
            for (String type : (Iterable<String>) unactivatedTypes) {
                unactivatedLowerCase.add(type.toLowerCase(Locale.ROOT));
            }
            JSONArray fundingArray = json.optJSONArray("link_funding_sources");
            Object fundingSources;
            if (fundingArray != null) {
                kotlin.ranges.IntProgression indices = Ranges.i(0, fundingArray.length());
                ArrayList sources = new ArrayList<>(p_2.e(indices, 10));
                fundingSources = sources;
                am.IntProgressionIterator iterator = new am.IntProgressionIterator(indices);
                while (iterator.c) {
                    sources.add(fundingArray.getString(iterator.nextInt()));
                }
            } else {
                fundingSources = Fl.w_2.a;
            }
            Iterable fundingIterable = (Iterable) fundingSources;
            ArrayList fundingLowerCase = new ArrayList<>(p_2.e(fundingIterable, 10));
            for (String source : (Iterable<String>) fundingIterable) {
                fundingLowerCase.add(source.toLowerCase(Locale.ROOT));
            }
            String countryCode = l0_2.m("country_code", json);
            String id = (String) this.first;
            boolean liveMode = this.flag;
            long time = ((Number) ((Tl.a_2) this.third).d()).longValue();
            return new SetupIntent(id, time, countryCode, liveMode, paymentMethodTypes, ((SetupMode) this.second).b, unactivatedLowerCase, fundingLowerCase);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Df.i_2 w(JSONObject json) {
        switch (this.kind) {
            case 14:
                return parseCardIntent(json);
            default:
                return parsePaymentIntent(json);
        }
    }

    /**
     * Kind 17. Returns early when both state and focus match the last call; a null state with no
     * previous state only records focus. Ordinal 1 is reported as RESUMED with focus and INACTIVE
     * without; ordinals 0, 2, 3 and 4 pass through, and any other ordinal maps to null.
     */
    public void updateLifecycleState(tk.a_2 state, boolean hasFocus) {
        tk.a_2 current = (tk.a_2) this.first;
        if (current == state && hasFocus == this.flag) {
            return;
        }
        if (state == null && current == null) {
            this.flag = hasFocus;
            return;
        }
        int ordinal = state.ordinal();
        tk.a_2 reportedState;
        if (ordinal != 0) {
            if (ordinal == 1) {
                reportedState = hasFocus ? tk.a_2.RESUMED : tk.a_2.INACTIVE;
            } else if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                reportedState = null;
            } else {
                reportedState = state;
            }
        } else {
            reportedState = state;
        }
        this.first = state;
        this.flag = hasFocus;
        // Sends only when the reported state differs from the last one sent: ordinal 1 without
        // focus sends "AppLifecycleState.inactive", and the same state later with focus sends
        // "AppLifecycleState.resumed".
        if (reportedState != (tk.a_2) this.second) {
            String message = "AppLifecycleState." + reportedState.name().toLowerCase(Locale.ROOT);
            ((u5.c_2) this.third).E(message, null);
            this.second = reportedState;
        }
    }

    /**
     * Reads and clears the pending EGL error; for example, error 12291 throws "op: EGL error:
     * 0x3003" when operation is "op".
     */
    public static void checkEglError(String operation) {
        int error = EGL14.eglGetError();
        // 12288 = EGL_SUCCESS
        if (error != 12288) {
            throw new RuntimeException(GeneratedCodeHelpers.p(operation, ": EGL error: 0x").append(Integer.toHexString(error)).toString());
        }
    }

    public EGLConfig chooseEglConfig(int flags, int version) {
        EGLConfig[] configs = new EGLConfig[1];
        // RGBA8888 without alpha mask; the renderable type is ES3 | ES2 for version 3, ES2 otherwise.
        int[] attributes = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12352, version >= 3 ? 64 | 4 : 4, 12344, 0, 12344};
        // Bit 0 of flags asks for a config a recorder can use.
        if ((flags & 1) != 0) {
            // EGL_RECORDABLE_ANDROID
            attributes[12] = 12610;
            attributes[13] = 1;
        }
        if (!EGL14.eglChooseConfig((EGLDisplay) this.first, attributes, 0, configs, 0, 1, new int[1], 0)) {
            k7.b_2.e("unable to find RGB8888 / %s EGLConfig", Integer.valueOf(version));
            return null;
        }
        // When the call succeeds with no matching config, configs[0] stays null, which the
        // constructor handles like a failed search.
        return configs[0];
    }

    /**
     * Wraps the runnable in a SerialQueueTask tied to this holder; if the executor rejects it,
     * drainQueue moves on to the next queued task so the queue does not stall, and the rejected
     * task is not retried here.
     */
    public void runOnExecutor(Runnable runnable, Executor executor) {
        SerialQueueTask task = new SerialQueueTask(this, runnable, 8);
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            drainQueue();
        }
    }

    /**
     * Clears flag when the queue is empty, so the next enqueue runs directly; otherwise it removes
     * the head under the lock and submits it after releasing the lock, and a rejected submit calls
     * drainQueue again for the following task.
     */
    public void drainQueue() {
        QueuedTask next;
        synchronized (this.first) {
            if (((ArrayDeque) this.second).isEmpty()) {
                this.flag = false;
                return;
            }
            next = (QueuedTask) ((ArrayDeque) this.second).remove();
        }
        runOnExecutor(next.b, next.a);
    }

    /**
     * Kind 4. Returns false without scheduling anything when the store's b call reports no change;
     * otherwise it marks the reference and makes sure a single S task is handed to the
     * UserMetadata's queue.
     */
    public boolean tryInsertEntry(String key, String value) {
        synchronized (this) {
            if (!((Tc.e_2) ((AtomicMarkableReference) this.first).getReference()).b(key, value)) {
                return false;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) this.first;
            reference.set((Tc.e_2) reference.getReference(), true);
        }
        S task = new S(this, 9);
        AtomicReference pending = (AtomicReference) this.second;
        // Only one write task is queued at a time.
        while (!pending.compareAndSet(null, task)) {
            if (pending.get() != null) {
                return true;
            }
        }
        ((Sc.d_2) ((UserMetadata) this.third).b).b.a(task);
        return true;
    }

    public void releaseEglResources() {
        EGLDisplay display = (EGLDisplay) this.first;
        // When flag is set, the EGL calls are skipped but the fields below are still reset.
        if (display != EGL14.EGL_NO_DISPLAY && !this.flag) {
            EGLSurface surface = EGL14.EGL_NO_SURFACE;
            // Unbinds the context from this thread before destroying it, then releases the thread
            // and terminates the display.
            EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext((EGLDisplay) this.first, (EGLContext) this.second);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate((EGLDisplay) this.first);
        }
        // Resetting to EGL_NO_DISPLAY makes a second call, and finalize, skip the teardown.
        this.first = EGL14.EGL_NO_DISPLAY;
        this.second = EGL14.EGL_NO_CONTEXT;
        this.third = null;
    }

    /**
     * While flag shows a task in flight, new work is appended with its executor to the FIFO that
     * drainQueue takes from; otherwise flag is set under the lock and the runnable is submitted at
     * once, outside the lock.
     */
    public void enqueue(Runnable runnable, Executor executor) {
        synchronized (this.first) {
            if (this.flag) {
                ((ArrayDeque) this.second).add(new QueuedTask(runnable, executor));
                return;
            }
            this.flag = true;
        }
        runOnExecutor(runnable, executor);
    }

    /**
     * Kind 10. Only when flag is set does it post a ReceiverUnregisterTask through the handler's c
     * method and clear flag, so a second call does nothing.
     */
    public void cancelPendingCallbacks() {
        HandlerWrapper handler = (HandlerWrapper) this.third;
        if (!this.flag) {
            return;
        }
        handler.c(new ReceiverUnregisterTask(this, 2));
        this.flag = false;
    }

    /**
     * Kind 7. flag together with the constraints' c field rejects backoff. Expedited specs (q set)
     * accept none of the four constraint checks in hasConstraints and no positive initial delay g.
     */
    public Y4.u_2 build() {
        if (this.flag && ((h5.q_2) this.second).j.c) {
            throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
        }
        Y4.u_2 request = new Y4.u_2((UUID) this.first, (h5.q_2) this.second, (Set) this.third);
        Y4.e_2 constraints = ((h5.q_2) this.second).j;
        boolean hasConstraints = constraints.a() || constraints.d || constraints.b || constraints.c;
        h5.q_2 workSpec = (h5.q_2) this.second;
        if (workSpec.q) {
            if (hasConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            if (workSpec.g > 0L) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        // Give the builder a fresh id and its own copy of the spec for the next request.
        UUID uuid = UUID.randomUUID();
        this.first = uuid;
        String id = uuid.toString();
        h5.q_2 other = (h5.q_2) this.second;
        // The returned request keeps the old spec object, so later setInitialDelay calls change
        // only this new copy; the tag set in third is not replaced.
        this.second = new h5.q_2(id, other.b, other.c, other.d, new Y4.f_2(other.e), new Y4.f_2(other.f), other.g, other.h, other.i, new Y4.e_2(other.j), other.k, other.l_2, other.m_2, other.n, other.o, other.p, other.q, other.r, other.s, other.u, other.v, other.w, 524288);
        return request;
    }

    /**
     * The tag goes into the set handed to every later build.
     */
    public void addTag(String tag) {
        ((Set) this.third).add(tag);
    }

    /**
     * Binds no surfaces and EGL_NO_CONTEXT, which leaves the calling thread with no current
     * context; on failure the error code appears in decimal.
     */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent((EGLDisplay) this.first, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            throw new RuntimeException("eglMakeCurrent failed. Code " + EGL14.eglGetError());
        }
    }

    /**
     * Kind 12. The first call reads the preference and caches it, even when it is null; flag then
     * marks the cache as loaded, so later calls skip the read.
     */
    public String getStoredValue() {
        if (!this.flag) {
            this.flag = true;
            this.second = ((SharedPreferencesProvider) this.third).G1().getString((String) this.first, null);
        }
        return (String) this.second;
    }

    public void saveValue(String value) {
        SharedPreferences.Editor editor = ((SharedPreferencesProvider) this.third).G1().edit();
        editor.putString((String) this.first, value);
        // apply writes in the background, so second is updated right away and getStoredValue
        // returns the new value without waiting.
        editor.apply();
        this.second = value;
    }

    public void setInitialDelay(long delay) {
        // Converting milliseconds to milliseconds leaves the value as is, so delay is taken in
        // milliseconds.
        long millis = TimeUnit.MILLISECONDS.toMillis(delay);
        ((h5.q_2) this.second).g = millis;
        // Rejects delays where the current time plus the delay would overflow a long; a delay of
        // Long.MAX_VALUE minus 1000, for example, throws.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= ((h5.q_2) this.second).g) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
    }

    /**
     * Kind 5. Only the entry's current editor (entry.f) may call this; it marks slot 0 as written
     * unless entry.e is set, and makes the cache directory so the returned file can be created.
     */
    public File getOutputFile() {
        File file;
        synchronized ((W8.d_2) this.third) {
            W8.c_2 entry = (W8.c_2) this.first;
            if (entry.f != this) {
                throw new IllegalStateException();
            }
            if (!entry.e) {
                ((boolean[]) this.second)[0] = true;
            }
            file = entry.d[0];
            ((W8.d_2) this.third).a.mkdirs();
        }
        return file;
    }

    /**
     * Kind 0. Only the entry's current editor (entry.d) may call this; it marks the index as
     * written unless entry.c is set. If the file cannot be opened, the cache directory is made and
     * the open is retried once; a second failure returns the shared DiskLruCache.x stream.
     */
    public OutputStream openOutputStream(int index) {
        FaultHidingOutputStream stream;
        synchronized ((DiskLruCache) this.third) {
            DiskCacheEntry entry = (DiskCacheEntry) this.first;
            if (entry.d != this) {
                throw new IllegalStateException();
            }
            if (!entry.c) {
                ((boolean[]) this.second)[index] = true;
            }
            File file = entry.b(index);
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                ((DiskLruCache) this.third).a.mkdirs();
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException e2) {
                    return DiskLruCache.x;
                }
            }
            // The file stream is wrapped in FaultHidingOutputStream with this editor.
            stream = new FaultHidingOutputStream(this, fileOutputStream);
        }
        return stream;
    }

    /**
     * Kind 18. Returns null when flag is false. Otherwise each index gets 1 if its count turned
     * positive, 2 if it dropped to zero, and 0 if unchanged; for example, counts [2,0,0] with
     * previous [false,true,false] give [1,2,0]. The states are then saved and flag cleared.
     */
    public int[] computeChangedFlags() {
        synchronized (this) {
            if (!this.flag) {
                return null;
            }
            long[] counts = (long[]) this.first;
            int length = counts.length;
            int i = 0;
            int index = 0;
            while (i < length) {
                long count = counts[i];
                int nextIndex = index + 1;
                boolean active = count > 0;
                boolean[] previousStates = (boolean[]) this.second;
                if (active != previousStates[index]) {
                    // 1 = became active, 2 = became inactive
                    ((int[]) this.third)[index] = !active ? 2 : 1;
                } else {
                    ((int[]) this.third)[index] = 0;
                }
                previousStates[index] = active;
                i++;
                index = nextIndex;
            }
            this.flag = false;
            // A clone is returned so callers cannot change the array reused on the next call.
            return ((int[]) this.third).clone();
        }
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the Throwable propagates as it is; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
