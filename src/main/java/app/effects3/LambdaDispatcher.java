/*
 * Packs many small callbacks into one Callback class. The id given at construction picks one
 * branch of invoke, and that branch casts the single argument to the type it expects. Some
 * branches only null-check or cast the argument and return Unit. Others filter page items, test
 * CameraState or drawable flags, adjust semantics or Json builders, or log failed AnalyzerEvent
 * results under a tag naming their source. Branches 8 and 9 fill a Koin Module with bean
 * definitions. Branch 5 builds an instance with id 6 as a filter predicate, and branch 9 attaches
 * one with id 10 as a close callback.
 */
package app.effects3;

import app.ui.semantics.SemanticsConfigurator;

import kotlin.Unit;
import core.CoroutineResult;

import app.media.ValueProvider;

import functions.Callback;

import app.common.kotlin.Intrinsics;
import app.common.kotlin.Reflection;

import app.camera.config2.ConfigBuilder;
import app.camera.config2.ConfigHolder;
import app.camera.config2.ConfigSnapshot;
import app.camera.config2.EffectHost;

import app.media2.ImageCodec;
import app.media2.MediaCacheRegistry;

import app.page.PageLayout;

import kotlinx.coroutines.CoroutineDispatcher;

import flow.EffectsViewState;

import app.session3.CameraState;

import app.di.dsl.DefinitionFactory;

import app.prirenix.ThemeLoader;

import flutter.camerax.ErrorLogger;
import flutter.camerax.AnalyzerEvent;
import flutter.camerax.ErrorLoggerDefaults;

import app.common.utils.ScreenUtils;

import app.multi.EffectsPreviewScope;

import org.koin.core.module.Module;

import app.di.modules.KoinModuleDefinitions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.registry.ScopeRegistry;

import reflect.KClassRef;

import app.koin.ServiceModuleDefinitions;
import app.koin.EffectsModelProvider;
import app.koin.MemoryTrimListener;

import okhttp3.Interceptor;

import autocut.InternetAvailabilityChecker;

import app.media2.NetworkStateStore;
import app.media2.UriLoader;

import app.media6.MediaDurationExtractor;
import app.media6.MediaFileNameHelper;

import app.effects.store.EffectRepository;

import app.dispatch8.EffectsRepository;
import app.dispatch8.ArEffectsSource;

import app.effects2.EffectRegistry;
import app.effects2.EffectResourceManager;

import analytics.AnalyticsEventMapper;

import app.media.VideoDecoderFactory;
import app.media.FFmpegRunner;
import app.media.GifMaker;

import app.video.export.ConnectionManager;
import app.video.export.EffectsDownloader;
import app.video.export.VideoDrawParams;
import app.video.export.ImageFileWriter;

import app.effects.render.EffectHolder;

import app.video.PageSizeIndex;

import app.mask.render.MaskRendererFactory;

import aspects.EffectsPlayer;

import editor.model.OutputSizeCalculator;

import effects.timed.VisualTimedEffectData;

import app.media4.AutoCutConfig;

import app.prirenix.ClippingStateHolder;
import app.prirenix.PrireNixDataSource;
import app.prirenix.EffectsCatalog;
import app.prirenix.TimeUtils;

import app.core3.AspectRatioProvider;

import app.audio.AudioFocusManager;

import app.json.JsonConfigurator;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.view.WindowInsets;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import com.fenriro.sdk.core.effects.ThemeProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import java.util.Set;

public final class LambdaDispatcher implements Callback {
    /**
     * Set once at construction and the only state. Two instances with the same id therefore behave
     * alike, and any id not matched by a case falls to the default branch.
     */
    public final int id;

    public LambdaDispatcher(int i) {
        this.id = i;
    }

    /**
     * Dispatches on id. Each branch casts obj itself, so the caller must pass the type the chosen
     * id expects, or the cast throws ClassCastException.
     */
    @Override // functions.Callback
    public final Object invoke(Object obj) {
        // Shared result for branches that return no value. The AnalyzerEvent logging branches
        // return null instead of this.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // Only rejects a null string. The value itself is never read.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 1:
                SemanticsConfiguration semanticsConfiguration = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsConfiguration, "$this$semantics");
                // After the receiver check, every change to the semantics configuration is made by
                // SemanticsConfigurator.
                SemanticsConfigurator.configure(semanticsConfiguration);
                return unit;
            case 2:
                // Builds a copy of the given CaptionsSource through its generated copy helper. It
                // passes a null string, a fresh EffectsPreviewScope created with null, and the
                // flag 1 as they stand.
                return CaptionsSource.copy$default((CaptionsSource) obj, (String) null, new EffectsPreviewScope(null), 1);
            case 3:
            case 4:
                // Ids 3 and 4 share this branch. The cast checks the argument's type, and the
                // result is then ignored in favour of Unit.
                CoroutineResult coroutineResult = (CoroutineResult) obj;
                return unit;
            case 5:
                PageLayout pageLayout = (PageLayout) obj;
                Intrinsics.checkNotNullParameter(pageLayout, "currentScreen");
                // Keeps the screen's items for which a dispatcher with id 6 returns true, so only
                // non-null, enabled CameraState entries pass. A null screen fails the parameter
                // check before any filtering happens.
                return ScreenUtils.applyFilter(pageLayout.getItems(), new LambdaDispatcher(6));
            case 6:
                CameraState cameraState = (CameraState) obj;
                // Tolerates null instead of throwing. A null state or a state with enabled false
                // gives false, and only a non-null state with enabled true gives true.
                return Boolean.valueOf(cameraState != null && cameraState.enabled);
            case 7:
                EffectsViewState effectsViewState = (EffectsViewState) obj;
                Intrinsics.checkNotNullParameter(effectsViewState, "it");
                // Identity mapping: the same state object comes back unchanged once it passes the
                // null check.
                return effectsViewState;
            case 8:
                Module moduleScope = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleScope, "$this$module");
                // Body number 4 builds the EffectRepository instance. Like every definition in
                // this branch, it is a Singleton in the root scope.
                KoinModuleDefinitions koinModuleDefinitions = new KoinModuleDefinitions(4, (byte) 0);
                Kind beanKind = Kind.Singleton;
                KClassRef effectRepositoryClass = Reflection.factory.getOrCreateKotlinClass(EffectRepository.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The qualifier returned for the name backendArEffectsRepository becomes the
                // qualifier of the EffectsRepository definition on the next line. A lookup of
                // EffectsRepository must supply that qualifier to match it.
                Qualifier backendQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier, effectRepositoryClass, null, koinModuleDefinitions, beanKind, CollectionsKt.emptyList()), moduleScope, "backendArEffectsRepository");
                moduleScope.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.factory.getOrCreateKotlinClass(EffectsRepository.class), backendQualifier, new KoinModuleDefinitions(5, (byte) 0), beanKind, CollectionsKt.emptyList())));
                // EffectRegistry is unqualified, so a plain lookup by type finds it.
                moduleScope.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.factory.getOrCreateKotlinClass(EffectRegistry.class), null, new KoinModuleDefinitions(6, (byte) 0), beanKind, CollectionsKt.emptyList())));
                SingleInstanceFactory moduleEntry = new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.factory.getOrCreateKotlinClass(ArEffectsSource.class), null, new KoinModuleDefinitions(7, (byte) 0), beanKind, CollectionsKt.emptyList()));
                moduleScope.indexPrimaryType(moduleEntry);
                // Adding ArEffectsSource to the module's eager instances makes Koin create it when
                // the module is loaded, not on first request.
                moduleScope.getEagerInstances().add(moduleEntry);
                // A String bean is registered under arEffectsCloudUrl, and the qualifier returned
                // for prioritizedMasks then qualifies the Set bean below. String and Set are
                // common types, so these qualifiers keep the lookups apart.
                Qualifier prioritizedMasksQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier, Reflection.factory.getOrCreateKotlinClass(String.class), new StringQualifier("arEffectsCloudUrl"), new KoinModuleDefinitions(8, (byte) 0), beanKind, CollectionsKt.emptyList()), moduleScope, "prioritizedMasks");
                // As a Singleton, this Set is built once by body 9 and the same instance is
                // returned on every lookup.
                moduleScope.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.factory.getOrCreateKotlinClass(Set.class), prioritizedMasksQualifier, new KoinModuleDefinitions(9, (byte) 0), beanKind, CollectionsKt.emptyList())));
                moduleScope.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.factory.getOrCreateKotlinClass(EffectResourceManager.class), null, new KoinModuleDefinitions(10, (byte) 0), beanKind, CollectionsKt.emptyList())));
                return unit;
            case 9:
                Module moduleScope3 = (Module) obj;
                // The registrations below run in order, and qualifiers returned by earlier
                // registerAndQualify calls feed later definitions. Moving or removing one of those
                // lines changes which qualifier the next definition gets.
                Intrinsics.checkNotNullParameter(moduleScope3, "$this$module");
                // The number given to KoinModuleDefinitions or ServiceModuleDefinitions picks the
                // body that builds each bean. The two classes number independently, so the same
                // number means different beans. For example, KoinModuleDefinitions(21) builds the
                // IO dispatcher, while ServiceModuleDefinitions(21) builds
                // MaskRendererFactory.
                KoinModuleDefinitions koinModuleDefinitions2 = new KoinModuleDefinitions(21, (byte) 0);
                Kind beanKind2 = Kind.Singleton;
                KClassRef dispatcherClass = Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class);
                // The root scope qualifier is shared by every definition in this branch, so all of
                // them are registered in the root scope.
                Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // The IO dispatcher is registered only under the "ioDispatcher" qualifier,
                // not the default one.
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, dispatcherClass, new StringQualifier("ioDispatcher"), koinModuleDefinitions2, beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ThemeProvider.class), null, new KoinModuleDefinitions(13, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, new KoinModuleDefinitions(25, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                SingleInstanceFactory configBuilderEntry = new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ConfigBuilder.class), null, new ServiceModuleDefinitions(6), beanKind2, CollectionsKt.emptyList()));
                moduleScope3.indexPrimaryType(configBuilderEntry);
                // ConfigBuilder is eager, so Koin builds it when the module loads, together with
                // the other eager entries in this branch.
                moduleScope3.getEagerInstances().add(configBuilderEntry);
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ConfigSnapshot.class), null, new ServiceModuleDefinitions(15), beanKind2, CollectionsKt.emptyList())));
                // FactoryBinding is always paired with Kind.Factory. ConnectionManager,
                // VideoDecoderFactory, GifMaker, PageSizeIndex and the qualified Boolean use this
                // kind; every other entry here is a Singleton.
                moduleScope3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ConnectionManager.class), null, new ServiceModuleDefinitions(16), Kind.Factory, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(OutputSizeCalculator.class), null, new ServiceModuleDefinitions(17), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(VideoDecoderFactory.class), null, new ServiceModuleDefinitions(18), Kind.Factory, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(EffectHost.class), null, new ServiceModuleDefinitions(19), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ContentResolver.class), null, new ServiceModuleDefinitions(20), beanKind2, CollectionsKt.emptyList())));
                // NotificationManager uses service body 2, out of the ascending order around it.
                // The numbers only select bodies, so these lines need not follow them.
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(NotificationManager.class), null, new ServiceModuleDefinitions(2), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(MediaCacheRegistry.class), null, new ServiceModuleDefinitions(12), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(MaskRendererFactory.class), null, new ServiceModuleDefinitions(21), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(EffectsModelProvider.class), null, new ServiceModuleDefinitions(22), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ConfigHolder.class), null, new ServiceModuleDefinitions(23), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(MediaFileNameHelper.class), null, new ServiceModuleDefinitions(24), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(TimeUtils.class), null, new ServiceModuleDefinitions(25), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ClippingStateHolder.class), null, new ServiceModuleDefinitions(26), beanKind2, CollectionsKt.emptyList())));
                // From here the bodies come from KoinModuleDefinitions again. The run covers 11 to
                // 28, skipping 13, 21 and 25, which are already used above.
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(PrireNixDataSource.class), null, new KoinModuleDefinitions(11, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(EffectsCatalog.class), null, new KoinModuleDefinitions(12, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ThemeLoader.class), null, new KoinModuleDefinitions(14, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ImageCodec.class), null, new KoinModuleDefinitions(15, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(AudioFocusManager.class), null, new KoinModuleDefinitions(16, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ImageFileWriter.class), null, new KoinModuleDefinitions(17, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(EffectsPlayer.class), null, new KoinModuleDefinitions(18, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(AnalyticsEventMapper.class), null, new KoinModuleDefinitions(19, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(FFmpegRunner.class), null, new KoinModuleDefinitions(20, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(ValueProvider.class), null, new KoinModuleDefinitions(22, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(EffectsDownloader.class), null, new KoinModuleDefinitions(23, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(GifMaker.class), null, new KoinModuleDefinitions(24, (byte) 0), Kind.Factory, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(VideoDrawParams.class), null, new KoinModuleDefinitions(26, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(EffectHolder.class), null, new KoinModuleDefinitions(27, (byte) 0), beanKind2, CollectionsKt.emptyList())));
                moduleScope3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(PageSizeIndex.class), null, new KoinModuleDefinitions(28, (byte) 0), Kind.Factory, CollectionsKt.emptyList())));
                // Body 29 builds the MediaDurationExtractor registered under
                // videoDurationExtractor, the first link of the qualifier chain below.
                KoinModuleDefinitions koinModuleDefinitions3 = new KoinModuleDefinitions(29, (byte) 0);
                KClassRef durationExtractorClass = Reflection.factory.getOrCreateKotlinClass(MediaDurationExtractor.class);
                // Each registerAndQualify result qualifies the next definition, forming a chain.
                // It runs from MediaDurationExtractor under "videoDurationExtractor", to a second
                // MediaDurationExtractor, then two UriLoader definitions, and finally the pair.
                // The two MediaDurationExtractor definitions and the two UriLoader definitions
                // differ only in qualifier, so each lookup must supply the right one.
                Qualifier audioDurationQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier2, durationExtractorClass, new StringQualifier("videoDurationExtractor"), koinModuleDefinitions3, beanKind2, CollectionsKt.emptyList()), moduleScope3, "audioDurationExtractor");
                Qualifier videoValidatorQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(MediaDurationExtractor.class), audioDurationQualifier, new ServiceModuleDefinitions(0), beanKind2, CollectionsKt.emptyList()), moduleScope3, "videoDataValidator");
                Qualifier imageValidatorQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(UriLoader.class), videoValidatorQualifier, new ServiceModuleDefinitions(1), beanKind2, CollectionsKt.emptyList()), moduleScope3, "imageDataValidator");
                Qualifier cacheInitializerQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(UriLoader.class), imageValidatorQualifier, new ServiceModuleDefinitions(3), beanKind2, CollectionsKt.emptyList()), moduleScope3, "cacheRegistryInitializer");
                // Case 10 reads this pair as a Context and a MemoryTrimListener. Whatever
                // ServiceModuleDefinitions(4) builds must keep that shape, or closing the
                // definition fails with ClassCastException.
                BeanDefinition cacheRegistryDefinition = new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(El.l.class), cacheInitializerQualifier, new ServiceModuleDefinitions(4), beanKind2, CollectionsKt.emptyList());
                SingleInstanceFactory moduleEntry2 = new SingleInstanceFactory(cacheRegistryDefinition);
                moduleScope3.indexPrimaryType(moduleEntry2);
                // This definition is eager, so its value exists from startup, and the close
                // callback attached below receives it when the definition is closed.
                moduleScope3.getEagerInstances().add(moduleEntry2);
                // unregisters the component callbacks when the definition is closed
                cacheRegistryDefinition.setCallbacks(new Callbacks(new LambdaDispatcher(10)));
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(com.fenriro.sdk.ve.media.DecodedFrameCache.class), null, new ServiceModuleDefinitions(5), beanKind2, CollectionsKt.emptyList())));
                Qualifier gifDecoderQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(com.fenriro.sdk.ve.media.GifDecoderFactory.class), null, new ServiceModuleDefinitions(7), beanKind2, CollectionsKt.emptyList()), moduleScope3, "gifDecoderInitializer");
                // A Unit bean qualified by the result of registering GifDecoderFactory under
                // gifDecoderInitializer. Unit carries no data, so making it eager is what makes
                // service body 8 run at startup.
                SingleInstanceFactory moduleEntry3 = new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(Unit.class), gifDecoderQualifier, new ServiceModuleDefinitions(8), beanKind2, CollectionsKt.emptyList()));
                moduleScope3.indexPrimaryType(moduleEntry3);
                moduleScope3.getEagerInstances().add(moduleEntry3);
                Qualifier autoCutQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(AutoCutConfig.class), null, new ServiceModuleDefinitions(9), beanKind2, CollectionsKt.emptyList()), moduleScope3, "autoCutConfigured");
                // This Boolean is a Factory, so body 10 runs again on every lookup rather than
                // caching a value. It is reachable only through the qualifier returned for
                // autoCutConfigured.
                moduleScope3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(Boolean.class), autoCutQualifier, new ServiceModuleDefinitions(10), Kind.Factory, CollectionsKt.emptyList())));
                Qualifier interceptorQualifier = DefinitionFactory.registerAndQualify(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(InternetAvailabilityChecker.class), null, new ServiceModuleDefinitions(11), beanKind2, CollectionsKt.emptyList()), moduleScope3, "internetAvailabilityInterceptor");
                // The Interceptor is registered under the qualifier returned for
                // internetAvailabilityInterceptor. That qualifier comes from the
                // InternetAvailabilityChecker definition just above, so the two must stay in this
                // order.
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(Interceptor.class), interceptorQualifier, new ServiceModuleDefinitions(13), beanKind2, CollectionsKt.emptyList())));
                // NetworkStateStore is the last registration and has no qualifier, so a plain
                // lookup by type finds it.
                moduleScope3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.factory.getOrCreateKotlinClass(NetworkStateStore.class), null, new ServiceModuleDefinitions(14), beanKind2, CollectionsKt.emptyList())));
                return unit;
            case 10:
                // Close callback for the eager definition in branch 9. A null value is skipped, so
                // closing without a value does nothing.
                El.l pair2 = (El.l) obj;
                if (pair2 != null) {
                    ((Context) pair2.a).unregisterComponentCallbacks((MemoryTrimListener) pair2.b);
                }
                return unit;
            case 11:
                // Only rejects null insets; nothing in them is read.
                Intrinsics.checkNotNullParameter((WindowInsets) obj, "it");
                return unit;
            case 12:
                JsonConfigurator jsonConfigurator = (JsonConfigurator) obj;
                Intrinsics.checkNotNullParameter(jsonConfigurator, "$this$Json");
                // Sets a single option on the Json builder; no other setting is touched by this
                // branch.
                jsonConfigurator.optionEnabled = true;
                return unit;
            case 13:
                // True only when the effect's drawable reports type 8, and any other type gives
                // false. A drawable that is not a VisualEffectDrawable fails the cast instead.
                return Boolean.valueOf(((VisualEffectDrawable) ((VisualTimedEffectData) obj).drawable).getType() == 8);
            case 14:
                AnalyzerEvent analyzerEvent = (AnalyzerEvent) obj;
                // Only failed events are logged; a successful event just yields null.
                if (analyzerEvent.isFailure) {
                    Throwable th = analyzerEvent.error;
                    // A failed event must carry its error. requireNonNull throws
                    // NullPointerException before anything is logged if the error is missing.
                    Objects.requireNonNull(th);
                    // The tag names where the event came from. Branches 17, 18 and 19 and the
                    // default branch repeat this pattern with their own tags.
                    ErrorLogger.logError("Analyzer.analyze", th);
                }
                // Returns null rather than Unit, like the other logging branches.
                return null;
            case 15:
            case 16:
                // Ids 15 and 16 share this branch. The argument is cast to check its type, and
                // Unit is returned whatever it holds.
                CoroutineResult coroutineResult2 = (CoroutineResult) obj;
                int i3 = ErrorLoggerDefaults.defaultCode;
                return unit;
            case 17:
                AnalyzerEvent analyzerEvent2 = (AnalyzerEvent) obj;
                if (analyzerEvent2.isFailure) {
                    Throwable th2 = analyzerEvent2.error;
                    Objects.requireNonNull(th2);
                    // Same check and logging as branch 14, under the device orientation tag.
                    ErrorLogger.logError("DeviceOrientationManager.onDeviceOrientationChanged", th2);
                }
                return null;
            case 18:
                AnalyzerEvent analyzerEvent3 = (AnalyzerEvent) obj;
                if (analyzerEvent3.isFailure) {
                    Throwable th3 = analyzerEvent3.error;
                    Objects.requireNonNull(th3);
                    // Same pattern again, tagged for the observer callback.
                    ErrorLogger.logError("Observer.onChanged", th3);
                }
                return null;
            case 19:
                AnalyzerEvent analyzerEvent4 = (AnalyzerEvent) obj;
                if (analyzerEvent4.isFailure) {
                    Throwable th4 = analyzerEvent4.error;
                    Objects.requireNonNull(th4);
                    // Same pattern, tagged for camera errors reported by the system services
                    // handler.
                    ErrorLogger.logError("SystemServicesManager.onCameraError", th4);
                }
                return null;
            // Every id not handled above lands here, including any unexpected id. The argument
            // must then be an AnalyzerEvent, and failures are logged under the video record tag.
            default:
                AnalyzerEvent analyzerEvent5 = (AnalyzerEvent) obj;
                if (analyzerEvent5.isFailure) {
                    Throwable th5 = analyzerEvent5.error;
                    Objects.requireNonNull(th5);
                    ErrorLogger.logError("VideoRecordEventListener.onEvent", th5);
                }
                return null;
        }
    }

    /**
     * The extra argument is ignored and only the id is kept, so this behaves exactly like the
     * one-argument constructor.
     */
    public LambdaDispatcher(Object obj, int i) {
        this.id = i;
    }
}
