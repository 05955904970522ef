package app.binding.layouts;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the advanced audio volume sheet (advanced_audio_volume): two tracks, each with a
 * seek bar, a title, a percent value and an icon. The first track ("high") is the primary volume,
 * the second ("low") the secondary one. The sheet looks the views up itself and hands them in.
 */
public final class AdvancedAudioVolumeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatSeekBar highSeekBar;
    public final TextView highToggle;
    public final TextView highLabel;
    public final AppCompatSeekBar lowSeekBar;
    public final TextView lowToggle;
    public final TextView lowLabel;
    public final AppCompatImageView highIcon;
    public final AppCompatImageView lowIcon;
    /** The percent value texts as the seek bar listener names them. */
    public final TextView primaryVolumeText;
    public final TextView secondaryVolumeText;

    public AdvancedAudioVolumeBinding(ConstraintLayout rootView, AppCompatSeekBar firstSeekBar, TextView firstTitle,
                                      TextView firstValue, AppCompatSeekBar secondSeekBar, TextView secondTitle,
                                      TextView secondValue, AppCompatImageView firstIcon, AppCompatImageView secondIcon) {
        this.rootView = rootView;
        this.highSeekBar = firstSeekBar;
        this.highToggle = firstTitle;
        this.highLabel = firstValue;
        this.lowSeekBar = secondSeekBar;
        this.lowToggle = secondTitle;
        this.lowLabel = secondValue;
        this.highIcon = firstIcon;
        this.lowIcon = secondIcon;
        this.primaryVolumeText = firstValue;
        this.secondaryVolumeText = secondValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
