/*
 * Rebuilds one of six session types from a Parcel, chosen by classId: 0 SessionParams, 1
 * SessionResultWrapper, 2 SessionArgs, 3 GalleryPhotoResult, 4 ErrorResult, any other value
 * ShareResult. createFromParcel reads fields in a fixed order, which by the Parcelable contract
 * must match the order they were written in, and newArray returns a typed array for the same
 * classId.
 */
package app.session2;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge3.PaymentSheetConfig;
import app.bridge3.SessionAppearance;
import app.bridge3.SessionBehavior;
import app.bridge3.SessionExtras;
import app.cards.CardBrand;
import app.common.kotlin.Intrinsics;
import app.media3.ParcelableValue;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int classId;

    public ParcelableCreator(int i) {
        this.classId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                PaymentSheetConfig fromParcel = PaymentSheetConfig.CREATOR.createFromParcel(parcel);
                // Booleans travel as ints, so any nonzero value reads as true.
                boolean z = parcel.readInt() != 0;
                String readString = parcel.readString();
                SessionAppearance fromParcel2 = SessionAppearance.CREATOR.createFromParcel(parcel);
                SessionBehavior fromParcel3 = SessionBehavior.CREATOR.createFromParcel(parcel);
                String readString2 = parcel.readString();
                // The brand list is length-prefixed: a count of 2 followed by two enum names
                // yields a two-element list. A negative count throws from the ArrayList
                // constructor, and a name that matches no CardBrand constant makes valueOf throw.
                int intValue = parcel.readInt();
                ArrayList arrayList = new ArrayList(intValue);
                int i = 0;
                while (i != intValue) {
                    arrayList.add(CardBrand.valueOf(parcel.readString()));
                    i++;
                }
                // Java evaluates arguments left to right, so the argument order here is also the
                // order the remaining fields are read from the parcel.
                return new SessionParams(fromParcel, z, readString, fromParcel2, fromParcel3, readString2, arrayList, parcel.readInt() != 0, parcel.createStringArrayList(), (SessionExtras) parcel.readParcelable(SessionParams.class.getClassLoader()));
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The wrapped SessionParams is read through its own CREATOR, so its layout is
                // whatever that creator expects.
                return new SessionResultWrapper(SessionParams.CREATOR.createFromParcel(parcel));
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The optional Integer is a presence flag and then the value: a flag of 0 gives
                // null and reads nothing more.
                return new SessionArgs(SessionMode.valueOf(parcel.readString()), SessionParams.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GalleryPhotoResult((ParcelableValue) parcel.readParcelable(GalleryPhotoResult.class.getClassLoader()));
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The throwable comes back through Java serialization.
                return new ErrorResult((Throwable) parcel.readSerializable());
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ShareResult((ParcelableValue) parcel.readParcelable(ShareResult.class.getClassLoader()));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new SessionParams[i];
            case 1:
                return new SessionResultWrapper[i];
            case 2:
                return new SessionArgs[i];
            case 3:
                return new GalleryPhotoResult[i];
            case 4:
                return new ErrorResult[i];
            default:
                return new ShareResult[i];
        }
    }
}
