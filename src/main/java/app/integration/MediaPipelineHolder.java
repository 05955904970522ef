/*
 * Bundles many unrelated components into one class whose integer kind, set by each constructor,
 * decides what the three untyped slots primary, secondary and tertiary hold. Most methods cast
 * those slots to the types their role needs, so a method works only on an instance built by the
 * matching constructor. Roles include an AES cipher whose key is wrapped with an AndroidKeyStore
 * public key and kept in SharedPreferences, a named value list printed by toString, PCM batch
 * trimming, a line tokenizer, a binder request, audio and video profile resolution, subtitle cue
 * lookup, audio processor chaining, key event routing to a text input, image decoding and type
 * detection, and class-keyed object encoding. Within one kind some methods depend on each other:
 * hasProfiles and getProfiles go through resolveFilteredProfiles or resolveHdrProfiles, nextToken
 * through hasNextToken, handleEvent through redispatchEvent, and consume needs prepare to have run
 * first.
 */
package app.integration;

import captions.AudioProfileBuilder;

import profiles.AudioCapability;
import profiles.EncoderProfile;
import profiles.ImmutableProfileGroup;
import profiles.LogUtils;
import profiles.ProfileGroup;
import profiles.SessionStateValue;

import app.bridge3.BridgeAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.core2.GooglePayHelpers;

import app.core3.Rational2;

import app.core4.ComponentHost;
import app.core4.TaggedHolder;

import app.effect.internal.BillingDetailsMapper;
import mapping.EffectNode;
import app.effect.internal.MapEntryEncoder;
import app.effect.internal.PaymentResults;

import audiospec.AudioProfile;

import imagetype.ImageTypeResolver;
import imagetype.TypeDefaults;

import pcm.AudioProcessor;
import pcm.PcmAudioSink;
import pcm.PcmFrameInfo;
import pcm.PcmSink;

import graphics.canvas.DrawScope;

import results.ResultCallback;

import errors.ErrorCallback;

import encoderconfig.EncoderRegistry;

import preparers.MediaPreparer;

import buffers.BufferProcessor;

import state.PrepareParams;

import factories.FactoryConfig;

import threads.NamedThreadFactory;

import engine.EngineConfig;

import keyboard.ChannelKeyHandler;
import keyboard.InputTarget;
import keyboard.InputView;
import keyboard.KeyHandler;

import keyevents.KeyEventCallback;
import keyevents.PendingKeyEvent;

import responders.ChannelKeyResponder;

import channels.KeyEventChannel;

import keyboardchannels.KeyboardChannel;

import io.flutter.plugin.common.BinaryMessenger;

import io.flutter.plugin.editing.InputConnectionAdaptor;
import io.flutter.plugin.editing.TextInputPlugin;

import com.fenriro.sdk.ve.media.AudioDecoder$Format;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.auth.I0;
import com.google.android.gms.internal.auth.J0;
import com.google.android.gms.internal.auth.AuthCallbackBinder;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import model.PaymentData;
import model.PaymentToken;

import io.flutter.embedding.engine.FlutterJNI;

import filters.ProfileFilter;
import matching.ProfileMatcher;
import codecs.CodecRegistry;
import codecs.CodecInfo;
import codecs.CodecProvider;
import cameraprofiles.CameraProfileSource;
import samplerate.SampleRateResult;
import audiodefaults.Defaults;
import cues.SubtitleCue;
import subtitles.TimedCue;
import sorting.ReportComparator;
import tasks.Callback;
import helpers.CustomTabIntentBundle;
import ranges.IntRange;
import clients.ServiceCallback;
import binder.BinderProxy;
import payments.PaymentResult;
import bridge.ResultMap;
import failures.Failure;
import callbacks.FrameCallback;
import callbacks.StatusCallback;
import settings.SettingsHolder;
import writers.EncodingWriter;
import encoders.ObjectEncoder;
import encoders.EncodingException;
import encoders.Adapter;
import formatting.DefinitionFactory;
import mediautil.ByteReader;
import mediautil.PlaybackClock;
import mediautil.Util;
import androidx.media3.common.util.Assertions;
import extractor.ExtractorOutput;
import extractor.TrackOutput;
import media.BoxSource;
import media.BoxSourceBuilder;
import media.ScaleFactors;
import app.text.StringUtils;
import audiosink.SilenceProcessor;
import audiosink.RoutingTracker;
import audiosink.RoutingListener;
import audiosink.PlaybackSource;
import audiosink.PlaybackHandler;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import parsers.ImageTypeParser;
import streams.RecyclableStream;
import bufferutil.ByteBufferUtils;
import bufferutil.ByteBufferInputStream;
import com.bumptech.glide.util.Preconditions;
import sources.ByteSource;
import com.google.android.gms.internal.auth.AuthClient;
import com.google.android.gms.internal.measurement.EvaluationEvent;
import androidx.fragment.app.r_2;
import com.bumptech.glide.load.data.i_2;

/**
 * Which of the many interface methods are usable depends on kind; for example findIndex,
 * getValueAt and size expect the sorted long[] built by the kind 18 constructor, and
 * getBufferedDuration expects the kind 7 sink.
 */
public class MediaPipelineHolder implements ResultCallback, com.fenriro.sdk.ve.media.e_2, ErrorCallback, SessionStateValue, PcmSink, EncoderRegistry, MediaPreparer, BufferProcessor {
    /**
     * Filled on the first getInstance call and returned unchanged afterwards; nothing here resets
     * it.
     */
    public static MediaPipelineHolder instance;
    /**
     * Set once by each constructor; toString, registerEncoder, clone, hasProfiles, getProfiles,
     * decodeBitmap and getImageType switch on it, and a value not listed in a switch takes that
     * switch's default branch.
     */
    public final int kind;
    /**
     * Untyped slots whose contents depend on kind; the methods below cast them back, so changing
     * what a constructor stores means checking every method that reads the same slot.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Builds the shared instance lazily: a cached thread pool from a NamedThreadFactory, a
     * FlutterJNI and an EngineConfig pointing at both, then a kind 25 holder keeping the config in
     * primary, a FactoryConfig(19) in secondary and the same pool in tertiary, so config and
     * holder share one executor.
     */
    public static MediaPipelineHolder getInstance() {
        if (instance == null) {
            final FactoryConfig textInputManager = new FactoryConfig(19);
            NamedThreadFactory threadFactory = new NamedThreadFactory();
            // Thread numbering for this factory starts at 0 before the pool takes it.
            threadFactory.threadIndex = 0;
            ExecutorService newCachedThreadPool = Executors.newCachedThreadPool(threadFactory);
            FlutterJNI flutterJNI = new FlutterJNI();
            EngineConfig engineConfig = new EngineConfig();
            // The config starts uninitialised; nothing in this method initialises the engine.
            engineConfig.initialized = false;
            engineConfig.flutterJNI = flutterJNI;
            engineConfig.executorService = newCachedThreadPool;
            MediaPipelineHolder holder = new MediaPipelineHolder(25, false);
            holder.primary = engineConfig;
            holder.secondary = textInputManager;
            holder.tertiary = newCachedThreadPool;
            instance = holder;
        }
        return instance;
    }

    /**
     * Records kind only; the flag is ignored and every slot stays null, so callers fill them
     * afterwards, as getInstance does and as addField does for its kind 15 entry nodes.
     */
    public MediaPipelineHolder(final int primaryKeyboardLayout, boolean flag) {
        this.kind = primaryKeyboardLayout;
    }

    /**
     * Loads or creates the AES key for kind 4. A SecureRandom, the preference value stored under
     * getKeyAlias and an AES/CBC cipher are prepared first; if a stored value exists it is
     * Base64-decoded and unwrapped by keyCipherListener.decryptKey, and success returns at once.
     * Otherwise a random key is made, wrapped with the public key of the AndroidKeyStore
     * certificate named by keyCipherListener.primary, and saved Base64-encoded under the same
     * preference key.
     */
    public MediaPipelineHolder(Context context, final ComponentHost keyCipherListener) throws Exception {
        this.kind = 4;
        this.secondary = new SecureRandom();
        String key = getKeyAlias();
        // Mode 0 opens the preferences as private; the editor is only used when a new key has to
        // be saved.
        SharedPreferences prefs = context.getSharedPreferences("FlutterSecureKeyStorage", 0);
        SharedPreferences.Editor editor = prefs.edit();
        String value = prefs.getString(key, null);
        // The cipher is created before the key branch so both the restore and the create paths
        // leave primary set for encrypt.
        this.primary = createCipher();
        if (value != null) {
            try {
                byte aesKey[] = Base64.decode(value, Base64.DEFAULT);
                this.tertiary = keyCipherListener.decryptKey(aesKey);
                // Returning here leaves the stored entry untouched; only a missing or unusable
                // entry leads to a new key.
                return;
            } catch (Exception e) {
                // A failed decode or unwrap is only logged; execution falls through and the new
                // key below replaces the stored entry, so data encrypted under the previous key
                // cannot be decrypted through this instance.
                Log.e("StorageCipher18Impl", "unwrap key failed", e);
            }
        }

        // 16 random bytes give an AES-128 key.
        byte[] newAesKey = new byte[16];
        ((SecureRandom) this.secondary).nextBytes(newAesKey);

        SecretKeySpec secretKey = new SecretKeySpec(newAesKey, "AES");
        // The key is set in tertiary before the keystore steps, so if those throw, construction
        // fails without anything being saved.
        this.tertiary = secretKey;

        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore must be loaded, here with a null parameter, before its entries can be
        // read.
        ks.load(null);
        String keyStoreKey = (String) keyCipherListener.primary;
        Certificate certificate = ks.getCertificate(keyStoreKey);
        // Without a certificate under the alias there is no public key to wrap with, so
        // construction fails.
        if (certificate == null) {
            throw new Exception(r_2.j("No certificate found under alias: ", keyStoreKey));
        }
        PublicKey publicKey = certificate.getPublicKey();
        if (publicKey == null) {
            throw new Exception(r_2.j("No key found under alias: ", keyStoreKey));
        }
        Cipher c = keyCipherListener.createRsaCipher();
        // WRAP_MODE uses the listener's own cipher parameters; decryptKey has to unwrap with
        // matching settings to read this value back.
        c.init(Cipher.WRAP_MODE, publicKey, keyCipherListener.getCipherParameters());
        byte[] encryptedKeyB64 = c.wrap(secretKey);
        String encryptedKey = Base64.encodeToString(encryptedKeyB64, Base64.DEFAULT);
        // The wrapped key is stored as Base64 text; apply writes asynchronously, so the value is
        // visible in this process at once but may reach disk later.
        editor.putString(key, encryptedKey);
        editor.apply();
    }

    /**
     * One Cipher instance is kept in primary and re-initialised by every encrypt call; Cipher
     * objects are not thread-safe, so concurrent encrypt calls on one holder share that state.
     */
    public Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance("AES/CBC/PKCS7Padding");
    }

    /**
     * Preference key under which the kind 4 constructor stores and looks up the wrapped AES key;
     * returning a different value makes the constructor miss an existing entry and create a new
     * key.
     */
    public String getKeyAlias() {
        return "VGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK";
    }

    /**
     * Returns the IV followed by the ciphertext. Example: 20 clear bytes are padded to 32 by
     * PKCS#7, so the result is 16 + 32 = 48 bytes, the first 16 being the IV; a reader must split
     * at getIvLength before decrypting. Needs the kind 4 layout: SecureRandom in secondary, Cipher
     * in primary, AES key in tertiary.
     */
    public byte[] encrypt(byte[] clear) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // generate new IV using SecureRandom
        int ivLength = getIvLength();
        byte[] iv = new byte[ivLength];
        ((SecureRandom) this.secondary).nextBytes(iv);
        AlgorithmParameterSpec params = createIvSpec(iv);

        Cipher c = (Cipher) this.primary;
        // init resets the shared cipher with this call's IV, so no state carries over between
        // calls.
        c.init(Cipher.ENCRYPT_MODE, (Key) this.tertiary, params);
        byte[] encrypted = c.doFinal(clear);

        // prepend the iv to the encrypted data
        byte[] combined = new byte[iv.length + encrypted.length];
        // The IV fills the front of the result and the ciphertext follows at offset iv.length.
        System.arraycopy(iv, 0, combined, 0, iv.length);
        System.arraycopy(encrypted, 0, combined, iv.length, encrypted.length);
        return combined;
    }

    /**
     * encrypt allocates and prepends this many bytes, so a reader of its output must strip the
     * same count; AES/CBC rejects an IV of any other length at init.
     */
    public int getIvLength() {
        // CBC use 16 bytes IV (PKCS#7 style padding)
        return 16;
    }

    /**
     * Wraps the raw IV for Cipher.init; an override could supply another parameter type for a
     * different cipher mode.
     */
    public AlgorithmParameterSpec createIvSpec(byte[] iv) {
        return new IvParameterSpec(iv);
    }

    private final void release() {}

    private final void dispose() {}

    /**
     * Builds the success result: the ResultMap in secondary receives the mapped payment method
     * and, only when the JSON in tertiary parses to data with a shipping address, a
     * shippingContact entry; the map is then posted through the TaggedHolder in primary. A null
     * result passes the cast and is then rejected by the null check.
     */
    @Override
    public void onPaymentAuthorized(PaymentResult result) {
        PaymentToken token = (PaymentToken) result;
        Intrinsics.checkNotNullParameter(token, "result");
        ResultMap anchorsBuilder = (ResultMap) this.secondary;
        anchorsBuilder.put("paymentMethod", BillingDetailsMapper.mapPaymentMethod(token));
        PaymentData paymentData = GooglePayHelpers.parsePaymentData((JSONObject) this.tertiary);
        // Without a shipping address the key is left out rather than stored as null.
        if (paymentData.shippingAddress != null) {
            anchorsBuilder.put("shippingContact", BillingDetailsMapper.mapShippingContact(paymentData));
        }
        ((TaggedHolder) this.primary).postMessage(anchorsBuilder);
    }

    /**
     * Failures go through the same TaggedHolder as successes, as a result map built from the
     * failure with the status text Failed.
     */
    @Override
    public void onError(Failure failure) {
        ((TaggedHolder) this.primary).postMessage(PaymentResults.toResultMap(failure, "Failed"));
    }

    /**
     * Appends one entry to the list that toString prints for kind 16: tertiary holds the current
     * tail, the new kind 15 node is linked after it and becomes the tail. The first argument
     * becomes the printed value (node.secondary) and the second the printed name (node.primary).
     * Requires the list started by the (String, int) constructor; with tertiary null the linking
     * throws.
     */
    public void addField(Object key, String current) {
        MediaPipelineHolder newToken = new MediaPipelineHolder(15, false);
        MediaPipelineHolder existingToken = (MediaPipelineHolder) this.tertiary;
        existingToken.tertiary = newToken;
        this.tertiary = newToken;
        newToken.secondary = key;
        newToken.primary = current;
    }

    /**
     * Same linking as addField, but the integer is converted with String.valueOf first, so
     * addIntField(3, "x") prints as x=3; the node is an EffectNode, which the toString walk reads
     * like any other holder node.
     */
    public void addIntField(int str, String key) {
        String buffer = String.valueOf(str);
        MediaPipelineHolder newToken = new EffectNode(15, false);
        MediaPipelineHolder existingToken = (MediaPipelineHolder) this.tertiary;
        existingToken.tertiary = newToken;
        this.tertiary = newToken;
        newToken.secondary = buffer;
        newToken.primary = key;
    }

    /**
     * Here the name is the first argument and the value the second, the reverse of addIntField's
     * order; 1.5f is stored as the text 1.5.
     */
    public void addFloatField(String str, float key) {
        String buffer = String.valueOf(key);
        MediaPipelineHolder newToken = new EffectNode(15, false);
        MediaPipelineHolder existingToken = (MediaPipelineHolder) this.tertiary;
        existingToken.tertiary = newToken;
        this.tertiary = newToken;
        newToken.secondary = buffer;
        newToken.primary = str;
    }

    @Override
    public String toString() {
        // Kind 16 prints the named entry list, kind 28 a value-only list of CustomTabIntentBundle
        // nodes, and any other kind falls back to Object.toString.
        switch (this.kind) {
            case 16: {
                StringBuilder buffer = new StringBuilder(32);
                buffer.append((String) this.primary);
                buffer.append('{');
                // Empty before the first entry and ", " afterwards, so a list with x=3 and y=null
                // prints as name{x=3, y=null} with no leading separator.
                String prefix = "";
                // walk the linked list of name/value entries
                MediaPipelineHolder entry = (MediaPipelineHolder) ((MediaPipelineHolder) this.secondary).tertiary;
                while (entry != null) {
                    Object value = entry.secondary;
                    buffer.append(prefix);
                    String keyStr = (String) entry.primary;
                    // Entries with a null name print only their value.
                    if (keyStr != null) {
                        buffer.append(keyStr);
                        buffer.append('=');
                    }
                    // Arrays are wrapped in Object[] so deepToString prints their contents, then
                    // the outer brackets are cut: an int[]{1, 2} gives [[1, 2]], of which [1, 2]
                    // is appended.
                    if (value != null && value.getClass().isArray()) {
                        String arrayString = Arrays.deepToString(new Object[]{value});
                        buffer.append(arrayString, 1, arrayString.length() - 1);
                    } else {
                        buffer.append(value);
                    }
                    entry = (MediaPipelineHolder) entry.tertiary;
                    prefix = ", ";
                }
                return buffer.append('}').toString();
            }
            case 28: {
                StringBuilder charSequence = new StringBuilder(32);
                charSequence.append((String) this.primary);
                charSequence.append('{');
                // Skips the head bundle created by the constructor and follows next links; these
                // nodes carry no names, so only values are printed.
                CustomTabIntentBundle node = (CustomTabIntentBundle) ((CustomTabIntentBundle) this.secondary).next;
                String prefix = "";
                while (node != null) {
                    Object obj = node.value;
                    charSequence.append(prefix);
                    if (obj != null && obj.getClass().isArray()) {
                        String dataFloat = Arrays.deepToString(new Object[]{obj});
                        charSequence.append(dataFloat, 1, dataFloat.length() - 1);
                    } else {
                        charSequence.append(obj);
                    }
                    node = (CustomTabIntentBundle) node.next;
                    prefix = ", ";
                }
                return charSequence.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Settings accessors for kind 12: each reads or writes a field of the settings object inside
     * the SettingsHolder in tertiary, so a change is visible to anything else holding that
     * SettingsHolder.
     */
    public void setListener(DrawScope listener) {
        ((SettingsHolder) this.tertiary).settings.listener = listener;
    }

    public void setCallback(FrameCallback callback) {
        ((SettingsHolder) this.tertiary).settings.callback = callback;
    }

    public void setErrorListener(StatusCallback callback) {
        ((SettingsHolder) this.tertiary).settings.errorListener = callback;
    }

    public long getTimestamp() {
        return ((SettingsHolder) this.tertiary).settings.timestamp;
    }

    /**
     * The argument is stored as settings.timestamp and is what getTimestamp returns.
     */
    public void setTimestamp(long audioSessionId) {
        ((SettingsHolder) this.tertiary).settings.timestamp = audioSessionId;
    }

    public DrawScope getListener() {
        return ((SettingsHolder) this.tertiary).settings.listener;
    }

    /**
     * Trims one decoded PCM batch to a time window before copying it into the decoder state's
     * decodedSamples buffer. secondary holds the window start and tertiary the window end, both as
     * Rational2 seconds; numPreviousFramesBehind is the time before this batch and numFramesBehind
     * its frame count. A batch starting before the window start loses its leading bytes, one
     * reaching the window end loses its trailing excess, one in between is copied whole;
     * afterwards the output buffer index is passed to c on the current decoder.
     */
    @Override
    public void z(AudioDecoder$Format format, int outputBuffer, ByteBuffer clippedBuffer, final Rational2 numPreviousFramesBehind, final int numFramesBehind) {
        Rational2 audioTimeNeededToCatchUp = (Rational2) this.tertiary;
        Rational2 audioTimePerDecode = (Rational2) this.secondary;
        com.fenriro.sdk.ve.media.c_2 state = (com.fenriro.sdk.ve.media.c_2) this.primary;
        List sinks = state.d;
        Intrinsics.checkNotNullParameter(format, "format");
        // An empty batch copies nothing and only hands the output buffer back.
        if (numFramesBehind == 0) {
            ((com.fenriro.sdk.ve.media.AudioStreamDecoder) sinks.get(state.e)).c(outputBuffer);
            return;
        }
        // Byte width per sample for the format's PCM encoding, used in every byte count below.
        final int bytesPerSample = com.google.android.gms.internal.mlkit_vision_face_bundled.PcmEncodings.d(format.getFormat());
        // Rewinding before setting the limit makes the buffer cover exactly channels × frames ×
        // bytes per sample from position 0, e.g. 2 × 1024 × 2 = 4096 bytes for a stereo 16-bit
        // batch.
        clippedBuffer.rewind();
        clippedBuffer.limit(format.getChannelCount() * numFramesBehind * bytesPerSample);
        // Duration of this batch as an exact fraction, frames over sample rate, e.g. 1024/48000 s.
        Rational2 audioTimeOfCurrentBatch = new Rational2(numFramesBehind, (long) format.getSampleRate());
        // The start check comes first, so a batch that also crosses the window end is only trimmed
        // at its front.
        if (numPreviousFramesBehind.compareWith(audioTimePerDecode) < 0) {
            final Rational2 remainingTimeToCatchUp = audioTimePerDecode.minus(numPreviousFramesBehind);
            final long a2 = 2;
            // This is the format's bytes per second of time: sample rate × channels × bytes per
            // sample.
            final Rational2 clippingThreshold = new Rational2((long) format.getSampleRate() * format.getChannelCount() * bytesPerSample, 1L);
            final int frameSize = format.getChannelCount() * bytesPerSample;
            // Seconds times bytes per second gives the bytes to skip. Example: 48000 Hz stereo
            // with 2-byte samples is 192000 bytes/s, and 1/30000 s remaining gives 6.4, truncated
            // to 6.
            final int clipedSamples = (int) remainingTimeToCatchUp.times(clippingThreshold).doubleValue();
            // Rounded down to a whole frame so channel order stays aligned: with a 4-byte frame, 6
            // becomes 4.
            final int clippedSamplesToSkip = clipedSamples - clipedSamples % frameSize;
            // If the skip covers the whole batch, nothing from this batch is copied.
            if (clippedSamplesToSkip < clippedBuffer.limit()) {
                clippedBuffer.position(clippedSamplesToSkip);
                final ByteBuffer byteBuffer = state.c;
                if (byteBuffer == null) {
                    // Thrown when the decodedSamples buffer was never set; the throw null after it
                    // is not reached, since this call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("decodedSamples");
                    throw null;
                }
                byteBuffer.put(clippedBuffer);
            }
        } else if (numPreviousFramesBehind.plus(audioTimeOfCurrentBatch).compareWith(audioTimeNeededToCatchUp) >= 0) {
            ((com.fenriro.sdk.ve.media.AudioStreamDecoder) sinks.get(state.e)).a();
            // The current decoder's a() has already been called at this point. The excess is how
            // far this batch runs past the window end: 0.5 s already passed plus a 0.03 s batch
            // against a 0.52 s end gives 0.01 s, which is 1920 bytes at 192000 bytes/s.
            final Rational2 audioTimeInExcess = numPreviousFramesBehind.plus(audioTimeOfCurrentBatch).minus(audioTimeNeededToCatchUp);
            final long a3 = 2;
            final Rational2 clippingThreshold = new Rational2((long) format.getSampleRate() * format.getChannelCount() * bytesPerSample, 1L);
            final int frameSize = format.getChannelCount() * bytesPerSample;
            final int audioWindow = (int) audioTimeInExcess.times(clippingThreshold).doubleValue();
            final int audioWindowSizeInSamples = audioWindow - audioWindow % frameSize;
            if (audioWindowSizeInSamples < clippedBuffer.limit()) {
                // Lowering the limit drops the excess from the tail and keeps the front; if the
                // excess is the whole batch or more, nothing is copied.
                clippedBuffer.limit(clippedBuffer.limit() - audioWindowSizeInSamples);
                final ByteBuffer byteBuffer = state.c;
                if (byteBuffer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decodedSamples");
                    throw null;
                }
                byteBuffer.put(clippedBuffer);
            }
        } else {
            final ByteBuffer byteBuffer = state.c;
            if (byteBuffer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("decodedSamples");
                throw null;
            }
            // The batch lies fully inside the window and is copied from position 0 up to the
            // limit.
            byteBuffer.put(clippedBuffer);
        }
        ((com.fenriro.sdk.ve.media.AudioStreamDecoder) sinks.get(state.e)).c(outputBuffer);
    }

    /**
     * Peeks the next token, caching it in tertiary so repeated calls consume nothing. Tokens in
     * the secondary deque are served before the reader in primary and are returned as they are,
     * without trimming or skipping empty ones. From the reader, blank lines are skipped and the
     * rest trimmed; at end of input it returns false with tertiary left null, so a later call
     * tries the reader again.
     */
    public boolean hasNextToken() throws IOException {
        ArrayDeque<String> tokens = (ArrayDeque<String>) this.secondary;
        if ((String) this.tertiary == null) {
            if (!tokens.isEmpty()) {
                String peeked = tokens.poll();
                Objects.requireNonNull(peeked);
                this.tertiary = peeked;
                return true;
            }
            String peeked;
            do {
                String line = ((BufferedReader) this.primary).readLine();
                // tertiary briefly holds the raw line, then the trimmed one; a blank line leaves
                // an empty string there and the loop reads on.
                this.tertiary = line;
                if (line == null) {
                    return false;
                }
                peeked = line.trim();
                this.tertiary = peeked;
            } while (peeked.isEmpty());
        }
        return true;
    }

    /**
     * Hands out the peeked token and clears the cache so the next call reads further; each reader
     * token is a whole trimmed line, not a word. Throws NoSuchElementException once both deque and
     * reader are exhausted.
     */
    public String nextToken() throws IOException {
        if (!hasNextToken()) {
            throw new NoSuchElementException();
        }
        String result = (String) this.tertiary;
        this.tertiary = null;
        return result;
    }

    /**
     * Sends the kind 2 request in one binder call: the parcel gets the service descriptor as
     * interface token and a callback binder wrapping o1, then e_2.b is given the account, the
     * scope string is written, e_2.b is given the extras, and the parcel goes to the service with
     * code 1. The write order has to match the order the receiving side reads. o must be an I0
     * client and o1 a Callback, or the casts throw.
     */
    @Override
    public void accept(Object o, Object o1) {
        Account account = (Account) this.primary;
        String scope = (String) this.secondary;
        Bundle extras = (Bundle) this.tertiary;
        ServiceCallback client = (I0) o;
        Callback taskSource = (Callback) o1;
        BinderProxy service = (J0) client.getService();
        AuthCallbackBinder callback = new AuthCallbackBinder(taskSource);
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        int parcelFlag = com.google.android.gms.internal.auth.e_2.a;
        parcel.writeStrongBinder(callback);
        com.google.android.gms.internal.auth.e_2.b(parcel, account);
        parcel.writeString(scope);
        com.google.android.gms.internal.auth.e_2.b(parcel, extras);
        service.transact(parcel, 1);
    }

    /**
     * Resolves audio settings and returns the built profile. The channel count comes from the
     * AudioProfile in primary, with the AudioCapability in secondary as fallback. Sample rates
     * come from l.c, given the profile's sample rate range, the capability's rate, the resolved
     * channel count, the l.b value and the Rational in tertiary; the l.a and l.b values also
     * become the audio source and audio format.
     */
    @Override
    public Object get() {
        AudioProfile audioProfile = (AudioProfile) this.primary;

        // Resolve channel count
        int audioProfileMin = org.slf4j.helpers.l.a(audioProfile);
        int audioProfileMax = org.slf4j.helpers.l.b(audioProfile);
        int profileChannelCount = audioProfile.channelCount;
        AudioCapability capability = (AudioCapability) this.secondary;
        int encodeChannelCount = capability.channelCount;
        String TAG = "AudioSrcAdPrflRslvr";

        // A profile value of -1 is replaced by the capability's count; any other value is kept as
        // is.
        if (profileChannelCount == -1) {
            o0_2.b(TAG, "Resolved AUDIO channel count from AudioProfile: " + encodeChannelCount);
            profileChannelCount = encodeChannelCount;
        } else {
            o0_2.b(TAG, LogUtils.concat("Media spec AUDIO channel count overrides AudioProfile [AudioProfile channel count: ", encodeChannelCount, ", Resolved Channel Count: ", profileChannelCount, "]"));
        }

        // Resolve sample rate
        Range<Integer> supportedSampleRates = audioProfile.sampleRateRange;
        int defaultSampleRate = capability.sampleRate;
        Rational preferredRatio = (Rational) this.tertiary;

        SampleRateResult sampleRates = org.slf4j.helpers.l.c(supportedSampleRates, defaultSampleRate, profileChannelCount, audioProfileMax, preferredRatio);
        // The capture and encode rates can differ; both are taken as returned and logged together.
        final int encodeSampleRate = sampleRates.encodeSampleRate;
        final int captureSampleRate = sampleRates.captureSampleRate;

        o0_2.b(TAG, DefinitionFactory.concatToBuilder("Using resolved AUDIO sample rate or nearest supported from AudioProfile: Capture sample rate: ", captureSampleRate, "Hz. Encode sample rate: ", encodeSampleRate, "Hz. [AudioProfile sample rate: ").append(defaultSampleRate).append("Hz]").toString());
        List defaultValues = Defaults.VALUES;
        AudioProfileBuilder audioProfileBuilder = new AudioProfileBuilder(24);
        // Every builder field is first set to -1 and then overwritten below, so all five carry
        // resolved values at build time.
        audioProfileBuilder.audioSource = -1;
        audioProfileBuilder.captureSampleRate = -1;
        audioProfileBuilder.encodeSampleRate = -1;
        audioProfileBuilder.channelCount = -1;
        audioProfileBuilder.audioFormat = -1;
        audioProfileBuilder.audioSource = audioProfileMin;
        audioProfileBuilder.audioFormat = audioProfileMax;
        audioProfileBuilder.channelCount = profileChannelCount;
        audioProfileBuilder.captureSampleRate = captureSampleRate;
        audioProfileBuilder.encodeSampleRate = encodeSampleRate;
        return audioProfileBuilder.build();
    }

    /**
     * For kind 20 builds the sample format that prepare and consume use: an MPEG-TS container with
     * the given sample MIME type. Kind 28 and every other kind start a list for toString, with str
     * as the printed prefix and secondary and tertiary both pointing at an empty head node, which
     * stays the tail until entries are appended.
     */
    public MediaPipelineHolder(final String str, int switchIndex) {
        super();
        this.kind = switchIndex;
        switch (switchIndex) {
            case 20:
                final BoxSourceBuilder mediaSourceBuilder = new BoxSourceBuilder();
                // Both MIME types pass through StringUtils.normalizeMimeType before being stored.
                mediaSourceBuilder.containerMimeType = StringUtils.normalizeMimeType("video/mp2t");
                mediaSourceBuilder.sampleMimeType = StringUtils.normalizeMimeType(str);
                this.primary = new BoxSource(mediaSourceBuilder);
                break;
            case 28:
                this.secondary = new CustomTabIntentBundle(8, false);
                this.tertiary = this.secondary;
                this.primary = str;
                break;
            default:
                this.secondary = new MediaPipelineHolder(15, false);
                this.tertiary = this.secondary;
                this.primary = str;
                break;
        }
    }

    /**
     * Must run before consume: it keeps the clock in secondary, obtains a track of type 5 for the
     * new id and keeps it in tertiary, and sends the kind 20 format to that track first, so
     * samples written later already have a format.
     */
    @Override
    public void prepare(PlaybackClock inputReader, ExtractorOutput output, PrepareParams result) {
        this.secondary = inputReader;
        // A fresh id is generated before trackId is read below.
        result.generateNewId();
        result.checkInitialized();
        TrackOutput outputBuffers = output.track(result.trackId, 5);
        this.tertiary = outputBuffers;
        outputBuffers.format((BoxSource) this.primary);
    }

    /**
     * Kinds 10 and 13 set up encode: primary maps a class to its encoder, secondary is a second
     * class-keyed map that registerEncoder clears per type, and tertiary is the fallback encoder,
     * which differs between the two kinds. Any other value gets two empty EvaluationEvents and an
     * empty list.
     */
    public MediaPipelineHolder(final int saturation) {
        this.kind = saturation;
        switch (saturation) {
            case 10:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                this.tertiary = TypeDefaults.FALLBACK_ENCODER;
                break;
            case 13:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                this.tertiary = MapEntryEncoder.FAILING_ENCODER;
                break;
            default:
                this.primary = new EvaluationEvent("", 0L, null);
                this.secondary = new EvaluationEvent("", 0L, null);
                this.tertiary = new ArrayList<>();
                break;
        }
    }

    /**
     * Searches the kind 18 sorted time array in tertiary; the ceiling search index is returned as
     * is, or -1 when it equals the array length.
     */
    @Override
    public int findIndex(final long n) {
        final long[] eventTimes = (long[]) this.tertiary;
        final int index = Util.binarySearchCeil(eventTimes, n, false);
        return (index < eventTimes.length) ? index : -1;
    }

    /**
     * Returns the n-th sorted event time; Assertions.checkArgument throws IllegalArgumentException
     * for n below 0 or at or beyond the array length, whose value size reports.
     */
    @Override
    public long getValueAt(final int n) {
        final long[] eventTimes = (long[]) this.tertiary;
        boolean inRange = false;
        Assertions.checkArgument(n >= 0);
        if (n < eventTimes.length) {
            inRange = true;
        }
        Assertions.checkArgument(inRange);
        return eventTimes[n];
    }

    /**
     * Converts a playout duration into media duration for kind 7 using the PcmAudioSink in
     * tertiary; an inactive sink returns the input unchanged. Until 1024 output bytes exist the
     * estimate is speed times duration; after that it scales by processed input bytes over output
     * bytes, subtracting frames still held in the sink's frame info at 2 bytes per sample per
     * channel. Example: 1000 with 4000 processed input and 2000 output bytes at equal rates gives
     * 2000.
     */
    @Override
    public long getBufferedDuration(long playoutDuration) {
        PcmAudioSink audioSink = (PcmAudioSink) this.tertiary;
        if (audioSink.isActive()) {
            if (audioSink.outputBytes >= 1024L) {
                long inputBytes = audioSink.inputBytes;
                PcmFrameInfo frameInfo = audioSink.sonic;
                frameInfo.getClass();
                long processedInputBytes = inputBytes - frameInfo.inputFrameCount * frameInfo.channelCount * 2;
                int outputSampleRate = audioSink.outputFormat.sampleRate;
                int inputSampleRate = audioSink.inputFormat.sampleRate;
                // When rates differ the ratio is corrected by output over input rate: 1000 × (4000
                // × 48000) / (2000 × 44100) ≈ 2176.9, rounded down to 2176.
                if (outputSampleRate == inputSampleRate) {
                    return Util.scaleLargeValue(playoutDuration, processedInputBytes, audioSink.outputBytes, RoundingMode.DOWN);
                }
                return Util.scaleLargeValue(playoutDuration, processedInputBytes * outputSampleRate, audioSink.outputBytes * inputSampleRate, RoundingMode.DOWN);
            }
            // Example: speed 1.5 and duration 1000 give 1500; the cast truncates any fraction.
            return (long) ((double) audioSink.speed * playoutDuration);
        }
        return playoutDuration;
    }

    /**
     * Applies speed and pitch to the kind 7 sink; each must be above zero or
     * Assertions.checkArgument throws, and pendingSonicRecreation is set only when a value
     * actually changes, so repeating the same parameters leaves the flag alone. The argument is
     * returned unchanged.
     */
    @Override
    public ScaleFactors applyPlaybackParams(final ScaleFactors scaleFactors) {
        final PcmAudioSink audioSink = (PcmAudioSink) this.tertiary;
        final float speed = scaleFactors.speed;
        audioSink.getClass();
        Assertions.checkArgument(speed > 0.0f);
        if (audioSink.speed != speed) {
            audioSink.speed = speed;
            audioSink.pendingSonicRecreation = true;
        }
        final float pitch = scaleFactors.pitch;
        audioSink.getClass();
        Assertions.checkArgument(pitch > 0.0f);
        if (audioSink.pitch != pitch) {
            audioSink.pitch = pitch;
            audioSink.pendingSonicRecreation = true;
        }
        return scaleFactors;
    }

    /**
     * Enables or disables the kind 7 silence processor and echoes the requested flag back.
     */
    @Override
    public boolean setFlag(final boolean flag) {
        final SilenceProcessor available = (SilenceProcessor) this.secondary;
        available.enabled = flag;
        return flag;
    }

    /**
     * Number of sorted times, two per cue in the kind 18 layout.
     */
    @Override
    public int size() {
        return ((long[]) this.tertiary).length;
    }

    /**
     * Entry point for key events in kind 29. An event found in the redispatch set is one
     * redispatchEvent sent to the root view, so it is removed and false is returned, leaving it to
     * the view system. Otherwise every handler receives the event with its own callback, all
     * sharing one PendingKeyEvent, and true is returned at once; with no handlers the event is
     * redispatched straight away.
     */
    public boolean handleEvent(KeyEvent event) {
        KeyHandler[] handlers = (KeyHandler[]) this.primary;
        boolean remove = ((HashSet) this.secondary).remove(event);
        int i = 0;
        if (remove) {
            return false;
        }
        if (handlers.length > 0) {
            // One PendingKeyEvent per event is shared by all handlers; each KeyEventCallback
            // starts with called set to false.
            PendingKeyEvent pendingEvent = new PendingKeyEvent(this, event);
            int length = handlers.length;
            for (; i < length; i++) {
                KeyHandler handler = handlers[i];
                KeyEventCallback callback = new KeyEventCallback();
                callback.pendingEvent = pendingEvent;
                callback.called = false;
                handler.onKeyEvent(event, callback);
            }
            return true;
        }
        redispatchEvent(event);
        return true;
    }

    /**
     * Offers an event to the text input first and, when it is not taken there, to the root view.
     * Text input is tried only while the input method accepts text and a last input connection
     * exists. An InputConnectionAdaptor handles only key-down events (action 0): arrow keys move
     * the selection, Enter runs the editor action, and a character key replaces the selection; any
     * other connection gets sendKeyEvent.
     */
    public void redispatchEvent(KeyEvent event) {
        HashSet redispatchedEvents = (HashSet) this.secondary;
        InputTarget target = (InputTarget) this.tertiary;
        if (target != null) {
            TextInputPlugin textInputPlugin = ((InputView) target).textInputPlugin;
            boolean acceptingText = textInputPlugin.mImm.isAcceptingText();
            boolean handled = false;
            if (acceptingText) {
                InputConnection connection = textInputPlugin.lastInputConnection;
                if (connection != null) {
                    if (connection instanceof InputConnectionAdaptor) {
                        InputConnectionAdaptor adaptor = (InputConnectionAdaptor) connection;
                        SpannableStringBuilder editable = adaptor.mEditable;
                        if (event.getAction() == 0) {
                            // Key codes 21 and 22 are DPAD left and right, 19 and 20 DPAD up and
                            // down; the shift state is passed along with the direction.
                            if (event.getKeyCode() == 21) {
                                handled = adaptor.handleHorizontalMovement(true, event.isShiftPressed());
                            } else if (event.getKeyCode() == 22) {
                                handled = adaptor.handleHorizontalMovement(false, event.isShiftPressed());
                            } else if (event.getKeyCode() == 19) {
                                handled = adaptor.handleVerticalMovement(true, event.isShiftPressed());
                            } else if (event.getKeyCode() == 20) {
                                handled = adaptor.handleVerticalMovement(false, event.isShiftPressed());
                            } else {
                                EditorInfo editorInfo;
                                // enter on a single-line field triggers the editor action
                                if ((event.getKeyCode() == 66 || event.getKeyCode() == 160)
                                        && ((editorInfo = adaptor.mEditorInfo).inputType & 0x20000) == 0) {
                                    // Codes 66 and 160 are Enter and numpad Enter, and 0x20000 is
                                    // the multi-line text flag, so only fields without it run the
                                    // action taken from imeOptions masked to its low 8 bits; in a
                                    // multi-line field Enter goes to the character branch below.
                                    adaptor.performEditorAction(editorInfo.imeOptions & 0xff);
                                    handled = true;
                                } else {
                                    int selectionStart = Selection.getSelectionStart(editable);
                                    int selectionEnd = Selection.getSelectionEnd(editable);
                                    int unicodeChar = event.getUnicodeChar();
                                    // Both selection ends must exist and the key must map to a
                                    // character; a 0 from getUnicodeChar leaves the event
                                    // unhandled.
                                    if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                        // Works for reversed selections too. Example: selection 5
                                        // to 2 with key x deletes 2..5, inserts x at 2 and puts
                                        // the cursor at 3.
                                        int min = Math.min(selectionStart, selectionEnd);
                                        int max = Math.max(selectionStart, selectionEnd);
                                        // The batch edit groups the delete, insert and selection
                                        // change into one update for the input method.
                                        adaptor.beginBatchEdit();
                                        if (min != max) {
                                            editable.delete(min, max);
                                        }
                                        editable.insert(min, String.valueOf((char) unicodeChar));
                                        int cursor = min + 1;
                                        adaptor.setSelection(cursor, cursor);
                                        adaptor.endBatchEdit();
                                        handled = true;
                                    }
                                }
                            }
                        }
                    } else {
                        handled = connection.sendKeyEvent(event);
                    }
                }
            }
            // The event is recorded before dispatch so handleEvent recognises it and returns false
            // when it comes back; if it is still in the set afterwards, handleEvent never saw it,
            // so the entry is removed and a warning is logged.
            if (!handled) {
                redispatchedEvents.add(event);
                ((InputView) target).getRootView().dispatchKeyEvent(event);
                if (redispatchedEvents.remove(event)) {
                    Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager");
                }
            }
        }
    }

    /**
     * Returns the kind 18 cues active at time n, meaning start at or before n and end after it,
     * using the start and end pairs in secondary, which follow list order. Cues with other line
     * values come first in list order; the rest are sorted with ReportComparator(16) and
     * re-created with line -1 - j and the argument after it set to 1, so the first gets -1 and the
     * second -2. Each call returns a new list.
     */
    @Override
    public List getCues(final long n) {
        final List primary = (List) this.primary;
        final ArrayList<SubtitleCue> list = new ArrayList<SubtitleCue>();
        final ArrayList<TimedCue> list2 = new ArrayList<TimedCue>();
        for (int i = 0; i < primary.size(); ++i) {
            final long[] array = (long[]) this.secondary;
            final int n2 = i * 2;
            if (array[n2] <= n) {
                final int n3 = n2 + 1;
                if (n < array[n3]) {
                    final TimedCue timedCue = (TimedCue) primary.get(i);
                    final SubtitleCue cue = timedCue.cue;
                    // -3.4028235E38F is -Float.MAX_VALUE; only cues carrying exactly that line
                    // value are renumbered below.
                    if (cue.line == -3.4028235E38F) {
                        list2.add(timedCue);
                    }
                    else {
                        list.add(cue);
                    }
                }
            }
        }
        Collections.sort(list2, new ReportComparator(16));
        for (int j = 0; j < list2.size(); ++j) {
            final SubtitleCue cue = list2.get(j).cue;
            list.add(new SubtitleCue(cue.text, cue.textAlignment, cue.multiRowAlignment, cue.bitmap, -1 - j, 1, cue.lineAnchor, cue.position, cue.positionAnchor, cue.textSizeType, cue.textSize, cue.size, cue.bitmapHeight, cue.windowColorSet, cue.windowColor, cue.verticalType, cue.shearDegrees, cue.zIndex));
        }
        return list;
    }

    /**
     * Returns the kind 7 array itself, not a copy: the caller's processors in order, then the
     * silence processor, then the sink, so changes to it affect this holder.
     */
    @Override
    public AudioProcessor[] getRenderers() {
        return (AudioProcessor[]) this.primary;
    }

    /**
     * Kind 6 lookup of the provider's group with video profiles reduced to those ProfileMatcher
     * accepts for the filter in secondary. Results, including null when nothing matches or the
     * provider returns null, are cached per quality in tertiary, and containsKey lets a cached
     * null be returned without asking the provider again. A quality the provider lacks returns
     * null without being cached.
     */
    public ProfileGroup resolveFilteredProfiles(int quality) {
        SessionStateValue provider = (SessionStateValue) this.primary;
        HashMap cache = (HashMap) this.tertiary;
        if (cache.containsKey(quality)) {
            return (ProfileGroup) cache.get(quality);
        }
        boolean hasProfiles = provider.hasProfiles(quality);
        ImmutableProfileGroup filtered = null;
        if (hasProfiles) {
            ProfileGroup profiles = provider.getProfiles(quality);
            ProfileFilter filter = (ProfileFilter) this.secondary;
            if (profiles != null) {
                ArrayList list = new ArrayList<>();
                for (EncoderProfile videoProfile : (List<EncoderProfile>) profiles.getVideoProfiles()) {
                    if (ProfileMatcher.matches(videoProfile, filter)) {
                        list.add(videoProfile);
                    }
                }
                if (!list.isEmpty()) {
                    // The new group keeps the source duration, file format and audio profiles and
                    // swaps in only the matching video profiles.
                    filtered = ImmutableProfileGroup.create(profiles.getDefaultDurationSeconds(), profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(), list);
                }
            }
            cache.put(quality, filtered);
        }
        return filtered;
    }

    /**
     * Both branches do the same: the encoder is stored in primary and any entry for the same type
     * in secondary is removed, so after this call the type is found only in primary. A later call
     * for the same type replaces the earlier encoder; returning this lets calls be chained.
     */
    @Override
    public EncoderRegistry registerEncoder(Class type, ObjectEncoder encoder) {
        switch (kind) {
            case 10:
                {
                    ((HashMap) primary).put(type, encoder);
                    ((HashMap) secondary).remove(type);
                    return this;
                }
            default:
                {
                    ((HashMap) primary).put(type, encoder);
                    ((HashMap) secondary).remove(type);
                    return this;
                }
        }
    }

    /**
     * Kind 3 builds a copy whose primary is a clone of this primary event, whose secondary is a
     * further clone made by the EvaluationEvent constructor, and whose list holds a clone of every
     * event in this list, so the copy shares no events with the original; this holder's secondary
     * is not carried over. Other kinds use Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 3:
                {
                    MediaPipelineHolder copy = new MediaPipelineHolder(((EvaluationEvent) primary).clone());
                    for (EvaluationEvent event : (ArrayList<EvaluationEvent>) tertiary) {
                        ((ArrayList) copy.tertiary).add(event.clone());
                    }
                    return copy;
                }
            default:
                return super.clone();
        }
    }

    /**
     * Kind 5 checks the camera source and resolveHdrProfiles, every other kind the provider and
     * resolveFilteredProfiles; both need the derived group to be non-null, so a quality left with
     * no usable profiles reports false.
     */
    @Override
    public boolean hasProfiles(int quality) {
        switch (kind) {
            case 5:
                return ((CameraProfileSource) primary).isProfileSupported(quality) && resolveHdrProfiles(quality) != null;
            default:
                return ((SessionStateValue) primary).hasProfiles(quality) && resolveFilteredProfiles(quality) != null;
        }
    }

    /**
     * Read from the kind 7 silence processor.
     */
    @Override
    public long getSkippedFrameCount() {
        return ((SilenceProcessor) secondary).skippedFrames;
    }

    /**
     * Writes one sample of the kind 20 stream; prepare must have stored the clock and track, or
     * checkStateNotNull throws. The sample time is the clock's last unadjusted timestamp plus its
     * offset, or the first sample timestamp when the last one equals -9223372036854775807. Nothing
     * is written while the time or the offset equals that value.
     */
    @Override
    public void consume(ByteReader data) {
        Assertions.checkStateNotNull((PlaybackClock) secondary);
        String tag = Util.TAG;
        PlaybackClock clock = (PlaybackClock) secondary;
        long sampleTimeUs;
        // Clock fields are read while holding its lock; the offset is read again in a separate
        // block below.
        synchronized (clock) {
            long lastUnadjusted = clock.lastUnadjustedTimestampUs;
            sampleTimeUs = lastUnadjusted != -9223372036854775807L ? lastUnadjusted + clock.timestampOffsetUs : clock.getFirstSampleTimestampUs();
        }
        PlaybackClock offsetClock = (PlaybackClock) secondary;
        long offsetUs;
        synchronized (offsetClock) {
            offsetUs = offsetClock.timestampOffsetUs;
        }
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            BoxSource format = (BoxSource) primary;
            // When the offset differs from the one in the last format, an updated format is sent
            // before the sample, so the track has the new subsample offset before the data it
            // applies to.
            if (offsetUs != format.subsampleOffsetUs) {
                BoxSourceBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                BoxSource updated = new BoxSource(builder);
                primary = updated;
                ((TrackOutput) tertiary).format(updated);
            }
            // All remaining bytes form one sample; its metadata uses flags 1, offset 0 and a null
            // last argument.
            int sampleSize = data.bytesLeft();
            ((TrackOutput) tertiary).sampleData(data, sampleSize, 0);
            ((TrackOutput) tertiary).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
        }
    }

    /**
     * Kind 21 rewinds the ByteBuffer in primary and decodes it as a stream; kind 22 resets the
     * RecyclableStream held by the i_2 in primary so decoding starts from its mark again, even
     * after getImageType has read it; other kinds decode the file descriptor obtained through the
     * tertiary i_2's e().
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (kind) {
            case 21:
                {
                    ByteBuffer buffer = ByteBufferUtils.rewind((ByteBuffer) primary);
                    return BitmapFactory.decodeStream(new ByteBufferInputStream(buffer), null, options);
                }
            case 22:
                {
                    RecyclableStream stream = (RecyclableStream) ((i_2) primary).b;
                    stream.reset();
                    return BitmapFactory.decodeStream(stream, null, options);
                }
            default:
                return BitmapFactory.decodeFileDescriptor(((i_2) tertiary).e().getFileDescriptor(),
                        null, options);
        }
    }

    /**
     * Kind 5 serves groups with a derived HDR profile added, every other kind filtered groups;
     * both go through a per-quality cache.
     */
    @Override
    public ProfileGroup getProfiles(int quality) {
        switch (kind) {
            case 5:
                return resolveHdrProfiles(quality);
            default:
                return resolveFilteredProfiles(quality);
        }
    }

    /**
     * Encodes o with the encoder registered for its exact runtime class in primary, so a subclass
     * needs its own registration; a missing one throws EncodingException, and a null o writes
     * nothing. The writer also receives both maps and the fallback encoder.
     */
    public void encode(ByteArrayOutputStream stream, Object o) throws IOException {
        HashMap encoders;
        EncodingWriter writer = new EncodingWriter(stream, encoders = (HashMap) primary, (HashMap) secondary, (ObjectEncoder) tertiary);
        if (o == null) {
            return;
        }
        Adapter encoder = (ObjectEncoder) encoders.get(o.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(o.getClass()));
        }
        encoder.encode(o, writer);
    }

    /**
     * Kind 21 hands the rewound ByteBuffer to ImageTypeResolver; kind 22 resets the shared stream
     * first and passes the ArrayPool from secondary.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (kind) {
            case 21:
                return ImageTypeResolver.getTypeFromBuffer((List) secondary, ByteBufferUtils.rewind((ByteBuffer) primary));
            case 22:
                {
                    List parsers = (List) tertiary;
                    RecyclableStream stream = (RecyclableStream) ((i_2) primary).b;
                    stream.reset();
                    return ImageTypeResolver.getTypeFromStream(parsers, stream, (ArrayPool) secondary);
                }
            // Each parser in turn reads a new RecyclableStream over the file descriptor obtained
            // through e(); after every attempt the stream is released and e() called, also when
            // the parser throws, before the error is rethrown. The first type other than UNKNOWN
            // wins; an empty parser list or all UNKNOWN answers give UNKNOWN.
            default:
                {
                    List parsers = (List) secondary;
                    i_2 rewinder = (i_2) tertiary;
                    ArrayPool arrayPool = (ArrayPool) primary;
                    int size = parsers.size();
                    int i = 0;
                    while (true) {
                        ImageHeaderParser.ImageType type;
                        if (i >= size) {
                            type = ImageHeaderParser.ImageType.UNKNOWN;
                            return type;
                        }
                        ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
                        RecyclableStream stream = null;
                        try {
                            stream = new RecyclableStream(new FileInputStream(rewinder.e().getFileDescriptor()), arrayPool);
                            type = parser.getType(stream);
                        } catch (Throwable e1) {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.e();
                            throw e1;
                        }
                        stream.release();
                        rewinder.e();
                        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                            return type;
                        }
                        i++;
                    }
                }
        }
    }

    /**
     * Kind 5: returns the camera's profile group with one HDR profile appended, derived from the
     * first video profile whose hdrFormat is 0. Results, including null, are cached per quality in
     * tertiary; an unsupported quality returns null without being cached.
     */
    public ProfileGroup resolveHdrProfiles(int quality) {
        CameraProfileSource source = (CameraProfileSource) primary;
        HashMap cache = (HashMap) tertiary;
        if (cache.containsKey(quality)) {
            return (ProfileGroup) cache.get(quality);
        }
        if (source.isProfileSupported(quality)) {
            ProfileGroup profiles = source.fetchProfiles(quality);
            ImmutableProfileGroup result;
            if (profiles != null) {
                ArrayList list = new ArrayList<>(profiles.getVideoProfiles());
                Iterator iterator = profiles.getVideoProfiles().iterator();
                // find the first SDR profile to derive an HDR one from
                EncoderProfile sdrProfile;
                // If the iterator runs out, sdrProfile ends null and no HDR profile is built; the
                // original profiles are still used.
                do {
                    if (!iterator.hasNext()) {
                        sdrProfile = null;
                        break;
                    }
                    sdrProfile = (EncoderProfile) iterator.next();
                } while (sdrProfile.hdrFormat != 0);
                EncoderProfile hdrProfile;
                if (sdrProfile == null) {
                    hdrProfile = null;
                } else {
                    int codec = sdrProfile.codec;
                    String mediaType = sdrProfile.mediaType;
                    int profile = sdrProfile.profile;
                    // Unless the source profile has hdrFormat 1, codec, media type and profile
                    // become 5, video/hevc and 2.
                    if (1 != sdrProfile.hdrFormat) {
                        codec = 5;
                        mediaType = "video/hevc";
                        profile = 2;
                    }
                    int bitrate = sdrProfile.bitrate;
                    int bitDepth = sdrProfile.bitDepth;
                    // The bitrate is scaled to 10 bits: 8,000,000 bps at 8 bits becomes 8,000,000
                    // × 10/8 = 10,000,000, truncated to int; a 10-bit source keeps its bitrate.
                    if (10 != bitDepth) {
                        int scaledBitrate = (int) (bitrate * new Rational(10, bitDepth).doubleValue());
                        if (o0_2.g("BackupHdrProfileEncoderProfilesProvider")) {
                            o0_2.b("BackupHdrProfileEncoderProfilesProvider",
                                    String.format("Base Bitrate(%dbps) * Bit Depth Ratio (%d / %d) = %d",
                                    Integer.valueOf(bitrate), Integer.valueOf(10), Integer.valueOf(bitDepth), Integer.valueOf(scaledBitrate)));
                        }
                        bitrate = scaledBitrate;
                    }
                    int frameRate = sdrProfile.frameRate;
                    int width = sdrProfile.width;
                    int height = sdrProfile.height;
                    int chromaSubsampling = sdrProfile.chromaSubsampling;
                    // The derived profile has bit depth 10 and hdrFormat 1; frame rate, size and
                    // chroma subsampling are copied from the source.
                    hdrProfile = new EncoderProfile(codec, mediaType, bitrate, frameRate, width, height, profile, 10, chromaSubsampling, 1);
                }
                CodecRegistry registry = (CodecRegistry) secondary;
                if (hdrProfile != null) {
                    String hdrMediaType = hdrProfile.mediaType;
                    registry.getClass();
                    // The HDR profile survives only if a codec for its media type exists and
                    // supports its size; its bitrate is then clamped to the codec's range, e.g.
                    // 10,000,000 against a maximum of 8,000,000 gives 8,000,000, and the profile
                    // is rebuilt only when clamping changed it.
                    CodecInfo codecInfo = CodecRegistry.find(hdrMediaType);
                    if (codecInfo != null && codecInfo.isSizeSupported(hdrProfile.width, hdrProfile.height)) {
                        int bitrate = hdrProfile.bitrate;
                        int intValue = (Integer) codecInfo.getSupportedBitrateRange().clamp(bitrate);
                        if (intValue != bitrate) {
                            int codec = hdrProfile.codec;
                            String mediaType = hdrProfile.mediaType;
                            int frameRate = hdrProfile.frameRate;
                            int width = hdrProfile.width;
                            int height = hdrProfile.height;
                            int profile = hdrProfile.profile;
                            int bitDepth = hdrProfile.bitDepth;
                            int chromaSubsampling = hdrProfile.chromaSubsampling;
                            int hdrFormat = hdrProfile.hdrFormat;
                            hdrProfile = new EncoderProfile(codec, mediaType, intValue, frameRate, width, height, profile, bitDepth, chromaSubsampling, hdrFormat);
                        }
                    } else {
                        hdrProfile = null;
                    }
                } else {
                    hdrProfile = null;
                }
                if (hdrProfile != null) {
                    list.add(hdrProfile);
                }
                // The list holds every original video profile plus the HDR one, so it is empty
                // only when the source group had no video profiles.
                if (list.isEmpty()) {
                    result = null;
                } else {
                    result = ImmutableProfileGroup.create(profiles.getDefaultDurationSeconds(), profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(), list);
                }
            } else {
                result = null;
            }
            // Null results are cached too, so later calls for this quality skip the source.
            cache.put(quality, result);
            return result;
        }
        return null;
    }

    @Override
    public void y() {}

    /**
     * Kind 2 stores account, scope and extras for accept; the client argument is not kept.
     */
    public MediaPipelineHolder(AuthClient client, Account account, String scope, Bundle extras) {
        this.kind = 2;
        this.primary = account;
        this.secondary = scope;
        this.tertiary = extras;
    }

    /**
     * Stores kind and the three slots as given, with no checks; the caller must match the layout
     * the methods for that kind expect.
     */
    public MediaPipelineHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 3: secondary starts as a clone of the given event, so the two slots are equal but
     * independent; the event list starts empty.
     */
    public MediaPipelineHolder(EvaluationEvent event) {
        this.kind = 3;
        this.primary = event;
        this.secondary = event.clone();
        this.tertiary = new ArrayList<>();
    }

    /**
     * Kind 18 cue index: primary is an unmodifiable copy of the cues, secondary their start and
     * end times in pairs, tertiary a sorted copy of all those times. Example: cues [1000, 3000)
     * and [2000, 2500) give secondary {1000, 3000, 2000, 2500} and tertiary {1000, 2000, 2500,
     * 3000}; equal times are kept as duplicates.
     */
    public MediaPipelineHolder(ArrayList list) {
        this.kind = 18;
        this.primary = Collections.unmodifiableList(new ArrayList<>(list));
        this.secondary = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            TimedCue timedCue = (TimedCue) list.get(i);
            int index = i * 2;
            long[] times = (long[]) this.secondary;
            times[index] = timedCue.startTimeUs;
            times[index + 1] = timedCue.endTimeUs;
        }
        long[] times = (long[]) this.secondary;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Kind 17 keeps an argument range, a method array and a method; a null range throws through
     * Intrinsics.checkNotNullParameter.
     */
    public MediaPipelineHolder(IntRange argumentRange, Method[] methods, Method method) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
        this.primary = argumentRange;
        this.secondary = methods;
        this.tertiary = method;
    }

    /**
     * Kind 6 for resolveFilteredProfiles: an empty per-quality cache, the wrapped provider and the
     * filter.
     */
    public MediaPipelineHolder(SessionStateValue provider, ProfileFilter filter) {
        this.kind = 6;
        this.tertiary = new HashMap<>();
        this.primary = provider;
        this.secondary = filter;
    }

    /**
     * Kind 12: the settings accessors use the holder in tertiary; primary is a BridgeAdapter given
     * this holder and the value 23.
     */
    public MediaPipelineHolder(SettingsHolder settingsHolder) {
        this.kind = 12;
        this.tertiary = settingsHolder;
        this.primary = new BridgeAdapter(this, 23);
    }

    /**
     * Kind 5 for resolveHdrProfiles: an empty per-quality cache, the camera profile source, and
     * CodecProvider.INSTANCE in the codec registry slot.
     */
    public MediaPipelineHolder(CameraProfileSource source) {
        this.kind = 5;
        this.tertiary = new HashMap<>();
        this.primary = source;
        this.secondary = CodecProvider.INSTANCE;
    }

    /**
     * Kind 29 key routing: the redispatch set starts empty, and handleEvent calls the
     * ChannelKeyHandler before the ChannelKeyResponder, both on the engine's messenger; the holder
     * also makes itself the handler of a new KeyboardChannel on that messenger.
     */
    public MediaPipelineHolder(InputTarget target) {
        this.kind = 29;
        this.secondary = new HashSet<>();
        this.tertiary = target;
        InputView view = (InputView) target;
        this.primary = new KeyHandler[]{new ChannelKeyHandler(view.engine.messenger), new ChannelKeyResponder(new KeyEventChannel((BinaryMessenger) view.engine.messenger))};
        new KeyboardChannel(view.engine.messenger).handler = this;
    }

    /**
     * Kind 7 chain: the caller's processors are copied first, then a new silence processor and a
     * new PcmAudioSink fill the last two places; the same two objects stay in secondary and
     * tertiary for setFlag, getSkippedFrameCount, getBufferedDuration and applyPlaybackParams. An
     * empty input array gives a chain of just those two.
     */
    public MediaPipelineHolder(AudioProcessor[] processors) {
        this.kind = 7;
        SilenceProcessor silenceProcessor = new SilenceProcessor();
        PcmAudioSink audioSink = new PcmAudioSink();
        AudioProcessor[] allProcessors = new AudioProcessor[processors.length + 2];
        this.primary = allProcessors;
        System.arraycopy(processors, 0, allProcessors, 0, processors.length);
        this.secondary = silenceProcessor;
        this.tertiary = audioSink;
        allProcessors[processors.length] = silenceProcessor;
        allProcessors[processors.length + 1] = audioSink;
    }

    /**
     * Kind 22: both arguments must be non-null or Preconditions throws; primary is an i_2 built
     * from the source and pool, the layout the kind 22 branches of decodeBitmap and getImageType
     * read.
     */
    public MediaPipelineHolder(ByteSource source, ArrayList parsers, ArrayPool arrayPool) {
        this.kind = 22;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.secondary = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.tertiary = parsers;
        this.primary = new i_2(source, arrayPool);
    }

    /**
     * Kind 23 puts the pool in primary, the parsers in secondary and an i_2 over the descriptor in
     * tertiary, the layout the default branches of decodeBitmap and getImageType read.
     */
    public MediaPipelineHolder(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool arrayPool) {
        this.kind = 23;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.primary = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new i_2(descriptor);
    }

    /**
     * Kind 27 tokenizer: deque tokens first, then reader lines; tertiary starts null, meaning
     * nothing is peeked yet.
     */
    public MediaPipelineHolder(ArrayDeque tokens, BufferedReader reader) {
        this.kind = 27;
        this.secondary = tokens;
        this.primary = reader;
    }

    /**
     * Kind 8 registers a RoutingListener holding this object on the AudioTrack; routing callbacks
     * run on the looper of the thread that constructs this holder.
     */
    public MediaPipelineHolder(AudioTrack audioTrack, RoutingTracker tracker) {
        this.kind = 8;
        this.primary = audioTrack;
        this.secondary = tracker;
        this.tertiary = new RoutingListener(this);
        Handler handler = new Handler(Looper.myLooper());
        audioTrack.addOnRoutingChangedListener((RoutingListener) this.tertiary, handler);
    }

    /**
     * Kind 9 keeps the playback source, a Handler on the constructing thread's looper and a
     * PlaybackHandler bound to this holder.
     */
    public MediaPipelineHolder(PlaybackSource source) {
        this.kind = 9;
        this.tertiary = source;
        this.primary = new Handler(Looper.myLooper());
        this.secondary = new PlaybackHandler(this);
    }
}
