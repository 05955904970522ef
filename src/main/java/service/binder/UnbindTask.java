/*
 * Performs one of two teardown steps chosen by kind: 0 releases one use of a ServiceConnection2
 * and unbinds when none remain, any other value unlinks the death recipient of the connection held
 * by an AudioVolumeViewModel.
 */
package service.binder;

import viewmodel.AudioVolumeViewModel;

public final class UnbindTask extends CallbackTask {
    public final int kind;
    public final Object owner;

    public UnbindTask(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                Object obj = ((ServiceConnection2) this.owner).lock;
                synchronized (obj) {
                    // A count of 2 drops to 1 and returns here; a count of 1 drops to 0 and falls
                    // through to unbind; a count of 0 is not decremented and also unbinds.
                    if (((ServiceConnection2) this.owner).connectionCount.get() > 0 && ((ServiceConnection2) this.owner).connectionCount.decrementAndGet() > 0) {
                        ((ServiceConnection2) this.owner).logger.debug("Leaving the connection open for other ongoing calls.");
                        return;
                    }
                    if (((ServiceConnection2) this.owner).binder != null) {
                        ServiceConnection2 connection = (ServiceConnection2) this.owner;
                        connection.logger.debug("Unbind from service.");
                        connection.context.unbindService(connection.serviceConnection);
                        connection.bound = false;
                        connection.binder = null;
                        connection.serviceConnection = null;
                    }
                    ((ServiceConnection2) this.owner).resetState();
                    return;
                }
            default:
                ServiceConnection2 serviceConnection = (ServiceConnection2) ((AudioVolumeViewModel) this.owner).serviceConnection;
                serviceConnection.logger.debug("unlinkToDeath");
                ((BinderProxy) serviceConnection.binder).binder.unlinkToDeath(serviceConnection.deathRecipient, 0);
                serviceConnection.binder = null;
                serviceConnection.bound = false;
                return;
        }
    }
}
