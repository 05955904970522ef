package streamevents;

import streamerrors.StreamError;

/** Told when a stream fails, so that it is stopped. */
public interface StreamListener {
    void stopStream(StreamError error);
}
