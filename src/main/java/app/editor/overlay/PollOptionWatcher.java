/*
 * Text watcher for a poll option field, with a length limit read from an integer resource. Before
 * each change it passes the field's current text to TextRecorder.record.
 */
package app.editor.overlay;

import android.widget.EditText;

import app.core2.TextRecorder;

import app.effects.coroutine.BaseTextWatcher;

public final class PollOptionWatcher extends BaseTextWatcher {
    public PollOptionWatcher(EditText editText) {
        super(editText, editText.getContext().getResources().getInteger(2131427340));
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {
        super.beforeTextChanged(s, start, count, after);
        EditText view = this.textRef.get();
        // textRef may no longer yield the EditText, in which case nothing is recorded.
        if (view != null) {
            TextRecorder.record(view, s);
        }
    }
}
