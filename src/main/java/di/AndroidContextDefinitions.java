/*
 * Registers the Android application in a Koin module: invoke builds a singleton definition whose
 * factory returns the held application, then indexes it under Application and under Context so
 * either type resolves to it.
 */
package di;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Declares the Android context in a Koin module (kind 1): the application as a singleton, found
 * both as Application and as Context.
 */
public final class AndroidContextDefinitions implements Function1<Module, Unit> {
    public final Object context;
    public final int kind;

    public AndroidContextDefinitions(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Unit invoke(Module module) {
        // Any other kind adds nothing and leaves the module as it was.
        if (kind == 1) {
            Application application = (Application) context;
            // The root-scope qualifier and null name make this a global definition; the Context
            // class in the last list becomes its secondary type.
            BeanDefinition bean = new BeanDefinition(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    JvmClassMappingKt.getKotlinClass(Application.class),
                    null,
                    (scope, parameters) -> application,
                    Kind.Singleton,
                    CollectionsKt.listOf(JvmClassMappingKt.getKotlinClass(Context.class)));
            SingleInstanceFactory factory = new SingleInstanceFactory(bean);
            module.indexPrimaryType(factory);
            // Without this call, Context lookups find no definition.
            module.indexSecondaryTypes(factory);
        }
        return Unit.INSTANCE;
    }
}
