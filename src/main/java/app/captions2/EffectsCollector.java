/*
 * Applies values from a coroutine flow to the editor view model. Kind 0 takes a list of music
 * effects and hands it to the player helper. Any other kind takes a playback position and moves
 * the timeline to it. Each emit runs to the end without suspending and returns Unit.
 */
package app.captions2;

import android.util.Log;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EffectsCollector implements FlowCollector {
    /**
     * 0 selects the music-effects branch, and any other value selects the playback-position
     * branch.
     */
    public final int kind;
    public final EditorV2ViewModel viewModel;

    public EffectsCollector(EditorV2ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List effects = (List) value;
                // The count is logged before the list reaches the player helper, so an empty list
                // is logged as 0 and still passed on.
                String message = "Received music effects count = " + effects.size();
                Intrinsics.checkNotNullParameter(message, "message");
                Log.d("VEV2VM", message);
                // Whatever value arrives must be a List, or the cast above fails before anything
                // is logged.
                this.viewModel.playerHelper.setMusicEffects(effects);
                return Unit.INSTANCE;
            default:
                // The position may arrive as any Number and is read as a long. It is stored before
                // the timeline is updated for it.
                long position = ((Number) value).longValue();
                EditorV2ViewModel model = this.viewModel;
                model.playbackPosition = position;
                model.timelineHelper.updateByVideoPosition(model.getVideos(), position);
                return Unit.INSTANCE;
        }
    }
}
