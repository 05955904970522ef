// Stand-in for a CameraX audio internal (private in androidx.camera.video.internal.audio) as the project code reads it.
// Holds the audio stream an audio source reads.
package app.audiosource;

public class AudioStreamController {
    public final AudioStream stream;

    public AudioStreamController(AudioStream stream) {
        this.stream = stream;
    }
}
