/*
 * A QUIZ sticker: a required question, a required list of answers and an optional appearance,
 * which is also handed to StickerItem. Equality compares question, answer list and appearance, and
 * by the List contract two answer lists are equal only with the same elements in the same order.
 */
package app.editor.effects;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r_2;
import app.common.view.AppUtils;
import app.interaction.InteractionAppearanceParams;
import app.media3.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class QuizSticker extends StickerItem {
    public static final Parcelable.Creator<QuizSticker> CREATOR = new ParcelCreator(29);
    public final List answers;
    public final InteractionAppearanceParams appearance;
    public final String question;

    public QuizSticker(String question, List answers, InteractionAppearanceParams interactionAppearanceParams) {
        super(StickerType.QUIZ, interactionAppearanceParams);
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.question = question;
        this.answers = answers;
        this.appearance = interactionAppearanceParams;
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
        if (!(obj instanceof QuizSticker)) {
            return false;
        }
        QuizSticker quizSticker = (QuizSticker) obj;
        if (!Intrinsics.areEqual(this.question, quizSticker.question)
            || !Intrinsics.areEqual(this.answers, quizSticker.answers)
            || !Intrinsics.areEqual(this.appearance, quizSticker.appearance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = r_2.c(this.question.hashCode() * 31, 31, this.answers);
        InteractionAppearanceParams appearance2 = this.appearance;
        // A null appearance adds 0 to the hash, matching equals, which treats two null appearances
        // as equal.
        return iHashCode + (appearance2 == null ? 0 : appearance2.hashCode());
    }

    @Override
    public final String toString() {
        return "Quiz(question=" + this.question + ", answers=" + this.answers + ", appearance=" + this.appearance + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.question);
        // Answers are written through AppUtils.writeSizeAndIterate; each element it yields is cast
        // to QuizData, so the list must hold only QuizData or the cast throws part way through the
        // write.
        Iterator it = AppUtils.writeSizeAndIterate(this.answers, dest);
        while (it.hasNext()) {
            ((QuizData) it.next()).writeToParcel(dest, flags);
        }

        InteractionAppearanceParams appearance2 = this.appearance;
        // Same presence flag as in QuestionSticker: 0 alone for no appearance, 1 followed by the
        // appearance's data otherwise.
        if (appearance2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            appearance2.writeToParcel(dest, flags);
        }
    }
}
