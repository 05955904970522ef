/*
 * View model behind the track cut sheet. It owns an ExoAudioPlayer, sets an ActionLambda as the
 * player's callback, starts the player's playback job during construction, and releases the player
 * in h. positionMs and durationMs are mutable fields that TrackCutUpdater reads when building the
 * confirmed cut.
 */
package app.garnerex;

import androidx.lifecycle.O_2;
import androidx.lifecycle.j0_2;

import coroutines.CoroutineUtils;
import app.coroutines.DefaultsProvider;
import coroutines.StartMode;
import app.editor4.ExoAudioPlayer;
import app.media2.TimeFormat;
import app.scheduling.DispatcherRegistry;
import app.scheduling.SchedulerDispatcher;
import app.storage.SuspendTaskLambda;
import app.tracks.AudioSource;
import drafts.ActionLambda;

public final class TrackCutViewModel extends j0_2 {
    public AudioSource track;
    /**
     * Offset inside the track, added to TrackCutArgs.fromPositionMs when the cut is confirmed.
     */
    public long positionMs;
    public long durationMs;
    public final ExoAudioPlayer player;
    public final TimeFormat repository;
    public final O_2 positionLiveData;
    public final O_2 selectionLiveData;

    public TrackCutViewModel(ExoAudioPlayer player, TimeFormat timeFormat) {
        this.player = player;
        this.repository = timeFormat;
        // Starts at 0 so observers see a position before playback reports one.
        this.positionLiveData = new O_2(Long.valueOf(0L));
        this.selectionLiveData = new O_2();
        // The callback is installed before the playback job starts, so the job can reach this view
        // model from its first run.
        player.callback = new ActionLambda(this, 28);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DefaultsProvider.DEFAULT;
        // The playback job is created lazily and started right after it is stored on the player
        (player.playbackJob = CoroutineUtils.launch(CoroutineUtils.scopeOf(DispatcherRegistry.dispatcher), null, StartMode.LAZY, new SuspendTaskLambda(player, null, 16), 1)).start();
    }

    @Override // androidx.lifecycle.j0_2
    public final void h() {
        this.player.release();
    }
}
