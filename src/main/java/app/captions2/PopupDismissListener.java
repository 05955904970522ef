package app.captions2;

import android.widget.PopupWindow;

/**
 * Kinds 0 to 2 clear the checked type when their popup closes. Any other kind clears the
 * fragment's menuPopup reference.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final EditorV2Fragment owner;

    public PopupDismissListener(EditorV2Fragment editorV2Fragment, int i) {
        this.kind = i;
        this.owner = editorV2Fragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        EditorV2Fragment editorV2Fragment = this.owner;
        switch (this.kind) {
            case 0:
                editorV2Fragment.getViewModel().setCheckedType(null);
                return;
            case 1:
                editorV2Fragment.getViewModel().setCheckedType(null);
                return;
            case 2:
                editorV2Fragment.getViewModel().setCheckedType(null);
                return;
            default:
                editorV2Fragment.menuPopup = null;
                return;
        }
    }
}
