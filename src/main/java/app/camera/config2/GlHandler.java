/*
 * Handler for a GlThread: any message, whatever its content, makes the owning thread quit its
 * looper.
 */
package app.camera.config2;

import android.os.Message;

import app.worker2.BaseWorkThread;

import looper.WeakHandler;

public final class GlHandler extends WeakHandler {
    public GlHandler(BaseWorkThread owner) {
        super(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        GlThread thread = (GlThread) getOwner();
        // The owner may already be gone; in that case the message is dropped.
        if (thread != null) {
            thread.quitLooper();
        }
    }
}
