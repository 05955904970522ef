// Stand-in for a CameraX audio internal (private in androidx.camera.video.internal.audio) as the project code reads it.
// AudioRecord recording callbacks (API 29+).
package app.audiocompat;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;

@RequiresApi(Build.VERSION_CODES.Q)
public final class AudioCompat {
    private AudioCompat() {
    }

    public static void registerRecordingCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterRecordingCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
