package com.fenriro.sdk.veui.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.EditorDebugBinding;
import app.binding.layouts.EditorScreenBinding;
import app.editor.EditorFragment;
import app.editor.EditorViewModel;
import app.editor.MediaPickerAdapter;
import app.binding.layouts.EditorActionsBinding;
import app.dialog.EffectSelectionListener;
import app.editor.overlay.EditorOverlayAction;
import app.editor.overlay.EditorOverlayTask;
import app.editor.overlay.ViewVisibilityTask;
import app.editor4.ImageLoader;
import app.garnerex.EffectsAdapter;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import app.editor.overlay.EditorOverlayClickListener;
import app.editor.overlay.EditorSeekBarListener;
import app.editor.overlay.LoadSaveState;
import app.editor.overlay.OverlayClickHandler;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import camera.zoom.TrackUpdateCallback;
import com.fenriro.sdk.veui.R;
import kotlin.jvm.functions.Function0;
import overlay.OverlayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls over the video in the editor: a state machine of panels (state a, changed by s and
 * transitionToState; 100 is the main panel), the effect lists (b, c, d), and switches for the
 * play, undo, timeline, music and preview controls. Clicks on its buttons are throttled through e
 * and f.
 */
public class EditorOverlayView extends FrameLayout {

    /** The main panel's state. */
    public static int M = 100;
    /** The state of the panel shown now. */
    public int a = M;
    /** The state before the last change. */
    public int state = M;
    /** The editor screen's views. */
    public EditorScreenBinding L;
    /** The debug panel (a play button and the editor configuration), hidden until shown. */
    public final EditorDebugBinding debugLayout;
    /** The lists of effects, transitions and music shown in the panels. */
    public ListAdapter b;
    /** The visual and time effects of the open panel (MediaPickerAdapter's effect kind). */
    public MediaPickerAdapter c;
    public ListAdapter d;
    /** When the last throttled click was taken. */
    public long e;
    /** The minimum time between throttled clicks. */
    public final ClickInterval f = new ClickInterval();
    /** The editor screen's presenter: hears the AI clipping actions and the panel changes. */
    public TrackUpdateCallback g;
    /** Whether an effect is selected. */
    public boolean h;
    /** Whether the pending dialog closes when the panel changes (null: not asked). */
    public Boolean dismissPending;
    /** The bottom-sheet controller, which loads the track covers (set by the editor). */
    public Object sheetController;
    /** The screen the overlay belongs to. */
    public Object owner;

    private final List<View> previewViews = new ArrayList<>();
    private boolean playing;
    private boolean undoEnabled;
    private boolean redoEnabled;
    private boolean timelineShown = true;
    private boolean musicShown = true;

    /** Whether the overlay opened a new video or a draft; applyMode shows it. */
    public OverlayMode mode = OverlayMode.NORMAL;
    /** Called when the overlay itself is clicked. */
    public Function0 actionListener;
    /** Loads the thumbnails and covers shown on the overlay. */
    public Object imageLoader;
    /** The colour effects list: what a checked effect is handed to, and the loader of its previews. */
    public final ColorEffects colorEffectsView;
    /** The panel state when rendering last stopped (the screen went to the background). */
    private int lastLifecycleState = M;
    private boolean renderingEnabled = true;
    private boolean controlsEnabled;
    private boolean loading;
    private boolean processing;
    private boolean muted;
    private int durationMs;
    private int playbackPositionMs;
    private Object playbackState;
    private Object boardEffects;
    private Object thumbnails;
    private Object musicTracks;
    private Object visualEffects;
    private Object timeEffects;
    private Object selectedEffect;
    private Object textEffects;
    private Object trimState;
    private Object coverFrame;
    private Object captions;
    private Object progress;
    private Object stickers;
    private Object masks;
    private Object blurEffects;
    private Object timelineState;

    public EditorOverlayView(Context context) {
        this(context, null);
    }

    public EditorOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(app.R.layout.view_editor_screen, this, true);
        L = EditorScreenBinding.bind(this);
        colorEffectsView = findViewById(app.R.id.editor_screen_color_effects_list);
        View debugView = LayoutInflater.from(context).inflate(app.R.layout.view_editor_debug, this, false);
        addView(debugView);
        debugLayout = EditorDebugBinding.bind(debugView);
        bindControls();
    }

    /**
     * The controls hand their clicks to the overlay's handlers: the action buttons to
     * OverlayClickHandler (visual effects 0, time effects 7, colour effects 8, music 9, stickers 11,
     * text 15, captions 1, adjust clips 17, the camera's AR masks 6, blur 26), the top bar's back (16), sound (20: the speed, volume and pitch bars) and
     * next (10: the export is asked for), the panel's close and undo to EditorOverlayClickListener, the effect intensity and
     * sound bars to EditorSeekBarListener; a tap on the play control plays or pauses.
     */
    private void bindControls() {
        EditorActionsBinding actions = L.actionsView.getBinding();
        F_2.g(new OverlayClickHandler(this, 0), actions.visualFxIcon);
        F_2.g(new OverlayClickHandler(this, 7), actions.speedIcon);
        F_2.g(new OverlayClickHandler(this, 8), actions.effectsIcon);
        F_2.g(new OverlayClickHandler(this, 9), actions.audioIcon);
        F_2.g(new OverlayClickHandler(this, 11), actions.stickersIcon);
        F_2.g(new OverlayClickHandler(this, 15), actions.articleIcon);
        F_2.g(new OverlayClickHandler(this, 1), actions.ttsIcon);
        F_2.g(new OverlayClickHandler(this, 17), actions.cropIcon);
        F_2.g(new OverlayClickHandler(this, 6), actions.cameraIcon);
        F_2.g(new OverlayClickHandler(this, 26), actions.templateIcon);
        F_2.g(new OverlayClickHandler(this, 16), L.backButton);
        F_2.g(new OverlayClickHandler(this, 20), L.leftImage);
        F_2.g(new OverlayClickHandler(this, 10), L.rightImage);
        L.closeButton.setOnClickListener(new EditorOverlayClickListener(this, 1));
        L.effectsTitle.setOnClickListener(new EditorOverlayClickListener(this, 0));
        L.playIcon.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.invoke();
            }
        });
        L.volumeSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(0, this, L));
        L.pitchSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(1, this, L));
        L.speedSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(2, this, L));
        c = new MediaPickerAdapter(new AsyncDifferConfig.Builder<Object>(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        }).build());
        L.effectsList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context(), androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        L.effectsList.setAdapter(c);
    }

    private Context context() {
        return getContext();
    }

    /**
     * The editor screen's presenter: it hears the overlay's actions, the timeline's seek bar and
     * the playback controls (play, pause, back to the start).
     */
    public void setEditorPresenter(TrackUpdateCallback presenter) {
        g = presenter;
        L.timelineView.setController(presenter);
        L.playbackController.setCallback(presenter);
    }

    /**
     * The colour effects' list (the colour panel's): a row for each CheckableArEffect it is given, whose tap hands the
     * effect to onEffectChecked; imageLoader loads the rows' previews.
     */
    public static final class ColorEffects extends RecyclerView implements EffectSelectionListener {
        public kotlin.jvm.functions.Function1 onEffectChecked;
        private final EffectsAdapter rows = new EffectsAdapter(app.R.layout.item_camera_effect);

        public ColorEffects(Context context, AttributeSet attrs) {
            super(context, attrs);
            rows.listener = this;
            setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            setAdapter(rows);
        }

        public ImageLoader getImageLoader() {
            return rows.imageLoader;
        }

        public void setImageLoader(ImageLoader imageLoader) {
            rows.imageLoader = imageLoader;
        }

        /** Shows the colour effects (CheckableArEffect), in their order. */
        public void submitList(List effects) {
            rows.submitList(effects);
        }

        @Override
        public void onEffectSelected(CheckableArEffect effect) {
            if (onEffectChecked != null) {
                onEffectChecked.invoke(effect);
            }
        }

        /** A colour that is still remote: the list applies the colours at hand only. */
        @Override
        public void onEffectDeselected(CheckableArEffect effect) {
        }
    }

    /** The click throttle interval in milliseconds. */
    public static final class ClickInterval {
        public long a() {
            return 500L;
        }
    }

    /** Shows the playing (true) or paused state of the play control. */
    public void a(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    /** Goes back to the main panel. */
    public void f() {
        s(M);
    }

    /** Clears the selection of an effect. */
    public void h() {
        h = false;
        invalidate();
    }

    /** Enables or disables undo. */
    public void i(boolean enabled) {
        undoEnabled = enabled;
        invalidate();
    }

    /** The views shown only in the preview state. */
    public List<View> k() {
        return previewViews;
    }

    /** Hides the pending panel. */
    public void p() {
        s(state);
    }

    /** Enables or disables redo. */
    public void r(boolean enabled) {
        redoEnabled = enabled;
        invalidate();
    }

    /** Shows panel newState: the panel of the state left is hidden and that of newState shown. */
    public void s(int newState) {
        state = a;
        a = newState;
        if (state != a) {
            showPanel(state, false);
            showPanel(a, true);
        }
        int visibility = newState == 111 ? View.VISIBLE : View.GONE;
        for (View view : previewViews) {
            view.setVisibility(visibility);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Runs the show (or hide) body of a state's panel: the effects panel (states 102, 103 and 108) and the music cut
     * (109 and 111) by EditorOverlayTask, the colour list (101) by EditorOverlayAction and ViewVisibilityTask, the sound
     * bars (110) by ViewVisibilityTask. The main state (100) and the others have no panel.
     */
    private void showPanel(int panelState, boolean show) {
        switch (panelState) {
            case 101:
                if (show) {
                    new EditorOverlayAction(this, 0).invoke();
                } else {
                    new ViewVisibilityTask(L.editorColorEffectsParentView, this, 1).d();
                }
                return;
            case 102:
            case 103:
            case 108:
                new EditorOverlayTask(show ? 5 : 0, this, L).d();
                return;
            case 109:
                new EditorOverlayTask(show ? 2 : 1, this, L).d();
                return;
            case 111:
                new EditorOverlayTask(show ? 2 : 4, this, L).d();
                return;
            case 110:
                new ViewVisibilityTask(L.contentContainer, this, show ? 0 : 1).d();
                return;
            default:
        }
    }

    /** Shows panel newState. */
    public void transitionToState(int newState) {
        s(newState);
    }

    /** Shows or hides the timeline. */
    public void t(boolean shown) {
        timelineShown = shown;
        requestLayout();
    }

    /** Shows or hides the music controls. */
    public void v(boolean shown) {
        musicShown = shown;
        requestLayout();
    }

    /** Shows count on label (hidden when 0). */
    public void w(TextView label, int count) {
        label.setText(String.valueOf(count));
        label.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** The editor screen's presenter, under the name the overlay handlers read. */
    public TrackUpdateCallback getEditorPresenter() {
        return g;
    }

    /** The editor screen's views, under the name the overlay handlers read. */
    public EditorScreenBinding getViews() {
        return L;
    }

    /** The view model of the editor the presenter reports to, or null without a presenter. */
    private EditorViewModel presenterViewModel() {
        return g != null ? ((EditorFragment) g.fragment).getViewModel() : null;
    }

    /** The holder of the surface the video plays on. */
    public SurfaceHolder surfaceHolder() {
        return L.previewSurface.getHolder();
    }

    /** Shows the video surface (true) or hides it. */
    public void setSurfaceVisible(boolean visible) {
        L.previewSurface.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Enables or disables the playback controls. */
    public void setControlsEnabled(boolean enabled) {
        controlsEnabled = enabled;
        L.playIcon.setEnabled(enabled);
        L.controlsRow.setEnabled(enabled);
    }

    /** Shows the controls once the screen has come in. */
    public void showControls() {
        L.controlsRow.setVisibility(View.VISIBLE);
        L.bottomBar.setVisibility(View.VISIBLE);
    }

    /** The panel state when rendering last stopped; the main panel before the first stop. */
    public int getLastLifecycleState() {
        return lastLifecycleState;
    }

    /** Starts or stops rendering; a stop keeps the panel shown then for the next start. */
    public void setRenderingEnabled(boolean enabled) {
        if (!enabled) {
            lastLifecycleState = a;
        }
        renderingEnabled = enabled;
        invalidate();
    }

    /** The play control's icon for the playing state shown now. */
    public int getPlayIconRes() {
        return playing ? R.drawable.timeline_pause : R.drawable.timeline_play;
    }

    /** Shows the mode: a draft opens on the main panel with undo and redo off until an edit. */
    public void applyMode() {
        if (mode == OverlayMode.DRAFTS) {
            i(false);
            r(false);
        }
        s(M);
    }

    /** The timeline under the video. */
    public TimeLineEditorView getTimelineView() {
        return L.timelineView;
    }

    /** The effects drawn along the timeline. */
    public TimelineEffectsView getEffectsTimeline() {
        return (TimelineEffectsView) L.timelineView.getBinding().effects;
    }

    /** Shows the playing (true) or paused state; takes the Boolean the view model posts. */
    public void setPlaying(Object isPlaying) {
        a(Boolean.TRUE.equals(isPlaying));
        L.playIcon.setImageResource(getPlayIconRes());
    }

    /** Moves the playhead to positionMs. */
    public void setPlaybackPosition(Object positionMs) {
        playbackPositionMs = positionMs == null ? 0 : ((Number) positionMs).intValue();
        L.timeText.setText(formatTime(playbackPositionMs));
    }

    /** Shows the video's length. */
    public void setDuration(Object duration) {
        durationMs = duration == null ? 0 : ((Number) duration).intValue();
        L.durationText.setText(formatTime(durationMs));
    }

    /** m:ss of a time in milliseconds. */
    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        return seconds / 60 + ":" + String.format(java.util.Locale.US, "%02d", seconds % 60);
    }

    /** Shows or hides the wait dialog while the editor loads. */
    public void setLoading(Object isLoading) {
        loading = Boolean.TRUE.equals(isLoading);
        L.waitDialog.setVisibility(loading || processing ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the wait dialog while an edit is processed. */
    public void setProcessing(Object isProcessing) {
        processing = Boolean.TRUE.equals(isProcessing);
        L.waitDialog.setVisibility(loading || processing ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the wait dialog for a load (LOADING) or a save (SAVING) of the captions
     * auto-cut; the two are kept apart, so ending one leaves the other's dialog up.
     */
    public void x(boolean shown, LoadSaveState state) {
        if (state == LoadSaveState.LOADING) {
            setLoading(shown);
        } else {
            setProcessing(shown);
        }
    }

    /** Shows the muted (true) or sounding state of the volume control. */
    public void setMuted(Object isMuted) {
        muted = Boolean.TRUE.equals(isMuted);
        L.volumeIcon.setActivated(muted);
    }

    /** Shows the effects lists of the panels; each is kept for the panel that shows it. */
    public void setBoardEffects(Object effects) {
        boardEffects = effects;
        invalidate();
    }

    public void setPlaybackState(Object state) {
        playbackState = state;
        invalidate();
    }

    /** The editor's thumbnails, in the clips' order: its timeline view draws them. */
    public void setThumbnails(Object list) {
        thumbnails = list;
        L.timelineView.setThumbnails((List) list);
        invalidate();
    }

    public void updateTimeline(Object state) {
        timelineState = state;
        requestLayout();
    }

    public void setMusicTracks(Object tracks) {
        musicTracks = tracks;
        invalidate();
    }

    public void setVisualEffects(Object effects) {
        visualEffects = effects;
        invalidate();
    }

    public void setTimeEffects(Object effects) {
        timeEffects = effects;
        invalidate();
    }

    public void setSelectedEffect(Object effect) {
        selectedEffect = effect;
        h = effect != null;
        invalidate();
    }

    public void setTextEffects(Object effects) {
        textEffects = effects;
        invalidate();
    }

    public void setTrimState(Object state) {
        trimState = state;
        invalidate();
    }

    public void setCoverFrame(Object frame) {
        coverFrame = frame;
        invalidate();
    }

    public void setCaptions(Object list) {
        captions = list;
        invalidate();
    }

    public void setProgress(Object value) {
        progress = value;
        invalidate();
    }

    public void setStickers(Object list) {
        stickers = list;
        invalidate();
    }

    public void setMasks(Object list) {
        masks = list;
        invalidate();
    }

    public void setBlurEffects(Object list) {
        blurEffects = list;
        invalidate();
    }

    /** Scrolls the effects list of the open panel to its checked effect (smoothly or at once). */
    public void scrollToCheckedEffect(boolean smooth) {
        ListAdapter adapter = (ListAdapter) L.effectsList.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getCurrentList().get(i);
            if (item instanceof com.fenriro.sdk.core.effects.CheckableEffect
                    && ((com.fenriro.sdk.core.effects.CheckableEffect) item).getChecked()) {
                if (smooth) {
                    L.effectsList.smoothScrollToPosition(i);
                } else {
                    L.effectsList.scrollToPosition(i);
                }
                return;
            }
        }
    }

    /** The recommended sound was saved: back to the main panel. */
    public void onActionConfirmed() {
        s(M);
    }

    /** Drops the recommended sound: its music stops, the auto-cut track goes, and the main panel shows. */
    public void discardRecommendedSound() {
        EditorViewModel viewModel = presenterViewModel();
        if (viewModel != null) {
            viewModel.pauseMusic();
            viewModel.deleteAutoCutTrack();
            viewModel.musicEffect = null;
        }
        onActionConfirmed();
    }

    /** Applies the sound volume set on the panel's volume bar to the player, then shows the main panel. */
    public void applySoundVolume() {
        EditorViewModel viewModel = presenterViewModel();
        if (viewModel != null) {
            viewModel.volume = L.volumeSeekBar.getProgress() / (float) L.volumeSeekBar.getMax();
            if (viewModel.player != null) {
                viewModel.player.setVolume(viewModel.volume);
            }
        }
        onActionConfirmed();
    }
}
