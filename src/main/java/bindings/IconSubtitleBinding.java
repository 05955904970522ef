/*
 * Holds the two views of an icon-with-subtitle layout, the constraint-layout root and the subtitle
 * text, so callers reach them as fields instead of looking them up.
 */
package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of an icon with a subtitle (drafts.AnimationSettings case 24).
 */
public final class IconSubtitleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView coSubtitle;

    public IconSubtitleBinding(ConstraintLayout root, AppCompatTextView coSubtitle) {
        this.root = root;
        this.coSubtitle = coSubtitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
