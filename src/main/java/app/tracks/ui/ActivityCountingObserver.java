package app.tracks.ui;

import android.animation.ValueAnimator;

/**
 * Moves a track row's like button and cover overlay with the animated offset, as the full bind
 * places them; the offset is mirrored for a right-to-left layout.
 */
public final class ActivityCountingObserver implements ValueAnimator.AnimatorUpdateListener {
    public final TrackViewHolder holder;
    public final boolean isRtl;

    public ActivityCountingObserver(TrackViewHolder holder, boolean isRtl) {
        this.holder = holder;
        this.isRtl = isRtl;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float offset = (Float) animation.getAnimatedValue();
        if (isRtl) {
            offset = -offset;
        }
        holder.binding.likeButton.setTranslationX(offset);
        holder.binding.coverOverlay.setTranslationX(offset);
    }
}
