package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The camera overlay's duration panel: its container (the root), shown by the duration button,
 * the button that collapses it again and the debug message text.
 */
public final class OverlayDurationPanelBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView collapseButton;
    public final TextView debugText;

    public OverlayDurationPanelBinding(LinearLayout root, TextView collapseButton, TextView debugText) {
        this.root = root;
        this.collapseButton = collapseButton;
        this.debugText = debugText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
