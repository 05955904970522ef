package payload;

import android.util.Log;

import androidx.media3.exoplayer.audio.TeeAudioProcessor;

import app.pip.player.PipVideoSource;

import com.google.android.gms.internal.measurement.K1_2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * Receives the picture-in-picture player's audio (16-bit PCM, resampled to 48 kHz) and appends it
 * to the recording's WAV file: the audio source the source was prepared with (source.frame). With
 * no source yet, or once the writer is stopped, the audio is dropped.
 */
public final class MediaPayload implements TeeAudioProcessor.AudioBufferSink {
    public final PipVideoSource source;

    public MediaPayload(PipVideoSource source) {
        this.source = source;
    }

    @Override
    public void flush(int sampleRateHz, int channelCount, int encoding) {
        Log.d("ExoPlayerPiPSource", "Audio format: " + sampleRateHz + " Hz, " + channelCount + " channels, encoding " + encoding);
    }

    @Override
    public void handleBuffer(ByteBuffer buffer) {
        Object frame = source.frame;
        if (!(frame instanceof K1_2)) {
            return;
        }
        K1_2 wavWriter = (K1_2) frame;
        if (wavWriter.b || !(wavWriter.c instanceof RandomAccessFile)) {
            return;
        }
        byte[] bytes = new byte[buffer.remaining()];
        // The tee hands the buffer on to the sink afterwards, so it is read without moving it.
        buffer.duplicate().get(bytes);
        try {
            ((RandomAccessFile) wavWriter.c).write(bytes);
        } catch (IOException e) {
            Log.e("ExoPlayerPiPSource", "Cannot write audio", e);
        }
    }
}
