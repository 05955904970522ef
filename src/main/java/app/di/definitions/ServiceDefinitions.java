/*
 * Builds objects for a Koin dependency container. Each instance holds a fixed definitionId, and
 * invoke, called with a Scope and a ParametersHolder, switches on that id to construct one kind of
 * object. Most cases take their collaborators from the same scope with scope.get, keyed by Kotlin
 * class and sometimes by a StringQualifier name. So what gets built depends on what that scope can
 * resolve, including types that other cases here construct, such as EffectList, EffectsDelegate,
 * PaneState and CurrentTrackHolder. The remaining cases need no lookups and pass fixed values or
 * nothing to a constructor.
 */
package app.di.definitions;

import kotlin.jvm.functions.Function2;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import app.common.kotlin.Reflection;

import app.zenteto.ZenteToViewModel;
import zenteto.ZenteToSettings;

import app.gallery.PlaceholderHolder;

import app.media.AudioFilterProcessor;

import editing.ClippingTrackEvent;
import app.editor4.EditorConfig;

import app.media2.PermissionsHelper;
import app.media2.TimeFormat;
import app.media2.DurationFormatter;
import app.media2.CurrentTrackHolder;

import formatting.MillisDurationFormatter;

import app.captions4.CaptionsProcessor;

import contexts.ScopeContexts;

import app.editor.effects.AspectRatioDefaults;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.RecordOptionsFactory;
import app.editor.effects.TextEffectRepository;
import app.editor.effects.ThumbnailHandlerCache;

import app.dispatch6.EditorSession;
import app.dispatch6.SessionHolder;

import app.core3.VibrationHelper;
import app.core3.AspectRatioProvider;

import app.dialog.ActivityLauncher;
import dialog.AlertDialogKt;

import app.editor.music.EditMusicPresenter;
import app.editor.music.EffectList;
import app.editor.music.EffectListViewModel;
import app.editor.music.MusicConfigHolder;
import app.editor.music.ZenteToConfig;

import app.gallery.DurationOptions;
import app.gallery.EffectGroup;
import app.gallery.EffectHolder;
import app.gallery.ThumbnailController;

import callbacks.ControllerCallback;

import actions.ControllerAction;

import app.mediapicker.DraftsManager;
import app.mediapicker.DraftsResetListener;

import app.mask.render.MaskRendererFactory;

import app.camera3.CameraAREffectHandler;
import app.camera3.CameraConfig;
import app.camera3.SdkAdapter;

import app.camera.session.CameraSessionStore;

import app.camera.config2.ConfigSnapshot;
import app.camera.config2.EffectHost;

import app.camera5.CameraProvider;

import app.captions3.CaptionsEditorViewModel;

import app.clipping.effects.TimelineEditorViewModel;

import pane.PaneState;

import app.pip.player.PipPlayerFactory;

import app.stories.StoryInputs;

import app.ui.effects.EffectViewFactory;
import effectviews.EffectsDelegate;

import app.video.export.ConnectionManager;
import app.video.export.ImageFileWriter;

import app.effects.EffectRegistry;

import app.media6.MediaDurationExtractor;
import app.media6.MediaFileNameHelper;

import editor.ObjectEditorConfig;

import editor.model.OutputSizeCalculator;

import export.ExportInteractor;

import presets.EffectPresets;

import analytics.AnalyticsTracker;
import analytics.DefaultAnalyticsTracker;

import app.player.PlayerFactory;
import scaling.ScaleType;

import app.voice.VoiceRecorder;

import settings.SettingsHolder;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

// Dependency definitions; definitionId selects which object is built.
public final class ServiceDefinitions implements Function2 {
    /**
     * Set once in the constructor and read on every invoke call, so one instance always builds the
     * same kind of object. Ids 0 to 28 have their own case and all other values share the default
     * branch.
     */
    public final int definitionId;

    /**
     * Accepts any int without a range check. Which object an id produces is decided only by the
     * switch in invoke.
     */
    public ServiceDefinitions(int id) {
        this.definitionId = id;
    }

    /**
     * Casts the first argument to Scope and the second to ParametersHolder before any null check.
     * An argument of the wrong type therefore fails with a ClassCastException rather than the
     * null-check message. Each call runs the lookups again and returns a new object; whether it is
     * reused is up to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same casts and checks before building, so a new case should follow
        // the same shape to keep failures consistent.
        switch (this.definitionId) {
            case 0: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // The label string only becomes part of the exception message when scope is null.
                // It reads "$this$single", "$this$factory" or "$this$viewModel" depending on the
                // case, and it has no other effect on what is built.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                // The parameters holder must be non-null here, but no case in this switch reads
                // anything from it. All inputs come from the scope or from constants.
                Intrinsics.checkNotNullParameter(it, "it");
                // Needs nothing from the scope. The 5 is passed unchanged to the constructor.
                return new DurationFormatter(5);
            }
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Reads the supportsFormatterWithMillis field from the EditorConfig resolved in
                // this scope and passes only that value on. The formatter gets the value as it is
                // at construction time and is not linked to the config object.
                return new MillisDurationFormatter(((EditorConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null)).supportsFormatterWithMillis);
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Receives the scope itself instead of resolved dependencies. Any lookups the
                // service makes therefore happen inside that class, not here.
                return new TallarelService(scope);
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes SessionHolder and EditorSession in that order, the same two types that
                // cases 26 and 28 also resolve.
                return new ExportInteractor((SessionHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(SessionHolder.class), null, null), (EditorSession) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorSession.class), null, null));
            }
            case 4: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves 27 dependencies one after another and then passes 28 constructor
                // arguments, the Bundle included. Koin's get throws when no definition matches a
                // type and qualifier, so one missing registration aborts the whole view model
                // build, and lookups before it have already run.
                Context context = (Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                PlayerFactory playerFactory = (PlayerFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerFactory.class), null, null);
                MaskRendererFactory maskRendererFactory = (MaskRendererFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(MaskRendererFactory.class), null, null);
                EditorEffectsRepository editorEffectsRepository = (EditorEffectsRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorEffectsRepository.class), null, null);
                // Looked up with the "musicTrackProvider" qualifier. The name must match the one
                // used at registration exactly, or this lookup has no definition to return.
                ActivityLauncher activityLauncher = (ActivityLauncher) scope.get(Reflection.factory.getOrCreateKotlinClass(ActivityLauncher.class), new StringQualifier("musicTrackProvider"), null);
                ZenteToConfig zenteToConfig = (ZenteToConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(ZenteToConfig.class), null, null);
                ZenteToSettings zenteToSettings = (ZenteToSettings) scope.get(Reflection.factory.getOrCreateKotlinClass(ZenteToSettings.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                VoiceRecorder voiceRecorder = (VoiceRecorder) scope.get(Reflection.factory.getOrCreateKotlinClass(VoiceRecorder.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) scope.get(Reflection.factory.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null);
                VibrationHelper vibrationHelper = (VibrationHelper) scope.get(Reflection.factory.getOrCreateKotlinClass(VibrationHelper.class), null, null);
                EditorSession editorSession = (EditorSession) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorSession.class), null, null);
                // Two TimeFormat values are resolved, told apart only by their qualifiers
                // "timelineDurationFormatter" and "musicTrimmerDurationFormatter". Both have the
                // same static type, so swapping them in the constructor call still compiles and
                // only shows up as wrong formatting.
                TimeFormat timelineFormat = (TimeFormat) scope.get(Reflection.factory.getOrCreateKotlinClass(TimeFormat.class), new StringQualifier("timelineDurationFormatter"), null);
                TimeFormat musicTrimmerFormat = (TimeFormat) scope.get(Reflection.factory.getOrCreateKotlinClass(TimeFormat.class), new StringQualifier("musicTrimmerDurationFormatter"), null);
                // EffectList is also a type this class builds in case 8 from equalizer providers.
                EffectList effectList = (EffectList) scope.get(Reflection.factory.getOrCreateKotlinClass(EffectList.class), null, null);
                PermissionsHelper permissionsHelper = (PermissionsHelper) scope.get(Reflection.factory.getOrCreateKotlinClass(PermissionsHelper.class), null, null);
                DraftsManager draftsManager = (DraftsManager) scope.get(Reflection.factory.getOrCreateKotlinClass(DraftsManager.class), null, null);
                AudioFilterProcessor audioFilterProcessor = (AudioFilterProcessor) scope.get(Reflection.factory.getOrCreateKotlinClass(AudioFilterProcessor.class), null, null);
                // EffectListViewModel is fetched separately from the EffectList above, and both go
                // to the constructor.
                EffectListViewModel effectListViewModel = (EffectListViewModel) scope.get(Reflection.factory.getOrCreateKotlinClass(EffectListViewModel.class), null, null);
                AlertDialogKt alertDialog = (AlertDialogKt) scope.get(Reflection.factory.getOrCreateKotlinClass(AlertDialogKt.class), null, null);
                ConfigSnapshot configSnapshot = (ConfigSnapshot) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigSnapshot.class), null, null);
                // ScaleType is only resolved under the "editorVideoScaleType" qualifier. Cases 5
                // and 6 use the same qualifier, so all three view models read the same named scale
                // type.
                ScaleType videoScaleType = (ScaleType) scope.get(Reflection.factory.getOrCreateKotlinClass(ScaleType.class), new StringQualifier("editorVideoScaleType"), null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                CurrentTrackHolder mediaSourceProvider = (CurrentTrackHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(CurrentTrackHolder.class), null, null);
                AspectRatioDefaults aspectRatioDefaults = (AspectRatioDefaults) scope.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioDefaults.class), null, null);
                ThumbnailHandlerCache thumbnailHandlerCache = (ThumbnailHandlerCache) scope.get(Reflection.factory.getOrCreateKotlinClass(ThumbnailHandlerCache.class), null, null);
                RecordOptionsFactory recordOptionsFactory = (RecordOptionsFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(RecordOptionsFactory.class), null, null);
                // The Bundle comes from the scope under the "garneRexExtraBundle" qualifier,
                // not from a new instance.
                Bundle bundle = (Bundle) scope.get(Reflection.factory.getOrCreateKotlinClass(Bundle.class), new StringQualifier("garneRexExtraBundle"), null);
                // The argument order differs from the lookup order above. For example,
                // configSnapshot is resolved late but passed sixth, right after
                // outputSizeCalculator, while cases 5 and 6 pass it ninth. Matching must be done
                // by constructor position, not by the order of the local variables.
                return new ZenteToViewModel(context, playerFactory, maskRendererFactory, editorEffectsRepository, outputSizeCalculator, configSnapshot, vibrationHelper, timelineFormat, editorSession, videoScaleType, aspectRatioProvider, aspectRatioDefaults, zenteToConfig, zenteToSettings, musicTrimmerFormat, effectList, permissionsHelper, activityLauncher, analyticsTracker, voiceRecorder, draftsManager, audioFilterProcessor, effectListViewModel, alertDialog, mediaSourceProvider, thumbnailHandlerCache, recordOptionsFactory, bundle);
            }
            case 5: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Twenty-two lookups follow. The first twelve constructor arguments (context
                // through aspectRatioDefaults) are in the same order as in case 6, which helps
                // when changing both view models together.
                Context context = (Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                PlayerFactory playerFactory = (PlayerFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerFactory.class), null, null);
                MaskRendererFactory maskRendererFactory = (MaskRendererFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(MaskRendererFactory.class), null, null);
                EditorEffectsRepository editorEffectsRepository = (EditorEffectsRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorEffectsRepository.class), null, null);
                EditorConfig editorConfig = (EditorConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null);
                EditorSession editorSession = (EditorSession) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorSession.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                ClippingTrackEvent clippingTrackEvent = (ClippingTrackEvent) scope.get(Reflection.factory.getOrCreateKotlinClass(ClippingTrackEvent.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) scope.get(Reflection.factory.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null);
                VibrationHelper vibrationHelper = (VibrationHelper) scope.get(Reflection.factory.getOrCreateKotlinClass(VibrationHelper.class), null, null);
                // Same qualified TimeFormat as the timeline formatter in cases 4 and 6.
                TimeFormat timelineFormat = (TimeFormat) scope.get(Reflection.factory.getOrCreateKotlinClass(TimeFormat.class), new StringQualifier("timelineDurationFormatter"), null);
                // EffectsDelegate is a type this class builds in case 7 from EditorConfig,
                // ObjectEditorConfig and EffectPresets.
                EffectsDelegate effectsDelegate = (EffectsDelegate) scope.get(Reflection.factory.getOrCreateKotlinClass(EffectsDelegate.class), null, null);
                com.fenriro.sdk.veui.data.stickers.a_2 hiResStickerLoader = (com.fenriro.sdk.veui.data.stickers.a_2) scope.get(Reflection.factory.getOrCreateKotlinClass(com.fenriro.sdk.veui.data.stickers.a_2.class), null, null);
                ConfigSnapshot configSnapshot = (ConfigSnapshot) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigSnapshot.class), null, null);
                ScaleType videoScaleType = (ScaleType) scope.get(Reflection.factory.getOrCreateKotlinClass(ScaleType.class), new StringQualifier("editorVideoScaleType"), null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                AspectRatioDefaults aspectRatioDefaults = (AspectRatioDefaults) scope.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioDefaults.class), null, null);
                ThumbnailHandlerCache thumbnailHandlerCache = (ThumbnailHandlerCache) scope.get(Reflection.factory.getOrCreateKotlinClass(ThumbnailHandlerCache.class), null, null);
                CaptionsProcessor captionsProcessor = (CaptionsProcessor) scope.get(Reflection.factory.getOrCreateKotlinClass(CaptionsProcessor.class), null, null);
                ConnectionManager connectionManager = (ConnectionManager) scope.get(Reflection.factory.getOrCreateKotlinClass(ConnectionManager.class), null, null);
                TextEffectRepository textEffectRepository = (TextEffectRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(TextEffectRepository.class), null, null);
                ImageFileWriter imageFileWriter = (ImageFileWriter) scope.get(Reflection.factory.getOrCreateKotlinClass(ImageFileWriter.class), null, null);
                // The last two arguments are passed as imageFileWriter then textEffectRepository,
                // the reverse of the order in which they were looked up. Keep this in mind when
                // adding parameters near the end.
                return new CaptionsEditorViewModel(context, playerFactory, maskRendererFactory, editorEffectsRepository, outputSizeCalculator, vibrationHelper, timelineFormat, editorSession, configSnapshot, videoScaleType, aspectRatioProvider, aspectRatioDefaults, editorConfig, effectsDelegate, analyticsTracker, clippingTrackEvent, hiResStickerLoader, thumbnailHandlerCache, captionsProcessor, connectionManager, imageFileWriter, textEffectRepository);
            }
            case 6: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Seventeen lookups build the timeline editor. Compared with case 5 it drops the
                // captions, export and text-effect collaborators and adds ObjectEditorConfig,
                // AlertDialogKt and PaneState.
                Context context = (Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                PlayerFactory playerFactory = (PlayerFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerFactory.class), null, null);
                MaskRendererFactory maskRendererFactory = (MaskRendererFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(MaskRendererFactory.class), null, null);
                EditorEffectsRepository editorEffectsRepository = (EditorEffectsRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorEffectsRepository.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) scope.get(Reflection.factory.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null);
                VibrationHelper vibrationHelper = (VibrationHelper) scope.get(Reflection.factory.getOrCreateKotlinClass(VibrationHelper.class), null, null);
                TimeFormat timelineFormat = (TimeFormat) scope.get(Reflection.factory.getOrCreateKotlinClass(TimeFormat.class), new StringQualifier("timelineDurationFormatter"), null);
                EditorSession editorSession = (EditorSession) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorSession.class), null, null);
                ConfigSnapshot configSnapshot = (ConfigSnapshot) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigSnapshot.class), null, null);
                ScaleType videoScaleType = (ScaleType) scope.get(Reflection.factory.getOrCreateKotlinClass(ScaleType.class), new StringQualifier("editorVideoScaleType"), null);
                ObjectEditorConfig objectEditorConfig = (ObjectEditorConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(ObjectEditorConfig.class), null, null);
                AlertDialogKt alertDialog = (AlertDialogKt) scope.get(Reflection.factory.getOrCreateKotlinClass(AlertDialogKt.class), null, null);
                // PaneState is a type this class builds in case 10 with a no-argument constructor.
                PaneState paneState = (PaneState) scope.get(Reflection.factory.getOrCreateKotlinClass(PaneState.class), null, null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                AspectRatioDefaults aspectRatioDefaults = (AspectRatioDefaults) scope.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioDefaults.class), null, null);
                ThumbnailHandlerCache thumbnailHandlerCache = (ThumbnailHandlerCache) scope.get(Reflection.factory.getOrCreateKotlinClass(ThumbnailHandlerCache.class), null, null);
                ImageFileWriter imageFileWriter = (ImageFileWriter) scope.get(Reflection.factory.getOrCreateKotlinClass(ImageFileWriter.class), null, null);
                // The first twelve arguments line up with case 5. objectEditorConfig, alertDialog,
                // paneState, thumbnailHandlerCache and imageFileWriter follow in that order.
                return new TimelineEditorViewModel(context, playerFactory, maskRendererFactory, editorEffectsRepository, outputSizeCalculator, vibrationHelper, timelineFormat, editorSession, configSnapshot, videoScaleType, aspectRatioProvider, aspectRatioDefaults, objectEditorConfig, alertDialog, paneState, thumbnailHandlerCache, imageFileWriter);
            }
            case 7: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Java evaluates the three inline lookups left to right, so EditorConfig is
                // resolved first and EffectPresets last. A failure in a later lookup still follows
                // the earlier ones.
                return new EffectsDelegate((EditorConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null), (ObjectEditorConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(ObjectEditorConfig.class), null, null), (EffectPresets) scope.get(Reflection.factory.getOrCreateKotlinClass(EffectPresets.class), null, null));
            }
            case 8: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Gets its Context through ScopeContexts.contextOf instead of
                // scope.get(Context.class) as cases 4 to 6 do. The registry turns that context
                // into the equalizer providers the list wraps.
                return new EffectList(EffectRegistry.createEqualizerProviders(ScopeContexts.contextOf(scope)));
            }
            case 9: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Needs nothing from the scope. The 0 is passed unchanged to the constructor.
                return new CaptionsSource(0);
            }
            case 10: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // No dependencies, so building it can't fail on a missing registration.
                return new PaneState();
            }
            case 11: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Uses the duration extractor registered under "audioDurationExtractor". Case 26
                // asks for the "videoDurationExtractor" one, so both named definitions must exist
                // for both cases to resolve.
                return new EditMusicPresenter((Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null), (MediaDurationExtractor) scope.get(Reflection.factory.getOrCreateKotlinClass(MediaDurationExtractor.class), new StringQualifier("audioDurationExtractor"), null));
            }
            case 12: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes exactly the same two dependencies as the presenter in case 11, the Context
                // and the audio-qualified extractor, resolved in the same order.
                return new AnalyticsTracker((Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null), (MediaDurationExtractor) scope.get(Reflection.factory.getOrCreateKotlinClass(MediaDurationExtractor.class), new StringQualifier("audioDurationExtractor"), null));
            }
            case 13: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Differs from case 14 only in the int passed to the constructor. Which variant a
                // caller gets depends on which id was registered for the type it asks for.
                return new EffectViewFactory(1);
            }
            case 14: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EffectViewFactory(0);
            }
            case 15: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Wraps the DraftsManager resolved from the scope; nothing else is passed in.
                return new DraftsResetListener((DraftsManager) scope.get(Reflection.factory.getOrCreateKotlinClass(DraftsManager.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Both are resolved, but neither is passed to the adapter.
                CameraConfig cameraConfig = (CameraConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(CameraConfig.class), null, null);
                CameraAREffectHandler effectHandler = (CameraAREffectHandler) scope.get(Reflection.factory.getOrCreateKotlinClass(CameraAREffectHandler.class), null, null);
                // Reached only when both lookups above succeed. The adapter is then built from the
                // constant 0 alone, so changes to CameraConfig or the effect handler don't affect
                // it here.
                return new SdkAdapter(0);
            }
            case 17: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Made with its no-argument constructor, then configured through public fields.
                // Anything the constructor does runs before these callbacks are assigned.
                ThumbnailController controller = new ThumbnailController();
                controller.primaryAction = new ControllerCallback(29);
                // A second, separate ControllerCallback instance is created rather than sharing
                // the one given to primaryAction, so the two fields never refer to the same
                // object.
                controller.secondaryAction = new ControllerCallback(29);
                // The result callback is a ControllerAction, a different type from the two
                // callbacks above, built with its own constant argument.
                controller.resultCallback = new ControllerAction(13);
                return controller;
            }
            case 18: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // No dependencies and no setup after construction.
                return new EffectHolder();
            }
            case 19: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsHolder settingsHolder = new SettingsHolder();
                new Bundle();
                return settingsHolder;
            }
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Needs nothing from the scope. The 1 is passed unchanged to the constructor.
                return new EffectGroup(1);
            }
            case 21: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // No dependencies, so this case needs no scope lookups.
                return new DurationOptions();
            }
            case 22: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // No dependencies, so this case needs no scope lookups.
                return new MusicConfigHolder();
            }
            case 23: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // No dependencies, so this case needs no scope lookups.
                return new PlaceholderHolder();
            }
            case 24: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The five inline lookups run left to right, from EditorSession to
                // AspectRatioProvider. The context is taken last through ScopeContexts.contextOf,
                // so it is obtained only after all five resolve.
                return new StoryInputs((EditorSession) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorSession.class), null, null), (EditorConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null), (OutputSizeCalculator) scope.get(Reflection.factory.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null), (ConfigSnapshot) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigSnapshot.class), null, null), (AspectRatioProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null), ScopeContexts.contextOf(scope));
            }
            case 25: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes no constructor arguments, unlike the AnalyticsTracker built in case 12
                // from a Context and an extractor.
                return new DefaultAnalyticsTracker();
            }
            case 26: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // EditorSession and DraftsManager are resolved first, yet the constructor takes
                // draftsManager before editorSession. The order of the local variables doesn't
                // match the order of the parameters.
                EditorSession editorSession = (EditorSession) scope.get(Reflection.factory.getOrCreateKotlinClass(EditorSession.class), null, null);
                DraftsManager draftsManager = (DraftsManager) scope.get(Reflection.factory.getOrCreateKotlinClass(DraftsManager.class), null, null);
                MediaFileNameHelper mediaFileNameHelper = (MediaFileNameHelper) scope.get(Reflection.factory.getOrCreateKotlinClass(MediaFileNameHelper.class), null, null);
                CurrentTrackHolder mediaSourceProvider = (CurrentTrackHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(CurrentTrackHolder.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) scope.get(Reflection.factory.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null);
                // Computed before the constructor call but passed eighth, after the ConfigSnapshot
                // and SessionHolder lookups that run inline.
                Context context = ScopeContexts.contextOf(scope);
                // Ten arguments. The inline lookups run in argument order: ConfigSnapshot,
                // SessionHolder, the "videoDurationExtractor" extractor, then AspectRatioProvider.
                // Swapping the two MediaDurationExtractor qualifiers between this case and cases
                // 11 and 12 would still compile.
                return new CameraSessionStore(draftsManager, mediaFileNameHelper, editorSession, mediaSourceProvider, outputSizeCalculator, (ConfigSnapshot) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigSnapshot.class), null, null), (SessionHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(SessionHolder.class), null, null), context, (MediaDurationExtractor) scope.get(Reflection.factory.getOrCreateKotlinClass(MediaDurationExtractor.class), new StringQualifier("videoDurationExtractor"), null), (AspectRatioProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null));
            }
            case 27: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes its context from the resolved Application's getApplicationContext instead
                // of a Context lookup or ScopeContexts. So this case needs an Application
                // definition in the scope rather than a Context one.
                Context applicationContext = ((Application) scope.get(Reflection.factory.getOrCreateKotlinClass(Application.class), null, null)).getApplicationContext();
                EffectHost effectHost = (EffectHost) scope.get(Reflection.factory.getOrCreateKotlinClass(EffectHost.class), null, null);
                PipPlayerFactory pipPlayerHelper = (PipPlayerFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(PipPlayerFactory.class), null, null);
                // This check runs after the EffectHost and PipPlayerFactory lookups, so those
                // lookups still happen when it fails. Either way CameraProvider never receives a
                // null context.
                Intrinsics.checkNotNull(applicationContext);
                return new CameraProvider(applicationContext, effectHost, pipPlayerHelper);
            }
            case 28: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Depends only on SessionHolder. Cases 4 and 26 resolve CurrentTrackHolder, so
                // changes to this constructor reach both.
                return new CurrentTrackHolder((SessionHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(SessionHolder.class), null, null));
            }
            // Every id not listed above, including negatives and anything above 28, lands here. An
            // unexpected id therefore yields a ZenteToConfig instead of an error.
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds a ZenteToConfig with no dependencies, the same type case 4 resolves from
                // the scope as one of its view model inputs.
                return new ZenteToConfig();
            }
        }
    }
}
