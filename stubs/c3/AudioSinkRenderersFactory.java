// The media3 DefaultRenderersFactory under its renamed name: a real androidx.media3 DefaultRenderersFactory.
package c3;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * Builds the player's renderers; a subclass may give the audio renderers its own sink through a
 * (buildAudioSink), else the library's default sink is used.
 */
public class AudioSinkRenderersFactory extends DefaultRenderersFactory {
    public AudioSinkRenderersFactory(Context context) {
        super(context);
    }

    /** buildAudioSink: the sink the audio renderers play to; null keeps the library's default. */
    public e3.AudioSinkHolder a(Context context) {
        return null;
    }

    @Override
    protected AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
        e3.AudioSinkHolder sink = a(context);
        if (sink != null) {
            return sink.sink;
        }
        return super.buildAudioSink(context, enableFloatOutput, enableAudioTrackPlaybackParams);
    }
}
