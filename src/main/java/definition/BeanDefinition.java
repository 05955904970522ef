package definition;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import qualifiers.DefaultQualifiers;
import reflect.KClassRef;

/**
 * One dependency definition of a module: the scope it lives in, the type it is found by, its
 * name (null for none), what makes the instance and how the instance is kept. toKoin() gives
 * the same definition as Koin keeps it.
 */
public final class BeanDefinition {
    public final Qualifier scopeQualifier;
    public final KClass<?> primaryType;
    public final Qualifier qualifier;
    @SuppressWarnings("rawtypes")
    public final Function2 definition;
    public final BeanKind kind;

    @SuppressWarnings("rawtypes")
    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2 definition, BeanKind kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public org.koin.core.definition.BeanDefinition toKoin() {
        // The root scope is given as Koin's own root qualifier, so the definition lands in the
        // root scope whichever qualifier object named it.
        Qualifier scope = scopeQualifier == null || scopeQualifier.equals(DefaultQualifiers.root)
                || "_root_".equals(scopeQualifier.getValue())
                ? ScopeRegistry.Companion.getRootScopeQualifier() : scopeQualifier;
        KClass type = primaryType instanceof KClassRef ? ((KClassRef) primaryType).getKClass() : primaryType;
        return new org.koin.core.definition.BeanDefinition(scope, type, qualifier, definition, kind.koinKind, CollectionsKt.emptyList());
    }
}
