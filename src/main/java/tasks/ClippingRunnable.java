package tasks;

import ai.clipping2.PrireNixFragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Work the AI-clipping screen posts to run after the current frame, picked by kind. Kind 5 (the
 * state handler, when the state asks to scroll to the first recommended sound) scrolls the
 * recommended-sounds list of the music panel back to its first track.
 */
public final class ClippingRunnable implements Runnable {
    public final PrireNixFragment fragment;
    public final int kind;

    public ClippingRunnable(PrireNixFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RecyclerView) this.fragment.getBinding().cvOnOffButtons.firstView).scrollToPosition(0);
    }
}
