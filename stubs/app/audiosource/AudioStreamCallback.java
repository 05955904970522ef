// Stand-in for a CameraX audio internal (private in androidx.camera.video.internal.audio) as the project code reads it.
// The recording callback of an audio stream (API 29+): the stand-in does not follow silencing.
package app.audiosource;

import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.Q)
public class AudioStreamCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStream stream;

    public AudioStreamCallback(AudioStream stream) {
        this.stream = stream;
    }
}
