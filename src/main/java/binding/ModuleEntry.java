package binding;

import definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;

/** A singleton definition as a module holds it: the one instance is made on first lookup and kept. */
public final class ModuleEntry {
    public final BeanDefinition definition;
    @SuppressWarnings("rawtypes")
    public final SingleInstanceFactory factory;

    /** The int is the unused defaults mask of the compiled constructor. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ModuleEntry(BeanDefinition definition, int unused) {
        this.definition = definition;
        this.factory = new SingleInstanceFactory(definition.toKoin());
    }
}
