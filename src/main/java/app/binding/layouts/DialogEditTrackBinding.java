/*
 * Finds and keeps the views of the edit-track dialog. bind looks up each required child by id and
 * hands them to the constructor, which also looks up the title itself. Both paths therefore throw
 * on a missing view rather than leave a null field. One private require helper does every lookup
 * and names the missing resource in the exception.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.R;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerContainerView;

/**
 * View binding of the edit-track dialog (dialog_edit_track): the trimmer with its range and position labels, the volume and fade seek bars with their labels, and the close and confirm buttons.
 */
public final class DialogEditTrackBinding implements ViewBinding {
    public final View rootView;
    public final View closeButton;
    public final View confirmButton;
    public final TextView durationLabel;
    public final TextView fadeInLabel;
    public final SeekBar fadeInSeekBar;
    public final TextView fadeOutLabel;
    public final SeekBar fadeOutSeekBar;
    public final View hiddenView;
    public final TextView positionLabel;
    public final TextView rangeTextView;
    public final MediaTrimmerContainerView trimmerContainer;
    public final TextView volumeLabel;
    public final SeekBar volumeSeekBar;
    public final TextView title;

    public DialogEditTrackBinding(View rootView, View closeButton, View confirmButton, TextView durationLabel, TextView fadeInLabel, SeekBar fadeInSeekBar, TextView fadeOutLabel, SeekBar fadeOutSeekBar, View hiddenView, TextView positionLabel, TextView rangeTextView, MediaTrimmerContainerView trimmerContainer, TextView volumeLabel, SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.durationLabel = durationLabel;
        this.fadeInLabel = fadeInLabel;
        this.fadeInSeekBar = fadeInSeekBar;
        this.fadeOutLabel = fadeOutLabel;
        this.fadeOutSeekBar = fadeOutSeekBar;
        this.hiddenView = hiddenView;
        this.positionLabel = positionLabel;
        this.rangeTextView = rangeTextView;
        this.trimmerContainer = trimmerContainer;
        this.volumeLabel = volumeLabel;
        this.volumeSeekBar = volumeSeekBar;
        // The title is looked up here rather than passed in, so even a caller that builds the
        // binding directly needs a title child under rootView, or construction throws.
        this.title = require(rootView, R.id.title);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static DialogEditTrackBinding bind(View root) {
        // Lookups run in this order, and the first missing id stops bind with an exception; the
        // title is checked last, inside the constructor.
        View closeButton = require(root, R.id.close_button);
        View confirmButton = require(root, R.id.confirm_button);
        TextView durationLabel = require(root, R.id.duration_label);
        TextView fadeInLabel = require(root, R.id.fade_in_label);
        SeekBar fadeInSeekBar = require(root, R.id.fade_in_seek_bar);
        TextView fadeOutLabel = require(root, R.id.fade_out_label);
        SeekBar fadeOutSeekBar = require(root, R.id.fade_out_seek_bar);
        View hiddenView = require(root, R.id.hidden_view);
        TextView positionLabel = require(root, R.id.position_label);
        TextView rangeTextView = require(root, R.id.range_text_view);
        MediaTrimmerContainerView trimmerContainer = require(root, R.id.trimmer_container);
        TextView volumeLabel = require(root, R.id.volume_label);
        SeekBar volumeSeekBar = require(root, R.id.volume_seek_bar);
        return new DialogEditTrackBinding(root, closeButton, confirmButton, durationLabel, fadeInLabel, fadeInSeekBar, fadeOutLabel, fadeOutSeekBar, hiddenView, positionLabel, rangeTextView, trimmerContainer, volumeLabel, volumeSeekBar);
    }

    /**
     * The cast is unchecked. Because of erasure, a child of the wrong class is not caught here; it
     * throws ClassCastException where the caller assigns the result. For example, if
     * fade_in_seek_bar were a TextView, the throw would come at the SeekBar assignment in bind.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the view rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
