package app.di.dsl;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

/** Declares Koin definitions in a module, one after another. */
public final class DefinitionFactory {

    private DefinitionFactory() {
    }

    /**
     * Adds definition to module (a single instance, or a new one on every lookup for a factory
     * definition) and gives the qualifier named name, which the next definition is declared under.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Qualifier registerAndQualify(BeanDefinition definition, Module module, String name) {
        InstanceFactory factory = definition.getKind() == Kind.Factory
                ? new FactoryInstanceFactory(definition)
                : new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return new StringQualifier(name);
    }
}
