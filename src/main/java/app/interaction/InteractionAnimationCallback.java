package app.interaction;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.binding.layouts.EditorState;

/**
 * Listener of the show and hide animations of InteractionOnVideoFragment: when the animation
 * ends it runs OverlayActions of the same kind (0 hides the container and dismisses, 1 shows the
 * container, pager, controls and texts).
 */
public final class InteractionAnimationCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final InteractionOnVideoFragment owner;
    public final EditorState binding;

    public InteractionAnimationCallback(int kind, InteractionOnVideoFragment owner, EditorState binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        new OverlayActions(this.kind, this.owner, this.binding).invoke();
    }
}
