/*
 * Supplies dependency objects to a Koin container. Each instance is tied to one branch of l by its
 * id. l receives the resolving Scope and a ParametersHolder and returns that branch's object. Most
 * branches build a new object, several pull their collaborators from the same Scope by class
 * (sometimes with a StringQualifier), and a few return an existing scope object or a constant. The
 * ContentLoader and PreviewRenderer branches update the resolved MaskRegistry's MaskPriority
 * before building, and the LibraryIndex branch wires two flows of the resolved LibraryRepository
 * to the index it returns.
 */
package app.di.definitions;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

import startup.StartupTask;

import remote.RemoteSource;

import features.FeatureType;
import features.FeatureTypes;

import Tl.n_2;

import Ul.l;
import Ul.y_2;
import Ul.ReflectionFactory;

import assets.AssetCatalog;
import assets.AssetIndex;
import assets.AssetLoader;
import assets.AssetState;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import app.core2.KoinAndroidLookups;

import files.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import core.AppState;
import core.RenderEngine;

import on.C_2;
import on.DefaultDispatcher;
import on.GlobalCoroutineScope;

import rn.ReadonlyStateFlow;
import rn.EagerSharingStarted;
import rn.l0_2;

import android.accounts.AccountManager;
import adapters.EntryAdapter;
import archive.ArchiveFormat;
import cache.MemoryCache;
import catalog.CatalogUtils;
import colors.ColorFilterSet;
import config.AppConfig;
import config.ConfigManager;
import config.ConfigStorage;
import config.ContentLoader;
import database.DatabaseProvider;
import events.EventBus;
import factories.DefaultFactory;
import history.HistoryStore;
import library.LibraryIndex;
import library.LibraryManager;
import library.LibraryRepository;
import masks.MaskPriority;
import masks.MaskRegistry;
import media.MediaReader;
import media.MediaWriter;
import ordering.OrderComparator;
import ordering.OrderProvider;
import ordering.OrderRegistry;
import ordering.OrderStore;
import packs.PackInstaller;
import packs.PackRegistry;
import paths.AppDirectories;
import prefs.Preferences;
import preview.PreviewRenderer;
import records.RecordStore;
import reporting.Reporter;
import resources.ResourceProvider;
import editor.session.SessionState;
import stats.StatsStore;
import stats.StatsTracker;
import transforms.ListTransform;

/**
 * One class serves many definitions by switching on id, so a new definition needs a case number
 * not already used here; any id without a case falls into default.
 */
public final class ModuleDefinition implements n_2 {
    /**
     * Set once in the constructor and final, so an instance always takes the same branch of l; for
     * example an instance made with 6 always builds a LibraryRepository.
     */
    public final int id;

    /**
     * No range check is made, so an id outside 0 to 28 is accepted here and later yields
     * ArchiveFormat.ZIP.
     */
    public ModuleDefinition(int i10) {
        this.id = i10;
    }

    /**
     * Both arguments arrive as Object and are cast to Scope and ParametersHolder in every branch,
     * so any other argument type throws ClassCastException before anything is built. No branch
     * uses the ParametersHolder to build its result, so runtime parameters never change what is
     * returned.
     */
    @Override
    public final Object l(Object receiver, Object parameters) {
        // Every case ends in a return, so there is no fall-through from one definition into the
        // next.
        switch (this.id) {
            case 0:
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new MemoryCache();
            case 1:
                Scope single2 = (Scope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameters;
                l.f(single2, "$this$single");
                l.f(it2, "it");
                // Argument 0 separates this OrderProvider from the one built with 1 further down.
                // Because both share a type, the ContentLoader and PreviewRenderer branches must
                // pass a StringQualifier to pick one.
                return new OrderProvider(0);
            case 2:
                Scope single3 = (Scope) receiver;
                ParametersHolder it3 = (ParametersHolder) parameters;
                l.f(single3, "$this$single");
                l.f(it3, "it");
                // Built with no arguments. The ContentLoader, ConfigManager and Boolean branches
                // below read an AppConfig back from the scope by class.
                return new AppConfig();
            case 3:
                Scope factory = (Scope) receiver;
                ParametersHolder it4 = (ParametersHolder) parameters;
                l.f(factory, "$this$factory");
                l.f(it4, "it");
                return new DefaultFactory(1);
            case 4:
                Scope single4 = (Scope) receiver;
                ParametersHolder it5 = (ParametersHolder) parameters;
                l.f(single4, "$this$single");
                l.f(it5, "it");
                return new OrderRegistry();
            case 5:
                Scope single5 = (Scope) receiver;
                ParametersHolder it6 = (ParametersHolder) parameters;
                l.f(single5, "$this$single");
                l.f(it6, "it");
                // The resolving scope itself is passed to the component, tying it to the scope
                // that created it.
                return new ScopedComponent(single5);
            case 6:
                Scope single6 = (Scope) receiver;
                ParametersHolder it7 = (ParametersHolder) parameters;
                l.f(single6, "$this$single");
                l.f(it7, "it");
                ReflectionFactory reflection = y_2.a;
                // The files directory is taken from the Application's application context, which
                // is resolved by the Application class rather than by Context.
                File filesDir = ((Application) single6.get(reflection.b(Application.class), null, null)).getApplicationContext().getFilesDir();
                l.e(filesDir, "getFilesDir(...)");
                AssetIndex assetIndex = (AssetIndex) single6.get(reflection.b(AssetIndex.class), null, null);
                // SYNCHRONIZED is Kotlin's lazy mode in which initialization runs at most once
                // even under concurrent reads. ScopeLazyProvider variants 0 and 1, both holding
                // this scope, supply the two values.
                kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
                kotlin.Lazy firstLazy = G4_2.f(lazyMode, new ScopeLazyProvider(single6, 0));
                kotlin.Lazy secondLazy = G4_2.f(lazyMode, new ScopeLazyProvider(single6, 1));
                RemoteSource remoteSource = (RemoteSource) single6.get(reflection.b(RemoteSource.class), null, null);
                Context androidContext = KoinAndroidLookups.b(single6);
                return new LibraryRepository(filesDir, assetIndex, firstLazy, secondLazy, remoteSource, androidContext);
            case 7:
                Scope single7 = (Scope) receiver;
                ParametersHolder it8 = (ParametersHolder) parameters;
                l.f(single7, "$this$single");
                l.f(it8, "it");
                // No new object is made here: the scope's LibraryRepository is returned as an
                // AssetCatalog. The cast succeeds only if that object is an AssetCatalog and
                // throws ClassCastException otherwise.
                return (AssetCatalog) single7.get(y_2.a.b(LibraryRepository.class), null, null);
            case 8:
                Scope single8 = (Scope) receiver;
                ParametersHolder it9 = (ParametersHolder) parameters;
                l.f(single8, "$this$single");
                l.f(it9, "it");
                Application application = (Application) single8.get(y_2.a.b(Application.class), null, null);
                Object defaultLoader = AssetLoader.DEFAULT;
                AssetManager assets = application.getAssets();
                l.e(assets, "getAssets(...)");
                File cacheDir = application.getCacheDir();
                l.e(cacheDir, "getCacheDir(...)");
                return new AssetLoader(0);
            case 9:
                Scope single9 = (Scope) receiver;
                ParametersHolder it10 = (ParametersHolder) parameters;
                l.f(single9, "$this$single");
                l.f(it10, "it");
                return new HistoryStore();
            case 10:
                Scope factory2 = (Scope) receiver;
                ParametersHolder it11 = (ParametersHolder) parameters;
                l.f(factory2, "$this$factory");
                l.f(it11, "it");
                ReflectionFactory reflection3 = y_2.a;
                // zoneId is read from this AppConfig once, when the loader is built, so the loader
                // keeps that string even if the field is reassigned later.
                AppConfig config = (AppConfig) factory2.get(reflection3.b(AppConfig.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) factory2.get(reflection3.b(ResourceProvider.class), null, null);
                Context context = (Context) factory2.get(reflection3.b(Context.class), null, null);
                String currentZoneId = config.zoneId;
                MaskRegistry maskRegistry = (MaskRegistry) factory2.get(reflection3.b(MaskRegistry.class), null, null);
                // The Set is looked up under the "prioritizedMasks" qualifier. Without it, Koin
                // would look for an unqualified Set definition instead.
                Set maskPriority = (Set) factory2.get(reflection3.b(Set.class), new StringQualifier("prioritizedMasks"), null);
                MaskPriority priority = maskRegistry.priority;
                // The update is applied to the MaskPriority held by the resolved MaskRegistry, and
                // that same object is passed to the loader, so the loader receives it already
                // updated.
                priority.update(maskPriority);
                // The two OrderProviders differ only by qualifier. Swapping the qualifier strings
                // would put the color-filter order in the mask slot and the mask order in the
                // color-filter slot.
                OrderProvider colorFilterOrder = (OrderProvider) factory2.get(reflection3.b(OrderProvider.class), new StringQualifier("colorFilterOrderProvider"), null);
                OrderProvider maskOrder = (OrderProvider) factory2.get(reflection3.b(OrderProvider.class), new StringQualifier("maskOrderProvider"), null);
                // The dispatcher comes from the binding qualified "ioDispatcher", not from an
                // unqualified CoroutineDispatcher lookup.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) factory2.get(reflection3.b(kotlinx.coroutines.CoroutineDispatcher.class), new StringQualifier("ioDispatcher"), null);
                PackInstaller packInstaller = (PackInstaller) factory2.get(reflection3.b(PackInstaller.class), null, null);
                ColorFilterSet colorFilters = (ColorFilterSet) factory2.get(reflection3.b(ColorFilterSet.class), null, null);
                // The content directory is passed as a path string. The PackInstaller branch takes
                // its path from the same AppDirectories.contentDir, so both objects are given one
                // directory.
                String path = ((AppDirectories) factory2.get(reflection3.b(AppDirectories.class), null, null)).contentDir.getPath();
                l.e(path, "getPath(...)");
                AppConfig config2 = (AppConfig) factory2.get(reflection3.b(AppConfig.class), null, null);
                return new ContentLoader(context, resourceProvider, currentZoneId, priority, dispatcher, colorFilterOrder, maskOrder, packInstaller, colorFilters, path, config2);
            case 11:
                Scope single10 = (Scope) receiver;
                ParametersHolder it12 = (ParametersHolder) parameters;
                l.f(single10, "$this$single");
                l.f(it12, "it");
                ReflectionFactory reflection4 = y_2.a;
                Context context3 = (Context) single10.get(reflection4.b(Context.class), null, null);
                String path2 = ((AppDirectories) single10.get(reflection4.b(AppDirectories.class), null, null)).contentDir.getPath();
                l.e(path2, "getPath(...)");
                // Uses the same contentDir path as the ContentLoader branch, plus a FileManager
                // resolved by class.
                return new PackInstaller(context3, path2, (FileManager) single10.get(reflection4.b(FileManager.class), null, null));
            case 12:
                Scope single11 = (Scope) receiver;
                ParametersHolder it13 = (ParametersHolder) parameters;
                l.f(single11, "$this$single");
                l.f(it13, "it");
                return new OrderProvider(1);
            case 13:
                Scope factory3 = (Scope) receiver;
                ParametersHolder it14 = (ParametersHolder) parameters;
                l.f(factory3, "$this$factory");
                l.f(it14, "it");
                ReflectionFactory reflection5 = y_2.a;
                Context context4 = (Context) factory3.get(reflection5.b(Context.class), null, null);
                MaskRegistry maskRegistry2 = (MaskRegistry) factory3.get(reflection5.b(MaskRegistry.class), null, null);
                Set maskPriority2 = (Set) factory3.get(reflection5.b(Set.class), new StringQualifier("prioritizedMasks"), null);
                MaskPriority priority2 = maskRegistry2.priority;
                // Same prioritized-mask update as in the ContentLoader branch, done before the
                // renderer is built so it receives the updated priority object.
                priority2.update(maskPriority2);
                OrderProvider colorFilterOrder2 = (OrderProvider) factory3.get(reflection5.b(OrderProvider.class), new StringQualifier("colorFilterOrderProvider"), null);
                OrderProvider maskOrder2 = (OrderProvider) factory3.get(reflection5.b(OrderProvider.class), new StringQualifier("maskOrderProvider"), null);
                RenderEngine renderEngine = (RenderEngine) factory3.get(reflection5.b(RenderEngine.class), null, null);
                ColorFilterSet colorFilters2 = (ColorFilterSet) factory3.get(reflection5.b(ColorFilterSet.class), null, null);
                return new PreviewRenderer(context4, priority2, colorFilterOrder2, maskOrder2, renderEngine, colorFilters2);
            case 14:
                Scope single12 = (Scope) receiver;
                ParametersHolder it15 = (ParametersHolder) parameters;
                l.f(single12, "$this$single");
                l.f(it15, "it");
                return new SessionState();
            case 15:
                Scope factory4 = (Scope) receiver;
                ParametersHolder it16 = (ParametersHolder) parameters;
                l.f(factory4, "$this$factory");
                l.f(it16, "it");
                Context context2 = (Context) factory4.get(y_2.a.b(Context.class), null, null);
                // Entries are loaded again each time this branch runs, from the context that
                // KoinAndroidLookups.b returns, and handed to the adapter with the Context
                // resolved by class.
                ArrayList entries = CatalogUtils.loadEntries(KoinAndroidLookups.b(factory4));
                return new EntryAdapter(entries, context2);
            case 16:
                Scope single13 = (Scope) receiver;
                ParametersHolder it17 = (ParametersHolder) parameters;
                l.f(single13, "$this$single");
                l.f(it17, "it");
                return new ConfigStorage((Context) single13.get(y_2.a.b(Context.class), null, null));
            case 17:
                Scope single14 = (Scope) receiver;
                ParametersHolder it18 = (ParametersHolder) parameters;
                l.f(single14, "$this$single");
                l.f(it18, "it");
                ReflectionFactory reflection6 = y_2.a;
                // Both AppConfig and ConfigStorage must be resolvable in this scope; Koin's get
                // throws when a requested type has no definition.
                return new ConfigManager((AppConfig) single14.get(reflection6.b(AppConfig.class), null, null), (ConfigStorage) single14.get(reflection6.b(ConfigStorage.class), null, null));
            case 18:
                Scope single15 = (Scope) receiver;
                ParametersHolder it19 = (ParametersHolder) parameters;
                l.f(single15, "$this$single");
                l.f(it19, "it");
                ReflectionFactory reflection7 = y_2.a;
                // The Reporter depends on a StatsStore and an EventBus from the same scope, both
                // resolved before it is constructed.
                return new Reporter((StatsStore) single15.get(reflection7.b(StatsStore.class), null, null), (EventBus) single15.get(reflection7.b(EventBus.class), null, null));
            case 19:
                Scope single16 = (Scope) receiver;
                ParametersHolder it20 = (ParametersHolder) parameters;
                l.f(single16, "$this$single");
                l.f(it20, "it");
                // The StartupTask holds this scope. The branch returns whatever C_2.z yields for
                // that task on GlobalCoroutineScope.a, not the task itself.
                StartupTask startupTask = new StartupTask(single16, null, 8);
                return C_2.z(GlobalCoroutineScope.a, null, null, startupTask, 3);
            case 20:
                Scope single17 = (Scope) receiver;
                ParametersHolder it21 = (ParametersHolder) parameters;
                l.f(single17, "$this$single");
                l.f(it21, "it");
                DatabaseProvider databaseProvider = (DatabaseProvider) single17.get(y_2.a.b(DatabaseProvider.class), null, null);
                return new RecordStore();
            case 21:
                Scope single18 = (Scope) receiver;
                ParametersHolder it22 = (ParametersHolder) parameters;
                l.f(single18, "$this$single");
                l.f(it22, "it");
                return new PackRegistry();
            case 22:
                Scope single19 = (Scope) receiver;
                ParametersHolder it23 = (ParametersHolder) parameters;
                l.f(single19, "$this$single");
                l.f(it23, "it");
                ReflectionFactory reflection8 = y_2.a;
                AccountManager accountManager = (AccountManager) single19.get(reflection8.b(AccountManager.class), null, null);
                MediaReader mediaReader = (MediaReader) single19.get(reflection8.b(MediaReader.class), null, null);
                MediaWriter mediaWriter = (MediaWriter) single19.get(reflection8.b(MediaWriter.class), null, null);
                RecordStore recordStore = (RecordStore) single19.get(reflection8.b(RecordStore.class), null, null);
                StatsTracker statsTracker = (StatsTracker) single19.get(reflection8.b(StatsTracker.class), null, null);
                Context androidContext2 = KoinAndroidLookups.b(single19);
                LibraryRepository libraryRepository = (LibraryRepository) single19.get(reflection8.b(LibraryRepository.class), null, null);
                AppState appState = (AppState) single19.get(reflection8.b(AppState.class), null, null);
                // Eight collaborators are resolved before construction. The LibraryRepository is
                // the same scope lookup that the AssetCatalog branch returns.
                return new LibraryManager(accountManager, mediaReader, mediaWriter, recordStore, statsTracker, androidContext2, libraryRepository, appState);
            case 23:
                Scope single20 = (Scope) receiver;
                ParametersHolder it24 = (ParametersHolder) parameters;
                l.f(single20, "$this$single");
                l.f(it24, "it");
                return new OrderStore();
            case 24:
                Scope single21 = (Scope) receiver;
                ParametersHolder it25 = (ParametersHolder) parameters;
                l.f(single21, "$this$single");
                l.f(it25, "it");
                Object defaultIndex = LibraryIndex.DEFAULT;
                KoinAndroidLookups.b(single21);
                LibraryRepository repository = (LibraryRepository) single21.get(y_2.a.b(LibraryRepository.class), null, null);
                // This new LibraryIndex is the value returned. The flows below are connected to it
                // before the return.
                LibraryIndex libraryIndex = new LibraryIndex(0);
                // Both entries and assetState come from the LibraryRepository resolved from this
                // scope, so the index is fed by that repository's state.
                l0_2 entriesFlow = repository.entries;
                List entries2 = (List) entriesFlow.getValue();
                l0_2 assetStateFlow = repository.assetState;
                // The initial list is merged from the current values of entries and assetState at
                // creation time. It is the starting value passed to rn.FlowBuilders.r before either source
                // emits again.
                List initialList = LibraryIndex.merge(entries2, (AssetState) assetStateFlow.getValue());
                ReadonlyStateFlow readonlyEntries = new ReadonlyStateFlow(entriesFlow);
                ReadonlyStateFlow readonlyAssetState = new ReadonlyStateFlow(assetStateFlow);
                // The transform holds libraryIndex, tying each combination of the two read-only
                // flows to the index this branch returns.
                ListTransform transform = new ListTransform(libraryIndex, null, 2);
                Jk.CombinedFlow combined = new Jk.CombinedFlow(readonlyEntries, readonlyAssetState, transform, 2);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DefaultDispatcher.a;
                EagerSharingStarted sharingStarted = EagerSharingStarted.a;
                // Sharing runs in a scope made by C_2.b from Dispatchers.getMain(), starts with
                // the merged initial list, and the flow that r returns is not kept here.
                rn.FlowBuilders.r(combined, C_2.b(kotlinx.coroutines.Dispatchers.getMain()), sharingStarted, initialList);
                return libraryIndex;
            case 25:
                Scope factory5 = (Scope) receiver;
                ParametersHolder it26 = (ParametersHolder) parameters;
                l.f(factory5, "$this$factory");
                l.f(it26, "it");
                // Returns the negation of AppConfig.restricted, read at each call: restricted true
                // gives false, and restricted false gives true.
                return Boolean.valueOf(!((AppConfig) factory5.get(y_2.a.b(AppConfig.class), null, null)).restricted);
            case 26:
                Scope single22 = (Scope) receiver;
                ParametersHolder it27 = (ParametersHolder) parameters;
                l.f(single22, "$this$single");
                l.f(it27, "it");
                return new Preferences((Context) single22.get(y_2.a.b(Context.class), null, null));
            case 27:
                Scope single23 = (Scope) receiver;
                ParametersHolder it28 = (ParametersHolder) parameters;
                l.f(single23, "$this$single");
                l.f(it28, "it");
                // A new FeatureSettings is created on each call, and its features field is
                // assigned after construction rather than through the constructor.
                FeatureSettings featureSettings = new FeatureSettings();
                // The array lists SECONDARY before PRIMARY, and that order is what Fl.ArrayHelpers.N
                // receives.
                featureSettings.features = Fl.ArrayHelpers.N(new FeatureType[]{FeatureTypes.SECONDARY, FeatureTypes.PRIMARY});
                return featureSettings;
            case 28:
                Scope factory6 = (Scope) receiver;
                ParametersHolder it29 = (ParametersHolder) parameters;
                l.f(factory6, "$this$factory");
                l.f(it29, "it");
                return new OrderComparator(0);
            default:
                Scope factory7 = (Scope) receiver;
                ParametersHolder it30 = (ParametersHolder) parameters;
                l.f(factory7, "$this$factory");
                l.f(it30, "it");
                // Any id not matched above, such as 29 or -1, ends here and yields
                // ArchiveFormat.ZIP instead of an error.
                return ArchiveFormat.ZIP;
        }
    }
}
