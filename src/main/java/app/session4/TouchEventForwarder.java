package app.session4;

import android.view.MotionEvent;
import android.view.View;

import components.ComponentRegistry;
import screenaction.DeviceInfoProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each touch to TouchDispatcher once the device info has a touch target, and never
 * consumes the event.
 */
public final class TouchEventForwarder implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AppComponents components;
        components = AppComponents.instance;
        if (components == null) {
            // Double-checked creation of the shared components instance.
            synchronized (AppComponents.class) {
                components = AppComponents.instance;
                if (components == null) {
                    // The registry and provider singletons are created here, under the
                    // AppComponents lock, so the first touch may build all three objects.
                    if (ComponentRegistry.instance == null) {
                        ComponentRegistry.instance = new ComponentRegistry();
                    }
                    ComponentRegistry registry = ComponentRegistry.instance;
                    Intrinsics.checkNotNull(registry);
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = new DeviceInfoProvider();
                    }
                    DeviceInfoProvider provider = DeviceInfoProvider.instance;
                    Intrinsics.checkNotNull(provider);
                    components = new AppComponents(registry, provider);
                    AppComponents.instance = components;
                }
            }
        }
        if (components.getDeviceInfo().touchTarget != null) {
            TouchDispatcher.dispatchTouchEvent(event);
        }
        // Returning false leaves the touch to the view's own handling; forwarding only observes
        // it.
        return false;
    }
}
