package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The quiz sticker layout: its root, the answers list and the question field, as looked up by the
 * owner; kind tells which layout they came from.
 */
public final class QuizViewBinding implements ViewBinding {
    public final View root;
    public final View answersView;
    public final View quizQuestionEditView;
    public final int kind;

    public QuizViewBinding(View root, View answersView, View quizQuestionEditView, int kind) {
        this.root = root;
        this.answersView = answersView;
        this.quizQuestionEditView = quizQuestionEditView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
