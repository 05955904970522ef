/*
 * Reads the trim sheet's arguments on demand, with kind choosing the value: kind 0 returns the
 * video range stored under EXTRA_VIDEO, and any other kind returns the duration limit stored under
 * EXTRA_LIMIT_DURATION.
 */
package app.captions2;

import android.os.BaseBundle;
import android.os.Bundle;

import editor.model.VideoRecordRange;
import functions.Function0;

public final class TrimArgumentSupplier implements Function0 {
    public final VideoTrimBottomSheet fragment;
    public final int kind;

    public TrimArgumentSupplier(VideoTrimBottomSheet videoTrimBottomSheet, int i) {
        this.kind = i;
        this.fragment = videoTrimBottomSheet;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Long l = null;
        Object result = null;
        switch (this.kind) {
            case 0: {
                BottomSheetFactory bottomSheetFactory = VideoTrimBottomSheet.Companion;
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    result = (VideoRecordRange) bundle.getParcelable("EXTRA_VIDEO");
                }
                // A missing arguments bundle and a missing video both throw
                // IllegalArgumentException.
                if (result == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return result;
            }
            default: {
                BottomSheetFactory bottomSheetFactory2 = VideoTrimBottomSheet.Companion;
                BaseBundle bundle2 = this.fragment.getArguments();
                if (bundle2 != null) {
                    // A missing key yields 0, so for the limit only a missing bundle throws; the
                    // long is boxed again on return.
                    l = bundle2.getLong("EXTRA_LIMIT_DURATION", 0L);
                    result = l;
                }
                if (result == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return l.longValue();
            }
        }
    }
}
