/*
 * Touch listener that forwards each MotionEvent to TouchDispatcher while the shared AppComponents
 * device info has activity data. On first use it creates the shared AppComponents,
 * SessionController and DeviceInfoProvider instances under one class lock. It always returns
 * false, so the view's own touch handling still runs.
 */
package app.session4;

import android.view.MotionEvent;
import android.view.View;

import session3.SessionController;
import screenaction.DeviceInfoProvider;
import kotlin.jvm.internal.Intrinsics;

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
                    // SessionController and DeviceInfoProvider are created here only if absent,
                    // while the AppComponents.class monitor is held.
                    if (SessionController.instance == null) {
                        SessionController.instance = new SessionController();
                    }
                    SessionController registry = SessionController.instance;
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
        // Without activity data the event is dropped, yet the listener still reports it as
        // unconsumed.
        if (components.getDeviceInfo().activityData != null) {
            TouchDispatcher.dispatchTouchEvent(event);
        }
        return false;
    }
}
