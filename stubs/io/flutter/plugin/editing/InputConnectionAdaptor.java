// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

/**
 * The input connection of a Flutter text field, editing mEditable.
 */
public class InputConnectionAdaptor extends BaseInputConnection {
    public final SpannableStringBuilder mEditable;
    public final EditorInfo mEditorInfo;

    public InputConnectionAdaptor(View view, EditorInfo editorInfo, SpannableStringBuilder editable) {
        super(view, true);
        this.mEditorInfo = editorInfo;
        this.mEditable = editable;
    }

    @Override
    public Editable getEditable() {
        return mEditable;
    }

    /**
     * Moves the cursor one character left or right. With shift the selection's end moves and its
     * start stays; without, a selection collapses to its left or right edge. Returns false when
     * there is no selection.
     */
    public boolean handleHorizontalMovement(boolean isLeft, boolean isShiftPressed) {
        int start = Selection.getSelectionStart(mEditable);
        int end = Selection.getSelectionEnd(mEditable);
        if (start < 0 || end < 0) {
            return false;
        }
        int target = isLeft ? Math.max(end - 1, 0) : Math.min(end + 1, mEditable.length());
        if (isShiftPressed) {
            setSelection(start, target);
        } else if (start != end) {
            int edge = isLeft ? Math.min(start, end) : Math.max(start, end);
            setSelection(edge, edge);
        } else {
            setSelection(target, target);
        }
        return true;
    }

    /**
     * The stand-in lays out no lines, so up goes to the start of the text and down to its end.
     * With shift the selection's start stays. Returns false when there is no selection.
     */
    public boolean handleVerticalMovement(boolean isUp, boolean isShiftPressed) {
        int start = Selection.getSelectionStart(mEditable);
        int end = Selection.getSelectionEnd(mEditable);
        if (start < 0 || end < 0) {
            return false;
        }
        int target = isUp ? 0 : mEditable.length();
        setSelection(isShiftPressed ? start : target, target);
        return true;
    }
}
