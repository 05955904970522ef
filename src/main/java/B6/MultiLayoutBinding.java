package B6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The actionable effect cell (uikit_actionable_effect_view): its root, progress indicator, icon,
 * bordered frame and title, as looked up by the owner view.
 */
public final class MultiLayoutBinding implements ViewBinding {
    public final View root;
    public final CircularProgressIndicator progressView;
    public final ImageView iconView;
    public final BorderedImageView borderView;
    public final TextView titleView;

    public MultiLayoutBinding(View root, CircularProgressIndicator progressView, ImageView iconView,
                              BorderedImageView borderView, TextView titleView) {
        this.root = root;
        this.progressView = progressView;
        this.iconView = iconView;
        this.borderView = borderView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
