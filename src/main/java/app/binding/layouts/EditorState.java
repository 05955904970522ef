package app.binding.layouts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The views of the interaction editor over the video (fragment_editor_interaction_on_video), as
 * the binding factory finds them: the two texts over the widget, the description pager, the
 * info image, the background overlay, the container the interaction widget is added to (the root
 * again) and the controls list.
 */
public final class EditorState implements ViewBinding {
    public final View root;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ViewPager interactionDescriptionContainer;
    public final ImageView infoContainer;
    public final View backgroundOverlay;
    public final ViewGroup interactionOnVideoContainer;
    public final RecyclerView controlsContainer;

    public EditorState(View root, TextView primaryText, TextView secondaryText, ViewPager interactionDescriptionContainer, ImageView infoContainer, View backgroundOverlay, ViewGroup interactionOnVideoContainer, RecyclerView controlsContainer) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.interactionDescriptionContainer = interactionDescriptionContainer;
        this.infoContainer = infoContainer;
        this.backgroundOverlay = backgroundOverlay;
        this.interactionOnVideoContainer = interactionOnVideoContainer;
        this.controlsContainer = controlsContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
