/*
 * A POLL sticker made of three required strings, a question and its positive and negative answers,
 * with no appearance. Equality compares all three strings, and the parcel holds them in the order
 * question, positive answer, negative answer.
 */
package app.editor.effects;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;
import app.media3.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PollSticker extends StickerItem {
    public static final Parcelable.Creator<PollSticker> CREATOR = new ParcelCreator(27);
    public final String negativeAnswer;
    public final String positiveAnswer;
    public final String question;

    /**
     * Each of the three strings is checked for null, which lets hashCode and writeToParcel use
     * them directly.
     */
    public PollSticker(String question, String positiveAnswer, String negativeAnswer) {
        super(StickerType.POLL, null);
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(positiveAnswer, "positiveAnswer");
        Intrinsics.checkNotNullParameter(negativeAnswer, "negativeAnswer");
        this.question = question;
        this.positiveAnswer = positiveAnswer;
        this.negativeAnswer = negativeAnswer;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollSticker)) {
            return false;
        }
        PollSticker pollSticker = (PollSticker) obj;
        if (!Intrinsics.areEqual(this.question, pollSticker.question)
            || !Intrinsics.areEqual(this.positiveAnswer, pollSticker.positiveAnswer)
            || !Intrinsics.areEqual(this.negativeAnswer, pollSticker.negativeAnswer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the question and then the positive answer through AppUtils.combineHashString with
        // a 31 multiplier, and adds the negative answer's hash last.
        return this.negativeAnswer.hashCode() + AppUtils.combineHashString(this.question.hashCode() * 31, 31, this.positiveAnswer);
    }

    @Override
    public final String toString() {
        // Gives text such as Poll(question=Q, positiveAnswer=Y, negativeAnswer=N).
        return AppUtils.appendTwo(AppUtils.buildFive("Poll(question=", this.question, ", positiveAnswer=", this.positiveAnswer, ", negativeAnswer="), this.negativeAnswer, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel reads are positional, so whatever reads this back must take the three strings in
        // this same order.
        dest.writeString(this.question);
        dest.writeString(this.positiveAnswer);
        dest.writeString(this.negativeAnswer);
    }
}
