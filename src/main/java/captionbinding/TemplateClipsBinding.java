package captionbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * The captions style action bar and its five buttons, as looked up by the owner view: back, style,
 * add track, bold (shown as apply) and close; and the shadow and outline icons, which the captions
 * sheet marks active while its shadow and outline lists show (found under the root by id).
 */
public final class TemplateClipsBinding implements ViewBinding {
    public final View root;
    public final ImageView backButton;
    public final ImageView styleButton;
    public final ImageView addTrackButton;
    public final ImageView boldButton;
    public final ImageView closeButton;
    public final ImageView shadowIcon;
    public final ImageView outlineIcon;

    public TemplateClipsBinding(View root, ImageView backButton, ImageView styleButton, ImageView addTrackButton,
                                ImageView boldButton, ImageView closeButton) {
        this.root = root;
        this.backButton = backButton;
        this.styleButton = styleButton;
        this.addTrackButton = addTrackButton;
        this.boldButton = boldButton;
        this.closeButton = closeButton;
        this.shadowIcon = root.findViewById(R.id.caption_action_shadow);
        this.outlineIcon = root.findViewById(R.id.caption_action_outline);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
