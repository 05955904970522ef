package results;

import java.util.concurrent.atomic.AtomicReference;

/** Keeps the latest result emitted to it (null before the first). */
public final class CaptionsOutcome {
    public final AtomicReference<ResultValue> latest = new AtomicReference<>();
}
