package sink;

import app.media3.ParcelableValue;

/** Takes the values handed to it. */
public interface ValueSink {
    void accept(ParcelableValue value);
}
