package com.fenriro.sdk.ve.thumbs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;

/**
 * Takes the thumbnail collector thread's messages on the main thread and tells listener: 1 the
 * thumbnail plan is ready, 2 thumbnails were loaded, 3 collecting failed.
 */
public class ThumbEventHandler extends Handler implements ThumbMessageSender {
    public final ThumbsListener listener;

    public ThumbEventHandler(ThumbsListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                listener.onPlanReady((ResultVideoThumbsMeta) msg.obj);
                break;
            case 2:
                listener.onThumbsLoaded((Map) msg.obj);
                break;
            case 3:
                listener.onError((Throwable) msg.obj);
                break;
            default:
                break;
        }
    }
}
