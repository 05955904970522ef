package platform;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/** The Android contexts a Koin scope was started with: the context and the hosting application. */
public final class AndroidContexts {
    private AndroidContexts() {
    }

    public static Context context(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static Context hostContext(Scope scope) {
        return ModuleExtKt.androidApplication(scope);
    }
}
