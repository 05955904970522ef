package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.pane.TypeOneItem;
import app.pane.TypeThreeItem;
import app.pane.TypeTwoItem;

/**
 * The parcel creator of a pane item, picked by kind: 6 TypeOneItem, 7 TypeTwoItem, 8 TypeThreeItem.
 * Each item is written as the int 1 alone, so it is read back as a new item built from its
 * constants.
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreatorFactory implements Parcelable.Creator {

    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        source.readInt();
        switch (kind) {
            case 6:
                return new TypeOneItem();
            case 7:
                return new TypeTwoItem();
            default:
                return new TypeThreeItem();
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new TypeOneItem[size];
            case 7:
                return new TypeTwoItem[size];
            default:
                return new TypeThreeItem[size];
        }
    }
}
