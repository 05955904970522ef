/*
 * Reacts to each edit of the interest text field. It mirrors the text into the view's binding and
 * refreshes the hint. For non-empty text, it hands the view model's previous job to c(null) and
 * starts a new SuspendTask on the IO scheduler. Finally it tells the listener whether the field
 * holds any text.
 */
package app.editor.overlay;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.e0_2;

import com.fenriro.sdk.veui.ui.widget.InterestView;

import app.core2.TextBinder;

import app.effects.coroutine.BaseTextWatcher;

import app.interaction.InteractionOnVideoFragment;
import app.interaction.InteractionViewModel;

import app.tasks.SuspendTask;

import El.h_2;

import on.m0_2;

public final class InterestTextWatcher extends BaseTextWatcher {
    public final InterestView view;

    public InterestTextWatcher(InterestView view, AppCompatEditText editText) {
        super(editText, 1);
        this.view = view;
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {
        super.onTextChanged(s, start, before, count);
        TextBinder.bind((AppCompatEditText) this.view.binding.interestEditView, s);
        this.view.updateHint();
        // Without a fallbackListener no view model is reached, but the binding, hint and
        // background updates around this block still run.
        InteractionOnVideoFragment interestEditor = view.fallbackListener;
        if (interestEditor != null) {
            String filter = s != null ? s.toString() : null;
            InteractionViewModel target = (InteractionViewModel) ((kotlin.Lazy) interestEditor.viewModelLazy).getValue();

            // Null or empty text leaves target.job as it was, so clearing the field starts no new
            // task.
            if (filter!= null && !filter.isEmpty()) {
                // The old job is passed c(null) before being replaced, so target.job always refers
                // to the task started for the latest non-empty text.
                m0_2 job = target.job;
                if (job != null) {
                    job.c(null);
                }
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = on.DefaultDispatcher.a;
                final kotlinx.coroutines.scheduling.DefaultIoScheduler context = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;
                // The task receives the view model, the typed filter and the constant 12. It is
                // stored back on target.job so the next keystroke can reach it.
                target.job = on.C_2.z(e0_2.m(target), context, null,
                        new SuspendTask(null, target, filter, 12), 2);
            }
        }
        // True only when some text is present. Both null and zero-length input give false.
        boolean isEnabled = !(s == null || s.length() == 0);
        InteractionOnVideoFragment listener = this.view.listener;
        if (listener != null) {
            listener.updateBackgroundAlpha(isEnabled);
        }
    }
}
