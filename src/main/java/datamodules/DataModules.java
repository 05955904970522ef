/*
 * Builds the data Koin module as a Function1 over a Module. invoke declares nothing unless kind is
 * 26. For that kind it passes the module to EditorModules.declare once for each of thirty types,
 * each call giving the type, an optional qualifier name, a ModuleDefinition numbered 0 to 29 in
 * line order, and a boolean flag. The flag is false for seven entries: DefaultFactory,
 * ContentLoader, PreviewRenderer, EntryAdapter, Boolean, OrderComparator and ArchiveFormat.
 */
package datamodules;

import editor.EditorModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/** The data Koin module (kind 26): caches, asset catalogue and loader, ordering, library, packs, records, config and preferences stores. */
public final class DataModules implements Function1<Module, Unit> {
    /**
     * Selects which definitions invoke adds; only 26 adds any.
     */
    public final int kind;

    public DataModules(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Module module) {
        // Any other kind leaves the module without these definitions and still returns Unit. A
        // wrong kind therefore shows up only when Koin later fails to resolve one of these types.
        if (kind == 26) {
            EditorModules.declare(module, cache.MemoryCache.class, null, new app.di.definitions.ModuleDefinition(0), true);
            // OrderProvider is declared twice, here and for masks further down. Koin keys a
            // definition by type and qualifier, so the distinct names colorFilterOrderProvider and
            // maskOrderProvider keep the two apart, and a caller must ask for one of them by name.
            EditorModules.declare(module, ordering.OrderProvider.class, "colorFilterOrderProvider", new app.di.definitions.ModuleDefinition(1), true);
            EditorModules.declare(module, config.AppConfig.class, null, new app.di.definitions.ModuleDefinition(2), true);
            EditorModules.declare(module, factories.DefaultFactory.class, null, new app.di.definitions.ModuleDefinition(3), false);
            EditorModules.declare(module, ordering.OrderRegistry.class, null, new app.di.definitions.ModuleDefinition(4), true);
            EditorModules.declare(module, app.di.definitions.ScopedComponent.class, null, new app.di.definitions.ModuleDefinition(5), true);
            EditorModules.declare(module, library.LibraryRepository.class, null, new app.di.definitions.ModuleDefinition(6), true);
            EditorModules.declare(module, assets.AssetCatalog.class, null, new app.di.definitions.ModuleDefinition(7), true);
            EditorModules.declare(module, assets.AssetLoader.class, null, new app.di.definitions.ModuleDefinition(8), true);
            EditorModules.declare(module, history.HistoryStore.class, null, new app.di.definitions.ModuleDefinition(9), true);
            EditorModules.declare(module, config.ContentLoader.class, null, new app.di.definitions.ModuleDefinition(10), false);
            EditorModules.declare(module, packs.PackInstaller.class, null, new app.di.definitions.ModuleDefinition(11), true);
            EditorModules.declare(module, ordering.OrderProvider.class, "maskOrderProvider", new app.di.definitions.ModuleDefinition(12), true);
            EditorModules.declare(module, preview.PreviewRenderer.class, null, new app.di.definitions.ModuleDefinition(13), false);
            EditorModules.declare(module, editor.session.SessionState.class, null, new app.di.definitions.ModuleDefinition(14), true);
            EditorModules.declare(module, adapters.EntryAdapter.class, null, new app.di.definitions.ModuleDefinition(15), false);
            EditorModules.declare(module, config.ConfigStorage.class, null, new app.di.definitions.ModuleDefinition(16), true);
            EditorModules.declare(module, config.ConfigManager.class, null, new app.di.definitions.ModuleDefinition(17), true);
            EditorModules.declare(module, reporting.Reporter.class, null, new app.di.definitions.ModuleDefinition(18), true);
            // Job is declared with no qualifier, so any component that asks Koin for a plain Job
            // gets this definition.
            EditorModules.declare(module, kotlinx.coroutines.Job.class, null, new app.di.definitions.ModuleDefinition(19), true);
            EditorModules.declare(module, records.RecordStore.class, null, new app.di.definitions.ModuleDefinition(20), true);
            EditorModules.declare(module, packs.PackRegistry.class, null, new app.di.definitions.ModuleDefinition(21), true);
            EditorModules.declare(module, library.LibraryManager.class, null, new app.di.definitions.ModuleDefinition(22), true);
            EditorModules.declare(module, ordering.OrderStore.class, null, new app.di.definitions.ModuleDefinition(23), true);
            EditorModules.declare(module, library.LibraryIndex.class, null, new app.di.definitions.ModuleDefinition(24), true);
            // Boolean is likewise unqualified, so every request for a Boolean from this module
            // resolves to this one entry.
            EditorModules.declare(module, java.lang.Boolean.class, null, new app.di.definitions.ModuleDefinition(25), false);
            EditorModules.declare(module, prefs.Preferences.class, null, new app.di.definitions.ModuleDefinition(26), true);
            EditorModules.declare(module, app.di.definitions.FeatureSettings.class, null, new app.di.definitions.ModuleDefinition(27), true);
            EditorModules.declare(module, ordering.OrderComparator.class, null, new app.di.definitions.ModuleDefinition(28), false);
            EditorModules.declare(module, archive.ArchiveFormat.class, null, new app.di.definitions.ModuleDefinition(29), false);
        }
        // Returning Unit.INSTANCE meets the Function1<Module, Unit> contract on both branches.
        return Unit.INSTANCE;
    }
}
