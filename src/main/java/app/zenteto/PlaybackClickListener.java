/*
 * Handles button clicks in an EditVolumeDialog: it reports the chosen volume to the dialog's
 * callback, if one is set, and then dismisses the dialog. Index 0 calls onVolumeChanged. Any other
 * index calls onProgressChanged with the track volume and the seek bar's current progress. Both
 * mark the change as made by the user.
 */
package app.zenteto;

import android.view.View;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackClickListener implements Function1 {
    public final int index;
    public final EditVolumeDialog fragment;

    public PlaybackClickListener(EditVolumeDialog fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        EditVolumeDialog fragment = this.fragment;
        View view = (View) o;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                EditorCallbacks callback = fragment.getCallback();
                if (callback != null) {
                    // The volume is reported only when trackEnabledLazy yields true; otherwise null
                    // is passed.
                    callback.onVolumeChanged(((Boolean) ((Lazy) fragment.trackEnabledLazy).getValue()).booleanValue()
                            ? Integer.valueOf(((Number) ((Lazy) fragment.trackVolumeLazy).getValue()).intValue()) : null, true);
                }
                // The dialog is dismissed whether or not a callback is set.
                fragment.dismiss();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                EditorCallbacks callback = fragment.getCallback();
                if (callback != null) {
                    // The seek bar progress is read at click time, so it reflects where the bar
                    // stands when the button is pressed, next to the volume from trackVolumeLazy.
                    callback.onProgressChanged(((Number) ((Lazy) fragment.trackVolumeLazy).getValue()).intValue(), fragment.getBinding().volumeSeekBar.getProgress(), true);
                }
                fragment.dismiss();
                return unit;
            }
        }
    }
}
