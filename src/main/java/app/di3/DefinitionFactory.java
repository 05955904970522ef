package app.di3;

import Tl.n_2;

import Ul.l;
import Ul.y_2;

import Xh.K1_2;

import ads.AdsManager;

import analytics.AnalyticsLogger;
import analytics.AnalyticsTracker;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.N_2;
import androidx.lifecycle.O_2;

import audio.AudioController;
import audio.AudioPlayer;
import audio.AudioPlayerFactory;

import callbacks.SourceUpdateCallback;

import clips.ClipRepository;

import cloud.CloudTaskViewModel;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import core.AppSettings;
import core.IdGenerator;
import core.ProjectLoader;
import core.ResourceProvider;
import core.SessionProvider;
import core.TaskExecutor;
import core.TaskScheduler;

import coroutines.CoroutineDispatchers;

import crash.CrashReporter;

import app.core2.l8_2;

import deps.LazyDependency;

import downloads.TemplateDownloader;

import draftdata.DraftRepository;

import drafts.DraftsViewModel;

import editor.EditorActionsViewModel;
import app.editor.EditorViewModel;

import editorv2.EditorV2ViewModel;

import effects.EffectsRepository;
import effects.FilterRepository;
import effects.StickerRepository;
import effects.TextStyleRepository;
import effects.TransitionRepository;

import exporting.ExportManager;
import exporting.ExportNotifier;
import exporting.ExportSettings;

import extractors.DurationExtractor;
import extractors.MetadataRetriever;

import files.FileStorage;

import flags.DebugFlag;

import fonts.FontRepository;

import helpers.ClipHelper;
import helpers.ClipboardHelper;
import helpers.DraftNameGenerator;
import app.media4.ErrorHandler;
import helpers.FileHelper;
import helpers.FrameExtractor;
import helpers.StorageHelper;
import helpers.ThumbnailHelper;
import helpers.TimelineHelper;
import helpers.ToastHelper;
import app.core3.VibrationHelper;

import history.UndoManager;

import app.format.DurationFormatter;
import media.GalleryMediaPicker;
import media.ImageDataValidator;
import media.MediaImporter;
import media.MediaMetadataReader;
import mediapicker.MediaPicker;
import media.MediaStoreAccess;
import media.SystemMediaPicker;

import mediapicker.MediaPickerViewModel;
import mediapicker.SelectionStore;

import music.MusicLibrary;

import network.ConnectivityMonitor;
import network.HttpClientProvider;
import network.NetworkSettings;

import permissions.MediaPermissionsProvider;

import photos.PhotoEditorViewModel;

import picker.MediaPickerType;

import preferences.PreferencesStore;

import progress.TaskProgressViewModel;

import projects.ProjectManager;
import projects.ProjectStore;

import providers.DataProvider;
import providers.DialogFactory;

import remoteconfig.FeatureFlags;
import remoteconfig.RemoteConfig;

import rendering.VideoRenderer;
import rendering.VideoScaleType;

import saving.ProjectExporter;
import saving.ProjectSaver;

import app.dispatch6.EditorSession;
import session.EditorTimeline;
import app.captions.ObserverAdapter;

import sounds.SoundEffectsRepository;

import status.IdleStatus;
import status.StatusRepository;

import statusui.StatusViewModel;

import android.os.storage.StorageManager;

import subscription.SubscriptionChecker;

import templatedata.TemplatesRepository;

import templates.TemplateDetailsViewModel;
import template.editor.TemplateEditorViewModel;
import template.editor.TemplatesViewModel;

import watermark.WatermarkManager;

/**
 * Builds one kind of object per index. Each instance is fixed to one index at construction, and l
 * switches on it to decide what to create and which named values to request. Indices 0 to 28 each
 * have their own case; any other int, negatives included, falls to the default branch.
 */
public final class DefinitionFactory implements n_2 {

    /**
     * Chosen once in the constructor and never changed, so one instance always builds the same
     * kind of object.
     */
    public final int index;

    public DefinitionFactory(int index) {
        this.index = index;
    }

    /**
     * Both arguments are cast without checks. Anything other than a No.a_2 and a Ko.a_2 fails with
     * ClassCastException before any object is built. The first argument is named single, factory
     * or viewModel to match the label string passed with it; the type is the same in every case.
     */
    @Override // Tl.n_2
    public final Object l(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                No.a_2 factory = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(factory, "$this$factory");
                l.f(it, "it");
                return new DraftNameGenerator();
            }
            case 1: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // The Ln.y_2 value is requested under the name "internetAvailabilityInterceptor".
                // The ConnectivityMonitor is requested by type only and comes from the same kind
                // of request that case 4 answers.
                return new HttpClientProvider(
                        (Ln.y_2) single.a(new Lo.a_2("internetAvailabilityInterceptor"), null, y_2.a.b(Ln.y_2.class)),
                        (ConnectivityMonitor) single.a(null, null, y_2.a.b(ConnectivityMonitor.class))
                );
            }
            case 2: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new IdGenerator();
            }
            case 3: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new AppSettings(0L, 0L, false, -1);
            }
            case 4: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // NetworkSettings here is requested by type, matching what case 5 builds. Case 18
                // requests the same type.
                return new ConnectivityMonitor((NetworkSettings) single.a(null, null, y_2.a.b(NetworkSettings.class)));
            }
            case 5: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new NetworkSettings(null, 7);
            }
            case 6: {
                No.a_2 factory = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(factory, "$this$factory");
                l.f(it, "it");
                // The enum is compared with ==, so only GALLERY takes the first branch. Any other
                // value, or a null result, falls through to a new SystemMediaPicker.
                if (factory.a(new Lo.a_2("mediaPickerType"), null, y_2.a.b(MediaPickerType.class)) == MediaPickerType.GALLERY) {
                    // The GalleryMediaPicker result is cast to MediaPicker, so the gallery type
                    // must stay assignable to MediaPicker or this cast fails at run time.
                    return (MediaPicker) factory.a(null, null, y_2.a.b(GalleryMediaPicker.class));
                }
                return new SystemMediaPicker();
            }
            case 7: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new ProjectSaver((StorageManager) single.a(null, null, y_2.a.b(StorageManager.class)), (ExportSettings) single.a(null, null, y_2.a.b(ExportSettings.class)));
            }
            case 8: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Uses the same StorageManager and ExportSettings types as ProjectSaver in case 7,
                // plus FileStorage.
                return new ProjectExporter((StorageManager) single.a(null, null, y_2.a.b(StorageManager.class)), (FileStorage) single.a(null, null, y_2.a.b(FileStorage.class)), (ExportSettings) single.a(null, null, y_2.a.b(ExportSettings.class)));
            }
            case 9: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new ToastHelper(l8_2.b(single));
            }
            case 10: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new VibrationHelper();
            }
            case 11: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new SelectionStore();
            }
            case 12: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new ProjectStore(7);
            }
            case 13: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                Context context = l8_2.b(viewModel);
                ProjectManager projectManager = (ProjectManager) viewModel.a(null, null, y_2.a.b(ProjectManager.class));
                ExportSettings exportSettings = (ExportSettings) viewModel.a(null, null, y_2.a.b(ExportSettings.class));
                DraftRepository draftRepository = (DraftRepository) viewModel.a(null, null, y_2.a.b(DraftRepository.class));
                AppSettings appSettings = (AppSettings) viewModel.a(null, null, y_2.a.b(AppSettings.class));
                PreferencesStore preferencesStore = (PreferencesStore) viewModel.a(null, null, y_2.a.b(PreferencesStore.class));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.a(null, null, y_2.a.b(AnalyticsTracker.class));
                // This is the only request in this case that passes a non-null second argument.
                // The same DataProvider type is also requested under other names elsewhere, so the
                // name decides which one arrives here.
                DataProvider mediaDataProvider = (DataProvider) viewModel.a(
                        new Lo.a_2("mediaDataProvider"),
                        new hh.a_2(10),
                        y_2.a.b(DataProvider.class)
                );
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) viewModel.a(null, null, y_2.a.b(CoroutineDispatchers.class));
                FileStorage fileStorage = (FileStorage) viewModel.a(null, null, y_2.a.b(FileStorage.class));
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) viewModel.a(null, null, y_2.a.b(AnalyticsLogger.class));
                EffectsRepository effectsRepository = (EffectsRepository) viewModel.a(null, null, y_2.a.b(EffectsRepository.class));
                DurationFormatter timelineDurationFormatter = (DurationFormatter) viewModel.a(
                        new Lo.a_2("timelineDurationFormatter"),
                        null,
                        y_2.a.b(DurationFormatter.class)
                );
                ProjectExporter projectExporter = (ProjectExporter) viewModel.a(null, null, y_2.a.b(ProjectExporter.class));
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.a(null, null, y_2.a.b(VideoRenderer.class));
                ResourceProvider resourceProvider = (ResourceProvider) viewModel.a(null, null, y_2.a.b(ResourceProvider.class));
                // audioDurationExtractor and videoDurationExtractor share a type and differ only
                // by name. Swapping them, here or in the constructor call, still compiles but
                // hands each consumer the wrong extractor.
                DurationExtractor audioDurationExtractor = (DurationExtractor) viewModel.a(
                        new Lo.a_2("audioDurationExtractor"),
                        null,
                        y_2.a.b(DurationExtractor.class)
                );
                DurationExtractor videoDurationExtractor = (DurationExtractor) viewModel.a(
                        new Lo.a_2("videoDurationExtractor"),
                        null,
                        y_2.a.b(DurationExtractor.class)
                );
                // The Boolean is unboxed into a primitive, so a null result throws
                // NullPointerException here.
                boolean singleVideoMode = (Boolean) viewModel.a(
                        new Lo.a_2("videoEditorSingleVideoMode"),
                        null,
                        y_2.a.b(Boolean.class)
                );
                VibrationHelper vibrationHelper = (VibrationHelper) viewModel.a(null, null, y_2.a.b(VibrationHelper.class));
                ToastHelper toastHelper = (ToastHelper) viewModel.a(null, null, y_2.a.b(ToastHelper.class));
                SelectionStore selectionStore = (SelectionStore) viewModel.a(null, null, y_2.a.b(SelectionStore.class));
                FileHelper fileHelper = (FileHelper) viewModel.a(null, null, y_2.a.b(FileHelper.class));
                ThumbnailHelper thumbnailHelper = (ThumbnailHelper) viewModel.a(null, null, y_2.a.b(ThumbnailHelper.class));
                ErrorHandler errorHandler = (ErrorHandler) viewModel.a(null, null, y_2.a.b(ErrorHandler.class));
                MediaPermissionsProvider mediaPermissionsProvider = (MediaPermissionsProvider) viewModel.a(
                        new Lo.a_2("mediaPermissionsProvider"),
                        null,
                        y_2.a.b(MediaPermissionsProvider.class)
                );
                // Uses the same "mediaPickerType" name as case 6, so the picker built there and
                // this view model see the same setting.
                MediaPickerType mediaPickerType = (MediaPickerType) viewModel.a(
                        new Lo.a_2("mediaPickerType"),
                        null,
                        y_2.a.b(MediaPickerType.class)
                );
                // The constructor argument order differs from the order of the requests above.
                // Only the constructor order has to match. Several parameters share a type, such
                // as the two DurationExtractors, so a mismatch there would not be caught by the
                // compiler.
                return new MediaPickerViewModel(
                        context,
                        appSettings,
                        dispatchers,
                        timelineDurationFormatter,
                        projectManager,
                        exportSettings,
                        draftRepository,
                        preferencesStore,
                        analyticsTracker,
                        mediaDataProvider,
                        resourceProvider,
                        fileStorage,
                        analyticsLogger,
                        effectsRepository,
                        projectExporter,
                        videoRenderer,
                        audioDurationExtractor,
                        videoDurationExtractor,
                        singleVideoMode,
                        vibrationHelper,
                        toastHelper,
                        selectionStore,
                        fileHelper,
                        thumbnailHelper,
                        errorHandler,
                        mediaPermissionsProvider,
                        mediaPickerType
                );
            }
            case 14: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                Context context = l8_2.b(viewModel);
                ProjectLoader projectLoader = (ProjectLoader) viewModel.a(null, null, y_2.a.b(ProjectLoader.class));
                ExportSettings exportSettings = (ExportSettings) viewModel.a(null, null, y_2.a.b(ExportSettings.class));
                TaskScheduler taskScheduler = (TaskScheduler) viewModel.a(null, null, y_2.a.b(TaskScheduler.class));
                AppSettings appSettings = (AppSettings) viewModel.a(null, null, y_2.a.b(AppSettings.class));
                FileHelper fileHelper = (FileHelper) viewModel.a(null, null, y_2.a.b(FileHelper.class));
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) viewModel.a(null, null, y_2.a.b(ConnectivityMonitor.class));
                UndoManager undoManager = (UndoManager) viewModel.a(null, null, y_2.a.b(UndoManager.class));
                WatermarkManager watermarkManager = (WatermarkManager) viewModel.a(null, null, y_2.a.b(WatermarkManager.class));
                PreferencesStore preferencesStore = (PreferencesStore) viewModel.a(null, null, y_2.a.b(PreferencesStore.class));
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.a(null, null, y_2.a.b(VideoRenderer.class));
                FontRepository fontRepository = (FontRepository) viewModel.a(null, null, y_2.a.b(FontRepository.class));
                ThumbnailHelper thumbnailHelper = (ThumbnailHelper) viewModel.a(null, null, y_2.a.b(ThumbnailHelper.class));
                IdGenerator idGenerator = (IdGenerator) viewModel.a(null, null, y_2.a.b(IdGenerator.class));
                DraftRepository draftRepository = (DraftRepository) viewModel.a(null, null, y_2.a.b(DraftRepository.class));
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) viewModel.a(null, null, y_2.a.b(CoroutineDispatchers.class));
                FrameExtractor frameExtractor = (FrameExtractor) viewModel.a(null, null, y_2.a.b(FrameExtractor.class));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.a(null, null, y_2.a.b(AnalyticsTracker.class));
                FilterRepository filterRepository = (FilterRepository) viewModel.a(null, null, y_2.a.b(FilterRepository.class));
                // VideoScaleType is requested under the name "editorVideoScaleType", so it depends
                // on a value registered under that exact name.
                VideoScaleType videoScaleType = (VideoScaleType) viewModel.a(
                        new Lo.a_2("editorVideoScaleType"),
                        null,
                        y_2.a.b(VideoScaleType.class)
                );
                ProjectSaver projectSaver = (ProjectSaver) viewModel.a(null, null, y_2.a.b(ProjectSaver.class));
                TransitionRepository transitionRepository = (TransitionRepository) viewModel.a(null, null, y_2.a.b(TransitionRepository.class));
                ToastHelper toastHelper = (ToastHelper) viewModel.a(null, null, y_2.a.b(ToastHelper.class));
                VibrationHelper vibrationHelper = (VibrationHelper) viewModel.a(null, null, y_2.a.b(VibrationHelper.class));
                DialogFactory editorBackDialog = (DialogFactory) viewModel.a(
                        new Lo.a_2("editorBackDialog"),
                        null,
                        y_2.a.b(DialogFactory.class)
                );
                ClipRepository clipRepository = (ClipRepository) viewModel.a(null, null, y_2.a.b(ClipRepository.class));
                AudioPlayer audioPlayer = (AudioPlayer) viewModel.a(null, null, y_2.a.b(AudioPlayer.class));
                // Unboxed like singleVideoMode in case 13, so a null result throws
                // NullPointerException.
                boolean autoCutConfigured = (Boolean) viewModel.a(
                        new Lo.a_2("autoCutConfigured"),
                        null,
                        y_2.a.b(Boolean.class)
                );
                ErrorHandler errorHandler = (ErrorHandler) viewModel.a(null, null, y_2.a.b(ErrorHandler.class));
                CrashReporter crashReporter = (CrashReporter) viewModel.a(null, null, y_2.a.b(CrashReporter.class));
                ResourceProvider resourceProvider = (ResourceProvider) viewModel.a(null, null, y_2.a.b(ResourceProvider.class));
                // Each screen asks for DurationFormatter under its own name: audio, timeline,
                // draft, templates, editorV2 or seconds. Renaming one of these strings separates
                // this screen from the value it expects.
                DurationFormatter audioDurationFormatter = (DurationFormatter) viewModel.a(
                        new Lo.a_2("audioDurationFormatter"),
                        null,
                        y_2.a.b(DurationFormatter.class)
                );
                // Requested under "recommendedSoundsMusicTrackProvider", not "mediaDataProvider".
                // Case 13 gets a different DataProvider through the same type.
                DataProvider recommendedSoundsProvider = (DataProvider) viewModel.a(
                        new Lo.a_2("recommendedSoundsMusicTrackProvider"),
                        null,
                        y_2.a.b(DataProvider.class)
                );
                MediaMetadataReader mediaMetadataReader = (MediaMetadataReader) viewModel.a(null, null, y_2.a.b(MediaMetadataReader.class));
                MusicLibrary musicLibrary = (MusicLibrary) viewModel.a(null, null, y_2.a.b(MusicLibrary.class));
                SoundEffectsRepository soundEffectsRepository = (SoundEffectsRepository) viewModel.a(null, null, y_2.a.b(SoundEffectsRepository.class));
                Bundle garneRexExtraBundle = (Bundle) viewModel.a(
                        new Lo.a_2("garneRexExtraBundle"),
                        null,
                        y_2.a.b(Bundle.class)
                );
                RemoteConfig remoteConfig = (RemoteConfig) viewModel.a(null, null, y_2.a.b(RemoteConfig.class));
                MediaPermissionsProvider mediaPermissionsProvider = (MediaPermissionsProvider) viewModel.a(
                        new Lo.a_2("mediaPermissionsProvider"),
                        null,
                        y_2.a.b(MediaPermissionsProvider.class)
                );
                // The argument order must follow the EditorViewModel constructor, not the request
                // order above. For example, undoManager is requested after connectivityMonitor but
                // passed before it.
                return new EditorViewModel(
                        context,
                        projectLoader,
                        exportSettings,
                        taskScheduler,
                        undoManager,
                        appSettings,
                        fileHelper,
                        connectivityMonitor,
                        watermarkManager,
                        preferencesStore,
                        analyticsTracker,
                        videoRenderer,
                        fontRepository,
                        thumbnailHelper,
                        idGenerator,
                        draftRepository,
                        dispatchers,
                        frameExtractor,
                        filterRepository,
                        videoScaleType,
                        projectSaver,
                        transitionRepository,
                        toastHelper,
                        vibrationHelper,
                        editorBackDialog,
                        clipRepository,
                        audioPlayer,
                        autoCutConfigured,
                        errorHandler,
                        crashReporter,
                        resourceProvider,
                        audioDurationFormatter,
                        recommendedSoundsProvider,
                        mediaMetadataReader,
                        musicLibrary,
                        soundEffectsRepository,
                        garneRexExtraBundle,
                        remoteConfig,
                        mediaPermissionsProvider
                );
            }
            case 15: {
                No.a_2 factory = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(factory, "$this$factory");
                l.f(it, "it");
                // Registered with the factory label, unlike most helpers here, which use single.
                // Each call builds a new ResourceProvider from the current context.
                return new ResourceProvider(l8_2.b(factory));
            }
            case 16: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                Context context = l8_2.b(viewModel);
                ExportSettings exportSettings = (ExportSettings) viewModel.a(null, null, y_2.a.b(ExportSettings.class));
                IdGenerator idGenerator = (IdGenerator) viewModel.a(null, null, y_2.a.b(IdGenerator.class));
                // ImageDataValidator is only requested under the name "imageDataValidator", so a
                // value registered without that name would not match.
                ImageDataValidator imageDataValidator = (ImageDataValidator) viewModel.a(
                        new Lo.a_2("imageDataValidator"),
                        null,
                        y_2.a.b(ImageDataValidator.class)
                );
                StickerRepository stickerRepository = (StickerRepository) viewModel.a(null, null, y_2.a.b(StickerRepository.class));
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.a(null, null, y_2.a.b(VideoRenderer.class));
                ToastHelper toastHelper = (ToastHelper) viewModel.a(null, null, y_2.a.b(ToastHelper.class));
                AppSettings appSettings = (AppSettings) viewModel.a(null, null, y_2.a.b(AppSettings.class));
                MediaPermissionsProvider mediaPermissionsProvider = (MediaPermissionsProvider) viewModel.a(
                        new Lo.a_2("mediaPermissionsProvider"),
                        null,
                        y_2.a.b(MediaPermissionsProvider.class)
                );
                // appSettings is passed second although it is requested last. The argument order
                // follows the constructor, not the requests.
                return new PhotoEditorViewModel(
                        context,
                        appSettings,
                        exportSettings,
                        idGenerator,
                        imageDataValidator,
                        videoRenderer,
                        stickerRepository,
                        toastHelper,
                        mediaPermissionsProvider
                );
            }
            case 17: {
                No.a_2 factory = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(factory, "$this$factory");
                l.f(it, "it");
                // Registered with the factory label, so each call builds a new AudioPlayerFactory
                // around the AppSettings obtained at that moment.
                return new AudioPlayerFactory((AppSettings) factory.a(null, null, y_2.a.b(AppSettings.class)));
            }
            case 18: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // The delay is requested as Long and read through Number.longValue(). A null
                // result throws NullPointerException, and a non-Number result throws
                // ClassCastException.
                return new CloudTaskViewModel(
                        (TaskScheduler) viewModel.a(null, null, y_2.a.b(TaskScheduler.class)),
                        ((Number) viewModel.a(
                                new Lo.a_2("taskDelayMs"),
                                null,
                                y_2.a.b(Long.class)
                        )).longValue(),
                        (NetworkSettings) viewModel.a(null, null, y_2.a.b(NetworkSettings.class))
                );
            }
            case 19: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Uses the same "taskDelayMs" name as case 18, so both progress and cloud task
                // view models run with one configured delay.
                return new TaskProgressViewModel(
                        (TaskExecutor) viewModel.a(null, null, y_2.a.b(TaskExecutor.class)),
                        ((Number) viewModel.a(
                                new Lo.a_2("taskDelayMs"),
                                null,
                                y_2.a.b(Long.class)
                        )).longValue()
                );
            }
            case 20: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // The dialog comes from "draftOptionsDialog" and the formatter from
                // "draftDurationFormatter". Both types are also requested under other names in
                // other cases.
                return new DraftsViewModel(
                        (DialogFactory) viewModel.a(
                                new Lo.a_2("draftOptionsDialog"),
                                null,
                                y_2.a.b(DialogFactory.class)
                        ),
                        (DraftRepository) viewModel.a(null, null, y_2.a.b(DraftRepository.class)),
                        (DraftNameGenerator) viewModel.a(null, null, y_2.a.b(DraftNameGenerator.class)),
                        (DurationFormatter) viewModel.a(
                                new Lo.a_2("draftDurationFormatter"),
                                null,
                                y_2.a.b(DurationFormatter.class)
                        ),
                        (CoroutineDispatchers) viewModel.a(null, null, y_2.a.b(CoroutineDispatchers.class))
                );
            }
            case 21: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                StatusRepository statusRepository = (StatusRepository) viewModel.a(null, null, y_2.a.b(StatusRepository.class));
                // The StatusViewModel is created before the sources are wired, and nothing below
                // passes the mediator or sources into it.
                StatusViewModel statusViewModel = new StatusViewModel();
                // The mediator merges the repository source and a local source; only the view model is returned.
                IdleStatus idleStatus = IdleStatus.INSTANCE;
                O_2 localSource = new O_2(idleStatus);
                N_2 mediator = new N_2();
                O_2 repositorySource = statusRepository.liveData;
                SourceUpdateCallback repositoryCallback = new SourceUpdateCallback(mediator, 10);
                mediator.m(repositorySource, new ObserverAdapter(18, repositoryCallback));
                SourceUpdateCallback localCallback = new SourceUpdateCallback(mediator, 11);
                mediator.m(localSource, new ObserverAdapter(18, localCallback));
                return statusViewModel;
            }
            case 22: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Fetch order differs from constructor order here too. analyticsTracker and
                // preferencesStore are requested second and third but passed seventh and eighth.
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.a(null, null, y_2.a.b(VideoRenderer.class));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.a(null, null, y_2.a.b(AnalyticsTracker.class));
                PreferencesStore preferencesStore = (PreferencesStore) viewModel.a(null, null, y_2.a.b(PreferencesStore.class));
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) viewModel.a(null, null, y_2.a.b(CoroutineDispatchers.class));
                EditorSession editorSession = (EditorSession) viewModel.a(null, null, y_2.a.b(EditorSession.class));
                AudioController audioController = (AudioController) viewModel.a(null, null, y_2.a.b(AudioController.class));
                DurationFormatter durationFormatter = (DurationFormatter) viewModel.a(
                        new Lo.a_2("editorV2DurationFormatter"),
                        null,
                        y_2.a.b(DurationFormatter.class)
                );
                ErrorHandler errorHandler = (ErrorHandler) viewModel.a(null, null, y_2.a.b(ErrorHandler.class));
                DialogFactory editorBackDialog = (DialogFactory) viewModel.a(
                        new Lo.a_2("editorBackDialog"),
                        null,
                        y_2.a.b(DialogFactory.class)
                );
                ClipboardHelper clipboardHelper = (ClipboardHelper) viewModel.a(null, null, y_2.a.b(ClipboardHelper.class));
                // Takes the "editorV2DurationFormatter" and "editorBackDialog" names that cases 26
                // and 14 also use, so these screens share those settings.
                return new EditorV2ViewModel(
                        videoRenderer,
                        dispatchers,
                        editorSession,
                        audioController,
                        durationFormatter,
                        errorHandler,
                        analyticsTracker,
                        preferencesStore,
                        editorBackDialog,
                        clipboardHelper
                );
            }
            case 23: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                TemplatesRepository templatesRepository = (TemplatesRepository) viewModel.a(null, null, y_2.a.b(TemplatesRepository.class));
                DurationFormatter durationFormatter = (DurationFormatter) viewModel.a(
                        new Lo.a_2("templatesDurationFormatter"),
                        null,
                        y_2.a.b(DurationFormatter.class)
                );
                SubscriptionChecker subscriptionChecker = (SubscriptionChecker) viewModel.a(null, null, y_2.a.b(SubscriptionChecker.class));
                AdsManager adsManager = (AdsManager) viewModel.a(null, null, y_2.a.b(AdsManager.class));
                // durationFormatter is requested before subscriptionChecker but passed after it.
                // The constructor order is what counts.
                return new TemplatesViewModel(
                        templatesRepository,
                        subscriptionChecker,
                        durationFormatter,
                        adsManager
                );
            }
            case 24: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Shares "templatesDurationFormatter" with case 23, so list and detail screens
                // format durations the same way.
                return new TemplateDetailsViewModel(
                        (DurationFormatter) viewModel.a(
                                new Lo.a_2("templatesDurationFormatter"),
                                null,
                                y_2.a.b(DurationFormatter.class)
                        ),
                        (TemplateDownloader) viewModel.a(null, null, y_2.a.b(TemplateDownloader.class)),
                        (SubscriptionChecker) viewModel.a(null, null, y_2.a.b(SubscriptionChecker.class))
                );
            }
            case 25: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new DebugFlag(false);
            }
            case 26: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // This case shares most of its requests with case 22, but adds timeline, clip and
                // effects dependencies and a second, seconds-based formatter.
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.a(null, null, y_2.a.b(VideoRenderer.class));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.a(null, null, y_2.a.b(AnalyticsTracker.class));
                PreferencesStore preferencesStore = (PreferencesStore) viewModel.a(null, null, y_2.a.b(PreferencesStore.class));
                DurationFormatter durationFormatter = (DurationFormatter) viewModel.a(
                        new Lo.a_2("editorV2DurationFormatter"),
                        null,
                        y_2.a.b(DurationFormatter.class)
                );
                AppSettings appSettings = (AppSettings) viewModel.a(null, null, y_2.a.b(AppSettings.class));
                EditorTimeline editorTimeline = (EditorTimeline) viewModel.a(null, null, y_2.a.b(EditorTimeline.class));
                TimelineHelper timelineHelper = (TimelineHelper) viewModel.a(null, null, y_2.a.b(TimelineHelper.class));
                EditorSession editorSession = (EditorSession) viewModel.a(null, null, y_2.a.b(EditorSession.class));
                ClipHelper clipHelper = (ClipHelper) viewModel.a(null, null, y_2.a.b(ClipHelper.class));
                EffectsRepository effectsRepository = (EffectsRepository) viewModel.a(null, null, y_2.a.b(EffectsRepository.class));
                // This is a second DurationFormatter, distinguished from durationFormatter only by
                // name. In the constructor call the two sit next to each other, and swapping them
                // would still compile.
                DurationFormatter secondsDurationFormatter = (DurationFormatter) viewModel.a(
                        new Lo.a_2("secondsDurationFormatter"),
                        null,
                        y_2.a.b(DurationFormatter.class)
                );
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) viewModel.a(null, null, y_2.a.b(CoroutineDispatchers.class));
                // Resources come from the same context object the other cases pass whole, not from
                // a separately requested value.
                Resources resources = l8_2.b(viewModel).getResources();
                ClipboardHelper clipboardHelper = (ClipboardHelper) viewModel.a(null, null, y_2.a.b(ClipboardHelper.class));
                return new TemplateEditorViewModel(
                        videoRenderer,
                        analyticsTracker,
                        preferencesStore,
                        durationFormatter,
                        secondsDurationFormatter,
                        appSettings,
                        editorTimeline,
                        timelineHelper,
                        editorSession,
                        clipHelper,
                        effectsRepository,
                        dispatchers,
                        resources,
                        clipboardHelper
                );
            }
            case 27: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Java evaluates these seventeen arguments left to right, so the requests run in
                // this order before ExportManager is constructed. The order must match the
                // ExportManager constructor. The SessionProvider request is one of the few that
                // passes a non-null second argument.
                return new ExportManager(
                        (MediaImporter) single.a(null, null, y_2.a.b(MediaImporter.class)),
                        (MetadataRetriever) single.a(null, null, y_2.a.b(MetadataRetriever.class)),
                        (RemoteConfig) single.a(null, null, y_2.a.b(RemoteConfig.class)),
                        (SessionProvider) single.a(null, new K1_2(single, 25), y_2.a.b(SessionProvider.class)),
                        (PreferencesStore) single.a(null, null, y_2.a.b(PreferencesStore.class)),
                        (AnalyticsTracker) single.a(null, null, y_2.a.b(AnalyticsTracker.class)),
                        G4_2.f(El.j_2.SYNCHRONIZED, new LazyDependency(single, 3)),
                        (MediaStoreAccess) single.a(null, null, y_2.a.b(MediaStoreAccess.class)),
                        l8_2.b(single),
                        (CrashReporter) single.a(null, null, y_2.a.b(CrashReporter.class)),
                        (FeatureFlags) single.a(null, null, y_2.a.b(FeatureFlags.class)),
                        (StorageHelper) single.a(null, null, y_2.a.b(StorageHelper.class)),
                        (DraftRepository) single.a(null, null, y_2.a.b(DraftRepository.class)),
                        (TransitionRepository) single.a(null, null, y_2.a.b(TransitionRepository.class)),
                        (ExportNotifier) single.a(null, null, y_2.a.b(ExportNotifier.class)),
                        (ErrorHandler) single.a(null, null, y_2.a.b(ErrorHandler.class)),
                        (AppSettings) single.a(null, null, y_2.a.b(AppSettings.class))
                );
            }
            case 28: {
                No.a_2 single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // This returns the state field of the AppSettings value, not a new object.
                // Whatever receives it holds the same reference that AppSettings holds, and it is
                // null if that field is null.
                return ((AppSettings) single.a(null, null, y_2.a.b(AppSettings.class))).state;
            }
            // This branch handles every index not matched above, so an out-of-range index builds
            // an EditorActionsViewModel instead of failing.
            default: {
                No.a_2 viewModel = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                // Like every case, this one applies the label check before building anything.
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                return new EditorActionsViewModel(
                        (CoroutineDispatchers) viewModel.a(null, null, y_2.a.b(CoroutineDispatchers.class)),
                        (TextStyleRepository) viewModel.a(null, null, y_2.a.b(TextStyleRepository.class))
                );
            }
        }
    }
}
