package binding;

import definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

/** A factory definition as a module holds it: every lookup makes a new instance. */
public final class FactoryBinding {
    public final BeanDefinition definition;
    @SuppressWarnings("rawtypes")
    public final FactoryInstanceFactory factory;

    /** The int is the unused defaults mask of the compiled constructor. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public FactoryBinding(BeanDefinition definition, int unused) {
        this.definition = definition;
        this.factory = new FactoryInstanceFactory(definition.toKoin());
    }
}
