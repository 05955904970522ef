package app.tracks.ui;

import bindings.TrackItemBinding;

import checks.Checks;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;


import java.util.WeakHashMap;

import views.ViewSupport;

import recycler.ItemHolder;

/**
 * Holder for one track row. It switches between playing and paused looks and animates the side
 * controls.
 */
public final class TrackViewHolder extends ItemHolder {
    public final TrackListAdapter adapter;
    public final TrackItemBinding binding;

    public TrackViewHolder(TrackListAdapter trackListAdapter, TrackItemBinding trackItemBinding) {
        super(trackItemBinding.root);
        this.adapter = trackListAdapter;
        this.binding = trackItemBinding;
    }

    /**
     * Playing look: highlight background, start showing the progress ring, swap the play icon.
     */
    public final void showPlaying() {
        TrackItemBinding trackItemBinding = this.binding;
        trackItemBinding.background.setBackgroundColor(trackItemBinding.root.getResources().getColor(2131100553));
        CircularProgressIndicator circularProgressIndicator = trackItemBinding.playingProgress;
        // A positive show delay defers the show by that many ms; the earlier posting is removed
        // first, so only one stays pending.
        circularProgressIndicator.show();
        trackItemBinding.playIcon.setImageResource(2131231425);
    }

    /**
     * Animates from f to f2 over 300 ms. Layout direction 1 (RTL) is passed to the listener.
     */
    public final void animateTranslation(float f, float f2) {
        View view = this.itemView;
        Checks.checkExpression(view, "itemView");
        WeakHashMap weakHashMap = ViewSupport.tagCache;
        boolean z = view.getLayoutDirection() == 1;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(f, f2);
        ofFloat.setDuration(300L);
        ofFloat.addUpdateListener(new ActivityCountingObserver(this, z));
        ofFloat.start();
    }

    /**
     * Paused look: resets progress to 0, hides the ring, and restores the load button while hiding
     * cancel and cover progress.
     */
    public final void showPaused() {
        TrackItemBinding trackItemBinding = this.binding;
        trackItemBinding.background.setBackgroundColor(trackItemBinding.root.getResources().getColor(2131100554));
        CircularProgressIndicator circularProgressIndicator = trackItemBinding.playingProgress;
        circularProgressIndicator.setProgress(0);
        // When the ring is not visible, only a pending show is cancelled; otherwise the hide waits
        // out the minimum shown time (with 500 ms and 200 ms elapsed, 300 ms later).
        circularProgressIndicator.hide();
        trackItemBinding.playIcon.setImageResource(2131231422);
        trackItemBinding.loadButton.setVisibility(0);
        trackItemBinding.cancelButton.setVisibility(8);
        trackItemBinding.coverProgress.setVisibility(8);
    }

    public final void updateProgress(int i) {
        Checks.checkParameter("updatePlayingProgress = " + i, "message");
        this.binding.playingProgress.setProgress(i);
    }
}
