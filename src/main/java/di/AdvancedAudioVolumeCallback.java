/*
 * Supplies object recipes to a Koin dependency container, one recipe per instance, picked by the
 * index given at construction. The l method switches on that index, casts its two arguments to a
 * Koin Scope and ParametersHolder, fetches each dependency with Scope.get by class and, for some,
 * a StringQualifier, and hands the results positionally to a constructor. Many recipes ask for
 * types that other cases of this class construct, so one lookup can lead into another recipe; for
 * example, case 28's EffectsManager asks for types built in cases 16, 17, 18, 19 and 21. Instances
 * share no mutable state, since the only field is the final index.
 */
package di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

import Tl.n_2;

import Ul.l;
import Ul.y_2;

import app.core2.KoinAndroidLookups;

import analytics.AnalyticsTracker;

import aspects.EffectsPlayer;

import app.audio.AudioFocusManager;

import app.camera.config2.ConfigSnapshot;

import app.captions.CaptionsViewModel;
import app.captions.ExportViewModel;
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
import app.media.AudioExtractor;

import app.mediapicker.DraftsManager;

import app.media2.MediaStoreGalleryLoader;
import app.media2.PermissionsHelper;
import app.media2.TimeFormat;
import app.media2.UriRouter;

import editor.model.OutputSizeCalculator;

import v6.ScaleProvider;

import signup2.DefaultValueSupplier;

import app.player.PlayerFactory;

import app.voice.VoiceRecorder;

import fonts.FontCatalog;
import textstyle.TextStyleCatalog;
import app.gallery.model.TextColorPalette;

import services.TemplateTrackDownloader;

import editor.session.EditorSessionProvider;

import app.text2.TextRenderer;

import app.prirenix.ThemeLoader;
import app.themes.ThemeMapper;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import android.content.Context;
import android.os.Bundle;

/**
 * Dependency definitions, one per {@code index}.
 */
public final class AdvancedAudioVolumeCallback implements n_2 {
    /**
     * Selects the recipe that l runs, and since it is final one instance always builds the same
     * kind of object. Values 0 through 28 each have their own case, and any other value, negatives
     * and 29 upward included, reaches the default branch. For example, index 13 yields an
     * EditorV2ViewModel, while index 29 or index 40 yields a ThumbHelper.
     */
    public final int index;

    /**
     * Stores the index without a range check, so an out-of-range value is accepted here and only
     * shows up later, when l builds a ThumbHelper for it.
     */
    public AdvancedAudioVolumeCallback(int i) {
        this.index = i;
    }

    /**
     * Builds the object for this instance's index. Every case casts obj to Scope and obj2 to
     * ParametersHolder before doing anything else, so arguments of other types throw ClassCastException
     * before any lookup runs. Each call builds a new object, except case 10, which returns the
     * object the lookup yields.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        // Every branch ends in a return, so no case falls through into the next one. Control
        // leaves the switch only by returning or by an exception from a cast or a lookup. Within a
        // case, lookups run in the order written, so the first one that throws stops the case
        // before any later lookup or the constructor runs.
        switch (this.index) {
            // Needs nothing from the scope: once the arguments are cast and passed to l.f, a
            // VideoSelectionState is created with no constructor arguments.
            case 0:
                Scope $this$single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f($this$single, "$this$single");
                l.f(it, "it");
                return new VideoSelectionState();
            case 1: {
                Scope $this$factory = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                l.f($this$factory, "$this$factory");
                l.f(it2, "it");
                // The context is taken from KoinAndroidLookups.b on the scope, not fetched by the
                // Context class as cases 8 and 24 do.
                Context context = KoinAndroidLookups.b($this$factory);
                TemplateTrackDownloader templateTrackDownloader = (TemplateTrackDownloader) $this$factory.get(y_2.a.b(TemplateTrackDownloader.class), null, null);
                BeautyBackgroundEffectsViewModel beautyBackgroundEffectsViewModel = (BeautyBackgroundEffectsViewModel) $this$factory.get(y_2.a.b(BeautyBackgroundEffectsViewModel.class), null, null);
                EditorEffects editorEffects = (EditorEffects) $this$factory.get(y_2.a.b(EditorEffects.class), null, null);
                DefaultEffectProvider defaultEffectProvider = (DefaultEffectProvider) $this$factory.get(y_2.a.b(DefaultEffectProvider.class), null, null);
                TextEffectRepository textEffectRepository = (TextEffectRepository) $this$factory.get(y_2.a.b(TextEffectRepository.class), null, null);
                EffectsHolder effectsHolder = (EffectsHolder) $this$factory.get(y_2.a.b(EffectsHolder.class), null, null);
                ColorEffectFactory colorEffectFactory = (ColorEffectFactory) $this$factory.get(y_2.a.b(ColorEffectFactory.class), null, null);
                // Constructor order differs from lookup order, with editorEffects first and
                // context second. A new argument must therefore be placed by the
                // TemplateEffectsManager signature, not by where its lookup sits above.
                // TextEffectRepository, DefaultEffectProvider, EffectsHolder and
                // ColorEffectFactory are types that cases 16, 17, 18 and 19 construct.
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
                Scope $this$factory2 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                l.f($this$factory2, "$this$factory");
                l.f(it3, "it");
                // CloudApiService takes only a ServiceLocator, the type case 3 constructs, so
                // resolving it can lead into that recipe and its interceptor lookup.
                return new CloudApiService((ServiceLocator) $this$factory2.get(y_2.a.b(ServiceLocator.class), null, null));
            case 3:
                Scope $this$single2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                l.f($this$single2, "$this$single");
                l.f(it4, "it");
                // The interceptor is requested by the OkHttp Interceptor class under the
                // "internetAvailabilityInterceptor" qualifier and then cast to Ln.HttpInterceptor.
                // An object registered under that qualifier that is not also an Ln.HttpInterceptor
                // throws ClassCastException here instead of reaching the constructor. Case 5 makes
                // the same lookup and cast.
                return new ServiceLocator((Ln.HttpInterceptor) $this$single2.get(y_2.a.b(okhttp3.Interceptor.class), new StringQualifier("internetAvailabilityInterceptor"), null));
            case 4: {
                Scope $this$factory3 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                l.f($this$factory3, "$this$factory");
                l.f(it5, "it");
                Context context = KoinAndroidLookups.b($this$factory3);
                RecommendedSoundHelper recommendedSoundHelper = (RecommendedSoundHelper) $this$factory3.get(y_2.a.b(RecommendedSoundHelper.class), null, null);
                EditorEffects editorEffects = (EditorEffects) $this$factory3.get(y_2.a.b(EditorEffects.class), null, null);
                EditorEffectsRepository editorEffectsRepository = (EditorEffectsRepository) $this$factory3.get(y_2.a.b(EditorEffectsRepository.class), null, null);
                ThemeLoader themeLoader = (ThemeLoader) $this$factory3.get(y_2.a.b(ThemeLoader.class), null, null);
                EditorSessionProvider editorSessionProvider = (EditorSessionProvider) $this$factory3.get(y_2.a.b(EditorSessionProvider.class), null, null);
                // ActivityLauncher is requested under three different qualifiers in this class:
                // "recommendedSoundsMusicTrackProvider" here, and "mediaDataProvider" and
                // "musicTrackProvider" in case 13. The qualifier string alone decides which
                // launcher arrives, and it must match the name the definition is registered under,
                // or the lookup fails.
                ActivityLauncher recommendedSoundsProvider = (ActivityLauncher) $this$factory3.get(y_2.a.b(ActivityLauncher.class), new StringQualifier("recommendedSoundsMusicTrackProvider"), null);
                EditorConfig editorConfig = (EditorConfig) $this$factory3.get(y_2.a.b(EditorConfig.class), null, null);
                // Case 13 reads the Bundle under the same "garneRexExtraBundle" qualifier.
                // Keep the strings identical in both places.
                Bundle bundle = (Bundle) $this$factory3.get(y_2.a.b(Bundle.class), new StringQualifier("garneRexExtraBundle"), null);
                // The manager maps the themes of a playlist with a mapper of its own, made here.
                ThemeMapper themeMapper = new ThemeMapper(context, themeLoader);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$factory3.get(y_2.a.b(AnalyticsTracker.class), null, null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) $this$factory3.get(y_2.a.b(AspectRatioProvider.class), null, null);
                // themeLoader is passed both directly and inside the ThemeMapper built above, so
                // the manager and its mapper refer to the same loader object from this call.
                // RecommendedSoundHelper is the type case 11 constructs.
                return new PrireNixManager(
                        context,
                        recommendedSoundHelper,
                        themeLoader,
                        editorEffectsRepository,
                        editorEffects,
                        recommendedSoundsProvider,
                        editorConfig,
                        bundle,
                        themeMapper,
                        analyticsTracker,
                        aspectRatioProvider,
                        editorSessionProvider
                );
            }
            case 5:
                Scope $this$single3 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                l.f($this$single3, "$this$single");
                l.f(it6, "it");
                // Same interceptor lookup and cast as case 3. CaptionsLoader in case 6 then asks
                // the scope for the CaptionsClientHolder type built here.
                return new CaptionsClientHolder((Ln.HttpInterceptor) $this$single3.get(y_2.a.b(okhttp3.Interceptor.class), new StringQualifier("internetAvailabilityInterceptor"), null));
            case 6:
                Scope $this$single4 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                l.f($this$single4, "$this$single");
                l.f(it7, "it");
                // CaptionsLoader depends only on CaptionsClientHolder, so a failure in case 5's
                // interceptor cast also surfaces when this type is resolved through that recipe.
                return new CaptionsLoader((CaptionsClientHolder) $this$single4.get(y_2.a.b(CaptionsClientHolder.class), null, null));
            case 7:
                Scope $this$single5 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                l.f($this$single5, "$this$single");
                l.f(it8, "it");
                // AudioExtractor receives whatever instance the scope holds for FFmpegRunner; no
                // other lookup is made.
                return new AudioExtractor((FFmpegRunner) $this$single5.get(y_2.a.b(FFmpegRunner.class), null, null));
            case 8:
                Scope $this$single6 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                l.f($this$single6, "$this$single");
                l.f(it9, "it");
                // Context is fetched by class through the scope here. Cases 1, 4, 13, 22, 26, 28
                // and the default use KoinAndroidLookups.b instead, and cases 16 to 18 use
                // KoinAndroidLookups.a.
                return new RecordOptionsFactory((Context) $this$single6.get(y_2.a.b(Context.class), null, null));
            case 9:
                Scope $this$single7 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                l.f($this$single7, "$this$single");
                l.f(it10, "it");
                // Cases 9 and 20 both create a NoOpLauncher with no arguments, so either index
                // yields an object of the same class, a new one on each call.
                return new NoOpLauncher();
            // The cast is checked at run time: if the object registered for EditorSession does not
            // implement AudioFocusManager, this case throws ClassCastException instead of
            // returning. No object is constructed, so callers receive the session instance itself,
            // and any state it holds is seen through both types.
            case 10:
                Scope $this$single8 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                l.f($this$single8, "$this$single");
                l.f(it11, "it");
                // The editor session also serves as the audio focus manager.
                return (AudioFocusManager) $this$single8.get(y_2.a.b(EditorSession.class), null, null);
            case 11:
                Scope $this$single9 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                l.f($this$single9, "$this$single");
                l.f(it12, "it");
                // Built from the effects repository, the editor session and the theme loader. Case
                // 4 asks for this type when it assembles PrireNixManager.
                return new RecommendedSoundHelper(
                        (EditorEffectsRepository) $this$single9.get(y_2.a.b(EditorEffectsRepository.class), null, null),
                        (EditorSession) $this$single9.get(y_2.a.b(EditorSession.class), null, null),
                        (ThemeLoader) $this$single9.get(y_2.a.b(ThemeLoader.class), null, null)
                );
            // Unlike the other cases, the result does not come from a constructor. A one-element
            // array of El.l pairs is handed to h6_2.b, and whatever that call returns is returned
            // as is.
            case 12:
                Scope $this$factory4 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                l.f($this$factory4, "$this$factory");
                l.f(it13, "it");
                // The Boolean under "useLocalGarneRexIfV1" is passed as resolved, without
                // unboxing, so this case never calls booleanValue on it. "EXTRA_ENABLE_LOCAL" is
                // the only key placed in the array.
                return h6_2.b(new El.l[]{new El.l("EXTRA_ENABLE_LOCAL", $this$factory4.get(y_2.a.b(Boolean.class), new StringQualifier("useLocalAudioBrowserIfV1"), null))});
            case 13: {
                Scope $this$viewModel = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                l.f($this$viewModel, "$this$viewModel");
                l.f(it14, "it");
                // Several types fetched here are ones this class also constructs: ExportViewModel
                // in case 26, ThumbHelper in the default branch, TimelineManager in case 27,
                // EffectsManager in case 28, PlayerStateHelper in case 25 and VoiceRecorderHelper
                // in case 24. Lookups run in the written order, so those recipes can run in this
                // sequence.
                ConfigSnapshot configSnapshot = (ConfigSnapshot) $this$viewModel.get(y_2.a.b(ConfigSnapshot.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) $this$viewModel.get(y_2.a.b(OutputSizeCalculator.class), null, null);
                AlertDialogKt alertDialog = (AlertDialogKt) $this$viewModel.get(y_2.a.b(AlertDialogKt.class), null, null);
                Context context = KoinAndroidLookups.b($this$viewModel);
                EditorConfig editorConfig = (EditorConfig) $this$viewModel.get(y_2.a.b(EditorConfig.class), null, null);
                AspectRatioDefaults aspectRatioDefaults = (AspectRatioDefaults) $this$viewModel.get(y_2.a.b(AspectRatioDefaults.class), null, null);
                EffectsPlayer effectsPlayer = (EffectsPlayer) $this$viewModel.get(y_2.a.b(EffectsPlayer.class), null, null);
                // Case 15 requests the same "editorV2DurationFormatter" qualifier, so both view
                // models ask for the same named TimeFormat definition. Changing the string in one
                // place only would split them.
                TimeFormat durationFormatter = (TimeFormat) $this$viewModel.get(y_2.a.b(TimeFormat.class), new StringQualifier("editorV2DurationFormatter"), null);
                PlayerStateHelper playerStateHelper = (PlayerStateHelper) $this$viewModel.get(y_2.a.b(PlayerStateHelper.class), null, null);
                ExportViewModel exportViewModel = (ExportViewModel) $this$viewModel.get(y_2.a.b(ExportViewModel.class), null, null);
                ThumbHelper thumbHelper = (ThumbHelper) $this$viewModel.get(y_2.a.b(ThumbHelper.class), null, null);
                // This is the only lookup in the class that passes a third argument. Every other
                // lookup passes null there, while this one passes a DefaultValueSupplier built
                // with 9.
                ActivityLauncher mediaDataProvider = (ActivityLauncher) $this$viewModel.get(y_2.a.b(ActivityLauncher.class), new StringQualifier("mediaDataProvider"), new DefaultValueSupplier(9));
                TimelineManager timelineManager = (TimelineManager) $this$viewModel.get(y_2.a.b(TimelineManager.class), null, null);
                ActivityLauncher musicTrackProvider = (ActivityLauncher) $this$viewModel.get(y_2.a.b(ActivityLauncher.class), new StringQualifier("musicTrackProvider"), null);
                PermissionsHelper permissionsHelper = (PermissionsHelper) $this$viewModel.get(y_2.a.b(PermissionsHelper.class), null, null);
                CaptionsProcessor captionsProcessor = (CaptionsProcessor) $this$viewModel.get(y_2.a.b(CaptionsProcessor.class), null, null);
                EditorSession editorSession = (EditorSession) $this$viewModel.get(y_2.a.b(EditorSession.class), null, null);
                VoiceRecorderHelper voiceRecorderHelper = (VoiceRecorderHelper) $this$viewModel.get(y_2.a.b(VoiceRecorderHelper.class), null, null);
                RecordOptionsFactory recordOptionsFactory = (RecordOptionsFactory) $this$viewModel.get(y_2.a.b(RecordOptionsFactory.class), null, null);
                Bundle bundle = (Bundle) $this$viewModel.get(y_2.a.b(Bundle.class), new StringQualifier("garneRexExtraBundle"), null);
                EffectsManager effectsManager = (EffectsManager) $this$viewModel.get(y_2.a.b(EffectsManager.class), null, null);
                EditHistory editHistory = (EditHistory) $this$viewModel.get(y_2.a.b(EditHistory.class), null, null);
                EffectsController effectsController = (EffectsController) $this$viewModel.get(y_2.a.b(EffectsController.class), null, null);
                // PopupFactory here and PermissionChecker below are requested only under their
                // qualifiers, "editorBackDialog" and "mediaPermissionsProvider". A definition
                // registered without that exact name does not satisfy these lookups.
                PopupFactory editorBackDialog = (PopupFactory) $this$viewModel.get(y_2.a.b(PopupFactory.class), new StringQualifier("editorBackDialog"), null);
                EditorSessionProvider editorSessionProvider = (EditorSessionProvider) $this$viewModel.get(y_2.a.b(EditorSessionProvider.class), null, null);
                EffectExpansionMode effectExpansionMode = (EffectExpansionMode) $this$viewModel.get(y_2.a.b(EffectExpansionMode.class), null, null);
                PermissionChecker mediaPermissionsProvider = (PermissionChecker) $this$viewModel.get(y_2.a.b(PermissionChecker.class), new StringQualifier("mediaPermissionsProvider"), null);
                // mediaDataProvider and musicTrackProvider are both ActivityLauncher, so swapping
                // their positions in this call would still compile; only the qualifier and the
                // argument position keep them apart. The order also differs from the lookups
                // above, for example mediaDataProvider is passed before exportViewModel although
                // it is resolved after it.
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
                Scope $this$viewModel2 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                l.f($this$viewModel2, "$this$viewModel");
                l.f(it15, "it");
                // The fourteen arguments are resolved inline, and Java evaluates arguments left to
                // right, so here the lookup order is the parameter order. None of these lookups
                // uses a qualifier.
                return new CaptionsViewModel(
                        (EditorConfig) $this$viewModel2.get(y_2.a.b(EditorConfig.class), null, null),
                        (EditorSession) $this$viewModel2.get(y_2.a.b(EditorSession.class), null, null),
                        (AlertDialogKt) $this$viewModel2.get(y_2.a.b(AlertDialogKt.class), null, null),
                        (TimelineManager) $this$viewModel2.get(y_2.a.b(TimelineManager.class), null, null),
                        (PlayerStateHelper) $this$viewModel2.get(y_2.a.b(PlayerStateHelper.class), null, null),
                        (TextStyleCatalog) $this$viewModel2.get(y_2.a.b(TextStyleCatalog.class), null, null),
                        (FontCatalog) $this$viewModel2.get(y_2.a.b(FontCatalog.class), null, null),
                        (TextColorPalette) $this$viewModel2.get(y_2.a.b(TextColorPalette.class), null, null),
                        (OutputSizeCalculator) $this$viewModel2.get(y_2.a.b(OutputSizeCalculator.class), null, null),
                        (ConfigSnapshot) $this$viewModel2.get(y_2.a.b(ConfigSnapshot.class), null, null),
                        (ConnectionManager) $this$viewModel2.get(y_2.a.b(ConnectionManager.class), null, null),
                        (CaptionsProcessor) $this$viewModel2.get(y_2.a.b(CaptionsProcessor.class), null, null),
                        (EffectsManager) $this$viewModel2.get(y_2.a.b(EffectsManager.class), null, null),
                        (EffectsController) $this$viewModel2.get(y_2.a.b(EffectsController.class), null, null)
                );
            case 15: {
                Scope $this$viewModel3 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                l.f($this$viewModel3, "$this$viewModel");
                l.f(it16, "it");
                // Several of these lookups also appear in cases 13 and 14: ConfigSnapshot,
                // OutputSizeCalculator, PlayerStateHelper, EffectsManager, TimelineManager,
                // EditorSession, ExportViewModel, EditHistory and AlertDialogKt. The preview,
                // editor and captions view models can therefore receive the same shared objects,
                // if the container reuses them.
                ConfigSnapshot configSnapshot = (ConfigSnapshot) $this$viewModel3.get(y_2.a.b(ConfigSnapshot.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) $this$viewModel3.get(y_2.a.b(OutputSizeCalculator.class), null, null);
                PlayerStateHelper playerStateHelper = (PlayerStateHelper) $this$viewModel3.get(y_2.a.b(PlayerStateHelper.class), null, null);
                EffectsManager effectsManager = (EffectsManager) $this$viewModel3.get(y_2.a.b(EffectsManager.class), null, null);
                TimelineManager timelineManager = (TimelineManager) $this$viewModel3.get(y_2.a.b(TimelineManager.class), null, null);
                AspectRatioDefaults aspectRatioDefaults = (AspectRatioDefaults) $this$viewModel3.get(y_2.a.b(AspectRatioDefaults.class), null, null);
                EditorSession editorSession = (EditorSession) $this$viewModel3.get(y_2.a.b(EditorSession.class), null, null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) $this$viewModel3.get(y_2.a.b(AspectRatioProvider.class), null, null);
                ThumbnailHandlerCache thumbnailHandlerCache = (ThumbnailHandlerCache) $this$viewModel3.get(y_2.a.b(ThumbnailHandlerCache.class), null, null);
                ExportViewModel exportViewModel = (ExportViewModel) $this$viewModel3.get(y_2.a.b(ExportViewModel.class), null, null);
                EditHistory editHistory = (EditHistory) $this$viewModel3.get(y_2.a.b(EditHistory.class), null, null);
                AlertDialogKt alertDialog = (AlertDialogKt) $this$viewModel3.get(y_2.a.b(AlertDialogKt.class), null, null);
                TimeFormat durationFormatter = (TimeFormat) $this$viewModel3.get(y_2.a.b(TimeFormat.class), new StringQualifier("editorV2DurationFormatter"), null);
                // Positions differ from lookup order. timelineManager comes before effectsManager,
                // and thumbnailHandlerCache is resolved after aspectRatioDefaults, editorSession
                // and aspectRatioProvider but passed ahead of them. Keep this list in step with
                // the VideoPreviewViewModel signature.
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
                Scope $this$factory5 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                l.f($this$factory5, "$this$factory");
                l.f(it17, "it");
                // Cases 16 to 18 call getApplicationContext on the object KoinAndroidLookups.a
                // returns, rather than using KoinAndroidLookups.b. The result then goes through
                // l.e, together with the text of the call, before use.
                Context applicationContext = KoinAndroidLookups.a($this$factory5).getApplicationContext();
                l.e(applicationContext, "getApplicationContext(...)");
                SizePairFactory sizePairFactory = (SizePairFactory) $this$factory5.get(y_2.a.b(SizePairFactory.class), null, null);
                ImageFileWriter imageFileWriter = (ImageFileWriter) $this$factory5.get(y_2.a.b(ImageFileWriter.class), null, null);
                TextRenderer textRenderer = (TextRenderer) $this$factory5.get(y_2.a.b(TextRenderer.class), null, null);
                ScaleProvider exportHelper = (ScaleProvider) $this$factory5.get(y_2.a.b(ScaleProvider.class), null, null);
                FontCatalog galleryResources = (FontCatalog) $this$factory5.get(y_2.a.b(FontCatalog.class), null, null);
                TextColorPalette textColorPalette = (TextColorPalette) $this$factory5.get(y_2.a.b(TextColorPalette.class), null, null);
                EditorConfig editorConfig = (EditorConfig) $this$factory5.get(y_2.a.b(EditorConfig.class), null, null);
                // The FontCatalog lookup sits in galleryResources and the ScaleProvider lookup in
                // exportHelper, so match arguments by type, not by local name, when editing this
                // call. Order differs as well: imageFileWriter is resolved second but passed
                // seventh of eight. SizePairFactory is the type case 23 builds.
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
                Scope $this$single10 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                l.f($this$single10, "$this$single");
                l.f(it18, "it");
                Context applicationContext2 = KoinAndroidLookups.a($this$single10).getApplicationContext();
                l.e(applicationContext2, "getApplicationContext(...)");
                // DefaultEffectProvider and EffectsHolder in case 18 take the same two inputs, the
                // application context and EditorEffects. TemplateEffectsManager in case 1 and
                // EffectsManager in case 28 request both types again.
                return new DefaultEffectProvider(applicationContext2, (EditorEffects) $this$single10.get(y_2.a.b(EditorEffects.class), null, null));
            case 18:
                Scope $this$single11 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                l.f($this$single11, "$this$single");
                l.f(it19, "it");
                Context applicationContext3 = KoinAndroidLookups.a($this$single11).getApplicationContext();
                l.e(applicationContext3, "getApplicationContext(...)");
                return new EffectsHolder(applicationContext3, (EditorEffects) $this$single11.get(y_2.a.b(EditorEffects.class), null, null));
            case 19:
                Scope $this$single12 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                l.f($this$single12, "$this$single");
                l.f(it20, "it");
                // ColorEffectFactory needs no dependencies; cases 1 and 28 request this type.
                return new ColorEffectFactory();
            case 20:
                Scope $this$single13 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                l.f($this$single13, "$this$single");
                l.f(it21, "it");
                return new NoOpLauncher();
            case 21:
                Scope $this$single14 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                l.f($this$single14, "$this$single");
                l.f(it22, "it");
                // ObjectEffectFactory depends only on ImageFileWriter, the same type cases 16 and
                // 28 request, and case 28 passes the result into EffectsManager.
                return new ObjectEffectFactory((ImageFileWriter) $this$single14.get(y_2.a.b(ImageFileWriter.class), null, null));
            case 22:
                Scope $this$single15 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                l.f($this$single15, "$this$single");
                l.f(it23, "it");
                // The "minVideoSourceDuration" value is requested under the Long class, cast to
                // Number and unboxed with longValue, so the constructor gets a primitive long. A
                // resolved value that is not a Number throws ClassCastException here.
                return new MediaStoreGalleryLoader(KoinAndroidLookups.b($this$single15),
                        ((Number) $this$single15.get(y_2.a.b(Long.class), new StringQualifier("minVideoSourceDuration"), null)).longValue(),
                        (UriRouter) $this$single15.get(y_2.a.b(UriRouter.class), null, null));
            case 23:
                Scope $this$single16 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                l.f($this$single16, "$this$single");
                l.f(it24, "it");
                // TextColorPalette is requested twice with identical arguments, and the two
                // results fill the third and fourth parameters in that order.
                return new SizePairFactory(
                        (FontCatalog) $this$single16.get(y_2.a.b(FontCatalog.class), null, null),
                        (ScaleProvider) $this$single16.get(y_2.a.b(ScaleProvider.class), null, null),
                        (TextColorPalette) $this$single16.get(y_2.a.b(TextColorPalette.class), null, null),
                        (TextColorPalette) $this$single16.get(y_2.a.b(TextColorPalette.class), null, null)
                );
            case 24:
                Scope $this$single17 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                l.f($this$single17, "$this$single");
                l.f(it25, "it");
                // Needs PlayerStateHelper and EffectsManager, the types cases 25 and 28 build.
                // Case 13 in turn requests VoiceRecorderHelper, so resolving the editor view model
                // can pass through this recipe.
                return new VoiceRecorderHelper(
                        (Context) $this$single17.get(y_2.a.b(Context.class), null, null),
                        (VoiceRecorder) $this$single17.get(y_2.a.b(VoiceRecorder.class), null, null),
                        (PlayerStateHelper) $this$single17.get(y_2.a.b(PlayerStateHelper.class), null, null),
                        (EffectsManager) $this$single17.get(y_2.a.b(EffectsManager.class), null, null)
                );
            case 25:
                Scope $this$single18 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                l.f($this$single18, "$this$single");
                l.f(it26, "it");
                // Takes the player factory plus ConfigSnapshot and OutputSizeCalculator, the same
                // pair that cases 13, 14, 15 and 26 also request.
                return new PlayerStateHelper(
                        (PlayerFactory) $this$single18.get(y_2.a.b(PlayerFactory.class), null, null),
                        (ConfigSnapshot) $this$single18.get(y_2.a.b(ConfigSnapshot.class), null, null),
                        (OutputSizeCalculator) $this$single18.get(y_2.a.b(OutputSizeCalculator.class), null, null)
                );
            case 26: {
                Scope $this$factory6 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                l.f($this$factory6, "$this$factory");
                l.f(it27, "it");
                // Context comes from KoinAndroidLookups.b and the rest by class. EditorSession and
                // EditorSessionProvider are both requested, as in case 13, and both go to the
                // constructor.
                Context context = KoinAndroidLookups.b($this$factory6);
                EditorSession editorSession = (EditorSession) $this$factory6.get(y_2.a.b(EditorSession.class), null, null);
                EditorSessionProvider editorSessionProvider = (EditorSessionProvider) $this$factory6.get(y_2.a.b(EditorSessionProvider.class), null, null);
                AskToSaveMode askToSaveMode = (AskToSaveMode) $this$factory6.get(y_2.a.b(AskToSaveMode.class), null, null);
                DraftsManager draftsManager = (DraftsManager) $this$factory6.get(y_2.a.b(DraftsManager.class), null, null);
                MediaHolder mediaHolder = (MediaHolder) $this$factory6.get(y_2.a.b(MediaHolder.class), null, null);
                ConfigSnapshot configSnapshot = (ConfigSnapshot) $this$factory6.get(y_2.a.b(ConfigSnapshot.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) $this$factory6.get(y_2.a.b(OutputSizeCalculator.class), null, null);
                EditorConfig editorConfig = (EditorConfig) $this$factory6.get(y_2.a.b(EditorConfig.class), null, null);
                EffectExpansionMode effectExpansionMode = (EffectExpansionMode) $this$factory6.get(y_2.a.b(EffectExpansionMode.class), null, null);
                // Resolved here, but the instance is not passed on.
                $this$factory6.get(y_2.a.b(ExportDependency.class), null, null);
                // Because the ExportDependency lookup runs before this call, a scope without that
                // definition makes this case throw before construction, even though
                // ExportViewModel never receives the object.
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
                Scope $this$single19 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                l.f($this$single19, "$this$single");
                l.f(it28, "it");
                // TimelineManager takes EffectsManager, built in case 28, and EditorConfig. Cases
                // 13, 14 and 15 request TimelineManager in turn.
                return new TimelineManager(
                        (EffectsManager) $this$single19.get(y_2.a.b(EffectsManager.class), null, null),
                        (EditorConfig) $this$single19.get(y_2.a.b(EditorConfig.class), null, null)
                );
            case 28: {
                Scope $this$single20 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                l.f($this$single20, "$this$single");
                l.f(it29, "it");
                // Gathers the effect helpers built in cases 16, 17, 18, 19 and 21
                // (TextEffectRepository, DefaultEffectProvider, EffectsHolder, ColorEffectFactory,
                // ObjectEffectFactory), along with EditorEffects and other shared editor objects.
                // Case 16 itself needs SizePairFactory from case 23, so this one lookup can lead
                // through several recipes.
                EditorEffects editorEffects = (EditorEffects) $this$single20.get(y_2.a.b(EditorEffects.class), null, null);
                BeautyBackgroundEffectsViewModel beautyBackgroundEffectsViewModel = (BeautyBackgroundEffectsViewModel) $this$single20.get(y_2.a.b(BeautyBackgroundEffectsViewModel.class), null, null);
                Context context = KoinAndroidLookups.b($this$single20);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$single20.get(y_2.a.b(AnalyticsTracker.class), null, null);
                EffectsPlayer effectsPlayer = (EffectsPlayer) $this$single20.get(y_2.a.b(EffectsPlayer.class), null, null);
                TrackEventSource trackEventSource = (TrackEventSource) $this$single20.get(y_2.a.b(TrackEventSource.class), null, null);
                EditorSession editorSession = (EditorSession) $this$single20.get(y_2.a.b(EditorSession.class), null, null);
                ImageFileWriter imageFileWriter = (ImageFileWriter) $this$single20.get(y_2.a.b(ImageFileWriter.class), null, null);
                EditorEffectsRepository editorEffectsRepository = (EditorEffectsRepository) $this$single20.get(y_2.a.b(EditorEffectsRepository.class), null, null);
                TextEffectRepository textEffectRepository = (TextEffectRepository) $this$single20.get(y_2.a.b(TextEffectRepository.class), null, null);
                DefaultEffectProvider defaultEffectProvider = (DefaultEffectProvider) $this$single20.get(y_2.a.b(DefaultEffectProvider.class), null, null);
                EffectsHolder effectsHolder = (EffectsHolder) $this$single20.get(y_2.a.b(EffectsHolder.class), null, null);
                ColorEffectFactory colorEffectFactory = (ColorEffectFactory) $this$single20.get(y_2.a.b(ColorEffectFactory.class), null, null);
                ObjectEffectFactory objectEffectFactory = (ObjectEffectFactory) $this$single20.get(y_2.a.b(ObjectEffectFactory.class), null, null);
                // context is resolved third but passed first. The constructor's positional order,
                // not the lookup order above, is the one to preserve.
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
            // Reached for index 29 and for every value outside 0 through 28. The EditorConfig
            // lookup runs before KoinAndroidLookups.b, because Java evaluates constructor
            // arguments left to right.
            default:
                Scope $this$factory7 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                l.f($this$factory7, "$this$factory");
                l.f(it30, "it");
                return new ThumbHelper((EditorConfig) $this$factory7.get(y_2.a.b(EditorConfig.class), null, null), KoinAndroidLookups.b($this$factory7));
        }
    }
}
