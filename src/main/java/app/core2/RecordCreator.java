/*
 * Rebuilds one of three record types from a parcel, chosen by the kind fixed at construction.
 * createFromParcel and newArray both switch on kind and must list the same cases: 0 and 2 name
 * their types, and any other value, not just 22, is treated as StringRecordParcel. Each branch
 * reads headers up to the end value from k7_2.B and calls k7_2.r with that end before returning.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;

/**
 * One creator for several safe-parcel records; kind picks the type (0 ParcelableRecord,
 * 2 ContactRecord, 22 StringRecordParcel). Fields are read by the ids writeToParcel writes them
 * under; unknown ids are skipped.
 */
public final class RecordCreator implements Parcelable.Creator {
    public final int kind;

    public RecordCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k7_2.B(parcel);
        switch (this.kind) {
            case 0: {
                ParcelableRecord record = new ParcelableRecord();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of header select the field, since the cast to char
                    // drops the upper half. ParcelableRecord takes one int, count, under id 2 and
                    // three strings under ids 3 to 5.
                    switch ((char) header) {
                        case 2:
                            record.count = k7_2.w(parcel, header);
                            break;
                        case 3:
                            record.title = k7_2.m(parcel, header);
                            break;
                        case 4:
                            record.subtitle = k7_2.m(parcel, header);
                            break;
                        case 5:
                            record.summary = k7_2.m(parcel, header);
                            break;
                        default:
                            k7_2.A(parcel, header);
                            break;
                    }
                }
                k7_2.r(parcel, end);
                return record;
            }
            case 2: {
                ContactRecord record = new ContactRecord();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // ContactRecord holds only strings, under ids 2 through 8 in order from id to
                    // country; id 1 is not among them and goes to default.
                    switch ((char) header) {
                        case 2:
                            record.id = k7_2.m(parcel, header);
                            break;
                        case 3:
                            record.name = k7_2.m(parcel, header);
                            break;
                        case 4:
                            record.email = k7_2.m(parcel, header);
                            break;
                        case 5:
                            record.phone = k7_2.m(parcel, header);
                            break;
                        case 6:
                            record.address = k7_2.m(parcel, header);
                            break;
                        case 7:
                            record.city = k7_2.m(parcel, header);
                            break;
                        case 8:
                            record.country = k7_2.m(parcel, header);
                            break;
                        default:
                            k7_2.A(parcel, header);
                            break;
                    }
                }
                k7_2.r(parcel, end);
                return record;
            }
            default: {
                // The seven slots stand for ids 1 to 7 in order, so id 3 lands in values[2] and
                // becomes the third constructor argument. A slot whose id never appears stays
                // null.
                String[] values = new String[7];
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int id = (char) header;
                    // A range test takes the place of a switch here: any id outside 1 to 7, such
                    // as 0 or 8, is handed to k7_2.A and is never used as an array index.
                    if (id >= 1 && id <= 7) {
                        values[id - 1] = k7_2.m(parcel, header);
                    } else {
                        k7_2.A(parcel, header);
                    }
                }
                k7_2.r(parcel, end);
                return new StringRecordParcel(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelableRecord[size];
            case 2:
                return new ContactRecord[size];
            default:
                return new StringRecordParcel[size];
        }
    }
}
