/*
 * Drives one AudioRecord for 48 kHz, stereo, 16-bit microphone capture, along with the byte buffer
 * tied to it. prepare must run first. It stores the error listener, releases any earlier recorder,
 * creates the new one and builds the RawSoundData. startRecording clears pcmBuffer, sets a
 * position marker at the requested duration and starts capture. When the marker is reached,
 * NotificationMarkerListener calls stopRecording and cuts pcmBuffer to that length. A failed
 * initialization and any RuntimeException from starting or stopping go to the ErrorHandler; they
 * are not thrown. The class is also the coroutine scope, on DefaultDispatcher.a, for pendingJob.
 */
package app.voice;

import app.common.view.AppUtils;

import El.h_2;

import Fl.w_2;

import Jl.i_2;

import Tl.a_2;

import app.task.TaskContinuation;

import app.mediapicker.DraftsManager;

import Ul.l;

import app.editor4.ErrorHandler;

import app.core3.RawSoundData;

import app.media6.MediaFileNameHelper;

import hashing.HashUtils;

import android.media.AudioRecord;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import on.C_2;
import on.DefaultDispatcher;
import on.m0_2;
import on.u0_2;

/**
 * Records raw pcm sound data using {@link AudioRecord}
 */
public final class VoiceRecorder implements kotlinx.coroutines.CoroutineScope {
    public AudioRecord audioRecord;
    public ErrorHandler errorListener;
    public int bufferSize;
    public RawSoundData encoder;
    public final MediaFileNameHelper fileNameHelper;

    public final DraftsManager draftsManager;
    /**
     * Starts empty, is reset on every startRecording, and is replaced by
     * NotificationMarkerListener once the marker is reached.
     */
    public byte[] pcmBuffer;
    public u0_2 pendingJob;

    public VoiceRecorder(MediaFileNameHelper mediaFileNameHelper, DraftsManager draftsManager) {
        this.fileNameHelper = mediaFileNameHelper;
        this.draftsManager = draftsManager;
        this.pcmBuffer = new byte[0];
    }

    /**
     * The name is voice_record_, then the current time in the helper's date format, then .wav,
     * under the draft storage root. Only a File object is built; nothing is written to disk.
     */
    public final File createOutputFile() {
        return new File(this.draftsManager.getDraftStorage().rootDir, AppUtils.concat3("voice_record_", ((SimpleDateFormat) ((h_2) this.fileNameHelper.dateFormat).getValue()).format(new Date()), ".wav"));
    }

    public final void prepare(ErrorHandler errorListener) {
        l.f(errorListener, "errorListener");
        this.errorListener = errorListener;
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(120L);
        int sampleCount = 48000 * seconds;
        int recordBufferSize = (sampleCount * 2) * 8;
        // The arguments are 48 kHz, stereo input (12) and 16-bit PCM (2). If the computed size is
        // below this device minimum, the minimum is used and sampleCount is worked back from it.
        // For example, a 3840-byte minimum gives 240 samples and a bufferSize of 1920.
        int minBufferSize = AudioRecord.getMinBufferSize(48000, 12, 2);
        if (recordBufferSize < minBufferSize) {
            recordBufferSize = minBufferSize;
            sampleCount = minBufferSize / 16;
        }
        // A recorder from an earlier prepare is released first, so it does not keep the microphone.
        if (this.audioRecord != null) {
            this.audioRecord.release();
        }
        AudioRecord audioRecord = new AudioRecord(1, 48000, 12, 2, recordBufferSize);
        // The value 1 is AudioRecord.STATE_INITIALIZED. On failure the error is reported, but the
        // recorder is still stored, so a later startRecording can throw again and report through
        // the catch block.
        if (audioRecord.getState() != 1) {
            ErrorHandler errorHandler = this.errorListener;
            if (errorHandler != null) {
                errorHandler.onError(new RuntimeException(HashUtils.prependInt(audioRecord.getState(), "AudioRecord Initialization failed: ")));
            }
        }
        this.bufferSize = sampleCount * 8;
        this.audioRecord = audioRecord;
        this.encoder = new RawSoundData(48000, 12, w_2.a);
    }

    public final void startRecording(long duration, a_2 completion) {
        // The buffer is cleared first so that data from an earlier take does not carry over into
        // this one.
        this.pcmBuffer = new byte[0];
        m0_2 job = this.pendingJob;
        if (job != null) {
            job.c(null);
        }
        try {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                // At 48 kHz with 4-byte frames, capture runs at 192 bytes per millisecond, and
                // dividing by 4 turns bytes into frames. For example, 5000 ms gives 960000 bytes
                // and a marker at frame 240000.
                int markerFrame = ((int) (192 * duration)) / 4;
                audioRecord.setNotificationMarkerPosition(markerFrame);
                audioRecord.setRecordPositionUpdateListener(new NotificationMarkerListener(this, markerFrame, completion));
                audioRecord.startRecording();
            }
        } catch (RuntimeException e) {
            ErrorHandler errorHandler = this.errorListener;
            if (errorHandler != null) {
                errorHandler.onError(e);
            }
        }
        this.pendingJob = C_2.z(this, null, null, new TaskContinuation(this, null, 4), 3);
    }

    /**
     * Called directly by users of the class and by NotificationMarkerListener when the marker is
     * reached. In both cases a RuntimeException from stop() is reported, not thrown.
     */
    public final void stopRecording() {
        m0_2 job = this.pendingJob;
        if (job != null) {
            job.c(null);
        }
        try {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.stop();
            }
        } catch (RuntimeException e) {
            ErrorHandler errorHandler = this.errorListener;
            if (errorHandler != null) {
                errorHandler.onError(e);
            }
        }
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return DefaultDispatcher.a;
    }
}
