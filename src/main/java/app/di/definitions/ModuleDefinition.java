package app.di.definitions;

import startup.StartupTask;

import remote.RemoteSource;

import features.FeatureType;
import features.FeatureTypes;

import Tl.n_2;

import Ul.l;
import Ul.y_2;
import Ul.z_2;

import assets.AssetCatalog;
import assets.AssetIndex;
import assets.AssetLoader;
import assets.AssetState;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import app.core2.l8_2;

import files.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import core.AppState;
import core.RenderEngine;

import on.C_2;
import on.M_2;
import on.a0_2;

import rn.U_2;
import rn.d0_2;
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
 * Each instance serves one definition chosen by id; l() switches on it, so an id must stay tied to
 * the same case wherever instances are made. Ids 0 to 28 have their own case, and any other id,
 * negative ones included, falls to default and yields ArchiveFormat.ZIP.
 */
public final class ModuleDefinition implements n_2 {
    public final int id;

    public ModuleDefinition(int i10) {
        this.id = i10;
    }

    /**
     * Each case casts receiver and parameters and passes them to l.f with the label "$this$single"
     * or "$this$factory"; that label is the only thing marking which kind of definition a case is.
     */
    @Override
    public final Object l(Object receiver, Object parameters) {
        switch (this.id) {
            case 0:
                No.a_2 single = (No.a_2) receiver;
                Ko.a_2 it = (Ko.a_2) parameters;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new MemoryCache();
            case 1:
                No.a_2 single2 = (No.a_2) receiver;
                Ko.a_2 it2 = (Ko.a_2) parameters;
                l.f(single2, "$this$single");
                l.f(it2, "it");
                return new OrderProvider(0);
            case 2:
                No.a_2 single3 = (No.a_2) receiver;
                Ko.a_2 it3 = (Ko.a_2) parameters;
                l.f(single3, "$this$single");
                l.f(it3, "it");
                return new AppConfig();
            case 3:
                No.a_2 factory = (No.a_2) receiver;
                Ko.a_2 it4 = (Ko.a_2) parameters;
                l.f(factory, "$this$factory");
                l.f(it4, "it");
                return new DefaultFactory(1);
            case 4:
                No.a_2 single4 = (No.a_2) receiver;
                Ko.a_2 it5 = (Ko.a_2) parameters;
                l.f(single4, "$this$single");
                l.f(it5, "it");
                return new OrderRegistry();
            case 5:
                No.a_2 single5 = (No.a_2) receiver;
                Ko.a_2 it6 = (Ko.a_2) parameters;
                l.f(single5, "$this$single");
                l.f(it6, "it");
                return new ScopedComponent(single5);
            case 6:
                No.a_2 single6 = (No.a_2) receiver;
                Ko.a_2 it7 = (Ko.a_2) parameters;
                l.f(single6, "$this$single");
                l.f(it7, "it");
                // Constructor argument order matters here: filesDir, assetIndex, the two wrapped
                // values, remoteSource, then context.
                z_2 reflection = y_2.a;
                File filesDir = ((Application) single6.a(null, null, reflection.b(Application.class))).getApplicationContext().getFilesDir();
                l.e(filesDir, "getFilesDir(...)");
                AssetIndex assetIndex = (AssetIndex) single6.a(null, null, reflection.b(AssetIndex.class));
                El.j_2 lazyMode = El.j_2.SYNCHRONIZED;
                // The two values are G4_2.f wrappers, not looked-up objects. Index 0 and 1 pick
                // the ScopeLazyProvider branch, so swapping the indices swaps which wrapper
                // reaches which constructor slot.
                El.h_2 firstLazy = G4_2.f(lazyMode, new ScopeLazyProvider(single6, 0));
                El.h_2 secondLazy = G4_2.f(lazyMode, new ScopeLazyProvider(single6, 1));
                RemoteSource remoteSource = (RemoteSource) single6.a(null, null, reflection.b(RemoteSource.class));
                Context androidContext = l8_2.b(single6);
                return new LibraryRepository(filesDir, assetIndex, firstLazy, secondLazy, remoteSource, androidContext);
            case 7:
                No.a_2 single7 = (No.a_2) receiver;
                Ko.a_2 it8 = (Ko.a_2) parameters;
                l.f(single7, "$this$single");
                l.f(it8, "it");
                // The lookup key is LibraryRepository, not AssetCatalog, so this returns whatever
                // object is registered for LibraryRepository. That object must also be an
                // AssetCatalog, or the cast throws ClassCastException.
                return (AssetCatalog) single7.a(null, null, y_2.a.b(LibraryRepository.class));
            case 8:
                No.a_2 single8 = (No.a_2) receiver;
                Ko.a_2 it9 = (Ko.a_2) parameters;
                l.f(single8, "$this$single");
                l.f(it9, "it");
                Application application = (Application) single8.a(null, null, y_2.a.b(Application.class));
                Object defaultLoader = AssetLoader.DEFAULT;
                AssetManager assets = application.getAssets();
                l.e(assets, "getAssets(...)");
                File cacheDir = application.getCacheDir();
                l.e(cacheDir, "getCacheDir(...)");
                return new AssetLoader(0);
            case 9:
                No.a_2 single9 = (No.a_2) receiver;
                Ko.a_2 it10 = (Ko.a_2) parameters;
                l.f(single9, "$this$single");
                l.f(it10, "it");
                return new HistoryStore();
            case 10:
                No.a_2 factory2 = (No.a_2) receiver;
                Ko.a_2 it11 = (Ko.a_2) parameters;
                l.f(factory2, "$this$factory");
                l.f(it11, "it");
                z_2 reflection3 = y_2.a;
                AppConfig config = (AppConfig) factory2.a(null, null, reflection3.b(AppConfig.class));
                ResourceProvider resourceProvider = (ResourceProvider) factory2.a(null, null, reflection3.b(ResourceProvider.class));
                Context context = (Context) factory2.a(null, null, reflection3.b(Context.class));
                // zoneId is read once, when the loader is built. A String cannot change, so later
                // changes to config.zoneId do not reach this loader.
                String currentZoneId = config.zoneId;
                MaskRegistry maskRegistry = (MaskRegistry) factory2.a(null, null, reflection3.b(MaskRegistry.class));
                // Set is a general type, so the "prioritizedMasks" name is what picks the right
                // entry.
                Set maskPriority = (Set) factory2.a(new Lo.a_2("prioritizedMasks"), null, reflection3.b(Set.class));
                MaskPriority priority = maskRegistry.priority;
                // This changes the priority object held by the looked-up MaskRegistry, not a copy,
                // so every holder of that registry sees the update. In a case labelled factory it
                // runs again on every creation.
                priority.update(maskPriority);
                // Both order providers share the type OrderProvider, so only the names
                // "colorFilterOrderProvider" and "maskOrderProvider" tell them apart. A wrong name
                // silently swaps the orders.
                OrderProvider colorFilterOrder = (OrderProvider) factory2.a(new Lo.a_2("colorFilterOrderProvider"), null, reflection3.b(OrderProvider.class));
                OrderProvider maskOrder = (OrderProvider) factory2.a(new Lo.a_2("maskOrderProvider"), null, reflection3.b(OrderProvider.class));
                on.v_2 dispatcher = (on.v_2) factory2.a(new Lo.a_2("ioDispatcher"), null, reflection3.b(on.v_2.class));
                PackInstaller packInstaller = (PackInstaller) factory2.a(null, null, reflection3.b(PackInstaller.class));
                ColorFilterSet colorFilters = (ColorFilterSet) factory2.a(null, null, reflection3.b(ColorFilterSet.class));
                // The same contentDir path is given to PackInstaller in case 11, so the loader and
                // the installer work on one directory.
                String path = ((AppDirectories) factory2.a(null, null, reflection3.b(AppDirectories.class))).contentDir.getPath();
                l.e(path, "getPath(...)");
                AppConfig config2 = (AppConfig) factory2.a(null, null, reflection3.b(AppConfig.class));
                // The first AppConfig supplies only zoneId. config2 is a separate lookup passed
                // whole to the loader.
                return new ContentLoader(context, resourceProvider, currentZoneId, priority, dispatcher, colorFilterOrder, maskOrder, packInstaller, colorFilters, path, config2);
            case 11:
                No.a_2 single10 = (No.a_2) receiver;
                Ko.a_2 it12 = (Ko.a_2) parameters;
                l.f(single10, "$this$single");
                l.f(it12, "it");
                z_2 reflection4 = y_2.a;
                Context context3 = (Context) single10.a(null, null, reflection4.b(Context.class));
                // Must match the contentDir path used by ContentLoader in case 10.
                String path2 = ((AppDirectories) single10.a(null, null, reflection4.b(AppDirectories.class))).contentDir.getPath();
                l.e(path2, "getPath(...)");
                return new PackInstaller(context3, path2, (FileManager) single10.a(null, null, reflection4.b(FileManager.class)));
            case 12:
                No.a_2 single11 = (No.a_2) receiver;
                Ko.a_2 it13 = (Ko.a_2) parameters;
                l.f(single11, "$this$single");
                l.f(it13, "it");
                return new OrderProvider(1);
            case 13:
                No.a_2 factory3 = (No.a_2) receiver;
                Ko.a_2 it14 = (Ko.a_2) parameters;
                l.f(factory3, "$this$factory");
                l.f(it14, "it");
                z_2 reflection5 = y_2.a;
                Context context4 = (Context) factory3.a(null, null, reflection5.b(Context.class));
                MaskRegistry maskRegistry2 = (MaskRegistry) factory3.a(null, null, reflection5.b(MaskRegistry.class));
                // Same names and the same in-place priority update as case 10; keep the two cases
                // in step.
                Set maskPriority2 = (Set) factory3.a(new Lo.a_2("prioritizedMasks"), null, reflection5.b(Set.class));
                MaskPriority priority2 = maskRegistry2.priority;
                priority2.update(maskPriority2);
                OrderProvider colorFilterOrder2 = (OrderProvider) factory3.a(new Lo.a_2("colorFilterOrderProvider"), null, reflection5.b(OrderProvider.class));
                OrderProvider maskOrder2 = (OrderProvider) factory3.a(new Lo.a_2("maskOrderProvider"), null, reflection5.b(OrderProvider.class));
                RenderEngine renderEngine = (RenderEngine) factory3.a(null, null, reflection5.b(RenderEngine.class));
                ColorFilterSet colorFilters2 = (ColorFilterSet) factory3.a(null, null, reflection5.b(ColorFilterSet.class));
                return new PreviewRenderer(context4, priority2, colorFilterOrder2, maskOrder2, renderEngine, colorFilters2);
            case 14:
                No.a_2 single12 = (No.a_2) receiver;
                Ko.a_2 it15 = (Ko.a_2) parameters;
                l.f(single12, "$this$single");
                l.f(it15, "it");
                return new SessionState();
            case 15:
                No.a_2 factory4 = (No.a_2) receiver;
                Ko.a_2 it16 = (Ko.a_2) parameters;
                l.f(factory4, "$this$factory");
                l.f(it16, "it");
                Context context2 = (Context) factory4.a(null, null, y_2.a.b(Context.class));
                // Entries are loaded again on every creation, so each adapter gets its own list.
                ArrayList entries = CatalogUtils.loadEntries(l8_2.b(factory4));
                return new EntryAdapter(entries, context2);
            case 16:
                No.a_2 single13 = (No.a_2) receiver;
                Ko.a_2 it17 = (Ko.a_2) parameters;
                l.f(single13, "$this$single");
                l.f(it17, "it");
                return new ConfigStorage((Context) single13.a(null, null, y_2.a.b(Context.class)));
            case 17:
                No.a_2 single14 = (No.a_2) receiver;
                Ko.a_2 it18 = (Ko.a_2) parameters;
                l.f(single14, "$this$single");
                l.f(it18, "it");
                z_2 reflection6 = y_2.a;
                return new ConfigManager((AppConfig) single14.a(null, null, reflection6.b(AppConfig.class)), (ConfigStorage) single14.a(null, null, reflection6.b(ConfigStorage.class)));
            case 18:
                No.a_2 single15 = (No.a_2) receiver;
                Ko.a_2 it19 = (Ko.a_2) parameters;
                l.f(single15, "$this$single");
                l.f(it19, "it");
                z_2 reflection7 = y_2.a;
                return new Reporter((StatsStore) single15.a(null, null, reflection7.b(StatsStore.class)), (EventBus) single15.a(null, null, reflection7.b(EventBus.class)));
            case 19:
                No.a_2 single16 = (No.a_2) receiver;
                Ko.a_2 it20 = (Ko.a_2) parameters;
                l.f(single16, "$this$single");
                l.f(it20, "it");
                // What is returned is the result of C_2.z, not the StartupTask, so anything asking
                // for this definition gets that result.
                StartupTask startupTask = new StartupTask(single16, null, 8);
                return C_2.z(a0_2.a, null, null, startupTask, 3);
            case 20:
                No.a_2 single17 = (No.a_2) receiver;
                Ko.a_2 it21 = (Ko.a_2) parameters;
                l.f(single17, "$this$single");
                l.f(it21, "it");
                DatabaseProvider databaseProvider = (DatabaseProvider) single17.a(null, null, y_2.a.b(DatabaseProvider.class));
                return new RecordStore();
            case 21:
                No.a_2 single18 = (No.a_2) receiver;
                Ko.a_2 it22 = (Ko.a_2) parameters;
                l.f(single18, "$this$single");
                l.f(it22, "it");
                return new PackRegistry();
            case 22:
                No.a_2 single19 = (No.a_2) receiver;
                Ko.a_2 it23 = (Ko.a_2) parameters;
                l.f(single19, "$this$single");
                l.f(it23, "it");
                z_2 reflection8 = y_2.a;
                AccountManager accountManager = (AccountManager) single19.a(null, null, reflection8.b(AccountManager.class));
                MediaReader mediaReader = (MediaReader) single19.a(null, null, reflection8.b(MediaReader.class));
                MediaWriter mediaWriter = (MediaWriter) single19.a(null, null, reflection8.b(MediaWriter.class));
                RecordStore recordStore = (RecordStore) single19.a(null, null, reflection8.b(RecordStore.class));
                StatsTracker statsTracker = (StatsTracker) single19.a(null, null, reflection8.b(StatsTracker.class));
                Context androidContext2 = l8_2.b(single19);
                // Resolved from the same LibraryRepository key as case 7, so both definitions
                // share whatever instance that key yields.
                LibraryRepository libraryRepository = (LibraryRepository) single19.a(null, null, reflection8.b(LibraryRepository.class));
                AppState appState = (AppState) single19.a(null, null, reflection8.b(AppState.class));
                return new LibraryManager(accountManager, mediaReader, mediaWriter, recordStore, statsTracker, androidContext2, libraryRepository, appState);
            case 23:
                No.a_2 single20 = (No.a_2) receiver;
                Ko.a_2 it24 = (Ko.a_2) parameters;
                l.f(single20, "$this$single");
                l.f(it24, "it");
                return new OrderStore();
            case 24:
                No.a_2 single21 = (No.a_2) receiver;
                Ko.a_2 it25 = (Ko.a_2) parameters;
                l.f(single21, "$this$single");
                l.f(it25, "it");
                Object defaultIndex = LibraryIndex.DEFAULT;
                l8_2.b(single21);
                LibraryRepository repository = (LibraryRepository) single21.a(null, null, y_2.a.b(LibraryRepository.class));
                // This index is what gets returned; the flow wiring below is set up around it
                // before returning.
                LibraryIndex libraryIndex = new LibraryIndex(0);
                l0_2 entriesFlow = repository.entries;
                List entries2 = (List) entriesFlow.getValue();
                l0_2 assetStateFlow = repository.assetState;
                // The initial list is merged from the current values of entries and assetState at
                // creation time. It is the starting value passed to rn.a0_2.r before either source
                // emits again.
                List initialList = LibraryIndex.merge(entries2, (AssetState) assetStateFlow.getValue());
                U_2 readonlyEntries = new U_2(entriesFlow);
                U_2 readonlyAssetState = new U_2(assetStateFlow);
                ListTransform transform = new ListTransform(libraryIndex, null, 2);
                // Both sources and the transform over libraryIndex are combined, so a change in
                // either source goes through the same transform.
                Jk.o_2 combined = new Jk.o_2(readonlyEntries, readonlyAssetState, transform, 2);
                vn.f_2 defaultDispatcher = M_2.a;
                d0_2 sharingStarted = d0_2.a;
                rn.a0_2.r(combined, C_2.b(tn.o_2.a), sharingStarted, initialList);
                return libraryIndex;
            case 25:
                No.a_2 factory5 = (No.a_2) receiver;
                Ko.a_2 it26 = (Ko.a_2) parameters;
                l.f(factory5, "$this$factory");
                l.f(it26, "it");
                // Yields true only when AppConfig.restricted is false. It is a fresh Boolean per
                // call, read from the config at that moment.
                return Boolean.valueOf(!((AppConfig) factory5.a(null, null, y_2.a.b(AppConfig.class))).restricted);
            case 26:
                No.a_2 single22 = (No.a_2) receiver;
                Ko.a_2 it27 = (Ko.a_2) parameters;
                l.f(single22, "$this$single");
                l.f(it27, "it");
                return new Preferences((Context) single22.a(null, null, y_2.a.b(Context.class)));
            case 27:
                No.a_2 single23 = (No.a_2) receiver;
                Ko.a_2 it28 = (Ko.a_2) parameters;
                l.f(single23, "$this$single");
                l.f(it28, "it");
                FeatureSettings featureSettings = new FeatureSettings();
                // The array lists SECONDARY before PRIMARY, and that order is what Fl.l.N
                // receives.
                featureSettings.features = Fl.l.N(new FeatureType[]{FeatureTypes.SECONDARY, FeatureTypes.PRIMARY});
                return featureSettings;
            case 28:
                No.a_2 factory6 = (No.a_2) receiver;
                Ko.a_2 it29 = (Ko.a_2) parameters;
                l.f(factory6, "$this$factory");
                l.f(it29, "it");
                return new OrderComparator(0);
            default:
                No.a_2 factory7 = (No.a_2) receiver;
                Ko.a_2 it30 = (Ko.a_2) parameters;
                l.f(factory7, "$this$factory");
                l.f(it30, "it");
                return ArchiveFormat.ZIP;
        }
    }
}
