/*
 * Builds the app's services, helpers and view models for Koin definitions, choosing which object
 * by the int index fixed when the factory is made. Method l receives the resolving Scope and a
 * ParametersHolder and switches on index. Each branch then either constructs an object from
 * literal values, or pulls each constructor argument from that same Scope with get before calling
 * the constructor. Lookups go by class and, for some, a StringQualifier name. Lookups in one
 * branch can be answered by objects another branch builds, such as ConnectivityMonitor from case 4
 * or ToastHelper from case 9. No state is shared between calls except the index field.
 */
package app.di3;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

import Tl.n_2;

import Ul.l;
import Ul.y_2;

import Xh.K1_2;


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
import resources.ResourceProvider;
import core.SessionProvider;
import core.TaskExecutor;
import core.TaskScheduler;

import coroutines.CoroutineDispatchers;

import crash.CrashReporter;

import app.core2.KoinAndroidLookups;

import app.video.LazyDependency;

import downloads.TemplateDownloader;

import drafts.DraftRepository;

import drafts.DraftsViewModel;

import editor.EditorActionsViewModel;
import app.editor.EditorViewModel;

import editorv2.EditorV2ViewModel;

import app.dispatch8.EffectsRepository;
import effects.FilterRepository;
import com.fenriro.sdk.veui.data.stickers.StickerRepository;
import effects.TextStyleRepository;
import effects.TransitionRepository;

import exporting.ExportManager;
import exporting.ExportNotifier;
import export.ExportSettings;

import extractors.DurationExtractor;
import extractors.MetadataRetriever;

import files.FileStorage;

import flags.DebugFlag;

import fonts.FontRepository;

import helpers.ClipboardHelper;
import helpers.DraftNameGenerator;
import app.media4.ErrorHandler;
import files.FileHelper;
import helpers.FrameExtractor;
import helpers.StorageHelper;
import helpers.ThumbnailHelper;
import helpers.ToastHelper;
import app.core3.VibrationHelper;

import history.UndoManager;

import app.format.DurationFormatter;
import app.media2.TimeFormat;
import services.TemplateTrackDownloader;
import app.dialog.PopupFactory;
import app.editor.effects.DateFormatHolder;
import app.mediapicker.DraftsManager;
import app.player.PlayerFactory;
import app.camera.config2.ConfigSnapshot;
import editor.model.OutputSizeCalculator;
import app.editor4.EditorConfig;
import app.captions.ThumbHelper;
import app.editor.effects.TemplateEffectsManager;
import app.captions.ExportViewModel;
import app.editor.effects.VideoSelectionState;
import dialog.AlertDialogKt;
import app.editor.effects.EffectExpansionMode;
import app.media2.MediaStoreGalleryLoader;
import media.ImageDataValidator;
import media.MediaImporter;
import media.MediaMetadataReader;
import mediapicker.MediaPicker;
import media.MediaStoreAccess;
import mediapicker.PickerRequestHandler;

import mediapicker.MediaPickerViewModel;
import mediapicker.SelectionStore;

import music.MusicLibrary;

import network.ConnectivityMonitor;
import network.HttpClientProvider;
import network.NetworkSettings;

import permissions.MediaPermissionsProvider;

import photos.PhotoEditorViewModel;

import mediapicker.MediaSource;

import preferences.PreferencesStore;

import progress.TaskProgressViewModel;

import editing.ProjectManager;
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
import app.captions.ObserverAdapter;

import sounds.SoundEffectsRepository;

import status.IdleStatus;
import status.StatusRepository;

import statusui.StatusViewModel;

import android.os.storage.StorageManager;

import subscription.SubscriptionChecker;

import data.TemplatesRepository;

import templates.TemplateDetailsViewModel;
import template.editor.TemplateEditorViewModel;
import template.editor.TemplatesViewModel;

import watermark.WatermarkManager;

/**
 * One class serves thirty outcomes, cases 0 through 28 plus the default branch. Koin code that
 * registers definitions holds one instance per index, and each instance builds only the object its
 * index selects.
 */
public final class DefinitionFactory implements n_2 {

    /**
     * Set once in the constructor and never changed, so a given instance builds the same kind of
     * object on every call. Values 0 to 28 each select their own case. Every other value, negative
     * ones included, reaches the default branch.
     */
    public final int index;

    /**
     * Accepts any int without a range check. For example, DefinitionFactory(4) builds a
     * ConnectivityMonitor on each call to l, while DefinitionFactory(29) or DefinitionFactory(-1)
     * builds an EditorActionsViewModel through the default branch.
     */
    public DefinitionFactory(int index) {
        this.index = index;
    }

    /**
     * Both arguments are cast without checks. Anything other than a Scope and a ParametersHolder fails with
     * ClassCastException before any object is built. The first argument is named single, factory
     * or viewModel to match the label string passed with it; the type is the same in every case.
     */
    @Override // Tl.n_2
    public final Object l(Object obj, Object obj2) {
        // Each case runs its lookups in written order and returns one object. A get that no
        // definition can answer throws out of l, so the later lookups in that case are not run and
        // nothing is constructed.
        switch (this.index) {
            // Needs nothing from the scope, so no lookup failure can occur in this branch; every
            // call returns a new generator.
            case 0: {
                Scope factory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(factory, "$this$factory");
                l.f(it, "it");
                return new DraftNameGenerator();
            }
            // The interceptor is resolved with the okhttp3.Interceptor class but cast to
            // Ln.HttpInterceptor. The object registered under internetAvailabilityInterceptor must
            // therefore also be an Ln.HttpInterceptor, or the cast throws ClassCastException
            // before the provider is built.
            case 1: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // The Ln.HttpInterceptor value is requested under the name "internetAvailabilityInterceptor".
                // The ConnectivityMonitor is requested by type only and comes from the same kind
                // of request that case 4 answers.
                return new HttpClientProvider(
                        (Ln.HttpInterceptor) single.get(y_2.a.b(okhttp3.Interceptor.class), new StringQualifier("internetAvailabilityInterceptor"), null),
                        (ConnectivityMonitor) single.get(y_2.a.b(ConnectivityMonitor.class), null, null)
                );
            }
            // No lookups are needed. Cases 14 and 16 both resolve IdGenerator by type, so this
            // object is what they receive when this definition answers them.
            case 2: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new IdGenerator();
            }
            case 3: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Built from fixed constructor values with no lookups. Cases 13, 14, 16, 17 and 27
                // resolve AppSettings by type, and case 28 reads a field from whatever AppSettings
                // the scope returns.
                return new AppSettings(0L, 0L, false, -1);
            }
            case 4: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // NetworkSettings must resolve first, and case 5 can supply it. If that lookup
                // throws, no monitor exists. Cases 1 and 14 request ConnectivityMonitor by type.
                return new ConnectivityMonitor((NetworkSettings) single.get(y_2.a.b(NetworkSettings.class), null, null));
            }
            case 5: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Built from fixed constructor arguments with no lookups; cases 4 and 18 resolve
                // NetworkSettings by type.
                return new NetworkSettings(null, 7);
            }
            case 6: {
                // The mediaPickerType lookup runs on every call to this branch, so each result
                // follows whatever value the scope returns for that name at that moment.
                Scope factory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(factory, "$this$factory");
                l.f(it, "it");
                // The enum is compared with ==, so only GALLERY takes the first branch. Any other
                // value, or a null result, falls through to a new PickerRequestHandler.
                if (factory.get(y_2.a.b(MediaSource.class), new StringQualifier("mediaPickerType"), null) == MediaSource.GALLERY) {
                    // The MediaStoreGalleryLoader result is cast to MediaPicker, so the gallery type
                    // must stay assignable to MediaPicker or this cast fails at run time.
                    return (MediaPicker) factory.get(y_2.a.b(MediaStoreGalleryLoader.class), null, null);
                }
                // Reached for every result that is not GALLERY. This path makes a fresh handler
                // with no further lookups, and nothing in this method keeps a reference to it.
                return new PickerRequestHandler();
            }
            case 7: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // StorageManager and ExportSettings are resolved by type in that order. Case 14
                // later resolves ProjectSaver by type and hands it to EditorViewModel.
                return new ProjectSaver((StorageManager) single.get(y_2.a.b(StorageManager.class), null, null), (ExportSettings) single.get(y_2.a.b(ExportSettings.class), null, null));
            }
            case 8: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Uses the same StorageManager and ExportSettings lookups as case 7, with
                // FileStorage between them, so the argument order is StorageManager, FileStorage,
                // ExportSettings. Case 13 resolves ProjectExporter by type.
                return new ProjectExporter((StorageManager) single.get(y_2.a.b(StorageManager.class), null, null), (FileStorage) single.get(y_2.a.b(FileStorage.class), null, null), (ExportSettings) single.get(y_2.a.b(ExportSettings.class), null, null));
            }
            case 9: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Wraps the Context returned by KoinAndroidLookups.b for this scope. Cases 13, 14
                // and 16 request ToastHelper by type.
                return new ToastHelper(KoinAndroidLookups.b(single));
            }
            case 10: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Also built on the scope's Context; cases 13, 14 and 26 request VibrationHelper
                // by type.
                return new VibrationHelper(KoinAndroidLookups.b(single));
            }
            case 11: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // No lookups; case 13 resolves SelectionStore by type and passes it to
                // MediaPickerViewModel.
                return new SelectionStore();
            }
            case 12: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Built from a fixed constructor argument with no lookups.
                return new ProjectStore(7);
            }
            case 13: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Gathers 26 lookups in turn and passes them, together with this Context, as 27
                // constructor arguments. The local order of the get calls differs from the
                // argument order, for example appSettings is fetched fourth but passed second.
                Context context = KoinAndroidLookups.b(viewModel);
                ProjectManager projectManager = (ProjectManager) viewModel.get(y_2.a.b(ProjectManager.class), null, null);
                ExportSettings exportSettings = (ExportSettings) viewModel.get(y_2.a.b(ExportSettings.class), null, null);
                DraftRepository draftRepository = (DraftRepository) viewModel.get(y_2.a.b(DraftRepository.class), null, null);
                AppSettings appSettings = (AppSettings) viewModel.get(y_2.a.b(AppSettings.class), null, null);
                PreferencesStore preferencesStore = (PreferencesStore) viewModel.get(y_2.a.b(PreferencesStore.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.get(y_2.a.b(AnalyticsTracker.class), null, null);
                // This is the only lookup in this case that passes a third argument. The hh.a_2
                // instance made with 10 goes in the place where Koin's get takes a parameters
                // definition for the mediaDataProvider definition.
                DataProvider mediaDataProvider = (DataProvider) viewModel.get(
                        y_2.a.b(DataProvider.class),
                        new StringQualifier("mediaDataProvider"),
                        new hh.a_2(10)
                );
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) viewModel.get(y_2.a.b(CoroutineDispatchers.class), null, null);
                FileStorage fileStorage = (FileStorage) viewModel.get(y_2.a.b(FileStorage.class), null, null);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) viewModel.get(y_2.a.b(AnalyticsLogger.class), null, null);
                // Resolved under the name backendArEffectsRepository. An EffectsRepository
                // registered without that name would not answer this lookup.
                EffectsRepository effectsRepository = (EffectsRepository) viewModel.get(y_2.a.b(EffectsRepository.class), new StringQualifier("backendArEffectsRepository"), null);
                DurationFormatter timelineDurationFormatter = (DurationFormatter) viewModel.get(
                        y_2.a.b(DurationFormatter.class),
                        new StringQualifier("timelineDurationFormatter"),
                        null
                );
                ProjectExporter projectExporter = (ProjectExporter) viewModel.get(y_2.a.b(ProjectExporter.class), null, null);
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.get(y_2.a.b(VideoRenderer.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel.get(y_2.a.b(ResourceProvider.class), null, null);
                // The audio and video extractors share a class and differ only by name. They reach
                // the constructor in audio-then-video order, and swapping their qualifiers would
                // still compile.
                DurationExtractor audioDurationExtractor = (DurationExtractor) viewModel.get(
                        y_2.a.b(DurationExtractor.class),
                        new StringQualifier("audioDurationExtractor"),
                        null
                );
                DurationExtractor videoDurationExtractor = (DurationExtractor) viewModel.get(
                        y_2.a.b(DurationExtractor.class),
                        new StringQualifier("videoDurationExtractor"),
                        null
                );
                // The Boolean result is unboxed into a primitive, so a null value under
                // videoEditorSingleVideoMode would throw NullPointerException here, before the
                // view model is built.
                boolean singleVideoMode = (Boolean) viewModel.get(
                        y_2.a.b(Boolean.class),
                        new StringQualifier("videoEditorSingleVideoMode"),
                        null
                );
                VibrationHelper vibrationHelper = (VibrationHelper) viewModel.get(y_2.a.b(VibrationHelper.class), null, null);
                ToastHelper toastHelper = (ToastHelper) viewModel.get(y_2.a.b(ToastHelper.class), null, null);
                SelectionStore selectionStore = (SelectionStore) viewModel.get(y_2.a.b(SelectionStore.class), null, null);
                FileHelper fileHelper = (FileHelper) viewModel.get(y_2.a.b(FileHelper.class), null, null);
                ThumbnailHelper thumbnailHelper = (ThumbnailHelper) viewModel.get(y_2.a.b(ThumbnailHelper.class), null, null);
                ErrorHandler errorHandler = (ErrorHandler) viewModel.get(y_2.a.b(ErrorHandler.class), null, null);
                // Resolved by the gallery.PermissionChecker class but cast to
                // MediaPermissionsProvider. The object named mediaPermissionsProvider must
                // therefore be both types. Case 16 repeats this form, while case 14 keeps the
                // PermissionChecker type.
                MediaPermissionsProvider mediaPermissionsProvider = (MediaPermissionsProvider) viewModel.get(
                        y_2.a.b(gallery.PermissionChecker.class),
                        new StringQualifier("mediaPermissionsProvider"),
                        null
                );
                // This is the same named lookup that case 6 branches on, so this view model
                // receives the value that decides between the gallery loader and
                // PickerRequestHandler there.
                MediaSource mediaPickerType = (MediaSource) viewModel.get(
                        y_2.a.b(MediaSource.class),
                        new StringQualifier("mediaPickerType"),
                        null
                );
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
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // EditorViewModel takes this Context plus 38 looked-up values, 39 arguments in
                // all. Any failing lookup along the way stops the build before the constructor
                // runs.
                Context context = KoinAndroidLookups.b(viewModel);
                ProjectLoader projectLoader = (ProjectLoader) viewModel.get(y_2.a.b(ProjectLoader.class), null, null);
                ExportSettings exportSettings = (ExportSettings) viewModel.get(y_2.a.b(ExportSettings.class), null, null);
                // TaskScheduler is also resolved by type in case 18 for CloudTaskViewModel.
                TaskScheduler taskScheduler = (TaskScheduler) viewModel.get(y_2.a.b(TaskScheduler.class), null, null);
                AppSettings appSettings = (AppSettings) viewModel.get(y_2.a.b(AppSettings.class), null, null);
                FileHelper fileHelper = (FileHelper) viewModel.get(y_2.a.b(FileHelper.class), null, null);
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) viewModel.get(y_2.a.b(ConnectivityMonitor.class), null, null);
                UndoManager undoManager = (UndoManager) viewModel.get(y_2.a.b(UndoManager.class), null, null);
                WatermarkManager watermarkManager = (WatermarkManager) viewModel.get(y_2.a.b(WatermarkManager.class), null, null);
                PreferencesStore preferencesStore = (PreferencesStore) viewModel.get(y_2.a.b(PreferencesStore.class), null, null);
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.get(y_2.a.b(VideoRenderer.class), null, null);
                FontRepository fontRepository = (FontRepository) viewModel.get(y_2.a.b(FontRepository.class), null, null);
                ThumbnailHelper thumbnailHelper = (ThumbnailHelper) viewModel.get(y_2.a.b(ThumbnailHelper.class), null, null);
                IdGenerator idGenerator = (IdGenerator) viewModel.get(y_2.a.b(IdGenerator.class), null, null);
                DraftRepository draftRepository = (DraftRepository) viewModel.get(y_2.a.b(DraftRepository.class), null, null);
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) viewModel.get(y_2.a.b(CoroutineDispatchers.class), null, null);
                FrameExtractor frameExtractor = (FrameExtractor) viewModel.get(y_2.a.b(FrameExtractor.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.get(y_2.a.b(AnalyticsTracker.class), null, null);
                FilterRepository filterRepository = (FilterRepository) viewModel.get(y_2.a.b(FilterRepository.class), null, null);
                // The scale type is requested under the name "editorVideoScaleType", so it depends
                // on a value registered under that exact name.
                scaling.ScaleType videoScaleType = (scaling.ScaleType) viewModel.get(
                        y_2.a.b(scaling.ScaleType.class),
                        new StringQualifier("editorVideoScaleType"),
                        null
                );
                // Resolving ProjectSaver can in turn run case 7's own StorageManager and
                // ExportSettings lookups when that definition answers this request.
                ProjectSaver projectSaver = (ProjectSaver) viewModel.get(y_2.a.b(ProjectSaver.class), null, null);
                TransitionRepository transitionRepository = (TransitionRepository) viewModel.get(y_2.a.b(TransitionRepository.class), null, null);
                ToastHelper toastHelper = (ToastHelper) viewModel.get(y_2.a.b(ToastHelper.class), null, null);
                VibrationHelper vibrationHelper = (VibrationHelper) viewModel.get(y_2.a.b(VibrationHelper.class), null, null);
                // This is the same named DialogFactory lookup that case 22 makes. Both view models
                // depend on a registration under editorBackDialog.
                DialogFactory editorBackDialog = (DialogFactory) viewModel.get(
                        y_2.a.b(DialogFactory.class),
                        new StringQualifier("editorBackDialog"),
                        null
                );
                ClipRepository clipRepository = (ClipRepository) viewModel.get(y_2.a.b(ClipRepository.class), null, null);
                AudioPlayer audioPlayer = (AudioPlayer) viewModel.get(y_2.a.b(AudioPlayer.class), null, null);
                // Unboxed to a primitive like singleVideoMode in case 13, so a null registered
                // under autoCutConfigured throws NullPointerException here.
                boolean autoCutConfigured = (Boolean) viewModel.get(
                        y_2.a.b(Boolean.class),
                        new StringQualifier("autoCutConfigured"),
                        null
                );
                ErrorHandler errorHandler = (ErrorHandler) viewModel.get(y_2.a.b(ErrorHandler.class), null, null);
                CrashReporter crashReporter = (CrashReporter) viewModel.get(y_2.a.b(CrashReporter.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel.get(y_2.a.b(ResourceProvider.class), null, null);
                // Here the name audioDurationFormatter is requested as TimeFormat. A registration
                // must match both the class and the qualifier name for Koin to answer it.
                TimeFormat audioDurationFormatter = (TimeFormat) viewModel.get(
                        y_2.a.b(TimeFormat.class),
                        new StringQualifier("audioDurationFormatter"),
                        null
                );
                // This is a second named DataProvider, distinct from the mediaDataProvider of case
                // 13, and it is fetched with no third argument.
                DataProvider recommendedSoundsProvider = (DataProvider) viewModel.get(
                        y_2.a.b(DataProvider.class),
                        new StringQualifier("recommendedSoundsMusicTrackProvider"),
                        null
                );
                MediaMetadataReader mediaMetadataReader = (MediaMetadataReader) viewModel.get(y_2.a.b(MediaMetadataReader.class), null, null);
                MusicLibrary musicLibrary = (MusicLibrary) viewModel.get(y_2.a.b(MusicLibrary.class), null, null);
                SoundEffectsRepository soundEffectsRepository = (SoundEffectsRepository) viewModel.get(y_2.a.b(SoundEffectsRepository.class), null, null);
                // The Bundle is found only by the Bundle class combined with the name
                // garneRexExtraBundle, exactly as written.
                Bundle garneRexExtraBundle = (Bundle) viewModel.get(
                        y_2.a.b(Bundle.class),
                        new StringQualifier("garneRexExtraBundle"),
                        null
                );
                RemoteConfig remoteConfig = (RemoteConfig) viewModel.get(y_2.a.b(RemoteConfig.class), null, null);
                // Kept as gallery.PermissionChecker without the extra MediaPermissionsProvider
                // cast that cases 13 and 16 apply to the same named lookup.
                gallery.PermissionChecker mediaPermissionsProvider = (gallery.PermissionChecker) viewModel.get(
                        y_2.a.b(gallery.PermissionChecker.class),
                        new StringQualifier("mediaPermissionsProvider"),
                        null
                );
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
                Scope factory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(factory, "$this$factory");
                l.f(it, "it");
                // Each call wraps the scope's Context in a new ResourceProvider; cases 13 and 14
                // resolve ResourceProvider by type.
                return new ResourceProvider(KoinAndroidLookups.b(factory));
            }
            case 16: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Runs eight lookups, then reorders them for the constructor. appSettings is
                // fetched seventh but passed second, and stickerRepository is fetched before
                // videoRenderer but passed after it.
                Context context = KoinAndroidLookups.b(viewModel);
                ExportSettings exportSettings = (ExportSettings) viewModel.get(y_2.a.b(ExportSettings.class), null, null);
                IdGenerator idGenerator = (IdGenerator) viewModel.get(y_2.a.b(IdGenerator.class), null, null);
                ImageDataValidator imageDataValidator = (ImageDataValidator) viewModel.get(
                        y_2.a.b(ImageDataValidator.class),
                        new StringQualifier("imageDataValidator"),
                        null
                );
                StickerRepository stickerRepository = (StickerRepository) viewModel.get(y_2.a.b(StickerRepository.class), null, null);
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.get(y_2.a.b(VideoRenderer.class), null, null);
                ToastHelper toastHelper = (ToastHelper) viewModel.get(y_2.a.b(ToastHelper.class), null, null);
                AppSettings appSettings = (AppSettings) viewModel.get(y_2.a.b(AppSettings.class), null, null);
                MediaPermissionsProvider mediaPermissionsProvider = (MediaPermissionsProvider) viewModel.get(
                        y_2.a.b(gallery.PermissionChecker.class),
                        new StringQualifier("mediaPermissionsProvider"),
                        null
                );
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
                Scope factory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(factory, "$this$factory");
                l.f(it, "it");
                // Wraps the AppSettings resolved by type, which case 3 builds from fixed values.
                return new AudioPlayerFactory((AppSettings) factory.get(y_2.a.b(AppSettings.class), null, null));
            }
            case 18: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // taskDelayMs is resolved as Long, cast to Number and read with longValue, so a
                // null value throws NullPointerException. The same named lookup feeds case 19.
                return new CloudTaskViewModel(
                        (TaskScheduler) viewModel.get(y_2.a.b(TaskScheduler.class), null, null),
                        ((Number) viewModel.get(
                                y_2.a.b(Long.class),
                                new StringQualifier("taskDelayMs"),
                                null
                        )).longValue(),
                        (NetworkSettings) viewModel.get(y_2.a.b(NetworkSettings.class), null, null)
                );
            }
            case 19: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Shares the taskDelayMs lookup with case 18 but pairs it with a TaskExecutor
                // rather than a TaskScheduler and NetworkSettings.
                return new TaskProgressViewModel(
                        (TaskExecutor) viewModel.get(y_2.a.b(TaskExecutor.class), null, null),
                        ((Number) viewModel.get(
                                y_2.a.b(Long.class),
                                new StringQualifier("taskDelayMs"),
                                null
                        )).longValue()
                );
            }
            case 20: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Java evaluates the arguments left to right, so the draftOptionsDialog lookup
                // runs first and a missing PopupFactory stops the build before DraftsManager,
                // DateFormatHolder, the draftDurationFormatter TimeFormat or AlertDialogKt are
                // requested.
                return new DraftsViewModel(
                        (PopupFactory) viewModel.get(
                                y_2.a.b(PopupFactory.class),
                                new StringQualifier("draftOptionsDialog"),
                                null
                        ),
                        (DraftsManager) viewModel.get(y_2.a.b(DraftsManager.class), null, null),
                        (DateFormatHolder) viewModel.get(y_2.a.b(DateFormatHolder.class), null, null),
                        (TimeFormat) viewModel.get(
                                y_2.a.b(TimeFormat.class),
                                new StringQualifier("draftDurationFormatter"),
                                null
                        ),
                        (AlertDialogKt) viewModel.get(y_2.a.b(AlertDialogKt.class), null, null)
                );
            }
            case 21: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // StatusRepository is resolved before anything is built, so if it has no
                // definition the call throws before the view model exists.
                StatusRepository statusRepository = (StatusRepository) viewModel.get(y_2.a.b(StatusRepository.class), null, null);
                StatusViewModel statusViewModel = new StatusViewModel();
                // The mediator merges the repository source and a local source; only the view model is returned.
                IdleStatus idleStatus = IdleStatus.INSTANCE;
                O_2 localSource = new O_2(idleStatus);
                N_2 mediator = new N_2();
                // The repository source is read from the liveData field. Each source gets its own
                // SourceUpdateCallback over the same mediator, with 10 for the repository and 11
                // for the local source, and both callbacks are wrapped in an ObserverAdapter made
                // with 18.
                O_2 repositorySource = statusRepository.liveData;
                SourceUpdateCallback repositoryCallback = new SourceUpdateCallback(mediator, 10);
                mediator.m(repositorySource, new ObserverAdapter(18, repositoryCallback));
                SourceUpdateCallback localCallback = new SourceUpdateCallback(mediator, 11);
                mediator.m(localSource, new ObserverAdapter(18, localCallback));
                return statusViewModel;
            }
            case 22: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Runs ten lookups, then reorders them for the constructor: videoRenderer,
                // dispatchers, editorSession and audioController lead, and analyticsTracker and
                // preferencesStore move after errorHandler.
                VideoRenderer videoRenderer = (VideoRenderer) viewModel.get(y_2.a.b(VideoRenderer.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.get(y_2.a.b(AnalyticsTracker.class), null, null);
                PreferencesStore preferencesStore = (PreferencesStore) viewModel.get(y_2.a.b(PreferencesStore.class), null, null);
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) viewModel.get(y_2.a.b(CoroutineDispatchers.class), null, null);
                EditorSession editorSession = (EditorSession) viewModel.get(y_2.a.b(EditorSession.class), null, null);
                AudioController audioController = (AudioController) viewModel.get(y_2.a.b(AudioController.class), null, null);
                // Requested as DurationFormatter under editorV2DurationFormatter. Case 26 uses the
                // same name but asks for TimeFormat, and Koin matches on class and name together.
                DurationFormatter durationFormatter = (DurationFormatter) viewModel.get(
                        y_2.a.b(DurationFormatter.class),
                        new StringQualifier("editorV2DurationFormatter"),
                        null
                );
                ErrorHandler errorHandler = (ErrorHandler) viewModel.get(y_2.a.b(ErrorHandler.class), null, null);
                DialogFactory editorBackDialog = (DialogFactory) viewModel.get(
                        y_2.a.b(DialogFactory.class),
                        new StringQualifier("editorBackDialog"),
                        null
                );
                ClipboardHelper clipboardHelper = (ClipboardHelper) viewModel.get(y_2.a.b(ClipboardHelper.class), null, null);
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
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                TemplatesRepository templatesRepository = (TemplatesRepository) viewModel.get(y_2.a.b(TemplatesRepository.class), null, null);
                // The name templatesDurationFormatter is requested as TimeFormat here, while case
                // 24 asks for the same name as DurationFormatter.
                TimeFormat durationFormatter = (TimeFormat) viewModel.get(
                        y_2.a.b(TimeFormat.class),
                        new StringQualifier("templatesDurationFormatter"),
                        null
                );
                ErrorHandler errorHandler = (ErrorHandler) viewModel.get(y_2.a.b(ErrorHandler.class), null, null);
                TemplateTrackDownloader trackDownloader = (TemplateTrackDownloader) viewModel.get(y_2.a.b(TemplateTrackDownloader.class), null, null);
                // durationFormatter is requested before errorHandler but passed after it.
                // The constructor order is what counts.
                return new TemplatesViewModel(
                        templatesRepository,
                        errorHandler,
                        durationFormatter,
                        trackDownloader
                );
            }
            case 24: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // The arguments resolve left to right: the templatesDurationFormatter lookup, then
                // TemplateDownloader, then SubscriptionChecker. The first failure stops the rest.
                return new TemplateDetailsViewModel(
                        (DurationFormatter) viewModel.get(
                                y_2.a.b(DurationFormatter.class),
                                new StringQualifier("templatesDurationFormatter"),
                                null
                        ),
                        (TemplateDownloader) viewModel.get(y_2.a.b(TemplateDownloader.class), null, null),
                        (SubscriptionChecker) viewModel.get(y_2.a.b(SubscriptionChecker.class), null, null)
                );
            }
            case 25: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Needs nothing from the scope; the flag value passed to the constructor is fixed
                // in code.
                return new DebugFlag(false);
            }
            case 26: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Each lookup is by the type the view model's constructor takes at that place.
                PlayerFactory playerFactory = (PlayerFactory) viewModel.get(y_2.a.b(PlayerFactory.class), null, null);
                ConfigSnapshot configSnapshot = (ConfigSnapshot) viewModel.get(y_2.a.b(ConfigSnapshot.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) viewModel.get(y_2.a.b(OutputSizeCalculator.class), null, null);
                TimeFormat durationFormatter = (TimeFormat) viewModel.get(
                        y_2.a.b(TimeFormat.class),
                        new StringQualifier("editorV2DurationFormatter"),
                        null
                );
                // This is a second formatter, distinguished from durationFormatter only by name.
                // In the constructor call the two sit next to each other, and swapping them would
                // still compile.
                TimeFormat secondsDurationFormatter = (TimeFormat) viewModel.get(
                        y_2.a.b(TimeFormat.class),
                        new StringQualifier("secondsDurationFormatter"),
                        null
                );
                EditorConfig editorConfig = (EditorConfig) viewModel.get(y_2.a.b(EditorConfig.class), null, null);
                ThumbHelper thumbHelper = (ThumbHelper) viewModel.get(y_2.a.b(ThumbHelper.class), null, null);
                TemplateEffectsManager effectsManager = (TemplateEffectsManager) viewModel.get(y_2.a.b(TemplateEffectsManager.class), null, null);
                ExportViewModel exportViewModel = (ExportViewModel) viewModel.get(y_2.a.b(ExportViewModel.class), null, null);
                VideoSelectionState videoSelection = (VideoSelectionState) viewModel.get(y_2.a.b(VideoSelectionState.class), null, null);
                VibrationHelper vibrationHelper = (VibrationHelper) viewModel.get(y_2.a.b(VibrationHelper.class), null, null);
                AlertDialogKt alertDialog = (AlertDialogKt) viewModel.get(y_2.a.b(AlertDialogKt.class), null, null);
                // Resources come from the Context returned by KoinAndroidLookups.b through
                // getResources rather than from a get call, so no Resources definition is needed
                // for this case.
                Resources resources = KoinAndroidLookups.b(viewModel).getResources();
                EffectExpansionMode expansionMode = (EffectExpansionMode) viewModel.get(y_2.a.b(EffectExpansionMode.class), null, null);
                return new TemplateEditorViewModel(
                        playerFactory,
                        configSnapshot,
                        outputSizeCalculator,
                        durationFormatter,
                        secondsDurationFormatter,
                        editorConfig,
                        thumbHelper,
                        effectsManager,
                        exportViewModel,
                        videoSelection,
                        vibrationHelper,
                        alertDialog,
                        resources,
                        expansionMode
                );
            }
            case 27: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Fifteen arguments are fetched by type, left to right. The other two are the
                // scope's Context and the seventh argument, which is the result of G4_2.f with
                // LazyThreadSafetyMode.SYNCHRONIZED and a LazyDependency holding this scope and 3.
                // SessionProvider is the only lookup given a third argument, a K1_2 made over this
                // same scope.
                return new ExportManager(
                        (MediaImporter) single.get(y_2.a.b(MediaImporter.class), null, null),
                        (MetadataRetriever) single.get(y_2.a.b(MetadataRetriever.class), null, null),
                        (RemoteConfig) single.get(y_2.a.b(RemoteConfig.class), null, null),
                        (SessionProvider) single.get(y_2.a.b(SessionProvider.class), null, new K1_2(single, 25)),
                        (PreferencesStore) single.get(y_2.a.b(PreferencesStore.class), null, null),
                        (AnalyticsTracker) single.get(y_2.a.b(AnalyticsTracker.class), null, null),
                        G4_2.f(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependency(single, 3)),
                        (MediaStoreAccess) single.get(y_2.a.b(MediaStoreAccess.class), null, null),
                        KoinAndroidLookups.b(single),
                        (CrashReporter) single.get(y_2.a.b(CrashReporter.class), null, null),
                        (FeatureFlags) single.get(y_2.a.b(FeatureFlags.class), null, null),
                        (StorageHelper) single.get(y_2.a.b(StorageHelper.class), null, null),
                        (DraftRepository) single.get(y_2.a.b(DraftRepository.class), null, null),
                        (TransitionRepository) single.get(y_2.a.b(TransitionRepository.class), null, null),
                        (ExportNotifier) single.get(y_2.a.b(ExportNotifier.class), null, null),
                        (ErrorHandler) single.get(y_2.a.b(ErrorHandler.class), null, null),
                        (AppSettings) single.get(y_2.a.b(AppSettings.class), null, null)
                );
            }
            case 28: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                // Returns the state field of the resolved AppSettings rather than the settings
                // object, so the result is whatever that field holds when this branch runs.
                return ((AppSettings) single.get(y_2.a.b(AppSettings.class), null, null)).state;
            }
            // Catches every index outside 0 to 28. For example, index 29 or -5 lands here and
            // builds an EditorActionsViewModel, so an index out of range yields this view model
            // rather than an error.
            default: {
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(viewModel, "$this$viewModel");
                l.f(it, "it");
                // Two lookups by type, CoroutineDispatchers then TextStyleRepository, passed in
                // the same order they are fetched.
                return new EditorActionsViewModel(
                        (CoroutineDispatchers) viewModel.get(y_2.a.b(CoroutineDispatchers.class), null, null),
                        (TextStyleRepository) viewModel.get(y_2.a.b(TextStyleRepository.class), null, null)
                );
            }
        }
    }
}
