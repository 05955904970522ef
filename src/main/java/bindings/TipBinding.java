/*
 * Holds the editor tip layout's views: the root, an icon, the message text, a group, a view named
 * hexColor and a cancel button, each stored as passed so callers reach them as fields.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the editor tip (drafts.AnimationSettings case 22).
 */
public final class TipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView vEditorTipIcon;
    public final TextView vEditorTipMessage;
    /**
     * A Group, so one visibility change shows or hides all views it references together.
     */
    public final Group vTipGroup;
    public final View hexColor;
    public final AppCompatButton tvCancel;

    public TipBinding(ConstraintLayout root, AppCompatImageView vEditorTipIcon, TextView vEditorTipMessage, Group vTipGroup, View hexColor, AppCompatButton tvCancel) {
        this.root = root;
        this.vEditorTipIcon = vEditorTipIcon;
        this.vEditorTipMessage = vEditorTipMessage;
        this.vTipGroup = vTipGroup;
        this.hexColor = hexColor;
        this.tvCancel = tvCancel;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
