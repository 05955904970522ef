/*
 * A QUESTION sticker: a required question string plus an optional InteractionAppearanceParams,
 * which is handed to StickerItem and also kept in this class's own field. Equality and hash use
 * both values, with a null appearance hashing as 0.
 */
package app.editor.effects;

import android.os.Parcel;
import android.os.Parcelable;

import app.interaction.InteractionAppearanceParams;
import app.media3.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionSticker extends StickerItem {
    public static final Parcelable.Creator<QuestionSticker> CREATOR = new ParcelCreator(28);
    public final InteractionAppearanceParams appearance;
    public final String question;

    public QuestionSticker(String question, InteractionAppearanceParams interactionAppearanceParams) {
        super(StickerType.QUESTION, interactionAppearanceParams);
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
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
        if (!(obj instanceof QuestionSticker)) {
            return false;
        }
        QuestionSticker questionSticker = (QuestionSticker) obj;
        if (!Intrinsics.areEqual(this.question, questionSticker.question)
            || !Intrinsics.areEqual(this.appearance, questionSticker.appearance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a question hashing to 5 with no appearance gives 5 * 31 + 0 = 155.
        int i = this.question.hashCode() * 31;
        InteractionAppearanceParams appearance2 = this.appearance;
        return i + (appearance2 == null ? 0 : appearance2.hashCode());
    }

    @Override
    public final String toString() {
        return "Question(question=" + this.question + ", appearance=" + this.appearance + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.question);
        InteractionAppearanceParams appearance2 = this.appearance;
        // The int written before the appearance marks its presence: 0 means null and nothing
        // follows, 1 means the appearance's own parcel data follows, so a reader checks the flag
        // before reading further.
        if (appearance2 == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        appearance2.writeToParcel(dest, flags);
    }
}
