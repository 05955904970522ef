/*
 * Bundles several small quiz-view callbacks behind one Function0, chosen by the type code. Code 0
 * wraps the id of the entry picked from the adapter's current list. Codes 1 and 2 compute pixel
 * sizes from dimension resources. Code 3 dismisses the view's popup, and any other code asks the
 * view to notify the user of its params; both of these return Unit.
 */
package app.editor.overlay;

import android.widget.PopupWindow;

import app.interaction.QuizParams;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.QuizView;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuizActionProvider implements Function0 {
    public final int type;
    public final QuizView quizView;

    public QuizActionProvider(QuizView quizView, int i) {
        this.type = i;
        this.quizView = quizView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        QuizView quizView = this.quizView;
        switch (this.type) {
            case 0:
                int i = QuizView.m;
                List currentList = quizView.getRecyclerViewAdapter().differ.currentList;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                QuizParams quizParams = (QuizParams) Fl.o_2.S(currentList);
                // When no entry comes back, the holder gets -1 in place of an id.
                return new LongHolder(quizParams != null ? quizParams.id : -1);
            case 1:
                int i2 = QuizView.m;
                // Total vertical pill padding, bottom plus top; for example 8 px and 8 px give 16.
                return Integer.valueOf(quizView.getResources().getDimensionPixelSize(R.dimen.default_pill_content_padding_bottom) + quizView.getResources().getDimensionPixelSize(R.dimen.default_pill_content_padding_top));
            case 2:
                int i3 = QuizView.m;
                // Twice the gap between the bottom button's minimum height and an option's minimum
                // height; for example 56 and 48 px give (56 - 48) * 2 = 16.
                return Integer.valueOf((quizView.getResources().getDimensionPixelSize(R.dimen.new_quiz_bottom_button_min_height) - quizView.getResources().getDimensionPixelSize(R.dimen.quiz_question_option_min_height)) * 2);
            case 3:
                int i4 = QuizView.m;
                ((PopupWindow) quizView.getPopupWindow()).dismiss();
                return unit;
            default:
                int i5 = QuizView.m;
                quizView.notifyParamsToUser();
                return unit;
        }
    }
}
