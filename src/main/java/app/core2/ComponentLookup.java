package app.core2;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/** Finds a component by its type in the running Koin container's root scope. */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static Object get(Class type) {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
