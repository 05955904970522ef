/*
 * Returns one shared AppComponents, building it on first use with double-checked locking. The
 * unlocked read serves later calls, and the check under the class lock lets only one thread build
 * it.
 */
package app.session4;

import screenaction.DeviceInfoProvider;
import session3.SessionController;

/**
 * Finds the shared components, building them and their two modules on first use under the
 * components' class lock.
 */
public final class AppComponentsLocator {
    private AppComponentsLocator() {
    }

    public static AppComponents getComponents() {
        AppComponents components = AppComponents.instance;
        if (components == null) {
            synchronized (AppComponents.class) {
                // Checked again under the lock: another thread may have built the components after
                // the first check.
                components = AppComponents.instance;
                if (components == null) {
                    // Each module singleton is created only when unset, so one set earlier is
                    // reused.
                    if (SessionController.instance == null) {
                        SessionController.instance = new SessionController();
                    }
                    SessionController screenshotModule = SessionController.instance;
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = new DeviceInfoProvider();
                    }
                    DeviceInfoProvider screenActionModule = DeviceInfoProvider.instance;
                    components = new AppComponents(screenshotModule, screenActionModule);
                    // Stored only after building, so later calls return it without locking.
                    AppComponents.instance = components;
                }
            }
        }
        return components;
    }
}
