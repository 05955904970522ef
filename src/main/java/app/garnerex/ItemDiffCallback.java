/*
 * DiffUtil item callback offered as four shared instances whose type picks the comparison:
 * CATEGORY compares AudioContentCategory values, while TRACK, TRACK_ID and TRACK_INFO compare
 * CategoryItem values by different fields. DiffUtil asks areContentsTheSame only for pairs already
 * judged the same item, so each instance pairs an identity test with a narrower content test.
 */
package app.garnerex;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import app.tracks.AudioContentCategory;
import app.tracks.CategoryItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemDiffCallback CATEGORY = new ItemDiffCallback(0);
    public static final ItemDiffCallback TRACK;
    public static final ItemDiffCallback TRACK_ID;
    public static final ItemDiffCallback TRACK_INFO;
    /**
     * Set to 0 to 3 by the constants; any value other than 0, 1 or 2 uses the default branches, as
     * TRACK_INFO's 3 does. Items must be of the class the type expects, or the casts throw
     * ClassCastException.
     */
    public final int type;

    static {
        final int i = 1;
        TRACK = new ItemDiffCallback(i);
        final ItemDiffCallback itemDiffCallback = new ItemDiffCallback(2);
        TRACK_ID = itemDiffCallback;
        final ItemDiffCallback itemDiffCallback2 = new ItemDiffCallback(3);
        TRACK_INFO = itemDiffCallback2;
    }

    public ItemDiffCallback(final int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean areItemsTheSame(final Object type, final Object other) {
        switch (this.type) {
            case 0: {
                return ((AudioContentCategory)type).equals((AudioContentCategory)other);
            }
            case 1: {
                return ((CategoryItem)type).equals((CategoryItem)other);
            }
            case 2: {
                final String title = ((CategoryItem)type).data.title;
                return Intrinsics.areEqual(title, ((CategoryItem) other).data.title);
            }
            default: {
                return Intrinsics.areEqual(((CategoryItem)type).data, ((CategoryItem) other).data);
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(final Object o, final Object o2) {
        switch (this.type) {
            default: {
                return Intrinsics.areEqual(((CategoryItem)o).data.title, ((CategoryItem) o2).data.title);
            }
            case 2: {
                return Intrinsics.areEqual(((CategoryItem)o).data.internalId, ((CategoryItem) o2).data.internalId);
            }
            case 1: {
                final String internalId = ((CategoryItem)o).data.internalId;
                final String internalId2 = ((CategoryItem)o2).data.internalId;
                return Intrinsics.areEqual(internalId, internalId2);
            }
            case 0: {
                return Intrinsics.areEqual(((AudioContentCategory)o).internalId, ((AudioContentCategory) o2).internalId);
            }
        }
    }
}
