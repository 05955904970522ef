package app.tracks.ui;

import bindings.TrackItemBinding;

import checks.Checks;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import progress.IndicatorTask;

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
        IndicatorTask showTask = circularProgressIndicator.j;
        int i = circularProgressIndicator.d;
        // A positive value defers the show task by that many ms. The earlier posting is removed
        // first, so only one stays pending.
        if (i > 0) {
            circularProgressIndicator.removeCallbacks(showTask);
            circularProgressIndicator.postDelayed(showTask, i);
        } else {
            showTask.run();
        }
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
        IndicatorTask hideTask = circularProgressIndicator.k;
        // When the ring is not visible, only a pending show is cancelled; no hide is needed.
        if (circularProgressIndicator.getVisibility() != 0) {
            circularProgressIndicator.removeCallbacks(circularProgressIndicator.j);
        } else {
            circularProgressIndicator.removeCallbacks(hideTask);
            // Elapsed uptime since f. With e = 500 and 200 ms elapsed, the hide is posted 300 ms
            // later; 500 ms or more hides at once.
            long uptimeMillis = SystemClock.uptimeMillis() - circularProgressIndicator.f;
            long j = circularProgressIndicator.e;
            if (uptimeMillis >= j) {
                hideTask.run();
            } else {
                circularProgressIndicator.postDelayed(hideTask, j - uptimeMillis);
            }
        }
        trackItemBinding.playIcon.setImageResource(2131231422);
        trackItemBinding.loadButton.setVisibility(0);
        trackItemBinding.cancelButton.setVisibility(8);
        trackItemBinding.coverProgress.setVisibility(8);
    }

    public final void updatePlayingProgress(int i) {
        Checks.checkParameter("updatePlayingProgress = " + i, "message");
        this.binding.playingProgress.setProgress(i);
    }
}
