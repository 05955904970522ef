/*
 * Binds one track row's look from its download state and whether an adjust button should show.
 * bindState calls applyBackground first, then swaps a progress indicator and a play/stop icon so
 * exactly one of the two is visible. applyBackground can also be called alone to update the
 * background and adjust button without touching those two views.
 */
package ai.clipping2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.common.kotlin.Intrinsics;
import app.core3.ProgressState;
import rows.ClippingRowViews;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import template.editor.TemplateAdapter;
import app.R;

public final class TrackStateViewHolder extends ViewHolder{

    public final ClippingRowViews trackBinding;
    public final TemplateAdapter screenBinding;

    public TrackStateViewHolder(TemplateAdapter screenBinding, ClippingRowViews trackBinding) {
        super((ConstraintLayout) trackBinding.rootLayout);
        this.screenBinding = screenBinding;
        this.trackBinding = trackBinding;
    }

    /**
     * While downloadState is IN_PROGRESS the progress indicator shows and play/stop is GONE; any
     * other state gives the opposite.
     */
    public final void bindState(ProgressState downloadState, boolean showAdjustButton) {
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        this.applyBackground(downloadState, showAdjustButton);
       var trackProgress = (CircularProgressIndicator) this.trackBinding.trackProgress;
        Intrinsics.checkNotNullExpressionValue(trackProgress, "trackProgress");
        trackProgress.setVisibility(downloadState == ProgressState.IN_PROGRESS ? View.VISIBLE : View.GONE);

        var playStopView = (AppCompatImageView) this.trackBinding.playStopView;
        Intrinsics.checkNotNullExpressionValue(playStopView, "playStopView");
        playStopView.setVisibility(downloadState == ProgressState.IN_PROGRESS ? View.GONE : View.VISIBLE);
    }

    public final void applyBackground(ProgressState downloadState, boolean showAdjustButton) {
        ((ConstraintLayout)this.trackBinding.rootLayout).setBackgroundResource(downloadState != ProgressState.IN_PROGRESS && !showAdjustButton ? R.color.timeline_effect_default : R.color.ai_clipping_track_active_background);
        var adjustSoundBtn = (AppCompatImageButton) this.trackBinding.adjustSoundBtn;
        Intrinsics.checkNotNullExpressionValue(adjustSoundBtn, "adjustSoundBtn");
        // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift
        // as the button toggles.
        adjustSoundBtn.setVisibility(showAdjustButton ? View.VISIBLE : View.INVISIBLE);
    }
}
