/*
 * A single Comparator class whose kind, fixed at construction, selects one of seven unrelated
 * orderings. compare casts both arguments to the type that kind expects, so passing other types
 * throws ClassCastException. Kinds 0 to 5 each have their own case, and every other value falls to
 * the KeyedEntry ordering.
 */
package app.camera5;

import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import app.entries.KeyedEntry;
import app.list.ListItemState;
import app.list.OrderedItem;
import cards.CardBrand;

import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.NullSafeCompare;

import effects.timed.TimelineItem;

import java.util.Comparator;

public final class ComparatorByKind implements Comparator {

    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Size size1 = (Size) o1;
                Size size2 = (Size) o2;
                // Sorts Sizes by pixel area, computed in long so large products and their
                // difference stay exact. signum reduces that difference to -1, 0 or 1. For
                // example, 1920x1080 (2073600) against 1280x720 (921600) returns 1.
                return Long.signum(((long) size1.getWidth() * size1.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
            }
            case 1: {
                TimelineItem timelineItem1 = (TimelineItem) o1;
                TimelineItem timelineItem2 = (TimelineItem) o2;
                // Sorts timeline items by timeline index, compared through NullSafeCompare.a.
                return NullSafeCompare.a(timelineItem1.getTimelineIndex(), timelineItem2.getTimelineIndex());
            }
            case 2: {
                SerializableObjectEffect serializableObjectEffect1 = (SerializableObjectEffect) o1;
                SerializableObjectEffect serializableObjectEffect2 = (SerializableObjectEffect) o2;
                // Sorts effects by creation timestamp, compared through NullSafeCompare.a.
                return NullSafeCompare.a(serializableObjectEffect1.getCreationTimestampMs(), serializableObjectEffect2.getCreationTimestampMs());
            }
            case 3: {
                CardBrand cardBrand1 = (CardBrand) o1;
                CardBrand cardBrand2 = (CardBrand) o2;

                // Sorts card brands by the key CardBrand.sortKey gives for each.
                return NullSafeCompare.a(CardBrand.sortKey(cardBrand1), CardBrand.sortKey(cardBrand2));
            }
            case 4: {
                OrderedItem orderedItem1 = (OrderedItem) o1;
                OrderedItem orderedItem2 = (OrderedItem) o2;
                // Sorts ascending by order through int subtraction; for example, orders 3 and 7
                // give -4, so the 3 comes first.
                return orderedItem1.order - orderedItem2.order;
            }
            case 5: {
                ListItemState listItemState1 = (ListItemState) o1;
                ListItemState listItemState2 = (ListItemState) o2;
                RecyclerView view1 = listItemState1.view;

                // Items that have a view come before items without one. The XOR is true only when
                // exactly one view is null, and a null first view returns 1 to move it later.
                if (view1 == null ^ listItemState2.view == null) {
                    return ((view1 == null) ? 1 : -1);
                } else if (listItemState1.pinned ^ listItemState2.pinned) {
                    return !listItemState1.pinned ? +1 : -1;
                } else {
                    // Next, higher priority comes first because the first item's priority is
                    // subtracted from the second's. For example, priorities 5 and 2 give -3, so
                    // the priority-5 item leads. Equal priorities fall back to ascending position.
                    int a2 = listItemState2.priority - listItemState1.priority;

                    return a2 != 0 ? a2 : listItemState1.position - listItemState2.position;
                }
            }
            default: {
                // Any kind outside 0 to 5 sorts KeyedEntry values by key.
                KeyedEntry keyedEntry1 = (KeyedEntry) o1;
                KeyedEntry keyedEntry2 = (KeyedEntry) o2;
                return NullSafeCompare.a(keyedEntry1.getKey(), keyedEntry2.getKey());
            }
        }
    }
}
