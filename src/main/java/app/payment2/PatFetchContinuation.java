package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;
import functions.Action;
import java.io.Serializable;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shipping-address form type: the autocomplete key and countries, how the phone field is shown,
 * and the callback run on navigation. It is parcelled in the order ComponentParcelCreator kind 1
 * reads it back.
 */
public final class PatFetchContinuation extends ParcelableAction {
    public static final Parcelable.Creator<PatFetchContinuation> CREATOR = new ComponentParcelCreator(1);

    public final String googleApiKey;
    public final Set autocompleteCountries;
    public final NavigationTarget phoneNumberState;
    public final Action onNavigation;

    public PatFetchContinuation(String googleApiKey, Set autocompleteCountries, NavigationTarget phoneNumberState, Action onNavigation) {
        Intrinsics.checkNotNullParameter(phoneNumberState, "phoneNumberState");
        Intrinsics.checkNotNullParameter(onNavigation, "onNavigation");
        this.googleApiKey = googleApiKey;
        this.autocompleteCountries = autocompleteCountries;
        this.phoneNumberState = phoneNumberState;
        this.onNavigation = onNavigation;
    }

    @Override
    public final NavigationTarget getAction() {
        return this.phoneNumberState;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.googleApiKey);
        // 0 stands for a null set; otherwise 1, the size, then each country code.
        Set countries = this.autocompleteCountries;
        if (countries == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(countries.size());
            for (Object country : countries) {
                out.writeString((String) country);
            }
        }
        out.writeString(this.phoneNumberState.name());
        out.writeSerializable((Serializable) this.onNavigation);
    }
}
