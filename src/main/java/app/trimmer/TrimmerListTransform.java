/*
 * Derives values for one live data holder from view model inputs, with kind choosing both the
 * input and the derivation. Kind 0 applies a playlist to the timeline state and passes the
 * playlist on. Kind 1 turns the playlist's videos into ColorItemValue entries and marks the one at
 * selectedIndex. Kind 2 rebuilds the toolbar items only when no range is given. Other kinds take a
 * Boolean and recompute the enabled flag of each toolbar item in the list read through
 * liveData.d(). Every result is handed to liveData.l.
 */
package app.trimmer;

import java.util.ArrayList;
import java.util.List;

import app.editor.effects.ThumbActionType;
import app.editor4.VideoPlaylist;
import app.media2.ColorItemValue;
import editor.model.VideoRecordRange;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrimmerListTransform implements Tl.k_2 {
    public final int kind;
    public final androidx.lifecycle.N_2 liveData;
    public final VideoTrimmerViewModel viewModel;

    public TrimmerListTransform(androidx.lifecycle.N_2 liveData, VideoTrimmerViewModel videoTrimmerViewModel, int i) {
        this.kind = i;
        this.liveData = liveData;
        this.viewModel = videoTrimmerViewModel;
    }

    @Override
    public final Object a(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        androidx.lifecycle.N_2 liveData = this.liveData;
        VideoTrimmerViewModel videoTrimmerViewModel = this.viewModel;
        int index = 0;
        switch (i) {
            case 0:
                VideoPlaylist videoPlaylist = (VideoPlaylist) obj;
                Intrinsics.checkNotNull(videoPlaylist);
                VideoTrimmerViewModel.applyTimelineState(videoTrimmerViewModel, videoPlaylist);
                liveData.l(videoPlaylist);
                return unit;
            case 1:
                Iterable iterable = ((VideoPlaylist) obj).videos;
                // The capacity is the size of the iterable when it is a collection, and 10
                // otherwise; it only presizes the list.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    // index counts 0, 1, 2 and so on per video, and goes negative only if the int
                    // count overflows, in which case throwIndexOverflow throws.
                    if (index >= 0) {
                        VideoRecordRange videoRecordRange = (VideoRecordRange) item;
                        boolean z = true;
                        // For example, with selectedIndex 1 and three videos the flags are false,
                        // true, false; a selectedIndex outside the list marks none.
                        if (index != videoTrimmerViewModel.selectedIndex) {
                            z = false;
                        }
                        arrayList.add(new ColorItemValue(videoRecordRange, z));
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                liveData.l(arrayList);
                return unit;
            case 2:
                // A non-null range leaves liveData untouched and still returns Unit.
                if (((VideoRecordRange) obj) == null) {
                    ArrayList toolbarItems = videoTrimmerViewModel.buildToolbarItems(false);
                    liveData.l(toolbarItems);
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                List<ColorItemValue> list = (List) liveData.d();
                ArrayList arrayList2 = null;
                // When liveData.d() gives null, arrayList2 stays null and null is passed on.
                if (list != null) {
                    // The Boolean is unboxed only when a list exists, and a null Boolean then
                    // fails checkNotNull.
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    // Each item is replaced by a copy built from a flag computed for its action:
                    // DELETE uses the video count, SPLIT uses the Boolean argument, and any other
                    // action gets true.
                    for (ColorItemValue colorItemValue : list) {
                        // value must be a non-null ThumbActionType, or the cast or the switch
                        // throws.
                        switch ((ThumbActionType) colorItemValue.data) {
                            case DELETE: {
                                // Deleting is only allowed while more than one video is left
                                VideoPlaylist playlist = (VideoPlaylist) videoTrimmerViewModel.timelineLive.d();
                                boolean z2 = false;
                                List videos;
                                int size;
                                // A missing playlist or video list counts as size 0, so DELETE is
                                // disabled; for example, 2 videos enable it and 1 video disables
                                // it.
                                if (playlist != null && (videos = playlist.videos) != null) {
                                    size = videos.size();
                                } else {
                                    size = 0;
                                }
                                if (size > 1) {
                                    z2 = true;
                                }
                                colorItemValue = ColorItemValue.copy(colorItemValue, null, z2, 1);
                                break;
                            }
                            case SPLIT:
                                colorItemValue = ColorItemValue.copy(colorItemValue, null, booleanValue, 1);
                                break;
                            default:
                                colorItemValue = ColorItemValue.copy(colorItemValue, null, true, 1);
                                break;
                        }
                        arrayList2.add(colorItemValue);
                    }
                }
                liveData.l(arrayList2);
                return unit;
        }
    }
}
