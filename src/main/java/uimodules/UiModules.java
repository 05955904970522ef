/*
 * Registers, when its kind is 16, the Koin definitions the media picker, drafts, templates,
 * editors, camera, stickers and video creation screens resolve, each keyed by class plus an
 * optional string qualifier through EditorModules.declare. Most entries hand over a numbered
 * factory object, and the number only means something together with its factory class:
 * app.di.definitions.DefinitionFactory(27) and app.di2.ModuleDefinition(27) are declared for
 * different types. A few entries are lambdas that read the licence, a Koin property or a JVM
 * system property, or resolve other definitions from the same scope when they run. Any other kind
 * leaves the module as it was.
 */
package uimodules;

import editor.EditorModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/** The screens' Koin module (kind 16): media picker, drafts, templates, editor and task view models with their helpers. */
public final class UiModules implements Function1<Module, Unit> {
    /**
     * Selects what invoke declares; only 16 is handled, and other values declare nothing.
     */
    public final int kind;

    /**
     * Stores the kind alone; declarations happen later, each time invoke runs on a module.
     */
    public UiModules(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Module module) {
        // A kind other than 16 skips straight to returning Unit, giving an empty module rather
        // than an error.
        if (kind == 16) {
            // Arguments are the module, the bound class, a qualifier string (null for the
            // unqualified binding) and the definition factory, then a flag that varies per entry;
            // within this module no class and qualifier pair is declared twice, so no entry here
            // overrides another.
            EditorModules.declare(module, helpers.DraftNameGenerator.class, null, new app.di3.DefinitionFactory(0), false);
            EditorModules.declare(module, network.HttpClientProvider.class, null, new app.di3.DefinitionFactory(1), true);
            EditorModules.declare(module, core.IdGenerator.class, null, new app.di3.DefinitionFactory(2), true);
            EditorModules.declare(module, core.AppSettings.class, null, new app.di3.DefinitionFactory(3), true);
            EditorModules.declare(module, network.ConnectivityMonitor.class, null, new app.di3.DefinitionFactory(4), true);
            EditorModules.declare(module, network.NetworkSettings.class, null, new app.di3.DefinitionFactory(5), true);
            EditorModules.declare(module, mediapicker.MediaPicker.class, null, new app.di3.DefinitionFactory(6), false);
            EditorModules.declare(module, saving.ProjectSaver.class, null, new app.di3.DefinitionFactory(7), true);
            EditorModules.declare(module, saving.ProjectExporter.class, null, new app.di3.DefinitionFactory(8), true);
            EditorModules.declare(module, helpers.ToastHelper.class, null, new app.di3.DefinitionFactory(9), true);
            // Id 10 builds the same VibrationHelper that EditorModules(13) declares (id 5), so it is
            // not declared twice.
            EditorModules.declare(module, mediapicker.SelectionStore.class, null, new app.di3.DefinitionFactory(11), true);
            EditorModules.declare(module, projects.ProjectStore.class, null, new app.di3.DefinitionFactory(12), true);
            EditorModules.declare(module, mediapicker.MediaPickerViewModel.class, null, new app.di3.DefinitionFactory(13), false);
            EditorModules.declare(module, app.editor.EditorViewModel.class, null, new app.di3.DefinitionFactory(14), false);
            EditorModules.declare(module, resources.ResourceProvider.class, null, new app.di3.DefinitionFactory(15), false);
            EditorModules.declare(module, photos.PhotoEditorViewModel.class, null, new app.di3.DefinitionFactory(16), false);
            EditorModules.declare(module, audio.AudioPlayerFactory.class, null, new app.di3.DefinitionFactory(17), false);
            EditorModules.declare(module, cloud.CloudTaskViewModel.class, null, new app.di3.DefinitionFactory(18), false);
            EditorModules.declare(module, progress.TaskProgressViewModel.class, null, new app.di3.DefinitionFactory(19), false);
            EditorModules.declare(module, drafts.DraftsViewModel.class, null, new app.di3.DefinitionFactory(20), false);
            // DateFormatHolder and TemplatesRepository come from app.di.DependencyDefinitions (ids
            // 34 and 33), a different factory class from the surrounding di3 entries.
            EditorModules.declare(module, app.editor.effects.DateFormatHolder.class, null, new app.di.DependencyDefinitions(34), true);
            EditorModules.declare(module, statusui.StatusViewModel.class, null, new app.di3.DefinitionFactory(21), false);
            // Id 22 builds app.captions2.EditorV2ViewModel, which EditorModules(1) already declares
            // for the V2 editor; declaring it here, in a later module, would replace that one.
            EditorModules.declare(module, data.TemplatesRepository.class, null, new app.di.DependencyDefinitions(33), true);
            EditorModules.declare(module, template.editor.TemplatesViewModel.class, null, new app.di3.DefinitionFactory(23), false);
            EditorModules.declare(module, templates.TemplateDetailsViewModel.class, null, new app.di3.DefinitionFactory(24), false);
            EditorModules.declare(module, flags.DebugFlag.class, null, new app.di3.DefinitionFactory(25), true);
            EditorModules.declare(module, template.editor.TemplateEditorViewModel.class, null, new app.di3.DefinitionFactory(26), false);
            EditorModules.declare(module, exporting.ExportManager.class, null, new app.di3.DefinitionFactory(27), true);
            // The app.di3.DefinitionFactory ids in this first block increase with line order from
            // 0 to 29; the gaps at 10 and 22 are the ones the notes explain.
            EditorModules.declare(module, editor.EditorActionsViewModel.class, null, new app.di3.DefinitionFactory(29), false);
            // The video creation screen's definitions (app.di.definitions.DefinitionFactory). Ids 7
            // (its source type is declared nowhere), 12 (the "prioritizedMasks" set, LambdaDispatcher(8)),
            // 20 (EditorModules(19)'s EffectGroup) and 21 (MediaPicker, id 6 above) are not declared; id 22
            // is no definition.
            EditorModules.declare(module, app.captions4.CaptionsProcessor2.class, null, new app.di.definitions.DefinitionFactory(0), true);
            // CaptionsProcessor2 and CaptionsProcessor are separate classes with ids 0 and 1, so
            // each request gets its own definition.
            EditorModules.declare(module, app.captions4.CaptionsProcessor.class, null, new app.di.definitions.DefinitionFactory(1), true);
            EditorModules.declare(module, app.results.ResultCache.class, null, new app.di.definitions.DefinitionFactory(2), true);
            EditorModules.declare(module, app.state.StateStore.class, null, new app.di.definitions.DefinitionFactory(3), true);
            EditorModules.declare(module, app.core3.TimeoutChecker.class, null, new app.di.definitions.DefinitionFactory(4), false);
            EditorModules.declare(module, app.text2.TextRenderer.class, null, new app.di.definitions.DefinitionFactory(5), true);
            EditorModules.declare(module, app.captions.CaptionsSettings.class, null, new app.di.definitions.DefinitionFactory(6), true);
            EditorModules.declare(module, app.media2.UriRouter.class, null, new app.di.definitions.DefinitionFactory(8), true);
            EditorModules.declare(module, analytics.external.ExternalEventDispatcher.class, null, new app.di.definitions.DefinitionFactory(9), true);
            EditorModules.declare(module, analytics.external.AnalyticsTracker.class, null, new app.di.definitions.DefinitionFactory(10), true);
            EditorModules.declare(module, app.logging.LogTags.class, null, new app.di.definitions.DefinitionFactory(11), true);
            // ConfigHolder and PhotoPickerLauncher use ids 13 and 14, right after LogTags at 11;
            // id 12 is the one the note above accounts for.
            EditorModules.declare(module, app.gallery.ConfigHolder.class, null, new app.di.definitions.DefinitionFactory(13), false);
            EditorModules.declare(module, app.gallery.PhotoPickerLauncher.class, null, new app.di.definitions.DefinitionFactory(14), false);
            EditorModules.declare(module, app.session.VideoCreationViewModel.class, null, new app.di.definitions.DefinitionFactory(15), false);
            EditorModules.declare(module, app.camera.config2.EmptyUtilityManager.class, null, new app.di.definitions.DefinitionFactory(16), true);
            // The effect host and the AR SDK's resources as the licence allows (ids 23 and 26): the effect player
            // behind a licence with face AR, else (no licence known either) the plain host of LambdaDispatcher(9)
            // and the empty manager.
            EditorModules.declare(module, Boolean.class, "licenseSupportsFaceAR", (scope, params) -> license.LicenseHelper.license != null && license.LicenseHelper.license.supportsFaceAR, true);
            // Reads maxFaces through LicenseHelper.getLicense() when the lambda runs, not at
            // declaration, so the value reflects the licence loaded by then.
            EditorModules.declare(module, Integer.class, "maxFacesSupported", (scope, params) -> license.LicenseHelper.getLicense().maxFaces, true);
            EditorModules.declare(module, Boolean.class, "extractExternalResources", new app.di.definitions.DefinitionFactory(24), true);
            // java.util.List.class carries no element type, so the qualifier is all that tells
            // this binding apart from any other List a consumer asks for.
            EditorModules.declare(module, java.util.List.class, "externalResourcePaths", new app.di.definitions.DefinitionFactory(25), true);
            EditorModules.declare(module, app.camera.config2.EffectHost.class, null, new app.di.definitions.DefinitionFactory(23), true);
            EditorModules.declare(module, app.camera.config2.UtilityManager2.class, null, new app.di.definitions.DefinitionFactory(26), true);
            // Resolved only when a consumer asks for PermissionChecker under the name
            // mediaPermissionsProvider; an unqualified request for that class is not served by
            // this entry.
            EditorModules.declare(module, gallery.PermissionChecker.class, "mediaPermissionsProvider", new app.di.definitions.DefinitionFactory(17), true);
            // MediaSource is resolved by the name mediaPickerType; like every qualified binding
            // here, the name must match exactly, case included.
            EditorModules.declare(module, mediapicker.MediaSource.class, "mediaPickerType", new app.di.definitions.DefinitionFactory(18), false);
            EditorModules.declare(module, kotlin.time.TimeSource.class, null, new app.di.definitions.DefinitionFactory(19), false);
            // The licence's AR effects cloud (its ar_cloud_url), in place of the effects module's empty default.
            EditorModules.declare(module, String.class, "arEffectsCloudUrl", new app.di.definitions.DefinitionFactory(28), true);
            EditorModules.declare(module, app.content.ContentObserverHolder.class, null, new app.di.definitions.DefinitionFactory(29), false);
            // MediaHolder through CheckoutStateHolder run ids 30 to 43 of the same factory in line
            // order, with the ImageCodec lambda between ids 35 and 36.
            EditorModules.declare(module, app.editor4.MediaHolder.class, null, new app.di.definitions.DefinitionFactory(30), true);
            EditorModules.declare(module, app.dialog.ActivityLauncher.class, "draftsContentProvider", new app.di.definitions.DefinitionFactory(31), false);
            EditorModules.declare(module, app.editor.effects.ThumbnailHandlerCache.class, null, new app.di.definitions.DefinitionFactory(32), true);
            EditorModules.declare(module, app.editor4.EditorConfig.class, null, new app.di.definitions.DefinitionFactory(33), true);
            EditorModules.declare(module, app.dispatch6.SessionFileRepository.class, null, new app.di.definitions.DefinitionFactory(34), true);
            // DraftsManager is also what the ImageCodec binding below returns: that lambda
            // resolves this class from the same scope with no qualifier or parameters, so whatever
            // this definition yields serves both requests.
            EditorModules.declare(module, app.mediapicker.DraftsManager.class, null, new app.di.definitions.DefinitionFactory(35), true);
            // With drafts, the session's storage is the current draft's (DraftsManager is that ImageCodec).
            EditorModules.declare(module, app.media2.ImageCodec.class, null,
                    (scope, params) -> ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.mediapicker.DraftsManager.class), null, null), true);
            EditorModules.declare(module, app.dispatch6.EditorSession.class, null, new app.di.definitions.DefinitionFactory(36), true);
            EditorModules.declare(module, editor.session.EditorSessionProvider.class, null, new app.di.definitions.DefinitionFactory(37), true);
            EditorModules.declare(module, editor.session.AspectSessionProvider.class, null, new app.di.definitions.DefinitionFactory(38), true);
            EditorModules.declare(module, session.SessionData.class, null, new app.di.definitions.DefinitionFactory(39), true);
            EditorModules.declare(module, app.mediapicker.SessionManager.class, null, new app.di.definitions.DefinitionFactory(40), true);
            EditorModules.declare(module, app.media2.ThumbnailStore.class, null, new app.di.definitions.DefinitionFactory(41), true);
            EditorModules.declare(module, injection.StorageHolder.class, null, new app.di.definitions.DefinitionFactory(42), true);
            EditorModules.declare(module, app.editor.CheckoutStateHolder.class, null, new app.di.definitions.DefinitionFactory(43), true);
            // The camera screen (kinds 50-67): its view model, config, AR effects and the parts the view model keeps.
            EditorModules.declare(module, app.camera.ui.CameraViewModel.class, null, new app.di.definitions.DefinitionFactory(50), false);
            EditorModules.declare(module, app.camera3.CameraConfig.class, null, new app.di.definitions.DefinitionFactory(51), true);
            EditorModules.declare(module, app.camera3.CameraAREffectHandler.class, null, new app.di.definitions.DefinitionFactory(52), true);
            EditorModules.declare(module, app.media2.AbstractEffectsController.class, null, new app.di.definitions.DefinitionFactory(53), false);
            EditorModules.declare(module, app.storage.CameraStorage.class, null, new app.di.definitions.DefinitionFactory(54), false);
            EditorModules.declare(module, app.editor4.ExoAudioPlayer.class, null, new app.di.definitions.DefinitionFactory(55), false);
            EditorModules.declare(module, app.media2.UriSource.class, null, new app.di.definitions.DefinitionFactory(56), false);
            EditorModules.declare(module, app.preview.PreviewSizeProvider.class, null, new app.di.definitions.DefinitionFactory(57), true);
            EditorModules.declare(module, app.core.AspectRatioProviderHolder.class, null, new app.di.definitions.DefinitionFactory(58), true);
            EditorModules.declare(module, app.controls.WeathermanProvider.class, null, new app.di.definitions.DefinitionFactory(59), false);
            EditorModules.declare(module, app.camera3.CameraSettings.class, null, new app.di.definitions.DefinitionFactory(60), true);
            EditorModules.declare(module, app.camera3.GalleryResourceSource.class, null, new app.di.definitions.DefinitionFactory(61), false);
            EditorModules.declare(module, app.camera3.CameraPreferences.class, null, new app.di.definitions.DefinitionFactory(62), true);
            EditorModules.declare(module, app.controls.ControlsLayoutResolver.class, null, new app.di.definitions.DefinitionFactory(63), false);
            EditorModules.declare(module, app.controls.CaptureModesConfig.class, null, new app.di.definitions.DefinitionFactory(64), true);
            EditorModules.declare(module, app.source.CameraSource.class, null, new app.di.definitions.DefinitionFactory(65), true);
            EditorModules.declare(module, app.core3.ResourceLoader.class, null, new app.di.definitions.DefinitionFactory(66), true);
            EditorModules.declare(module, app.core.SpeedProvider.class, null, new app.di.definitions.DefinitionFactory(67), true);
            EditorModules.declare(module, app.pip.player.PipPlayerFactory.class, null, new app.di.definitions.DefinitionFactory(68), true);
            EditorModules.declare(module, app.media.RecordingLimits.class, null, new app.di.definitions.DefinitionFactory(69), true);
            // Four TimeFormat bindings (cameraTimelineDurationFormatter,
            // videoTimeIntervalFormatter and the two handsFree ones) share the class and differ
            // only by qualifier, so a consumer asking for TimeFormat must name which one.
            EditorModules.declare(module, app.media2.TimeFormat.class, "cameraTimelineDurationFormatter", new app.di.definitions.DefinitionFactory(70), true);
            EditorModules.declare(module, app.media2.TimeFormat.class, "videoTimeIntervalFormatter", new app.di.definitions.DefinitionFactory(71), true);
            EditorModules.declare(module, app.editor.flow.EditorFlowProvider.class, null, new app.di.definitions.DefinitionFactory(72), true);
            EditorModules.declare(module, app.camera.animation.OverlayViewProvider.class, null, new app.di.definitions.DefinitionFactory(73), true);
            EditorModules.declare(module, app.media2.TimeFormat.class, "handsFreeTimelineDurationFormatter", new app.di.definitions.DefinitionFactory(74), true);
            EditorModules.declare(module, app.media2.TimeFormat.class, "handsFreeTimerDurationFormatter", new app.di.definitions.DefinitionFactory(75), true);
            EditorModules.declare(module, app.core3.ClickThrottler.class, null, new app.di.definitions.DefinitionFactory(76), false);
            EditorModules.declare(module, app.camera.ui.MediaPickerSettings.class, null, new app.di.definitions.DefinitionFactory(77), false);
            // Ids 160 and 161 start a stretch whose numbers do not follow line order; the id is
            // passed explicitly, so moving a line does not change which definition it picks.
            EditorModules.declare(module, ai.clipping.TrackListHolder.class, null, new app.di.definitions.DefinitionFactory(160), true);
            EditorModules.declare(module, ai.clipping2.PrireNixViewModel.class, null, new app.di.definitions.DefinitionFactory(161), false);
            // CoverViewModel and TemplateEditorPlayer use ids 120 and 121, between the 160s above
            // and the 44 to 46 below.
            EditorModules.declare(module, cover.editor.CoverViewModel.class, null, new app.di.definitions.DefinitionFactory(120), false);
            EditorModules.declare(module, template.editor.TemplateEditorPlayer.class, null, new app.di.definitions.DefinitionFactory(121), false);
            EditorModules.declare(module, app.trimmer.VideoTrimmerViewModel.class, null, new app.di.definitions.DefinitionFactory(44), false);
            // EffectsProvider and EffectGroup each carry their own name here, so unqualified
            // requests for those types are not served by these entries.
            EditorModules.declare(module, gallery.EffectsProvider.class, "fxEffectsProvider", new app.di.definitions.DefinitionFactory(45), true);
            EditorModules.declare(module, app.gallery.EffectGroup.class, "fxEffectsOrderProvider", new app.di.definitions.DefinitionFactory(46), true);
            // The per-screen image loader (app.di2.ModuleDefinition(27)), built from the fragment,
            // view or context given as its parameter; BaseAudioFragment resolves it.
            EditorModules.declare(module, app.editor4.ImageLoader.class, null, new app.di2.ModuleDefinition(27), false);
            // The AI clipping module's theme generator, the ThemeProvider its ThemeLoader asks for.
            EditorModules.declare(module, com.fenriro.sdk.core.effects.ThemeProvider.class, null, new app.di.definitions.DefinitionFactory(27), true);
            // All three app.dispatch7.ActionDispatcher uses share 0 as the first number and differ
            // by the second (2, 0, 1).
            EditorModules.declare(module, app.player.PlayerFactory.class, null, new app.dispatch7.ActionDispatcher(0, 2), true);
            EditorModules.declare(module, app.timeline2.PlayerDeps.class, null, new app.dispatch7.ActionDispatcher(0, 0), true);
            // Resolved only under the name previewExoPlayer.
            EditorModules.declare(module, app.timeline2.ExoPreviewVideoPlayer.class, "previewExoPlayer", new app.dispatch7.ActionDispatcher(0, 1), false);
            // EditHistory and ImageLoader both come from app.di2.ModuleDefinition (ids 21 and 27),
            // as does the sticker binding with id 25.
            EditorModules.declare(module, app.editor.effects.EditHistory.class, null, new app.di2.ModuleDefinition(21), true);
            // CacheStorage uses id 140 of the main factory class, outside every other run of ids
            // in this block.
            EditorModules.declare(module, storage.CacheStorage.class, null, new app.di.definitions.DefinitionFactory(140), true);
            // The captions and object editor's view model's parts (kinds 220-225; the sticker loader is app.di2.ModuleDefinition(25)).
            EditorModules.declare(module, editing.ClippingTrackEvent.class, null, new app.di.definitions.DefinitionFactory(220), true);
            // The object editor parts take ids 220 to 225 in line order; giphyRating, a String, is
            // the last of them.
            EditorModules.declare(module, editor.ObjectEditorConfig.class, null, new app.di.definitions.DefinitionFactory(221), true);
            EditorModules.declare(module, presets.EffectPresets.class, null, new app.di.definitions.DefinitionFactory(222), true);
            EditorModules.declare(module, fonts.FontCatalog.class, null, new app.di.definitions.DefinitionFactory(223), true);
            EditorModules.declare(module, app.giphy.GiphyConfigHolder.class, null, new app.di.definitions.DefinitionFactory(224), true);
            // giphyRating is a qualified String from factory 225, apart from the API key, which
            // comes from a Koin property below.
            EditorModules.declare(module, String.class, "giphyRating", new app.di.definitions.DefinitionFactory(225), true);
            EditorModules.declare(module, com.fenriro.sdk.veui.data.stickers.a_2.class, null, new app.di2.ModuleDefinition(25), true);
            // The stickers sheet's GIF search (app.binding.EditorStickersFragment): the Giphy key the plug-in's init
            // hands in (the container's "giphyApiKey", else the placeholder the sheet explains), the sticker service
            // at the address the setting "stickers.api.url" names, its repository and the sheet's view model (a new
            // search waits half a second for the next keystroke).
            EditorModules.declare(module, config.ApiKeyState.class, null, (scope, params) -> new config.ApiKeyState(((org.koin.core.scope.Scope) scope)
                    .getKoin().getProperty("giphyApiKey", "<-- Paste Giphy key here to load gif images -->")), true);
            // The sticker client is built when this definition runs; ApiKeyState's apiKey is
            // copied into a local once, so every request of this repository uses that string even
            // if a new ApiKeyState is made later.
            EditorModules.declare(module, com.fenriro.sdk.veui.data.stickers.StickerRepository.class, null, (scope, params) -> {
                // ApiKeyState's definition reads the Koin property giphyApiKey and falls back to
                // the placeholder text when that property is not set.
                String key = ((config.ApiKeyState) ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(config.ApiKeyState.class), null, null)).apiKey;
                // The interceptor rewrites each outgoing request's URL by appending api_key=<key>;
                // OkHttp's addQueryParameter appends rather than replaces, so a URL that already
                // carries api_key ends up with two.
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().addQueryParameter("api_key", key).build()).build())).build();
                // The base URL comes from the JVM system property stickers.api.url, not from a
                // Koin property like the key; Retrofit rejects a base URL whose path does not end
                // in a slash, so an override must keep the trailing /.
                network.StickerApi api = new retrofit2.Retrofit.Builder().client(client).baseUrl(System.getProperty("stickers.api.url", "https://api.giphy.com/"))
                        .addConverterFactory(converters.GsonFactories.create()).build().create(network.StickerApi.class);
                // The repository gets the default locale's language code at build time, for
                // example "en" rather than a full tag like "en-US"; a later locale change is not
                // seen by this instance.
                return new com.fenriro.sdk.veui.data.stickers.StickerRepository(api, java.util.Locale.getDefault().getLanguage());
            }, true);
            // Resolves the repository and ApiKeyState from the same scope with no qualifier or
            // parameters, so it uses the same definitions as the repository above.
            EditorModules.declare(module, app.binding.StickerSearchViewModel.class, null, (scope, params) -> new app.binding.StickerSearchViewModel(
                    (com.fenriro.sdk.veui.data.stickers.StickerRepository) ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.fenriro.sdk.veui.data.stickers.StickerRepository.class), null, null),
                    500L, (config.ApiKeyState) ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(config.ApiKeyState.class), null, null)), false);
            // The V1 editor view model's parts (kinds 260-283) and the editors' AR effects (284).
            EditorModules.declare(module, history.UndoManager.class, null, new app.di.definitions.DefinitionFactory(260), true);
            // From here the ids run 261 to 283 consecutively after UndoManager's 260; the one
            // entry in the run that uses another factory is the di.AdvancedAudioVolumeCallback
            // launcher.
            EditorModules.declare(module, fonts.FontRepository.class, null, new app.di.definitions.DefinitionFactory(261), true);
            EditorModules.declare(module, drafts.DraftRepository.class, null, new app.di.definitions.DefinitionFactory(262), true);
            EditorModules.declare(module, preferences.PreferencesStore.class, null, new app.di.definitions.DefinitionFactory(263), true);
            EditorModules.declare(module, coroutines.CoroutineDispatchers.class, null, new app.di.definitions.DefinitionFactory(264), true);
            EditorModules.declare(module, audio.AudioPlayer.class, null, new app.di.definitions.DefinitionFactory(265), false);
            EditorModules.declare(module, helpers.ThumbnailHelper.class, null, new app.di.definitions.DefinitionFactory(266), true);
            EditorModules.declare(module, files.FileHelper.class, null, new app.di.definitions.DefinitionFactory(267), true);
            // The platform StorageManager class is used as the key; the instance comes from
            // factory 268, not from a system-service lookup in this code.
            EditorModules.declare(module, android.os.storage.StorageManager.class, null, new app.di.definitions.DefinitionFactory(268), true);
            EditorModules.declare(module, core.ProjectLoader.class, null, new app.di.definitions.DefinitionFactory(269), true);
            EditorModules.declare(module, core.TaskScheduler.class, null, new app.di.definitions.DefinitionFactory(270), true);
            EditorModules.declare(module, watermark.WatermarkManager.class, null, new app.di.definitions.DefinitionFactory(271), true);
            EditorModules.declare(module, rendering.VideoRenderer.class, null, new app.di.definitions.DefinitionFactory(272), true);
            EditorModules.declare(module, helpers.FrameExtractor.class, null, new app.di.definitions.DefinitionFactory(273), true);
            EditorModules.declare(module, effects.FilterRepository.class, null, new app.di.definitions.DefinitionFactory(274), true);
            EditorModules.declare(module, effects.TransitionRepository.class, null, new app.di.definitions.DefinitionFactory(275), true);
            // editorBackDialog also names the PopupFactory at the end; the types differ, so the
            // two bindings sit side by side instead of one replacing the other.
            EditorModules.declare(module, providers.DialogFactory.class, "editorBackDialog", new app.di.definitions.DefinitionFactory(276), false);
            // recommendedSoundsMusicTrackProvider names both this DataProvider and the
            // ActivityLauncher next; as with editorBackDialog, the class keeps them apart.
            EditorModules.declare(module, providers.DataProvider.class, "recommendedSoundsMusicTrackProvider", new app.di.definitions.DefinitionFactory(277), true);
            // AI clipping's recommended-sounds picker (PrireNixManager): like "musicTrackProvider", the no-op launcher.
            EditorModules.declare(module, app.dialog.ActivityLauncher.class, "recommendedSoundsMusicTrackProvider", new di.AdvancedAudioVolumeCallback(20), true);
            EditorModules.declare(module, clips.ClipRepository.class, null, new app.di.definitions.DefinitionFactory(278), true);
            EditorModules.declare(module, crash.CrashReporter.class, null, new app.di.definitions.DefinitionFactory(279), true);
            EditorModules.declare(module, media.MediaMetadataReader.class, null, new app.di.definitions.DefinitionFactory(280), true);
            EditorModules.declare(module, music.MusicLibrary.class, null, new app.di.definitions.DefinitionFactory(281), true);
            EditorModules.declare(module, sounds.SoundEffectsRepository.class, null, new app.di.definitions.DefinitionFactory(282), true);
            EditorModules.declare(module, remoteconfig.RemoteConfig.class, null, new app.di.definitions.DefinitionFactory(283), true);
            // BeautyBackgroundEffectsViewModel takes id 284, right after the V1 run, and is keyed
            // by class alone.
            EditorModules.declare(module, app.editor4.BeautyBackgroundEffectsViewModel.class, null, new app.di.definitions.DefinitionFactory(284), true);
            // The V2 editor's parts (kinds 370-).
            EditorModules.declare(module, editor.TrackEventSource.class, null, new app.di.definitions.DefinitionFactory(370), true);
            EditorModules.declare(module, app.editor.music.EffectListViewModel.class, null, new app.di.definitions.DefinitionFactory(371), false);
            // The V2 editor's back and confirm dialogs take a popup factory: the editor module's one.
            EditorModules.declare(module, app.dialog.PopupFactory.class, "editorBackDialog", new app.di3.DefinitionProvider(29), true);
        }
        // invoke must return Unit to satisfy Function1<Module, Unit>; the declare calls change the
        // module in place, so nothing else is returned.
        return Unit.INSTANCE;
    }
}
