/*
 * Groups unrelated helpers: a native-order float buffer, PKIX checking of a certificate chain
 * against given roots, a length-prefixed protocol-name encoding, slideshow setup from clips, and
 * VM and thread checks. Instances implement several interfaces at once. The int kind of each
 * shared static instance selects which flag getValue reads. The other interface methods delegate
 * to JCA, build a ServiceHolder, log a line or throw UnsupportedOperationException.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;
import android.util.Size;

import app.analytics.EventLogger;
import app.bridge.HttpProtocol;
import collections.CollectionUtils;
import app.common.kotlin.Intrinsics;
import app.components.ComponentCreator;
import app.components.ComponentLookup;
import app.config.ConfigValue;
import app.crypto.EngineFactory;
import app.deferred.DeferredValue;
import app.errors.IllegalResultException;
import app.extractor.CaptionsOutcome;
import app.extractor.ExtractorOutput;
import app.extractor.TrackSink;
import app.flags.FlagRegistry;
import app.flags.FlagSupplier;
import app.io.ByteWriter;
import app.measurement.MeasurementSource;
import app.registrar.RegisteredService;
import app.registrar.ServiceHolder;
import app.shared.CertificateChains;
import app.slideshow.Clip;
import app.slideshow.PictureClip;
import app.slideshow.ScaleMode;
import app.slideshow.SlideShowConfig;
import app.slideshow.VideoFile;
import app.supply.ValueSource;

import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q_2;

import java.io.EOFException;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXParameters;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.crypto.KeyAgreement;

public final class ValueProvider implements ExtractorOutput, ValueSource, EngineFactory, DeferredValue, EventLogger, ConfigValue, ComponentCreator, FlagSupplier, MeasurementSource {
    /**
     * Shared instances, one per kind; the type in each name is what getValue returns. Kind 27 has
     * no case of its own and reaches the default branch, which returns a Boolean.
     */
    public static final ValueProvider BOOLEAN_PROVIDER_27 = new ValueProvider(27);
    public static final ValueProvider INT_PROVIDER_21 = new ValueProvider(21);
    public static final ValueProvider INT_PROVIDER_22 = new ValueProvider(22);
    public static final ValueProvider INT_PROVIDER_24 = new ValueProvider(24);
    public static final ValueProvider INT_PROVIDER_26 = new ValueProvider(26);
    public static final ValueProvider LONG_PROVIDER_23 = new ValueProvider(23);
    public static ValueProvider instance;
    public static final ValueProvider STRING_PROVIDER_25 = new ValueProvider(25);
    /**
     * Selects getValue's branch: kinds 21 to 26 have cases, and any other value takes the default.
     */
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Allocates 4 bytes per float in a direct buffer with native byte order, for example 24 bytes
     * for 6 values, and copies the array into it.
     */
    public static final FloatBuffer createFloatBuffer(ValueProvider provider, float[] values) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(values.length * 4);
        Intrinsics.checkNotNullExpressionValue(buffer, "allocateDirect(...)");
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(floatBuffer, "asFloatBuffer(...)");
        // put moves the position past the last value, so it is then reset to 0 to let readers
        // start at the first float.
        floatBuffer.put(values);
        ((Buffer) floatBuffer).position(0);
        return floatBuffer;
    }

    /**
     * Builds an ordered chain, then asks the PKIX builder for a path from its first certificate to
     * one of the trusted certificates. Any failure, checked or not, is rethrown as it is, so a
     * normal return means a path was found.
     */
    public static final void verifyChain(ArrayList trustedCertificates, List chain) {
        try {
            LinkedList builtChain = CertificateChains.buildChain(chain);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty key store that accepts entries.
            keyStore.load(null, null);
            Iterator iterator = trustedCertificates.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index can only turn negative if the counter overflows past Integer.MAX_VALUE
                // entries.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                X509Certificate certificate = (X509Certificate) next;
                // Aliases run ca_0, ca_1 and so on, formatted with Locale.ROOT so the digits stay
                // ASCII in every locale. The certificate is fetched again by index, which the
                // ArrayList allows.
                keyStore.setCertificateEntry(String.format(Locale.ROOT, "ca_%d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1)), (Certificate) trustedCertificates.get(index));
                index = nextIndex;
            }
            X509CertSelector selector = new X509CertSelector();
            // The chain's first element is the target certificate whose path must reach a trust
            // anchor.
            selector.setCertificate((X509Certificate) builtChain.get(0));
            PKIXParameters parameters = new PKIXBuilderParameters(keyStore, selector);
            // Revocation checking is turned off, so no CRL or OCSP lookup takes place.
            parameters.setRevocationEnabled(false);
            // The built chain is offered as a Collection cert store, from which the builder takes
            // intermediates.
            parameters.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters(builtChain)));
            CertPathBuilder.getInstance("PKIX").build(parameters);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Drops every HTTP_1_0 entry and maps the rest to their toString values, keeping input order.
     * For example, a list of HTTP_1_0 and two other protocols yields two names.
     */
    public static ArrayList protocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterable iterable = (Iterable) protocols;
        ArrayList list = new ArrayList<>();
        for (Object protocol : iterable) {
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                list.add(protocol);
            }
        }
        ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (HttpProtocol protocol : (ArrayList<HttpProtocol>) list) {
            names.add(protocol.toString());
        }
        return names;
    }

    // Each protocol name is written after its length.
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ByteWriter writer = new ByteWriter();
        for (String name : (ArrayList<String>) protocolNames(protocols)) {
            // One length byte holds name.length(), which counts chars. This matches the bytes
            // writeUtf8 produces only for ASCII names; for example a two-letter name yields 0x02
            // followed by its two bytes.
            writer.writeByte(name.length());
            writer.writeUtf8(name);
        }
        // Drains every byte written so far into the returned array. An empty or all-HTTP_1_0 list
        // gives an empty array.
        return writer.readByteArray(writer.size);
    }

    /**
     * Sorts clips into picture pairs (bitmap, duration in ms) and video pairs (file descriptor,
     * duration in ms). Order is kept within each list but not between them. The scale mode is
     * always SCALE_BALANCED.
     */
    public static SlideShowConfig createSlideShowConfig(Context context, Size size, File file, List clips, boolean configFlag) {
        ScaleMode scaleMode = ScaleMode.SCALE_BALANCED;
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(scaleMode, "scaleMode");
        ArrayList videos = new ArrayList<>();
        ArrayList pictures = new ArrayList<>();
        for (Clip clip : (List<Clip>) clips) {
            if (clip instanceof PictureClip) {
                PictureClip picture;
                pictures.add(new Pair((picture = (PictureClip) clip).bitmap, Long.valueOf(picture.durationMs)));
                continue;
            }
            if (!(clip instanceof VideoFile)) {
                // Any Clip that is neither a picture nor a video file aborts the whole build.
                throw new IllegalResultException(0);
            }
            VideoFile video = (VideoFile) clip;
            // When no descriptor is returned for a video's source, that clip is left out, so the
            // config may hold fewer videos than it was given.
            ParcelFileDescriptor descriptor = Q_2.b(context, video.source);
            if (descriptor != null) {
                videos.add(new Pair(descriptor, Long.valueOf(video.durationMs)));
            }
        }
        return new SlideShowConfig(size, configFlag, file, scaleMode, videos, pictures);
    }

    public static boolean isDalvik() {
        // Compares from the literal side, so a missing property gives false instead of throwing.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * True only when the calling thread's Looper is the main one. A thread without a Looper gets
     * null and therefore false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * D, y and r are unsupported for every kind and always throw.
     */
    @Override
    public final void D(CaptionsOutcome captionsOutcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final TrackSink y(int id, int type) {
        throw new UnsupportedOperationException();
    }

    // Each kind reads a different measurement flag.
    @Override
    public final Object getValue() {
        // Kinds 21, 22, 24 and 26 narrow a Long flag to int, 23 returns the Long itself, 25 a
        // String, and every other kind a Boolean.
        switch (this.kind) {
            case 21: {
                List flags = FlagRegistry.flags;
                g3_2.b.get();
                // The cast to int keeps only the low 32 bits, so a flag value outside int range
                // changes value.
                return (int) ((Long) i3_2.o0.b()).longValue();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                g3_2.b.get();
                return (int) ((Long) i3_2.O.b()).longValue();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                g3_2.b.get();
                Long l = (Long) i3_2.g0.b();
                // Calling getClass() throws NullPointerException when the flag is null, so null
                // never reaches the caller.
                l.getClass();
                return l;
            }
            case 24: {
                List flags = FlagRegistry.flags;
                Q3_2.b.get();
                return (int) ((Long) S3_2.d.b()).longValue();
            }
            case 25: {
                List flags = FlagRegistry.flags;
                g3_2.b.get();
                return (String) i3_2.D.b();
            }
            case 26: {
                List flags = FlagRegistry.flags;
                g3_2.b.get();
                return (int) ((Long) i3_2.i0.b()).longValue();
            }
            default: {
                List flags = FlagRegistry.flags;
                T3_2.b.get();
                Boolean bool = (Boolean) V3_2.b.b();
                // The same null check as for kind 23, applied to the Boolean flag.
                bool.getClass();
                return bool;
            }
        }
    }

    @Override
    public final Object getKeyAgreement(String str, Provider provider) throws NoSuchAlgorithmException {
        // With no provider the first registered provider that supports the algorithm is used. With
        // one given, only that provider is tried, and NoSuchAlgorithmException propagates if it
        // lacks the algorithm.
        if (provider == null) {
            return KeyAgreement.getInstance(str);
        }
        return KeyAgreement.getInstance(str, provider);
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        // Fetches the RegisteredService component from the lookup and wraps it in a new
        // ServiceHolder on each call.
        return new ServiceHolder(lookup.get(RegisteredService.class));
    }

    @Override
    public final void logCrashlyticsEvent(Bundle bundle) {
        // The bundle is discarded. A debug line is written only when the tag is loggable at level
        // 3, Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable) null);
        }
    }

    @Override
    public final void r() {
        throw new UnsupportedOperationException();
    }

    /**
     * Rethrows the throwable unchanged through an unchecked cast, so verifyChain needs no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
