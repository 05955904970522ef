/*
 * Turns parcel bytes back into editor effect data and consent records, with one creator instance
 * per kind. createFromParcel and newArray both switch on the kind chosen at construction, so an
 * unsupported kind only shows up when one of them is called. Plain kinds read their values
 * straight from the parcel. The safe-parcel kinds share one loop: it reads each field's header int
 * and dispatches on the low 16 bits as the field number until the position reaches the end value
 * from k7_2.B, then calls k7_2.r with that end. fieldSize and readByteArray are the shared helpers
 * that work out a field's length and step past it.
 */
package app.editor.effects;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.consent.BundleParcel;
import app.consent.EventParcel;
import app.consent.IntListParcel;
import app.consent.ValueListParcel;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;

/**
 * The parcel creator of an editor effect's data or of a consent record, picked by kind:
 * 0 InterestData, 1 LowerThirdData, 2 ObjectEffectCoordinatesParams, 3 QuizData (plain parcels, read
 * in the order writeToParcel wrote them); 20 BundleParcel, 24 EventParcel, 25 IntListParcel,
 * 26 ValueListParcel ("safe parcel" objects: numbered fields, absent fields left out, unknown ones
 * skipped).
 */
@SuppressWarnings("rawtypes")
public final class InterestDataCreator implements Parcelable.Creator {
    public final int kind;

    /**
     * The kind is not checked here; an unknown value only throws later, from createFromParcel or
     * newArray.
     */
    public InterestDataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                return new InterestData(source.readString());
            case 1:
                // Reads must follow the writer's order exactly: string, two ints, string, three
                // ints, then the enum's name. EdgePosition.valueOf throws if that name matches no
                // constant or is null.
                return new LowerThirdData(source.readString(), source.readInt(), source.readInt(), source.readString(),
                        source.readInt(), source.readInt(), source.readInt(), EdgePosition.valueOf(source.readString()));
            case 2:
                return new ObjectEffectCoordinatesParams(source.readFloat(), source.readFloat(), source.readFloat(),
                        source.readFloat(), source.readFloat(), source.readFloat());
            case 3:
                // The flag travels as an int, and any nonzero value reads as true, so 1 and -1
                // both give true.
                return new QuizData(source.readLong(), source.readString(), source.readInt() != 0);
            case 20:
                return readBundleParcel(source);
            case 24:
                return readEventParcel(source);
            case 25:
                return readIntListParcel(source);
            case 26:
                return readValueListParcel(source);
            default:
                throw new IllegalStateException("InterestDataCreator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new InterestData[size];
            case 1:
                return new LowerThirdData[size];
            case 2:
                return new ObjectEffectCoordinatesParams[size];
            case 3:
                return new QuizData[size];
            case 20:
                return new BundleParcel[size];
            case 24:
                return new EventParcel[size];
            case 25:
                return new IntListParcel[size];
            case 26:
                return new ValueListParcel[size];
            default:
                throw new IllegalStateException("InterestDataCreator kind " + kind);
        }
    }

    private static BundleParcel readBundleParcel(Parcel source) {
        int end = k7_2.B(source);
        Bundle bundle = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // Field number 1 holds the bundle. If it appears twice the later one wins, and if it
            // is absent the record gets a null bundle.
            if ((header & 0xFFFF) == 1) {
                bundle = k7_2.h(source, header);
            } else {
                k7_2.A(source, header);
            }
        }
        k7_2.r(source, end);
        return new BundleParcel(bundle);
    }

    private static EventParcel readEventParcel(Parcel source) {
        int end = k7_2.B(source);
        // Each local keeps its default of zero or null when its field is absent, and a repeated
        // field number overwrites the earlier value.
        long timestamp = 0L;
        byte[] data = null;
        String name = null;
        Bundle extras = null;
        int priority = 0;
        long sequenceNumber = 0L;
        String origin = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    timestamp = k7_2.x(source, header);
                    break;
                case 2:
                    data = readByteArray(source, header);
                    break;
                case 3:
                    name = k7_2.m(source, header);
                    break;
                case 4:
                    extras = k7_2.h(source, header);
                    break;
                case 5:
                    priority = k7_2.w(source, header);
                    break;
                case 6:
                    sequenceNumber = k7_2.x(source, header);
                    break;
                case 7:
                    origin = k7_2.m(source, header);
                    break;
                default:
                    k7_2.A(source, header);
                    break;
            }
        }
        k7_2.r(source, end);
        return new EventParcel(timestamp, data, name, extras, priority, sequenceNumber, origin);
    }

    private static IntListParcel readIntListParcel(Parcel source) {
        int end = k7_2.B(source);
        ArrayList values = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            if ((header & 0xFFFF) == 1) {
                int size = fieldSize(source, header);
                int start = source.dataPosition();
                // A zero-length field leaves values as it was, which is null unless an earlier
                // field 1 set it.
                if (size != 0) {
                    int count = source.readInt();
                    values = new ArrayList(count);
                    for (int i = 0; i < count; i++) {
                        values.add(source.readInt());
                    }
                    // Jumping to start + size, rather than relying on where the reads stopped,
                    // keeps the position right even if the field holds more bytes than count ints.
                    source.setDataPosition(start + size);
                }
            } else {
                k7_2.A(source, header);
            }
        }
        k7_2.r(source, end);
        return new IntListParcel(values);
    }

    /**
     * No caller says what the list holds, so its typed items cannot be made again: the field is
     * skipped and the list comes back empty.
     */
    private static ValueListParcel readValueListParcel(Parcel source) {
        int end = k7_2.B(source);
        while (source.dataPosition() < end) {
            k7_2.A(source, source.readInt());
        }
        k7_2.r(source, end);
        return new ValueListParcel(new ArrayList());
    }

    private static byte[] readByteArray(Parcel source, int header) {
        int size = fieldSize(source, header);
        int start = source.dataPosition();
        // A zero-length field means no array, so null is returned without reading any bytes.
        if (size == 0) {
            return null;
        }
        byte[] value = source.createByteArray();
        source.setDataPosition(start + size);
        return value;
    }

    private static int fieldSize(Parcel source, int header) {
        // The high 16 bits carry the size unless they are all ones, in which case the real size
        // follows as its own int. Example: header 0x00080002 is field 2 with size 8, while header
        // 0xFFFF0002 is field 2 with its size read from the next int.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return source.readInt();
    }
}
