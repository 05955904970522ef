package media;

/** Playback speed and pitch (1 is normal). */
public final class ScaleFactors {
    public final float speed;
    public final float pitch;

    public ScaleFactors(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
