/*
 * Finds the Koin root scope for a component, using the component's own Koin when it is a
 * KoinComponent and otherwise the global context.
 */
package app.core2;

import android.content.ComponentCallbacks;

import app.common.kotlin.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public abstract class KoinScopeKt {
    public static final Scope scopeOf(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        if (componentCallbacks instanceof KoinComponent) {
            return ((KoinComponent) componentCallbacks).getKoin().getScopeRegistry().getRootScope();
        }
        Koin koinApplicationOrNull = GlobalContext.INSTANCE.getOrNull();
        if (koinApplicationOrNull != null) {
            return koinApplicationOrNull.getScopeRegistry().getRootScope();
        }
        // Reached only when the component is not a KoinComponent and no global Koin has been
        // started.
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
