package app.captions2;

import ai.clipping2.PrireNixFragment;
import app.host.CaptureFragment;

import android.widget.PopupWindow;

/**
 * Kinds 0 to 2 clear the checked type when their popup closes. Any other kind clears the
 * fragment's menuPopup reference. Built for the capture or AI clipping screen, it only forgets
 * that screen's exit popup.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final EditorV2Fragment owner;

    /** The capture screen whose exit popup this is (kind 0), or null. */
    public final CaptureFragment captureOwner;
    /** The AI-clipping screen whose exit popup this is (kind 1), or null. */
    public final PrireNixFragment clippingOwner;

    public PopupDismissListener(EditorV2Fragment editorV2Fragment, int i) {
        this.kind = i;
        this.owner = editorV2Fragment;
        this.captureOwner = null;
        this.clippingOwner = null;
    }

    public PopupDismissListener(CaptureFragment captureFragment, int i) {
        this.kind = i;
        this.owner = null;
        this.captureOwner = captureFragment;
        this.clippingOwner = null;
    }

    public PopupDismissListener(PrireNixFragment prireNixFragment, int i) {
        this.kind = i;
        this.owner = null;
        this.captureOwner = null;
        this.clippingOwner = prireNixFragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // The capture and clipping screens only forget their closed exit popup.
        if (this.captureOwner != null) {
            this.captureOwner.setConfirmPopup(null);
            return;
        }
        if (this.clippingOwner != null) {
            this.clippingOwner.setPopupWindow(null);
            return;
        }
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
