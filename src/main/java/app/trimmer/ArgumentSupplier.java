/*
 * Reads one value from the volume sheet's fragment arguments, chosen by id: 0 returns the dialog
 * height as an int and any other id returns the SoundVolumeParams parcelable. The arguments are
 * read again on every d() call.
 */
package app.trimmer;

import android.os.Parcelable;

import app.media2.SoundVolumeParams;

public final class ArgumentSupplier implements Tl.a_2 {
    public final int id;
    public final AdvancedAudioVolumeBottomSheet fragment;

    public ArgumentSupplier(AdvancedAudioVolumeBottomSheet fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        switch (this.id) {
            case 0:
                // Bundle.getInt returns 0 when the key is absent, so a missing height is not
                // reported. Only a missing volume-params entry fails, with
                // IllegalArgumentException.
                return this.fragment.requireArguments().getInt("EXTRA_DIALOG_HEIGHT");
            default:
                {
                    Parcelable parcelable = this.fragment.requireArguments().getParcelable("EXTRA_VOLUME_PARAMS");
                    if (parcelable == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return (SoundVolumeParams) parcelable;
                }
        }
    }
}
