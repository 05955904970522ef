/*
 * Static helpers that turn effects into timed timeline entries and place them on the timeline. An
 * Effect with its playback segment, or a drawable with frame numbers, becomes a timed entry; frame
 * numbers are mapped to positions through the shared timelineConfig, and new entries get timeline
 * indices bounded by the shared timelineCount. Updated transitions are overlaid onto a current
 * list by matching video record ids, and timeline items are assigned to the video whose playback
 * span contains them, with their offset into it. All state lives in static fields shared by every
 * caller.
 */
package app.captions;

import com.fenriro.sdk.veui.R;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;

import app.editor.effects.EffectPlaybackSegment;
import app.editor.effects.ObjectEffectFactory;
import app.effects.EffectRegistry;
import app.transition.TransitionData;
import app.video.PageSizeIndex;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.core.effects.EffectDrawable;
import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.core.effects.SpeedEffectDrawable;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;
import editor.model.Dimensions;
import editor.model.VideoRecordRange;
import effect.lut.LutEffectDrawable;
import effects.AddAudioButtonEffect;
import effects.CaptionEffect;
import effects.OverlayEffect2;
import effects.render.BaseEffectDrawable;
import effects.timed.SpeedTimedEffect;
import effects.timed.TimedEffect;
import effects.timed.TimelineItem;
import effects.timed.VisualTimedEffectData;
import Fl.o_2;
import Fl.p_2;
import Fl.w_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public final class VevProcessor {
    /**
     * Shared by createTimelineItem, which maps frames to positions through it, and
     * buildAddAudioItems, which reads its itemCount as the audio button's duration.
     */
    public static PageSizeIndex timelineConfig = new PageSizeIndex();
    public static ObjectEffectFactory timelineState;
    /**
     * Upper bound of the indices findFreeTimelineIndex considers; setTimelineCount keeps it at 2
     * or more.
     */
    public static int timelineCount = 2;

    public static void setTimelineCount(int count) {
        // Values below 2 are raised to 2: 0 or 1 gives 2, while 5 stays 5.
        timelineCount = Math.max(2, count);
        String msg = "setTimelineCount = " + timelineCount;
        Intrinsics.checkNotNullParameter(msg, "message");
    }

    /**
     * segment is read without a null check, so callers must pass one; timelineItem may be null.
     * Returns null, after a warning, when no entry can be built.
     */
    public static TimedEffect createTimedEffect(Effect effect, EffectPlaybackSegment segment, Size preferredVideoSize, TimelineItem timelineItem) {
        EffectDrawable effectDrawable;
        Intrinsics.checkNotNullParameter(effect, "effect");
        Intrinsics.checkNotNullParameter(preferredVideoSize, "preferredVideoSize");
        EffectProvider provider = effect.getProvider();
        // Only visual and speed drawables from the provider are kept; any other kind is logged as
        // unsupported and then handled as if there were no provider.
        if (provider != null) {
            Object providedEffect = provider.provide();
            if (providedEffect == null) {
                effectDrawable = null;
            } else if (providedEffect instanceof VisualEffectDrawable) {
                effectDrawable = (EffectDrawable) providedEffect;
            } else if (providedEffect instanceof SpeedEffectDrawable) {
                effectDrawable = (EffectDrawable) providedEffect;
            } else {
                String msg = "Not supported effect = " + effect;
                Intrinsics.checkNotNullParameter(msg, "message");
                Log.w("VEV2Processor", msg, null);
                effectDrawable = null;
            }
        } else {
            effectDrawable = null;
        }
        // Each call gives the entry a fresh random id.
        ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
        Dimensions dimensions = segment.targetRange;
        Dimensions dimensions2 = segment.sourceRange;
        TimedEffect timedEffect = null;
        // The transition test comes before the visual one, so a transition drawable that is also a
        // VisualEffectDrawable takes this branch and carries the effect URI.
        if (effectDrawable instanceof BaseTransitionEffectDrawable) {
            BaseTransitionEffectDrawable baseTransitionEffectDrawable = (BaseTransitionEffectDrawable) effectDrawable;
            timedEffect = new VisualTimedEffectData(baseTransitionEffectDrawable, dimensions2, segment.effectStart, dimensions, segment.effectEnd, segment.trackIndex, effect.getEffectUri(), effect.getTitle(), false, parcelUuid, false);
        } else if (effectDrawable instanceof VisualEffectDrawable) {
            VisualEffectDrawable visualEffectDrawable = (VisualEffectDrawable) effectDrawable;
            int drawableType = visualEffectDrawable.getType();
            // Type 1 entries carry the preview URI, or Uri.EMPTY when there is none; type 4
            // entries carry the effect URI; any other type leaves the result null.
            if (drawableType == 1) {
                Uri previewUri = effect.getPreviewUri();
                if (previewUri == null) {
                    previewUri = Uri.EMPTY;
                }
                Intrinsics.checkNotNull(previewUri);
                timedEffect = new VisualTimedEffectData(visualEffectDrawable, dimensions2, segment.effectStart, dimensions, segment.effectEnd, segment.trackIndex, previewUri, effect.getTitle(), false, parcelUuid, false);
            } else if (drawableType == 4) {
                timedEffect = new VisualTimedEffectData(visualEffectDrawable, dimensions2, segment.effectStart, dimensions, segment.effectEnd, segment.trackIndex, effect.getEffectUri(), effect.getTitle(), false, parcelUuid, false);
            }
        } else if (effectDrawable instanceof SpeedEffectDrawable) {
            // Speed entries wrap only the drawable; the segment's ranges and frames are not passed
            // on.
            timedEffect = new SpeedTimedEffect((SpeedEffectDrawable) effectDrawable);
        } else if (effect.getTypeId() == 1000) {
            int timelineIndex = timelineItem != null ? timelineItem.getTimelineIndex() : segment.trackIndex;
            String title = effect.getTitle();
            Uri effectUri = effect.getEffectUri();
            LutEffectDrawable imageSource = EffectRegistry.createImageSource(effect.getEffectUri().toString(), preferredVideoSize);
            timedEffect = new VisualTimedEffectData(imageSource, dimensions2, segment.effectStart, dimensions, segment.effectEnd, timelineIndex, effectUri, title, timelineItem != null, parcelUuid, false);
        }
        if (timedEffect == null) {
            String msg2 = "Cannot create timed effect = " + effect.debugPretty();
            Intrinsics.checkNotNullParameter(msg2, "message");
            Log.w("VEV2Processor", msg2, null);
            return timedEffect;
        }
        String msg3 = "Created timed effect = " + timedEffect + ", source = " + effect.debugPretty();
        Intrinsics.checkNotNullParameter(msg3, "message");
        Log.d("VEV2Processor", msg3);
        return timedEffect;
    }

    // Lowest index in 0..timelineCount not taken by an item attached to the timeline, else timelineCount.
    public static int findFreeTimelineIndex(List list) {
        // Only items attached to the timeline reserve an index; detached ones are ignored whatever
        // index they hold.
        ArrayList attachedItems = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((TimelineItem) item).getAttachToTimeline()) {
                attachedItems.add(item);
            }
        }
        Collection destination = new ArrayList(p_2.e(attachedItems, 10));
        Iterator attachedIterator = attachedItems.iterator();
        while (attachedIterator.hasNext()) {
            destination.add(Integer.valueOf(((TimelineItem) attachedIterator.next()).getTimelineIndex()));
        }
        Set set = o_2.v0((Iterable) destination);
        // Candidates run from 0 through timelineCount inclusive, so the default count of 2 gives
        // 0, 1 and 2.
        int indexCount = timelineCount + 1;
        ArrayList timelineIndices = new ArrayList(indexCount);
        for (int index = 0; index < indexCount; index++) {
            timelineIndices.add(Integer.valueOf(index));
        }
        Set destination2 = o_2.k0((Iterable) o_2.v0(timelineIndices), (Iterable) set);
        TreeSet container2 = new TreeSet();
        o_2.n0(destination2, container2);
        Number f = (Number) o_2.I(container2);
        if (f != null) {
            return f.intValue();
        }
        // Reached when the lookup yields no index, so timelineCount itself is the fallback.
        return timelineCount;
    }

    /** Both lookups left at their defaults (off): entries are matched by both record ids. */
    public static ArrayList mergeTimelineItems(List currentList, List newList) {
        return mergeTimelineItems(currentList, newList, false, 12);
    }

    /**
     * Returns a new list holding currentList's entries in order; each newList entry may overwrite
     * one of them, and an entry with no match is dropped, never appended. The first entry with an
     * equal record id is the match, and later newList entries see earlier overwrites.
     */
    public static ArrayList mergeTimelineItems(List currentList, List newList, boolean findRightByLeft, int mask) {
        // Bit 4 of mask turns off the lookup by right record id, bit 8 the lookup by left record id.
        boolean findLeftByRight = (mask & 4) == 0;
        if ((mask & 8) != 0) {
            findRightByLeft = false;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(currentList);
        // Clearing bit 4 selects the right-id lookup, which wins over findRightByLeft: mask 0 with
        // findRightByLeft true still matches by right id.
        if (findLeftByRight) {
            for (TransitionData transitionData : (List<TransitionData>) newList) {
                Iterator it = arrayList.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((TransitionData) it.next()).rightVideoRecordId, transitionData.rightVideoRecordId)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    // The replacement is copied from the new entry with the old entry's left
                    // record id passed in.
                    arrayList.set(i, TransitionData.copy(transitionData, ((TransitionData) arrayList.get(i)).leftVideoRecordId, null, null, 30));
                }
            }
        } else if (findRightByLeft) {
            for (TransitionData transitionData2 : (List<TransitionData>) newList) {
                Iterator it2 = arrayList.iterator();
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((TransitionData) it2.next()).leftVideoRecordId, transitionData2.leftVideoRecordId)) {
                        break;
                    }
                    i2++;
                }
                if (i2 >= 0) {
                    // Mirror of the branch above: matched by left id, with the old right record id
                    // passed to the copy.
                    arrayList.set(i2, TransitionData.copy(transitionData2, null, ((TransitionData) arrayList.get(i2)).rightVideoRecordId, null, 29));
                }
            }
        } else {
            // Here an entry is overwritten only if some entry shares the new left id and some
            // entry, possibly another one, shares the new right id; the left-id match is the one
            // replaced.
            for (TransitionData transitionData3 : (List<TransitionData>) newList) {
                Iterator it3 = arrayList.iterator();
                int i3 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((TransitionData) it3.next()).leftVideoRecordId, transitionData3.leftVideoRecordId)) {
                        break;
                    }
                    i3++;
                }
                Iterator it4 = arrayList.iterator();
                Object rightMatch;
                while (true) {
                    if (!it4.hasNext()) {
                        rightMatch = null;
                        break;
                    }
                    Object next = it4.next();
                    if (Intrinsics.areEqual(((TransitionData) next).rightVideoRecordId, transitionData3.rightVideoRecordId)) {
                        rightMatch = next;
                        break;
                    }
                }
                if (i3 >= 0 && rightMatch != null) {
                    arrayList.set(i3, TransitionData.copy(transitionData3, null, ((TransitionData) arrayList.get(i3)).rightVideoRecordId, null, 29));
                } else {
                    Iterator it5 = arrayList.iterator();
                    int i4 = 0;
                    while (true) {
                        if (!it5.hasNext()) {
                            i4 = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((TransitionData) it5.next()).rightVideoRecordId, transitionData3.rightVideoRecordId)) {
                            break;
                        }
                        i4++;
                    }
                    Iterator it6 = arrayList.iterator();
                    Object leftMatch;
                    while (true) {
                        if (!it6.hasNext()) {
                            leftMatch = null;
                            break;
                        }
                        Object next2 = it6.next();
                        if (Intrinsics.areEqual(transitionData3.leftVideoRecordId, ((TransitionData) next2).leftVideoRecordId)) {
                            leftMatch = next2;
                            break;
                        }
                    }
                    if (i4 >= 0 && leftMatch != null) {
                        arrayList.set(i4, TransitionData.copy(transitionData3, ((TransitionData) arrayList.get(i4)).leftVideoRecordId, null, null, 30));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Start and end frames are both mapped to positions through timelineConfig; with startFrame 30
     * and durationFrames 60 the end frame is 90. A null parcelId is replaced by a random one, and
     * the entry is marked attached with an empty URI and title.
     */
    public static VisualTimedEffectData createTimelineItem(BaseEffectDrawable effectDrawable, int startFrame, int durationFrames, ParcelUuid parcelId, int index) {
        Dimensions position = timelineConfig.getPosition(startFrame);
        Dimensions position2 = timelineConfig.getPosition(startFrame + durationFrames);
        if (parcelId == null) {
            parcelId = new ParcelUuid(UUID.randomUUID());
        }
        return new VisualTimedEffectData(effectDrawable, position, startFrame, position2, startFrame + durationFrames, index, Uri.EMPTY, "", true, parcelId, false);
    }

    public static List buildAddAudioItems(Context ctx, boolean realApply) {
        // When realApply is false this returns w_2.a at once, without reading ctx or
        // timelineConfig.
        if (!realApply) {
            return w_2.a;
        }
        long j = timelineConfig.itemCount;
        String str = "Add Audio button with duration = " + j;
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("VEV2Processor", str);
        // One add-audio button starting at 0 whose duration is timelineConfig.itemCount, labelled
        // with the browse string.
        return p_2.j(new AddAudioButtonEffect(new ParcelUuid(UUID.randomUUID()), j, 0L, ctx.getString(R.string.browse)));
    }

    /** buildVideoUuidToEffectsMap with its types, as Kotlin callers name it. */
    public static java.util.Map<ParcelUuid, List<EffectOffset>> associateVideoWithEffectByTime(List<? extends TimelineItem> timelineItems, List<VideoRecordRange> videoData) {
        // Copies the items into an ArrayList and hands back the insertion-ordered map under the
        // Map type.
        return buildVideoUuidToEffectsMap(new ArrayList(timelineItems), videoData);
    }

    /**
     * Each item goes to at most one video: videos are walked in order while j sums their playback
     * durations, so j is the current video's start on the timeline. The first video whose
     * half-open span from j to j plus its duration holds the item's placement time takes it; an
     * item past the last video is left out. For videos of 5000 and 3000 ms, an item at 6200 ms
     * fails 0 to 5000, then fits 5000 to 8000 with offset 1200.
     */
    public static LinkedHashMap buildVideoUuidToEffectsMap(ArrayList timelineItems, List videoData) {
        Log.d("VEV2TimelineManager", "buildVideoUuidToEffectsMap");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (TimelineItem timelineItem : (ArrayList<TimelineItem>) timelineItems) {
            long j = 0;
            Iterator it = videoData.iterator();
            while (it.hasNext()) {
                VideoRecordRange videoRecordRange = (VideoRecordRange) it.next();
                // Captions are placed by the time they end, other items by their start.
                long startOnTimelineMs = ((timelineItem instanceof CaptionEffect) && d5_2.c((OverlayEffect2) timelineItem)) ? ((CaptionEffect) timelineItem).startOffsetMs + ((CaptionEffect) timelineItem).durationMs : timelineItem.getStartOnTimelineMs();
                if (j <= startOnTimelineMs && startOnTimelineMs < videoRecordRange.getPlaybackDurationMs() + j) {
                    // The offset always uses the item's start, even when a caption was placed by
                    // its end, so it is negative if that start lies before the video's start.
                    EffectOffset effectOffset = new EffectOffset(timelineItem, timelineItem.getStartOnTimelineMs() - j);
                    ParcelUuid parcelUuid = videoRecordRange.mediaId;
                    // Keys are media ids, so two videos with the same id share one list; the map
                    // keeps the order in which each id first received an item.
                    if (linkedHashMap.containsKey(parcelUuid)) {
                        List list = (List) linkedHashMap.get(parcelUuid);
                        if (list != null) {
                            list.add(effectOffset);
                        }
                    } else {
                        linkedHashMap.put(parcelUuid, p_2.m(new EffectOffset[]{effectOffset}));
                    }
                    break;
                }
                j += videoRecordRange.getPlaybackDurationMs();
            }
        }
        return linkedHashMap;
    }
}
