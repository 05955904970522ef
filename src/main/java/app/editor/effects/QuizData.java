/*
 * Parcelable value holding a numeric id, a non-null text and a selected flag, with equality,
 * hashing and parceling over all three fields.
 */
package app.editor.effects;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class QuizData implements Parcelable {
    public static final Parcelable.Creator<QuizData> CREATOR = new InterestDataCreator(3);
    public final long id;
    public final boolean isSelected;
    public final String text;

    public QuizData(long id, String text, boolean isSelected) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.isSelected = isSelected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizData)) {
            return false;
        }
        QuizData o = (QuizData) other;
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, o.text)) {
            return false;
        }
        if (this.isSelected != o.isSelected) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, folds in text through AppUtils.combineHashString,
        // then adds the flag's hash, so two entries that differ only in isSelected hash
        // differently.
        return Boolean.hashCode(this.isSelected) +
                AppUtils
                        .combineHashString(Long.hashCode(this.id) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        return "QuizData(id=" + this.id + ", text=" + this.text + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.text);
        // The flag is written as int 1 or 0, after the long id and the text; a reader must take
        // these three values back in this order.
        dest.writeInt(this.isSelected ? 1 : 0);
    }
}
