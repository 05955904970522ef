package views;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The template editor's controls block: the play button and seek bar, and, while the template
 * loads, its progress text (label) over the preview image.
 */
public final class CaptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View playButton;
    public final SeekBar seek;
    public final TextView label;
    public final ShapeableImageView preview;

    public CaptionBinding(ConstraintLayout root, View playButton, SeekBar seek, TextView label,
                          ShapeableImageView preview) {
        this.root = root;
        this.playButton = playButton;
        this.seek = seek;
        this.label = label;
        this.preview = preview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
