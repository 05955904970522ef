/*
 * Holds typed references to the views of an editor screen whose root is an EditorOverlayView, plus
 * a StateBinding built from two more views in the same tree. bind finds every view by its
 * editor_screen id through Views.find under the root and passes the results straight to the
 * constructor. The constructor copies most of its arguments into final fields, and getRoot returns
 * the overlay root. This bind has no null check and no exception of its own, so what happens when
 * a named view is absent depends on Views.find.
 */
package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;
import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.EditorActionsView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import binding.RootViewBinding;
import state.StateBinding;
import app.R;
import com.fenriro.sdk.veui.databinding.Views;

public final class EditorScreenBinding implements RootViewBinding {
    /**
     * The field order and the constructor's parameter order differ throughout. cancelText is
     * declared first but filled from one of the last view arguments, so match fields to arguments
     * by name.
     */
    public final AppCompatTextView cancelText;

    /**
     * This is the root view. bind passes root itself, cast to EditorOverlayView, and getRoot
     * returns this field, since the class has no separate rootView field.
     */
    public final EditorOverlayView overlayView;

    public final RecyclerView toolsList;

    public final TextView headerText;

    public final AppCompatImageView backButton;

    public final TrackCutView trackCutView;

    public final TextView durationText;

    public final ImageView previewIcon;

    public final EditorActionsView actionsView;

    public final TextView timeText;

    public final ConstraintLayout bottomBar;

    public final ImageView playIcon;

    public final ConstraintLayout panelContainer;

    public final ConstraintLayout contentContainer;

    public final AppCompatImageView closeButton;

    public final BoardView boardView;

    public final LinearLayout controlsRow;

    public final RecyclerView effectsList;

    public final TextView effectsTitle;

    public final PlaybackControllerView playbackController;

    public final ImageView thumbIcon;

    public final TitledImageView leftImage;

    public final View divider;

    public final FrameLayout frameContainer;

    public final SurfaceView previewSurface;

    public final TimeLineEditorView timelineView;

    public final TitledImageView rightImage;

    public final ConstraintLayout settingsContainer;

    public final RecyclerView settingsList;

    public final WaitDialogView waitDialog;

    /**
     * The speed, volume and pitch groups are each filled from their own editor_screen ids. This
     * class keeps their views side by side but attaches no listener linking a seek bar to its
     * text.
     */
    public final AppCompatSeekBar speedSeekBar;

    /**
     * speedValueText and speedLabelText are adjacent parameters of the same type, and so are
     * doneText and cancelText. Swapping either pair in bind would still compile while filling the
     * wrong fields.
     */
    public final TextView speedValueText;

    public final TextView speedLabelText;

    public final AppCompatSeekBar volumeSeekBar;

    public final TextView volumeValueText;

    public final ImageView volumeIcon;

    public final AppCompatSeekBar pitchSeekBar;

    public final TextView pitchValueText;

    public final TextView pitchLabelText;

    public final AppCompatTextView doneText;

    /** The colour effects' panel, which holds their list. */
    public final FrameLayout editorColorEffectsParentView;
    /**
     * This field is created, not found. Each call to bind makes a new StateBinding from the views
     * under editor_screen_state_root and editor_screen_editor_config_viewer_parent.
     */
    public final StateBinding stateBinding;

    /**
     * Every stored argument is copied as given, with no check. Eight parameters have no matching
     * field and are never read: imageView1 to imageView5, appCompatImageView1, appCompatImageView2
     * and linearLayoutCompat. Passing null for them, as bind does, changes nothing in the binding.
     */
    public EditorScreenBinding(@NonNull EditorOverlayView overlayView,
                               @NonNull RecyclerView toolsList, @NonNull TextView headerText,
                               @NonNull AppCompatImageView backButton, @NonNull TrackCutView trackCutView,
                               @NonNull TextView durationText, @NonNull ImageView previewIcon,
                               @NonNull EditorActionsView actionsView, @NonNull TextView timeText,
                               @NonNull ImageView imageView1,
                               @NonNull ImageView imageView2, @NonNull ConstraintLayout bottomBar,
                               @NonNull ImageView playIcon,
                               @NonNull ImageView imageView3,
                               @NonNull ConstraintLayout panelContainer,
                               @NonNull ConstraintLayout contentContainer,
                               @NonNull ImageView imageView4,
                               @NonNull ImageView imageView5,
                               @NonNull AppCompatImageView closeButton, @NonNull BoardView boardView,
                               @NonNull AppCompatImageView appCompatImageView1, @NonNull LinearLayout controlsRow,
                               @NonNull RecyclerView effectsList,
                               @NonNull TextView effectsTitle,
                               @NonNull PlaybackControllerView playbackController,
                               @NonNull ImageView thumbIcon, @NonNull TitledImageView leftImage,
                               @NonNull View divider,
                               @NonNull FrameLayout frameContainer,
                               @NonNull SurfaceView previewSurface,
                               @NonNull TimeLineEditorView timelineView,
                               @NonNull AppCompatImageView appCompatImageView2,
                               @NonNull TitledImageView rightImage,
                               @NonNull ConstraintLayout settingsContainer,
                               @NonNull RecyclerView settingsList, @NonNull WaitDialogView waitDialog,
                               @NonNull AppCompatSeekBar speedSeekBar,
                               @NonNull TextView speedValueText, @NonNull TextView speedLabelText,
                               @NonNull LinearLayoutCompat linearLayoutCompat,
                               @NonNull AppCompatSeekBar volumeSeekBar,
                               @NonNull TextView volumeValueText, @NonNull ImageView volumeIcon,
                               @NonNull AppCompatSeekBar pitchSeekBar, @NonNull TextView pitchValueText,
                               @NonNull TextView pitchLabelText, @NonNull AppCompatTextView doneText,
                               @NonNull AppCompatTextView cancelText,
                               @NonNull FrameLayout editorColorEffectsParentView,
                               @NonNull StateBinding stateBinding) {
        this.overlayView = overlayView;
        this.toolsList = toolsList;
        this.headerText = headerText;
        this.backButton = backButton;
        this.trackCutView = trackCutView;
        this.durationText = durationText;
        this.previewIcon = previewIcon;
        this.actionsView = actionsView;
        this.timeText = timeText;
        this.bottomBar = bottomBar;
        this.playIcon = playIcon;
        this.panelContainer = panelContainer;
        this.contentContainer = contentContainer;
        this.closeButton = closeButton;
        this.boardView = boardView;
        this.controlsRow = controlsRow;
        this.effectsList = effectsList;
        this.effectsTitle = effectsTitle;
        this.playbackController = playbackController;
        this.thumbIcon = thumbIcon;
        this.leftImage = leftImage;
        this.divider = divider;
        this.frameContainer = frameContainer;
        this.previewSurface = previewSurface;
        this.timelineView = timelineView;
        this.rightImage = rightImage;
        this.settingsContainer = settingsContainer;
        this.settingsList = settingsList;
        this.waitDialog = waitDialog;
        this.speedSeekBar = speedSeekBar;
        this.speedValueText = speedValueText;
        this.speedLabelText = speedLabelText;
        this.volumeSeekBar = volumeSeekBar;
        this.volumeValueText = volumeValueText;
        this.volumeIcon = volumeIcon;
        this.pitchSeekBar = pitchSeekBar;
        this.pitchValueText = pitchValueText;
        this.pitchLabelText = pitchLabelText;
        this.doneText =doneText;
        this.cancelText = cancelText;
        this.editorColorEffectsParentView = editorColorEffectsParentView;
        this.stateBinding = stateBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The overlay root serves as the binding's root view.
        return overlayView;
    }

    /** The views of view_editor_screen inside the overlay root (the unnamed image and row views are not kept). */
    public static EditorScreenBinding bind(View root) {
        // The arguments are positional, and many share a type, so adding or reordering a view
        // means matching the constructor's parameter list slot by slot. Each null literal fills
        // one of the eight unstored parameters. The cast of root is the first argument and Java
        // evaluates arguments left to right, so a root that is not an EditorOverlayView throws
        // ClassCastException before any Views.find call.
        return new EditorScreenBinding((EditorOverlayView) root, Views.find(root, R.id.editor_screen_tools_list),
                Views.find(root, R.id.editor_screen_header_text), Views.find(root, R.id.editor_screen_back_button),
                Views.find(root, R.id.editor_screen_track_cut_view),
                Views.find(root, R.id.editor_screen_duration_text),
                Views.find(root, R.id.editor_screen_preview_icon),
                Views.find(root, R.id.editor_screen_actions_view), Views.find(root, R.id.editor_screen_time_text),
                null, null, Views.find(root, R.id.editor_screen_bottom_bar),
                Views.find(root, R.id.editor_screen_play_icon), null,
                Views.find(root, R.id.editor_screen_panel_container),
                Views.find(root, R.id.editor_screen_content_container), null, null,
                Views.find(root, R.id.editor_screen_close_button), Views.find(root, R.id.editor_screen_board_view),
                null, Views.find(root, R.id.editor_screen_controls_row),
                Views.find(root, R.id.editor_screen_effects_list),
                Views.find(root, R.id.editor_screen_effects_title),
                Views.find(root, R.id.editor_screen_playback_controller),
                Views.find(root, R.id.editor_screen_thumb_icon), Views.find(root, R.id.editor_screen_left_image),
                Views.find(root, R.id.editor_screen_divider), Views.find(root, R.id.editor_screen_frame_container),
                Views.find(root, R.id.editor_screen_preview_surface),
                Views.find(root, R.id.editor_screen_timeline_view), null,
                Views.find(root, R.id.editor_screen_right_image),
                Views.find(root, R.id.editor_screen_settings_container),
                Views.find(root, R.id.editor_screen_settings_list),
                Views.find(root, R.id.editor_screen_wait_dialog),
                Views.find(root, R.id.editor_screen_speed_seek_bar),
                Views.find(root, R.id.editor_screen_speed_value_text),
                Views.find(root, R.id.editor_screen_speed_label_text), null,
                Views.find(root, R.id.editor_screen_volume_seek_bar),
                Views.find(root, R.id.editor_screen_volume_value_text),
                Views.find(root, R.id.editor_screen_volume_icon),
                Views.find(root, R.id.editor_screen_pitch_seek_bar),
                Views.find(root, R.id.editor_screen_pitch_value_text),
                Views.find(root, R.id.editor_screen_pitch_label_text),
                Views.find(root, R.id.editor_screen_done_text), Views.find(root, R.id.editor_screen_cancel_text),
                Views.find(root, R.id.editor_screen_color_effects_parent),
                new StateBinding(Views.find(root, R.id.editor_screen_state_root),
                        Views.find(root, R.id.editor_screen_editor_config_viewer_parent)));
    }
}
