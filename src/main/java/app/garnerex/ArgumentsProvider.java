/*
 * Supplies values on demand for a TrackCutBottomSheet, with one Function0 class serving two roles
 * chosen by kind. Kind 0 returns f7_2.b applied to the host activity's base context. Any other
 * kind returns the TrackCutArgs stored in the fragment's arguments under EXTRA_TRACK_CUT_ARGS.
 */
package app.garnerex;

import android.os.Bundle;
import android.os.Parcelable;

import app.export.SdkUtil;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

public final class ArgumentsProvider implements Function0 {
    /**
     * Picks the branch in invoke: 0 gives the context-derived value, and every other value gives
     * the TrackCutArgs.
     */
    public final int kind;
    public final TrackCutBottomSheet fragment;

    public ArgumentsProvider(TrackCutBottomSheet trackCutDialog, int i) {
        this.kind = i;
        this.fragment = trackCutDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TrackCutBottomSheet.Companion sdkutil = TrackCutBottomSheet.Companion;
                return f7_2.b(this.fragment.requireActivity().getBaseContext());
            default:
                TrackCutBottomSheet.Companion sdkutil2 = TrackCutBottomSheet.Companion;
                Bundle bundle = this.fragment.requireArguments();
                Parcelable arguments = bundle.getParcelable("EXTRA_TRACK_CUT_ARGS");
                if (arguments != null) {
                    return (TrackCutArgs) arguments;
                }
                // Reached when the arguments bundle exists but holds nothing under
                // EXTRA_TRACK_CUT_ARGS, so the sheet must be created with that parcelable set
                // before this runs.
                throw new IllegalArgumentException("'parcelable' data must be set!");
        }
    }
}
