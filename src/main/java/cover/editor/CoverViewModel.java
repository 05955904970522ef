/*
 * Holds the cover editor's state: the effect, cover and thumbnail values the screen observes, a
 * preview player built from the editor source, and a saved seek position. As a ThumbsPlanListener
 * it receives thumbnail maps, which it sends to thumbsChannel as lists, and thumbnail plans, which
 * it stores in thumbsLive. preparePlayer builds the player against a surface. releasePlayer stops
 * thumbnail loading, detaches and releases the player and clears it, so a later preparePlayer
 * builds a new one. clearCover resets the cover unless coverChanged is set and always zeroes
 * savedPosition.
 */
package cover.editor;

import app.captions.PlaybackEventHandler;

import Fl.D_2;
import Fl.o_2;
import Fl.p_2;
import Fl.w_2;

import logging.LogUtils;

import Ul.l;

import app.core3.TimeoutChecker;

import app.dialog.OneShot;

import app.dispatch6.EditorSession;

import app.editor.effects.ErrorState;
import app.editor.effects.ThumbnailHandlerCache;

import app.editor4.EditorConfig;
import app.editor4.MediaHolder;

import app.effects.coroutine.EffectListProcessor;

import app.export.ExportTaskParams;

import app.media2.UriLoader;

import app.video2.VideoPlayer;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.lifecycle.O_2;

import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase;
import com.fenriro.sdk.ve.thumbs.i_2;
import com.fenriro.sdk.ve.thumbs.ThumbsPlan;
import com.fenriro.sdk.ve.thumbs.ThumbsPlanListener;
import com.fenriro.sdk.ve.thumbs.r_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import effects.timed.EffectStacks;

import gallery.PermissionChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.player.PlayerFactory;

import rn.Z_2;
import rn.FlowBuilders;

public final class CoverViewModel extends EffectListProcessor implements ThumbsPlanListener {
    public final Context context;
    public final EditorConfig projectProvider;
    public final EditorSession timelineProvider;
    public final MediaHolder editorState;
    public final UriLoader effectsStore;
    public final PlayerFactory playerFactory;
    public final TimeoutChecker mediaSource;
    public final ThumbnailHandlerCache tracker;
    public final PermissionChecker settingsStore;

    /**
     * Starts as a one-shot ErrorState, so an observer that attaches before any apply sees that
     * state first.
     */
    public final O_2 effectLive;
    /**
     * Starts as the empty, non-gallery cover, the same value the handlers use for "no cover".
     */
    public final O_2 coverLive;
    public final O_2 thumbsLive;
    public final Z_2 thumbsChannel;

    public final r_2 thumbsListener;
    public final PlaybackEventHandler playerListener;

    /**
     * Seek target for a newly built player; clearCover sets it back to 0.
     */
    public long savedPosition;
    /**
     * When true, clearCover keeps the current cover. The reset button handler sets it back to
     * false.
     */
    public boolean coverChanged;
    /**
     * Null until preparePlayer builds one, and null again after releasePlayer.
     */
    public VideoPlayer player;
    public ThumbCollectorHandlerBase thumbsLoader;

    public CoverViewModel(Context context, EditorConfig projectProvider, EditorSession timelineProvider, MediaHolder editorState,
                          UriLoader effectsStore, PlayerFactory playerFactory, TimeoutChecker mediaSource,
                          ThumbnailHandlerCache tracker, PermissionChecker settingsStore) {
        this.context = context;
        this.projectProvider = projectProvider;
        this.timelineProvider = timelineProvider;
        this.editorState = editorState;
        this.effectsStore = effectsStore;
        this.playerFactory = playerFactory;
        this.mediaSource = mediaSource;
        this.tracker = tracker;
        this.settingsStore = settingsStore;

        ErrorState initialErrorState = ErrorState.INSTANCE;
        this.effectLive = new O_2(new OneShot(initialErrorState));

        Uri emptyUri = Uri.EMPTY;
        l.e(emptyUri, "EMPTY");
        this.coverLive = new O_2(new CoverData(false, emptyUri));

        this.thumbsLive = new O_2();

        this.thumbsChannel = FlowBuilders.a(1, 0, qn.a_2.DROP_OLDEST, 2);

        this.thumbsListener = new r_2(this);
        this.playerListener = new PlaybackEventHandler(this, 5);
    }

    @Override
    public final void b(Map thumbsMap) {
        // Only the map's values are kept; the keys are dropped before the list goes to
        // thumbsChannel.
        Iterable thumbsValues = (Iterable) thumbsMap.values();
        ArrayList thumbsList = p_2.g(thumbsValues);
        this.thumbsChannel.q(thumbsList);
    }

    /**
     * Thumbnail failures are ignored, so no error effect reaches the screen from this path.
     */
    @Override
    public final void a(Throwable throwable) {
        // no-op
        return;
    }

    @Override
    public final void d(ThumbsPlan meta) {
        Collection cursorList = (Collection) p_2.j(0);
        // Field d of each range is read as a thumbnail count and field a as its id. The plan
        // itself is stored in thumbsLive only after the pairs are passed to D_2.p.
        ArrayList videoRanges = meta.c;

        Iterable source = (Iterable) o_2.D(videoRanges);
        ArrayList intSource = new ArrayList(p_2.e(source, 10));

        Iterator sourceIterator = source.iterator();
        while (sourceIterator.hasNext()) {
            Object item = sourceIterator.next();
            i_2 rangeMeta = (i_2) item;
            intSource.add(Integer.valueOf(rangeMeta.d));
        }

        // Running totals of the thumb counts
        Object cumulativeSum;
        // Each entry adds the range's count to the previous sum; for example, counts [3, 5, 2]
        // give [3, 8, 10]. A plan with no ranges skips the loop and uses w_2.a instead.
        Iterator sumIterator = intSource.iterator();
        if (sumIterator.hasNext()) {
            Object accumulator = sumIterator.next();
            ArrayList sumsList = new ArrayList(p_2.e(intSource, 10));
            sumsList.add(accumulator);
            int index = 1;
            while (sumIterator.hasNext()) {
                int count = ((Number) sumIterator.next()).intValue();
                Object prevSum = sumsList.get(index - 1);
                int sum = count + ((Number) prevSum).intValue();
                sumsList.add(sum);
                index++;
            }
            cumulativeSum = sumsList;
        } else {
            cumulativeSum = w_2.a;
        }

        ArrayList combinedCursor = o_2.a0(cursorList, (Iterable) cumulativeSum);

        // The ids are collected in the same order as videoRanges.
        ArrayList uuids = new ArrayList(p_2.e(videoRanges, 10));
        Iterator rangeIterator = videoRanges.iterator();
        while (rangeIterator.hasNext()) {
            i_2 range = (i_2) rangeIterator.next();
            uuids.add(range.a);
        }

        D_2.p(o_2.y0(uuids, combinedCursor));

        this.thumbsLive.l(meta);
    }

    public final void preparePlayer(SurfaceHolder surfaceHolder) {
        ExportTaskParams exportParams = this.editorState.source;
        // With no editor source there is nothing to preview, so the call does nothing.
        if (exportParams != null) {
            VideoPlayer player = this.player;
            // A running player is kept as it is, so repeated surface callbacks do not rebuild it.
            // A stopped player is released before a new one is created.
            if (player == null || !player.isRunning()) {
                EffectStacks projectEffects = exportParams.effects;

                String message = "Effects = ";
                String message2 = r7_2.u(projectEffects);
                LogUtils.buildMessage(message, message2, "message");

                if (player != null) {
                    this.playerFactory.release(player);
                }
                // The player is sized by the source's coverFrameSize.
                VideoPlayer playerInstance = this.playerFactory.create(exportParams.coverFrameSize);
                this.player = playerInstance;

                // A player that fails to start stays in the player field. The next call therefore
                // releases it and tries again.
                if (!playerInstance.isRunning()) {
                    Log.w("CoverVM", "Player is not initialized", null);
                    return;
                }

                playerInstance.setMuted(true);
                playerInstance.setEffectsConfig(this.playerListener);
                playerInstance.attachSurface(surfaceHolder);
                playerInstance.setEffects(projectEffects);

                // Playback starts at 0 over all the source's video ranges.
                int startOffset = 0;
                // The source's video ranges are loaded starting from offset 0.
                playerInstance.setVideoRanges(startOffset, exportParams.videoRanges.data);

                long savedPos = this.savedPosition;
                this.savedPosition = savedPos;

                VideoPlayer activePlayer = this.player;
                if (activePlayer != null) {
                    // The player moves to the saved position. The int cast narrows any position
                    // above Integer.MAX_VALUE.
                    activePlayer.seekTo((int)savedPos, false);
                }
            }
        }
    }

    public final void releasePlayer(SurfaceHolder surfaceHolder) {
        Log.d("CoverVM", "releaseResources");

        // Thumbnail loading stops first. The surface is then detached before the player is
        // released.
        ThumbCollectorHandlerBase loader = this.thumbsLoader;
        if (loader != null) {
            loader.l();
        }

        VideoPlayer activePlayer = this.player;
        if (activePlayer != null) {
            activePlayer.detachSurface(surfaceHolder);
        }

        VideoPlayer playerToRelease = this.player;
        if (playerToRelease != null) {
            PlayerFactory factory = this.playerFactory;
            factory.release(playerToRelease);
        }

        // Cleared so that preparePlayer creates a new player instead of reusing a released one.
        this.player = null;
    }

    public final void clearCover() {
        // A changed cover is kept; otherwise the cover goes back to empty. The seek position
        // resets in both cases.
        if (!this.coverChanged) {
            Uri emptyUri = Uri.EMPTY;
            l.e(emptyUri, "EMPTY");
            CoverData emptyCover = new CoverData(false, emptyUri);
            this.coverLive.l(emptyCover);
        }
        this.savedPosition = 0L;
    }
}
