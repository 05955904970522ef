// Stand-in for the media3 clipping-configuration builder (ExoPlayer, not served) under its renamed name; the same as clip.ClipBuilder.
package Hd;

public final class l extends clip.ClipBuilder {
    public l(int kind) {
        super(kind);
    }
}
