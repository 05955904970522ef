/*
 * Scrolls one of the trimmer fragment's lists to its first active ColorItemValue when invoked as a
 * Kotlin Function0. The kind given at construction picks the list view: 0 picks topRecyclerView,
 * and any other value picks middleRecyclerView. Both branches run the same linear search over the
 * list that was captured, and both return Unit.
 */
package app.trimmer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import app.camera3.SdkAdapter;
import app.media2.ColorItemValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToSelectedTask implements Function0 {
    public final int kind;
    public final VideoTrimmerFragment fragment;
    /**
     * Every element must be a ColorItemValue, or the cast during the search throws
     * ClassCastException.
     */
    public final List items;

    public ScrollToSelectedTask(VideoTrimmerFragment videoTrimmerFragment, List list, int i) {
        this.kind = i;
        this.fragment = videoTrimmerFragment;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        List list = this.items;
        VideoTrimmerFragment videoTrimmerFragment = this.fragment;
        switch (i) {
            case 0: {
                VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                RecyclerView recyclerView = videoTrimmerFragment.getBinding().topRecyclerView;
                // Position of the first active item, or -1 when none is active
                Iterator it = list.iterator();
                int index = 0;
                // For example, items that are inactive, active, active stop the loop at index 1,
                // while an empty or all-inactive list ends with -1 and no scroll.
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (((ColorItemValue) it.next()).active) {
                        break;
                    } else {
                        index++;
                    }
                }
                // The index is passed to smoothScrollToPosition only when an item is active.
                if (index >= 0) {
                    recyclerView.smoothScrollToPosition(index);
                }
                return unit;
            }
            // This branch repeats the search from case 0, applied to middleRecyclerView; every
            // kind other than 0 ends up here.
            default: {
                VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                RecyclerView recyclerView = videoTrimmerFragment.getBinding().middleRecyclerView;
                Iterator it = list.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (((ColorItemValue) it.next()).active) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (index >= 0) {
                    recyclerView.smoothScrollToPosition(index);
                }
                return unit;
            }
        }
    }
}
