/*
 * Reacts to values pushed into the editor and republishes results through a MediatorLiveData, with
 * the kind chosen at construction. Kind 0 takes a Timeline, sends its effect stacks to the video
 * player when the player is running, and publishes the timeline. Kind 1 takes a VideoPlaylist,
 * updates the player's video ranges and the view model's playback position, and for a non-default
 * playlist after the first value saves the session and rebuilds transition effects before
 * publishing the playlist. Any other kind builds the caption action list according to whether the
 * value is a CaptionEffect. The a method is a plain alias for invoke.
 */
package app.captions2;

import app.R;
import android.util.Log;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.captions.ActionItem;
import app.captions.CaptionAddItem;
import app.captions.CaptionFlagItem;
import app.captions.CaptionToggleItem;
import app.captions.PlayerStateHelper;
import app.captions.ToggleActionItem;
import app.dispatch6.EditorSessionV2;
import app.dispatch6.SerializableVideoPlaylist;
import app.dispatch6.SessionEditor;
import app.editor.effects.EffectPlaybackSegment;
import app.editor.effects.EffectsManager;
import app.editor.effects.Timeline;
import app.editor4.PlaylistDefaults;
import app.editor4.VideoPlaylist;
import app.effect.internal.ClipCodec;
import app.transition.TransitionData;
import app.video2.VideoPlayer;

import com.fenriro.sdk.core.effects.Effect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.EffectUtils;

import effects.CaptionEffect;
import effects.timed.EffectStacks;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.LogUtils;

import java.util.Iterator;
import java.util.List;

public final class EffectsObserver implements Function1, Tl.k_2 {

    public final EditorV2ViewModel instance;
    public final MediatorLiveData liveData;
    public final int kind;

    /**
     * This constructor always uses kind 0, the timeline branch.
     */
    public EffectsObserver(EditorV2ViewModel editorv2viewmodel, MediatorLiveData t) {
        this.kind = 0;
        this.instance = editorv2viewmodel;
        this.liveData = t;
    }

    public EffectsObserver(MediatorLiveData n, EditorV2ViewModel editorv2viewmodel, int i) {
        this.kind = i;
        this.liveData = n;
        this.instance = editorv2viewmodel;
    }

    @Override
    public final Object a(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Timeline timeline = (Timeline) arg;
                MutableLiveData n = this.liveData;
                EditorV2ViewModel editorv2viewmodel = this.instance;
                EffectStacks effectStacks;
                // A null timeline still sends the player a new EffectStacks built with (null, 3)
                // instead of skipping the update.
                if (timeline != null) {
                    effectStacks = timeline.timelineEffect;
                } else {
                    effectStacks = new EffectStacks(null, 3);
                }
                PlayerStateHelper playerStateHelper = editorv2viewmodel.playerHelper;
                LogUtils.log("setEffects = ", EffectUtils.describe(effectStacks), "message", "VEV2PlayerStateHelper");
                VideoPlayer player = playerStateHelper.player;
                // When the player is null or not running, the playing state is set to FALSE and a
                // warning is logged, but the timeline is still published below.
                if (!(player != null && player.isRunning())) {
                    playerStateHelper.playingState.i(Boolean.FALSE);
                    Log.w("VEV2PlayerStateHelper", "Cannot interact with player: not prepared!", null);
                } else {
                    VideoPlayer player2 = playerStateHelper.player;
                    if (player2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    player2.setEffects(effectStacks);
                }
                // The possibly null timeline is published only after the player has been updated.
                n.setValue(timeline);
                return Unit.INSTANCE;
            case 1:
                MutableLiveData n2 = liveData;
                VideoPlaylist videoPlaylist = (VideoPlaylist) arg;
                EditorV2ViewModel editorv2viewmodel2 = this.instance;
                PlayerStateHelper playerStateHelper2 = editorv2viewmodel2.playerHelper;
                List list = videoPlaylist.videos;
                long j = videoPlaylist.seekPositionMs;
                // The seek position is cast from long to int, so values above Integer.MAX_VALUE
                // milliseconds, about 24.8 days, would wrap.
                playerStateHelper2.setVideoRanges((int) j, list);
                editorv2viewmodel2.playbackPosition = j;
                Object obj = n2.getValue();
                // The session is saved only when the live data already holds a value and the
                // playlist is not PlaylistDefaults.DEFAULT_PLAYLIST, so the first emission is only
                // published.
                if (obj != null && !videoPlaylist.equals(PlaylistDefaults.DEFAULT_PLAYLIST)) {
                    EffectsManager effectsmanager = editorv2viewmodel2.effectsController;
                    // The session state is replaced by a copy carrying the playlist's clips and an
                    // empty list, and that copy is then saved.
                    effectsmanager.sessionState = EditorSessionV2.copy$default(effectsmanager.sessionState,
                            new SerializableVideoPlaylist(ClipCodec.toClipList(list), EmptyList.INSTANCE), null, 6);

                    Log.d("VEV2EffectsManager", "saveChanges");
                    ((SessionEditor) effectsmanager.sessionHelper).saveSessionV2(effectsmanager.sessionState);
                    // All transitions are removed before they are re-added from the playlist, so
                    // none are left over from the previous playlist.
                    effectsmanager.removeTransitions();
                    for (TransitionData transitionData : (List<TransitionData>) videoPlaylist.transitions) {
                        Uri effectUri = transitionData.effectUri;
                        // First known transition effect with the same uri
                        Iterator iterator = ((List) ((Lazy) effectsmanager.effectsRepository.lazyDelegate).getValue()).iterator();
                        Object found;
                        // Linear scan that leaves found as null when no effect matches the
                        // transition's uri.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Intrinsics.areEqual(((Effect) found).getEffectUri(), effectUri));
                        Effect target = (Effect) found;
                        if (target != null) {
                            EditorV2ViewModel editorv2viewmodel3 = editorv2viewmodel2;
                            // A matched effect with an empty uri is skipped, as is one for which
                            // createPlayRangeParams returns null.
                            if (!Intrinsics.areEqual(target.getEffectUri(), Uri.EMPTY)) {
                                EffectPlaybackSegment range = editorv2viewmodel3.timelineManager.createPlayRangeParams(
                                        target, 0L, editorv2viewmodel3.timelineManager.getVideoByTransition(transitionData), null);
                                if (range != null) {
                                    effectsmanager.addTransitionEffect(target, range, editorv2viewmodel3.getPreferredVideoSize());
                                }
                            }
                        }
                    }

                }
                // The playlist is published on every call, whether or not the session was saved.
                n2.setValue(videoPlaylist);
                return Unit.INSTANCE;
            default:
                // A null argument or any non-caption value gives false, which is passed to every
                // item built below.
                boolean z = arg instanceof CaptionEffect;
                List k;
                // The toggle item is included only when the editor config supports text styles,
                // and it is then third of four items.
                if (this.instance.durationRange.supportsTextStyles) {
                    CaptionAddItem addItem = new CaptionAddItem();
                    CaptionFlagItem flagItem = new CaptionFlagItem(z);
                    ToggleActionItem toggleItem = new ToggleActionItem(R.drawable.ic_action_style, R.string.action_style, 6, z);
                    // The style toggle is also marked selected when the value is a caption, e.g.
                    // with text styles supported and a CaptionEffect the list is add, flag(true),
                    // style(selected), toggle(true).
                    toggleItem.selected = z;
                    k = CollectionsKt.listOf(new ActionItem[]{addItem, flagItem,
                            toggleItem, new CaptionToggleItem(z)});
                } else {
                    // Without text style support, the list has three items in the same order,
                    // minus the style toggle.
                    k = CollectionsKt.listOf(new ActionItem[]{new CaptionAddItem(),
                            new CaptionFlagItem(z), new CaptionToggleItem(z)});
                }
                MutableLiveData n3 = liveData;
                n3.setValue(k);
                return Unit.INSTANCE;
        }
    }
}
