// The media3 AudioSink under its renamed name: holds a real androidx.media3 AudioSink.
package e3;

import androidx.media3.exoplayer.audio.AudioSink;

/** The sink an audio renderer writes its decoded audio to. */
public final class AudioSinkHolder {
    public final AudioSink sink;

    public AudioSinkHolder(AudioSink sink) {
        this.sink = sink;
    }
}
