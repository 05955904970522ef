package template.editor;

import app.camera.config2.ConfigSnapshot;
import app.captions.ExportViewModel;
import app.captions.ScreenType;
import app.captions.ThumbHelper;
import app.captions.ToolFilter;
import app.editorv2.ViewStateFactory;
import app.common.kotlin.Intrinsics;
import app.core3.VibrationHelper;
import app.editor4.EditorConfig;
import app.effects.coroutine.BasePlaybackViewModel;
import app.media2.TimeFormat;
import app.multi.SuspendBranchLambda;
import app.session.TaskRunner;
import app.video.PageSizeIndex;
import app.video2.VideoPlayer;

import android.content.res.Resources;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Range;
import android.view.SurfaceHolder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import callbacks.EmptyCallback;

import license.License;

import collections.CollectionUtils;
import collections.EmptyList;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LazyFactory;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PlaylistBinder;

import app.core2.SegmentsKt;
import app.core2.VideoPlaylistMapper;

import dialog.AlertDialogKt;

import editor.model.OutputSizeCalculator;
import editor.model.TimedVideo;
import editor.model.VideoRecordRange;

import flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import flows.StateFlowFactory;

import java.util.ArrayList;
import java.util.UUID;

import app.coroutines.CoroutineUtils;

import kotlinx.coroutines.Job;

import kotlin.Lazy;
import lang.LazyMode;

import app.player.PlayerFactory;

import app.editor.effects.EditableEffectBundle;
import app.editor.effects.EffectExpansionMode;
import app.editor.effects.TemplateEffectsManager;
import app.editor.effects.TextEffectRepository;
import app.editor.effects.VideoSelectionState;

/**
 * View model of the template editor: loads the template effects, keeps the editor UI state
 * and plays the video playlist within a selected range.
 */
public final class TemplateEditorViewModel extends BasePlaybackViewModel {

    public final TimeFormat stringResolver;
    public final TimeFormat resourceProvider;
    public final EditorConfig effectsProvider;
    public final ThumbHelper thumbHelper;
    public final TemplateEffectsManager effectsManager;
    public final ExportViewModel templateEditorState;
    public final VideoSelectionState videoSelection;
    public final VibrationHelper vibrationHelper;
    public final AlertDialogKt analyticsTracker;
    public final Resources resources;
    public final EffectExpansionMode expansionMode;
    public final MutableStateFlow uiStateFlow;
    public final PageSizeIndex pageSizeIndex;
    public final MutableLiveData thumbsLiveData;
    public final Object effectsCoordinator;
    public final Object slotBindings;
    public final MutableStateFlow animationState;
    public final MutableLiveData positionLive;
    public final MutableLiveData timeLive;
    public final MutableLiveData errorLive;
    public final MutableStateFlow rangeFlow;
    public final MutableLiveData currentRangeLive;
    public final MutableLiveData durationLive;
    public final kotlinx.coroutines.flow.SharedFlow playlistFlow;
    public final AspectRatio aspectRatio;
    public Job animationJob;
    /** The video whose trim sheet is to open; the fragment clears it when the trim ends. */
    public final MutableLiveData<TimedVideo> trimState = new MutableLiveData<>();
    public VideoRecordRange lastTrimmed;
    /** The clip whose video effects are being edited (set when the VISUAL tool opens). */
    public VideoRecordRange selectedVideo;
    public boolean completionPending;
    public boolean autoPlay;
    public Template template;
    /** Maps clip (thumbnail) indices to videos and playlist positions. */
    public final ClipIndexMapper indexMapper;
    /** The clip at the player's current position. */
    public final LiveData<Integer> currentIndex = new LiveData<Integer>() {
        @Override
        public Integer getValue() {
            return indexMapper.indexAt(currentPosition);
        }
    };
    /** Whether the effects of the selected video are being edited (the COLORS tool). */
    public boolean effectsSelected;

    public TemplateEditorViewModel(PlayerFactory playbackProvider, ConfigSnapshot configSnapshot,
            OutputSizeCalculator outputSizeCalculator, TimeFormat stringResolver, TimeFormat resourceProvider,
            EditorConfig effectsProvider, ThumbHelper templateRepository, TemplateEffectsManager playbackSession,
            ExportViewModel templateEditorState, VideoSelectionState videoPlaylistStore,
            VibrationHelper vibrationHelper, AlertDialogKt analyticsTracker, Resources resources,
            EffectExpansionMode timelineConfig) {
        super(playbackProvider, configSnapshot, outputSizeCalculator);
        this.stringResolver = stringResolver;
        this.resourceProvider = resourceProvider;
        this.effectsProvider = effectsProvider;
        this.thumbHelper = templateRepository;
        this.effectsManager = playbackSession;
        this.templateEditorState = templateEditorState;
        this.videoSelection = videoPlaylistStore;
        this.vibrationHelper = vibrationHelper;
        this.analyticsTracker = analyticsTracker;
        this.resources = resources;
        this.expansionMode = timelineConfig;
        this.uiStateFlow = StateFlowFactory.create(new UiState2());
        final LazyMode lazyMode = LazyMode.NONE;
        this.effectsCoordinator = LazyFactory.lazy(lazyMode, new EmptyCallback(2));
        // Reading the lazy value right away creates the catalog during construction, because the
        // tools for the template screen are filtered from it here.
        final License catalog = (License) ((Lazy) this.effectsCoordinator).getValue();
        final ScreenType screenType = ScreenType.TEMPLATE;
        final ArrayList tools = ToolFilter.getToolsForScreen(catalog, effectsProvider, screenType, true);
        this.thumbsLiveData = playbackSession.effectsLiveData;
        this.rangeFlow = StateFlowFactory.create(ViewStateFactory.createItems(tools, null));
        this.currentRangeLive = templateRepository.thumbsLiveData;
        this.playlistFlow = templateRepository.rangeFlow;
        this.pageSizeIndex = new PageSizeIndex();
        this.indexMapper = new ClipIndexMapper(this.pageSizeIndex);
        this.aspectRatio = EditorAspectSettings._9_16.INSTANCE.getAspectRatio();
        this.durationLive = new MutableLiveData();
        this.slotBindings = LazyFactory.lazy(lazyMode, new TaskRunner(outputSizeCalculator, configSnapshot, 11));
        // Animation state starts with an empty list at position 0.
        this.animationState = StateFlowFactory.create(new PlaybackPosition(EmptyList.INSTANCE, 0L));
        final TextEffectRepository textEffects = playbackSession.textRepository;
        this.positionLive = textEffects.styleLiveData;
        this.timeLive = textEffects.fontsLiveData;
        this.errorLive = textEffects.colorsLiveData;
    }

    public final void closeTextEditor() {
        Log.d("TemplateEditorVM", "closeTextEditor");
        // The text editor is cleared before auto play resumes, so playback starts with no editor
        // in the state.
        this.setTextEditor(null);
        this.resumeAutoPlay();
    }

    public final void setTextEditor(EditableEffectBundle textEditor) {
        // Retries until the state update wins the compare-and-set.
        while (true) {
            final MutableStateFlow stateFlow = this.uiStateFlow;
            final Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, UiState2.copy((UiState2) value, null, false, false, false, textEditor, 15))) {
                return;
            }
        }
    }

    /**
     * Loads the effects of the current template. Without a template only the UI state is updated.
     */
    public final void loadTemplateEffects() {
        final Template template = this.template;
        final String message = "loadTemplateEffects = " + template;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("TemplateEditorVM", message);
        // Without a template nothing is launched; only the UI state changes, and an earlier
        // animation job is left running.
        if (template == null) {
            Log.w("TemplateEditorVM", "Cannot load template effects: template is not set!", null);
            MutableStateFlow stateFlow;
            Object value;
            do {
                stateFlow = this.uiStateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState2.copy((UiState2) value, null, true, false, false, null, 29)));
            return;
        }
        Log.d("TemplateEditorVM", "cancelAnimatedProgress");
        // Any earlier animation job is cancelled first, so this method keeps at most one load
        // animation running.
        final Job animationJob = this.animationJob;
        if (animationJob != null) {
            animationJob.cancel(null);
        }
        this.animationJob = null;
        this.animationJob = CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadEffectsCoroutine(this, null, 0), 3);
        // This job is not stored, so a later call does not cancel it.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBranchLambda(this, template, null, 11), 3);
    }

    /**
     * Publishes the effects manager's current effects again, so that their observers apply them to
     * the player once more (a restored editor does this after its new player is in place). With
     * hardMode an empty state goes out first, so even unchanged effects are applied again.
     */
    public final void refreshEffects(boolean hardMode) {
        final TemplateEffectsManager manager = this.effectsManager;
        manager.restoreState(manager.getState(), hardMode);
    }

    public final void resetPlaybackRange() {
        // Playback is paused while the playlist is rebuilt from the store and the play range is
        // cleared, then restarted.
        this.pausePlayer(true);
        // With null, no item with a non-null media id is replaced, so the playlist matches the
        // store.
        this.setVideoPlaylist((VideoRecordRange) null);
        Log.d("BasePlaybackViewModel", "resetRange");
        this.renderRange = null;
        this.startPlayer(true);
    }

    public final void releaseResources(SurfaceHolder surfaceHolder) {
        Log.d("TemplateEditorVM", "Release resources");
        // Playback is paused and the position reset before the surface is detached.
        this.pausePlayer(true);
        this.resetPosition();
        this.detachSurface(surfaceHolder);
    }

    /**
     * Starts playback if auto play is pending and clears the pending flag.
     */
    public final void resumeAutoPlay() {
        Intrinsics.checkNotNullParameter("resumeAutoPlay value = " + this.autoPlay, "message");
        if (this.autoPlay) {
            this.startPlayer(true);
        }
        // The flag is cleared even when playback did not start, so one request triggers at most
        // one start.
        this.autoPlay = false;
    }

    /**
     * Replaces the playlist item with the same media id as [videoRange] and hands the playlist to the player.
     */
    public final void setVideoPlaylist(final VideoRecordRange videoRange) {
        Intrinsics.checkNotNullParameter("setVideoPlaylist updated = " + ((videoRange != null) ? SegmentsKt.formatSegment(videoRange) : null), "message");
        // The playlist is rebuilt from the store on every call, so an earlier replacement is not
        // carried over; only videoRange differs from the stored items.
        final ArrayList map = VideoPlaylistMapper.map(this.videoSelection.selectedItems);
        final ArrayList list = new ArrayList<>(CollectionUtils.sizeFor(map, 10));
        for (VideoRecordRange obj : (ArrayList<VideoRecordRange>) map) {
            ParcelUuid mediaId;
            UUID uuid;
            if (videoRange != null && (mediaId = videoRange.mediaId) != null) {
                uuid = mediaId.getUuid();
            } else {
                uuid = null;
            }
            // Every item with a matching media id is replaced, not only the first. A null
            // videoRange gives a null UUID, which matches only items whose UUID is null.
            if (Intrinsics.areEqual(uuid, obj.mediaId.getUuid())) {
                obj = videoRange;
            }
            list.add(obj);
        }
        final VideoPlayer player = this.player;
        // Without a player the built list is dropped.
        if (player != null) {
            PlaylistBinder.bind(player, list);
        }
    }

    public final void setEditorBusy(boolean isBusy) {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.uiStateFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, UiState2.copy((UiState2) value, null, false, false, isBusy, null, 23)));
    }

    /**
     * Expands the trim window of [videoRange] by 100 ms, updates the playlist and plays it within that range.
     */
    public final void expandTrimWindowAndPlay(final VideoRecordRange videoRange) {
        final VideoSelectionState store = this.videoSelection;
        final int indexOfVideo = store.indexOfVideo(videoRange);
        final long durationMs = videoRange.durationMs;
        VideoRecordRange videoRange2;
        // An unknown video keeps its range here; the index check after the playlist update stops
        // playback.
        if (indexOfVideo < 0) {
            Log.w("TemplateEditorVM", "Invalid playing index for trimmer!", null);
            videoRange2 = videoRange;
        }
        else {
            // Every clip is widened by 100 ms at both ends, within 0 and its duration. For example,
            // playFrom 50, playTo 4950 and duration 5000 give 0 to 5000.
            if (indexOfVideo == 0) {
                final long playFromMs = videoRange.playFromMs;
                final long n = 100;
                videoRange2 = VideoRecordRange.copy(videoRange, null, null, Math.max(0L, playFromMs - n), Math.min(durationMs, videoRange.playToMs + n), null, null, 0.0f, 65439);
            }
            else {
                // Later clips also move their start back by 100 ms (not below 0) and extend the end
                // by 100 ms, capped at the clip duration.
                videoRange2 = VideoRecordRange.copy(videoRange, null, null, Math.max(0L, videoRange.playFromMs - 100L), Math.min(durationMs, videoRange.playToMs + 100L), null, null, 0.0f, 65439);
            }
        }
        final String s = "Expand trimming video window = ";
        final String s2 = ", playback = ";
        final String s3 = ", original = ";
        final StringBuilder sb = new StringBuilder(s);
        sb.append(indexOfVideo);
        sb.append(s2);
        sb.append(SegmentsKt.formatSegment(videoRange2));
        sb.append(s3);
        sb.append(SegmentsKt.formatSegment(videoRange));
        Intrinsics.checkNotNullParameter(sb.toString(), "message");
        // The lookups below use the original range after the playlist update.
        this.setVideoPlaylist(videoRange2);
        final int indexOfVideo2 = store.indexOfVideo(videoRange);
        if (indexOfVideo2 < 0) {
            Log.w("TemplateEditorVM", "Cannot play video with range: unknown window!", null);
            return;
        }
        final int indexOfVideo3 = store.indexOfVideo(videoRange);
        int sumBefore;
        if (indexOfVideo3 >= 0) {
            // Start of this clip on the whole playlist timeline, logged as absoluteFromMs.
            sumBefore = this.pageSizeIndex.sumBefore(indexOfVideo3);
        }
        else {
            sumBefore = -1;
        }
        if (sumBefore < 0) {
            Log.w("TemplateEditorVM", "Cannot play video with range: invalid position!", null);
            return;
        }
        // Later clips skip the 100 ms their window was widened by, while the first clip starts at
        // its offset. For example, sumBefore 3000 at index 2 gives 3100.
        final int n2 = ((indexOfVideo2 == 0) ? 0 : 100) + sumBefore;
        // End is the clip end or the total length, whichever is smaller, minus 100 ms. For
        // example, 3000 + 2000 against 10000 gives 4900. Long values are cast to int.
        final int min = Math.min((int) videoRange.getPlaybackDurationMs() + sumBefore, (int) SegmentsKt.sumDurations(VideoPlaylistMapper.map(store.selectedItems))) - 100;
        final StringBuilder sb2 = new StringBuilder("playVideoWithRange absoluteFromMs = ");
        sb2.append(sumBefore);
        sb2.append(", range check = [");
        sb2.append(n2);
        sb2.append(" - ");
        sb2.append(min);
        sb2.append("]");
        Intrinsics.checkNotNullParameter(sb2.toString(), "message");
        // android.util.Range needs lower not above upper, so a later clip needs at least 200 ms of
        // playback and the first at least 100 ms. The range is stored in renderRange while the log
        // text is built.
        final String string = "playRange = " + String.valueOf(this.renderRange = new Range(Integer.valueOf(n2), Integer.valueOf(min)));
        Intrinsics.checkNotNullParameter(string, "message");
        Log.d("BasePlaybackViewModel", string);
        final VideoPlayer player = this.player;
        if (player != null) {
            // The player is paused, seeked to the range start and then started, so playback begins
            // at the range start rather than the old position.
            player.pause();
        }
        final VideoPlayer player2 = this.player;
        if (player2 != null) {
            player2.seekTo(n2, true);
        }
        this.startPlayer(true);
    }

    /** While the user works on the template (a tool, a thumbnail or the text editor), playback pauses. */
    public final void setInteracting(boolean interacting) {
        Log.d("TemplateEditorVM", "setInteracting = " + interacting);
        if (interacting) {
            this.pausePlayer(true);
        }
    }

    /** Pauses playback and clears the play range, so the next tool starts from the whole playlist. */
    public final void pauseAndClean(boolean updateState) {
        this.pausePlayer(updateState);
        this.renderRange = null;
        this.effectsSelected = false;
    }

    /** Leaves the preview before the trim sheet opens; the trim result sets it again. */
    public final void prepareTrim() {
        this.lastTrimmed = null;
        this.setEditorBusy(false);
    }

    public final void setEffectsSelected(boolean selected) {
        this.effectsSelected = selected;
    }
}
