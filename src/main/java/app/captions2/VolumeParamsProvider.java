/*
 * Reads the sheet's fragment arguments: index 0 gives the video-volume flag, and any other index
 * gives the required volume parameters.
 */
package app.captions2;

import android.os.Parcelable;

import app.media2.SoundVolumeParams;
import functions.Function0;

/**
 * Reads the arguments of {@link EditVolumeBottomSheet}, chosen by {@link #index}.
 */
public final class VolumeParamsProvider implements Function0<Object> {

    public final int index;
    public final EditVolumeBottomSheet fragment;

    public VolumeParamsProvider(EditVolumeBottomSheet fragment, int index) {
      this.index = index;
      this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
      switch (this.index) {
        case 0:
          {
            EditVolumeBottomSheet fragment = this.fragment;
            // A missing EDIT_VIDEO_VOLUME key yields true, and the result is boxed to Boolean.
            return fragment.requireArguments().getBoolean("EDIT_VIDEO_VOLUME", true);
          }
        default:
          {
            EditVolumeBottomSheet fragment = this.fragment;
            Parcelable parcelData = fragment.requireArguments().getParcelable("EXTRA_VOLUME_PARAMS");
            // Missing parameters are an error, not a default, so the call throws
            // IllegalArgumentException.
            if (parcelData == null) {
              throw new IllegalArgumentException("Required value was null.");
            }
            return (SoundVolumeParams) parcelData;
          }
      }
  }
}
