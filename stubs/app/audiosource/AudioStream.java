// Stand-in for a CameraX audio internal (private in androidx.camera.video.internal.audio) as the project code reads it.
// An audio stream over an AudioRecord: whether it started, its callback and the executor that
// runs it, and the recording callback registered with the AudioRecord (API 29+).
package app.audiosource;

import android.media.AudioRecord;

import app.bridge2.MultiDelegate;
import app.executors.TaskExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStream {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public MultiDelegate callback;
    public TaskExecutor callbackExecutor;
    public AudioStreamCallback recordingCallback;

    public AudioStream(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
