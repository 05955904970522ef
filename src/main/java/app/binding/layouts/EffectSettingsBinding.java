/*
 * Holds the views of the effect settings menu: a close button, a title, a progress indicator and
 * the list of settings. The constructor stores all of them once, without any lookup or null check.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the effect settings menu (drafts.AnimationSettings case 0).
 */
public final class EffectSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView close;
    /**
     * This is a separate ConstraintLayout from root; getRoot returns root, not this.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView effectSettings;
    public final TextView menuTitle;
    public final ProgressBar progressIndicator;

    public EffectSettingsBinding(ConstraintLayout root, AppCompatImageView close, ConstraintLayout rootLayout, RecyclerView effectSettings, TextView menuTitle, ProgressBar progressIndicator) {
        this.root = root;
        this.close = close;
        this.rootLayout = rootLayout;
        this.effectSettings = effectSettings;
        this.menuTitle = menuTitle;
        this.progressIndicator = progressIndicator;
    }

    /**
     * The return is typed as View, so a caller that needs the ConstraintLayout must cast.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
