package connectivity;

import java.lang.ref.WeakReference;

import bandwidth.MeterHandle;

/**
 * Hears network changes for a bandwidth meter, held weakly so that the meter can go away while
 * the listener stays registered (TaskRunner kind 18 handles a change).
 */
public final class NetworkListener {
    /** Tells the current network type. */
    public interface Monitor {
        int getNetworkType();
    }

    public final WeakReference<MeterHandle> meterRef;
    public final Monitor monitor;

    public NetworkListener(MeterHandle meter, Monitor monitor) {
        this.meterRef = new WeakReference<>(meter);
        this.monitor = monitor;
    }
}
