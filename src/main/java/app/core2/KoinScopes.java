package app.core2;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

/**
 * The Koin scope of an Android component: its own scope when it is a scope component, otherwise
 * the root scope of the global Koin context.
 */
public final class KoinScopes {
    private KoinScopes() {
    }

    public static Scope a(ComponentCallbacks component) {
        if (component instanceof AndroidScopeComponent) {
            return ((AndroidScopeComponent) component).getScope();
        }
        return ComponentCallbackExtKt.getKoin(component).getScopeRegistry().getRootScope();
    }
}
