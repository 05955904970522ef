/*
 * Holds every view of a music track row, found elsewhere and passed in, so callers set the cover,
 * texts and button states through fields without lookups. getRoot narrows its return type to
 * ConstraintLayout. Two ConstraintLayout fields, root and trackRootView, are kept apart, and the
 * constructor does not check whether they are the same view.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of a music track row: the cover (its tap area, image, load progress and network
 * error overlay), title, subtitle and duration, the play, load, cancel and like buttons, the lock
 * badge, the playing progress and the row's background band.
 */
public final class TrackItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout playArea;
    public final FrameLayout coverOverlay;
    /**
     * coverProgress is one of two CircularProgressIndicator fields; playingProgress is the other,
     * so the cover's progress and the playing progress can be shown separately.
     */
    public final CircularProgressIndicator coverProgress;
    public final AppCompatImageView coverImage;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * playIcon, loadButton, likeButton and cancelButton are all AppCompatImageButton, so the type
     * does not tell them apart; pick by field.
     */
    public final AppCompatImageButton playIcon;
    public final AppCompatImageButton loadButton;
    public final AppCompatImageButton likeButton;
    public final AppCompatImageView lockBadge;
    public final TextView durationText;
    public final CircularProgressIndicator playingProgress;
    public final ConstraintLayout trackRootView;
    public final View background;
    public final AppCompatImageButton cancelButton;

    public TrackItemBinding(ConstraintLayout root, FrameLayout playArea, FrameLayout coverOverlay,
                            CircularProgressIndicator coverProgress, AppCompatImageView coverImage,
                            TextView subtitleText, TextView titleText, AppCompatImageButton playIcon,
                            AppCompatImageButton loadButton, AppCompatImageButton likeButton,
                            AppCompatImageView lockBadge, TextView durationText,
                            CircularProgressIndicator playingProgress, ConstraintLayout trackRootView,
                            View background, AppCompatImageButton cancelButton) {
        this.root = root;
        this.playArea = playArea;
        this.coverOverlay = coverOverlay;
        this.coverProgress = coverProgress;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.playIcon = playIcon;
        this.loadButton = loadButton;
        this.likeButton = likeButton;
        this.lockBadge = lockBadge;
        this.durationText = durationText;
        this.playingProgress = playingProgress;
        this.trackRootView = trackRootView;
        this.background = background;
        this.cancelButton = cancelButton;
    }

    /**
     * Returning ConstraintLayout instead of View is a covariant override, so callers get the
     * root's layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
