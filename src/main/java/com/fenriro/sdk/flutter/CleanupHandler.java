package com.fenriro.sdk.flutter;

/** Drops the state of a finished request. */
public interface CleanupHandler {
    void cleanUp();
}
