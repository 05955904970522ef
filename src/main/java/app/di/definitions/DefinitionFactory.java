/*
 * Builds the objects behind dependency-injection definitions. Each instance is tied to one index
 * at construction, and invoke runs the case for that index on its two Function2 arguments. Most
 * cases treat those arguments as a Koin Scope and a ParametersHolder. They resolve collaborators
 * through scope.get by class and an optional string qualifier, then return a new object, a shared
 * constant or another definition's instance. Some cases choose an implementation from config or
 * license values, or wrap lookups in lazy holders so they run at first use; case 22 instead
 * configures an HttpURLConnection for an HttpRequest. Every throwable raised by a case leaves
 * invoke unchanged through sneakyThrow, and any index without its own case returns the license
 * value.
 */
package app.di.definitions;

import injection.StorageHolder;
import analytics.external.ExternalEventDispatcher;
import analytics.external.AnalyticsTracker;

import app.media4.AutoCutConfig;

import app.fenriro.FenriroResourceManager;
import app.fenriro.EffectPlayerFactory;
import app.fenriro.VisualClipThemeProvider;

import app.camera.config2.AppConfig;
import app.camera.config2.UtilityManager2;
import app.camera.config2.ConfigSnapshot;
import app.camera.config2.DefaultEffectHost;
import app.camera.config2.EffectQuality;
import app.camera.config2.EmptyUtilityManager;
import app.core2.KoinAndroidLookups;

import app.camera.session.CameraSessionStore;

import app.captions4.CaptionsClientHolder;
import app.captions4.CaptionsProcessor;
import app.captions4.CaptionsProcessor2;
import app.captions4.CaptionsLoader;
import app.captions.CaptionsSettings;

import app.content.ContentObserverHolder;

import app.common.collections.ArrayUtils;
import app.common.collections.EmptyList;
import collections.CollectionUtils;

import app.common.errors.IllegalResultException;

import kotlin.jvm.functions.Function2;

import app.common.kotlin.Intrinsics;
import app.common.kotlin.KClassFactory;
import app.common.kotlin.Reflection;

import kotlin.Unit;

import app.media.AudioExtractor;
import app.content.FolderSourceFactory;

import app.core3.AspectRatioProvider;
import kotlin.time.TimeSource;
import app.core3.StoryInputsProvider;
import app.core3.TimeoutChecker;

import app.core2.CloseUtils;
import app.core.util.ModuleComponent;

import app.editor.CheckoutStateHolder;
import app.session.VideoCreationViewModel;

import org.koin.core.parameter.ParametersHolder;
import qualifier.Qualifier;
import org.koin.core.scope.Scope;

import dialog.AlertDialogKt;

import app.coroutines.DispatcherProvider;

import app.dispatch6.EditorSession;

import app.editor4.EditorConfig;
import app.editor4.MediaHolder;

import app.editor.effects.EditHistory;
import app.editor.effects.EditorEffects;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.EffectExpansionMode;
import app.editor.effects.ThumbnailHandlerCache;
import app.editor.effects.VideoSelectionState;

import editor.model.OutputSizeCalculator;

import editor.session.AspectSessionProvider;
import editor.session.EditorSessionProvider;

import app.dispatch8.ArEffectsSource;

import export.ExportConfig;
import app.export.ExportViewModel;
import app.export.ZipSourceFactory;

import app.gallery.ConfigHolder;
import app.gallery.EffectGroup;
import app.gallery.PhotoPickerLauncher;

import app.gallery.model.TextColorPalette;

import app.http.HttpConfig;
import app.http.HttpMethod;
import app.http.HttpRequest;

import license.LicenseHelper;

import app.loading.LoadingScreenController;

import app.logging.LogTags;

import app.media2.ThumbnailStore;
import app.media2.NetworkStateStore;
import app.media2.PermissionsHelper;
import app.media2.UriLoader;
import app.media2.UriRouter;

import app.mediapicker.DraftsManager;
import app.mediapicker.SessionManager;

import gallery.PermissionChecker;

import mediapicker.MediaPicker;
import mediapicker.MediaSource;
import mediapicker.PickerRequestHandler;

import app.player.PlayerFactory;

import app.dialog.ActivityLauncher;

import app.gl.MultiStateHolder;

import app.results.ResultCache;

import session.SessionData;

import app.state.StateStore;

import app.text2.TextRenderer;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Bodies of the Koin definitions, selected by {@link #index}. */
public final class DefinitionFactory implements Function2 {
    /**
     * This is fixed at construction and selects the body run by invoke. Values 0 to 77, 120, 121, 140,
     * 160, 220 to 225 and 260 to 284 have their own bodies, and any other value falls through to the
     * license-value body.
     */
    public final int index;

    /**
     * The index is the instance's only state, and invoke reads it on every call, so one instance
     * always runs the same case. A number with no case label, such as 47 or 100, reaches the
     * default case and yields the license value rather than an error.
     */
    public DefinitionFactory(int i) {
        index = i;
    }

    /**
     * first and second are untyped, and each case casts them to the types it expects, so handing a
     * case the wrong kinds of argument fails with ClassCastException at its first cast. For most
     * cases first is the Scope to resolve from and second the ParametersHolder; case 22 takes a
     * connection and a request instead.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The try spans the whole switch, so anything a case throws, whether a failed scope lookup
        // or an IOException from writing a request body, passes through the single catch at the
        // end.
        try {
            switch (index) {
                // Five collaborators are resolved by class alone, with no qualifier and no
                // parameters, and passed to CaptionsProcessor2 in its constructor's order. Case 1
                // in turn asks the scope for a CaptionsProcessor2 to build the CaptionsProcessor
                // on.
                case 0:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // Reflection.factory turns each Java class into the class handle that
                        // Scope.get takes as its first argument; the two nulls after it mean no
                        // qualifier and no parameters.
                        KClassFactory classes = Reflection.factory;
                        Context context = (Context) scope.get(classes.getOrCreateKotlinClass(Context.class), null, null);
                        AudioExtractor contentLoader = (AudioExtractor) scope.get(
                                classes.getOrCreateKotlinClass(AudioExtractor.class), null, null);
                        CaptionsLoader clientHolder = (CaptionsLoader) scope.get(
                                classes.getOrCreateKotlinClass(CaptionsLoader.class), null, null);
                        CaptionsSettings settings = (CaptionsSettings) scope.get(
                                classes.getOrCreateKotlinClass(CaptionsSettings.class), null, null);
                        EditorConfig editorConfig = (EditorConfig) scope.get(
                                classes.getOrCreateKotlinClass(EditorConfig.class), null, null);
                        return new CaptionsProcessor2(context, contentLoader, clientHolder, settings, editorConfig);
                    }
                // The editor session and the captions processor are whatever the scope holds for
                // those classes. If either has no definition, the lookup throws and the exception
                // leaves invoke as it is.
                case 1:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        KClassFactory classes = Reflection.factory;
                        EditorSession editorSession = (EditorSession) scope.get(
                                classes.getOrCreateKotlinClass(EditorSession.class), null, null);
                        CaptionsProcessor2 processor = (CaptionsProcessor2) scope.get(
                                classes.getOrCreateKotlinClass(CaptionsProcessor2.class), null, null);
                        return new CaptionsProcessor(editorSession, processor);
                    }
                case 2:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // A new ResultCache with no dependencies. Whether callers share one
                        // instance depends on how this case is registered, not on this code.
                        return new ResultCache();
                    }
                case 3:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // A new StateStore with no dependencies, built fresh each time this case
                        // runs.
                        return new StateStore();
                    }
                case 4:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // A new TimeoutChecker with no dependencies; case 120 resolves a
                        // TimeoutChecker by class for the cover view model.
                        return new TimeoutChecker();
                    }
                case 5:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // TextRenderer gets the asset manager of the object that
                        // KoinAndroidLookups.b yields for this scope. Nothing else is resolved for
                        // it.
                        AssetManager assets = KoinAndroidLookups.b(scope).getAssets();
                        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                        return new TextRenderer(assets);
                    }
                case 6:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // A new CaptionsSettings with no dependencies; case 0 resolves a
                        // CaptionsSettings by class for the captions processor.
                        return new CaptionsSettings();
                    }
                // Builds the source factory for the kind of source the scope reports. ZIP yields a
                // ZipSourceFactory, FOLDER yields a FolderSourceFactory, and any other constant
                // throws. Both branches make the same lookups and the same mask-registry update,
                // so they differ only in the factory they return.
                case 7:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // The array's runtime type is ModuleComponent[], so storing a resolved
                        // object that does not implement ModuleComponent throws
                        // ArrayStoreException. SessionData and both session providers must
                        // therefore implement it.
                        Object[] components = new ModuleComponent[3];
                        KClassFactory classes = Reflection.factory;
                        components[0] = scope.get(classes.getOrCreateKotlinClass(SessionData.class), null, null);
                        components[1] = scope.get(classes.getOrCreateKotlinClass(AspectSessionProvider.class), null, null);
                        components[2] = scope.get(classes.getOrCreateKotlinClass(EditorSessionProvider.class), null, null);
                        CollectionUtils.listOf(components);
                        SourceType sourceType = (SourceType) scope.get(
                                classes.getOrCreateKotlinClass(SourceType.class), null, null);
                        Object result;
                        // Switching on a null enum reference throws NullPointerException, so a
                        // scope that resolves SourceType to null fails here before either branch
                        // runs.
                        switch (sourceType) {
                            case ZIP:
                                {
                                    KoinAndroidLookups.b(scope);
                                    DraftsManager draftsManager = (DraftsManager) scope.get(
                                            classes.getOrCreateKotlinClass(DraftsManager.class), null, null);
                                    CameraSessionStore cameraSessionStore = (CameraSessionStore) scope.get(
                                            classes.getOrCreateKotlinClass(CameraSessionStore.class), null, null);
                                    EditorSession editorSession = (EditorSession) scope.get(
                                            classes.getOrCreateKotlinClass(EditorSession.class), null, null);
                                    EditorEffects editorEffects = (EditorEffects) scope.get(
                                            classes.getOrCreateKotlinClass(EditorEffects.class), null, null);
                                    OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) scope.get(
                                            classes.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null);
                                    ConfigSnapshot configSnapshot = (ConfigSnapshot) scope.get(
                                            classes.getOrCreateKotlinClass(ConfigSnapshot.class), null, null);
                                    AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(
                                            classes.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                                    TextColorPalette textColorPalette = (TextColorPalette) scope.get(
                                            classes.getOrCreateKotlinClass(TextColorPalette.class), null, null);
                                    PermissionsHelper permissionsHelper = (PermissionsHelper) scope.get(
                                            classes.getOrCreateKotlinClass(PermissionsHelper.class), null, null);
                                    // The UriLoader is picked by the videoDataValidator qualifier.
                                    // Dropping the qualifier would ask for an unqualified
                                    // UriLoader definition instead, which is a different lookup.
                                    UriLoader videoValidator = (UriLoader) scope.get(
                                            classes.getOrCreateKotlinClass(UriLoader.class), new Qualifier("videoDataValidator"), null);
                                    ArEffectsSource arEffectsSource = (ArEffectsSource) scope.get(
                                            classes.getOrCreateKotlinClass(ArEffectsSource.class), null, null);
                                    // The prioritized mask set is resolved by qualifier and
                                    // written into the resolved ArEffectsSource's mask registry.
                                    // Every run of this branch therefore sets the registry's set
                                    // again before the factory is returned.
                                    Set set = (Set) scope.get(
                                            classes.getOrCreateKotlinClass(Set.class), new Qualifier("prioritizedMasks"), null);
                                    arEffectsSource.maskRegistry.setPrioritizedMasks(set);
                                    result = new ZipSourceFactory(8);
                                    break;
                                }
                            case FOLDER:
                                {
                                    KoinAndroidLookups.b(scope);
                                    DraftsManager draftsManager = (DraftsManager) scope.get(
                                            classes.getOrCreateKotlinClass(DraftsManager.class), null, null);
                                    CameraSessionStore cameraSessionStore = (CameraSessionStore) scope.get(
                                            classes.getOrCreateKotlinClass(CameraSessionStore.class), null, null);
                                    EditorSession editorSession = (EditorSession) scope.get(
                                            classes.getOrCreateKotlinClass(EditorSession.class), null, null);
                                    EditorEffects editorEffects = (EditorEffects) scope.get(
                                            classes.getOrCreateKotlinClass(EditorEffects.class), null, null);
                                    OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) scope.get(
                                            classes.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null);
                                    ConfigSnapshot configSnapshot = (ConfigSnapshot) scope.get(
                                            classes.getOrCreateKotlinClass(ConfigSnapshot.class), null, null);
                                    AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(
                                            classes.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                                    TextColorPalette textColorPalette = (TextColorPalette) scope.get(
                                            classes.getOrCreateKotlinClass(TextColorPalette.class), null, null);
                                    PermissionsHelper permissionsHelper = (PermissionsHelper) scope.get(
                                            classes.getOrCreateKotlinClass(PermissionsHelper.class), null, null);
                                    UriLoader videoValidator = (UriLoader) scope.get(
                                            classes.getOrCreateKotlinClass(UriLoader.class), new Qualifier("videoDataValidator"), null);
                                    ArEffectsSource arEffectsSource = (ArEffectsSource) scope.get(
                                            classes.getOrCreateKotlinClass(ArEffectsSource.class), null, null);
                                    Set set = (Set) scope.get(
                                            classes.getOrCreateKotlinClass(Set.class), new Qualifier("prioritizedMasks"), null);
                                    arEffectsSource.maskRegistry.setPrioritizedMasks(set);
                                    result = new FolderSourceFactory(8);
                                    break;
                                }
                            default:
                                // Reached for any SourceType constant other than ZIP and FOLDER,
                                // so a new constant needs its own branch here or resolving this
                                // definition throws.
                                throw new IllegalResultException(0);
                        }
                        return result;
                    }
                // The two UriLoader instances differ only by qualifier. UriRouter takes the video
                // validator before the image validator, and swapping them would still compile but
                // route media to the wrong validator.
                case 8:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        KClassFactory classes = Reflection.factory;
                        Context context = (Context) scope.get(classes.getOrCreateKotlinClass(Context.class), null, null);
                        UriLoader videoValidator = (UriLoader) scope.get(
                                classes.getOrCreateKotlinClass(UriLoader.class), new Qualifier("videoDataValidator"), null);
                        UriLoader imageValidator = (UriLoader) scope.get(
                                classes.getOrCreateKotlinClass(UriLoader.class), new Qualifier("imageDataValidator"), null);
                        return new UriRouter(context, videoValidator, imageValidator);
                    }
                case 9:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        AnalyticsTracker eventSource = (AnalyticsTracker) scope.get(
                                Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                        return new ExternalEventDispatcher();
                    }
                case 10:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // Returns the one AnalyticsTracker.INSTANCE object, so every resolution of
                        // this definition sees the same tracker however the definition is
                        // registered.
                        return AnalyticsTracker.INSTANCE;
                    }
                case 11:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        Object defaultTags = LogTags.DEFAULT;
                        ExportViewModel exportViewModel = (ExportViewModel) scope.get(
                                Reflection.factory.getOrCreateKotlinClass(ExportViewModel.class), null, null);
                        return new LogTags(2);
                    }
                case 12:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // Builds a set of effect names from a string array. Case 7 resolves a Set
                        // under the prioritizedMasks qualifier and hands it to the mask registry.
                        return ArrayUtils.toSet(new String[]{"BeautyBGEffects", "BeautyBGEffects"});
                    }
                case 13:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // ConfigHolder gets the resolved expansion mode. Cases 15 and 161 resolve
                        // the same EffectExpansionMode class for their view models.
                        EffectExpansionMode expansionMode = (EffectExpansionMode) scope.get(
                                Reflection.factory.getOrCreateKotlinClass(EffectExpansionMode.class), null, null);
                        return new ConfigHolder(expansionMode);
                    }
                case 14:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "<destruct>");
                        KClassFactory classes = Reflection.factory;
                        // Reads element 0 of the parameters as a Boolean, so a caller resolving
                        // this definition must pass at least one parameter of that type.
                        Boolean flag = (Boolean) params.elementAt(0, classes.getOrCreateKotlinClass(Boolean.class));
                        EditorConfig editorConfig = (EditorConfig) scope.get(
                                classes.getOrCreateKotlinClass(EditorConfig.class), null, null);
                        return new PhotoPickerLauncher(editorConfig);
                    }
                case 15:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                        Intrinsics.checkNotNullParameter(params, "it");
                        KClassFactory classes = Reflection.factory;
                        // Every dependency is resolved before the constructor runs, so a single
                        // missing definition fails the whole view model; no object is created with
                        // a field left unset.
                        Context context = (Context) scope.get(classes.getOrCreateKotlinClass(Context.class), null, null);
                        ContentObserverHolder clipProvider = (ContentObserverHolder) scope.get(
                                classes.getOrCreateKotlinClass(ContentObserverHolder.class), null, null);
                        EditorConfig editorConfig = (EditorConfig) scope.get(
                                classes.getOrCreateKotlinClass(EditorConfig.class), null, null);
                        ExportViewModel exportViewModel = (ExportViewModel) scope.get(
                                classes.getOrCreateKotlinClass(ExportViewModel.class), null, null);
                        EditorEffectsRepository effectsRepository = (EditorEffectsRepository) scope.get(
                                classes.getOrCreateKotlinClass(EditorEffectsRepository.class), null, null);
                        EffectExpansionMode expansionMode = (EffectExpansionMode) scope.get(
                                classes.getOrCreateKotlinClass(EffectExpansionMode.class), null, null);
                        MediaHolder editorPreferences = (MediaHolder) scope.get(
                                classes.getOrCreateKotlinClass(MediaHolder.class), null, null);
                        EditorSession editorSession = (EditorSession) scope.get(
                                classes.getOrCreateKotlinClass(EditorSession.class), null, null);
                        app.camera.config2.ConfigHolder effectQuality = (app.camera.config2.ConfigHolder) scope.get(
                                classes.getOrCreateKotlinClass(app.camera.config2.ConfigHolder.class), null, null);
                        ExportConfig exportConfig = (ExportConfig) scope.get(
                                classes.getOrCreateKotlinClass(ExportConfig.class), null, null);
                        StorageHolder analyticsHelper = (StorageHolder) scope.get(
                                classes.getOrCreateKotlinClass(StorageHolder.class), null, null);
                        ThumbnailStore mediaLoader = (ThumbnailStore) scope.get(
                                classes.getOrCreateKotlinClass(ThumbnailStore.class), null, null);
                        UriLoader videoValidator = (UriLoader) scope.get(
                                classes.getOrCreateKotlinClass(UriLoader.class), new Qualifier("videoDataValidator"), null);
                        UriLoader imageValidator = (UriLoader) scope.get(
                                classes.getOrCreateKotlinClass(UriLoader.class), new Qualifier("imageDataValidator"), null);
                        AlertDialogKt dialogController = (AlertDialogKt) scope.get(
                                classes.getOrCreateKotlinClass(AlertDialogKt.class), null, null);
                        LoadingScreenController loadingScreenController = (LoadingScreenController) scope.get(
                                classes.getOrCreateKotlinClass(LoadingScreenController.class), null, null);
                        DraftsManager draftsManager = (DraftsManager) scope.get(
                                classes.getOrCreateKotlinClass(DraftsManager.class), null, null);
                        ActivityLauncher draftsProvider = (ActivityLauncher) scope.get(
                                classes.getOrCreateKotlinClass(ActivityLauncher.class), new Qualifier("draftsContentProvider"), null);
                        SessionManager sessionManager = (SessionManager) scope.get(
                                classes.getOrCreateKotlinClass(SessionManager.class), null, null);
                        // This lookup uses the class app.stories.StoryInputs but casts the result
                        // to StoryInputsProvider. Whatever is registered under StoryInputs must
                        // implement StoryInputsProvider, or this line throws ClassCastException.
                        StoryInputsProvider progressTracker = (StoryInputsProvider) scope.get(
                                classes.getOrCreateKotlinClass(app.stories.StoryInputs.class), null, null);
                        ThumbnailHandlerCache thumbnailCache = (ThumbnailHandlerCache) scope.get(
                                classes.getOrCreateKotlinClass(ThumbnailHandlerCache.class), null, null);
                        PlayerFactory playerFactory = (PlayerFactory) scope.get(
                                classes.getOrCreateKotlinClass(PlayerFactory.class), null, null);
                        CheckoutStateHolder creationState = (CheckoutStateHolder) scope.get(
                                classes.getOrCreateKotlinClass(CheckoutStateHolder.class), null, null);
                        CaptionsClientHolder captionsStyleProvider = (CaptionsClientHolder) scope.get(
                                classes.getOrCreateKotlinClass(CaptionsClientHolder.class), null, null);
                        ExternalEventDispatcher eventDispatcher = (ExternalEventDispatcher) scope.get(
                                classes.getOrCreateKotlinClass(ExternalEventDispatcher.class), null, null);
                        ActivityLauncher galleryProvider = (ActivityLauncher) scope.get(
                                classes.getOrCreateKotlinClass(ActivityLauncher.class), new Qualifier("openFromGalleryMediaDataProvider"), null);
                        AutoCutConfig autoCutConfig = (AutoCutConfig) scope.get(
                                classes.getOrCreateKotlinClass(AutoCutConfig.class), null, null);
                        NetworkStateStore networkStateStore = (NetworkStateStore) scope.get(
                                classes.getOrCreateKotlinClass(NetworkStateStore.class), null, null);
                        // The dispatcher registered under ioDispatcher is resolved as a
                        // CoroutineDispatcher and wrapped in a new DispatcherProvider here,
                        // instead of being resolved as a provider.
                        DispatcherProvider ioDispatcher = new DispatcherProvider((kotlinx.coroutines.CoroutineDispatcher) scope.get(
                                classes.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), new Qualifier("ioDispatcher"), null));
                        EditHistory editHistory = (EditHistory) scope.get(
                                classes.getOrCreateKotlinClass(EditHistory.class), null, null);
                        VideoSelectionState selectionState = (VideoSelectionState) scope.get(
                                classes.getOrCreateKotlinClass(VideoSelectionState.class), null, null);
                        PermissionChecker permissionChecker = (PermissionChecker) scope.get(
                                classes.getOrCreateKotlinClass(PermissionChecker.class), new Qualifier("mediaPermissionsProvider"), null);
                        MediaSource mediaPickerType = (MediaSource) scope.get(
                                classes.getOrCreateKotlinClass(MediaSource.class), new Qualifier("mediaPickerType"), null);
                        TimeSource clockHolder = (TimeSource) scope.get(
                                classes.getOrCreateKotlinClass(TimeSource.class), null, null);
                        // The argument order must match the constructor exactly. The two UriLoader
                        // and two ActivityLauncher arguments differ only by qualifier, so
                        // swapping them would still compile but wire the wrong instances.
                        return new VideoCreationViewModel(context, clipProvider, editorConfig, expansionMode,
                                editorPreferences, analyticsHelper, exportViewModel, effectsRepository, editorSession,
                                effectQuality, mediaLoader, videoValidator, imageValidator, exportConfig,
                                dialogController, loadingScreenController, draftsManager, draftsProvider,
                                sessionManager, progressTracker, thumbnailCache, playerFactory, creationState,
                                captionsStyleProvider, eventDispatcher, galleryProvider, autoCutConfig,
                                networkStateStore, ioDispatcher, editHistory, selectionState, permissionChecker,
                                mediaPickerType, clockHolder);
                    }
                case 16:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // An EmptyUtilityManager, the same type that case 26 returns when the
                        // face-AR condition does not hold.
                        return new EmptyUtilityManager();
                    }
                case 17:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        return new PermissionChecker(1);
                    }
                case 18:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // Always the PHOTO_PICKER constant. Case 21 compares the mediaPickerType
                        // lookup with GALLERY to choose between the scope's MediaPicker and a new
                        // PickerRequestHandler.
                        return MediaSource.PHOTO_PICKER;
                    }
                case 19:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // The monotonic time source singleton. Case 15 resolves a TimeSource by
                        // class and passes it to the view model as its last argument.
                        return TimeSource.Monotonic.INSTANCE;
                    }
                case 20:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        return new EffectGroup(1);
                    }
                case 21:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // The qualifier is built once and used only for the picker-type lookup
                        // below.
                        Qualifier pickerTypeQualifier = new Qualifier("mediaPickerType");
                        KClassFactory classes = Reflection.factory;
                        // The picker type is resolved first and compared with GALLERY by
                        // reference, which is exact for enum constants. GALLERY returns the
                        // scope's MediaPicker; any other type, such as PHOTO_PICKER, returns a new
                        // PickerRequestHandler.
                        return scope.get(classes.getOrCreateKotlinClass(MediaSource.class), pickerTypeQualifier, null)
                                == MediaSource.GALLERY
                                ? (MediaPicker) scope.get(classes.getOrCreateKotlinClass(MediaPicker.class), null, null)
                                : new PickerRequestHandler();
                    }
                case 22:
                    {
                        // Configures a connection before it is used: timeouts from HttpConfig,
                        // then caching, method and every header from the request, and for POST the
                        // body. Unlike the other cases, its arguments are not a scope and
                        // parameters.
                        HttpURLConnection connection = (HttpURLConnection) first;
                        HttpRequest request = (HttpRequest) second;
                        Intrinsics.checkNotNullParameter(connection, "$this$open");
                        Intrinsics.checkNotNullParameter(request, "request");
                        // The timeouts come from HttpConfig and are the same for every request;
                        // the request itself decides only caching, method, headers and body.
                        connection.setConnectTimeout(HttpConfig.connectTimeout);
                        connection.setReadTimeout(HttpConfig.readTimeout);
                        connection.setUseCaches(request.getUseCaches());
                        connection.setRequestMethod(request.getMethod().getName());
                        // setRequestProperty replaces any earlier value for the same key. A POST
                        // header set below therefore overrides a general header with the same
                        // name.
                        for (Map.Entry entry : (Set<Map.Entry>) request.getHeaders().entrySet()) {
                            connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                        // Only POST sends a body. For other methods the output block is skipped,
                        // no stream is opened here, and the connection is returned to its caller
                        // as configured.
                        if (HttpMethod.POST == request.getMethod()) {
                            // doOutput must be enabled before getOutputStream, which otherwise
                            // throws ProtocolException for a connection that does not allow
                            // output.
                            connection.setDoOutput(true);
                            Map postHeaders = request.getPostHeaders();
                            // Post headers are optional, and a null map adds nothing. They have to
                            // be set before getOutputStream, because once the connection is open
                            // further request properties are rejected with IllegalStateException.
                            if (postHeaders != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) postHeaders.entrySet()) {
                                    connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                                }
                            }
                            // Opening the output stream connects the request, so every header
                            // above must already be in place when this line runs.
                            OutputStream outputStream = connection.getOutputStream();
                            try {
                                Intrinsics.checkNotNull(outputStream);
                                request.writeBody(outputStream);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseUtils.closeFinally(outputStream, e);
                                }
                            }
                            // Reached only when writeBody returns normally, because the catch
                            // always rethrows. The stream is closed once on each path.
                            outputStream.close();
                        }
                        // Function2 must return an object, so this case returns Unit.INSTANCE as
                        // its no-value result.
                        return Unit.INSTANCE;
                    }
                // Chooses the effect host from the app config and the license. EffectPlayerFactory
                // requires a quality mode other than EFFECTS_L0_NO_MASK together with
                // licenseSupportsFaceAR true; any other combination gives DefaultEffectHost.
                case 23:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        KClassFactory classes = Reflection.factory;
                        AppConfig config = ((ConfigSnapshot) scope.get(
                                classes.getOrCreateKotlinClass(ConfigSnapshot.class), null, null)).config;
                        // The qualified Boolean is unboxed into a primitive, so a null registered
                        // under licenseSupportsFaceAR throws NullPointerException here, before
                        // either branch is chosen.
                        boolean supportsFaceAr = (Boolean) scope.get(
                                classes.getOrCreateKotlinClass(Boolean.class), new Qualifier("licenseSupportsFaceAR"), null);
                        Intrinsics.checkNotNullParameter(config, "<this>");
                        Object result;
                        // Example: a mask-capable quality mode with the license flag false fails
                        // the second operand and takes the else branch; EFFECTS_L0_NO_MASK takes
                        // it whatever the flag holds.
                        if (config.getQualityMode() != EffectQuality.EFFECTS_L0_NO_MASK && supportsFaceAr) {
                            OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) scope.get(
                                    classes.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null);
                            ConfigSnapshot configSnapshot = (ConfigSnapshot) scope.get(
                                    classes.getOrCreateKotlinClass(ConfigSnapshot.class), null, null);
                            AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(
                                    classes.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                            // maxFacesSupported is resolved as an Integer and read through
                            // Number.intValue. Only this branch asks for it, so the value need not
                            // be defined when face AR is off.
                            int maxFaces = ((Number) scope.get(
                                    classes.getOrCreateKotlinClass(Integer.class), new Qualifier("maxFacesSupported"), null)).intValue();
                            UtilityManager2 configBuilder = (UtilityManager2) scope.get(
                                    classes.getOrCreateKotlinClass(UtilityManager2.class), null, null);
                            result = new EffectPlayerFactory(outputSizeCalculator, configSnapshot, aspectRatioProvider,
                                    maxFaces, configBuilder);
                        } else {
                            // This branch resolves only the three shared inputs, so neither
                            // maxFacesSupported nor the UtilityManager2 is looked up when it is
                            // taken.
                            OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) scope.get(
                                    classes.getOrCreateKotlinClass(OutputSizeCalculator.class), null, null);
                            ConfigSnapshot configSnapshot = (ConfigSnapshot) scope.get(
                                    classes.getOrCreateKotlinClass(ConfigSnapshot.class), null, null);
                            AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(
                                    classes.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                            result = new DefaultEffectHost(outputSizeCalculator, configSnapshot, aspectRatioProvider);
                        }
                        return result;
                    }
                case 24:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // A boxed constant false, the same Boolean.FALSE object on every call.
                        return Boolean.FALSE;
                    }
                case 25:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // The shared empty list constant rather than a new list on each call.
                        return EmptyList.INSTANCE;
                    }
                // Uses the same quality-and-license test as case 23 on the same lookups. The
                // resource manager is therefore built exactly when that case would choose
                // EffectPlayerFactory; otherwise an EmptyUtilityManager is returned.
                case 26:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        KClassFactory classes = Reflection.factory;
                        AppConfig config = ((ConfigSnapshot) scope.get(
                                classes.getOrCreateKotlinClass(ConfigSnapshot.class), null, null)).config;
                        boolean supportsFaceAr = (Boolean) scope.get(
                                classes.getOrCreateKotlinClass(Boolean.class), new Qualifier("licenseSupportsFaceAR"), null);
                        Intrinsics.checkNotNullParameter(config, "<this>");
                        Object result;
                        if (config.getQualityMode() != EffectQuality.EFFECTS_L0_NO_MASK && supportsFaceAr) {
                            Context context = (Context) scope.get(
                                    classes.getOrCreateKotlinClass(Context.class), null, null);
                            LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
                            // The license token is read from a static field. If it is still null,
                            // the case stops with an exception before any resources are set up.
                            String token = LicenseHelper.token;
                            if (token == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("token");
                                throw null;
                            }
                            // Both external-resource values are resolved by qualifier. The Boolean
                            // is unboxed, so a null under extractExternalResources throws
                            // NullPointerException here.
                            boolean extractResources = (Boolean) scope.get(
                                    classes.getOrCreateKotlinClass(Boolean.class), new Qualifier("extractExternalResources"), null);
                            List resourcePaths = (List) scope.get(
                                    classes.getOrCreateKotlinClass(List.class), new Qualifier("externalResourcePaths"), null);
                            // Assets and the files directory both come from the resolved context.
                            // The files directory is the extraction target passed to
                            // MultiStateHolder.
                            AssetManager assets = context.getAssets();
                            Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                            File filesDir = context.getFilesDir();
                            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                            MultiStateHolder resourceExtractor = new MultiStateHolder(assets, filesDir,
                                    extractResources);
                            result = new FenriroResourceManager(context, resourceExtractor, token, resourcePaths);
                        } else {
                            // On this path neither the license token nor the context is read, so
                            // the token may still be unset when face AR is not used.
                            result = new EmptyUtilityManager();
                        }
                        return result;
                    }
                case 27:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // A new VisualClipThemeProvider built with the constant 0 and no
                        // dependencies.
                        return new VisualClipThemeProvider(0);
                    }
                case 28:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // Gives the license label as a string, with null turned into an empty
                        // string, so this definition does not return null for a missing label.
                        LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
                        String label = LicenseHelper.getLicense().label;
                        return label == null ? "" : label;
                    }
                case 29:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // A new ContentObserverImpl built from the resolved Context each time this
                        // case runs.
                        return new app.content.ContentObserverImpl((Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null));
                    }
                case 30:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // A new MediaHolder with no dependencies. Cases 15 and 120 resolve
                        // MediaHolder by class for their view models.
                        return new MediaHolder();
                    }
                case 31:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "it");
                        return new app.gallery.ScreenRouter(0);
                    }
                case 32:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // ThumbnailHandlerCache takes only the Context. Cases 15, 44, 120 and 266
                        // resolve it by class.
                        return new ThumbnailHandlerCache((Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null));
                    }
                case 33:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        // The editor's settings with every default bit (total, trimmer screen, mask effects, gallery on the trimmer).
                        return new EditorConfig(0L, 0L, false, 2 | 32 | 1024 | 0x4000000);
                    }
                case 34:
                    {
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        return new app.dispatch6.SessionFileRepository();
                    }
                case 35:
                    {
                        // The drafts under the app's files directory (sessions/sessions.json); the camera's
                        // session store and the session editor are looked up when DraftOperations first reads them.
                        Scope scope = (Scope) first;
                        // The context is resolved once and used twice: for the files directory and
                        // as the last constructor argument.
                        Context context = (Context) get(scope, Context.class);
                        // Because CameraSessionStore and EditorSession are wrapped in
                        // DelegatingLazy, building the DraftsManager does not resolve them. A
                        // missing definition for either surfaces at that first read, not while
                        // this case runs.
                        return new DraftsManager(context.getFilesDir(), (app.media2.MediaCacheRegistry) get(scope, app.media2.MediaCacheRegistry.class),
                                new El.DelegatingLazy(() -> get(scope, CameraSessionStore.class)), new El.DelegatingLazy(() -> get(scope, EditorSession.class)),
                                (app.media.GifMaker) get(scope, app.media.GifMaker.class), context);
                    }
                case 36:
                    {
                        Scope scope = (Scope) first;
                        // Most collaborators are resolved by class through the get helper. The
                        // ImageLoader alone is requested with a parameters lambda, so its own
                        // definition receives the resolved Context as its first parameter.
                        return new app.dispatch6.SessionEditor((app.media2.ImageCodec) get(scope, app.media2.ImageCodec.class),
                                (app.media6.MediaFileNameHelper) get(scope, app.media6.MediaFileNameHelper.class),
                                (app.video.export.ImageFileWriter) get(scope, app.video.export.ImageFileWriter.class),
                                (app.editor4.ImageLoader) scope.get(Reflection.factory.getOrCreateKotlinClass(app.editor4.ImageLoader.class), null,
                                        () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(get(scope, Context.class))),
                                (OutputSizeCalculator) get(scope, OutputSizeCalculator.class),
                                (ConfigSnapshot) get(scope, ConfigSnapshot.class),
                                // CameraSessionStore.getLastSession reads this as the lazy CurrentTrackHolder of restored sessions.
                                new El.DelegatingLazy(() -> get(scope, app.media2.CurrentTrackHolder.class)),
                                (app.media2.MediaCacheRegistry) get(scope, app.media2.MediaCacheRegistry.class),
                                (Context) get(scope, Context.class), (analytics.AnalyticsTracker) get(scope, analytics.AnalyticsTracker.class),
                                (app.export2.ExportTask) get(scope, app.export2.ExportTask.class),
                                (app.editor.effects.ContextHolder) get(scope, app.editor.effects.ContextHolder.class),
                                (DraftsManager) get(scope, DraftsManager.class), (AspectRatioProvider) get(scope, AspectRatioProvider.class),
                                (app.dispatch6.SessionFileRepository) get(scope, app.dispatch6.SessionFileRepository.class),
                                (app.editor.effects.RecordOptionsFactory) get(scope, app.editor.effects.RecordOptionsFactory.class),
                                (EditorConfig) get(scope, EditorConfig.class));
                    }
                case 37:
                    // This case and the ones after it run no null checks and ignore second. The
                    // scope is cast from first for each lookup.
                    return new EditorSessionProvider((app.audio.AudioFocusManager) get((Scope) first, app.audio.AudioFocusManager.class),
                            (EditorSession) get((Scope) first, EditorSession.class));
                case 38:
                    // Takes the audio focus manager, the effects player and the editor session in
                    // that order, each resolved by class from the same scope.
                    return new AspectSessionProvider((app.audio.AudioFocusManager) get((Scope) first, app.audio.AudioFocusManager.class),
                            (aspects.EffectsPlayer) get((Scope) first, aspects.EffectsPlayer.class), (EditorSession) get((Scope) first, EditorSession.class));
                case 39:
                    // A new SessionData with no dependencies. Case 7 and case 40 both resolve
                    // SessionData by class.
                    return new SessionData();
                case 40:
                    {
                        Scope scope = (Scope) first;
                        // SessionManager receives both session providers, SessionData and the
                        // drafts manager, all eight dependencies resolved eagerly before it is
                        // constructed.
                        return new SessionManager((CameraSessionStore) get(scope, CameraSessionStore.class),
                                (EditorSessionProvider) get(scope, EditorSessionProvider.class),
                                (AspectSessionProvider) get(scope, AspectSessionProvider.class), (SessionData) get(scope, SessionData.class),
                                (EditorSession) get(scope, EditorSession.class), (Context) get(scope, Context.class),
                                (DraftsManager) get(scope, DraftsManager.class), (EditHistory) get(scope, EditHistory.class));
                    }
                case 41:
                    // The session's thumbnails, in the cache directory; the view model clears them.
                    return new ThumbnailStore(new File(((Context) get((Scope) first, Context.class)).getCacheDir(), "thumbnails"));
                case 42:
                    // Held by the view model and read by nothing; no storage.Storage implementation is in the files.
                    return new StorageHolder(null);
                case 43:
                    // No media picked yet.
                    return new CheckoutStateHolder(java.util.Collections.emptyList(), 0);
                case 44:
                    {
                        // The trimmer's view model; its one-of-a-kind lookups take the names the other
                        // screens use for the same roles (timeline durations, media picking, video lengths).
                        Scope scope = (Scope) first;
                        // Several lookups here depend on qualifiers: the timeline TimeFormat, the
                        // mediaDataProvider launcher, the permissions provider, the picker type,
                        // and the two MediaDurationExtractors. Those two differ only by name, and
                        // their video-then-audio order must match the constructor. A new
                        // CaptionSegment is created for each view model.
                        return new app.trimmer.VideoTrimmerViewModel((Context) get(scope, Context.class), (EditorConfig) get(scope, EditorConfig.class),
                                (dialog.AlertDialogKt) get(scope, dialog.AlertDialogKt.class),
                                (app.media2.TimeFormat) get(scope, app.media2.TimeFormat.class, "timelineDurationFormatter"),
                                (app.media.VideoDecoderFactory) get(scope, app.media.VideoDecoderFactory.class),
                                (EditorSession) get(scope, EditorSession.class), (DraftsManager) get(scope, DraftsManager.class),
                                (OutputSizeCalculator) get(scope, OutputSizeCalculator.class), (ConfigSnapshot) get(scope, ConfigSnapshot.class),
                                (ActivityLauncher) get(scope, ActivityLauncher.class, "mediaDataProvider"),
                                (app.editor4.ExoAudioPlayer) get(scope, app.editor4.ExoAudioPlayer.class),
                                (aspects.EffectsPlayer) get(scope, aspects.EffectsPlayer.class),
                                (app.camera.config2.ConfigBuilder) get(scope, app.camera.config2.ConfigBuilder.class),
                                (app.core3.VibrationHelper) get(scope, app.core3.VibrationHelper.class),
                                (AspectSessionProvider) get(scope, AspectSessionProvider.class), (PlayerFactory) get(scope, PlayerFactory.class),
                                (app.media6.MediaDurationExtractor) get(scope, app.media6.MediaDurationExtractor.class, "videoDurationExtractor"),
                                (app.media6.MediaDurationExtractor) get(scope, app.media6.MediaDurationExtractor.class, "audioDurationExtractor"),
                                // No file says where the single-video flag comes from: the trimmer opens in its usual mode.
                                false,
                                (app.editor.effects.AspectRatioDefaults) get(scope, app.editor.effects.AspectRatioDefaults.class),
                                (ThumbnailHandlerCache) get(scope, ThumbnailHandlerCache.class), new app.trimmer.CaptionSegment(),
                                (app.editor.effects.EditorEffects) get(scope, app.editor.effects.EditorEffects.class),
                                (EditorEffectsRepository) get(scope, EditorEffectsRepository.class),
                                (app.editor.effects.RecordOptionsFactory) get(scope, app.editor.effects.RecordOptionsFactory.class),
                                (PermissionChecker) get(scope, PermissionChecker.class, "mediaPermissionsProvider"),
                                (MediaSource) get(scope, MediaSource.class, "mediaPickerType"));
                    }
                case 45:
                    return new gallery.EffectsProvider();
                case 46:
                    // The visual effects' order: group 0 holds their names.
                    return new EffectGroup(0);
                case 50:
                    {
                        // The camera screen's view model; CameraFragment passes the prepared
                        // picture-in-picture video and the screen's extra bundle as parameters.
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        // CameraConfig is resolved once and used twice: as the config itself and
                        // for its supportsSwitchFacing flag.
                        app.camera3.CameraConfig cameraConfig = (app.camera3.CameraConfig) get(scope, app.camera3.CameraConfig.class);
                        // Parameter 0 must be the picture-in-picture source, and its uri is read
                        // when PipConfig is built. A null at that position therefore throws
                        // NullPointerException in the constructor's argument list, and the Bundle
                        // must be at position 1.
                        playback.api.PictureInPictureSourceParams pip = (playback.api.PictureInPictureSourceParams) params.get(0);
                        // The AR effect handler is resolved once and passed twice: as itself and
                        // through its cameraHolder field, which is read when the arguments are
                        // evaluated.
                        app.camera3.CameraAREffectHandler effects = (app.camera3.CameraAREffectHandler) get(scope, app.camera3.CameraAREffectHandler.class);
                        return new app.camera.ui.CameraViewModel(cameraConfig, cameraConfig.supportsSwitchFacing,
                                (app.source.CameraSource) get(scope, app.source.CameraSource.class),
                                (PermissionsHelper) get(scope, PermissionsHelper.class),
                                (app.dispatch8.EffectsRepository) get(scope, app.dispatch8.EffectsRepository.class, "backendArEffectsRepository"),
                                (app.gallery.DurationOptions) get(scope, app.gallery.DurationOptions.class),
                                (gallery.GalleryRepository) get(scope, gallery.GalleryRepository.class), pip,
                                (Context) get(scope, Context.class), effects,
                                (app.storage.CameraStorage) get(scope, app.storage.CameraStorage.class),
                                (app.media2.AbstractEffectsController) get(scope, app.media2.AbstractEffectsController.class),
                                (app.editor4.ExoAudioPlayer) get(scope, app.editor4.ExoAudioPlayer.class),
                                (app.media2.UriSource) get(scope, app.media2.UriSource.class),
                                (app.core3.ResourceLoader) get(scope, app.core3.ResourceLoader.class),
                                (app.preview.PreviewSizeProvider) get(scope, app.preview.PreviewSizeProvider.class),
                                (app.core.AspectRatioProviderHolder) get(scope, app.core.AspectRatioProviderHolder.class),
                                (app.controls.WeathermanProvider) get(scope, app.controls.WeathermanProvider.class),
                                (app.core.SpeedProvider) get(scope, app.core.SpeedProvider.class),
                                // The gallery the camera opens, and the audio browser.
                                (ActivityLauncher) get(scope, ActivityLauncher.class, "mediaDataProvider"),
                                (ActivityLauncher) get(scope, ActivityLauncher.class, "musicTrackProvider"),
                                (app.camera3.CameraSettings) get(scope, app.camera3.CameraSettings.class),
                                (app.camera3.GalleryResourceSource) get(scope, app.camera3.GalleryResourceSource.class),
                                (app.camera3.CameraPreferences) get(scope, app.camera3.CameraPreferences.class),
                                // Videos are checked by the first validator, pictures by the second.
                                (UriLoader) get(scope, UriLoader.class, "videoDataValidator"),
                                (UriLoader) get(scope, UriLoader.class, "imageDataValidator"),
                                (app.controls.ControlsLayoutResolver) get(scope, app.controls.ControlsLayoutResolver.class),
                                // The gallery's picks, at most the editor settings' number of clips.
                                ((EditorConfig) get(scope, EditorConfig.class)).maxMediaSources, (MediaPicker) get(scope, MediaPicker.class),
                                new app.camera3.PipConfig(false, pip.uri),
                                // The prepared video's length, and the music tracks' (metadata).
                                (app.media6.MediaDurationExtractor) get(scope, app.media6.MediaDurationExtractor.class, "videoDurationExtractor"),
                                (app.media6.MediaDurationExtractor) get(scope, app.media6.MediaDurationExtractor.class, "audioDurationExtractor"),
                                (AspectRatioProvider) get(scope, AspectRatioProvider.class),
                                (app.controls.CaptureModesConfig) get(scope, app.controls.CaptureModesConfig.class),
                                effects.cameraHolder, (android.os.Bundle) params.get(1),
                                (app.media6.MediaFileNameHelper) get(scope, app.media6.MediaFileNameHelper.class),
                                (PermissionChecker) get(scope, PermissionChecker.class, "mediaPermissionsProvider"),
                                (MediaSource) get(scope, MediaSource.class, "mediaPickerType"));
                    }
                case 51:
                    return new app.camera3.CameraConfig();
                case 52:
                    {
                        // The camera's AR effects: masks from the config's masks folder, colour
                        // effects from its LUT folder, the background effect's files in the effects
                        // directory. No file names an order for the camera's effects: group 1 keeps
                        // the order they come in.
                        Scope scope = (Scope) first;
                        // The context and the camera config are resolved once. The config supplies
                        // the masks path near the start of the argument list and the
                        // colour-effects path near its end.
                        Context context = (Context) get(scope, Context.class);
                        app.camera3.CameraConfig cameraConfig = (app.camera3.CameraConfig) get(scope, app.camera3.CameraConfig.class);
                        return new app.camera3.CameraAREffectHandler(context, (app.camera5.CameraProvider) get(scope, app.camera5.CameraProvider.class),
                                cameraConfig.fenriroMasksAssetsPath,
                                (app.dispatch8.EffectsRepository) get(scope, app.dispatch8.EffectsRepository.class, "backendArEffectsRepository"),
                                (kotlinx.coroutines.CoroutineDispatcher) get(scope, kotlinx.coroutines.CoroutineDispatcher.class, "ioDispatcher"),
                                new EffectGroup(1), new EffectGroup(1),
                                new app.session.EffectAvailabilityChecker(context,
                                        ((app.effects2.EffectResourceManager) get(scope, app.effects2.EffectResourceManager.class)).effectsDir.getPath(),
                                        (app.core3.EffectBitmapLoader) get(scope, app.core3.EffectBitmapLoader.class)),
                                (ExternalEventDispatcher) get(scope, ExternalEventDispatcher.class),
                                cameraConfig.fenriroColorEffectsAssetsPath, new app.camera3.GenerateTrackTask());
                    }
                case 53:
                    // The camera screen's effects controller is its AR effect handler.
                    return get((Scope) first, app.camera3.CameraAREffectHandler.class);
                case 54:
                    {
                        // The camera's config values sit in the session file, where
                        // CameraSessionStore saves them; recordings go to the draft's camera folder.
                        Scope scope = (Scope) first;
                        // The session holder is resolved now, but its session is read only inside
                        // the lazy, so the config file is located when the store is first used.
                        // The session must then be a SessionEditor, or that first use throws
                        // ClassCastException. The recordings directory, by contrast, is read from
                        // CameraSessionStore right away.
                        app.dispatch6.SessionHolder sessionHolder = (app.dispatch6.SessionHolder) get(scope, app.dispatch6.SessionHolder.class);
                        return new app.storage.CameraStorage(kotlin.LazyKt.lazy(() -> new app.config.ConfigFileStore(new app.config.JsonFileReader(),
                                ((app.dispatch6.SessionEditor) sessionHolder.session).getSessionFile())),
                                (app.core.AspectRatioProviderHolder) get(scope, app.core.AspectRatioProviderHolder.class),
                                (app.preview.PreviewSizeProvider) get(scope, app.preview.PreviewSizeProvider.class),
                                (AspectRatioProvider) get(scope, AspectRatioProvider.class),
                                ((CameraSessionStore) get(scope, CameraSessionStore.class)).getRecordingsDir());
                    }
                case 55:
                    // A screen's music player (camera, trimmer); its view model releases it.
                    return new app.editor4.ExoAudioPlayer((Context) get((Scope) first, Context.class));
                case 56:
                    // Returns the object resolved for MediaStoreGalleryLoader, so under a single
                    // registration this definition hands out that same instance.
                    return get((Scope) first, app.media2.MediaStoreGalleryLoader.class);
                case 57:
                    {
                        // The recording size: the config's resolution preset at the aspect ratio.
                        Scope scope = (Scope) first;
                        // Both inputs are resolved once and captured by the lambda below.
                        OutputSizeCalculator sizes = (OutputSizeCalculator) get(scope, OutputSizeCalculator.class);
                        ConfigSnapshot snapshot = (ConfigSnapshot) get(scope, ConfigSnapshot.class);
                        // The returned provider ignores its config argument and reads the preset
                        // size from the snapshot's config on each call, then sizes it for the
                        // aspect ratio it is given.
                        return (app.preview.PreviewSizeProvider) (config, aspectRatio) -> sizes.getSize(snapshot.config.getPresetSize(), aspectRatio);
                    }
                case 58:
                    {
                        app.camera3.CameraConfig cameraConfig = (app.camera3.CameraConfig) get((Scope) first, app.camera3.CameraConfig.class);
                        // The holder's supplier always returns the CameraConfig captured here when
                        // this case ran; it never resolves a new one.
                        return new app.core.AspectRatioProviderHolder(() -> cameraConfig);
                    }
                case 59:
                    // The provider is given the scope itself rather than objects resolved from it.
                    return new app.controls.WeathermanProvider((Scope) first);
                case 60:
                    return new app.camera3.CameraSettings((app.camera3.CameraConfig) get((Scope) first, app.camera3.CameraConfig.class),
                            (app.camera3.CameraPreferences) get((Scope) first, app.camera3.CameraPreferences.class));
                case 61:
                    return new app.camera3.PickerGalleryResources((MediaPicker) get((Scope) first, MediaPicker.class),
                            (app.camera3.CameraConfig) get((Scope) first, app.camera3.CameraConfig.class));
                case 62:
                    return new app.camera3.CameraPreferences((Context) get((Scope) first, Context.class));
                case 63:
                    return new app.controls.ControlsLayoutResolver((Context) get((Scope) first, Context.class));
                case 64:
                    // Both capture modes, the primary (video) one first: the config supports audio for photos.
                    return new app.controls.CaptureModesConfig(java.util.Arrays.asList(app.camera.ui.RecordMode.back,
                            app.camera.ui.RecordMode.front));
                case 65:
                    // Kept by the camera view model and read by nothing.
                    return new app.source.CameraSource() {
                    };
                case 66:
                    return new app.core3.ResourceLoader() {
                    };
                case 67:
                    return new app.core.SpeedProvider() {
                    };
                case 68:
                    // Handed through CameraProvider to the camera's render thread, which builds its players itself.
                    return new app.pip.player.PipPlayerFactory();
                case 69:
                    // The shortest segment the camera records: the config's chunk minimum.
                    return new app.media.RecordingLimits(((app.camera3.CameraConfig) get((Scope) first, app.camera3.CameraConfig.class)).getMinRecordDuration());
                case 70:
                case 71:
                    // The camera's remaining-time countdown (70) and its duration button (71): minutes
                    // and seconds, rounded to the second.
                    return new app.media2.DurationFormatter(0);
                case 72:
                    // Read by the camera screen when it hands its recordings on; it calls nothing on it.
                    return new app.editor.flow.EditorFlowProvider() {
                    };
                case 73:
                    {
                        // One view per screen context, so that the view added on resume is the one
                        // removed on pause.
                        java.util.Map<Context, java.lang.ref.WeakReference<android.view.View>> views = new java.util.WeakHashMap<>();
                        return (app.camera.animation.OverlayViewProvider) context -> {
                            // The values are weak references because a View holds its Context. A
                            // view held strongly would keep its own WeakHashMap key reachable, and
                            // the entry would never be cleared.
                            java.lang.ref.WeakReference<android.view.View> ref = views.get(context);
                            android.view.View view = ref == null ? null : ref.get();
                            // A cleared reference counts as missing, so a view that has been
                            // collected is replaced by a new one for the same context.
                            if (view == null) {
                                view = new android.view.View(context);
                                views.put(context, new java.lang.ref.WeakReference<>(view));
                            }
                            return view;
                        };
                    }
                case 74:
                    // The hands-free sheet's timeline labels: minutes, seconds and tenths.
                    return new app.media2.DurationFormatter(4);
                case 75:
                    // The hands-free sheet's timer choices (3, 5 and 10 s): seconds and a tenth.
                    return new app.media2.DurationFormatter(1);
                case 76:
                    // One per screen: its buttons let one click through per 500 ms, as the music
                    // browser's categories do.
                    return new app.core3.ClickThrottler(500L);
                case 77:
                    // The background picker's settings, for the request mode it passes.
                    return new app.camera.ui.MediaPickerSettings((app.core3.EffectRequestType) ((ParametersHolder) second).get(0));
                case 120:
                    {
                        // The cover screen's view model (ExtendedCoverFragment): a picked picture
                        // is checked by the gallery's picture validator before it becomes the cover.
                        Scope scope = (Scope) first;
                        // The picture validator is picked by the imageDataValidator qualifier, the
                        // same qualifier case 8 uses for UriRouter's picture validator.
                        return new cover.editor.CoverViewModel((Context) get(scope, Context.class),
                                (EditorConfig) get(scope, EditorConfig.class), (EditorSession) get(scope, EditorSession.class),
                                (MediaHolder) get(scope, MediaHolder.class), (UriLoader) get(scope, UriLoader.class, "imageDataValidator"),
                                (PlayerFactory) get(scope, PlayerFactory.class), (TimeoutChecker) get(scope, TimeoutChecker.class),
                                (ThumbnailHandlerCache) get(scope, ThumbnailHandlerCache.class),
                                (PermissionChecker) get(scope, PermissionChecker.class, "mediaPermissionsProvider"));
                    }
                case 121:
                    // The template preview's player view model: the template's length in the
                    // templates list's format, and the network monitor that resumes playback.
                    return new template.editor.TemplateEditorPlayer(
                            (app.media2.TimeFormat) get((Scope) first, app.media2.TimeFormat.class, "templatesDurationFormatter"),
                            (PlayerFactory) get((Scope) first, PlayerFactory.class),
                            (app.media4.ErrorHandler) get((Scope) first, app.media4.ErrorHandler.class));
                case 140:
                    // The music repositories' cache lock (DependencyDefinitions 0, 1 and 15): MultiDelegate's
                    // lock and unlock hold the ReentrantLock it is given.
                    return new app.bridge2.MultiDelegate(new java.util.concurrent.locks.ReentrantLock(), 0);
                case 160:
                    // The gallery's view model reads the editor's settings through this holder.
                    return new ai.clipping.TrackListHolder((app.editor4.EditorConfig) get((Scope) first, app.editor4.EditorConfig.class));
                case 161:
                    {
                        // The AI clipping screen's view model: one clipping manager serves it under both names.
                        Scope scope = (Scope) first;
                        ai.clipping.PrireNixManager manager = (ai.clipping.PrireNixManager) get(scope, ai.clipping.PrireNixManager.class);
                        // The ExportViewModel here is app.captions.ExportViewModel, a different
                        // class from the app.export.ExportViewModel that cases 11 and 15 resolve.
                        return new ai.clipping2.PrireNixViewModel((app.player.PlayerFactory) get(scope, app.player.PlayerFactory.class), manager,
                                (app.captions.ExportViewModel) get(scope, app.captions.ExportViewModel.class), manager,
                                (app.media2.TimeFormat) get(scope, app.media2.TimeFormat.class, "editorV2DurationFormatter"),
                                (app.editor.effects.RecordOptionsFactory) get(scope, app.editor.effects.RecordOptionsFactory.class),
                                (ConfigSnapshot) get(scope, ConfigSnapshot.class), (OutputSizeCalculator) get(scope, OutputSizeCalculator.class),
                                (app.dialog.PopupFactory) get(scope, app.dialog.PopupFactory.class, "draftOptionsDialog"),
                                (app.editor.effects.EffectExpansionMode) get(scope, app.editor.effects.EffectExpansionMode.class));
                    }
                case 220:
                    // The object editor's timeline (CaptionsEditorViewModel's timelineProvider), passed on only.
                    return new editing.ClippingTrackEvent();
                case 221:
                    return new editor.ObjectEditorConfig();
                case 222:
                    return new presets.EffectPresets();
                case 223:
                    // The caption and text fonts (the first is the default): the app ships no font
                    // files, so the system's sans-serif (and its file, which the text renderer reads) is the one offered.
                    return new fonts.FontCatalog(java.util.Collections.singletonList(new app.gallery.model.TextOnVideoTypeface(
                            "sans-serif", android.graphics.Typeface.SANS_SERIF, new java.io.File("/system/fonts/Roboto-Regular.ttf"), null, 8)));
                case 224:
                    return new app.giphy.GiphyConfigHolder();
                case 225:
                    // The sticker loader's Giphy rating (it searches nothing).
                    return "g";
                // The V1 editor view model's parts (kinds 260-283): the tree's classes that are those parts
                // (they implement the interfaces the view model's definition asks for), then the ones it only keeps.
                case 260:
                    // Cases 260 to 266 return another definition's object by class, so they follow
                    // that definition's lifetime. Case 264 instead returns a static field.
                    return get((Scope) first, app.editor.effects.EditHistory.class);
                case 261:
                    return get((Scope) first, fonts.FontCatalog.class);
                case 262:
                    return get((Scope) first, app.mediapicker.DraftsManager.class);
                case 263:
                    return get((Scope) first, prefs.Preferences.class);
                case 264:
                    // A static field read each time this case runs, not a scope lookup, so it
                    // returns the field's value at resolution time.
                    return app.core.CoroutineProvider.dispatchers;
                case 265:
                    return get((Scope) first, app.editor4.ExoAudioPlayer.class);
                case 266:
                    return get((Scope) first, app.editor.effects.ThumbnailHandlerCache.class);
                case 267:
                    // Case 267 and cases 269 to 283 each build a new default implementation with
                    // no dependencies and no use of the scope.
                    return new files.FileHelper();
                case 268:
                    // getSystemService looks the service up by class on the resolved context and
                    // may return null, which this case passes on unchanged.
                    return ((Context) get((Scope) first, Context.class)).getSystemService(android.os.storage.StorageManager.class);
                case 269:
                    return new core.DefaultProjectLoader();
                case 270:
                    return new core.DefaultTaskScheduler();
                case 271:
                    return new watermark.DefaultWatermarkManager();
                case 272:
                    return new rendering.DefaultVideoRenderer();
                case 273:
                    return new helpers.DefaultFrameExtractor();
                case 274:
                    return new effects.DefaultFilterRepository();
                case 275:
                    return new effects.DefaultTransitionRepository();
                case 276:
                    return new providers.DefaultDialogFactory();
                case 277:
                    return new providers.DefaultDataProvider();
                case 278:
                    return new clips.DefaultClipRepository();
                case 279:
                    return new crash.DefaultCrashReporter();
                case 280:
                    return new media.DefaultMediaMetadataReader();
                case 281:
                    return new music.DefaultMusicLibrary();
                case 282:
                    return new sounds.DefaultSoundEffectsRepository();
                case 283:
                    return new remoteconfig.DefaultRemoteConfig();
                case 284:
                    {
                        // The editors' AR (beauty) effects from the AR effects store; as for the camera's (kind 52),
                        // no file names an order for them: group 1 keeps the order they come in.
                        Scope scope = (Scope) first;
                        // The two EffectGroup(1) arguments are two distinct objects, as in case
                        // 52. The string colour generator is also created fresh for each view
                        // model.
                        return new app.editor4.BeautyBackgroundEffectsViewModel((Context) get(scope, Context.class),
                                (app.dispatch8.EffectsRepository) get(scope, app.dispatch8.EffectsRepository.class, "backendArEffectsRepository"),
                                new EffectGroup(1), new EffectGroup(1), new app.editor.effects.StringColorGenerator(),
                                (analytics.external.ExternalEventDispatcher) get(scope, analytics.external.ExternalEventDispatcher.class));
                    }
                // The V2 editor's parts (kinds 370-): the track event source its EffectsManager only keeps.
                case 370:
                    return new editor.TrackEventSource() {
                    };
                case 371:
                    // The music editor's equalizer presets: the licensed equalizer effects of the editor's effects.
                    return new app.editor.music.EffectListViewModel(
                            ((app.editor.effects.EditorEffects) get((Scope) first, app.editor.effects.EditorEffects.class)).equalizer,
                            (Context) get((Scope) first, Context.class));
                default:
                    {
                        // Reached for every index without its own case, so such an index resolves
                        // to the license value rather than failing.
                        Scope scope = (Scope) first;
                        ParametersHolder params = (ParametersHolder) second;
                        Intrinsics.checkNotNullParameter(scope, "$this$single");
                        Intrinsics.checkNotNullParameter(params, "it");
                        LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
                        return LicenseHelper.getLicense().value;
                    }
            }
        } catch (Throwable thrown) {
            // The caught throwable leaves unchanged, not wrapped, so callers see the original
            // exception type. sneakyThrow never returns, and the throw in front of it only lets
            // invoke end here without a return value.
            throw sneakyThrow(thrown);
        }
    }

    private static Object get(Scope scope, Class<?> type) {
        // Unqualified lookup by class with no parameters, the form most cases use.
        return scope.get(Reflection.factory.getOrCreateKotlinClass(type), null, null);
    }

    private static Object get(Scope scope, Class<?> type, String name) {
        // Qualified lookup. A new Qualifier is built from the name on each call, so the name must
        // match the one the target definition is registered under.
        return scope.get(Reflection.factory.getOrCreateKotlinClass(type), new Qualifier(name), null);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. T is inferred as
        // RuntimeException at the call, which lets checked throwables pass without a throws
        // clause.
        throw (T) thrown;
    }
}
