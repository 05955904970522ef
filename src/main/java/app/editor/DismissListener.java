package app.editor;

import ai.clipping2.PrireNixFragment;
import app.dialog.BaseFragment;

import android.widget.PopupWindow;

/**
 * Drops the owner's popup reference once the popup closes. Action 0 expects an EditorFragment, any
 * other value an PrireNixFragment.
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
	public final int action;
	public final BaseFragment target;

	public DismissListener(BaseFragment target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onDismiss() {
        switch (this.action) {
            case 0: {
                ((EditorFragment) this.target).popupWindow = null;
                return;
            }
            default: {
                ((PrireNixFragment) this.target).popupWindow = null;
                return;
            }
        }
    }
}
