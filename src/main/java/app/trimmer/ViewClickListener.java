/*
 * Handles clicks for the volume sheet, reporting to its PlaybackListener before closing the sheet.
 */
package app.trimmer;

/**
 * id 0 applies the volumes, any other id cancels. Either way dismiss() runs, and it runs even
 * with no callback.
 */
public final class ViewClickListener implements Tl.k_2 {
    public final int id;
    public final AdvancedAudioVolumeBottomSheet fragment;

    public ViewClickListener(AdvancedAudioVolumeBottomSheet fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object view) {
        switch (this.id) {
            case 0:
                {
                    AdvancedAudioVolumeBottomSheet fragment = this.fragment;
                    PlaybackListener callback = fragment.callback;
                    if (callback != null) {
                        // Only tracks the volume state marks as available get a value; an
                        // unavailable track is sent as null. With the original track available at
                        // 80 and no additional track, the host gets onVolumesApplied(80, null).
                        callback.onVolumesApplied(fragment.getVolumeState().originalAvailable ? Integer.valueOf(fragment.getVolumeState().originalVolume) : null,
                                fragment.getVolumeState().additionalAvailable ? Integer.valueOf(fragment.getVolumeState().additionalVolume) : null);
                    }
                    // dismiss runs after the callback, so the host receives the values before the
                    // sheet closes.
                    fragment.dismiss();
                    break;
                }
            default:
                {
                    AdvancedAudioVolumeBottomSheet fragment = this.fragment;
                    PlaybackListener callback = fragment.callback;
                    if (callback != null) {
                        callback.onCanceled();
                    }
                    fragment.dismiss();
                    break;
                }
        }
        return El.C_2.a;
    }
}
