package di;

import Tl.n_2;

import Ul.l;
import Ul.y_2;

import app.core2.l8_2;

import analytics.AnalyticsTracker;

import aspects.EffectsPlayer;

import audio.AudioFocusManager;

import app.camera.config2.ConfigSnapshot;

import app.captions.CaptionsViewModel;
import captions.ExportViewModel;
import app.captions.PlayerStateHelper;
import app.captions.ThumbHelper;
import app.captions.TimelineManager;
import app.captions.VoiceRecorderHelper;

import app.captions4.CaptionsClientHolder;
import app.captions4.CaptionsLoader;
import app.captions4.CaptionsProcessor;

import ai.clipping.PrireNixManager;
import ai.clipping.RecommendedSoundHelper;

import cloudapi.CloudApiService;
import cloudapi.ServiceLocator;

import app.core3.AskToSaveMode;
import app.core3.AspectRatioProvider;

import deps.ExportDependency;

import dialog.AlertDialogKt;

import app.dispatch6.EditorSession;

import app.editor4.BeautyBackgroundEffectsViewModel;
import app.editor4.EditorConfig;
import app.editor4.MediaHolder;
import editor.TrackEventSource;

import app.captions2.EditorV2ViewModel;
import app.captions2.VideoPreviewViewModel;

import app.editor.effects.AspectRatioDefaults;
import app.editor.effects.ColorEffectFactory;
import app.editor.effects.DefaultEffectProvider;
import app.editor.effects.EditHistory;
import app.editor.effects.EditorEffects;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.EffectExpansionMode;
import app.editor.effects.EffectsController;
import app.editor.effects.EffectsHolder;
import app.editor.effects.EffectsManager;
import app.editor.effects.ObjectEffectFactory;
import app.editor.effects.RecordOptionsFactory;
import app.editor.effects.SizePairFactory;
import app.editor.effects.TemplateEffectsManager;
import app.editor.effects.TextEffectRepository;
import app.editor.effects.ThumbnailHandlerCache;
import app.editor.effects.VideoSelectionState;

import app.video.export.ConnectionManager;
import app.video.export.ImageFileWriter;

import gallery.PermissionChecker;

import app.dialog.ActivityLauncher;
import app.dialog.NoOpLauncher;
import app.dialog.PopupFactory;

import app.media.FFmpegRunner;
import media.TouchBlocker;

import app.mediapicker.DraftsManager;

import app.media2.MediaStoreGalleryLoader;
import app.media2.PermissionsHelper;
import app.media2.TimeFormat;
import app.media2.UriRouter;

import editor.model.OutputSizeCalculator;

import output.ExportHelper;

import signup2.DefaultValueSupplier;

import app.player.PlayerFactory;

import app.voice.VoiceRecorder;

import resources.GalleryResources;
import app.gallery.model.TextColorPalette;

import services.TemplateTrackDownloader;

import editor.session.EditorSessionProvider;

import app.text2.TextRenderer;

import app.prirenix.ThemeLoader;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import android.content.Context;
import android.os.Bundle;

/**
 * Dependency definitions, one per {@code index}.
 */
public final class AdvancedAudioVolumeCallback implements n_2 {
    /**
     * Fixed at construction and never changed. It picks which definition l builds. Values 0 to 28
     * each have their own case. Any other value, including a negative one, falls to the default
     * case and builds a ThumbHelper.
     */
    public final int index;

    /**
     * The index is not range-checked, so an out-of-range value is accepted here and only shows up
     * later as a ThumbHelper.
     */
    public AdvancedAudioVolumeCallback(int i) {
        this.index = i;
    }

    /**
     * Builds the object for this instance's index. Every case casts obj to No.a_2 and obj2 to
     * Ko.a_2 before doing anything else, so arguments of other types throw ClassCastException
     * before any lookup runs. Each call builds a new object, except case 10, which returns the
     * object the lookup yields.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        // Case numbers are the only link between an instance and its definition. Renumbering or
        // reordering cases changes what every existing index builds.
        switch (this.index) {
            case 0:
                No.a_2 $this$single = (No.a_2) obj;
                Ko.a_2 it = (Ko.a_2) obj2;
                l.f($this$single, "$this$single");
                l.f(it, "it");
                return new VideoSelectionState();
            case 1: {
                No.a_2 $this$factory = (No.a_2) obj;
                Ko.a_2 it2 = (Ko.a_2) obj2;
                l.f($this$factory, "$this$factory");
                l.f(it2, "it");
                Context context = l8_2.b($this$factory);
                TemplateTrackDownloader templateTrackDownloader = (TemplateTrackDownloader) $this$factory.a(null, null, y_2.a.b(TemplateTrackDownloader.class));
                BeautyBackgroundEffectsViewModel beautyBackgroundEffectsViewModel = (BeautyBackgroundEffectsViewModel) $this$factory.a(null, null, y_2.a.b(BeautyBackgroundEffectsViewModel.class));
                EditorEffects editorEffects = (EditorEffects) $this$factory.a(null, null, y_2.a.b(EditorEffects.class));
                DefaultEffectProvider defaultEffectProvider = (DefaultEffectProvider) $this$factory.a(null, null, y_2.a.b(DefaultEffectProvider.class));
                TextEffectRepository textEffectRepository = (TextEffectRepository) $this$factory.a(null, null, y_2.a.b(TextEffectRepository.class));
                EffectsHolder effectsHolder = (EffectsHolder) $this$factory.a(null, null, y_2.a.b(EffectsHolder.class));
                ColorEffectFactory colorEffectFactory = (ColorEffectFactory) $this$factory.a(null, null, y_2.a.b(ColorEffectFactory.class));
                // The lookups above run top to bottom before the constructor call, but the
                // constructor takes them in a different order. The argument list must follow the
                // constructor's parameter order, not the lookup order.
                return new TemplateEffectsManager(
                        editorEffects,
                        context,
                        templateTrackDownloader,
                        beautyBackgroundEffectsViewModel,
                        textEffectRepository,
                        defaultEffectProvider,
                        effectsHolder,
                        colorEffectFactory
                );
            }
            case 2:
                No.a_2 $this$factory2 = (No.a_2) obj;
                Ko.a_2 it3 = (Ko.a_2) obj2;
                l.f($this$factory2, "$this$factory");
                l.f(it3, "it");
                // The ServiceLocator comes from whatever is bound to that type. This class builds
                // one in case 3.
                return new CloudApiService((ServiceLocator) $this$factory2.a(null, null, y_2.a.b(ServiceLocator.class)));
            case 3:
                No.a_2 $this$single2 = (No.a_2) obj;
                Ko.a_2 it4 = (Ko.a_2) obj2;
                l.f($this$single2, "$this$single");
                l.f(it4, "it");
                // This qualifier string is the same one used in case 5, so both lookups ask for
                // the same qualified binding. Changing it in one place only would split them.
                return new ServiceLocator((Ln.y_2) $this$single2.a(new Lo.a_2("internetAvailabilityInterceptor"), null, y_2.a.b(Ln.y_2.class)));
            case 4: {
                No.a_2 $this$factory3 = (No.a_2) obj;
                Ko.a_2 it5 = (Ko.a_2) obj2;
                l.f($this$factory3, "$this$factory");
                l.f(it5, "it");
                Context context = l8_2.b($this$factory3);
                RecommendedSoundHelper recommendedSoundHelper = (RecommendedSoundHelper) $this$factory3.a(null, null, y_2.a.b(RecommendedSoundHelper.class));
                EditorEffects editorEffects = (EditorEffects) $this$factory3.a(null, null, y_2.a.b(EditorEffects.class));
                EditorEffectsRepository editorEffectsRepository = (EditorEffectsRepository) $this$factory3.a(null, null, y_2.a.b(EditorEffectsRepository.class));
                ThemeLoader themeLoader = (ThemeLoader) $this$factory3.a(null, null, y_2.a.b(ThemeLoader.class));
                EditorSessionProvider editorSessionProvider = (EditorSessionProvider) $this$factory3.a(null, null, y_2.a.b(EditorSessionProvider.class));
                // ActivityLauncher is looked up under several qualifiers in this class
                // ("recommendedSoundsMusicTrackProvider" here, "mediaDataProvider" and
                // "musicTrackProvider" in case 13). The qualifier alone decides which binding is
                // used.
                ActivityLauncher recommendedSoundsProvider = (ActivityLauncher) $this$factory3.a(new Lo.a_2("recommendedSoundsMusicTrackProvider"), null, y_2.a.b(ActivityLauncher.class));
                EditorConfig editorConfig = (EditorConfig) $this$factory3.a(null, null, y_2.a.b(EditorConfig.class));
                // Case 13 reads the Bundle under the same "garneRexExtraBundle" qualifier.
                // Keep the strings identical in both places.
                Bundle bundle = (Bundle) $this$factory3.a(new Lo.a_2("garneRexExtraBundle"), null, y_2.a.b(Bundle.class));
                PermissionsHelper permissionsHelper = (PermissionsHelper) $this$factory3.a(null, null, y_2.a.b(PermissionsHelper.class));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$factory3.a(null, null, y_2.a.b(AnalyticsTracker.class));
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) $this$factory3.a(null, null, y_2.a.b(AspectRatioProvider.class));
                return new PrireNixManager(
                        context,
                        recommendedSoundHelper,
                        themeLoader,
                        editorEffectsRepository,
                        editorEffects,
                        recommendedSoundsProvider,
                        editorConfig,
                        bundle,
                        permissionsHelper,
                        analyticsTracker,
                        aspectRatioProvider,
                        editorSessionProvider
                );
            }
            case 5:
                No.a_2 $this$single3 = (No.a_2) obj;
                Ko.a_2 it6 = (Ko.a_2) obj2;
                l.f($this$single3, "$this$single");
                l.f(it6, "it");
                return new CaptionsClientHolder((Ln.y_2) $this$single3.a(new Lo.a_2("internetAvailabilityInterceptor"), null, y_2.a.b(Ln.y_2.class)));
            case 6:
                No.a_2 $this$single4 = (No.a_2) obj;
                Ko.a_2 it7 = (Ko.a_2) obj2;
                l.f($this$single4, "$this$single");
                l.f(it7, "it");
                return new CaptionsLoader((CaptionsClientHolder) $this$single4.a(null, null, y_2.a.b(CaptionsClientHolder.class)));
            case 7:
                No.a_2 $this$single5 = (No.a_2) obj;
                Ko.a_2 it8 = (Ko.a_2) obj2;
                l.f($this$single5, "$this$single");
                l.f(it8, "it");
                return new TouchBlocker((FFmpegRunner) $this$single5.a(null, null, y_2.a.b(FFmpegRunner.class)));
            case 8:
                No.a_2 $this$single6 = (No.a_2) obj;
                Ko.a_2 it9 = (Ko.a_2) obj2;
                l.f($this$single6, "$this$single");
                l.f(it9, "it");
                return new RecordOptionsFactory((Context) $this$single6.a(null, null, y_2.a.b(Context.class)));
            case 9:
                No.a_2 $this$single7 = (No.a_2) obj;
                Ko.a_2 it10 = (Ko.a_2) obj2;
                l.f($this$single7, "$this$single");
                l.f(it10, "it");
                // Case 20 also returns a new NoOpLauncher. The two cases are separate definitions
                // and never share an instance.
                return new NoOpLauncher();
            case 10:
                No.a_2 $this$single8 = (No.a_2) obj;
                Ko.a_2 it11 = (Ko.a_2) obj2;
                l.f($this$single8, "$this$single");
                l.f(it11, "it");
                // The editor session also serves as the audio focus manager.
                return (AudioFocusManager) $this$single8.a(null, null, y_2.a.b(EditorSession.class));
            case 11:
                No.a_2 $this$single9 = (No.a_2) obj;
                Ko.a_2 it12 = (Ko.a_2) obj2;
                l.f($this$single9, "$this$single");
                l.f(it12, "it");
                return new RecommendedSoundHelper(
                        (EditorEffectsRepository) $this$single9.a(null, null, y_2.a.b(EditorEffectsRepository.class)),
                        (EditorSession) $this$single9.a(null, null, y_2.a.b(EditorSession.class)),
                        (ThemeLoader) $this$single9.a(null, null, y_2.a.b(ThemeLoader.class))
                );
            case 12:
                No.a_2 $this$factory4 = (No.a_2) obj;
                Ko.a_2 it13 = (Ko.a_2) obj2;
                l.f($this$factory4, "$this$factory");
                l.f(it13, "it");
                // The Boolean under "useLocalGarneRexIfV1" is passed as resolved, without
                // unboxing, so this case never calls booleanValue on it. "EXTRA_ENABLE_LOCAL" is
                // the only key placed in the array.
                return h6_2.b(new El.l[]{new El.l("EXTRA_ENABLE_LOCAL", $this$factory4.a(new Lo.a_2("useLocalAudioBrowserIfV1"), null, y_2.a.b(Boolean.class)))});
            case 13: {
                No.a_2 $this$viewModel = (No.a_2) obj;
                Ko.a_2 it14 = (Ko.a_2) obj2;
                l.f($this$viewModel, "$this$viewModel");
                l.f(it14, "it");
                ConfigSnapshot configSnapshot = (ConfigSnapshot) $this$viewModel.a(null, null, y_2.a.b(ConfigSnapshot.class));
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) $this$viewModel.a(null, null, y_2.a.b(OutputSizeCalculator.class));
                AlertDialogKt alertDialog = (AlertDialogKt) $this$viewModel.a(null, null, y_2.a.b(AlertDialogKt.class));
                Context context = l8_2.b($this$viewModel);
                EditorConfig editorConfig = (EditorConfig) $this$viewModel.a(null, null, y_2.a.b(EditorConfig.class));
                AspectRatioDefaults aspectRatioDefaults = (AspectRatioDefaults) $this$viewModel.a(null, null, y_2.a.b(AspectRatioDefaults.class));
                EffectsPlayer effectsPlayer = (EffectsPlayer) $this$viewModel.a(null, null, y_2.a.b(EffectsPlayer.class));
                TimeFormat durationFormatter = (TimeFormat) $this$viewModel.a(new Lo.a_2("editorV2DurationFormatter"), null, y_2.a.b(TimeFormat.class));
                PlayerStateHelper playerStateHelper = (PlayerStateHelper) $this$viewModel.a(null, null, y_2.a.b(PlayerStateHelper.class));
                ExportViewModel exportViewModel = (ExportViewModel) $this$viewModel.a(null, null, y_2.a.b(ExportViewModel.class));
                ThumbHelper thumbHelper = (ThumbHelper) $this$viewModel.a(null, null, y_2.a.b(ThumbHelper.class));
                // This is the only lookup in the class that passes a second argument. All the
                // others pass null there.
                ActivityLauncher mediaDataProvider = (ActivityLauncher) $this$viewModel.a(new Lo.a_2("mediaDataProvider"), new DefaultValueSupplier(9), y_2.a.b(ActivityLauncher.class));
                TimelineManager timelineManager = (TimelineManager) $this$viewModel.a(null, null, y_2.a.b(TimelineManager.class));
                // musicTrackProvider and mediaDataProvider are both ActivityLauncher. Swapping
                // them in the constructor call below would still compile, so check their positions
                // against the constructor when editing.
                ActivityLauncher musicTrackProvider = (ActivityLauncher) $this$viewModel.a(new Lo.a_2("musicTrackProvider"), null, y_2.a.b(ActivityLauncher.class));
                PermissionsHelper permissionsHelper = (PermissionsHelper) $this$viewModel.a(null, null, y_2.a.b(PermissionsHelper.class));
                CaptionsProcessor captionsProcessor = (CaptionsProcessor) $this$viewModel.a(null, null, y_2.a.b(CaptionsProcessor.class));
                EditorSession editorSession = (EditorSession) $this$viewModel.a(null, null, y_2.a.b(EditorSession.class));
                VoiceRecorderHelper voiceRecorderHelper = (VoiceRecorderHelper) $this$viewModel.a(null, null, y_2.a.b(VoiceRecorderHelper.class));
                RecordOptionsFactory recordOptionsFactory = (RecordOptionsFactory) $this$viewModel.a(null, null, y_2.a.b(RecordOptionsFactory.class));
                Bundle bundle = (Bundle) $this$viewModel.a(new Lo.a_2("garneRexExtraBundle"), null, y_2.a.b(Bundle.class));
                EffectsManager effectsManager = (EffectsManager) $this$viewModel.a(null, null, y_2.a.b(EffectsManager.class));
                EditHistory editHistory = (EditHistory) $this$viewModel.a(null, null, y_2.a.b(EditHistory.class));
                EffectsController effectsController = (EffectsController) $this$viewModel.a(null, null, y_2.a.b(EffectsController.class));
                PopupFactory editorBackDialog = (PopupFactory) $this$viewModel.a(new Lo.a_2("editorBackDialog"), null, y_2.a.b(PopupFactory.class));
                EditorSessionProvider editorSessionProvider = (EditorSessionProvider) $this$viewModel.a(null, null, y_2.a.b(EditorSessionProvider.class));
                EffectExpansionMode effectExpansionMode = (EffectExpansionMode) $this$viewModel.a(null, null, y_2.a.b(EffectExpansionMode.class));
                PermissionChecker mediaPermissionsProvider = (PermissionChecker) $this$viewModel.a(new Lo.a_2("mediaPermissionsProvider"), null, y_2.a.b(PermissionChecker.class));
                // Twenty-seven arguments in constructor order, which differs from the lookup order
                // above. Several arguments share a type with another argument, so a misplaced one
                // can compile without error.
                return new EditorV2ViewModel(
                        context,
                        configSnapshot,
                        outputSizeCalculator,
                        alertDialog,
                        editorConfig,
                        aspectRatioDefaults,
                        effectsPlayer,
                        durationFormatter,
                        playerStateHelper,
                        mediaDataProvider,
                        exportViewModel,
                        thumbHelper,
                        timelineManager,
                        musicTrackProvider,
                        permissionsHelper,
                        captionsProcessor,
                        editorSession,
                        voiceRecorderHelper,
                        recordOptionsFactory,
                        bundle,
                        effectsManager,
                        editHistory,
                        effectsController,
                        editorBackDialog,
                        editorSessionProvider,
                        effectExpansionMode,
                        mediaPermissionsProvider);
            }
            case 14:
                No.a_2 $this$viewModel2 = (No.a_2) obj;
                Ko.a_2 it15 = (Ko.a_2) obj2;
                l.f($this$viewModel2, "$this$viewModel");
                l.f(it15, "it");
                // Lookups run inline in argument order, so each one is resolved in exactly the
                // position it is passed.
                return new CaptionsViewModel(
                        (EditorConfig) $this$viewModel2.a(null, null, y_2.a.b(EditorConfig.class)),
                        (EditorSession) $this$viewModel2.a(null, null, y_2.a.b(EditorSession.class)),
                        (CaptionsProcessor) $this$viewModel2.a(null, null, y_2.a.b(CaptionsProcessor.class)),
                        (ConnectionManager) $this$viewModel2.a(null, null, y_2.a.b(ConnectionManager.class)),
                        (PlayerStateHelper) $this$viewModel2.a(null, null, y_2.a.b(PlayerStateHelper.class)),
                        (ExportHelper) $this$viewModel2.a(null, null, y_2.a.b(ExportHelper.class)),
                        (GalleryResources) $this$viewModel2.a(null, null, y_2.a.b(GalleryResources.class)),
                        (TextColorPalette) $this$viewModel2.a(null, null, y_2.a.b(TextColorPalette.class)),
                        (ConfigSnapshot) $this$viewModel2.a(null, null, y_2.a.b(ConfigSnapshot.class)),
                        (OutputSizeCalculator) $this$viewModel2.a(null, null, y_2.a.b(OutputSizeCalculator.class)),
                        (TimelineManager) $this$viewModel2.a(null, null, y_2.a.b(TimelineManager.class)),
                        (AlertDialogKt) $this$viewModel2.a(null, null, y_2.a.b(AlertDialogKt.class)),
                        (EffectsManager) $this$viewModel2.a(null, null, y_2.a.b(EffectsManager.class)),
                        (EffectsController) $this$viewModel2.a(null, null, y_2.a.b(EffectsController.class))
                );
            case 15: {
                No.a_2 $this$viewModel3 = (No.a_2) obj;
                Ko.a_2 it16 = (Ko.a_2) obj2;
                l.f($this$viewModel3, "$this$viewModel");
                l.f(it16, "it");
                ConfigSnapshot configSnapshot = (ConfigSnapshot) $this$viewModel3.a(null, null, y_2.a.b(ConfigSnapshot.class));
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) $this$viewModel3.a(null, null, y_2.a.b(OutputSizeCalculator.class));
                PlayerStateHelper playerStateHelper = (PlayerStateHelper) $this$viewModel3.a(null, null, y_2.a.b(PlayerStateHelper.class));
                EffectsManager effectsManager = (EffectsManager) $this$viewModel3.a(null, null, y_2.a.b(EffectsManager.class));
                TimelineManager timelineManager = (TimelineManager) $this$viewModel3.a(null, null, y_2.a.b(TimelineManager.class));
                AspectRatioDefaults aspectRatioDefaults = (AspectRatioDefaults) $this$viewModel3.a(null, null, y_2.a.b(AspectRatioDefaults.class));
                EditorSession editorSession = (EditorSession) $this$viewModel3.a(null, null, y_2.a.b(EditorSession.class));
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) $this$viewModel3.a(null, null, y_2.a.b(AspectRatioProvider.class));
                ThumbnailHandlerCache thumbnailHandlerCache = (ThumbnailHandlerCache) $this$viewModel3.a(null, null, y_2.a.b(ThumbnailHandlerCache.class));
                ExportViewModel exportViewModel = (ExportViewModel) $this$viewModel3.a(null, null, y_2.a.b(ExportViewModel.class));
                EditHistory editHistory = (EditHistory) $this$viewModel3.a(null, null, y_2.a.b(EditHistory.class));
                AlertDialogKt alertDialog = (AlertDialogKt) $this$viewModel3.a(null, null, y_2.a.b(AlertDialogKt.class));
                // This is the same "editorV2DurationFormatter" qualifier used in case 13, so both
                // view models ask for the same qualified TimeFormat binding.
                TimeFormat durationFormatter = (TimeFormat) $this$viewModel3.a(new Lo.a_2("editorV2DurationFormatter"), null, y_2.a.b(TimeFormat.class));
                return new VideoPreviewViewModel(
                        configSnapshot,
                        outputSizeCalculator,
                        playerStateHelper,
                        timelineManager,
                        effectsManager,
                        thumbnailHandlerCache,
                        aspectRatioDefaults,
                        editorSession,
                        aspectRatioProvider,
                        exportViewModel,
                        editHistory,
                        alertDialog,
                        durationFormatter
                );
            }
            case 16: {
                No.a_2 $this$factory5 = (No.a_2) obj;
                Ko.a_2 it17 = (Ko.a_2) obj2;
                l.f($this$factory5, "$this$factory");
                l.f(it17, "it");
                // The application context is passed instead of the scope's own context, so the
                // repository holds a context tied to the application rather than to a
                // shorter-lived component.
                Context applicationContext = l8_2.a($this$factory5).getApplicationContext();
                l.e(applicationContext, "getApplicationContext(...)");
                SizePairFactory sizePairFactory = (SizePairFactory) $this$factory5.a(null, null, y_2.a.b(SizePairFactory.class));
                ImageFileWriter imageFileWriter = (ImageFileWriter) $this$factory5.a(null, null, y_2.a.b(ImageFileWriter.class));
                TextRenderer textRenderer = (TextRenderer) $this$factory5.a(null, null, y_2.a.b(TextRenderer.class));
                ExportHelper exportHelper = (ExportHelper) $this$factory5.a(null, null, y_2.a.b(ExportHelper.class));
                GalleryResources galleryResources = (GalleryResources) $this$factory5.a(null, null, y_2.a.b(GalleryResources.class));
                TextColorPalette textColorPalette = (TextColorPalette) $this$factory5.a(null, null, y_2.a.b(TextColorPalette.class));
                EditorConfig editorConfig = (EditorConfig) $this$factory5.a(null, null, y_2.a.b(EditorConfig.class));
                return new TextEffectRepository(applicationContext,
                        sizePairFactory,
                        galleryResources,
                        textColorPalette,
                        textRenderer,
                        exportHelper,
                        imageFileWriter,
                        editorConfig);
            }
            case 17:
                No.a_2 $this$single10 = (No.a_2) obj;
                Ko.a_2 it18 = (Ko.a_2) obj2;
                l.f($this$single10, "$this$single");
                l.f(it18, "it");
                // The application context is used here too, as in cases 16 and 18.
                Context applicationContext2 = l8_2.a($this$single10).getApplicationContext();
                l.e(applicationContext2, "getApplicationContext(...)");
                return new DefaultEffectProvider(applicationContext2, (EditorEffects) $this$single10.a(null, null, y_2.a.b(EditorEffects.class)));
            case 18:
                No.a_2 $this$single11 = (No.a_2) obj;
                Ko.a_2 it19 = (Ko.a_2) obj2;
                l.f($this$single11, "$this$single");
                l.f(it19, "it");
                // The application context is used as in case 17. EffectsHolder and
                // DefaultEffectProvider take the same two kinds of argument.
                Context applicationContext3 = l8_2.a($this$single11).getApplicationContext();
                l.e(applicationContext3, "getApplicationContext(...)");
                return new EffectsHolder(applicationContext3, (EditorEffects) $this$single11.a(null, null, y_2.a.b(EditorEffects.class)));
            case 19:
                No.a_2 $this$single12 = (No.a_2) obj;
                Ko.a_2 it20 = (Ko.a_2) obj2;
                l.f($this$single12, "$this$single");
                l.f(it20, "it");
                return new ColorEffectFactory();
            case 20:
                No.a_2 $this$single13 = (No.a_2) obj;
                Ko.a_2 it21 = (Ko.a_2) obj2;
                l.f($this$single13, "$this$single");
                l.f(it21, "it");
                return new NoOpLauncher();
            case 21:
                No.a_2 $this$single14 = (No.a_2) obj;
                Ko.a_2 it22 = (Ko.a_2) obj2;
                l.f($this$single14, "$this$single");
                l.f(it22, "it");
                return new ObjectEffectFactory((ImageFileWriter) $this$single14.a(null, null, y_2.a.b(ImageFileWriter.class)));
            case 22:
                No.a_2 $this$single15 = (No.a_2) obj;
                Ko.a_2 it23 = (Ko.a_2) obj2;
                l.f($this$single15, "$this$single");
                l.f(it23, "it");
                return new MediaStoreGalleryLoader(l8_2.b($this$single15),
                        ((Number) $this$single15.a(new Lo.a_2("minVideoSourceDuration"), null, y_2.a.b(Long.class))).longValue(),
                        (UriRouter) $this$single15.a(null, null, y_2.a.b(UriRouter.class)));
            case 23:
                No.a_2 $this$single16 = (No.a_2) obj;
                Ko.a_2 it24 = (Ko.a_2) obj2;
                l.f($this$single16, "$this$single");
                l.f(it24, "it");
                return new SizePairFactory(
                        (GalleryResources) $this$single16.a(null, null, y_2.a.b(GalleryResources.class)),
                        (ExportHelper) $this$single16.a(null, null, y_2.a.b(ExportHelper.class)),
                        (TextColorPalette) $this$single16.a(null, null, y_2.a.b(TextColorPalette.class)),
                        (TextColorPalette) $this$single16.a(null, null, y_2.a.b(TextColorPalette.class))
                );
            case 24:
                No.a_2 $this$single17 = (No.a_2) obj;
                Ko.a_2 it25 = (Ko.a_2) obj2;
                l.f($this$single17, "$this$single");
                l.f(it25, "it");
                return new VoiceRecorderHelper(
                        (Context) $this$single17.a(null, null, y_2.a.b(Context.class)),
                        (VoiceRecorder) $this$single17.a(null, null, y_2.a.b(VoiceRecorder.class)),
                        (PlayerStateHelper) $this$single17.a(null, null, y_2.a.b(PlayerStateHelper.class)),
                        (EffectsManager) $this$single17.a(null, null, y_2.a.b(EffectsManager.class))
                );
            case 25:
                No.a_2 $this$single18 = (No.a_2) obj;
                Ko.a_2 it26 = (Ko.a_2) obj2;
                l.f($this$single18, "$this$single");
                l.f(it26, "it");
                return new PlayerStateHelper(
                        (PlayerFactory) $this$single18.a(null, null, y_2.a.b(PlayerFactory.class)),
                        (ConfigSnapshot) $this$single18.a(null, null, y_2.a.b(ConfigSnapshot.class)),
                        (OutputSizeCalculator) $this$single18.a(null, null, y_2.a.b(OutputSizeCalculator.class))
                );
            case 26: {
                No.a_2 $this$factory6 = (No.a_2) obj;
                Ko.a_2 it27 = (Ko.a_2) obj2;
                l.f($this$factory6, "$this$factory");
                l.f(it27, "it");
                Context context = l8_2.b($this$factory6);
                EditorSession editorSession = (EditorSession) $this$factory6.a(null, null, y_2.a.b(EditorSession.class));
                EditorSessionProvider editorSessionProvider = (EditorSessionProvider) $this$factory6.a(null, null, y_2.a.b(EditorSessionProvider.class));
                AskToSaveMode askToSaveMode = (AskToSaveMode) $this$factory6.a(null, null, y_2.a.b(AskToSaveMode.class));
                DraftsManager draftsManager = (DraftsManager) $this$factory6.a(null, null, y_2.a.b(DraftsManager.class));
                MediaHolder mediaHolder = (MediaHolder) $this$factory6.a(null, null, y_2.a.b(MediaHolder.class));
                ConfigSnapshot configSnapshot = (ConfigSnapshot) $this$factory6.a(null, null, y_2.a.b(ConfigSnapshot.class));
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) $this$factory6.a(null, null, y_2.a.b(OutputSizeCalculator.class));
                EditorConfig editorConfig = (EditorConfig) $this$factory6.a(null, null, y_2.a.b(EditorConfig.class));
                EffectExpansionMode effectExpansionMode = (EffectExpansionMode) $this$factory6.a(null, null, y_2.a.b(EffectExpansionMode.class));
                // Resolved here, but the instance is not passed on.
                $this$factory6.a(null, null, y_2.a.b(ExportDependency.class));
                // ExportDependency is looked up just above, but the result is not among these
                // arguments.
                return new ExportViewModel(
                        context,
                        editorConfig,
                        editorSession,
                        askToSaveMode,
                        draftsManager,
                        mediaHolder,
                        configSnapshot,
                        outputSizeCalculator,
                        editorSessionProvider,
                        effectExpansionMode
                );
            }
            case 27:
                No.a_2 $this$single19 = (No.a_2) obj;
                Ko.a_2 it28 = (Ko.a_2) obj2;
                l.f($this$single19, "$this$single");
                l.f(it28, "it");
                // TimelineManager needs an EffectsManager, which this class builds in case 28.
                // VoiceRecorderHelper in case 24 and several view models depend on the same type.
                return new TimelineManager(
                        (EffectsManager) $this$single19.a(null, null, y_2.a.b(EffectsManager.class)),
                        (EditorConfig) $this$single19.a(null, null, y_2.a.b(EditorConfig.class))
                );
            case 28: {
                No.a_2 $this$single20 = (No.a_2) obj;
                Ko.a_2 it29 = (Ko.a_2) obj2;
                l.f($this$single20, "$this$single");
                l.f(it29, "it");
                // EffectsManager draws on the types built by cases 16 to 21: TextEffectRepository,
                // DefaultEffectProvider, EffectsHolder, ColorEffectFactory, NoOpLauncher's
                // neighbour ObjectEffectFactory. Of these, DefaultEffectProvider, EffectsHolder
                // and TextEffectRepository in turn need EditorEffects.
                EditorEffects editorEffects = (EditorEffects) $this$single20.a(null, null, y_2.a.b(EditorEffects.class));
                BeautyBackgroundEffectsViewModel beautyBackgroundEffectsViewModel = (BeautyBackgroundEffectsViewModel) $this$single20.a(null, null, y_2.a.b(BeautyBackgroundEffectsViewModel.class));
                Context context = l8_2.b($this$single20);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$single20.a(null, null, y_2.a.b(AnalyticsTracker.class));
                EffectsPlayer effectsPlayer = (EffectsPlayer) $this$single20.a(null, null, y_2.a.b(EffectsPlayer.class));
                TrackEventSource trackEventSource = (TrackEventSource) $this$single20.a(null, null, y_2.a.b(TrackEventSource.class));
                EditorSession editorSession = (EditorSession) $this$single20.a(null, null, y_2.a.b(EditorSession.class));
                ImageFileWriter imageFileWriter = (ImageFileWriter) $this$single20.a(null, null, y_2.a.b(ImageFileWriter.class));
                EditorEffectsRepository editorEffectsRepository = (EditorEffectsRepository) $this$single20.a(null, null, y_2.a.b(EditorEffectsRepository.class));
                TextEffectRepository textEffectRepository = (TextEffectRepository) $this$single20.a(null, null, y_2.a.b(TextEffectRepository.class));
                DefaultEffectProvider defaultEffectProvider = (DefaultEffectProvider) $this$single20.a(null, null, y_2.a.b(DefaultEffectProvider.class));
                EffectsHolder effectsHolder = (EffectsHolder) $this$single20.a(null, null, y_2.a.b(EffectsHolder.class));
                ColorEffectFactory colorEffectFactory = (ColorEffectFactory) $this$single20.a(null, null, y_2.a.b(ColorEffectFactory.class));
                ObjectEffectFactory objectEffectFactory = (ObjectEffectFactory) $this$single20.a(null, null, y_2.a.b(ObjectEffectFactory.class));
                // The argument order differs from the lookup order above and must match the
                // EffectsManager constructor.
                return new EffectsManager(
                        context,
                        editorEffects,
                        beautyBackgroundEffectsViewModel,
                        effectsPlayer,
                        analyticsTracker,
                        trackEventSource,
                        editorSession,
                        imageFileWriter,
                        editorEffectsRepository,
                        textEffectRepository,
                        defaultEffectProvider,
                        effectsHolder,
                        colorEffectFactory,
                        objectEffectFactory
                );
            }
            // This catches every index other than 0 to 28, not just 29. A new definition added
            // here without its own case would replace ThumbHelper for all out-of-range indexes.
            default:
                No.a_2 $this$factory7 = (No.a_2) obj;
                Ko.a_2 it30 = (Ko.a_2) obj2;
                l.f($this$factory7, "$this$factory");
                l.f(it30, "it");
                // The EditorConfig lookup is evaluated before the context call, following Java's
                // left-to-right argument evaluation.
                return new ThumbHelper((EditorConfig) $this$factory7.a(null, null, y_2.a.b(EditorConfig.class)), l8_2.b($this$factory7));
        }
    }
}
