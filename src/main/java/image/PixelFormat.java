/*
 * Pixel layouts with their channel counts, from RGBA with four down to RED with one.
 */
package image;

public enum PixelFormat {
    RGBA(4),
    RGB(3),
    RG(2),
    RED(1);

    private final int mChannels;

    PixelFormat(int channels) {
        mChannels = channels;
    }

    public final int getChannelCount() {
        return mChannels;
    }
}
