package sync;

import java.util.concurrent.Semaphore;

import template.editor.ComponentAdapter;

/**
 * A decoder's frame lock (ComponentAdapter kind 26): the decoder waits on its semaphore until the
 * frame drawn to the surface texture has been taken.
 */
public final class FrameSync extends ComponentAdapter {
    public FrameSync() {
        super(26);
    }

    public Semaphore getSemaphore() {
        return (Semaphore) value;
    }
}
