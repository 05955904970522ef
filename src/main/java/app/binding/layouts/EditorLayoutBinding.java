/*
 * Holds typed references to the views of an editor layout whose root is a CoordinatorLayout. bind
 * checks a fixed list of numeric ids under the root and builds the binding from the views it
 * found, passing the root twice. It then fills four public mutable fields: contentContainer with a
 * view it already checked, and the other three with views found by ids from app.R.id. Any null
 * result from R5_2.c ends bind with an exception that names the missing id. A binding returned by
 * bind therefore has all four fields set, while one made with the constructor alone leaves them
 * null.
 */
package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.music.VoiceRecordingButton;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import binding.RootViewBinding;

public final class EditorLayoutBinding implements RootViewBinding {
    @NonNull
    public final BoardView boardView;

    /**
     * When bind builds the binding, this is the same CoordinatorLayout as rootView, because bind
     * passes the root for both parameters.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final PlaybackControllerView playbackController;

    @NonNull
    public final FrameLayout playbackContainer;

    @NonNull
    public final RecyclerView trackList;

    @NonNull
    public final ConstraintLayout previewContainer;

    @NonNull
    public final SurfaceView previewSurface;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final TimelineContainerView timeline;

    @NonNull
    public final VoiceRecordingButton voiceButton;

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final TextView titleText;

    /** The content frame holding the track list; bind sets it. */
    public FrameLayout contentContainer;

    /** The controls shown while a voice-over records; bind sets it. */
    public View recordingControls;

    /** The panel of the editing controls, moved for the window insets; bind sets it. */
    public View controlsPanel;

    /** The container of the editor's action buttons, hidden while a voice-over records; bind sets it. */
    public View actionsContainer;

    /**
     * The constructor leaves the four non-final fields null. Code that calls it directly must set
     * those fields before anything reads them.
     */
    public EditorLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull PlaybackControllerView playbackController,
            @NonNull FrameLayout playbackContainer, @NonNull RecyclerView trackList,
            @NonNull BoardView boardView, @NonNull ConstraintLayout previewContainer,
            @NonNull SurfaceView previewSurface, @NonNull FrameLayout overlayContainer,
            @NonNull TimelineContainerView timeline, @NonNull VoiceRecordingButton voiceButton,
            @NonNull FrameLayout toolbarContainer, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.playbackController = playbackController;
        this.playbackContainer = playbackContainer;
        this.trackList = trackList;
        this.boardView = boardView;
        this.previewContainer = previewContainer;
        this.previewSurface = previewSurface;
        this.overlayContainer = overlayContainer;
        this.timeline = timeline;
        this.voiceButton = voiceButton;
        this.toolbarContainer = toolbarContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * bind needs the root to be a CoordinatorLayout, but the cast comes only after the barrier
     * check. A root that lacks the barrier therefore reports the missing id before a wrong root
     * type could fail the cast.
     */
    @NonNull
    public static EditorLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the missing view for
            // the message built after the block.
            id = 2131362003;
            // The barrier has to exist but is neither stored nor passed on. It only decides
            // whether the rest of bind runs.
            Barrier buttonsTopBarrier = (Barrier) R5_2.c(2131362003, rootView);
            if (buttonsTopBarrier == null) {
                break missingId;
            }

            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = 2131362797;
            // If a view under this id has another class, the cast throws ClassCastException, not
            // the missing-view exception.
            PlaybackControllerView playbackController = (PlaybackControllerView) R5_2.c(2131362797, rootView);
            if (playbackController == null) {
                break missingId;
            }

            id = 2131363096;
            FrameLayout playbackContainer = (FrameLayout) R5_2.c(2131363096, rootView);
            if (playbackContainer == null) {
                break missingId;
            }

            id = 2131363097;
            RecyclerView trackList = (RecyclerView) R5_2.c(2131363097, rootView);
            if (trackList == null) {
                break missingId;
            }

            id = 2131363098;
            BoardView boardView = (BoardView) R5_2.c(2131363098, rootView);
            if (boardView == null) {
                break missingId;
            }

            id = 2131363099;
            ConstraintLayout previewContainer = (ConstraintLayout) R5_2.c(2131363099, rootView);
            if (previewContainer == null) {
                break missingId;
            }

            id = 2131363100;
            // Required to exist; not passed to the constructor, but kept as contentContainer.
            FrameLayout content = (FrameLayout) R5_2.c(2131363100, rootView);
            if (content == null) {
                break missingId;
            }

            id = 2131363101;
            SurfaceView previewSurface = (SurfaceView) R5_2.c(2131363101, rootView);
            if (previewSurface == null) {
                break missingId;
            }

            id = 2131363102;
            FrameLayout overlayContainer = (FrameLayout) R5_2.c(2131363102, rootView);
            if (overlayContainer == null) {
                break missingId;
            }

            id = 2131363103;
            TimelineContainerView timeline = (TimelineContainerView) R5_2.c(2131363103, rootView);
            if (timeline == null) {
                break missingId;
            }

            id = 2131363104;
            VoiceRecordingButton voiceButton = (VoiceRecordingButton) R5_2.c(2131363104, rootView);
            if (voiceButton == null) {
                break missingId;
            }

            id = 2131363105;
            FrameLayout toolbarContainer = (FrameLayout) R5_2.c(2131363105, rootView);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = 2131363257;
            TextView titleText = (TextView) R5_2.c(2131363257, rootView);
            if (titleText == null) {
                break missingId;
            }

            EditorLayoutBinding binding = new EditorLayoutBinding(coordinatorLayout, coordinatorLayout,
                    playbackController, playbackContainer, trackList, boardView,
                    previewContainer, previewSurface, overlayContainer, timeline, voiceButton,
                    toolbarContainer, titleText);
            binding.contentContainer = content;

            // These three ids come from app.R.id. Each result is written onto the binding before
            // its null check. If one is missing, bind throws and drops the binding built so far,
            // so bind never returns a binding with one of these fields left null.
            id = app.R.id.editor_recording_controls;
            binding.recordingControls = R5_2.c(id, rootView);
            if (binding.recordingControls == null) {
                break missingId;
            }

            id = app.R.id.editor_controls_panel;
            binding.controlsPanel = R5_2.c(id, rootView);
            if (binding.controlsPanel == null) {
                break missingId;
            }

            id = app.R.id.editor_actions_container;
            binding.actionsContainer = R5_2.c(id, rootView);
            if (binding.actionsContainer == null) {
                break missingId;
            }
            return binding;
        }
        // getResourceName turns the last stored id into its package:type/entry name for the
        // message. The numeric ids and the app.R.id ones share this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
