/*
 * One class fills several unrelated factory and provider roles, and the kind field chooses what
 * create() and createComponent() return. Static helpers decode a URI's audio track by track, read
 * a content provider's _data column, and build a text style bottom sheet with its height settings.
 * Instance methods also hand out empty TreeSets, SQLite open helpers and key pair generators, trim
 * long stack traces, and decide which EditText fields to occlude. No instance state besides kind
 * is kept.
 */
package shape;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.fragment.app.W_2;

import app.consent.AnimationDuration;
import app.consent.ClippingTrackEvent;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import app.core3.Rational2;
import app.textstyle.TextStyleBottomSheet;
import app.text.StringUtils;
import app.upload.SessionUploadController;

import collections.CollectionUtils;
import collections.FrameAvailableListener;
import collections.SessionConfig;

import com.fenriro.sdk.ve.media.AudioData;
import com.fenriro.sdk.ve.media.AudioDecoder$Format;
import com.fenriro.sdk.ve.media.DecodeOutcome;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.uxcam.screenaction.models.UXCamOccludeView;

import commands.CommandBuilder;

import components.ActivityCountingObserver;
import components.ComponentLookup;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import iteration.IndexedIterable;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import maps.CompactHashMap;

import provider.ObjectProvider;

import security.SizeCalculator;

import services.ServiceComponent;
import services.ServiceDependency;


import supplier.ValueSupplier;


public class ComponentFactory implements SupportSQLiteOpenHelper.Factory, CompactHashMap, ObjectProvider, ActivityCountingObserver, SizeCalculator, AnimationDuration, ValueSupplier
{
    /**
     * Each constant fixes a kind. Kind 7 makes createComponent delegate to
     * AnalyticsConnectorRegistrar, and kinds 20 to 27 choose which flag value create() reads; kind
     * 27 reaches create()'s default branch.
     */
    public static final ComponentFactory ANALYTICS_CONNECTOR = new ComponentFactory(7);
    public static final ComponentFactory BOOLEAN_FLAG = new ComponentFactory(20);
    public static final ComponentFactory INT_FLAG = new ComponentFactory(21);
    public static final ComponentFactory LONG_FLAG = new ComponentFactory(22);
    public static final ComponentFactory SECONDARY_LONG_FLAG = new ComponentFactory(23);
    public static final ComponentFactory SECONDARY_INT_FLAG = new ComponentFactory(24);
    public static final ComponentFactory STRING_FLAG = new ComponentFactory(25);
    public static final ComponentFactory SECONDARY_BOOLEAN_FLAG = new ComponentFactory(26);
    public static final ComponentFactory TERTIARY_BOOLEAN_FLAG = new ComponentFactory(27);
    /**
     * Set at construction and never changed. create() treats any kind outside 20 to 26 like 27,
     * and createComponent() treats every kind other than 7 alike, so kind 28 from the second
     * constructor gets both default results.
     */
    public final int kind;
    
    public ComponentFactory(final int kind) {
        this.kind = kind;
    }
    
    public ComponentFactory(final SessionUploadController controller, final W_2 fragment) {
        this.kind = 28;
    }
    
    /**
     * Runs the tracks of a new c_2 decoder in order, storing each track's index in decoder.e
     * before calling d(), and stops at the first track whose d() returns FINISHED. If no track
     * finished, which includes having no tracks, the result is null. Otherwise every track is
     * cleared and AudioData is built from decoder.a, the format's channel count and sample rate,
     * and the decoded sample buffer.
     */
    public static AudioData decodeAudio(final Context context, final Uri uri, final com.fenriro.sdk.ve.media.b_2 mode, final Rational2 rational2, final Rational2 rational3) {
        Ul.l.f(context, "context");
        Ul.l.f(uri, "sourceUri");
        Ul.l.f(mode, "mode");
        final com.fenriro.sdk.ve.media.c_2 decoder = new com.fenriro.sdk.ve.media.c_2(context, uri, mode, rational2, rational3);
        final List tracks = decoder.d;
        final IndexedIterable indexed = CollectionUtils.indexed((Iterable)tracks);
        final ArrayList<Object> list = new ArrayList<Object>();
        final SessionConfig sessionConfig = (SessionConfig)indexed.iterator();
        // Tracks before the finishing one go into list. With three tracks where the second
        // finishes, list holds one entry and decoding goes on; if none of the three finishes, list
        // holds three and the method returns null.
        while (sessionConfig.source.hasNext()) {
            final Object next = sessionConfig.next();
            final FrameAvailableListener frameAvailableListener = (FrameAvailableListener)next;
            decoder.e = frameAvailableListener.index;
            if (((com.fenriro.sdk.ve.media.AudioStreamDecoder)frameAvailableListener.value).d() == DecodeOutcome.FINISHED) {
                break;
            }
            list.add(next);
        }
        if (list.size() == tracks.size()) {
            return null;
        }
        // Clearing covers all tracks, including any after the finishing one.
        final Iterator iterator = tracks.iterator();
        while (iterator.hasNext()) {
            ((com.fenriro.sdk.ve.media.AudioStreamDecoder)iterator.next()).clear();
        }
        final ByteBuffer samples = decoder.c;
        // If the sample buffer or the format is still null at this point, the method throws
        // instead of returning partial data.
        if (samples == null) {
            Ul.l.k("decodedSamples");
            throw null;
        }
        final AudioDecoder$Format format = decoder.b;
        if (format == null) {
            Ul.l.k("format");
            throw null;
        }
        final int channelCount = format.getChannelCount();
        final AudioDecoder$Format currentFormat = decoder.b;
        if (currentFormat != null) {
            return new AudioData(decoder.a, channelCount, samples, currentFormat.getSampleRate());
        }
        Ul.l.k("format");
        throw null;
    }
    
    /**
     * Bit 0x4 of flags forces NORMALIZED mode. For example, flags 5 selects NORMALIZED, while
     * flags 3 keeps the given mode. The two Rational2 arguments are fixed at (0, 3) and
     * (Long.MAX_VALUE, 1).
     */
    public static AudioData decodeAudioDefault(final Context context, final Uri uri, final com.fenriro.sdk.ve.media.b_2 mode, final int flags) {
        com.fenriro.sdk.ve.media.b_2 normalized;
        if ((flags & 0x4) != 0) {
            normalized = com.fenriro.sdk.ve.media.b_2.NORMALIZED;
        }
        else {
            normalized = mode;
        }
        return decodeAudio(context, uri, normalized, new Rational2(0L, 3), new Rational2(Long.MAX_VALUE, 1L));
    }
    
    /**
     * Asks the content resolver for the _data column of rows matching selection and returns the
     * value from the first row. The result is null when the query gives no cursor or no rows.
     */
    public static String queryFilePath(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        final String[] projection = { "_data" };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, (String)null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the result has no
                // _data column.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        }
        finally {
            // The cursor is closed on every exit path, including the early return and any
            // exception from the query or the column lookup.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * Packs the three arguments under the keys PEEK_HEIGHT, MAX_HEIGHT and EXTRA_EDITOR_V2 and
     * passes them to the new sheet through D0.
     */
    public static TextStyleBottomSheet newBottomSheet(final int peekHeight, final int maxHeight, final boolean editorV2) {
        final TextStyleBottomSheet sheet = new TextStyleBottomSheet();
        sheet.D0(h6_2.b(new El.l[] { new El.l("PEEK_HEIGHT", peekHeight), new El.l("MAX_HEIGHT", maxHeight), new El.l("EXTRA_EDITOR_V2", editorV2) }));
        return sheet;
    }
    
    @Override
    public Object newInstance() {
        // Each call returns a new empty TreeSet that orders its elements naturally.
        return new TreeSet<>();
    }
    
    @Override
    public Object create() {
        // Reads one flag value chosen by kind, boxed as an Object. Kinds 20 and 26 and the default
        // branch give Boolean, 22 and 23 give Long, 25 gives String, and 21 and 24 give Integer.
        switch (this.kind) {
            case 20: {
                final n3_2 flags = m3_2.b.a.a;
                final boolean value = (Boolean)o3_2.a.b();
                return new Boolean(value);
            }
            case 21: {
                final List items = ClippingTrackEvent.items;
                g3_2.b.get();
                // The (int) cast keeps only the low 32 bits of the Long, so 4294967301 (2^32 + 5)
                // comes back as 5.
                return (int)((Long)i3_2.q0.b()).longValue();
            }
            case 22: {
                final List items = ClippingTrackEvent.items;
                g3_2.b.get();
                final Long value = (Long)i3_2.R.b();
                // value.getClass() throws NullPointerException when the read yields null, so this
                // branch does not return null.
                value.getClass();
                return value;
            }
            case 23: {
                final List items = ClippingTrackEvent.items;
                g3_2.b.get();
                final Long value = (Long)i3_2.t0.b();
                value.getClass();
                return value;
            }
            case 24: {
                final List items = ClippingTrackEvent.items;
                g3_2.b.get();
                return (int)((Long)i3_2.s.b()).longValue();
            }
            case 25: {
                final List items = ClippingTrackEvent.items;
                g3_2.b.get();
                return (String)i3_2.k.b();
            }
            case 26: {
                final List items = ClippingTrackEvent.items;
                final O3_2 flags = N3_2.b.a.a;
                final Boolean value = (Boolean)P3_2.a.b();
                value.getClass();
                return value;
            }
            default: {
                // Kind 27 lands here, and so does every kind without its own case, including 7 and
                // 28.
                final List items = ClippingTrackEvent.items;
                final q3_2 flags = p3_2.b.a.a;
                final Boolean value = (Boolean)r3_2.b.b();
                value.getClass();
                return value;
            }
        }
    }
    
    @Override
    public SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration config) {
        // Copies the context, name, callback, no-backup option and data-loss-recovery option from
        // config into the new helper.
        return new FrameworkSQLiteOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }
    
    @Override
    public Object createKeyPairGenerator(final String algorithm, final Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets KeyPairGenerator search the installed providers. Otherwise only the
        // given provider is asked. Either way, NoSuchAlgorithmException is thrown when the
        // algorithm is unavailable.
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }
    
    @Override
    public Object createComponent(final ComponentLookup lookup) {
        // Kind 7 delegates to AnalyticsConnectorRegistrar.zza with the lookup. Every other kind
        // fetches ServiceDependency from the lookup and returns a new ServiceComponent(0).
        switch (this.kind) {
            default: {
                final Object instance = ServiceComponent.instance;
                final ServiceDependency dependency = (ServiceDependency)lookup.get(ServiceDependency.class);
                return new ServiceComponent(0);
            }
            case 7: {
                return AnalyticsConnectorRegistrar.zza(lookup);
            }
        }
    }
    
    // Keeps the first and last 512 frames of overly long traces.
    @Override
    public StackTraceElement[] trimStackTrace(final StackTraceElement[] array) {
        final int length = array.length;
        final int limit = 1024;
        // A trace of up to 1024 frames comes back as the same array, not a copy.
        if (length <= limit) {
            return array;
        }
        final int half = limit / 2;
        final StackTraceElement[] trimmed = new StackTraceElement[limit];
        // For a 1500-frame trace, frames 0 to 511 fill the front and frames 988 to 1499 fill the
        // back. The 476 frames between them are dropped with no marker.
        System.arraycopy(array, 0, trimmed, 0, half);
        System.arraycopy(array, array.length - half, trimmed, half, half);
        return trimmed;
    }
    
    // Occludes password, credit card and one-time-code fields that are not occluded yet.
    public CommandBuilder collectOccludeViews(final EditText editText, final ArrayList list, final boolean occludeAll) {
        final ArrayList<UXCamOccludeView> result = new ArrayList<UXCamOccludeView>();
        final Iterator<Object> iterator = list.iterator();
        // A field already in list, matched against each entry's weakly referenced view through
        // Ul.l.a, yields an empty result, so it is not added twice.
        while (iterator.hasNext()) {
            if (Ul.l.a(((UXCamOccludeView)iterator.next()).getView().get(), editText)) {
                return new CommandBuilder(result);
            }
        }
        // When occludeAll is set or the field uses a password transformation method, all further
        // checks are skipped and the field is occluded.
        if (!occludeAll && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            final int inputType = editText.getInputType();
            // The low 4 bits give the input class and bits 4 to 11 give the variation. Text class
            // 1 with variation 128, 144 or 224, and number class 2 with variation 16, are the
            // password variants, so inputType 129 is occluded directly.
            final int inputClass = inputType & 0xF;
            final int inputVariation = inputType & 0xFF0;
            if ((inputClass != 1 || (inputVariation != 128 && inputVariation != 144 && inputVariation != 224)) && (inputClass != 2 || inputVariation != 16)) {
                // Autofill hints exist only from API 26, so on older devices a non-password field
                // is left unoccluded.
                if (Build.VERSION.SDK_INT < 26) {
                    return new CommandBuilder(result);
                }
                final String[] autofillHints = editText.getAutofillHints();
                if (autofillHints == null) {
                    return new CommandBuilder(result);
                }
                final int length = autofillHints.length;
                int index = 0;
            hints:
                while (true) {
                    if (index >= length) {
                        return new CommandBuilder(result);
                    }
                    final String hint = autofillHints[index];
                    Ul.l.c(hint);
                    final String lowerCase = hint.toLowerCase(Locale.ROOT);
                    Ul.l.e(lowerCase, "toLowerCase(...)");
                    // Credit card hints must match the original string exactly, while the otp test
                    // uses the lowercased copy, so a hint such as smsOTPCode also matches. The
                    // first matching hint breaks out to occlusion, and running out of hints
                    // returns an empty result.
                    switch (hint) {
                        case "creditCardNumber":
                        case "creditCardSecurityCode":
                        case "creditCardExpirationDate":
                        case "creditCardExpirationMonth":
                        case "creditCardExpirationYear":
                            break hints;
                        default: {
                            if (StringUtils.contains(lowerCase, "otp", false)) {
                                break hints;
                            }
                            ++index;
                        }
                    }
                }
            }
        }
        // The new entry holds the field only through a WeakReference, has stop-tracking-gestures
        // off and no activity name. The result then holds exactly this one entry.
        final UXCamOccludeView uxCamOccludeView = new UXCamOccludeView(false);
        uxCamOccludeView.setView(new WeakReference<>(editText));
        uxCamOccludeView.setStopTrackingGestures(false);
        uxCamOccludeView.setActivityName((String)null);
        result.add(uxCamOccludeView);
        return new CommandBuilder(result);
    }
}
