package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a music browser tile: the tile, its cover image and its title (kind 0 a category tile,
 * kind 1 a second-level category tile).
 */
public final class EffectItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final TextView title;
    public final int kind;

    public EffectItemBinding(ConstraintLayout root, AppCompatImageView image, TextView title, int kind) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
