package modules;

import binding.FactoryBinding;
import binding.ModuleEntry;
import org.koin.core.module.Module;

/**
 * The receiver of a module's declaration block: declarations go into the Koin module it wraps,
 * and singletons added to entries are made when Koin starts rather than on first lookup.
 */
public final class ModuleScope {
    public final Module module;
    public final Entries entries;

    public ModuleScope(Module module) {
        this.module = module;
        this.entries = new Entries(module);
    }

    public void declare(ModuleEntry entry) {
        module.indexPrimaryType(entry.factory);
    }

    public void declare(FactoryBinding binding) {
        module.indexPrimaryType(binding.factory);
    }

    /** The singletons made at start (the module's eager instances). */
    public static final class Entries {
        private final Module module;

        Entries(Module module) {
            this.module = module;
        }

        public boolean add(ModuleEntry entry) {
            module.prepareForCreationAtStart(entry.factory);
            return true;
        }
    }
}
