/*
 * Fills a Koin Module with definitions for one of three kinds, each kind declaring its own list of
 * types. Every entry goes through declare, which turns a type, an optional name, a definition
 * function and the single flag into a BeanDefinition in the root scope and indexes it. The
 * definition functions are numbered objects of a few provider classes, or lambdas calling a
 * constructor. A later lookup finds an entry by type plus name, so one type can appear several
 * times under different names, and the same numbered provider can back more than one entry.
 */
package editor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * The editor's Koin modules, picked by kind: 1 the V2 editor (its view models, effects, captions
 * and timeline helpers), 13 the editor services (effects controller, formatters, session and
 * voice helpers), 19 the music, captions-editor, clipping and camera definitions, with the music
 * catalogue, AI music, music-browser and media-picker definitions of DependencyDefinitions.
 */
public final class EditorModules implements Function1<Module, Unit> {
    /**
     * Fixed at construction and read on each invoke; only 1, 13 and 19 have a case, so any other
     * value leaves the module unchanged.
     */
    public final int kind;

    public EditorModules(int kind) {
        this.kind = kind;
    }

    /**
     * Declares one definition in module under type (and name, when given): a singleton when
     * single is set, else a new instance on every lookup.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void declare(Module module, Class<?> type, String name, Function2 definition, boolean single) {
        // The secondary types list is empty, so the bean is found only under type itself, not
        // under any supertype or interface; a null name means the unqualified entry for that type.
        BeanDefinition bean = new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type),
                name == null ? null : new StringQualifier(name),
                definition,
                single ? Kind.Singleton : Kind.Factory,
                CollectionsKt.emptyList());
        // Each call builds its own instance factory and a singleton lives inside its factory, so
        // two single declarations sharing one provider still hold two separate instances.
        // Kind.Factory makes a new instance on each get.
        InstanceFactory factory = single ? new SingleInstanceFactory(bean) : new FactoryInstanceFactory(bean);
        // Indexes the factory under the key formed from type, qualifier and root scope qualifier,
        // which is what a get by type and name looks up.
        module.indexPrimaryType(factory);
    }

    /**
     * Used as the body that fills a module; it returns Unit whatever kind it was given.
     */
    @Override
    public Unit invoke(Module module) {
        switch (kind) {
            // Kind 1 uses di.AdvancedAudioVolumeCallback objects numbered 0 to 29 in order, then
            // DependencyDefinitions 31, 32, 35 and 36.
            case 1:
                // A singleton: the first get runs callback 0 and every later get in this module
                // returns that same VideoSelectionState.
                EditorModules.declare(module, app.editor.effects.VideoSelectionState.class, null, new di.AdvancedAudioVolumeCallback(0), true);
                // A factory, so each get of TemplateEffectsManager runs callback 1 again.
                EditorModules.declare(module, app.editor.effects.TemplateEffectsManager.class, null, new di.AdvancedAudioVolumeCallback(1), false);
                EditorModules.declare(module, cloudapi.CloudApiService.class, null, new di.AdvancedAudioVolumeCallback(2), false);
                EditorModules.declare(module, cloudapi.ServiceLocator.class, null, new di.AdvancedAudioVolumeCallback(3), true);
                EditorModules.declare(module, ai.clipping.PrireNixManager.class, null, new di.AdvancedAudioVolumeCallback(4), false);
                EditorModules.declare(module, app.captions4.CaptionsClientHolder.class, null, new di.AdvancedAudioVolumeCallback(5), true);
                EditorModules.declare(module, app.captions4.CaptionsLoader.class, null, new di.AdvancedAudioVolumeCallback(6), true);
                EditorModules.declare(module, app.media.AudioExtractor.class, null, new di.AdvancedAudioVolumeCallback(7), true);
                EditorModules.declare(module, app.editor.effects.RecordOptionsFactory.class, null, new di.AdvancedAudioVolumeCallback(8), true);
                // ActivityLauncher appears twice in this kind, under mediaDataProvider here and
                // musicTrackProvider at callback 20; the names give separate keys, so both
                // singletons exist side by side and a get without a name matches neither.
                EditorModules.declare(module, app.dialog.ActivityLauncher.class, "mediaDataProvider", new di.AdvancedAudioVolumeCallback(9), true);
                EditorModules.declare(module, app.audio.AudioFocusManager.class, null, new di.AdvancedAudioVolumeCallback(10), true);
                EditorModules.declare(module, ai.clipping.RecommendedSoundHelper.class, null, new di.AdvancedAudioVolumeCallback(11), true);
                // A factory entry: every lookup of the garneRexExtraBundle Bundle runs callback 12
                // again instead of reusing a value.
                EditorModules.declare(module, android.os.Bundle.class, "garneRexExtraBundle", new di.AdvancedAudioVolumeCallback(12), false);
                // EditorV2ViewModel, CaptionsViewModel, VideoPreviewViewModel and ExportViewModel
                // are all factories here, so each get builds a new one.
                EditorModules.declare(module, app.captions2.EditorV2ViewModel.class, null, new di.AdvancedAudioVolumeCallback(13), false);
                EditorModules.declare(module, app.captions.CaptionsViewModel.class, null, new di.AdvancedAudioVolumeCallback(14), false);
                EditorModules.declare(module, app.captions2.VideoPreviewViewModel.class, null, new di.AdvancedAudioVolumeCallback(15), false);
                EditorModules.declare(module, app.editor.effects.TextEffectRepository.class, null, new di.AdvancedAudioVolumeCallback(16), false);
                EditorModules.declare(module, app.editor.effects.DefaultEffectProvider.class, null, new di.AdvancedAudioVolumeCallback(17), true);
                EditorModules.declare(module, app.editor.effects.EffectsHolder.class, null, new di.AdvancedAudioVolumeCallback(18), true);
                EditorModules.declare(module, app.editor.effects.ColorEffectFactory.class, null, new di.AdvancedAudioVolumeCallback(19), true);
                EditorModules.declare(module, app.dialog.ActivityLauncher.class, "musicTrackProvider", new di.AdvancedAudioVolumeCallback(20), true);
                EditorModules.declare(module, app.editor.effects.ObjectEffectFactory.class, null, new di.AdvancedAudioVolumeCallback(21), true);
                EditorModules.declare(module, app.media2.MediaStoreGalleryLoader.class, null, new di.AdvancedAudioVolumeCallback(22), true);
                EditorModules.declare(module, app.editor.effects.SizePairFactory.class, null, new di.AdvancedAudioVolumeCallback(23), true);
                EditorModules.declare(module, app.captions.VoiceRecorderHelper.class, null, new di.AdvancedAudioVolumeCallback(24), true);
                EditorModules.declare(module, app.captions.PlayerStateHelper.class, null, new di.AdvancedAudioVolumeCallback(25), true);
                EditorModules.declare(module, app.captions.ExportViewModel.class, null, new di.AdvancedAudioVolumeCallback(26), false);
                // TimelineManager is a singleton, so every definition resolving it in this module
                // shares one instance.
                EditorModules.declare(module, app.captions.TimelineManager.class, null, new di.AdvancedAudioVolumeCallback(27), true);
                EditorModules.declare(module, app.editor.effects.EffectsManager.class, null, new di.AdvancedAudioVolumeCallback(28), true);
                EditorModules.declare(module, app.captions.ThumbHelper.class, null, new di.AdvancedAudioVolumeCallback(29), false);
                // The DependencyDefinitions ids of kind 1 (31, 32, 35, 36) do not overlap the ones
                // kind 19 declares (0 to 17, 19 to 30 and 37).
                EditorModules.declare(module, app.editor.effects.AspectRatioDefaults.class, null, new app.di.DependencyDefinitions(31), true);
                EditorModules.declare(module, deps.ExportDependency.class, null, new app.di.DependencyDefinitions(32), false);
                EditorModules.declare(module, textstyle.TextStyleCatalog.class, null, new app.di.DependencyDefinitions(35), true);
                EditorModules.declare(module, v6.ScaleProvider.class, null, new app.di.DependencyDefinitions(36), true);
                break;
            // Kind 13 numbers its app.di3.DefinitionProvider objects 0 to 29, with two constructor
            // lambdas in between and id 13 used twice.
            case 13:
                EditorModules.declare(module, app.gallery.model.TextColorPalette.class, null, new app.di3.DefinitionProvider(0), true);
                EditorModules.declare(module, effects.TouchBlocker.class, null, new app.di3.DefinitionProvider(1), true);
                EditorModules.declare(module, effects.CancelSessionResult.class, null, new app.di3.DefinitionProvider(2), true);
                EditorModules.declare(module, app.loading.LoadingScreenController.class, null, new app.di3.DefinitionProvider(3), true);
                EditorModules.declare(module, app.editor.effects.EditorEffects.class, null, new app.di3.DefinitionProvider(4), true);
                EditorModules.declare(module, app.core3.VibrationHelper.class, null, new app.di3.DefinitionProvider(5), true);
                // EffectBitmapLoader and BlurContext below are factories, so each get runs their
                // provider again.
                EditorModules.declare(module, app.core3.EffectBitmapLoader.class, null, new app.di3.DefinitionProvider(6), false);
                EditorModules.declare(module, ui.blur.BlurContext.class, null, new app.di3.DefinitionProvider(7), false);
                EditorModules.declare(module, app.dispatch6.SessionHolder.class, null, new app.di3.DefinitionProvider(8), true);
                // taskDelayMs and minVideoSourceDuration are both Long singletons; they share the
                // type and are told apart only by name.
                EditorModules.declare(module, java.lang.Long.class, "taskDelayMs", new app.di3.DefinitionProvider(9), true);
                EditorModules.declare(module, dialog.AlertDialogKt.class, null, new app.di3.DefinitionProvider(10), true);
                EditorModules.declare(module, export.ExportSettings.class, null, new app.di3.DefinitionProvider(11), true);
                // Built by a no-argument constructor with scope and params ignored; as a
                // singleton, the first get creates the one ExportComponent.
                EditorModules.declare(module, export.ExportComponent.class, null, (scope, params) -> new export.ExportComponent(), true);
                EditorModules.declare(module, app.di.definitions.EditorComponent.class, null, (scope, params) -> new app.di.definitions.EditorComponent(), true);
                // TimeFormat is declared under many names: editorV2DurationFormatter,
                // secondsDurationFormatter and draftDurationFormatter here, and templates,
                // timeline, audio, musicTrimmer and gallery formatters in kind 19, so a caller
                // must name the one it wants.
                EditorModules.declare(module, app.media2.TimeFormat.class, "editorV2DurationFormatter", new app.di3.DefinitionProvider(12), true);
                // DefinitionProvider(13) backs both this entry and the DurationFormatter one below
                // under the same name; per declare these are two singletons, one per type, not one
                // object visible under two types.
                EditorModules.declare(module, app.media2.TimeFormat.class, "secondsDurationFormatter", new app.di3.DefinitionProvider(13), true);
                EditorModules.declare(module, app.media2.DurationFormatter.class, "secondsDurationFormatter", new app.di3.DefinitionProvider(13), true);
                EditorModules.declare(module, app.editor.effects.EffectsController.class, null, new app.di3.DefinitionProvider(14), true);
                EditorModules.declare(module, app.media2.TimeFormat.class, "draftDurationFormatter", new app.di3.DefinitionProvider(15), true);
                EditorModules.declare(module, app.media2.PermissionsHelper.class, null, new app.di3.DefinitionProvider(16), true);
                // SortKeys, AudioFilterProcessor, CaptionsSource and AskToSaveMode are factories,
                // built anew on each get.
                EditorModules.declare(module, drafts.SortKeys.class, null, new app.di3.DefinitionProvider(17), false);
                EditorModules.declare(module, app.media.AudioFilterProcessor.class, null, new app.di3.DefinitionProvider(18), false);
                EditorModules.declare(module, mediapicker.CaptionsSource.class, null, new app.di3.DefinitionProvider(19), false);
                EditorModules.declare(module, app.core3.AskToSaveMode.class, null, new app.di3.DefinitionProvider(20), false);
                EditorModules.declare(module, java.lang.Long.class, "minVideoSourceDuration", new app.di3.DefinitionProvider(21), true);
                // A named factory: every get of editorVideoScaleType runs provider 22 again.
                EditorModules.declare(module, scaling.ScaleType.class, "editorVideoScaleType", new app.di3.DefinitionProvider(22), false);
                EditorModules.declare(module, app.editor.effects.ContextHolder.class, null, new app.di3.DefinitionProvider(23), true);
                EditorModules.declare(module, editor.EditorState.class, null, new app.di3.DefinitionProvider(24), true);
                EditorModules.declare(module, app.media4.ErrorHandler.class, null, new app.di3.DefinitionProvider(25), true);
                EditorModules.declare(module, app.editor.effects.EffectExpansionMode.class, null, new app.di3.DefinitionProvider(26), true);
                EditorModules.declare(module, app.editor.effects.EditorEffectsRepository.class, null, new app.di3.DefinitionProvider(27), true);
                EditorModules.declare(module, app.voice.VoiceRecorder.class, null, new app.di3.DefinitionProvider(28), true);
                // The PopupFactory is found only under draftOptionsDialog; a get without that name
                // does not reach it.
                EditorModules.declare(module, app.dialog.PopupFactory.class, "draftOptionsDialog", new app.di3.DefinitionProvider(29), true);
                break;
            // Kind 19 starts with app.di.definitions.ServiceDefinitions ids 0 to 29, where ids 0
            // and 11 each back two entries.
            case 19:
                // ServiceDefinitions(0) backs TimeFormat and DurationFormatter under
                // templatesDurationFormatter, again two separate singletons.
                EditorModules.declare(module, app.media2.TimeFormat.class, "templatesDurationFormatter", new app.di.definitions.ServiceDefinitions(0), true);
                EditorModules.declare(module, app.media2.DurationFormatter.class, "templatesDurationFormatter", new app.di.definitions.ServiceDefinitions(0), true);
                EditorModules.declare(module, app.media2.TimeFormat.class, "timelineDurationFormatter", new app.di.definitions.ServiceDefinitions(1), true);
                EditorModules.declare(module, app.di.definitions.TallarelService.class, null, new app.di.definitions.ServiceDefinitions(2), true);
                EditorModules.declare(module, export.ExportInteractor.class, null, new app.di.definitions.ServiceDefinitions(3), true);
                // ZenteToViewModel, CaptionsEditorViewModel and TimelineEditorViewModel are
                // factories, so each get builds a new view model.
                EditorModules.declare(module, app.zenteto.ZenteToViewModel.class, null, new app.di.definitions.ServiceDefinitions(4), false);
                EditorModules.declare(module, app.captions3.CaptionsEditorViewModel.class, null, new app.di.definitions.ServiceDefinitions(5), false);
                EditorModules.declare(module, app.clipping.effects.TimelineEditorViewModel.class, null, new app.di.definitions.ServiceDefinitions(6), false);
                EditorModules.declare(module, effectviews.EffectsDelegate.class, null, new app.di.definitions.ServiceDefinitions(7), false);
                // EffectList is a factory, so the EffectListViewModel declared next gets a new
                // EffectList from its own scope lookup on each build and keeps only its effects,
                // together with the Context resolved from the same scope.
                EditorModules.declare(module, app.editor.music.EffectList.class, null, new app.di.definitions.ServiceDefinitions(8), false);
                // The music editor's equalizer presets, from the licensed equalizer effects (ServiceDefinitions 4 reads it).
                EditorModules.declare(module, app.editor.music.EffectListViewModel.class, null, (scope, params) -> new app.editor.music.EffectListViewModel(
                        ((app.editor.music.EffectList) ((org.koin.core.scope.Scope) scope).get(JvmClassMappingKt.getKotlinClass(app.editor.music.EffectList.class), null, null)).effects,
                        (android.content.Context) ((org.koin.core.scope.Scope) scope).get(JvmClassMappingKt.getKotlinClass(android.content.Context.class), null, null)), false);
                // A singleton CaptionsSource, distinct from the mediapicker.CaptionsSource factory
                // of kind 13 because the types differ.
                EditorModules.declare(module, app.di.definitions.CaptionsSource.class, null, new app.di.definitions.ServiceDefinitions(9), true);
                EditorModules.declare(module, pane.PaneState.class, null, new app.di.definitions.ServiceDefinitions(10), false);
                // ServiceDefinitions(11) is declared again under ZenteToSettings; both are
                // factories, so the two types never share an instance.
                EditorModules.declare(module, app.editor.music.EditMusicPresenter.class, null, new app.di.definitions.ServiceDefinitions(11), false);
                // The music editor's view model reads the presenter as ZenteToSettings (ServiceDefinitions 4).
                EditorModules.declare(module, zenteto.ZenteToSettings.class, null, new app.di.definitions.ServiceDefinitions(11), false);
                // AnalyticsTracker and the DefaultAnalyticsTracker declared further down are
                // separate entries with separate providers, so a get of either type yields only
                // its own singleton.
                EditorModules.declare(module, analytics.AnalyticsTracker.class, null, new app.di.definitions.ServiceDefinitions(12), true);
                // TransitionRenderer has two named entries, musicEffectTimelineViewProvider and
                // videoEditingEffectTimelineViewProvider; the second is built directly by a
                // lambda.
                EditorModules.declare(module, app.editor.effects.TransitionRenderer.class, "musicEffectTimelineViewProvider", new app.di.definitions.ServiceDefinitions(13), true);
                EditorModules.declare(module, app.editor.effects.TransitionRenderer.class, "videoEditingEffectTimelineViewProvider", (scope, params) -> new app.captions2.TimelineViewProvider(), true);
                // The qualifier is part of the key, so a get of ObjectEffectTimelineViewProvider
                // must pass objectEffectTimelineViewProvider to find this entry.
                EditorModules.declare(module, app.effects.provider.ObjectEffectTimelineViewProvider.class, "objectEffectTimelineViewProvider", (scope, params) -> new app.effects.provider.ObjectEffectTimelineViewProvider(), true);
                EditorModules.declare(module, app.mediapicker.DraftsResetListener.class, null, new app.di.definitions.ServiceDefinitions(15), true);
                EditorModules.declare(module, app.camera3.SdkAdapter.class, null, new app.di.definitions.ServiceDefinitions(16), true);
                EditorModules.declare(module, app.gallery.ThumbnailController.class, null, new app.di.definitions.ServiceDefinitions(17), false);
                EditorModules.declare(module, app.gallery.EffectHolder.class, null, new app.di.definitions.ServiceDefinitions(18), false);
                // A factory lambda: each get builds a new TimerUpdateProvider from its no-argument
                // constructor.
                EditorModules.declare(module, app.camera.animation.TimerUpdateProvider.class, null, (scope, params) -> new app.camera.animation.TimerUpdateProvider(), false);
                EditorModules.declare(module, settings.SettingsHolder.class, null, new app.di.definitions.ServiceDefinitions(19), true);
                // EffectGroup is reachable only under transitionEffectsOrderProvider.
                EditorModules.declare(module, app.gallery.EffectGroup.class, "transitionEffectsOrderProvider", new app.di.definitions.ServiceDefinitions(20), true);
                EditorModules.declare(module, app.gallery.DurationOptions.class, null, new app.di.definitions.ServiceDefinitions(21), false);
                // MusicConfigHolder is a named factory, so voiceRecordTimerAnimationProvider is
                // rebuilt on each get.
                EditorModules.declare(module, app.editor.music.MusicConfigHolder.class, "voiceRecordTimerAnimationProvider", new app.di.definitions.ServiceDefinitions(22), false);
                EditorModules.declare(module, app.gallery.PlaceholderHolder.class, null, new app.di.definitions.ServiceDefinitions(23), false);
                EditorModules.declare(module, app.stories.StoryInputs.class, null, new app.di.definitions.ServiceDefinitions(24), true);
                EditorModules.declare(module, analytics.DefaultAnalyticsTracker.class, null, new app.di.definitions.ServiceDefinitions(25), true);
                EditorModules.declare(module, app.camera.session.CameraSessionStore.class, null, new app.di.definitions.ServiceDefinitions(26), true);
                EditorModules.declare(module, app.camera5.CameraProvider.class, null, new app.di.definitions.ServiceDefinitions(27), true);
                EditorModules.declare(module, app.media2.CurrentTrackHolder.class, null, new app.di.definitions.ServiceDefinitions(28), true);
                EditorModules.declare(module, app.editor.music.ZenteToConfig.class, null, new app.di.definitions.ServiceDefinitions(29), true);
                // From here kind 19 uses DependencyDefinitions ids 0 to 17, then 19 to 30 and 37.
                EditorModules.declare(module, bmusic.MusicTrackRepository.class, null, new app.di.DependencyDefinitions(0), true);
                // ResponseMapper is declared under three names, getPlayMusic, requestTrack and
                // trackStatus, giving three independent singletons.
                EditorModules.declare(module, app.tracks.ResponseMapper.class, "getPlayMusic", new app.di.DependencyDefinitions(1), true);
                EditorModules.declare(module, app.common.view.ContentErrorMapper.class, null, new app.di.DependencyDefinitions(2), true);
                // TrackCategoryListener is split by name into remoteTrackLoader and
                // localTrackLoader, each with its own provider.
                EditorModules.declare(module, app.tracks.TrackCategoryListener.class, "remoteTrackLoader", new app.di.DependencyDefinitions(3), true);
                EditorModules.declare(module, services.TemplateTrackDownloader.class, null, new app.di.DependencyDefinitions(4), true);
                EditorModules.declare(module, app.tallarel.TallarelService.class, null, new app.di.DependencyDefinitions(5), true);
                EditorModules.declare(module, app.tracks.TrackCategoryListener.class, "localTrackLoader", new app.di.DependencyDefinitions(6), true);
                EditorModules.declare(module, app.tracks.ResponseMapper.class, "requestTrack", new app.di.DependencyDefinitions(7), true);
                EditorModules.declare(module, app.tracks.ResponseMapper.class, "trackStatus", new app.di.DependencyDefinitions(8), true);
                EditorModules.declare(module, app.common.view.TallarelApiConfig.class, null, new app.di.DependencyDefinitions(9), true);
                EditorModules.declare(module, app.garnerex.GarneRexViewModel.class, null, new app.di.DependencyDefinitions(10), false);
                // A factory Boolean: the flag is produced again on each get rather than fixed at
                // first use.
                EditorModules.declare(module, java.lang.Boolean.class, "useLocalAudioBrowserIfV1", new app.di.DependencyDefinitions(11), false);
                EditorModules.declare(module, app.di.ConfigHolder.class, null, new app.di.DependencyDefinitions(12), true);
                EditorModules.declare(module, app.music.network.SoundstripeApiHolder.class, null, new app.di.DependencyDefinitions(13), true);
                EditorModules.declare(module, bmusic.MusicApiConfig.class, null, new app.di.DependencyDefinitions(14), true);
                // GarneRexViewModel2 and TrackCutViewModel are factories like GarneRexViewModel
                // above.
                EditorModules.declare(module, app.garnerex.GarneRexViewModel2.class, null, new app.di.DependencyDefinitions(15), false);
                EditorModules.declare(module, app.garnerex.TrackCutViewModel.class, null, new app.di.DependencyDefinitions(16), false);
                // The music browser is the editor's music track provider: it replaces the no-op launcher of module 1.
                EditorModules.declare(module, app.dialog.ActivityLauncher.class, "musicTrackProvider", (scope, params) -> new app.music.network.MusicLibraryLauncher(), true);
                EditorModules.declare(module, bmusic.BanubaMusicApi.class, null, new app.di.DependencyDefinitions(17), true);
                // Id 18 is a (ToggleItem, Boolean) callback, not a definition, so it is not declared.
                EditorModules.declare(module, mediapicker.MediaPickerViewModel.class, null, new app.di.DependencyDefinitions(19), false);
                // GallerySettings, MediaCache, AudioVolumeRepository and MediaContentRepository
                // are singletons shared by every lookup in this module.
                EditorModules.declare(module, gallery.GallerySettings.class, null, new app.di.DependencyDefinitions(20), true);
                EditorModules.declare(module, mediainfo.MediaCache.class, null, new app.di.DependencyDefinitions(21), true);
                EditorModules.declare(module, volume.AudioVolumeRepository.class, null, new app.di.DependencyDefinitions(22), true);
                EditorModules.declare(module, mediastore.MediaContentRepository.class, null, new app.di.DependencyDefinitions(23), true);
                EditorModules.declare(module, mediainfo.MediaResolver.class, null, new app.di.DependencyDefinitions(24), false);
                EditorModules.declare(module, mediainfo.MediaResolver.class, null, new app.di.DependencyDefinitions(25), false);
                EditorModules.declare(module, mediainfo.MediaResolver.class, null, new app.di.DependencyDefinitions(26), false);
                // The audio, music trimmer and gallery formatters below are three more named
                // TimeFormat singletons, each from its own provider.
                EditorModules.declare(module, app.media2.TimeFormat.class, "audioDurationFormatter", new app.di.DependencyDefinitions(27), true);
                EditorModules.declare(module, app.media2.TimeFormat.class, "musicTrimmerDurationFormatter", new app.di.DependencyDefinitions(28), true);
                EditorModules.declare(module, app.media2.TimeFormat.class, "galleryDurationFormatter", new app.di.DependencyDefinitions(29), true);
                // ScopedStore is a singleton, so its first get fixes the instance every later get
                // returns.
                EditorModules.declare(module, services.ScopedStore.class, null, new app.di.DependencyDefinitions(30), true);
                // Id 37 is the only DependencyDefinitions id above 30 that kind 19 declares.
                EditorModules.declare(module, app.interceptors.RequestInterceptor.class, null, new app.di.DependencyDefinitions(37), true);
                break;
        }
        // Kinds without a case reach here having declared nothing.
        return Unit.INSTANCE;
    }
}
