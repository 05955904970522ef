package app.codec;

import android.media.MediaFormat;
import android.net.Uri;

import app.bridge4.MultiKindHolder;
import app.camera.config2.ErrorCallback;
import app.encoding.sync.MonitorEncodingSignals;
import app.export.ExportParams;
import app.gl.SurfaceDrawTarget;
import app.gl.WindowSurface;
import export.AudioProcessorFactory;
import media.encoder.AudioTrackConfig;
import media.encoder.RecordingMuxer;
import media.encoder.RecordingRequest;
import sound.SoundSourceCollection;

import java.io.IOException;

/**
 * The encoding end of an export. first is the RecordingMuxer writing the file name with
 * videoFormat (and, when the export has audio, the mixed audio the factory's processor feeds to
 * its audio encoder, so the muxer generates no audio track of its own); second is the encoder's input surface as the draw target the FrameEncoders
 * draw into; third is the FrameEncoder running now, told when encoding fails. stop() ends the
 * recording and waits until the file is written.
 */
public final class DecoderCallback {
    /** Whether a 540p export may be encoded with HEVC. */
    public static boolean useHevcfor540p;

    public final RecordingMuxer first;
    public final SurfaceDrawTarget second;
    public Object third;

    public DecoderCallback(String name, AudioProcessorFactory audioFactory, AudioTrackConfig audioConfig, MultiKindHolder eglHolder, MediaFormat videoFormat, ExportParams exportParams, ErrorCallback listener) {
        RecordingRequest request = new RecordingRequest(audioConfig.uri, audioConfig.effects, null);
        String path = Uri.parse(name).getPath();
        try {
            this.first = new RecordingMuxer(listener, new SoundSourceCollection(1, audioConfig.effects), path != null ? path : name, request, new MonitorEncodingSignals(), 0L, 1.0F, videoFormat, exportParams.size, !audioConfig.effects.isEmpty());
        } catch (IOException e) {
            // Passed on as it is, so the export reports a file it could not write as such.
            throw Jl.Interop.sneakyThrow(e);
        }
        this.first.prepare();
        this.second = new WindowSurface(eglHolder, this.first.getInputSurface(), true);
        this.first.startRecording();
        if (this.first.audioEncoder != null) {
            audioFactory.createProcessor(this.first.audioEncoder, exportParams);
        }
    }

    public void stop() {
        this.first.stopRecording();
        this.first.waitForEncodingFinished();
    }
}
