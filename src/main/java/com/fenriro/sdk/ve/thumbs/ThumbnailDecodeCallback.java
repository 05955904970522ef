/*
 * Receives each decoded thumbnail from the FFmpeg collector, stores it by index in the collector
 * thread's list for that video, and then sends the whole collected map to the event handler.
 */
package com.fenriro.sdk.ve.thumbs;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.ParcelUuid;

import callback.ThumbResultCallback;
import collections.MapUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class ThumbnailDecodeCallback implements FFmpegThumbCollector.NativeDecodeThumbnailCallback {
    public final FFmpegThumbCollector collector;

    public ThumbnailDecodeCallback(FFmpegThumbCollector fFmpegThumbCollector) {
        this.collector = fFmpegThumbCollector;
    }

    @Override
    public final void onDecoded(String str, int i11, Bitmap bitmap) {
        ThumbResultCallback callback = this.collector.callback;
        // The id string must be a UUID; UUID.fromString throws IllegalArgumentException otherwise.
        ParcelUuid uuid = new ParcelUuid(UUID.fromString(str));
        ThumbCollectorThread thumbCollectorThread = (ThumbCollectorThread) callback.receiver;
        // Frames that arrive after release has interrupted the thread are dropped.
        if (thumbCollectorThread.isInterrupted()) {
            return;
        }
        List thumbs = (List) MapUtils.getValue(uuid, thumbCollectorThread.collectedThumbs);
        // A null bitmap at index 0 is not stored, but the update is still sent; the index must be
        // below the list size, which was set from thumbsCount.
        if (i11 != 0 || bitmap != null) {
            thumbs.set(i11, bitmap);
        }
        ThumbEventSender sender = thumbCollectorThread.sender;
        LinkedHashMap collectedThumbs = thumbCollectorThread.collectedThumbs;
        Handler handler = (ThumbEventHandler) sender;
        // Message 2 carries the thread's live map itself, not a snapshot of it.
        handler.sendMessage(handler.obtainMessage(2, collectedThumbs));
    }
}
