package bandwidth;

import android.content.Context;

import java.time.Clock;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Estimates the network bitrate from transfers. On a new network it starts again from a bitrate
 * typical of the network type.
 */
public final class ThroughputEstimator {
    /** Hears each reported sample. */
    public interface Listener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }

    public final Context context;
    public final Clock clock = Clock.systemUTC();
    public final boolean resetOnNetworkChange;
    public final SampleWindow samples = new SampleWindow();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int activeTransfers;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    private long lastReportedBitrate;

    public ThroughputEstimator(Context context, boolean resetOnNetworkChange) {
        this.context = context;
        this.resetOnNetworkChange = resetOnNetworkChange;
    }

    /** A starting bitrate for the network type (types as the network monitor gives them). */
    public long initialBitrate(int networkType) {
        switch (networkType) {
            case 2:
                return 5_000_000L;
            case 3:
                return 100_000L;
            case 4:
                return 1_000_000L;
            case 5:
                return 3_000_000L;
            case 7:
                return 10_000_000L;
            case 9:
            case 10:
                return 10_000_000L;
            default:
                return 1_000_000L;
        }
    }

    /** Hands a sample to the listeners, unless it repeats the last report with nothing new. */
    public void reportTransfer(int elapsedMs, long bytes, long bitrate) {
        if (elapsedMs == 0 && bytes == 0 && bitrate == lastReportedBitrate) {
            return;
        }
        lastReportedBitrate = bitrate;
        for (Listener listener : listeners) {
            listener.onBandwidthSample(elapsedMs, bytes, bitrate);
        }
    }
}
