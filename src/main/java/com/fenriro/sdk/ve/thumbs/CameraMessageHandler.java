package com.fenriro.sdk.ve.thumbs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import app.camera.ui.CameraViewModel;

import app.camera5.MessageHandlerRef;
import app.camera5.RecordingStatusNotifier;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Carries messages from the camera, render and record threads to the main thread, where they reach
 * the camera's status callback. The callback is held weakly, so a message that arrives after it is
 * gone is dropped. kind 3 is the render side (camera open/close, errors, frames, snapshots), kind 4
 * the recording progress side (elapsed time, a clip finished, recording stopped).
 */
public final class CameraMessageHandler extends Handler implements MessageHandlerRef {
    public final WeakReference<RecordingStatusNotifier> callbackRef;
    public final int kind;
    public volatile boolean cameraOpened;
    public volatile boolean busy;

    public CameraMessageHandler(RecordingStatusNotifier callback, int kind) {
        super(Looper.getMainLooper());
        this.callbackRef = new WeakReference<>(callback);
        this.kind = kind;
    }

    public final void setCameraOpened(boolean opened) {
        this.cameraOpened = opened;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }

    @Override
    public void handleMessage(Message msg) {
        RecordingStatusNotifier callback = callbackRef.get();
        if (callback == null) {
            return;
        }
        if (kind == 4) {
            switch (msg.what) {
                // Elapsed recorded time in ms, in arg1.
                case 1:
                    Log.d("CameraFenriro", "Recorded " + msg.arg1 + " ms");
                    if (callback.camera.o != null) {
                        ((CameraViewModel) callback.camera.o.viewModel).getRecordedMs().setValue(msg.arg1);
                    }
                    break;
                // A clip finished: its file and length (ms), a Pair in obj.
                case 2:
                    if (callback.camera.o != null) {
                        Pair<File, Long> clip = (Pair<File, Long>) msg.obj;
                        ((CameraViewModel) callback.camera.o.viewModel).onVideoRecorded(clip.first, clip.second);
                    }
                    break;
                // A pending recording ended before its first frame.
                case 4:
                    callback.onRecordingStatusChanged(false);
                    break;
                default:
                    break;
            }
            return;
        }
        switch (msg.what) {
            case 1:
                Log.e("CameraFenriro", String.valueOf(msg.obj));
                break;
            case 2:
                setCameraOpened(false);
                break;
            // Recording status, a Boolean in obj (false when the recording stopped).
            case 4:
                callback.onRecordingStatusChanged(Boolean.TRUE.equals(msg.obj));
                break;
            case 10:
                Log.d("CameraFenriro", String.valueOf(msg.obj));
                break;
            case 12:
                Log.e("CameraFenriro", "Recording failed", (Throwable) msg.obj);
                break;
            default:
                break;
        }
    }
}
