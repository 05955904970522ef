package com.fenriro.sdk.veui.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.widget.BoardView;

/**
 * The views of the template editor (layout fragment_template_editor): the toolbar (back and next),
 * the player (surface, its play button and container), the board, the list of templates and of the
 * template's clips, the caption panel (colours, fonts, text, save and text actions), the playback
 * controls (play and seek), the action row and the unsaved-changes badge.
 */
public final class FragmentTemplateEditorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    public final FrameLayout surfaceContainer;
    public final SurfaceView surfaceView;
    public final ImageView surfacePlayButton;
    public final BoardView boardView;
    public final RecyclerView templatesList;
    public final RecyclerView itemList;
    public final CaptionsPanel captionsPanel;
    public final ControlsLayout controlsLayout;
    public final ActionLayout actionLayout;
    public final View unsavedChangesBadge;

    public FragmentTemplateEditorBinding(ConstraintLayout root, ConstraintLayout contentLayout, Toolbar toolbar,
                                         FrameLayout surfaceContainer, SurfaceView surfaceView, ImageView surfacePlayButton,
                                         BoardView boardView, RecyclerView templatesList, RecyclerView itemList,
                                         CaptionsPanel captionsPanel, ControlsLayout controlsLayout, ActionLayout actionLayout,
                                         View unsavedChangesBadge) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.surfaceContainer = surfaceContainer;
        this.surfaceView = surfaceView;
        this.surfacePlayButton = surfacePlayButton;
        this.boardView = boardView;
        this.templatesList = templatesList;
        this.itemList = itemList;
        this.captionsPanel = captionsPanel;
        this.controlsLayout = controlsLayout;
        this.actionLayout = actionLayout;
        this.unsavedChangesBadge = unsavedChangesBadge;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentTemplateEditorBinding bind(View root) {
        View toolbarView = Views.find(root, R.id.toolbar);
        Toolbar toolbar = new Toolbar((LinearLayout) toolbarView, Views.find(toolbarView, R.id.backButton),
                Views.find(toolbarView, R.id.nextButton));
        View panelView = Views.find(root, R.id.captionsPanel);
        CaptionsPanel captionsPanel = new CaptionsPanel(panelView, Views.find(panelView, R.id.colorsList),
                Views.find(panelView, R.id.fontsList), Views.find(panelView, R.id.panelText),
                Views.find(panelView, R.id.saveTextButton), Views.find(panelView, R.id.textActionsView));
        View controlsView = Views.find(root, R.id.controlsLayout);
        ControlsLayout controlsLayout = new ControlsLayout(controlsView, Views.find(controlsView, R.id.playButton),
                Views.find(controlsView, R.id.seek));
        View actionView = Views.find(root, R.id.actionLayout);
        ActionLayout actionLayout = new ActionLayout(actionView, Views.find(actionView, R.id.actionButton));
        return new FragmentTemplateEditorBinding((ConstraintLayout) root, Views.find(root, R.id.contentLayout), toolbar,
                Views.find(root, R.id.surfaceContainer), Views.find(root, R.id.surfaceView),
                Views.find(root, R.id.surfacePlayButton), Views.find(root, R.id.boardView),
                Views.find(root, R.id.templatesList), Views.find(root, R.id.itemList), captionsPanel, controlsLayout,
                actionLayout, Views.find(root, R.id.unsavedChangesBadge));
    }

    /** The toolbar row: back and next buttons. */
    public static final class Toolbar {
        public final LinearLayout root;
        public final ImageView backButton;
        public final TextView nextButton;

        public Toolbar(LinearLayout root, ImageView backButton, TextView nextButton) {
            this.root = root;
            this.backButton = backButton;
            this.nextButton = nextButton;
        }
    }

    /** The caption panel: colour and font lists, the text field, its save button and the text actions. */
    public static final class CaptionsPanel {
        public final View root;
        public final RecyclerView colorsList;
        public final RecyclerView fontsList;
        public final AutoSizeEditText panelText;
        public final View saveTextButton;
        public final EditorV2TextActionsView textActionsView;

        public CaptionsPanel(View root, RecyclerView colorsList, RecyclerView fontsList, AutoSizeEditText panelText,
                             View saveTextButton, EditorV2TextActionsView textActionsView) {
            this.root = root;
            this.colorsList = colorsList;
            this.fontsList = fontsList;
            this.panelText = panelText;
            this.saveTextButton = saveTextButton;
            this.textActionsView = textActionsView;
        }
    }

    /** The playback controls: play button and seek bar. */
    public static final class ControlsLayout {
        public final View root;
        public final View playButton;
        public final SeekBar seek;

        public ControlsLayout(View root, View playButton, SeekBar seek) {
            this.root = root;
            this.playButton = playButton;
            this.seek = seek;
        }
    }

    /** The action row under the editor with its one button. */
    public static final class ActionLayout {
        public final View root;
        public final View actionButton;

        public ActionLayout(View root, View actionButton) {
            this.root = root;
            this.actionButton = actionButton;
        }
    }
}
