/*
 * Reacts to the death of a remote binder, with kind choosing the owner type: 0 for a
 * ServiceConnection2, any other value for a ServiceHolder. In both cases each waiting callback
 * gets its own RemoteException, the list is cleared, and the owner's state is reset under its
 * lock.
 */
package service.binder;

import android.os.IBinder;
import android.os.RemoteException;

import remote.DeathListener;
import remote.ServiceHolder;

import java.util.ArrayList;

public final class DeathRecipientHandler implements IBinder.DeathRecipient {
    /**
     * Only 0 is checked; any other value casts owner to ServiceHolder, so kind and owner must be
     * paired consistently.
     */
    public final int kind;
    public final Object owner;

    public DeathRecipientHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void binderDied() {
        switch (this.kind) {
            case 0:
                ServiceConnection2 connection = (ServiceConnection2) this.owner;
                connection.logger.debug("reportBinderDeath");
                // Runs the cleanup only when the stored binder reference is already empty.
                if (connection.binderReference.get() == null) {
                    connection.logger.debug("%s : Binder has died.", connection.serviceName);
                    for (CallbackTask task : (ArrayList<CallbackTask>) connection.callbacks) {
                        RemoteException remoteException = new RemoteException(connection.serviceName + " : Binder has died.");
                        // Tasks created without a callback are skipped but still removed by the
                        // clear below.
                        if (task.callback != null) {
                            task.callback.accept(remoteException);
                        }
                    }
                    connection.callbacks.clear();
                    Object obj = connection.lock;
                    // Callbacks are notified before the reset, and the reset runs under the same
                    // lock that ConnectTask and UnbindTask use.
                    synchronized (obj) {
                        connection.resetState();
                    }
                    return;
                }
                throw new ClassCastException();
            default:
                ServiceHolder holder = (ServiceHolder) this.owner;
                holder.logger.warn("reportBinderDeath");
                if (holder.deathRecipientRef.get() == null) {
                    holder.logger.warn("%s : Binder has died.", holder.serviceName);
                    ArrayList arrayList = holder.callbacks;
                    int i = 0;
                    // Every listener is notified before the list is cleared.
                    while (i < arrayList.size()) {
                        Object obj2 = arrayList.get(i);
                        i++;
                        ((DeathListener) obj2).onDeath(new RemoteException(holder.serviceName + " : Binder has died."));
                    }
                    holder.callbacks.clear();
                    synchronized (holder.lock) {
                        holder.release();
                    }
                    return;
                }
                throw new ClassCastException();
        }
    }
}
