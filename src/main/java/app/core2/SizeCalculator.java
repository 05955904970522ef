/*
 * Rebuilds one of four parcel types, picked by the kind fixed at construction: 6 gives
 * ResultPayload, 8 gives PositionedResult, 17 gives ParcelPayload, and every other value gives
 * KeyValueParcel. createFromParcel and newArray switch on kind in step, so a new kind must be
 * added to both. Each branch reads headers up to the end value from k7_2.B, dispatches on each
 * header's low 16 bits and calls k7_2.r with that end before returning.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;

import vision.DateTimeParcel;

/**
 * One creator for several safe-parcel types; kind picks the type. Each kind reads the fields by
 * the ids its type's writeToParcel writes them under; unknown ids are skipped.
 */
public final class SizeCalculator implements Parcelable.Creator {
    public final int kind;

    public SizeCalculator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k7_2.B(parcel);
        switch (this.kind) {
            case 6: {
                // ResultPayload is filled field by field on a fresh instance, so ids that never
                // appear leave its defaults in place; code and message are strings and statusCode
                // is an int.
                ResultPayload payload = new ResultPayload();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            payload.code = k7_2.m(parcel, header);
                            break;
                        case 3:
                            payload.message = k7_2.m(parcel, header);
                            break;
                        case 4:
                            payload.statusCode = k7_2.w(parcel, header);
                            break;
                        default:
                            k7_2.A(parcel, header);
                            break;
                    }
                }
                k7_2.r(parcel, end);
                return payload;
            }
            case 8: {
                // The locals start at zero, so a missing id passes 0 to the constructor. The ids
                // do not follow constructor order: id 5, the long durationMillis, is passed first,
                // and id 6, right, is passed last.
                long durationMillis = 0;
                int count = 0;
                int left = 0;
                int top = 0;
                int right = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            count = k7_2.w(parcel, header);
                            break;
                        case 3:
                            left = k7_2.w(parcel, header);
                            break;
                        case 4:
                            top = k7_2.w(parcel, header);
                            break;
                        case 5:
                            // Id 5 is the only value in this branch read with k7_2.x and stored in
                            // a long; the others are read with k7_2.w into ints.
                            durationMillis = k7_2.x(parcel, header);
                            break;
                        case 6:
                            right = k7_2.w(parcel, header);
                            break;
                        default:
                            k7_2.A(parcel, header);
                            break;
                    }
                }
                k7_2.r(parcel, end);
                return new PositionedResult(durationMillis, count, left, top, right);
            }
            // Ids 1 to 5 are strings. Ids 6 and 7 are nested DateTimeParcel values, read by k7_2.l
            // with DateTimeParcel.CREATOR and cast back, so each stays null unless its id is
            // present.
            case 17: {
                String title = null;
                String subtitle = null;
                String url = null;
                String imageUrl = null;
                String caption = null;
                DateTimeParcel start = null;
                // Named endTime because end already holds the loop bound from k7_2.B.
                DateTimeParcel endTime = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            title = k7_2.m(parcel, header);
                            break;
                        case 2:
                            subtitle = k7_2.m(parcel, header);
                            break;
                        case 3:
                            url = k7_2.m(parcel, header);
                            break;
                        case 4:
                            imageUrl = k7_2.m(parcel, header);
                            break;
                        case 5:
                            caption = k7_2.m(parcel, header);
                            break;
                        case 6:
                            start = (DateTimeParcel) k7_2.l(parcel, header, DateTimeParcel.CREATOR);
                            break;
                        case 7:
                            endTime = (DateTimeParcel) k7_2.l(parcel, header, DateTimeParcel.CREATOR);
                            break;
                        default:
                            k7_2.A(parcel, header);
                            break;
                    }
                }
                k7_2.r(parcel, end);
                return new ParcelPayload(title, subtitle, url, imageUrl, caption, start, endTime);
            }
            // The default branch also serves every kind without its own case, reading key and
            // value as strings under ids 1 and 2 and an int count under id 3.
            default: {
                String key = null;
                String value = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            key = k7_2.m(parcel, header);
                            break;
                        case 2:
                            value = k7_2.m(parcel, header);
                            break;
                        case 3:
                            count = k7_2.w(parcel, header);
                            break;
                        default:
                            k7_2.A(parcel, header);
                            break;
                    }
                }
                k7_2.r(parcel, end);
                // All three values go to the constructor together: an absent key or value arrives
                // as null, and an absent count arrives as 0.
                return new KeyValueParcel(key, value, count);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new ResultPayload[size];
            case 8:
                return new PositionedResult[size];
            case 17:
                return new ParcelPayload[size];
            // Matches the default branch of createFromParcel, so any kind other than 6, 8 or 17
            // produces KeyValueParcel arrays.
            default:
                return new KeyValueParcel[size];
        }
    }
}
