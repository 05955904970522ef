package app.camera5;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import capture.RecordSession;
import looper.WeakHandler;

/**
 * Handler of the record-start thread: message 1 starts the RecordSession it carries, message 0
 * ends the thread. A session that cannot start asks the render thread to finish the recording
 * (message 9), which reports it stopped.
 */
public final class CaptureOptions extends WeakHandler {

    public CaptureOptions(ClipSelectionViewModel thread) {
        super(thread);
    }

    @Override
    public void handleMessage(Message msg) {
        ClipSelectionViewModel thread = (ClipSelectionViewModel) getOwner();
        if (thread == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                thread.quitLooper();
                break;
            case 1: {
                RecordSession session = (RecordSession) msg.obj;
                try {
                    session.start();
                } catch (Exception e) {
                    Log.e("RecordStartThread", "Cannot start recording " + session.outputName, e);
                    Handler renderHandler = session.renderHandler;
                    renderHandler.sendMessage(renderHandler.obtainMessage(9));
                }
                break;
            }
            default:
                throw new RuntimeException("unknown message " + msg.what);
        }
    }
}
