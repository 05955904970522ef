/*
 * Gathers the template editor's views into one object. bind first builds the nested group
 * bindings: the toolbar, caption panel, text editor view, playback controls, action row and the
 * three button rows. Each group looks up its root under the screen root and then its children
 * under that group root. bind passes them, with the views found directly, to the constructor,
 * which only stores what it is given, so every lookup and cast happens in bind. The text editor
 * binding reuses the caption panel's view objects, so both see the same widgets.
 */
package com.fenriro.sdk.veui.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.layouts.TextEditorBinding;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.widget.BoardView;

import views.ButtonsBinding;
import views.CaptionBinding;

/**
 * The views of the template editor (layout fragment_template_editor): the toolbar (back and next),
 * the player (surface, its play button and container), the board, the list of templates and of the
 * template's clips, the caption panel (colours, fonts, text, save and text actions; previewControls
 * binds the same views as the text editor), the playback controls (play and seek, with the loading
 * text and preview), the action row and the unsaved-changes badge; and the header row, the footer
 * (time, seek and play), the extra row, the tab list, the play-state icon and the card.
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
    public final CaptionBinding controlsLayout;
    public final ActionLayout actionLayout;
    public final View unsavedChangesBadge;
    public final TextEditorBinding previewControls;
    public final ButtonsBinding headerLayout;
    public final ButtonsBinding footerLayout;
    public final ButtonsBinding extraLayout;
    public final RecyclerView tabList;
    public final ImageView iconView;
    public final View cardLayout;

    /**
     * Stores its arguments without checking them or looking anything up; a caller that builds it
     * directly must pass views from one inflated layout.
     */
    public FragmentTemplateEditorBinding(ConstraintLayout root, ConstraintLayout contentLayout, Toolbar toolbar,
                                         FrameLayout surfaceContainer, SurfaceView surfaceView, ImageView surfacePlayButton,
                                         BoardView boardView, RecyclerView templatesList, RecyclerView itemList,
                                         CaptionsPanel captionsPanel, CaptionBinding controlsLayout, ActionLayout actionLayout,
                                         View unsavedChangesBadge, TextEditorBinding previewControls,
                                         ButtonsBinding headerLayout, ButtonsBinding footerLayout, ButtonsBinding extraLayout,
                                         RecyclerView tabList, ImageView iconView, View cardLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        // Field order mirrors the constructor's parameters, and bind passes them by position, so
        // reordering one without the other can silently swap views of the same type, such as
        // templatesList and itemList.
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
        this.previewControls = previewControls;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.extraLayout = extraLayout;
        this.tabList = tabList;
        this.iconView = iconView;
        this.cardLayout = cardLayout;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentTemplateEditorBinding bind(View root) {
        // The toolbar's buttons are searched under toolbarView, not root, so their ids only need
        // to be unique inside that row; the row itself is cast to LinearLayout.
        View toolbarView = Views.find(root, R.id.toolbar);
        Toolbar toolbar = new Toolbar((LinearLayout) toolbarView, Views.find(toolbarView, R.id.backButton),
                Views.find(toolbarView, R.id.nextButton));
        View panelView = Views.find(root, R.id.captionsPanel);
        // The caption panel is built before previewControls because the latter reads panelText,
        // textActionsView, fontsList and colorsList from it.
        CaptionsPanel captionsPanel = new CaptionsPanel(panelView, Views.find(panelView, R.id.colorsList),
                Views.find(panelView, R.id.fontsList), Views.find(panelView, R.id.panelText),
                Views.find(panelView, R.id.saveTextButton), Views.find(panelView, R.id.textActionsView));
        // previewControls wraps the same panel view, cast to ConstraintLayout here, and shares
        // four of the caption panel's view objects, so text or list changes made through either
        // binding show in the other; only the title and the actions scroll are looked up fresh.
        TextEditorBinding previewControls = new TextEditorBinding((ConstraintLayout) panelView,
                Views.find(panelView, R.id.panelTitle), captionsPanel.panelText,
                (NestedScrollView) Views.find(panelView, R.id.textActionsScroll), captionsPanel.textActionsView,
                captionsPanel.fontsList, captionsPanel.colorsList);
        // The play button, seek, loading label and loading preview are all searched under
        // controlsView.
        View controlsView = Views.find(root, R.id.controlsLayout);
        CaptionBinding controlsLayout = new CaptionBinding((ConstraintLayout) controlsView,
                Views.find(controlsView, R.id.playButton), Views.find(controlsView, R.id.seek),
                Views.find(controlsView, R.id.loadingLabel), Views.find(controlsView, R.id.loadingPreview));
        View actionView = Views.find(root, R.id.actionLayout);
        // The action button is searched only inside the action row.
        ActionLayout actionLayout = new ActionLayout(actionView, Views.find(actionView, R.id.actionButton));
        View headerView = Views.find(root, R.id.headerLayout);
        // The header and extra rows pass null where the footer passes its play button; the
        // trailing 0 is the same for all three rows.
        ButtonsBinding headerLayout = new ButtonsBinding(headerView, Views.find(headerView, R.id.headerControl),
                Views.find(headerView, R.id.headerLabel), null, 0);
        View footerView = Views.find(root, R.id.footerLayout);
        ButtonsBinding footerLayout = new ButtonsBinding(footerView, Views.find(footerView, R.id.footerSeek),
                Views.find(footerView, R.id.footerTime), Views.find(footerView, R.id.footerPlayButton), 0);
        View extraView = Views.find(root, R.id.extraLayout);
        ButtonsBinding extraLayout = new ButtonsBinding(extraView, Views.find(extraView, R.id.extraControl),
                Views.find(extraView, R.id.extraLabel), null, 0);
        // The remaining views are found directly under root, in the constructor's parameter order,
        // with the built group bindings placed between them.
        return new FragmentTemplateEditorBinding((ConstraintLayout) root, Views.find(root, R.id.contentLayout), toolbar,
                Views.find(root, R.id.surfaceContainer), Views.find(root, R.id.surfaceView),
                Views.find(root, R.id.surfacePlayButton), Views.find(root, R.id.boardView),
                Views.find(root, R.id.templatesList), Views.find(root, R.id.itemList), captionsPanel, controlsLayout,
                actionLayout, Views.find(root, R.id.unsavedChangesBadge), previewControls, headerLayout, footerLayout,
                extraLayout, Views.find(root, R.id.tabList), Views.find(root, R.id.iconView),
                Views.find(root, R.id.cardLayout));
    }

    /** The toolbar row: back and next buttons. */
    public static final class Toolbar {
        /**
         * Typed as LinearLayout because bind casts the toolbar view to it.
         */
        public final LinearLayout root;
        public final ImageView backButton;
        public final TextView nextButton;

        /**
         * Stores the row and its two buttons; within this class only bind supplies them, from
         * under the toolbar view.
         */
        public Toolbar(LinearLayout root, ImageView backButton, TextView nextButton) {
            this.root = root;
            this.backButton = backButton;
            this.nextButton = nextButton;
        }
    }

    /** The caption panel: colour and font lists, the text field, its save button and the text actions. */
    public static final class CaptionsPanel {
        /**
         * Typed View, so the panel root is not cast here; previewControls casts the same view to
         * ConstraintLayout.
         */
        public final View root;
        public final RecyclerView colorsList;
        public final RecyclerView fontsList;
        /**
         * The same object that previewControls holds as its text field.
         */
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

    /** The action row under the editor with its one button. */
    public static final class ActionLayout {
        /**
         * Root of the action row; bind looks actionButton up under it.
         */
        public final View root;
        public final View actionButton;

        public ActionLayout(View root, View actionButton) {
            this.root = root;
            this.actionButton = actionButton;
        }
    }
}
