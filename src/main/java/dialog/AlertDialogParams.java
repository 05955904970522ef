/*
 * An immutable, parcelable value with the settings for one alert dialog: two cancel flags, a
 * screen width percentage, title data, a description and two button texts. AlertDialogKt passes it
 * in the fragment arguments under "EXTRA_ALERT_PARAMS". equals and hashCode cover all seven
 * fields, and only negativeButtonText may be null. writeToParcel writes the fields in a fixed
 * order that the CREATOR must read back in the same order.
 */
package dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r_2;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

import hashing.HashUtils;

public final class AlertDialogParams implements Parcelable {
    public final boolean isCancelable;
    public final boolean isCanceledOnTouchOutside;
    public final int screenWidthPercent;
    public final AlertDialogTitleData titleData;
    public final String description;
    public final String negativeButtonText;
    public final String positiveButtonText;
    /**
     * This is a shared ParcelCreator chosen by selector 19. Its read order has to mirror
     * writeToParcel field by field.
     */
    public static final Parcelable.Creator<AlertDialogParams> CREATOR = new ParcelCreator(19);

    /**
     * The positive text comes before the negative text here, even though the fields are declared
     * the other way round. negativeButtonText is not checked, so null is a valid value.
     */
    public AlertDialogParams(boolean isCancelable, boolean isCanceledOnTouchOutside, int screenWidthPercent, AlertDialogTitleData titleData, String description, String positiveButtonText, String negativeButtonText) {
        Intrinsics.checkNotNullParameter(titleData, "titleData");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        this.isCancelable = isCancelable;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        this.screenWidthPercent = screenWidthPercent;
        this.titleData = titleData;
        this.description = description;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     * Intrinsics.areEqual treats two null negative texts as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertDialogParams)) {
            return false;
        }
        AlertDialogParams alertDialogParams = (AlertDialogParams) other;
        if (this.isCancelable != alertDialogParams.isCancelable) {
            return false;
        }
        if (this.isCanceledOnTouchOutside != alertDialogParams.isCanceledOnTouchOutside) {
            return false;
        }
        if (this.screenWidthPercent != alertDialogParams.screenWidthPercent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleData, alertDialogParams.titleData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, alertDialogParams.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonText, alertDialogParams.positiveButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeButtonText, alertDialogParams.negativeButtonText)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order that equals compares them, with 31 as the multiplier at
     * each step. Equal params therefore always hash alike.
     */
    public final int hashCode() {
        int flagsHash = HashUtils.combineBoolean(Boolean.hashCode(this.isCancelable) * 31, 31, this.isCanceledOnTouchOutside);
        int widthHash = HashUtils.combineInt(this.screenWidthPercent, flagsHash, 31);
        int textHash = AppUtils.combineHash(AppUtils.combineHash((this.titleData.hashCode() + widthHash) * 31, 31, this.description), 31, this.positiveButtonText);
        String str = this.negativeButtonText;
        // A null negative text adds 0, so it hashes without throwing.
        return textHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        boolean isCancelable = this.isCancelable;
        boolean isCanceledOnTouchOutside = this.isCanceledOnTouchOutside;
        int screenWidthPercent = this.screenWidthPercent;
        AlertDialogTitleData titleData = this.titleData;
        String description = this.description;
        String positiveButtonText = this.positiveButtonText;
        String negativeButtonText = this.negativeButtonText;
        // The output begins with "Params(" rather than the class name.
        StringBuilder builder = AppUtils.buildWithBooleans("Params(isCancelable=", isCancelable, ", isCanceledOnTouchOutside=", isCanceledOnTouchOutside, ", screenWidthPercent=");
        builder.append(screenWidthPercent);
        builder.append(", titleData=");
        builder.append(titleData);
        builder.append(", description=");
        r_2.u(builder, description, ", positiveButtonText=", positiveButtonText, ", negativeButtonText=");
        return AppUtils.appendTwo(builder, negativeButtonText, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each boolean is written as the int 1 or 0.
        dest.writeInt(this.isCancelable ? 1 : 0);
        dest.writeInt(this.isCanceledOnTouchOutside ? 1 : 0);
        dest.writeInt(this.screenWidthPercent);
        // The title data is written inline through its own writeToParcel, with no class marker.
        // The reader must rebuild it by reading a string and then an int at this point.
        this.titleData.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeString(this.positiveButtonText);
        // Parcel.writeString accepts null, so a missing negative text is written as null.
        dest.writeString(this.negativeButtonText);
    }
}
