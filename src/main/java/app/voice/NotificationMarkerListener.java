/*
 * Completes a timed recording. When the AudioRecord reaches the frame marker set by
 * VoiceRecorder.startRecording, this listener stops the recorder and replaces its pcmBuffer with
 * the result of H over the bytes for that many frames. It then calls d() on the completion.
 */
package app.voice;

import Fl.ArrayHelpers;

import kotlin.ranges.IntRange;

import android.media.AudioRecord;

import Tl.a_2;

/**
 * Stops the recorder at the marker and trims its buffer to the recorded frames.
 */
public final class NotificationMarkerListener implements AudioRecord.OnRecordPositionUpdateListener {
    public final a_2 completion;

    public final VoiceRecorder recorder;
    /**
     * The marker position in frames, the same value that was passed to
     * setNotificationMarkerPosition.
     */
    public final int markerFrame;

    public NotificationMarkerListener(VoiceRecorder voiceRecorder, int markerFrame, a_2 completion) {
        this.recorder = voiceRecorder;
        this.markerFrame = markerFrame;
        this.completion = completion;
    }

    @Override // android.media.AudioRecord.OnRecordPositionUpdateListener
    public void onPeriodicNotification(AudioRecord audioRecord) {
    }

    @Override // android.media.AudioRecord.OnRecordPositionUpdateListener
    public void onMarkerReached(AudioRecord recorder) {
        this.recorder.stopRecording();
        VoiceRecorder voiceRecorder = this.recorder;
        int length = voiceRecorder.pcmBuffer.length;
        // A 16-bit stereo frame takes four bytes, so a marker at frame 240000 gives an end of
        // 960000 bytes. The clamp keeps a shorter buffer whole, and a marker at frame 0 gives the
        // empty range 0..-1.
        int end = this.markerFrame * 4;
        if (end > length) {
            end = length;
        }
        voiceRecorder.pcmBuffer = ArrayHelpers.H(voiceRecorder.pcmBuffer, new IntRange(0, end - 1));
        this.completion.d();
    }
}
