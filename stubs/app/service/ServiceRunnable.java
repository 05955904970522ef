// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// Sends the connection's waiting requests once it is connected (the stand-in has no requests
// waiting, so it has nothing to send).
package app.service;

public class ServiceRunnable implements Runnable {
    public final ServiceHolder holder;
    public final int kind;

    public ServiceRunnable(ServiceHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
