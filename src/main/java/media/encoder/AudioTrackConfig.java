package media.encoder;

import android.net.Uri;

import java.util.List;

/** The audio an export mixes in: the file it is read from (Uri.EMPTY for none) and the effects applied to it. */
public final class AudioTrackConfig {
    public final Uri uri;
    public final List effects;

    public AudioTrackConfig(Uri uri, List effects) {
        this.uri = uri;
        this.effects = effects;
    }
}
