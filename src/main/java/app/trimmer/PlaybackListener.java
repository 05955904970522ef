/*
 * Callbacks the volume sheet sends its host: live slider changes, the start and end of a drag, and
 * apply or cancel.
 */
package app.trimmer;

public interface PlaybackListener {
    void onVolumesApplied(Integer primaryVolume, Integer secondaryVolume);

    void onCanceled();

    void onPrimaryVolumeChanged(int progress);

    void onSeekTracking(boolean tracking);

    void onSecondaryVolumeChanged(int progress);
}
