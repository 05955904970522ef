package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.widget.EditText;

/**
 * Edit-field helpers of the sticker views: e opens a field for editing (reset, author mode), a locks it
 * when editing is finished.
 */
public final class EditFieldHelpers {
    private EditFieldHelpers() {
    }

    public static void e(EditText editText) {
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
    }

    public static void a(EditText editText) {
        editText.clearFocus();
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
    }
}
