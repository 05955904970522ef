/*
 * Reacts to values for a TrackCutBottomSheet, with kind choosing among four handlers. Kinds 0 and
 * 1 both hand an observed list to the sheet's TrackCutView. Kind 2 dismisses the sheet on a click.
 * Any other kind reports the chosen cut to the music track handler and then dismisses, and
 * onChanged sends each LiveData value to invoke.
 */
package app.garnerex;

import androidx.lifecycle.Observer;
import android.view.View;

import app.core.ui.OnMusicTrackHandler;
import app.export.SdkUtil;
import app.media2.ThumbRange;
import app.tracks.AudioSource;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.y4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrackCutUpdater implements Function1, Observer {
    public final int kind;
    public final TrackCutBottomSheet fragment;

    public TrackCutUpdater(TrackCutBottomSheet trackCutDialog, int i) {
        this.kind = i;
        this.fragment = trackCutDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TrackCutBottomSheet trackCutDialog = this.fragment;
        switch (i) {
            case 0:
                TrackCutBottomSheet.Companion sdkutil = TrackCutBottomSheet.Companion;
                TrackCutView trackCutView = trackCutDialog.getBinding().trackCutView;
                // Rejects a null list before it reaches the view.
                Intrinsics.checkNotNull((List) obj);
                trackCutView.f((List) obj);
                return unit;
            case 1:
                TrackCutBottomSheet.Companion sdkutil2 = TrackCutBottomSheet.Companion;
                TrackCutView trackCutView2 = trackCutDialog.getBinding().trackCutView;
                Intrinsics.checkNotNull((List) obj);
                trackCutView2.f((List) obj);
                return unit;
            case 2:
                TrackCutBottomSheet.Companion sdkutil3 = TrackCutBottomSheet.Companion;
                // The argument is the clicked View and is used only for its null check.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                trackCutDialog.dismiss();
                return unit;
            default:
                TrackCutBottomSheet.Companion sdkutil4 = TrackCutBottomSheet.Companion;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AudioSource track = trackCutDialog.getArgs().track;
                OnMusicTrackHandler musictrackhandler = trackCutDialog.getMusicTrackHandler();
                // Without a handler the selection is dropped, but the sheet still closes below.
                if (musictrackhandler != null) {
                    // The start is the args offset plus the view model's current position, so
                    // fromPositionMs 10000 and positionMs 2500 give 12500, and durationMs is taken
                    // from the view model as it stands.
                    musictrackhandler.handleMusicTrack(ThumbRange.copy(
                        y4_2.c(track),
                        trackCutDialog.getArgs().fromPositionMs + trackCutDialog.getViewModel().positionMs,
                        trackCutDialog.getViewModel().durationMs,
                        463
                    ));
                }
                trackCutDialog.dismiss();
                return unit;
        }
    }

    /** As a LiveData observer each value goes to invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
