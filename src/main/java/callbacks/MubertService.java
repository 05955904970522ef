package callbacks;

import androidx.core.util.Consumer;

/** Receives the value of a call made off the main thread, on the handler's thread. */
public interface MubertService extends Consumer<Object> {
}
