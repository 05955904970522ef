// The media3 MediaItem.ClippingConfiguration.Builder under its renamed name; the same as clip.ClipBuilder.
package Hd;

public final class l extends clip.ClipBuilder {
    public l(int kind) {
        super(kind);
    }
}
