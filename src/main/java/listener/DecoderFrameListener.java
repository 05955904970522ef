/*
 * Connects one video range to its decoder worker. The decoder asks it how to draw frames and tells
 * it of new decode params, decoded frames and seeks. Draw params come from the range at the fixed
 * target size. New decode params get the range's rotation before the worker takes them, and frames
 * and seeks are only logged.
 */
package listener;

import android.util.Log;
import android.util.Size;

import app.media.VideoDecoderWorker;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FormatDrawParams;
import com.fenriro.sdk.ve.media.VideoDecodeListener;

import editor.model.VideoRecordRange;

import ranges.DecodeOutputMode;

/**
 * Format side of a decoder worker: frames are drawn with the range's draw params at the target
 * size, and each new set of decode params becomes the worker's.
 */
public final class DecoderFrameListener implements VideoDecodeListener {
    public final VideoRecordRange range;
    public final Size targetSize;
    public final VideoDecoderWorker worker;

    public DecoderFrameListener(VideoRecordRange range, Size targetSize, VideoDecoderWorker worker) {
        this.range = range;
        this.targetSize = targetSize;
        this.worker = worker;
    }

    @Override
    public FormatDrawParams getFormatDrawParams() {
        return new FormatDrawParams(range.drawParams, targetSize);
    }

    @Override
    public void onDecodeParamsChanged(DecodeParams decodeParams) {
        // The rotation is set before the hand-off, so the worker never holds params without the
        // range's rotation angle.
        decodeParams.setRotation(range.rotation.getAngle());
        worker.setParams(decodeParams);
    }

    @Override
    public void onFrameDecoded(DecodeOutputMode decodeOutputMode, int textureId) {
        // The message uses the worker's string form, so the log tells which worker decoded the
        // range.
        Log.d("VideoDecoderWorker", "Decode range " + decodeOutputMode + " for " + worker);
    }

    @Override
    public void onSeekPerformed(long position) {
        Log.d("VideoDecoderWorker", "Seek performed to " + position + " for " + worker);
    }
}
