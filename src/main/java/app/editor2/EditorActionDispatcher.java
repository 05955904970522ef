/*
 * Adapts a stored no-argument Kotlin function into an editor-action listener, with the branch
 * picked by the id fixed at construction. Both branches run the function only for IME_ACTION_DONE
 * and report DONE as handled; they differ in what they return for every other action.
 */
package app.editor2;


import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenriro.sdk.core.ui.widget.EditorSearchView;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final kotlin.jvm.functions.Function0 target;
    /**
     * Any value other than 0 selects the default branch, so ids 1, 2 and so on all behave the
     * same.
     */
    public final int id;

    public EditorActionDispatcher(kotlin.jvm.functions.Function0 action, int i) {
        this.id = i;
        this.target = action;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        return switch (this.id) {
            case 0 -> {
                kotlin.jvm.functions.Function0 deferredActionProvider = this.target;
                int i2 = EditorSearchView.NO_FLAGS;
                // Only IME_ACTION_DONE calls invoke(). This branch returns true for every action, so
                // every editor action is consumed.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    deferredActionProvider.invoke();
                    yield Boolean.TRUE;
                }
                z = true;
                yield z;
            }
            default -> {
                kotlin.jvm.functions.Function0 textActionsCallback = this.target;
                if (i == EditorInfo.IME_ACTION_DONE) {
                    textActionsCallback.invoke();
                    yield Boolean.TRUE;
                }
                // Returning false for non-DONE actions lets the TextView carry out its own default
                // handling for them, unlike case 0, which swallows them.
                z = false;
                yield z;
            }
        };
    }
}
