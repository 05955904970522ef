package capture;

import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;
import android.util.Size;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.encoding.sync.MonitorEncodingSignals;
import app.gl.WindowSurface;
import com.fenriro.android.sdk.camera.RenderHandler;
import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import media.encoder.RecordingMuxer;
import media.encoder.RecordingRequest;

/**
 * One camera recording: built on the render thread when recording is asked for, started on the
 * record-start thread (start), then fed a frame per render iteration until it is stopped. Encoder
 * errors and the finished file go to the render handler, which tears the session down.
 */
public final class RecordSession {
    public final String outputName;
    public final float speed;
    public final RenderHandler renderHandler;
    public final CameraMessageHandler uiHandler;
    public final Size outputSize;
    public final List<TrackEntry> tracks;
    /** AudioEncoderConfig items; none means a recording without sound. */
    public final ArrayList audioConfigs;

    public RecordingMuxer muxer;
    /** The encoder's input surface as an EGL window surface, made by the render thread on the first frame. */
    public WindowSurface surface;
    /** The WAV file written next to the recording, when there is one. */
    public K1_2 audioSource;
    public volatile boolean stopped;
    /** Time of the first encoded frame, -1 before it. */
    public long firstFrameTimeNs = -1L;

    public RecordSession(String outputName, float speed, RenderHandler renderHandler, CameraMessageHandler uiHandler,
                         Size outputSize, List<TrackEntry> tracks, ArrayList audioConfigs) {
        this.outputName = outputName;
        this.speed = speed;
        this.renderHandler = renderHandler;
        this.uiHandler = uiHandler;
        this.outputSize = outputSize;
        this.tracks = tracks;
        this.audioConfigs = audioConfigs;
    }

    /**
     * Makes and starts the muxer, then hands this session to the render thread (message 17), which
     * from then on draws each frame into it.
     */
    public void start() throws IOException {
        MediaFormat format = R5_2.e(outputSize, false, speed, audioConfigs.isEmpty(), true);
        RecordingRequest request = new RecordingRequest(Uri.EMPTY, audioConfigs);
        muxer = new RecordingMuxer(renderHandler, new media.encoder.TallarelService(0, java.util.Collections.emptyList()), outputName, request, new MonitorEncodingSignals(), null, speed,
                format, outputSize, false);
        muxer.prepare();
        muxer.startRecording();
        Log.d("RecordSession", "Recording started, file = " + outputName);
        renderHandler.sendMessage(renderHandler.obtainMessage(17, this));
    }
}
