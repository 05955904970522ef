package com.fenriro.sdk.veui.databinding;

import android.view.SurfaceView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.ui.widget.BoardView;

/**
 * The views of the V2 preview screen (layout fragment_video_preview_v_2): the close, cancel and
 * export buttons, the play button, the progress bar with its time text, the player surface with
 * the board over it, and the root, which is also the container the screen insets. The view
 * binding delegate (case 12) finds them by id and passes the root twice.
 */
public final class FragmentVideoPreviewV2Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton actionButton;
    public final AppCompatButton iconButton;
    public final AppCompatButton extraButton;
    public final AppCompatImageButton playButton;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView progressText;
    public final SurfaceView surfaceView;
    public final BoardView boardView;
    public final ConstraintLayout container;

    public FragmentVideoPreviewV2Binding(ConstraintLayout root, AppCompatImageButton actionButton,
            AppCompatButton iconButton, AppCompatButton extraButton, AppCompatImageButton playButton,
            AppCompatSeekBar seekBar, AppCompatTextView progressText, SurfaceView surfaceView,
            BoardView boardView, ConstraintLayout container) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconButton = iconButton;
        this.extraButton = extraButton;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.progressText = progressText;
        this.surfaceView = surfaceView;
        this.boardView = boardView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
