package app.editor.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.items.TransitionItemBinding;

/**
 * Marker of one transition between two clips on the timeline: a square view holding the transition
 * icon. The timeline places it over the clip edge, tags it with its transition and marks it selected
 * while transitions are highlighted.
 */
public final class TransitionListItem extends FrameLayout {
    public final TransitionItemBinding binding;

    public TransitionListItem(Context context) {
        super(context);
        binding = TransitionItemBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setSelectedState(boolean selected) {
        setSelected(selected);
    }
}
