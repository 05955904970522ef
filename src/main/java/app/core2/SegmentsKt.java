/*
 * Derives summaries and conversions from lists of VideoRecordRange segments: a total and
 * per-segment durations from getPlaybackDurationMs, an indexed debug listing, the media ids, and a
 * check for any segment with pipApplied set. fromClip and copyWithDefaults each produce a single
 * segment. buildPaymentSheetConfiguration is separate from the segment helpers and assembles a
 * configuration object from the app's label and static values in rf.a_2. The list helpers only
 * read the segments and leave the list unchanged.
 */
package app.core2;

import android.content.Context;
import android.net.Uri;

import com.fenriro.sdk.core.Rotation;

import app.core3.CameraMode;
import app.media6.MediaItem;

import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helpers over lists of video segments (VideoRecordRange); each keeps the list's order.
 */
public abstract class SegmentsKt {
    public static final long sumDurations(List list) {
        Ul.l.f(list, "<this>");
        // Sums playback durations, not the raw durationMs field; an empty list gives 0. Example:
        // playback durations of 1500 and 2500 give 4000.
        long total = 0L;
        for (VideoRecordRange range : (List<VideoRecordRange>) list) {
            total += range.getPlaybackDurationMs();
        }
        return total;
    }

    public static final String describeSegments(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList list1 = new ArrayList<>(Fl.p_2.e(iterable, 10));
        int i = 0;
        for (Object element : iterable) {
            int next = i + 1;
            // The index starts at 0, so the first piece reads "0 - [...]" followed by a newline; i
            // can turn negative only if the counter overflows past Integer.MAX_VALUE.
            if (i < 0) {
                Fl.p_2.p();
                throw null;
            }
            list1.add(i + " - [" + formatSegment((VideoRecordRange) element) + "]\n");
            i = next;
        }
        // The pieces are passed to Fl.o_2.P along with " ", and each piece keeps its own trailing
        // newline.
        return Fl.o_2.P(list1, " ", null, null, null, 62);
    }

    /**
     * Built from playFromMs, playToMs and durationMs in that order, then sourceUri, with "[", " - ",
     * "] ms/ " and " ms/ " as separators.
     */
    public static final String formatSegment(VideoRecordRange range) {
        Ul.l.f(range, "<this>");
        long playFromMs = range.playFromMs;
        long playToMs = range.playToMs;
        long durationMs = range.durationMs;
        Uri sourceUri = range.sourceUri;
        StringBuilder builder = K.GeneratedCodeHelpers.o(playFromMs, "[", " - ");
        builder.append(playToMs);
        v0.StringConcat.v(builder, "] ms/ ", durationMs, " ms/ ");
        return builder.append(sourceUri).toString();
    }

    public static Xh.t0_2 buildPaymentSheetConfiguration(Context context) {
        Ul.l.f(context, "context");
        // The display name is the application's label as loaded through the PackageManager, so it
        // follows the label the app declares for the current locale.
        String merchantDisplayName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        Xh.i0_2 sessionAppearance = rf.a_2.b;
        Xh.h0_2 paymentSheetConfig = rf.a_2.a;
        Xh.m0_2 billingConfig = rf.a_2.c;
        Fl.w_2 preferredNetworks = rf.a_2.f;
        Ul.l.f(merchantDisplayName, "merchantDisplayName");
        Ul.l.f(paymentSheetConfig, "appearance");
        Ul.l.f(billingConfig, "billingDetailsCollectionConfiguration");
        Ul.l.f(preferredNetworks, "preferredNetworks");
        // These two lists, like the settings above, come from static fields of rf.a_2 rather than
        // from the context.
        Fl.w_2 extraList1 = rf.a_2.g;
        Fl.w_2 extraList2 = rf.a_2.j;
        return new Xh.t0_2(merchantDisplayName, null, null, sessionAppearance, null, false, paymentSheetConfig, null, billingConfig, preferredNetworks, true, null, extraList1, null, null, extraList2, null, null,
                1941504);
    }

    /**
     * Collects the mediaId of each segment, which is not the sourceUri that formatSegment prints.
     */
    public static final ArrayList getUris(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList list1 = new ArrayList<>(Fl.p_2.e(iterable, 10));
        for (VideoRecordRange range : (Iterable<VideoRecordRange>) iterable) {
            // Ids are added one per segment in list order, duplicates included.
            list1.add(range.mediaId);
        }
        return list1;
    }

    public static final boolean containsMuted(List list) {
        Ul.l.f(list, "<this>");
        Iterable iterable = (Iterable) list;
        // An empty collection returns false at once; otherwise the loop stops at the first segment
        // with pipApplied set.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (VideoRecordRange range : (Iterable<VideoRecordRange>) iterable) {
            if (range.pipApplied) {
                return true;
            }
        }
        return false;
    }

    public static final VideoRecordRange copyWithDefaults(VideoRecordRange range) {
        Ul.l.f(range, "<this>");
        // The mask keeps every field but the trim: it runs from 0 to the source's durationMs.
        return VideoRecordRange.copy$default(range, null, null, 0L, range.durationMs, null, null, 0.0F, 65439);
    }

    public static final ArrayList toDurations(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList list1 = new ArrayList<>(Fl.p_2.e(iterable, 10));
        for (VideoRecordRange range : (Iterable<VideoRecordRange>) iterable) {
            // Each duration is boxed as a Long in list order, so these values add up to
            // sumDurations of the same list.
            list1.add(Long.valueOf(range.getPlaybackDurationMs()));
        }
        return list1;
    }

    public static final VideoRecordRange fromClip(MediaItem clip) {
        Ul.l.f(clip, "<this>");
        // Values reach the constructor unconverted, the microsecond getters included, and
        // trimEndUs is passed before startTimeUs, unlike the order in which they are read; the
        // first and ninth constructor arguments are null.
        long durationUs = clip.getDurationUs();
        float speed = clip.getSpeed();
        Uri sourceUri = clip.getSourceUri();
        long trimEndUs = clip.getTrimEndUs();
        long startTimeUs = clip.getStartTimeUs();
        String path = clip.getPath$media_release();
        Rotation rotation = clip.getRotation();
        CameraMode type = clip.getType();
        boolean looping = clip.isLooping$media_release();
        Uri thumbnailUri = clip.getThumbnailUri$media_release();
        float volume = clip.getVolume();
        boolean trimmed = clip.isTrimmed();
        Uri outputUri = clip.getOutputUri();
        return new VideoRecordRange(null, durationUs, speed, sourceUri, path, trimEndUs, startTimeUs, rotation, null, type, outputUri, looping, thumbnailUri, volume, trimmed, 769);
    }
}
