package app.media;

import java.util.concurrent.atomic.AtomicInteger;

/** The counter that gives each VideoDecoderWorker its id. */
public final class DecoderWorkerIds {
    public static final AtomicInteger counter = new AtomicInteger();

    private DecoderWorkerIds() {
    }
}
