package feature;

/** Receives the volume sheet's changes: live changes, the applied volume, and a discarded edit. */
public interface VolumeListener {
    void onVolumeChanged(int volume, boolean isVideo);

    void onVolumeApplied(int newVolume, int oldVolume, boolean isVideo);

    void onVolumeDiscarded(Integer volume, boolean isVideo);
}
