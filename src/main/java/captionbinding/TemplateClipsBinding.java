package captionbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * The captions style action bar and its five buttons, as looked up by the owner view: back, style,
 * add track, bold (shown as apply) and close.
 */
public final class TemplateClipsBinding implements ViewBinding {
    public final View root;
    public final ImageView backButton;
    public final ImageView styleButton;
    public final ImageView addTrackButton;
    public final ImageView boldButton;
    public final ImageView closeButton;

    public TemplateClipsBinding(View root, ImageView backButton, ImageView styleButton, ImageView addTrackButton,
                                ImageView boldButton, ImageView closeButton) {
        this.root = root;
        this.backButton = backButton;
        this.styleButton = styleButton;
        this.addTrackButton = addTrackButton;
        this.boldButton = boldButton;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
