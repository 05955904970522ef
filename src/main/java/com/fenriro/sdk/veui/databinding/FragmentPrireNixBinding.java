package com.fenriro.sdk.veui.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * The views of the AI clipping screen's layout under the names ai.clipping2.PrireNixFragment reads:
 * the toolbar (back and next), the preview surface and its container, the play, music, edit, volume
 * and shuffle buttons, the themes list and the music, error, volume and trim panels.
 */
public final class FragmentPrireNixBinding implements ViewBinding {
    public final View root;
    public final View topBar;
    public final Toolbar toolbar;
    public final View surfaceContainer;
    public final SurfaceView surfaceView;
    public final View playButton;
    public final View musicButton;
    public final View buttonsPanel;
    public final View editButton;
    public final View volumeButton;
    public final View shuffleView;
    public final RecyclerView themesList;
    public final Panel musicPanel;
    public final Panel errorView;
    public final SliderPanel volumePanel;
    public final SliderPanel trimPanel;

    public FragmentPrireNixBinding(View root, View topBar, Toolbar toolbar, View surfaceContainer,
            SurfaceView surfaceView, View playButton, View musicButton, View buttonsPanel, View editButton,
            View volumeButton, View shuffleView, RecyclerView themesList, Panel musicPanel, Panel errorView,
            SliderPanel volumePanel, SliderPanel trimPanel) {
        this.root = root;
        this.topBar = topBar;
        this.toolbar = toolbar;
        this.surfaceContainer = surfaceContainer;
        this.surfaceView = surfaceView;
        this.playButton = playButton;
        this.musicButton = musicButton;
        this.buttonsPanel = buttonsPanel;
        this.editButton = editButton;
        this.volumeButton = volumeButton;
        this.shuffleView = shuffleView;
        this.themesList = themesList;
        this.musicPanel = musicPanel;
        this.errorView = errorView;
        this.volumePanel = volumePanel;
        this.trimPanel = trimPanel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentPrireNixBinding bind(View root) {
        View toolbarView = Views.find(root, R.id.toolbar);
        Toolbar toolbar = new Toolbar(toolbarView, Views.find(toolbarView, R.id.backButton),
                Views.find(toolbarView, R.id.nextButton));
        return new FragmentPrireNixBinding(root, Views.find(root, R.id.topBar), toolbar,
                Views.find(root, R.id.surfaceContainer), Views.find(root, R.id.surfaceView),
                Views.find(root, R.id.playButton), Views.find(root, R.id.musicButton),
                Views.find(root, R.id.buttonsPanel), Views.find(root, R.id.editButton),
                Views.find(root, R.id.volumeButton), Views.find(root, R.id.shuffleView),
                Views.find(root, R.id.themesList), Panel.bind(Views.find(root, R.id.musicPanel)),
                Panel.bind(Views.find(root, R.id.errorView)), SliderPanel.bind(Views.find(root, R.id.volumePanel)),
                SliderPanel.bind(Views.find(root, R.id.trimPanel)));
    }

    /** The toolbar row: back and next buttons. */
    public static final class Toolbar {
        public final View root;
        public final View backButton;
        public final View nextButton;

        public Toolbar(View root, View backButton, View nextButton) {
            this.root = root;
            this.backButton = backButton;
            this.nextButton = nextButton;
        }
    }

    /** An included panel: its container and its start, end and bottom views. */
    public static final class Panel {
        public final View containerView;
        public final View startView;
        public final View endView;
        public final View bottomView;

        public Panel(View containerView, View startView, View endView, View bottomView) {
            this.containerView = containerView;
            this.startView = startView;
            this.endView = endView;
            this.bottomView = bottomView;
        }

        static Panel bind(View containerView) {
            return new Panel(containerView, Views.find(containerView, R.id.startView),
                    Views.find(containerView, R.id.endView), Views.find(containerView, R.id.bottomView));
        }
    }

    /** A panel with a header and a main and a secondary control (seek bars or the track cut view). */
    public static final class SliderPanel {
        public final View containerView;
        public final ViewBinding header;
        public final View mainView;
        public final View secondaryView;

        public SliderPanel(View containerView, ViewBinding header, View mainView, View secondaryView) {
            this.containerView = containerView;
            this.header = header;
            this.mainView = mainView;
            this.secondaryView = secondaryView;
        }

        static SliderPanel bind(View containerView) {
            return new SliderPanel(containerView, shared.PanelBinding.bind(Views.find(containerView, R.id.header)),
                    Views.find(containerView, R.id.mainView), containerView.findViewById(R.id.secondaryView));
        }
    }
}
