/*
 * Rebuilds one of six payment-screen model types from a Parcel, choosing the type by the integer
 * given at construction. The same kind picks both the array type in newArray and the read sequence
 * in createFromParcel, so one instance serves exactly one type. Each branch must read fields in
 * the same order and with the same encoding that the matching type used when writing. Several
 * kinds read a single name string and resolve it through the type's valueOf.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import functions.Action;

import parcels.HashUtils;

import java.util.LinkedHashSet;

public final class ComponentParcelCreator implements Parcelable.Creator {

    /**
     * Selects the target type: 0 to 4 name specific classes, and any other value falls through to
     * ApiCallTrigger in both methods.
     */
    public final int kind;

    public ComponentParcelCreator(int type) {
        this.kind = type;
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new PhoneNumberNormalState[size];
            case 1: return new PatFetchContinuation[size];
            case 2: return new MapEntryView[size];
            case 3: return new FormFieldKeys[size];
            case 4: return new OptionSource[size];

            default:
                return new ApiCallTrigger[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel p1) {
        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter(p1, "parcel");
                // The stored name string is resolved back to a NavigationTarget through valueOf.
                return new PhoneNumberNormalState(NavigationTarget.valueOf(p1.readString()));
            }
            case 1: {
                Checks.checkNotNullParameter(p1, "parcel");
                String s = p1.readString();
                LinkedHashSet set;
                // A leading int of 0 marks a null set; any other value means a size int and the
                // elements follow.
                if (p1.readInt() == 0) {
                    set = null;
                } else {
                    int n = p1.readInt();
                    // Sized to the element count up front; a LinkedHashSet keeps the elements in
                    // the order they were read.
                    set = new LinkedHashSet(n);
                    int i = 0;
                    while (i != n) {
                        // The loop continues until the index returned by HashUtils.readInto equals
                        // n, so the returned index is what moves the read forward.
                        i = HashUtils.readInto(p1, set, i, 1);
                    }
                }
                NavigationTarget mode = NavigationTarget.valueOf(p1.readString());
                Action callback = (Action) p1.readSerializable();
                return new PatFetchContinuation(s, set, mode, callback);
            }
            // Same wire layout as kind 1 (string, optional set, mode name, serialized Action),
            // only building a MapEntryView.
            case 2: {
                Checks.checkNotNullParameter(p1, "parcel");
                String s = p1.readString();
                LinkedHashSet set;
                if (p1.readInt() == 0) {
                    set = null;
                } else {
                    int n = p1.readInt();
                    set = new LinkedHashSet(n);
                    int i = 0;
                    while (i != n) {
                        i = HashUtils.readInto(p1, set, i, 1);
                    }
                }
                NavigationTarget mode = NavigationTarget.valueOf(p1.readString());
                Action callback = (Action) p1.readSerializable();
                return new MapEntryView(s, set, mode, callback);
            }
            case 3: {
                Checks.checkNotNullParameter(p1, "parcel");
                String s = p1.readString();
                boolean z = p1.readInt() != 0;
                // The FormFieldKeys class loader is used to find the parceled class, and a null
                // written to the parcel comes back as null before the cast.
                Object flag = p1.readParcelable(FormFieldKeys.class.getClassLoader());
                ParcelableMarker marker = (ParcelableMarker) flag;
                return new FormFieldKeys(s, z, marker);
            }
            case 4: {
                Checks.checkNotNullParameter(p1, "parcel");
                String s2 = p1.readString();
                return OptionSource.valueOf(s2);
            }

            // Any kind other than 0 to 4 reads one name and resolves it through
            // ApiCallTrigger.valueOf.
            default:
                Checks.checkNotNullParameter(p1, "parcel");
                String s1 = p1.readString();
                return ApiCallTrigger.valueOf(s1);
        }
    }
}
