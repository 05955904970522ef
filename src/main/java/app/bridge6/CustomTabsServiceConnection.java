package app.bridge6;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

import customtabs.CustomTabsConstants;

/**
 * Service connection for a Custom Tabs service.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {

    /**
     * Must be set before the service connects, or onServiceConnected throws.
     */
    public Context applicationContext;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        int version = CustomTabsConstants.VERSION;
        ICustomTabsService service = null;
        if (iBinder != null) {
            // Only a binder from the same process has a local interface. A remote binder yields
            // null here and is reached through the interface's proxy.
            IInterface iInterface = iBinder.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ICustomTabsService) {
                service = (ICustomTabsService) iInterface;
            } else {
                service = ICustomTabsService.Stub.asInterface(iBinder);
            }
        }
        // The component name is checked only after the binder has been examined.
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        onCustomTabsServiceConnected(componentName, service);
    }

    /**
     * Called when the service has connected, with its interface (local or remote).
     */
    public abstract void onCustomTabsServiceConnected(ComponentName componentName, ICustomTabsService service);
}
