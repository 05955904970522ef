/*
 * Gathers the editor screen's views into one object whose public final fields can be read
 * directly. bind casts the inflated root, finds each child by resource id and wraps the top bar
 * through ButtonsBinding.bindSingle. It then passes everything to the constructor by position, so
 * the constructor's parameter order is what ties each id to a field. Field names often differ from
 * the ids behind them, so trace a field back through bind before relying on its name.
 */
package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;

import com.fenriro.sdk.veui.databinding.Views;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;
import app.binding.ButtonsBinding;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.editor.v2.CropView;
import com.fenriro.sdk.veui.ui.widget.DrawView;
import com.fenriro.sdk.veui.ui.widget.LowerThirdView;
import com.fenriro.sdk.veui.ui.widget.PipetteView;

/**
 * A plain holder for the editor layout. The constructor stores forty-three views or bindings
 * without null checks, and getRoot returns the ConstraintLayout passed first.
 */
public final class EditorBinding implements LayoutBinding {

    /**
     * Returned by getRoot. bind sets it to the very root it was given, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final RecyclerView filterListView;

    public final AutoSizeEditText textInput;

    /**
     * Not looked up directly: bind builds it with ButtonsBinding.bindSingle from the view with id
     * topBar.
     */
    public final ButtonsBinding toolbarContainer;

    public final RecyclerView maskListView;

    /**
     * Filled from id addMediaContainer.
     */
    public final FrameLayout previewContainer;

    public final AppCompatImageButton playButton;

    public final DrawView drawView;

    /**
     * Filled from id playerContainer.
     */
    public final FrameLayout overlaysContainer;

    /**
     * Filled from id textDoneButton.
     */
    public final TextView textEditButton;

    /**
     * Filled from id audioToolsList.
     */
    public final RecyclerView layersListView;

    /**
     * Filled from id stickerToolsList.
     */
    public final RecyclerView toolsListView;

    public final EditorV2TextActionsView textActions;

    /** The text-actions view under the name the text styles are given to it by. */
    public final EditorV2TextActionsView textStyles;

    /**
     * Equal to rootView after bind, so layout changes made through it apply to the whole editor
     * layout rather than to a child view.
     */
    public final ConstraintLayout bottomContainer;

    /**
     * Filled from id timelineContainer.
     */
    public final TimelineContainerV2View timelineBoardContainer;

    /**
     * bind fills this from id menuButton; the view with id undoButton goes to exportButton.
     */
    public final ImageButton undoButton;

    public final Group drawToolGroup;

    /**
     * Holds the view whose id is undoButton.
     */
    public final AppCompatImageButton exportButton;

    public final RecyclerView effectListView;

    public final View divider;

    /**
     * Filled from id objectToolsList.
     */
    public final RecyclerView audioListView;

    /**
     * Filled from id textToolsList.
     */
    public final RecyclerView overlaysListView;

    public final PipetteView pipetteView;

    /**
     * Filled from id coversList.
     */
    public final RecyclerView effectsListView;

    public final LowerThirdView lowerThirdView;

    /**
     * Filled from id drawToolsList.
     */
    public final RecyclerView colorListView;

    public final ImageView coverImageView;

    public final Group textToolGroup;

    /**
     * Filled from id surfaceView.
     */
    public final SurfaceView playerSurface;

    /**
     * Filled from id captionsToolsList.
     */
    public final RecyclerView fontListView;

    public final TextView timerText;

    public final BoardView boardView;

    /**
     * Filled from id effectsToolsList, whereas effectsListView comes from coversList.
     */
    public final RecyclerView listView;

    /**
     * Filled from id blurToolsList.
     */
    public final RecyclerView optionsListView;

    public final ImageView previewImageView;

    /**
     * Filled from id mediaRecycler.
     */
    public final RecyclerView itemsListView;

    /**
     * Holds the view whose id is redoButton.
     */
    public final AppCompatImageButton actionButton;

    public final FrameLayout inputContainer;

    public final View headerView;

    public final View timelineDimmedArea;

    public final View effectsPanel;

    public final CustomFrameLayout touchOverlay;

    public final CropView cropView;

    /**
     * bind relies on this argument order, not on field order. There are thirteen RecyclerView
     * parameters, two Groups and several FrameLayout, View and AppCompatImageButton parameters, so
     * a swapped pair of the same type still compiles and lands in the wrong field. Any new
     * parameter therefore needs its lookup inserted at the same position in bind.
     */
    public EditorBinding(ConstraintLayout rootView,
            RecyclerView filterListView, Group drawToolGroup,
            RecyclerView maskListView, TextView textEditButton,
            RecyclerView layersListView, DrawView drawView,
            Group textToolGroup, AutoSizeEditText textInput,
            EditorV2TextActionsView textActions,
            TimelineContainerV2View timelineBoardContainer,
            RecyclerView toolsListView, ImageButton undoButton,
            RecyclerView effectListView, RecyclerView audioListView,
            LowerThirdView lowerThirdView, PipetteView pipetteView,
            RecyclerView overlaysListView, AppCompatImageButton playButton,
            AppCompatImageButton exportButton, ImageView coverImageView,
            FrameLayout previewContainer, RecyclerView effectsListView,
            RecyclerView colorListView, RecyclerView fontListView,
            RecyclerView listView, View divider, BoardView boardView,
            ButtonsBinding toolbarContainer, RecyclerView optionsListView,
            ImageView previewImageView, FrameLayout overlaysContainer,
            ConstraintLayout bottomContainer, SurfaceView playerSurface,
            RecyclerView itemsListView, AppCompatImageButton actionButton,
            TextView timerText, FrameLayout inputContainer, View headerView,
            View timelineDimmedArea, View effectsPanel, CustomFrameLayout touchOverlay,
            CropView cropView) {
        this.rootView = rootView;
        this.filterListView = filterListView;
        this.drawToolGroup = drawToolGroup;
        this.maskListView = maskListView;
        this.textEditButton = textEditButton;
        this.layersListView = layersListView;
        this.drawView = drawView;
        this.textToolGroup = textToolGroup;
        this.textInput = textInput;
        this.textActions = textActions;
        // Assigned from the textActions parameter, so textStyles == textActions holds for every
        // instance, null included.
        this.textStyles = textActions;
        this.timelineBoardContainer = timelineBoardContainer;
        this.toolsListView = toolsListView;
        this.undoButton = undoButton;
        this.effectListView = effectListView;
        this.audioListView = audioListView;
        this.lowerThirdView = lowerThirdView;
        this.pipetteView = pipetteView;
        this.overlaysListView = overlaysListView;
        this.playButton = playButton;
        this.exportButton = exportButton;
        this.coverImageView = coverImageView;
        this.previewContainer = previewContainer;
        this.effectsListView = effectsListView;
        this.colorListView = colorListView;
        this.fontListView = fontListView;
        this.listView = listView;
        this.divider = divider;
        this.boardView = boardView;
        this.toolbarContainer = toolbarContainer;
        this.optionsListView = optionsListView;
        this.previewImageView = previewImageView;
        this.overlaysContainer = overlaysContainer;
        this.bottomContainer = bottomContainer;
        this.playerSurface = playerSurface;
        this.itemsListView = itemsListView;
        this.actionButton = actionButton;
        this.timerText = timerText;
        this.inputContainer = inputContainer;
        this.headerView = headerView;
        this.timelineDimmedArea = timelineDimmedArea;
        this.effectsPanel = effectsPanel;
        this.touchOverlay = touchOverlay;
        this.cropView = cropView;
    }

    /**
     * Binds the V2 editor layout (fragment_editor_v2). The root is passed twice, as rootView and
     * as bottomContainer. A missing view throws with its resource name.
     */
    public static EditorBinding bind(View root) {
        // The cast comes before every lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is searched.
        ConstraintLayout layout = (ConstraintLayout) root;
        // Java evaluates these arguments left to right, so when several ids are missing, the first
        // one in this list is the one reported and no binding is built. The ids do not mirror
        // field names: transitionsToolsList fills filterListView, videoToolsList fills
        // maskListView and mainToolsList fills effectListView.
        return new EditorBinding(layout,
                Views.find(root, R.id.transitionsToolsList), Views.find(root, R.id.drawToolGroup),
                Views.find(root, R.id.videoToolsList), Views.find(root, R.id.textDoneButton),
                Views.find(root, R.id.audioToolsList), Views.find(root, R.id.drawView),
                Views.find(root, R.id.textToolGroup), Views.find(root, R.id.textInput),
                Views.find(root, R.id.textActionsView),
                Views.find(root, R.id.timelineContainer),
                Views.find(root, R.id.stickerToolsList), Views.find(root, R.id.menuButton),
                Views.find(root, R.id.mainToolsList), Views.find(root, R.id.objectToolsList),
                Views.find(root, R.id.lowerThirdView), Views.find(root, R.id.pipetteView),
                Views.find(root, R.id.textToolsList), Views.find(root, R.id.playButton),
                Views.find(root, R.id.undoButton), Views.find(root, R.id.coverImageView),
                Views.find(root, R.id.addMediaContainer), Views.find(root, R.id.coversList),
                Views.find(root, R.id.drawToolsList), Views.find(root, R.id.captionsToolsList),
                Views.find(root, R.id.effectsToolsList), Views.find(root, R.id.divider), Views.find(root, R.id.boardView),
                ButtonsBinding.bindSingle(Views.find(root, R.id.topBar)), Views.find(root, R.id.blurToolsList),
                Views.find(root, R.id.previewImageView), Views.find(root, R.id.playerContainer),
                layout, Views.find(root, R.id.surfaceView),
                Views.find(root, R.id.mediaRecycler), Views.find(root, R.id.redoButton),
                Views.find(root, R.id.timerText), Views.find(root, R.id.inputContainer), Views.find(root, R.id.headerView),
                Views.find(root, R.id.timelineDimmedArea), Views.find(root, R.id.effectsPanel), Views.find(root, R.id.touchOverlay),
                Views.find(root, R.id.cropView));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
