package app.binding.layouts;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the interaction editor over the video (fragment_editor_interaction_on_video): the
 * container the interaction widget is added to, the description pager and controls lists, the
 * info container and the background overlay.
 */
public final class FragmentEditorInteractionOnVideoBinding implements ViewBinding {
    public final View root;
    public final ViewGroup interactionOnVideoContainer;
    public final RecyclerView interactionDescriptionContainer;
    public final RecyclerView controlsContainer;
    public final View infoContainer;
    public final View backgroundOverlay;

    public FragmentEditorInteractionOnVideoBinding(View root, ViewGroup interactionOnVideoContainer, RecyclerView interactionDescriptionContainer, RecyclerView controlsContainer, View infoContainer, View backgroundOverlay) {
        this.root = root;
        this.interactionOnVideoContainer = interactionOnVideoContainer;
        this.interactionDescriptionContainer = interactionDescriptionContainer;
        this.controlsContainer = controlsContainer;
        this.infoContainer = infoContainer;
        this.backgroundOverlay = backgroundOverlay;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
