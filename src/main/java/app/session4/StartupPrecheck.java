package app.session4;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Checks once, off the calling thread, whether the app declares androidx.startup's
 * InitializationProvider with the ProcessLifecycleInitializer entry, and whether the process
 * lifecycle classes are present. The result stays null in cachedResult until the check is done.
 */
public final class StartupPrecheck {
    public static final StartupPrecheck runner = new StartupPrecheck();
    public final AtomicReference<StartupPrecheckResult> cachedResult = new AtomicReference<>();
    private final AtomicBoolean started = new AtomicBoolean();

    /** Starts the check on the first call; later calls do nothing. */
    public final void prepare(Context context) {
        if (context == null || !this.started.compareAndSet(false, true)) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread thread = new Thread(() -> {
            boolean providerAvailable = isInitializationProviderAvailable(appContext);
            boolean lifecycleSupported = Boolean.TRUE.equals(LifecycleCompat.isLifecycleAvailable.getValue());
            this.cachedResult.compareAndSet(null, new StartupPrecheckResult(providerAvailable, lifecycleSupported));
        }, "UXCam-StartupPrecheck");
        thread.setDaemon(true);
        thread.start();
    }

    private static boolean isInitializationProviderAvailable(Context context) {
        try {
            ComponentName provider = new ComponentName(context.getPackageName(), "androidx.startup.InitializationProvider");
            ProviderInfo info = context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null && metaData.containsKey("androidx.lifecycle.ProcessLifecycleInitializer");
        } catch (Exception e) {
            return false;
        }
    }
}
