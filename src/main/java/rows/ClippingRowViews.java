package rows;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of one recommended-track row of the AI-clipping music list (built by the track
 * adapter, held by its TrackStateViewHolder): the row's clickable area, the artwork, title and
 * artist, the play/stop icon with the download spinner in its place, and the adjust button.
 */
public final class ClippingRowViews implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton adjustSoundBtn;
    public final TextView artistText;
    public final View rowView;
    public final AppCompatImageView artwork;
    public final AppCompatImageView playStopView;
    public final TextView titleText;
    public final CircularProgressIndicator trackProgress;

    public ClippingRowViews(ConstraintLayout rootLayout, AppCompatImageButton adjustSoundBtn, TextView artistText,
            View rowView, AppCompatImageView artwork, AppCompatImageView playStopView, TextView titleText,
            CircularProgressIndicator trackProgress) {
        this.rootLayout = rootLayout;
        this.adjustSoundBtn = adjustSoundBtn;
        this.artistText = artistText;
        this.rowView = rowView;
        this.artwork = artwork;
        this.playStopView = playStopView;
        this.titleText = titleText;
        this.trackProgress = trackProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
