package app.core2;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/** The Android context that the Koin graph holds (Koin's androidContext()). */
public final class ContextResolver {
    private ContextResolver() {
    }

    public static Context resolve(Scope scope) {
        return (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
