package app.core2;

import android.app.Application;
import android.content.Context;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Koin's Android context look-ups for definitions: a the Application, b the Context given to Koin at start.
 */
public final class KoinAndroidLookups {
    private KoinAndroidLookups() {
    }

    public static Application a(Scope scope) {
        return ModuleExtKt.androidApplication(scope);
    }

    public static Context b(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
