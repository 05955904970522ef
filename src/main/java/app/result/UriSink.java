package app.result;

import core.CoroutineResult;

/** Receives the outcome of a request for a Uri (a CoroutineResult holding the Uri or a failure). */
public interface UriSink {
    void deliver(CoroutineResult result);
}
