package app.core2;

import android.content.ComponentCallbacks;

import app.common.kotlin.Intrinsics;
import component.InjectorComponent;
import global.GlobalInjector;
import injector.Injector;
import scope.InjectionScope;

public abstract class KoinScopeKt {
    /**
     * The component's own injector wins over the global one. If neither exists, this throws rather
     * than returning null.
     */
    public static final InjectionScope scopeOf(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        if (componentCallbacks instanceof InjectorComponent) {
            return ((InjectorComponent) componentCallbacks).getKoin().scopes.root;
        }
        Injector koinApplicationOrNull = GlobalInjector.instance;
        if (koinApplicationOrNull != null) {
            return koinApplicationOrNull.scopes.root;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
