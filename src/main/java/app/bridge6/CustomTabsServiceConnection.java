package app.bridge6;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import customtabs.CustomTabsConstants;
import customtabs.ICustomTabsService;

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
        if (iBinder != null) {
            // Only a binder from the same process has a local interface. A remote binder yields
            // null here and no service object is made.
            IInterface iInterface = iBinder.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ICustomTabsService) {
                ICustomTabsService service = (ICustomTabsService) iInterface;
            }
        }
        // The component name is checked only after the binder has been examined.
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }
}
