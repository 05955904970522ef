/*
 * Builds the four interactive stickers from a parcel, with the sticker chosen by the kind fixed at
 * construction. Each branch reads its fields in one pass, in the order they were written. Nested
 * values come in through their own CREATOR, and an optional value has a 0/1 flag in front of it.
 */
package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.editor.effects.InterestData;
import app.editor.effects.InterestSticker;
import app.editor.effects.PollSticker;
import app.editor.effects.QuestionSticker;
import app.editor.effects.QuizData;
import app.editor.effects.QuizSticker;
import app.interaction.InteractionAppearanceParams;

/**
 * Reads the interactive stickers back from a parcel, in the order their writeToParcel wrote them; kind picks
 * the sticker: 26 interest, 27 poll, 28 question, 29 quiz.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only 26, 27 and 28 are matched, so every other kind, not only 29, is read as a quiz.
        switch (kind) {
            case 26:
                // The interest sticker wraps one InterestData, read in full by that type's
                // creator.
                return new InterestSticker(InterestData.CREATOR.createFromParcel(parcel));
            case 27:
                // The three strings are read in the order the constructor takes them, so swapping
                // either side mixes up the fields.
                return new PollSticker(parcel.readString(), parcel.readString(), parcel.readString());
            case 28: {
                String question = parcel.readString();
                // A 0 flag means no appearance; any other value means its fields follow.
                InteractionAppearanceParams appearance = parcel.readInt() == 0 ? null : InteractionAppearanceParams.CREATOR.createFromParcel(parcel);
                return new QuestionSticker(question, appearance);
            }
            default: {
                String question = parcel.readString();
                // The answer count comes first, then that many QuizData entries; a count of 0
                // gives an empty list.
                int count = parcel.readInt();
                ArrayList<QuizData> answers = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    answers.add(QuizData.CREATOR.createFromParcel(parcel));
                }
                InteractionAppearanceParams appearance = parcel.readInt() == 0 ? null : InteractionAppearanceParams.CREATOR.createFromParcel(parcel);
                return new QuizSticker(question, answers, appearance);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kinds as createFromParcel, so a kind outside 26 to 28
        // also gives quiz arrays.
        switch (kind) {
            case 26:
                return new InterestSticker[size];
            case 27:
                return new PollSticker[size];
            case 28:
                return new QuestionSticker[size];
            default:
                return new QuizSticker[size];
        }
    }
}
