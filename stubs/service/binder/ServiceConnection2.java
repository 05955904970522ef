// Stand-in for Play services' service connection manager (not served). It binds a service for the
// tasks queued on it, counts the calls that use the connection and resets when the binder dies or
// the last call unbinds.
package service.binder;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.camera.Logger;
import bind.BindRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnection2 {
    public final Object lock = new Object();
    public final List<Object> pendingCallbacks = new ArrayList<>();
    public final ArrayList<CallbackTask> callbacks = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final Logger logger;
    public final Context context;
    public final String serviceName;
    public final IBinder.DeathRecipient deathRecipient = new DeathRecipientHandler(this, 0);
    public final WeakReference<Object> binderReference = new WeakReference<>(null);
    public IInterface binder;
    public ServiceConnection serviceConnection;
    public boolean bound;

    public ServiceConnection2(Context context, Logger logger, String serviceName) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
    }

    /** Binds the service unless a binding is already held. */
    public static void bind(final ServiceConnection2 connection, BindRequest request) {
        if (connection.serviceConnection != null) {
            return;
        }
        connection.logger.debug("Initiate binding to the service.");
        connection.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                synchronized (connection.lock) {
                    connection.binder = new BinderProxy(service);
                    try {
                        service.linkToDeath(connection.deathRecipient, 0);
                    } catch (RemoteException e) {
                        connection.logger.warn("linkToDeath failed");
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (connection.lock) {
                    connection.binder = null;
                }
            }
        };
        connection.bound = connection.context.bindService(request.intent, connection.serviceConnection, Context.BIND_AUTO_CREATE);
        if (!connection.bound) {
            connection.logger.warn("Failed to bind to the service.");
            connection.serviceConnection = null;
        }
    }

    /** Forgets the binding and every pending call. */
    public void resetState() {
        binder = null;
        serviceConnection = null;
        bound = false;
        pendingCallbacks.clear();
    }
}
