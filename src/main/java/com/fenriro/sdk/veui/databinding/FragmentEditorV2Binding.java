package com.fenriro.sdk.veui.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.PipetteView;

/**
 * The views of the V2 editor screen (layout fragment_editor_v2): the player (surface, board,
 * pipette, crop and touch overlays), the top bar with undo/redo and menu, the timeline, the tool
 * lists of each panel, the clip and cover lists, and the text input with its actions.
 */
public final class FragmentEditorV2Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final View contentLayout;
    public final BoardView boardView;
    public final RecyclerView mediaRecycler;
    public final PipetteView pipetteView;
    public final View topBar;
    public final View playButton;
    public final View menuButton;
    public final TimelineContainerV2View timelineContainer;
    public final RecyclerView mainToolsList;
    public final RecyclerView audioToolsList;
    public final RecyclerView drawToolsList;
    public final RecyclerView blurToolsList;
    public final RecyclerView transitionsToolsList;
    public final RecyclerView textToolsList;
    public final RecyclerView stickerToolsList;
    public final RecyclerView captionsToolsList;
    public final RecyclerView objectToolsList;
    public final RecyclerView coversList;
    public final RecyclerView effectsToolsList;
    public final RecyclerView videoToolsList;
    public final AutoSizeEditText textInput;
    public final EditorV2TextActionsView textActionsView;
    public final View textDoneButton;
    public final View undoButton;
    public final View redoButton;
    public final View playerContainer;
    public final View addMediaContainer;
    public final SurfaceView surfaceView;
    public final View cropView;
    public final CustomFrameLayout touchOverlay;

    public FragmentEditorV2Binding(ConstraintLayout root, View contentLayout, BoardView boardView, RecyclerView mediaRecycler, PipetteView pipetteView, View topBar, View playButton, View menuButton, TimelineContainerV2View timelineContainer, RecyclerView mainToolsList, RecyclerView audioToolsList, RecyclerView drawToolsList, RecyclerView blurToolsList, RecyclerView transitionsToolsList, RecyclerView textToolsList, RecyclerView stickerToolsList, RecyclerView captionsToolsList, RecyclerView objectToolsList, RecyclerView coversList, RecyclerView effectsToolsList, RecyclerView videoToolsList, AutoSizeEditText textInput, EditorV2TextActionsView textActionsView, View textDoneButton, View undoButton, View redoButton, View playerContainer, View addMediaContainer, SurfaceView surfaceView, View cropView, CustomFrameLayout touchOverlay) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.boardView = boardView;
        this.mediaRecycler = mediaRecycler;
        this.pipetteView = pipetteView;
        this.topBar = topBar;
        this.playButton = playButton;
        this.menuButton = menuButton;
        this.timelineContainer = timelineContainer;
        this.mainToolsList = mainToolsList;
        this.audioToolsList = audioToolsList;
        this.drawToolsList = drawToolsList;
        this.blurToolsList = blurToolsList;
        this.transitionsToolsList = transitionsToolsList;
        this.textToolsList = textToolsList;
        this.stickerToolsList = stickerToolsList;
        this.captionsToolsList = captionsToolsList;
        this.objectToolsList = objectToolsList;
        this.coversList = coversList;
        this.effectsToolsList = effectsToolsList;
        this.videoToolsList = videoToolsList;
        this.textInput = textInput;
        this.textActionsView = textActionsView;
        this.textDoneButton = textDoneButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.playerContainer = playerContainer;
        this.addMediaContainer = addMediaContainer;
        this.surfaceView = surfaceView;
        this.cropView = cropView;
        this.touchOverlay = touchOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The root is the editor's constraint layout. A missing view throws with its resource name. */
    public static FragmentEditorV2Binding bind(View root) {
        return new FragmentEditorV2Binding((ConstraintLayout) root,
                Views.find(root, R.id.contentLayout),
                Views.find(root, R.id.boardView),
                Views.find(root, R.id.mediaRecycler),
                Views.find(root, R.id.pipetteView),
                Views.find(root, R.id.topBar),
                Views.find(root, R.id.playButton),
                Views.find(root, R.id.menuButton),
                Views.find(root, R.id.timelineContainer),
                Views.find(root, R.id.mainToolsList),
                Views.find(root, R.id.audioToolsList),
                Views.find(root, R.id.drawToolsList),
                Views.find(root, R.id.blurToolsList),
                Views.find(root, R.id.transitionsToolsList),
                Views.find(root, R.id.textToolsList),
                Views.find(root, R.id.stickerToolsList),
                Views.find(root, R.id.captionsToolsList),
                Views.find(root, R.id.objectToolsList),
                Views.find(root, R.id.coversList),
                Views.find(root, R.id.effectsToolsList),
                Views.find(root, R.id.videoToolsList),
                Views.find(root, R.id.textInput),
                Views.find(root, R.id.textActionsView),
                Views.find(root, R.id.textDoneButton),
                Views.find(root, R.id.undoButton),
                Views.find(root, R.id.redoButton),
                Views.find(root, R.id.playerContainer),
                Views.find(root, R.id.addMediaContainer),
                Views.find(root, R.id.surfaceView),
                Views.find(root, R.id.cropView),
                Views.find(root, R.id.touchOverlay));
    }
}
