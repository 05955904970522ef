package com.fenriro.sdk.encoding;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.Keep;

import com.fenriro.sdk.encoding.sync.IEncoderSync;
import com.fenriro.sdk.internal.encoding.MediaMuxerWrapper;
import com.fenriro.sdk.internal.encoding.CacheStorage;

import audio.AdvancedAudioVolumeCallback;

import java.nio.ByteBuffer;

/**
 * Sub class of MediaMuxerWrapper whose audio samples are written from outside through writeAudioSampleData.
 */
@Keep
public class MediaMuxerWrapperExternalAudio extends MediaMuxerWrapper {
    /** Constructor of MediaMuxerWrapperExternalAudio.
     *
     * @param volumeCallback audio volume callback
     * @param cacheStorage cache storage
     * @param outputFile File for save encoding result
     * @param encoderSync video and audio synchronization between encoders
     * @param videoDurationUs video duration in microseconds
     * @param videoSpeed video speed
     * @param width width
     * @param height height
     * @param videoFormat video format
     * @param audioFormat audio format
     */
    public MediaMuxerWrapperExternalAudio(
        AdvancedAudioVolumeCallback volumeCallback,
        CacheStorage cacheStorage,
        String outputFile,
        IEncoderSync encoderSync,
        long videoDurationUs,
        float videoSpeed,
        int width,
        int height,
        MediaFormat videoFormat,
        MediaFormat audioFormat
    ) {
        // 3 selects the external audio mode of the muxer
        super(volumeCallback, cacheStorage,
            outputFile, 3, encoderSync,
            videoDurationUs, videoSpeed, width, height, videoFormat, audioFormat);
    }

    /**
     * Writes an encoded audio sample to the external audio track.
     *
     * @param buf buffer of encoded sample
     * @param byteBufferInfo info of encoded sample
     * @return true when muxer is ready to write
     */
    @Keep
    public synchronized boolean writeAudioSampleData(ByteBuffer buf, MediaCodec.BufferInfo byteBufferInfo) {
        // The method is synchronized so the started check, the write and the timestamp update act
        // as one step for calls on this instance. Samples arriving while mStartedCount is not
        // positive are dropped, not queued; false is the only signal.
        if (mStartedCount > 0) {
            mMediaMuxer.writeSampleData(mExternalAudioTrackIndex, buf, byteBufferInfo);
            // Set only after writeSampleData returns, so a write that throws leaves the previous
            // sample's timestamp in place.
            mAudioPresentationTimeUsLast = byteBufferInfo.presentationTimeUs;
            return true;
        }
        return false;
    }
}
