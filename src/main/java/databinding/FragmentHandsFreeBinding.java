package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.R;

import com.fenriro.sdk.cameraui.ui.widget.ItemPickerView;
import com.fenriro.sdk.cameraui.ui.widget.VideoDurationTimeline;

/**
 * The views of the hands-free sheet (layout fragment_hands_free): the timer picker, the start
 * button, and the timeline block (container) with the timeline, the live timer label, the recorded
 * position label and the maximum duration label.
 */
public final class FragmentHandsFreeBinding implements ViewBinding {
    public final View root;
    public final ItemPickerView picker;
    public final View button;
    public final View container;
    public final VideoDurationTimeline timeline;
    public final TextView timerLabel;
    public final TextView positionLabel;
    public final TextView durationLabel;

    public FragmentHandsFreeBinding(View root, ItemPickerView picker, View button, View container, VideoDurationTimeline timeline,
            TextView timerLabel, TextView positionLabel, TextView durationLabel) {
        this.root = root;
        this.picker = picker;
        this.button = button;
        this.container = container;
        this.timeline = timeline;
        this.timerLabel = timerLabel;
        this.positionLabel = positionLabel;
        this.durationLabel = durationLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentHandsFreeBinding bind(View root) {
        return new FragmentHandsFreeBinding(root,
                (ItemPickerView) CameraResetDialogBinding.require(root, R.id.handsFreePicker),
                CameraResetDialogBinding.require(root, R.id.handsFreeButton),
                CameraResetDialogBinding.require(root, R.id.handsFreeTimelineContainer),
                (VideoDurationTimeline) CameraResetDialogBinding.require(root, R.id.handsFreeTimeline),
                (TextView) CameraResetDialogBinding.require(root, R.id.handsFreeTimelineCurrentDuration),
                (TextView) CameraResetDialogBinding.require(root, R.id.handsFreeTimelineMinDuration),
                (TextView) CameraResetDialogBinding.require(root, R.id.handsFreeTimelineMaxDuration));
    }
}
