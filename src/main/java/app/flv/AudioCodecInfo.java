/*
 * Audio track description used by MetadataTag. The data rate is stored in the inherited trackId
 * and divided by 1000 for audiodatarate, and codecID is checked for null.
 */
package app.flv;

public final class AudioCodecInfo extends FlvTagHeader {

    public final AudioCodecId codecId;
    public final int sampleRate;
    public final int sampleSize;
    public final boolean stereo;

    public AudioCodecInfo(AudioCodecId codecID, int dataRate, int sampleRate, int sampleSize, boolean stereo) {
        super(dataRate);
        Ul.l.f(codecID, "codecID");
        this.codecId = codecID;
        this.sampleRate = sampleRate;
        this.sampleSize = sampleSize;
        this.stereo = stereo;
    }

}
