/*
 * Extends the base text watcher for a quiz edit text so that each text change also makes the quiz
 * view notify the user of its parameters.
 */
package app.editor.overlay;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenriro.sdk.veui.ui.widget.QuizView;

import app.effects.coroutine.BaseTextWatcher;

public final class QuizTextWatcher extends BaseTextWatcher {
    public final QuizView quizView;

    public QuizTextWatcher(QuizView quizView, AppCompatEditText appCompatEditText, int i) {
        super(appCompatEditText, i);
        this.quizView = quizView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Base handling runs first, so the notification follows whatever the base watcher did with
        // the change.
        super.onTextChanged(charSequence, i, i2, i3);
        int i4 = QuizView.m;
        this.quizView.notifyParamsToUser();
    }
}
