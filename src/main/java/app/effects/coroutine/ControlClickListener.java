/*
 * Routes a click on a PlaybackControllerView to the PlaybackControls held in that view's field a,
 * using the kind fixed at construction to pick the action: 0 plays, 1 cancels, and any other value
 * pauses. Each call returns Unit, and nothing happens when no controls are attached.
 */
package app.effects.coroutine;

import android.view.View;

import com.fenriro.sdk.veui.ui.PlaybackControllerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements Function1 {
    /**
     * Fixed per instance, so one listener always performs the same action.
     */
    public final int kind;
    public final PlaybackControllerView view;

    public ControlClickListener(PlaybackControllerView playbackControllerView, int i) {
        this.kind = i;
        this.view = playbackControllerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlaybackControllerView playbackControllerView = this.view;
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                int i = PlaybackControllerView.c;
                // A null clicked view fails here with a Kotlin null-parameter exception before any
                // control is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                // The field is read at click time, so controls attached after this listener was
                // built are still used.
                PlaybackControls playbackControls = playbackControllerView.a;
                // A null field makes the click a no-op instead of an error.
                if (playbackControls != null) {
                    playbackControls.onPlayClick();
                }
                return unit;
            case 1:
                int i2 = PlaybackControllerView.c;
                Intrinsics.checkNotNullParameter(view, "it");
                PlaybackControls playbackControls2 = playbackControllerView.a;
                if (playbackControls2 != null) {
                    playbackControls2.cancel();
                }
                return unit;
            default:
                int i3 = PlaybackControllerView.c;
                Intrinsics.checkNotNullParameter(view, "it");
                PlaybackControls playbackControls3 = playbackControllerView.a;
                if (playbackControls3 != null) {
                    playbackControls3.onPauseClick();
                }
                return unit;
        }
    }
}
