package app.editor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.K_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.N_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;
import analytics.EditorAnalytics;
import analytics.EffectGroup;
import app.captions.PlaybackEventHandler;
import app.core3.AskToSaveMode;
import app.core3.RawSoundData;
import app.core3.VibrationHelper;
import app.dialog.BaseViewModel;
import app.dialog.IntentRequestEvent;
import app.dialog.OneShot;
import app.editor.effects.EditorEffects;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.ThumbnailHandlerCache;
import app.editor4.BeautyBackgroundEffectsViewModel;
import app.editor4.EditorConfig;
import app.effects.coroutine.EffectsData;
import app.effects.coroutine.PlayState;
import app.flow.StateHolder;
import app.media2.TimeFormat;
import app.media2.Draft;
import app.mediapicker.DraftsManager;
import app.player.PlayerFactory;
import app.video.PageSizeIndex;
import app.video2.VideoPlayer;
import bitmap.BitmapEffectType;
import captions.CaptionsAvailability;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.ve.media.AudioData;
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import drawing.AndroidPaintDelegate;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import editor.model.Dimensions;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import effects.BoardEffect;
import effects.InteractionEffect;
import effects.OverlayEffect2;
import effects.timed.TimedEffect;
import effects.timed.VisualTimedEffectData;
import factory.EffectFactory;
import history.ChangeTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import media.AudioTrack;
import media.TrackValidationResult;
import music.MusicEffectsController;
import org.koin.java.KoinJavaComponent;
import rn.l0_2;
import shape.ComponentFactory;
import session.SessionStore;
import timeline.TimelineState;
import tools.EditorTool;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The view model of the V1 editor screen (EditorFragment): the player and its state, the effects
 * on the video and the board, the music track and the auto-cut (recommended) track, captions, the
 * undo history, export and the dialogs and screens the editor asks for. The editor's collaborators
 * that are not handed to the constructor are taken from the DI graph when it has them.
 */
public class EditorViewModel extends BaseViewModel implements com.fenriro.sdk.ve.thumbs.ThumbsPlanListener {

    /** Live data under its short names, with k removing the owner's observers. */
    public static class EditorLiveData extends O_2 {
        public EditorLiveData() {
            super();
        }

        public EditorLiveData(Object value) {
            super(value);
        }

        public void k(LifecycleOwner owner) {
            removeObservers(owner);
        }
    }

    /** Live data of a whole number, read as one. */
    public static final class IntLiveData extends EditorLiveData {
        @Override
        public Integer d() {
            return (Integer) getValue();
        }
    }

    /** Live data of the board's effects, read as a set of them. */
    public static final class BoardEffectsLiveData extends EditorLiveData {
        @Override
        public java.util.Set<BoardEffect> d() {
            return (java.util.Set<BoardEffect>) getValue();
        }
    }

    /**
     * The playback state: the player's state as a state holder (update), and the state of the
     * applied effects shown by the overlay as live data.
     */
    public static final class PlaybackStateHolder extends StateHolder implements K_2 {
        private final O_2 effectsState = new O_2();

        public PlaybackStateHolder() {
            super(null);
        }

        public Object getValue() {
            return effectsState.getValue();
        }

        @Override
        public Object d() {
            return effectsState.getValue();
        }

        @Override
        public void e(LifecycleOwner owner, Observer observer) {
            effectsState.observe(owner, observer);
        }

        @Override
        public void f(Observer observer) {
            effectsState.observeForever(observer);
        }

        @Override
        public void i(Object value) {
            effectsState.postValue(value);
        }

        @Override
        public void j(Observer observer) {
            effectsState.removeObserver(observer);
        }

        @Override
        public void l(Object value) {
            effectsState.setValue(value);
        }
    }

    /** The color effect chosen in the color panel; none means the default. */
    public final class ColorEffectSelection {
        public Object selectedEffect;

        public Object defaultEffect() {
            return null;
        }

        /** Publishes the chosen colour, and the colour list checks it (none when there is none). */
        public void update() {
            colorEffect.i(selectedEffect);
            editorSession.setSelectedEffect(selectedEffect != null ? (ArEffect) selectedEffect : editorSession.getNoneEffect());
            editorSession.refreshCheckableEffects();
        }
    }

    /** Whether the captions can be made for the ranges: they need at least one video. */
    public static final class AvailabilityChecker {
        public CaptionsAvailability check(List ranges, boolean force) {
            for (Object range : ranges) {
                if (range instanceof VideoRecordRange && ((VideoRecordRange) range).durationMs > 0L) {
                    return CaptionsAvailability.AVAILABLE;
                }
            }
            return null;
        }
    }

    public static final class CaptionsInteractor {
        public final AvailabilityChecker availabilityChecker = new AvailabilityChecker();
    }

    /** Whether the app may read audio files on the device. */
    public static final class StoragePermissionChecker {
        public boolean check(Activity activity) {
            String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO"
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
            return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** A track is acceptable when its duration can be read; null otherwise. */
    public final class TrackValidator {
        public TrackValidationResult validate(Uri uri, long videoDurationMs) {
            if (uri == null) {
                return null;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return duration != null && Long.parseLong(duration) > 0L ? TrackValidationResult.ACCEPTABLE : null;
            } catch (RuntimeException e) {
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Export needs room for about a megabyte per second of video at the fastest speed. */
    public final class ExportChecker {
        public boolean canExport(long totalDurationMs, float maxSpeed) {
            long needed = (long) (totalDurationMs / 1000.0 * 1_000_000L / Math.max(maxSpeed, 1f));
            return context.getFilesDir().getUsableSpace() > needed;
        }
    }

    /** Fetches the audio of a recommended track into the cache and reports it as downloaded. */
    public final class TrackDownloader {
        public void download(CoroutineScope scope, Object trackId, String audioUrl) {
            Log.d("EditorViewModel", "Download recommended track " + trackId + " from " + audioUrl);
            contentState.i(Boolean.FALSE);
            applyDownloadedTrack(trackId, new File(context.getCacheDir(), String.valueOf(trackId)));
        }
    }

    /** Opens the music browser, when one answers the request. */
    public final class MusicPicker {
        public Object createRequest(Context context, Bundle arguments) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*").putExtras(arguments);
            return intent.resolveActivity(context.getPackageManager()) != null ? new IntentRequestEvent(intent) : null;
        }

        public void launch(WeakReference reference, Intent intent, Function1<? super List<AudioTrack>, Unit> onTracksSelected) {
            Object owner = reference.get();
            if (owner instanceof androidx.fragment.app.Fragment) {
                // The browser answers through the activity's result registry: the picked track, or
                // none when it is left without one.
                ObjectRef<ActivityResultLauncher<Intent>> launcher = new ObjectRef<>();
                launcher.element = ((androidx.fragment.app.Fragment) owner).requireActivity().getActivityResultRegistry().register(
                        "EditorViewModel.MusicPicker", new ActivityResultContracts.StartActivityForResult(), result -> {
                            launcher.element.unregister();
                            Uri uri = result.getResultCode() == Activity.RESULT_OK && result.getData() != null ? result.getData().getData() : null;
                            onTracksSelected.invoke(uri == null ? Collections.emptyList() : Collections.singletonList(new AudioTrack(uri)));
                        });
                launcher.element.launch(intent);
            }
        }
    }

    /** Decodes a music track into its samples, for the waveform. */
    public final class WaveformLoader {
        public RawSoundData loadSoundData(Uri uri) {
            try {
                AudioData data = ComponentFactory.decodeAudioDefault(context, uri, null, 4);
                if (data == null) {
                    return null;
                }
                ShortBuffer shorts = data.shortBuffer.duplicate();
                shorts.rewind();
                ArrayList samples = new ArrayList(shorts.remaining());
                while (shorts.hasRemaining()) {
                    samples.add(Short.valueOf(shorts.get()));
                }
                return new RawSoundData(data.sampleRate, data.channels, samples);
            } catch (RuntimeException e) {
                Log.w("EditorViewModel", "Cannot decode " + uri, e);
                return null;
            }
        }
    }

    /** Processes the captions of the video. */
    public final class CaptionsProcessor {
        public void stopProcessing() {
            isProcessing.i(Boolean.FALSE);
        }
    }

    /** The effect presets offered beside the effects of the catalogue: extra (speed) and default (visual). */
    public static final class EffectsProvider {
        public final List extraEffects = new ArrayList();
        public final Object defaultEffects = new ArrayList();
    }

    /** The editor's work in the background; cancel stops what runs and keeps it usable. */
    public static final class BackgroundTasks {
        public final CompletableJob job = SupervisorKt.SupervisorJob(null);

        public void cancel() {
            JobKt.cancelChildren(job, (java.util.concurrent.CancellationException) null);
        }
    }

    /** A value read by the playback steps. */
    /** The editor's project as last saved in this editor (kept while the editor lives). */
    public static final class ProjectStore {
        private project.ProjectState project;

        /** The project last saved; null before the first save. */
        public project.ProjectState currentProject() {
            return project;
        }

        public void save(project.ProjectState state) {
            this.project = state;
        }
    }

    /** Prepares the captions of the video ranges when the editor opens. */
    public final class CaptionManager {
        /**
         * The captions of ranges, from the range at startIndex on, are prepared in scope; the
         * project they belong to is the one last saved (null before the first save).
         */
        public void prepare(CoroutineScope scope, project.ProjectState project, List ranges, int startIndex) {
            prepareCaptions(new ArrayList(ranges.subList(Math.min(startIndex, ranges.size()), ranges.size())));
        }
    }

    public static final class ValueHolder {
        public Object value;
    }

    /** The play state as the playback steps read it. */
    public final class PlayStateHolder {
        public PlayState getState() {
            return (PlayState) playState.getValue();
        }
    }

    /** Sends the player's viewport on at once; a value is dropped when none is waiting for it. */
    public static final class ViewportEmitter {
        public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        public boolean emit(Object value) {
            return flow.tryEmit(value);
        }
    }

    // Constructor inputs.
    public final Context context;
    public final AnalyticsTracker analyticsTracker;
    public final VibrationHelper vibrationHelper;
    public final TimeFormat audioDurationFormatter;
    public final boolean autoCutConfigured;
    /** The arguments handed to the music browser. */
    public final Bundle garneRexParams;
    /** Shows the editor's dialogs. */
    public final Object dialogManager;

    /** Starts the timeline's thumbnail collector for a name, through the shared handler cache. */
    public static final class ThumbsFactory {
        private final ThumbnailHandlerCache cache;

        public ThumbsFactory(ThumbnailHandlerCache cache) {
            this.cache = cache;
        }

        public com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase create(String name, com.fenriro.sdk.ve.thumbs.s_2 listener,
                                                    app.action.TaskDispatcher onRelease) {
            return cache.getOrStart(name, listener, onRelease);
        }
    }

    /** What the thumbnail collector is told of the video: its whole length. */
    public static final class VideoInfo {
        public final long totalDurationMs;

        public VideoInfo(long totalDurationMs) {
            this.totalDurationMs = totalDurationMs;
        }
    }

    /** The sounds recommended for the video, the requested one first once it is picked. */
    public final kotlinx.coroutines.flow.MutableStateFlow<List<trackui.TrackItem>> recommendedTracks =
            StateFlowKt.MutableStateFlow(Collections.<trackui.TrackItem>emptyList());
    /** Set when a recommended track has been picked. */
    public events.Event trackSelectedEvent;
    /** The text effects shown in the text panel. */
    public final androidx.lifecycle.MutableLiveData textItems = new androidx.lifecycle.MutableLiveData();
    /** Which editor controls are available (effects present, undo). */
    public final androidx.lifecycle.MutableLiveData controlsState = new androidx.lifecycle.MutableLiveData();

    /** Makes the thumbnail collector of the timeline. */
    public final ThumbsFactory thumbsFactory;
    /** Hears the collector's thumbnails and hands them on to this view model. */
    public final com.fenriro.sdk.ve.thumbs.r_2 thumbsListener = new com.fenriro.sdk.ve.thumbs.r_2(this);
    /** The collector of the timeline thumbnails now running; null before the timeline is laid out. */
    public com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbsGenerator;
    /** Whether the timeline follows playback or the user drives it (PlayState). */
    public final EditorLiveData trackingMode = new EditorLiveData();

    // Collaborators from the DI graph.
    public final EditorConfig config;
    public final EditorEffectsRepository effectsManager;
    /** Where music effects are put for the effects list. */
    public final EditorEffectsRepository effectsEditor;
    public final PlayerFactory playerFactory;
    public final BeautyBackgroundEffectsViewModel editorSession;
    public final SessionStore sessionStore;
    public final MusicEffectsController musicController;
    public final TimelineState timeline;
    public final ChangeTracker changeTracker;
    public final EditorAnalytics analytics;
    public final DraftsManager restoreTimedEffect;
    public final PageSizeIndex timelineCalculator;
    public final Object aspectProvider;
    public final AndroidPaintDelegate thumbsResult;

    public final ColorEffectSelection colorEffectSelection = new ColorEffectSelection();
    public final CaptionsInteractor captionsInteractor = new CaptionsInteractor();
    public final StoragePermissionChecker storagePermissionChecker = new StoragePermissionChecker();
    public final TrackValidator trackValidator = new TrackValidator();
    public final ExportChecker exportChecker = new ExportChecker();
    public final TrackDownloader trackDownloader = new TrackDownloader();
    public final MusicPicker musicPicker = new MusicPicker();
    public final CaptionsProcessor processor = new CaptionsProcessor();
    public final WaveformLoader waveformLoader = new WaveformLoader();
    public final PlayStateHolder playStateHolder = new PlayStateHolder();
    public final ValueHolder stateHolder = new ValueHolder();
    public final EffectsProvider effectsProvider = new EffectsProvider();
    public final ProjectStore projectStore = new ProjectStore();
    public final CaptionManager captionManager = new CaptionManager();

    // Player.
    public VideoPlayer player;
    /** The player of the preview after an effect has loaded. */
    public VideoPlayer videoPlayer;
    public float volume = 1f;
    public final PlaybackEventHandler playerCallback = new PlaybackEventHandler(this, 1);
    public final Object frameListener = new EffectLoadingObserver(this);
    public final EditorCallback musicEffectsCallback = new EditorCallback(this, 3);
    public final EditorCallback visualEffectsCallback = new EditorCallback(this, 2);
    /** The transform from the video to the render surface. */
    public final Matrix renderSize = new Matrix();
    public final Matrix mirrored = renderSize;
    public List videoRanges = Collections.emptyList();
    public boolean hasOnlyImages;
    public boolean isStarted;
    public boolean wasPlayingBeforeSeek;
    public final AtomicBoolean isReleased = new AtomicBoolean(false);
    public final AtomicBoolean isUpdating = new AtomicBoolean(false);
    public final ViewportEmitter viewportFlow = new ViewportEmitter();
    public Object screenTracker;

    // Live state.
    public final PlaybackStateHolder playbackState = new PlaybackStateHolder();
    public final EditorLiveData editorState = new EditorLiveData();
    public final BoardEffectsLiveData boardEffects = new BoardEffectsLiveData();
    public final EditorLiveData isPlaying = new EditorLiveData(Boolean.FALSE);
    public final EditorLiveData playState = new EditorLiveData(PlayState.PAUSED);
    public final EditorLiveData openScreenEvent = new EditorLiveData();
    public final EditorLiveData playbackPositionMs = new EditorLiveData(0);
    public final EditorLiveData currentPositionMs = playbackPositionMs;
    public final EditorLiveData timeLiveData = new EditorLiveData();
    public final EditorLiveData thumbnails = new EditorLiveData();
    public final EditorLiveData musicTracks = new EditorLiveData();
    public final EditorLiveData musicEffectsLiveData = new EditorLiveData();
    /** The music label (start on the source and source duration) while the music start is moved. */
    public final EditorLiveData musicLabelState = new EditorLiveData();
    /** The music timeline's thumbnails; emptied while the timeline is rebuilt. */
    public final EditorLiveData thumbsLoading = new EditorLiveData();
    public final EditorLiveData visualEffectsState = new EditorLiveData();
    public final IntLiveData videoDurationMs = new IntLiveData();
    /** The video's length as the effects and the playhead read it: what they span, and where playback ends. */
    public final EditorLiveData musicOffsetMs = videoDurationMs;
    public final EditorLiveData timeEffects = new EditorLiveData();
    public final EditorLiveData isLoading = new EditorLiveData(Boolean.FALSE);
    public final EditorLiveData isMuted = new EditorLiveData(Boolean.FALSE);
    public final EditorLiveData errorEvent = new EditorLiveData();
    public final EditorLiveData errorEvents = errorEvent;
    public final EditorLiveData exportEvent = new EditorLiveData();
    public final EditorLiveData exportDialogEvent = new EditorLiveData();
    public final EditorLiveData exportData = new EditorLiveData();
    public final EditorLiveData selectedEffect = new EditorLiveData();
    public final EditorLiveData selectedEffectUuid = new EditorLiveData();
    public final EditorLiveData currentEffectId = new EditorLiveData();
    public final EditorLiveData selectedEffects = new EditorLiveData();
    public final EditorLiveData selectedLayers = new EditorLiveData();
    public final EditorLiveData textEffects = new EditorLiveData();
    public final EditorLiveData dialogEvent = new EditorLiveData();
    public final EditorLiveData trimState = new EditorLiveData();
    public final EditorLiveData coverFrame = new EditorLiveData();
    public final EditorLiveData isProcessing = new EditorLiveData(Boolean.FALSE);
    public final EditorLiveData captions = new EditorLiveData();
    public final EditorLiveData progress = new EditorLiveData();
    public final EditorLiveData stickers = new EditorLiveData();
    public final EditorLiveData masks = new EditorLiveData();
    public final EditorLiveData blurEffects = new EditorLiveData();
    public final EditorLiveData colorEffect = new EditorLiveData();
    public final EditorLiveData undoHistory = new EditorLiveData(new Stack<>());
    public final EditorLiveData undoAvailable = new EditorLiveData(Boolean.FALSE);
    public final EditorLiveData canUndo = undoAvailable;
    public final EditorLiveData useAutoCutTrack = new EditorLiveData(Boolean.FALSE);
    public final EditorLiveData contentState = new EditorLiveData();
    public final EditorLiveData selectedMediaFlow = new EditorLiveData();
    public final EditorLiveData waveform = new EditorLiveData();
    public final EditorLiveData effectLoadingState = new EditorLiveData();
    public final EditorLiveData currentMedia = new EditorLiveData();
    public final EditorLiveData selectedInteraction = new EditorLiveData();
    public final l0_2 autoCutState = new l0_2(StateFlowKt.MutableStateFlow(null));
    public final MutableSharedFlow timelineUpdates = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow navigationEvents = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow tracksFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow clipEvent = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final Lazy<kotlinx.coroutines.CompletableDeferred<List<Object>>> primaryEffects;
    public final Lazy<kotlinx.coroutines.CompletableDeferred<List<Object>>> secondaryEffects;
    /** The effects shown in the effects panel (visual 2001, time 2002), or the session's effects (1001); see selectMode. */
    public final androidx.lifecycle.N_2 effectItems = new androidx.lifecycle.N_2();
    /** The preset text styles the text editor renders with, by style id. */
    public final styles.StyleStore styleCache = new styles.StyleStore(new textstyle.TextStyleCatalog());
    /** Renders styled text (the text editor's preset styles); null when the DI graph has none. */
    public final app.text2.TextRenderer cpp = dependency(app.text2.TextRenderer.class);
    /** Picks the recommended (auto-cut) sounds; null when the DI graph has none. */
    public final ai.clipping.RecommendedSoundHelper recommendedSoundHelper = dependency(ai.clipping.RecommendedSoundHelper.class);
    /** The fonts the text editor offers: those the text repository has, empty without one. */
    public final androidx.lifecycle.MutableLiveData<List<app.gallery.model.TextOnVideoTypeface>> fonts = new androidx.lifecycle.MutableLiveData<>(textFonts());

    // Edit state.
    public final HashSet addedEffects = new HashSet();
    public final HashSet editedEffects = new HashSet();
    public final HashSet removedEffects = new HashSet();
    public boolean effectsChanged;
    public boolean supportsCaptions;
    public final boolean supportsTimeEffects;
    public final boolean supportsVisualEffects;
    public final boolean supportsVoiceRecording;
    public boolean isTranscriptionAvailable;
    public boolean isGarneRexShown;
    public boolean isGarneRexRequested;
    public boolean garneRexOpen;
    public boolean autoCutPreviewActive;
    public String autoCutUuid;
    public EditorMusicEffect musicEffect;
    public long musicPositionMs;
    public int minSelectCount = 1;
    public AskToSaveMode askToSaveMode = AskToSaveMode.DISABLED;
    public Draft draft;
    public Bundle savedState;
    public Object editorEffects;
    public String loadingEffectPath;
    public Job previewJob;
    public Job autoCutJob;
    public Job progressJob;
    public Job recommendationJob;
    public Job effectLoadingJob;
    public Object job;
    public final BackgroundTasks backgroundTasks = new BackgroundTasks();
    private final ArrayList tracks = new ArrayList();
    private final ArrayList layers = new ArrayList();

    public EditorViewModel(Context context, Object projectLoader, Object exportSettings, Object taskScheduler, Object undoManager,
                           Object appSettings, Object fileHelper, Object connectivityMonitor, Object watermarkManager,
                           Object preferencesStore, AnalyticsTracker analyticsTracker, Object videoRenderer, Object fontRepository,
                           Object thumbnailHelper, Object idGenerator, Object draftRepository, Object dispatchers,
                           Object frameExtractor, Object filterRepository, Object videoScaleType, Object projectSaver,
                           Object transitionRepository, Object toastHelper, VibrationHelper vibrationHelper,
                           Object editorBackDialog, Object clipRepository, Object audioPlayer, boolean autoCutConfigured,
                           Object errorHandler, Object crashReporter, Object resourceProvider,
                           TimeFormat audioDurationFormatter, Object recommendedSoundsProvider,
                           Object mediaMetadataReader, Object musicLibrary, Object soundEffectsRepository,
                           Bundle garneRexExtraBundle, Object remoteConfig, Object mediaPermissionsProvider) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        this.vibrationHelper = vibrationHelper;
        this.audioDurationFormatter = audioDurationFormatter;
        this.autoCutConfigured = autoCutConfigured;
        this.garneRexParams = garneRexExtraBundle;
        this.dialogManager = editorBackDialog;
        EditorConfig editorConfig = dependency(EditorConfig.class);
        // Without a registered one, the settings with every default bit (total, trimmer screen, mask effects, gallery on the trimmer).
        this.config = editorConfig != null ? editorConfig : new EditorConfig(0L, 0L, false, 2 | 32 | 1024 | 0x4000000);
        this.effectsManager = dependency(EditorEffectsRepository.class);
        this.effectsEditor = this.effectsManager;
        PlayerFactory factory = dependency(PlayerFactory.class);
        this.playerFactory = factory != null ? factory : new PlayerFactory();
        this.editorSession = dependency(BeautyBackgroundEffectsViewModel.class);
        this.sessionStore = dependency(SessionStore.class);
        this.musicController = dependency(MusicEffectsController.class);
        TimelineState timelineState = dependency(TimelineState.class);
        this.timeline = timelineState != null ? timelineState : new TimelineState();
        this.changeTracker = dependency(ChangeTracker.class);
        EditorAnalytics editorAnalytics = dependency(EditorAnalytics.class);
        this.analytics = editorAnalytics != null ? editorAnalytics : new EditorAnalytics();
        this.restoreTimedEffect = dependency(DraftsManager.class);
        PageSizeIndex pageSizeIndex = dependency(PageSizeIndex.class);
        this.timelineCalculator = pageSizeIndex != null ? pageSizeIndex : new PageSizeIndex();
        this.aspectProvider = dependency(app.dispatch6.SessionEditor.class);
        AndroidPaintDelegate history = dependency(AndroidPaintDelegate.class);
        // Without one from the DI graph, the undo history keeps the visual effects (drawable type 1).
        this.thumbsResult = history != null ? history : new AndroidPaintDelegate(1);
        ThumbnailHandlerCache thumbnailHandlerCache = dependency(ThumbnailHandlerCache.class);
        this.thumbsFactory = new ThumbsFactory(thumbnailHandlerCache != null ? thumbnailHandlerCache : new ThumbnailHandlerCache(context));
        this.supportsTimeEffects = config.editorSupportsTimeEffects;
        this.supportsVisualEffects = config.editorSupportsVisualEffects;
        this.supportsVoiceRecording = config.supportsVoiceOver;
        EditorEffects presets = dependency(EditorEffects.class);
        if (presets != null) {
            ((List) effectsProvider.defaultEffects).addAll(presets.visual);
            effectsProvider.extraEffects.addAll(presets.time);
        }
        this.primaryEffects = LazyKt.lazy((Function0) () -> CompletableDeferredKt.CompletableDeferred(
                panelEffects((List) effectsProvider.defaultEffects, 2001)));
        this.secondaryEffects = LazyKt.lazy((Function0) () -> CompletableDeferredKt.CompletableDeferred(
                panelEffects(effectsProvider.extraEffects, 2002)));
    }

    /**
     * The panel's effects of the licensed presets: each with its name, colour and icon, typed 2001
     * (visual) or 2002 (time), as EditorLoadEffectsCoroutine's bodies 5 and 4 build them.
     */
    private List<Object> panelEffects(List presets, int typeId) {
        ArrayList<Object> effects = new ArrayList<>(presets.size());
        for (Object item : presets) {
            app.effects.EqualizerEffectProvider preset = (app.effects.EqualizerEffectProvider) item;
            effects.add(new com.fenriro.sdk.core.effects.Effect(context.getString(preset.getNameRes()), typeId, "", Uri.EMPTY,
                    com.google.android.gms.internal.mlkit_vision_face_bundled.M_2.a(context, preset.getIconRes()), preset,
                    preset.getColorRes(), null, false, null));
        }
        return effects;
    }

    @SuppressWarnings("unchecked")
    private static List<app.gallery.model.TextOnVideoTypeface> textFonts() {
        app.editor.effects.TextEffectRepository repository = dependency(app.editor.effects.TextEffectRepository.class);
        return repository != null ? (List<app.gallery.model.TextOnVideoTypeface>) repository.fontList : Collections.emptyList();
    }

    /** The DI graph's instance of the type; null when the graph has none or is not started. */
    private static <T> T dependency(Class<T> type) {
        try {
            return KoinJavaComponent.getOrNull(type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The video's length, as published when its player was prepared (0 before). */
    public final VideoInfo getVideoInfo() {
        Integer durationMs = videoDurationMs.d();
        return new VideoInfo(durationMs == null ? 0L : durationMs.longValue());
    }

    /** A thumbnail collector failed; the timeline keeps the thumbnails it has. */
    @Override
    public void a(Throwable throwable) {
        Log.w("EditorViewModel", "Thumbnails error", throwable);
    }

    /** The loaded thumbnails (a list for each clip), in the collector's order, go to the timeline as one row. */
    @Override
    public void b(Map thumbs) {
        ArrayList row = new ArrayList();
        for (Object clipThumbs : thumbs.values()) {
            row.addAll((List) clipThumbs);
        }
        thumbnails.i(row);
    }

    @Override
    public void d(com.fenriro.sdk.ve.thumbs.ThumbsPlan plan) {
        Log.d("EditorViewModel", "Thumbnails plan ready: " + plan);
    }

    /** Downloads the track trackId from source; it is applied once downloaded. */
    public final void downloadTrack(String trackId, File source) {
        trackDownloader.download(ViewModelKt.getViewModelScope(this), trackId, source.getPath());
    }

    /** Moves the playhead to positionMs (the timeline's seek bar); the player seeks there. */
    public final void seekTo(int positionMs) {
        VideoPlayer current = this.player;
        if (current != null) {
            current.seekTo(positionMs, false);
        }
        playbackPositionMs.i(positionMs);
    }

    /** The volume of the sound recorded over the video (the sound panel's second bar). */
    public final void setRecordedAudioVolume(float volume) {
        effectsManager.setAdditionalVolume(volume);
    }

    /** Whether there is an edit to undo. */
    public final boolean canUndo() {
        return Boolean.TRUE.equals(undoAvailable.getValue());
    }

    /** Whether there is an undone edit to redo: the editor keeps an undo history only, so none. */
    public final boolean canRedo() {
        return false;
    }

    /** The editor's layers in stacking order (the order the selected layers are saved in). */
    public final List getTrackOrder() {
        return layers;
    }

    /** The effect is made ready in the editor's scope: the AR effects list marks it pending and loads it. */
    public final void downloadEffect(com.fenriro.sdk.core.effects.Effect effect) {
        BeautyBackgroundEffectsViewModel effects = this.editorSession;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (launched, continuation) ->
                        effects.markEffectPending(effect.getTitle(), scope, (kotlin.coroutines.Continuation) continuation));
    }

    /** Shows the effects of group mode (1000, 1001, 2001, 2002...) in the effects panel. */
    public final void selectMode(int mode) {
        MusicEffectLoader loader = new MusicEffectLoader(this, mode, 1);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> loader.invokeSuspend((kotlin.coroutines.Continuation) continuation));
    }

    // Player.

    /** The size the video is rendered at: portrait 720x1280. */
    public final Size videoSize() {
        return new Size(720, 1280);
    }

    public final Size getAspectSize() {
        return videoSize();
    }

    /** The widest text: the width of the video. */
    public final Size surfaceWidth() {
        return videoSize();
    }

    public final List mapVideoRanges(List ranges) {
        return new ArrayList(ranges);
    }

    public final void releasePlayer(SurfaceHolder holder) {
        VideoPlayer current = this.player;
        if (current != null) {
            current.detachSurface(holder);
            playerFactory.release(current);
            this.player = null;
        }
    }

    public final void onPlaybackPrepared() {
        isLoading.i(Boolean.FALSE);
        Integer duration = (Integer) videoDurationMs.getValue();
        if (duration != null) {
            timeLiveData.i(Long.valueOf(duration));
        }
    }

    public final void startPlayback() {
        VideoPlayer current = this.player;
        if (current != null) {
            current.play(true);
        }
        playState.i(PlayState.PLAYING);
        isPlaying.i(Boolean.TRUE);
    }

    public final void pausePlayback() {
        VideoPlayer current = this.player;
        if (current != null) {
            current.pause();
        }
        playState.i(PlayState.PAUSED);
        isPlaying.i(Boolean.FALSE);
    }

    public final void resumePlayback() {
        startPlayback();
    }

    /** The editor settings, interaction kinds among them. */
    public final EditorConfig getInteractionsConfig() {
        return config;
    }

    public final void pause() {
        wasPlayingBeforeSeek = Boolean.TRUE.equals(isPlaying.getValue());
        pausePlayback();
    }

    public final void pauseTrim() {
        VideoPlayer current = this.videoPlayer;
        if (current != null) {
            current.pause();
        }
    }

    /** Playback is restored only when it was playing; notify tells the overlay. */
    public final void restorePlayback(boolean notify) {
        if (wasPlayingBeforeSeek) {
            startPlayback();
        }
        if (notify) {
            isPlaying.i(Boolean.valueOf(wasPlayingBeforeSeek));
        }
    }

    public final void restoreAfterStop(boolean restoreEffects, boolean restorePlayback) {
        if (restoreEffects) {
            refreshEffects();
        }
        if (restorePlayback) {
            restorePlayback(true);
        }
    }

    public final void stopAndClear() {
        pausePlayback();
        pauseMusic();
        playbackPositionMs.i(0);
    }

    public final void onTransitionFinished() {
        isLoading.i(Boolean.FALSE);
    }

    public final void onUserInteraction() {
        wasPlayingBeforeSeek = false;
    }

    public final void onOverlayClicked() {
        if (Boolean.TRUE.equals(isPlaying.getValue())) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    public final void onBoardClicked() {
        selectedEffect.i(null);
    }

    public final void onBackPressed() {
        pausePlayback();
        navigationEvents.tryEmit(Unit.INSTANCE);
    }

    public final void requestRecognizer(Size size) {
        Log.d("EditorViewModel", "Recognizer requested for " + size);
    }

    public final void attachScreenTracker(Object tracker) {
        this.screenTracker = tracker;
    }

    public final void launchInScope(ItemUpdateTask task) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run());
    }

    // Music.

    public final ArrayList getTracks() {
        return tracks;
    }

    public final List audioTracks() {
        return getTracks();
    }

    /** Formats the music label's times. */
    public final TimeFormat getTimeFormatter() {
        return audioDurationFormatter;
    }

    public final void pauseMusic() {
        VideoPlayer current = this.player;
        if (current != null) {
            current.sendBooleanCommand(false);
        }
    }

    /** Music starts again from musicPositionMs. */
    public final void restartMusic() {
        VideoPlayer current = this.player;
        if (current != null) {
            current.seekTo((int) musicPositionMs, false);
            current.sendBooleanCommand(true);
        }
    }

    /**
     * Rebuilds the music timeline: the levels of the music effect's sound in count blocks, empty
     * without music or when its sound cannot be read.
     */
    public final void updateMusicTimeline(int count) {
        EditorMusicEffect effect = this.musicEffect;
        RawSoundData data = effect == null ? null : waveformLoader.loadSoundData(effect.getSourceUri());
        List levels = data == null ? Collections.emptyList()
                : data.resample(count, effect.getSourceDurationMs(), effect.getSourceDurationMs(), 0L);
        thumbsLoading.i(levels);
    }

    public final void applyMusicEffect() {
        EditorMusicEffect effect = this.musicEffect;
        if (effect != null) {
            tracks.clear();
            tracks.add(effect);
            musicEffectsLiveData.i(effect);
            musicTracks.i(new ArrayList(tracks));
        }
    }

    public final void playAutoCutPreview() {
        if (musicEffect != null) {
            musicPositionMs = musicEffect.getStartOnSourceMs();
            restartMusic();
        }
    }

    public final void deleteAutoCutTrack() {
        autoCutPreviewActive = false;
        if (musicEffect != null) {
            tracks.remove(musicEffect);
            musicTracks.i(new ArrayList(tracks));
        }
    }

    public final void saveRecommendedTrack() {
        applyMusicEffect();
    }

    public final void applyAudioTrack(AudioTrack track) {
        tracks.add(track);
        musicTracks.i(new ArrayList(tracks));
        effectsChanged = true;
    }

    public final void applyDownloadedTrack(Object trackId, File file) {
        Log.d("EditorViewModel", "Track " + trackId + " downloaded to " + file);
        contentState.i(Boolean.TRUE);
    }

    public final void setGarneRexVisible(boolean visible) {
        isGarneRexShown = visible;
        garneRexOpen = visible;
    }

    public final List fetchTrackList(List ranges) {
        return new ArrayList(tracks);
    }

    public final void updateEffectTimeline(String uuid) {
        Log.d("EditorViewModel", "Auto-cut track " + uuid + " applied to the timeline");
        timelineUpdates.tryEmit(uuid);
    }

    // Effects.

    public static boolean hasOverlayEffect(EditorViewModel viewModel) {
        Object value = viewModel.selectedEffects.getValue();
        return value instanceof java.util.Collection && !((java.util.Collection) value).isEmpty();
    }

    /** Captions count as a feature of the editor only when they are supported for this video. */
    public static boolean isFeatureEnabled(EditorViewModel viewModel) {
        return viewModel.supportsCaptions;
    }

    public final boolean hasAppliedEffects() {
        return effectsChanged || !addedEffects.isEmpty() || !editedEffects.isEmpty() || !removedEffects.isEmpty();
    }

    public final boolean hasTrimChanges() {
        return !videoRanges.isEmpty() && effectsChanged;
    }

    public final boolean hasCaptionsApplied() {
        Object value = captions.getValue();
        return value instanceof java.util.Collection && !((java.util.Collection) value).isEmpty();
    }

    public final boolean isDraftSession() {
        return draft != null;
    }

    public final boolean isPrireNixSession() {
        return autoCutConfigured && musicEffect != null;
    }

    public final void refreshEffects() {
        visualEffectsState.i(visualEffectsState.getValue());
    }

    public final void reportTool(String screen, EditorTool tool) {
        Log.d("EditorViewModel", "Tool " + tool + " opened on " + screen);
    }

    public final void onEffectGroupOpened(String screen, EffectGroup group) {
        Log.d("EditorViewModel", "Effect group " + group + " opened on " + screen);
    }

    public final void applyColorEffect(Object arEffect) {
        colorEffect.i(arEffect);
        effectsChanged = true;
    }

    public final void removeColorEffect() {
        colorEffect.i(null);
        effectsChanged = true;
    }

    public final OverlayEffect2 findEffect(ParcelUuid uuid) {
        Object value = selectedEffects.getValue();
        if (value instanceof Iterable) {
            for (Object effect : (Iterable) value) {
                if (effect instanceof OverlayEffect2 && uuid.equals(((OverlayEffect2) effect).getUuid())) {
                    return (OverlayEffect2) effect;
                }
            }
        }
        return null;
    }

    public final void removeEffect(InteractionEffect effect, boolean record) {
        removedEffects.add(effect);
        if (effectsManager != null) {
            effectsManager.removeEffect(effect.getUuid().getUuid());
        }
        effectsChanged = true;
    }

    public final void removeLayer(Object layer) {
        layers.remove(layer);
    }

    public final void askConfirmation(Object action) {
        dialogEvent.i(new OneShot(action));
    }

    public final void sessionRefresh(Object effect) {
        textEffects.i(effect);
    }

    public final void onBoardEffectRemoved(BoardEffect effect) {
        removedEffects.add(effect);
    }

    public final void scaleBoardEffect(BoardEffect effect, boolean updatePlayback) {
        editedEffects.add(effect);
        if (updatePlayback) {
            refreshEffects();
        }
    }

    public final void saveBoardImage(Uri uri, String name, ParcelUuid uuid) {
        Log.d("EditorViewModel", "Board image " + name + " saved as " + uri);
        addedEffects.add(uuid);
    }

    public final VisualTimedEffectData createPlaybackEffect(Object effect, int startMs, int endMs) {
        return new VisualTimedEffectData((VisualEffectDrawable) effect, new Dimensions(startMs, startMs), startMs,
                new Dimensions(endMs, endMs), endMs, 1, Uri.EMPTY, "", true, new ParcelUuid(java.util.UUID.randomUUID()), false);
    }

    /** The bitmap is written beside the other editor images and shown as an image effect. */
    public final VisualTimedEffectData createBitmapEffect(ParcelUuid uuid, Bitmap bitmap, BitmapEffectType type, Object coordinates,
                                                   long startMs, long endMs, int index, long createdAt) {
        Uri uri = effectsManager.saveTextBitmap(uuid, bitmap);
        return createPlaybackEffect(EffectFactory.createImageEffect(uuid.getUuid(), uri, new RectParams()), (int) startMs, (int) endMs);
    }

    /**
     * The timed effect of a saved one. Its drawable is rebuilt by the provider of its drawable
     * class, which this screen does not hold, so none is restored here.
     */
    public static TimedEffect toTimedEffect(EditorViewModel viewModel, SerializableTimedEffect effect) {
        Log.d("EditorViewModel", "No provider to restore " + effect.getDrawableClassName());
        return null;
    }

    /** The list takes the selection; the selection, when there is one, is scrolled to. */
    public static void applyEffectSelection(ObjectRef first, ObjectRef second, EditorViewModel viewModel, N_2 liveData) {
        Object list = first.element instanceof List ? first.element : second.element;
        Object selection = list == first.element ? second.element : first.element;
        if (list instanceof List) {
            liveData.l(new EffectsData((List) list, selection != null));
        }
        viewModel.selectedEffect.i(selection);
    }

    public final void buildEffectList(VideoRangeList ranges) {
        this.videoRanges = ranges.data;
        visualEffectsState.i(new EffectsData(new ArrayList(addedEffects), false));
    }

    // Drafts and session.

    /** The saved state of the draft in the editor; the draft dialog's update restores and clears it. */
    public final drafts.DraftManager draftManager = new drafts.DraftManager();

    /** Loads the draft again from the editor's saved state, rolling the effect changes back when none is left. */
    public final void reloadDraft() {
        restoreOrRollback(savedState);
    }

    public final Draft restoreSession(Bundle state) {
        return this.draft;
    }

    public final Draft restoreOrRollback(Bundle state) {
        Draft restored = restoreSession(state);
        if (restored == null) {
            addedEffects.clear();
            editedEffects.clear();
            removedEffects.clear();
        }
        return restored;
    }

    public static Object saveEffects(EditorViewModel viewModel, Object first, Object second, Object continuation) {
        viewModel.effectsChanged = false;
        viewModel.addedEffects.clear();
        viewModel.editedEffects.clear();
        viewModel.removedEffects.clear();
        return Unit.INSTANCE;
    }

    public static Object applyVideoState(EditorViewModel viewModel, Object videoState, List items, Object continuation) {
        viewModel.captions.i(items);
        return Unit.INSTANCE;
    }

    public final void prepareCaptions(List ranges) {
        isProcessing.i(Boolean.TRUE);
    }

    public final void destroyCaptions() {
        processor.stopProcessing();
        captions.i(Collections.emptyList());
    }

    // Export.

    /** The ranges as they are exported: the video ranges of the timeline. */
    public final List<VideoRecordRange> prepareExportRanges(List<?> ranges) {
        ArrayList<VideoRecordRange> result = new ArrayList<>();
        for (Object range : ranges) {
            if (range instanceof VideoRecordRange) {
                result.add((VideoRecordRange) range);
            }
        }
        return result;
    }

    public final void startExport(VideoRangeList ranges, boolean saveDraft, Function0 onExportStarted) {
        pausePlayback();
        exportEvent.i(new OneShot(ranges));
        onExportStarted.invoke();
    }

    @Override
    protected void onCleared() {
        isReleased.set(true);
        backgroundTasks.job.cancel((java.util.concurrent.CancellationException) null);
        VideoPlayer current = this.player;
        if (current != null) {
            playerFactory.release(current);
            this.player = null;
        }
    }
}
