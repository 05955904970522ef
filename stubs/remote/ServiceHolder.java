// Stand-in for a Play services service client (not served): it holds a bound service's binder, the
// listeners waiting on it and a logger; release drops the binding.
package remote;

import app.camera.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ServiceHolder {
    public final Object lock = new Object();
    public final ArrayList<DeathListener> callbacks = new ArrayList<>();
    public final WeakReference<Object> deathRecipientRef = new WeakReference<>(null);
    public final Logger logger;
    public final String serviceName;
    public Object binder;

    public ServiceHolder(Logger logger, String serviceName) {
        this.logger = logger;
        this.serviceName = serviceName;
    }

    public void release() {
        binder = null;
    }
}
