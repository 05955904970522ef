package app.core2;

import android.content.Context;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * The Android Context that Koin was started with, looked up from a definition's scope.
 */
public final class ContextResolverKt {
    private ContextResolverKt() {
    }

    public static final Context resolveContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
