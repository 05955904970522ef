/*
 * Watches a question view's edit field, keeping the base watcher's behaviour and also telling the
 * view's fragment callback whether any text is present, so the background alpha can follow.
 */
package app.editor.overlay;

import android.widget.EditText;

import app.interaction.InteractionOnVideoFragment;

import app.effects.coroutine.BaseTextWatcher;

import com.fenriro.sdk.veui.ui.widget.QuestionView;

public final class QuestionTextWatcher extends BaseTextWatcher {
    public final QuestionView questionView;

    public QuestionTextWatcher(QuestionView questionView, EditText editText, int i) {
        super(editText, i);
        this.questionView = questionView;
    }

    @Override // app.effects.coroutine.BaseTextWatcher, android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // Null or empty text passes false, any other text true; nothing is reported when the view
        // has no callback attached.
        boolean z = true;
        if (charSequence == null || charSequence.length() == 0) {
            z = false;
        }
        int i4 = QuestionView.f;
        InteractionOnVideoFragment interactionOnVideoFragment = this.questionView.callback;
        if (interactionOnVideoFragment != null) {
            interactionOnVideoFragment.updateBackgroundAlpha(z);
        }
    }
}
