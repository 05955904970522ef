/*
 * Creates the pieces a quiz view is set up with and handles adding an answer, chosen by the type
 * code. Code 0 builds the answers adapter and wires its callbacks back to this class and to
 * QuizActionProvider. Code 1 builds the question text watcher. Code 2, which the two-argument
 * constructor always sets, builds the tooltip popup. Any other code appends a new answer when the
 * adapter allows it and then notifies the user.
 */
package app.editor.overlay;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import editing.QuizAnswersAdapter;
import app.interaction.QuizParams;
import animation.UiUtils;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.QuizView;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuizSetupProvider implements Function0 {
    public final int type;
    public final Context context;
    public final QuizView quizView;

    /**
     * The two-argument form always sets type 2, so its invoke builds the tooltip popup.
     */
    public QuizSetupProvider(Context context, QuizView quizView) {
        this.type = 2;
        this.context = context;
        this.quizView = quizView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        QuizView quizView = this.quizView;
        Context context = this.context;
        switch (i) {
            case 0:
                int i2 = QuizView.m;
                // The first argument caps the adapter at the max options count; the callbacks are,
                // in order, this class's add-answer branch (code 3), QuizActionProvider's popup
                // dismiss (3) and its notify branch (4).
                return new editing.QuizAnswersAdapter(quizView.getResources().getInteger(R.integer.max_quiz_options_count), new QuizSetupProvider(quizView, context, 3), new QuizActionProvider(quizView, 3), new QuizActionProvider(quizView, 4));
            case 1:
                // The watcher gets the question edit field and the maximum question length from
                // integer resources.
                return new QuizTextWatcher(quizView, (AppCompatEditText) quizView.binding.quizQuestionEditView, context.getResources().getInteger(R.integer.max_quiz_question_length));
            case 2:
                int i3 = QuizView.m;
                PopupWindow popupWindow = new PopupWindow(context);
                popupWindow.setContentView(UiUtils.getLayoutInflater(context).inflate(R.layout.layout_quiz_tooltip_popup, (ViewGroup) null, false));
                popupWindow.setWidth(quizView.getResources().getDimensionPixelSize(R.dimen.quiz_tooltip_length));
                // A height of -2 is WRAP_CONTENT, so the popup height follows its inflated
                // content.
                popupWindow.setHeight(-2);
                View contentView = popupWindow.getContentView();
                // Measures the content at exactly the popup width with unbounded height, so its
                // measured size is known before the popup is first shown.
                contentView.measure(View.MeasureSpec.makeMeasureSpec(popupWindow.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                popupWindow.setAnimationStyle(R.style.tooltip_animation);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                return popupWindow;
            default:
                int i4 = QuizView.m;
                // Two guards apply: the adapter must report it can add an item, and its count must
                // be below the max options count. If either fails nothing is added, but the user
                // is still notified below.
                if (quizView.getRecyclerViewAdapter().canAddItem()) {
                    int i5 = quizView.getResources().getInteger(R.integer.max_quiz_options_count);
                    if (quizView.getRecyclerViewAdapter().countItems() < i5) {
                        QuizAnswersAdapter adapter = quizView.getRecyclerViewAdapter();
                        // The new answer's id comes from incrementing the view's shared counter,
                        // so consecutive adds get rising ids, for example 4 then 5.
                        long incrementAndGet = ((LongHolder) quizView.getIdGenerator()).counter.incrementAndGet();
                        String string = context.getString(R.string.quiz_option_name_format_with_number);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        QuizParams quizParams = new QuizParams(incrementAndGet, string, false, 4);
                        adapter.getClass();
                        List currentList = adapter.differ.currentList;
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        // The current list, read from the adapter's differ, is passed along with
                        // the new answer to build the items submitted back to the adapter.
                        adapter.submitItems(Fl.o_2.b0((Collection) currentList, quizParams));
                    }
                }
                // Runs whether or not an answer was added.
                quizView.notifyParamsToUser();
                return Unit.INSTANCE;
        }
    }

    public QuizSetupProvider(QuizView quizView, Context context, int i) {
        this.type = i;
        this.quizView = quizView;
        this.context = context;
    }
}
