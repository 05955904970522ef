package contexts;

import android.content.Context;

import org.koin.core.scope.Scope;

import platform.AndroidContexts;

/** The Android context a Koin scope was started with (as AndroidContexts.context gives it). */
public final class ScopeContexts {
    private ScopeContexts() {
    }

    public static Context contextOf(Scope scope) {
        return AndroidContexts.context(scope);
    }
}
