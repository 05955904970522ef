// The media3 BaseMediaSource under its renamed name: a real androidx.media3 BaseMediaSource.
package s3;

import androidx.media3.exoplayer.source.BaseMediaSource;

/** The base of the player's media sources. */
public abstract class a_2 extends BaseMediaSource {
}
