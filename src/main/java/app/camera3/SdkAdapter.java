/*
 * Implements many single-method interfaces in one class, with the int kind choosing behavior where
 * a method serves several roles; the static instances with kinds 21 to 27 each return one
 * configuration value from a(). Static helpers parse a permissions JSON response into granted,
 * declined and expired lists, build argument Bundles for track selection and for the video trimmer
 * fragment, and gather saved crash reports for upload. Other methods open a Cipher, map a font
 * weight and style to a Typeface, and set a ParcelFileDescriptor as the data source of a media
 * extractor or metadata retriever.
 */
package app.camera3;

import Q9.ReportFileFilter;
import Q9.CrashReportPolicy;

import app.media2.ThumbRange;
import app.trimmer.VideoTrimmerFragment;
import editor.model.VideoRangeList;
import media.TrackType;

import android.graphics.Typeface;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import app.core2.CrashReportLoader;
import app.core2.CrashReportStore;

import app.account.ui.Ranges;

import h9.G_2;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkAdapter implements A3.i_2, Cc.l, Km.s_2, J1.y_2, Lc.f_2, G_2, jj.f_2, mb.t_2, n9.f_2 {
    /**
     * Shared instances keyed by kind: a() returns an Integer for 21 and 22, a Long for 23 to 25,
     * and a Boolean for 26 and 27.
     */
    public static final SdkAdapter intConfigFirst = new SdkAdapter(21);
    public static final SdkAdapter intConfigSecond = new SdkAdapter(22);
    public static final SdkAdapter longConfigFirst = new SdkAdapter(23);
    public static final SdkAdapter longConfigSecond = new SdkAdapter(24);
    public static final SdkAdapter longConfigThird = new SdkAdapter(25);
    public static final SdkAdapter boolConfigFirst = new SdkAdapter(26);
    public static final SdkAdapter boolConfigSecond = new SdkAdapter(27);
    /**
     * Selects the branch of a(); the Zm.l constructor sets 10, which a() handles in its default
     * branch.
     */
    public final int kind;

    public SdkAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Throws JSONException when permissions or its data array is missing.
     */
    public static final Y9.i_2 parsePermissions(JSONObject jsonObj) throws JSONException {
        JSONArray data = jsonObj.getJSONObject("permissions").getJSONArray("data");
        ArrayList granted = new ArrayList();
        ArrayList declined = new ArrayList();
        ArrayList expired = new ArrayList();
        int length = data.length();
        for (int i = 0; i < length; i++) {
            // Every entry of data is expected to be a JSON object, since item is used without a
            // null check.
            JSONObject item = data.optJSONObject(i);
            String permission = item.optString("permission");
            Intrinsics.checkNotNullExpressionValue(permission, "permission");
            // optString yields an empty string for a missing key, so entries without a permission
            // name are dropped here, as is the installed entry.
            if (permission.length() != 0 && !permission.equals("installed")) {
                String status = item.optString("status");
                if (status != null) {
                    // Branches on the status string's hashCode and then confirms with equals, so
                    // only exact granted, declined or expired values reach a list; other statuses
                    // are ignored and duplicates are kept.
                    int hashCode = status.hashCode();
                    if (hashCode != -1309235419) {
                        if (hashCode != 280295099) {
                            if (hashCode == 568196142 && status.equals("declined")) {
                                declined.add(permission);
                            }
                        } else if (status.equals("granted")) {
                            granted.add(permission);
                        }
                    } else if (status.equals("expired")) {
                        expired.add(permission);
                    }
                }
            }
        }
        // Fields a, b and c receive the granted, declined and expired lists in that order.
        Y9.i_2 permissions = new Y9.i_2();
        permissions.a = granted;
        permissions.b = declined;
        permissions.c = expired;
        return permissions;
    }

    /**
     * Packs seven keyed values into a Bundle through h6_2.b; only type and extraBundle are
     * null-checked here.
     */
    public static Bundle buildTrackBundle(TrackType type, ThumbRange lastProvidedTrack, long minTrackDurationMs, long videoDurationMs, boolean requireCutting, long fromPosition, Bundle extraBundle) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(extraBundle, "extraBundle");
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair("EXTRA_TRACK_TYPE", type);
        pairs[1] = new Pair("EXTRA_LAST_PROVIDED_TRACK", lastProvidedTrack);
        pairs[2] = new Pair("EXTRA_MIN_TRACK_DURATION_MS", minTrackDurationMs);
        pairs[3] = new Pair("EXTRA_VIDEO_DURATION_MS", videoDurationMs);
        pairs[4] = new Pair("EXTRA_REQUIRE_CUTTING", requireCutting);
        pairs[5] = new Pair("EXTRA_FROM_POSITION", fromPosition);
        pairs[6] = new Pair("EXTRA_TRACK_BUNDLE", extraBundle);
        return h6_2.b(pairs);
    }

    /**
     * Fixes requireCutting to true and fromPosition to 0.
     */
    public static Bundle buildCuttingTrackBundle(TrackType type, ThumbRange lastProvidedTrack, long minTrackDurationMs, long videoDurationMs, Bundle extraBundle) {
        return buildTrackBundle(type, lastProvidedTrack, minTrackDurationMs, videoDurationMs, true, 0L, extraBundle);
    }

    public static VideoTrimmerFragment newRecordingFragment(VideoRangeList videoList, ThumbRange trackData, boolean sessionWasRestored, AspectSettings settings, boolean enableRecordingWithoutMask) {
        VideoTrimmerFragment fragment = new VideoTrimmerFragment();
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("EXTRA_VIDEO_LIST", videoList);
        pairs[1] = new Pair("EXTRA_TRACK_DATA", trackData);
        pairs[2] = new Pair("EXTRA_SESSION_WAS_RESTORED", sessionWasRestored);
        pairs[3] = new Pair("EXTRA_ASPECT_SETTINGS", settings);
        pairs[4] = new Pair("ENABLE_RECORDING_WITHOUT_MASK", enableRecordingWithoutMask);
        fragment.D0(h6_2.b(pairs));
        return fragment;
    }

    public static void sendCrashReports() {
        // Nothing is collected or sent while CrashReportPolicy.y() is true.
        if (CrashReportPolicy.y()) {
            return;
        }
        File directory = CrashReportStore.c();
        File[] files;
        // A missing directory and a failed listing both become an empty array, so the rest of the
        // method runs over zero files.
        if (directory == null) {
            files = new File[0];
        } else {
            files = directory.listFiles(new ReportFileFilter(3));
            if (files == null) {
                files = new File[0];
            }
        }
        ArrayList reports = new ArrayList<>(files.length);
        int length = files.length;
        for (int i = 0; i < length; i++) {
            // Each file is loaded through CrashReportLoader.e, and only reports whose a() returns
            // true are kept.
            reports.add(CrashReportLoader.e(files[i]));
        }
        ArrayList validReports = new ArrayList<>();
        for (Object report : reports) {
            if (((S9.e_2) report).a()) {
                validReports.add(report);
            }
        }
        // The comparator decides the order, and with it which reports fall within the first five
        // that are sent.
        List sortedReports = Fl.o_2.j0(validReports, new F1.n_2(8));
        JSONArray array = new JSONArray();
        // At most five reports are sent.
        am.IntProgressionIterator indices = new am.IntProgressionIterator(Ranges.i(0, Math.min(sortedReports.size(), 5)));
        while (indices.c) {
            array.put(sortedReports.get(indices.nextInt()));
        }
        // The full sorted list, not only the reports put into the array, is handed to T9.b_2.
        CrashReportStore.g("crash_reports", array, new T9.b_2(1, sortedReports));
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 21: {
                List flags = mb.x_2.a;
                g3_2.b.get();
                // Kinds 21 and 22 narrow the stored Long to int by cast, which keeps only the low
                // 32 bits.
                return (int) ((Long) i3_2.l0.b()).longValue();
            }
            case 22: {
                List flags = mb.x_2.a;
                g3_2.b.get();
                return (int) ((Long) i3_2.P.b()).longValue();
            }
            case 23: {
                List flags = mb.x_2.a;
                g3_2.b.get();
                return (Long) i3_2.F.b();
            }
            case 24: {
                List flags = mb.x_2.a;
                Q3_2.b.get();
                return (Long) S3_2.b.b();
            }
            case 25: {
                List flags = mb.x_2.a;
                g3_2.b.get();
                return (Long) i3_2.j.b();
            }
            case 26: {
                List flags = mb.x_2.a;
                z3_2 flagSource = (z3_2) y3_2.b.a.a;
                return (Boolean) A3_2.a.b();
            }
            default: {
                List flags = mb.x_2.a;
                T3_2.b.get();
                return (Boolean) V3_2.g.b();
            }
        }
    }

    @Override
    public long b(long value) {
        return value;
    }

    @Override
    public Object d(String cipherTransform, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Without a provider, Cipher.getInstance takes the first installed provider supporting the
        // transformation; with one, only that provider is used. Either way, an unknown algorithm
        // or padding throws.
        if (provider == null) {
            return Cipher.getInstance(cipherTransform);
        }
        return Cipher.getInstance(cipherTransform, provider);
    }

    @Override
    public Typeface e(androidx.compose.ui.text.font.FontWeight weight, int style) {
        // Only regular weight with style 0 returns DEFAULT. Otherwise, weight at or above W600
        // is bold, and style 1 is italic. Any other style value counts as upright. Arguments 3, 1,
        // 2 and 0 are BOLD_ITALIC, BOLD, ITALIC and NORMAL.
        if (style == 0 && Intrinsics.areEqual(weight, androidx.compose.ui.text.font.FontWeight.Companion.getNormal())) {
            return Typeface.DEFAULT;
        }
        boolean isBold = weight.compareTo(androidx.compose.ui.text.font.FontWeight.Companion.getW600()) >= 0;
        boolean isItalic = style == 1;
        return (isItalic && isBold) ? Typeface.defaultFromStyle(3) : isBold ? Typeface.defaultFromStyle(1) : isItalic ? Typeface.defaultFromStyle(2) : Typeface.defaultFromStyle(0);
    }

    @Override
    public void i(MediaExtractor extractor, Object dataSource) throws IOException {
        // dataSource must be a ParcelFileDescriptor, or the cast throws ClassCastException.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) dataSource;
        extractor.setDataSource(parcelFileDescriptor.getFileDescriptor());
    }

    @Override
    public void j() {
    }

    @Override
    public void l(MediaMetadataRetriever retriever, Object dataSource) {
        // As in i, dataSource must be a ParcelFileDescriptor for the cast to succeed.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) dataSource;
        retriever.setDataSource(parcelFileDescriptor.getFileDescriptor());
    }

    @Override
    public Object m(Lc.u_2 container) {
        // Asks the container for the set bound to Yd.b_2 and wraps it in a new Yd.c_2 on every
        // call.
        Set set = container.b(Lc.s_2.a(Yd.b_2.class));
        return new Yd.c_2(set);
    }

    public SdkAdapter(Zm.l config) {
        // Fixes kind at 10, so this instance always returns from a()'s default branch.
        this.kind = 10;
        String tag = Zm.l.d;
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }
}
