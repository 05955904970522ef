/*
 * Lets encoder threads signal progress. The video and audio setters clear their flag and wake one
 * thread waiting on the shared monitor. setEncoderReady only increments readyCount and wakes no
 * one.
 */
package app.encoding.sync;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Сигналы кодировщика через monitor
 */
public final class MonitorEncodingSignals implements EncodingSignals {

    public final Object monitor = new Object();

    public volatile boolean videoEncoded;
    public volatile boolean audioEncoded;

    public final AtomicInteger readyCount = new AtomicInteger(0);

    public MonitorEncodingSignals() {}

    @Override
    public void setVideoEncoded() {
        videoEncoded = false;
        synchronized (monitor) {
            monitor.notify();
        }
    }

    @Override
    public void setAudioEncoded() {
        audioEncoded = false;
        synchronized (monitor) {
            monitor.notify();
        }
    }

    @Override
    public void setEncoderReady() {
        readyCount.incrementAndGet();
    }
}
