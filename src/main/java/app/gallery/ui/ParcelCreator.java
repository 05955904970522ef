/*
 * Rebuilds parcelled settings. Kind 0 reads a GalleryArgs and any other kind reads an
 * AnimationSettings, and newArray makes arrays of the matching type. Reads must mirror the
 * writer's order exactly, because a Parcel carries no field names and one shifted read would
 * misassign every later value.
 */
package app.gallery.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.core3.EffectRequestType;
import app.media6.GalleryMediaType;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                ArrayList<Long> arrayList;
                Ul.l.f(parcel, "parcel");
                // Same order as GalleryArgs.writeToParcel: mode name, multi-choice int, media type
                // name, insets int, then the list block. A name that matches no constant makes
                // valueOf throw IllegalArgumentException.
                EffectRequestType effectRequestType = EffectRequestType.valueOf(parcel.readString());
                boolean supportsMultiChoice = parcel.readInt() != 0;
                GalleryMediaType galleryMediaType = GalleryMediaType.valueOf(parcel.readString());
                boolean addInsets = parcel.readInt() != 0;
                // A presence flag of 0 restores a null list. Otherwise the size is read and that
                // many longs follow; for example 1, 2, 1500, 3000 gives [1500, 3000].
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int i = parcel.readInt();
                    arrayList = new ArrayList<>(i);
                    for (int i2 = 0; i2 != i; ++i2) {
                        arrayList.add(Long.valueOf(parcel.readLong()));
                    }
                }
                return new GalleryArgs(effectRequestType, supportsMultiChoice, galleryMediaType, addInsets, arrayList);
            }
            default: {
                Ul.l.f(parcel, "parcel");
                boolean primaryFlag = parcel.readInt() != 0;
                boolean secondaryFlag = parcel.readInt() != 0;
                boolean tertiaryFlag = parcel.readInt() != 0;
                int primaryValue = parcel.readInt();
                int secondaryValue = parcel.readInt();
                EffectRequestType mode = EffectRequestType.valueOf(parcel.readString());
                // The nested parcelable is read with the class loader of AnimationSettings.
                Parcelable parcelable = parcel.readParcelable(AnimationSettings.class.getClassLoader());
                return new AnimationSettings(primaryFlag, secondaryFlag, tertiaryFlag, primaryValue, secondaryValue, mode, parcelable);
            }
        }
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        // Uses the same choice of kind as createFromParcel, so the array type matches the created
        // objects.
        switch (this.kind) {
            case 0:
                return new GalleryArgs[size];
            default:
                return new AnimationSettings[size];
        }
    }
}
