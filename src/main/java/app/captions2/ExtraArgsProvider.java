/*
 * Zero-argument provider for the audio-adjust fragment's launch arguments. Kind 0 returns the
 * audio UUID stored under EXTRA_AUDIO_UUID, and any other kind returns the EXTRA_EDIT flag as a
 * boxed Boolean.
 */
package app.captions2;

import android.os.Bundle;
import android.os.ParcelUuid;

import kotlin.jvm.functions.Function0;

public final class ExtraArgsProvider implements Function0 {
    public final int kind;
    public final AdjustAudioFragment fragment;

    public ExtraArgsProvider(AdjustAudioFragment adjustAudioFragment, int i) {
        this.kind = i;
        this.fragment = adjustAudioFragment;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                AdjustAudioFragment adjustAudioFragment = this.fragment;
                BottomSheetFactory bottomSheetFactory = AdjustAudioFragment.FACTORY;
                Bundle arguments = adjustAudioFragment.getArguments();
                // With no arguments bundle the result is null. A bundle that lacks the key also
                // gives null from getParcelable.
                if (arguments != null) {
                    return (ParcelUuid) arguments.getParcelable("EXTRA_AUDIO_UUID");
                }
                return null;
            default:
                AdjustAudioFragment adjustAudioFragment2 = this.fragment;
                BottomSheetFactory bottomSheetFactory2 = AdjustAudioFragment.FACTORY;
                Bundle arguments2 = adjustAudioFragment2.getArguments();
                if (arguments2 != null) {
                    // A missing bundle and a missing key both give false, so the flag is never
                    // null.
                    z = arguments2.getBoolean("EXTRA_EDIT", false);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
