/*
 * Handles callbacks for an EditTrackDialog, and the index chooses the kind. Index 0 takes a
 * playback position in milliseconds and moves the trimmer's playhead to match it. Any other index
 * takes a clicked view and dismisses the dialog. The position becomes a fraction of the selected
 * effect's source duration, and that fraction becomes a distance along the trimmer's track width.
 */
package app.zenteto;

import android.view.View;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerContainerView;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrimmerCallback implements Function1 {
    public final int index;
    public final EditTrackDialog owner;

    public TrimmerCallback(EditTrackDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        EditTrackDialog owner = this.owner;
        switch (index) {
            case 0:
                {
                    // The argument must be a non-null Long, because unboxing null throws
                    // NullPointerException.
                    long positionMs = (Long) o;
                    MediaTrimmerContainerView trimmerContainer = owner.getBinding().trimmerContainer;
                    EditorMusicEffect effect = (EditorMusicEffect) owner.getViewModel().getSelectedEffect();
                    // progress stays 0, which puts the playhead at the track start, when no effect
                    // is selected or the source duration is not positive. This also keeps the
                    // division from running on a zero duration.
                    float progress = 0.0F;
                    float sourceDurationMs;
                    if (effect != null) {
                        sourceDurationMs = effect.getSourceDurationMs();
                    } else {
                        sourceDurationMs = 0.0F;
                    }
                    if (sourceDurationMs > 0.0F) {
                        // For example, 2500 ms into a 10000 ms source gives 0.25, which is then
                        // scaled by the track width.
                        progress = positionMs / sourceDurationMs;
                    }
                    MediaTrimmerView trimmerView = (MediaTrimmerView) trimmerContainer.getBinding().trimmerView;
                    // The marker is moved only while no handle is being dragged (touchMode 0).
                    if (trimmerView.getTouchMode() == 0) {
                        trimmerView.setPlayheadPosition(progress * trimmerView.getTrackWidth());
                        // invalidate asks the view to redraw with the moved playhead.
                        trimmerView.invalidate();
                    }
                    return unit;
                }
            default:
                {
                    View view = (View) o;
                    Intrinsics.checkNotNullParameter(view, "it");
                    owner.dismiss();
                    return unit;
                }
        }
    }
}
