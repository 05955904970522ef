/*
 * Shared view model for timeline editing screens: it owns a VideoPlayer, the list of timeline
 * effects, the selected effect, the play state and thumbnail loading. attachPlayer creates and
 * configures the player and subscribes it to repository effect changes, and detachPlayer undoes
 * that, so the two calls come in pairs. Effect edits all go through updateEffects, which may let a
 * subclass rebuild the list, then refreshes the loading state and the position.
 * getOccupiedTimelines, findFirstTimelineIndex and findNextStart decide which timeline row an
 * effect can go on and how long it may run there. Subclasses supply the session key, the row
 * count, the timeline state and the selection handling.
 */
package app.effects.coroutine;

import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import app.action.TaskDispatcher;
import app.camera.config2.ConfigSnapshot;
import app.camera.config2.PresetSize;
import app.captions.CaptionsEffectTask;
import app.captions.DispatchingObserver;
import app.captions.PlaybackEventHandler;
import app.core3.AspectRatioProvider;
import app.core3.SixteenNineAspectRatioProvider;
import app.core3.VibrationHelper;
import app.dialog.OneShot;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.editor.effects.AspectRatioDefaults;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.OverlayState;
import app.editor.effects.ThumbnailHandlerCache;
import app.editor4.ThumbParams;
import app.mask.render.MaskRendererFactory;
import app.media2.TimeFormat;
import app.zenteto.ZenteToViewModel;
import app.player.PlayerFactory;
import scaling.ScaleType;
import app.video2.VideoPlayer;

import editor.model.OutputSizeCalculator;
import editor.model.VideoRecordRange;

import effects.timed.TimelineItem;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;

import rn.ReadonlySharedFlow;
import rn.Z_2;
import rn.FlowBuilders;
import rn.l0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public abstract class TimelineBaseViewModel extends TouchBlocker implements com.fenriro.sdk.ve.thumbs.ThumbsPlanListener, ProcessorTask {
    public final EditorEffectsRepository session;
    public final ThumbnailHandlerCache thumbsProvider;
    public com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbsTask;
    public final VibrationHelper settingsProvider;
    public final OutputSizeCalculator aspectCalculator;
    public final EditorSession editor;
    public final TimeFormat timeFormat;
    public final ConfigSnapshot aspectSource;
    public final AspectRatioProvider aspectDefault;
    public final AspectRatioDefaults storage;
    /**
     * Timeline position as an Integer; timelineObserver watches it from the constructor until
     * onCleared, and refreshPosition re-emits it so observers recompute after effect changes.
     */
    public final MutableLiveData positionLiveData = new MutableLiveData<>();
    public final MutableLiveData thumbTimeLiveData = new MutableLiveData<>();
    /**
     * Ranges last handed to the player by attachPlayer, rebuilt on each call.
     */
    public ArrayList clips = new ArrayList<>();
    public final MutableLiveData stateLiveData = new MutableLiveData<>();
    public final com.fenriro.sdk.ve.thumbs.r_2 thumbsCallback = new com.fenriro.sdk.ve.thumbs.r_2(this);
    /**
     * Receives each map passed to b; outside code reads it only through settingsFlowWrapper.
     */
    public final Z_2 settingsFlow = FlowBuilders.a(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public final ReadonlySharedFlow settingsFlowWrapper = new ReadonlySharedFlow(settingsFlow);
    /**
     * Starts FALSE rather than null, so togglePlayState acts on its first call and setPlayState
     * compares against a real value.
     */
    public final MutableLiveData isPlaying = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData effectsLiveData = new MutableLiveData(EmptyList.INSTANCE);
    public final MutableLiveData selectedEffectLiveData = new MutableLiveData(null);
    public final MutableLiveData pendingEffectLiveData = new MutableLiveData();
    /**
     * Starts TRUE; updateLoadingState later stores whether getTimelineState() is null.
     */
    public final l0_2 isLoadingFlow = FlowBuilders.b(Boolean.TRUE);
    public final Z_2 playEventsFlow = FlowBuilders.a(0, 0, null, 7);
    /**
     * Registered on positionLiveData in the constructor and removed in onCleared.
     */
    public final DispatchingObserver timelineObserver = new DispatchingObserver(this, 12);
    public final PlaybackEventHandler playerObserver = new PlaybackEventHandler(this, 4);
    /**
     * Null until attachPlayer and again after detachPlayer; every player call in this class checks
     * for null first.
     */
    public VideoPlayer player;
    public final PlayerFactory playerFactory;
    public final ScaleType timelineConfig;
    public final DispatchingFunction playerCallback = new DispatchingFunction(this, 1);
    public volatile long currentPositionMs;
    /**
     * Set in d to the plan's totalDurationMicroSec divided by 1000, so 7,500,000 becomes 7500.
     */
    public long lastPositionSec;
    public int selectedTimelineIndex = -1;

    public abstract ArrayList buildEffectList(int i, List list);

    public abstract String getSessionKey();

    public abstract int getMaxTimelineIndex();

    public abstract OverlayState getTimelineState();

    public abstract boolean isEffectAllowed(TimelineItem timelineItem);

    public abstract void onEffectSelected(TimelineItem timelineItem);

    public TimelineBaseViewModel(Context context, PlayerFactory playerFactory2, MaskRendererFactory maskRendererFactory, EditorEffectsRepository editorEffectsRepository, EditorSession editorSession, OutputSizeCalculator outputSizeCalculator, VibrationHelper vibrationHelper, TimeFormat timeFormat, ConfigSnapshot configSnapshot, ScaleType timelineConfig2, AspectRatioProvider aspectRatioProvider, AspectRatioDefaults aspectRatioDefaults, ThumbnailHandlerCache thumbnailHandlerCache) {
        this.playerFactory = playerFactory2;
        this.session = editorEffectsRepository;
        this.editor = editorSession;
        this.aspectCalculator = outputSizeCalculator;
        this.settingsProvider = vibrationHelper;
        this.timeFormat = timeFormat;
        this.aspectSource = configSnapshot;
        this.timelineConfig = timelineConfig2;
        this.aspectDefault = aspectRatioProvider;
        this.storage = aspectRatioDefaults;
        this.thumbsProvider = thumbnailHandlerCache;
        // Starts EffectsCoroutineTask in viewModelScope, so it is cancelled along with the scope
        // when the model is cleared.
        on.C_2.z(ViewModelKt.getViewModelScope(this), Jl.j_2.a, null, new EffectsCoroutineTask(null, this, 0), 2);
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        this.positionLiveData.observeForever(this.timelineObserver);
    }

    /** The play events that the coroutine started in the constructor collects into the play state. */
    @Override
    public final kotlinx.coroutines.flow.Flow<Object> getEvents() {
        return this.playEventsFlow;
    }

    public static void logWarning(RuntimeException runtimeException, String str) {
        Log.w("TimelineBaseViewModel", str, runtimeException);
    }

    public void attachPlayer(SurfaceHolder surfaceHolder, List list) {
        // The player is sized by getAspectSize, which reads the preset and the saved aspect ratio
        // at the moment of the call.
        VideoPlayer create = this.playerFactory.create(getAspectSize());
        EditorEffectsRepository editorEffectsRepository = this.session;
        float f2 = editorEffectsRepository.baseScaleY;
        Iterable<VideoRecordRange> iterable = list;
        // Each incoming range is rebuilt through copy$default with the repository's baseScaleY
        // passed in, and clips is replaced even when the player turns out not to be running.
        List arrayList = new ArrayList<>(Fl.p_2.e(iterable, 10));
        for (VideoRecordRange videoRecordRange : iterable) {
            arrayList.add(VideoRecordRange.copy$default(videoRecordRange, null, null, 0L, 0L, null, null, f2, 49151));
        }
        this.clips = Fl.o_2.s0(arrayList);
        // Stored before the running check, so a player that fails to start is still released by
        // detachPlayer.
        this.player = create;
        if (create.isRunning()) {
            // Video sound is muted only in ZenteToViewModel.
            create.setMuted(this instanceof ZenteToViewModel);
            create.setScaleType(this.timelineConfig);
            create.setEffectsConfig(this.playerObserver);
            create.attachSurface(surfaceHolder);
            create.setVolume(editorEffectsRepository.baseScaleX);
            create.setVideoRanges(0, this.clips);
            create.setEffects(editorEffectsRepository.effectStacks);
            // Registering playerCallback lets later repository effect changes reach this model;
            // detachPlayer removes it, so attach and detach must be paired.
            DispatchingFunction function1 = this.playerCallback;
            Intrinsics.checkNotNullParameter(function1, "callback");
            editorEffectsRepository.effectsCallbacks.add(function1);
            // Music effects already in the repository are pushed to the player right away through
            // updatePlayerEffects.
            updatePlayerEffects(Fl.o_2.q0(editorEffectsRepository.musicEffects));
            return;
        }
        // An unprepared player only logs: no callback is registered, and the player field still
        // holds it.
        Log.w("TimelineBaseViewModel", "Player error: Player is not prepared", null);
    }

    public void detachPlayer() {
        // Undoes attachPlayer: unregister the callback, release and drop the player, then clear
        // the selection, stop thumbs and empty the effect list.
        EditorEffectsRepository editorEffectsRepository = this.session;
        DispatchingFunction function1 = this.playerCallback;
        Intrinsics.checkNotNullParameter(function1, "callback");
        editorEffectsRepository.effectsCallbacks.remove(function1);
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            this.playerFactory.release(videoPlayer);
        }
        this.player = null;
        // clearSelection posts, so the selection empties later on the main thread, while
        // effectsLiveData below is emptied at once.
        clearSelection();
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbCollectorHandler = this.thumbsTask;
        if (thumbCollectorHandler != null) {
            thumbCollectorHandler.l();
        }
        this.effectsLiveData.setValue(EmptyList.INSTANCE);
    }

    @Override
    public void onCleared() {
        // Stops thumb collection and removes the forever observer added in the constructor; the
        // player is released only by detachPlayer.
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbCollectorHandler = this.thumbsTask;
        if (thumbCollectorHandler != null) {
            thumbCollectorHandler.l();
        }
        this.positionLiveData.removeObserver(this.timelineObserver);
    }

    public void clearSelection() {
        // postValue lets this run from any thread, but getSelectedEffect called right after may
        // still return the old item.
        this.selectedEffectLiveData.postValue(null);
    }

    public final boolean notifyPendingEffect() {
        // Returns true when there is no timeline state; otherwise it wraps the state in a OneShot
        // for observers and returns false.
        OverlayState timelineState = getTimelineState();
        if (timelineState != null) {
            this.pendingEffectLiveData.setValue(new OneShot(timelineState));
        }
        return timelineState == null;
    }

    public final void loadThumbs(ThumbParams thumbParams, List<VideoRecordRange> list) {
        Intrinsics.checkNotNullParameter(list, "videos");
        // The third value is scale times numImagesPerScreen, so 2 and 8 give 16.
        com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig thumbsConfig = new com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig(thumbParams.imageWidth, thumbParams.imageHeight, thumbParams.scale * thumbParams.numImagesPerScreen, 10000L, true);
        Iterable<VideoRecordRange> iterable = list;
        List arrayList = new ArrayList<>(Fl.p_2.e(iterable, 10));
        for (VideoRecordRange videoRecordRange : iterable) {
            // Each range becomes a request item with its media id, source URI, rotation and a
            // LongRange from playFromMs to playToMs, both ends inclusive.
            arrayList.add(new com.fenriro.sdk.ve.thumbs.m(videoRecordRange.mediaId, videoRecordRange.sourceUri, new kotlin.ranges.LongRange(videoRecordRange.playFromMs, videoRecordRange.playToMs), videoRecordRange.rotation));
        }
        com.fenriro.sdk.ve.thumbs.ListThumbRequestParams thumbRequestParams = new com.fenriro.sdk.ve.thumbs.ListThumbRequestParams(thumbsConfig, arrayList);
        // The task comes from thumbsProvider, keyed by getSessionKey(), and overwrites thumbsTask.
        this.thumbsTask = this.thumbsProvider.getOrStart(getSessionKey(), this.thumbsCallback, new TaskDispatcher(this, 15));
        this.thumbsTask.j(thumbRequestParams);
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbCollectorHandler = this.thumbsTask;
        if (thumbCollectorHandler != null) {
            com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase.f(thumbCollectorHandler);
        }
    }

    @Override
    public final void b(Map map) {
        // Forwards each map into settingsFlow for collectors of settingsFlowWrapper.
        this.settingsFlow.q(map);
    }

    @Override
    public final void d(com.fenriro.sdk.ve.thumbs.ThumbsPlan resultVideoThumbsMeta) {
        this.lastPositionSec = resultVideoThumbsMeta.totalDurationMicroSec / 1000L;
        // Runs on the main thread, since setValue is used.
        this.thumbTimeLiveData.setValue(resultVideoThumbsMeta);
        updateLoadingState();
    }

    /**
     * Thumb failures are dropped: the loading flag and thumbTimeLiveData keep their values.
     */
    @Override
    public final void a(Throwable th) {
    }

    public final void seekPlayer(int i) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // A missing player makes the seek a no-op; calls from here always pass false as the
            // second argument.
            videoPlayer.seekTo(i, false);
        }
    }

    public final void setPlayState(boolean z, boolean z2) {
        String str = "setPlayState current = " + this.isPlaying.getValue() + ", playing = " + z;
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("TimelineBaseViewModel", str);
        // Only a real change acts: asking for the current state again touches neither LiveData nor
        // the player.
        if (!Intrinsics.areEqual((Boolean) this.isPlaying.getValue(), Boolean.valueOf(z))) {
            // z2 chooses between setValue, which updates at once but needs the main thread, and
            // postValue, which any thread may use but which applies later.
            if (z2) {
                this.isPlaying.setValue(Boolean.valueOf(z));
            } else {
                this.isPlaying.postValue(Boolean.valueOf(z));
            }
            if (z) {
                // Starting playback drops the selection first.
                clearSelection();
                Integer num = (Integer) this.positionLiveData.getValue();
                // Before playing, the player rewinds to 0 when the video's end is within 100 ms
                // of the observed position. For example, 5020 against 5000 differs by 20, so
                // playback restarts from the start. A missing position counts as 0.
                if (Math.abs(getVideoDuration() - ((long) (num != null ? num.intValue() : 0))) <= 100) {
                    VideoPlayer videoPlayer = this.player;
                    if (videoPlayer != null) {
                        videoPlayer.seekTo(0, false);
                    }
                }
                VideoPlayer videoPlayer2 = this.player;
                if (videoPlayer2 != null) {
                    videoPlayer2.play(false);
                    return;
                }
                return;
            }
            // Pausing only calls pause; the position and the selection stay as they are.
            VideoPlayer videoPlayer3 = this.player;
            if (videoPlayer3 != null) {
                videoPlayer3.pause();
            }
        }
    }

    public final void selectEffect(TimelineItem timelineItem) {
        // Pauses with a posted state, then sets the selection synchronously, so this must run on
        // the main thread.
        setPlayState(false, false);
        this.selectedEffectLiveData.setValue(timelineItem);
    }

    /**
     * Overridable; without a player the list is dropped, and the next attachPlayer pushes only the
     * repository's music effects.
     */
    public void updatePlayerEffects(List list) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.setEffectList(list);
        }
    }

    public final void updateEffects(List<? extends TimelineItem> list, boolean z) {
        List<? extends TimelineItem> list2;
        // With the default computeExcessLines result (0, 0) the list is stored as given; a
        // subclass returning top 2 and bottom 1 has total 3, so buildEffectList(2, list) rebuilds
        // it.
        ExcessLines computeExcessLines = computeExcessLines(list, z);
        if (computeExcessLines.total > 0) {
            list2 = buildEffectList(computeExcessLines.top, list);
        } else {
            list2 = list;
        }
        this.effectsLiveData.setValue(list2);
        // The loading state and the position are refreshed after the new list is stored, so
        // position observers see the updated effects.
        updateLoadingState();
        refreshPosition();
    }

    public ExcessLines computeExcessLines(List<? extends TimelineItem> list, boolean z) {
        // The default reports no excess, so updateEffects keeps lists unchanged unless a subclass
        // overrides this.
        return new ExcessLines(0, 0);
    }

    /**
     * Returns how long an effect starting at j on row i can run before the next effect on that
     * row, capped at j2.
     */
    public final long findNextStart(int i, long j, long j2) {
        Object obj;
        List effects = getEffects();
        Iterable iterable = effects;
        Collection arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            TimelineItem timelineItem = (TimelineItem) obj2;
            ParcelUuid uuid = timelineItem.getUuid();
            TimelineItem timelineItem2 = (TimelineItem) this.selectedEffectLiveData.getValue();
            // The selected effect is skipped, so an effect being moved does not block itself; a
            // start equal to j counts and gives 0.
            if (!Intrinsics.areEqual(uuid, timelineItem2 != null ? timelineItem2.getUuid() : null) && timelineItem.getTimelineIndex() == i && timelineItem.getStartOnTimelineMs() >= j) {
                arrayList.add(obj2);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            obj = it.next();
            if (it.hasNext()) {
                long startOnTimelineMs = ((TimelineItem) obj).getStartOnTimelineMs();
                do {
                    Object next2 = it.next();
                    long startOnTimelineMs2 = ((TimelineItem) next2).getStartOnTimelineMs();
                    if (startOnTimelineMs > startOnTimelineMs2) {
                        obj = next2;
                        startOnTimelineMs = startOnTimelineMs2;
                    }
                } while (it.hasNext());
            }
        }
        TimelineItem timelineItem3 = (TimelineItem) obj;
        Long valueOf = timelineItem3 != null ? Long.valueOf(timelineItem3.getStartOnTimelineMs()) : null;
        if (valueOf == null) {
            return j2;
        }
        // For example, j 1000, j2 3000 and a nearest start of 2500 give 1500; with no later effect
        // the cap of 3000 is returned.
        return Math.min(valueOf.longValue() - j, j2);
    }

    /**
     * From the rows returned by getOccupiedTimelines, picks the one whose next effect after j
     * starts latest, treating a row with no such effect as Long.MAX_VALUE.
     */
    public Integer findFirstTimelineIndex(long j, long j2, List<? extends TimelineItem> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "currentEffects");
        Iterable occupiedTimelines = getOccupiedTimelines(j, j2, list);
        List arrayList = new ArrayList<>(Fl.p_2.e(occupiedTimelines, 10));
        Iterator it = ((TreeSet) occupiedTimelines).iterator();
        while (true) {
            Object obj2 = null;
            if (it.hasNext()) {
                Object next = it.next();
                Integer num = (Integer) next;
                Iterable<TimelineItem> iterable = (Iterable<TimelineItem>) list;
                Collection arrayList2 = new ArrayList();
                for (Object obj3 : iterable) {
                    TimelineItem timelineItem = (TimelineItem) obj3;
                    int timelineIndex = timelineItem.getTimelineIndex();
                    // Unlike findNextStart, an effect starting exactly at j is not counted here,
                    // and the selected effect is not excluded.
                    if (num != null && timelineIndex == num.intValue() && timelineItem.getStartOnTimelineMs() > j) {
                        arrayList2.add(obj3);
                    }
                }
                Iterator it2 = ((List) arrayList2).iterator();
                if (!it2.hasNext()) {
                    obj = null;
                } else {
                    obj = it2.next();
                    if (it2.hasNext()) {
                        long startOnTimelineMs = ((TimelineItem) obj).getStartOnTimelineMs();
                        do {
                            Object next2 = it2.next();
                            long startOnTimelineMs2 = ((TimelineItem) next2).getStartOnTimelineMs();
                            if (startOnTimelineMs > startOnTimelineMs2) {
                                obj = next2;
                                startOnTimelineMs = startOnTimelineMs2;
                            }
                        } while (it2.hasNext());
                    }
                }
                TimelineItem timelineItem2 = (TimelineItem) obj;
                if (timelineItem2 != null) {
                    obj2 = Long.valueOf(timelineItem2.getStartOnTimelineMs());
                }
                if (obj2 == null) {
                    obj2 = Long.valueOf(Long.MAX_VALUE);
                }
                arrayList.add(new Pair(next, obj2));
            } else {
                Iterator it3 = arrayList.iterator();
                if (!it3.hasNext()) {
                    obj2 = null;
                } else {
                    obj2 = it3.next();
                    if (it3.hasNext()) {
                        long longValue = ((Number) ((Pair) obj2).getSecond()).longValue();
                        do {
                            Object next3 = it3.next();
                            long longValue2 = ((Number) ((Pair) next3).getSecond()).longValue();
                            // The strict comparison keeps the earlier row on ties, and the TreeSet
                            // iterates in ascending order, so among rows with no later effect the
                            // lowest index wins. For example, rows 0 and 2 with next starts 4000
                            // and none choose row 2.
                            if (longValue < longValue2) {
                                obj2 = next3;
                                longValue = longValue2;
                            }
                        } while (it3.hasNext());
                    }
                }
                Pair pair = (Pair) obj2;
                if (pair != null) {
                    return (Integer) pair.getFirst();
                }
                // Null when the row set is empty.
                return null;
            }
        }
    }

    public final SortedSet getOccupiedTimelines(long j, long j2, List<? extends TimelineItem> list) {
        Iterable iterable = list;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            TimelineItem timelineItem = (TimelineItem) obj;
            long startOnTimelineMs = timelineItem.getStartOnTimelineMs() - j2;
            long startOnTimelineMs2 = timelineItem.getStartOnTimelineMs();
            // An effect overlaps when its start minus j2 is at most j and j is at most its start
            // plus its duration, both ends inclusive. With j 1000 and j2 500, an effect at 1400
            // lasting 200 matches, since 900 ≤ 1000 ≤ 1600.
            if (j <= timelineItem.getEffectDurationMs() + startOnTimelineMs2 && startOnTimelineMs <= j) {
                arrayList.add(obj);
            }
        }
        Iterable iterable2 = (List) arrayList;
        Collection arrayList2 = new ArrayList(Fl.p_2.e(iterable2, 10));
        for (Object obj2 : iterable2) {
            arrayList2.add(Integer.valueOf(((TimelineItem) obj2).getTimelineIndex()));
        }
        Set set = Fl.o_2.v0((List) arrayList2);
        // The row indices of overlapping effects are combined with the index set built from 0 and
        // getMaxTimelineIndex(), and the result is copied into a TreeSet so callers iterate in
        // ascending order.
        Set indexSet = Fl.o_2.k0((Iterable) Fl.o_2.v0(eb.d3_2.i(0, getMaxTimelineIndex())), (Iterable) set);
        Collection treeSet = new TreeSet();
        Fl.o_2.n0(indexSet, treeSet);
        return (SortedSet) treeSet;
    }

    public final void onTimelineSeek(int i) {
        // Pauses, then runs CaptionsEffectTask on the default dispatcher with the seek position i,
        // which keeps that work off the main thread.
        setPlayState(false, false);
        on.C_2.z(ViewModelKt.getViewModelScope(this), on.DefaultDispatcher.a, null, new CaptionsEffectTask(null, this, i), 2);
    }

    public final void toggleEffect(TimelineItem timelineItem) {
        // Passing null, or the item that is already selected, clears the selection; the match uses
        // equals, not the uuid.
        setPlayState(false, false);
        if (timelineItem == null || Intrinsics.areEqual(getSelectedEffect(), timelineItem)) {
            clearSelection();
        } else {
            onEffectSelected(timelineItem);
        }
    }

    public final void togglePlayState() {
        Boolean bool = (Boolean) this.isPlaying.getValue();
        // Does nothing while isPlaying is null; the new state is posted, not set.
        if (bool != null) {
            setPlayState(!bool.booleanValue(), false);
        }
    }

    public final TimelineItem getSelectedEffect() {
        return (TimelineItem) this.selectedEffectLiveData.getValue();
    }

    public final void refreshPosition() {
        Integer num;
        MutableLiveData mutableLiveData = this.positionLiveData;
        // Writing the same value back re-dispatches it, since LiveData notifies on every setValue;
        // a missing position becomes 0. Runs on the main thread only.
        Integer num2 = (Integer) mutableLiveData.getValue();
        if (num2 == null) {
            num = 0;
        } else {
            num = num2;
        }
        mutableLiveData.setValue(num);
    }

    public final void updateLoadingState() {
        // The flag is true while getTimelineState() returns null.
        this.isLoadingFlow.k(null, Boolean.valueOf(getTimelineState() == null));
    }

    public final List getEffects() {
        // Never null: an unset list reads as empty.
        List<TimelineItem> list = (List) this.effectsLiveData.getValue();
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    public final boolean replaceEffect(TimelineItem timelineItem) {
        Intrinsics.checkNotNullParameter(timelineItem, "effect");
        Iterable<TimelineItem> iterable = (Iterable) getEffects();
        List arrayList = new ArrayList(Fl.p_2.e(iterable, 10));
        boolean z2 = false;
        for (TimelineItem timelineItem2 : iterable) {
            // Every item with a matching uuid is replaced and the order is kept; the return value
            // says whether any matched, and the list is stored even when none did.
            if (Intrinsics.areEqual(timelineItem2.getUuid(), timelineItem.getUuid())) {
                z2 = true;
                timelineItem2 = timelineItem;
            }
            arrayList.add(timelineItem2);
        }
        updateEffects(arrayList, false);
        TimelineItem selectedEffect = getSelectedEffect();
        ParcelUuid uuid = null;
        if (selectedEffect != null) {
            uuid = selectedEffect.getUuid();
        }
        // A replaced selected effect is selected again with its new data through the subclass
        // hook.
        if (Intrinsics.areEqual(uuid, timelineItem.getUuid())) {
            onEffectSelected(timelineItem);
        }
        refreshPosition();
        return z2;
    }

    public final void removeEffect(TimelineItem timelineItem) {
        Intrinsics.checkNotNullParameter(timelineItem, "effect");
        List effects = getEffects();
        // Files are deleted only for effects the subclass allows, but the item is removed from the
        // list either way, along with any other item sharing its uuid.
        if (isEffectAllowed(timelineItem)) {
            deleteEffectFiles(timelineItem);
        }
        Iterable iterable = effects;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (!Intrinsics.areEqual(((TimelineItem) next).getUuid(), timelineItem.getUuid())) {
                arrayList.add(next);
            }
        }
        updateEffects((List) arrayList, false);
    }

    public void deleteEffectFiles(TimelineItem timelineItem) {
        Intrinsics.checkNotNullParameter(timelineItem, "effect");
        String parcelUuid = timelineItem.getUuid().toString();
        Intrinsics.checkNotNullExpressionValue(parcelUuid, "toString(...)");
        SessionEditor sessionEditor = (SessionEditor) this.editor;
        Log.d("SessionEditor", "Clear files");
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // deleted.
        File[] listFiles = sessionEditor.getSessionDirectory().listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                Intrinsics.checkNotNull(file);
                // A file is deleted when the name Ql.o_2.f derives from it equals the effect's
                // uuid string.
                if (Ql.o_2.f(file).equals(parcelUuid)) {
                    file.delete();
                }
            }
        }
    }

    public final Size getAspectSize() {
        AspectRatio aspectRatio;
        PresetSize presetSize = this.aspectSource.config.getPresetSize();
        AspectSettings aspectRatio2 = ((SessionEditor) this.editor).loadAspectSettings();
        // A missing saved setting, or a setting without a ratio, falls back to aspectDefault's
        // ratio.
        if (aspectRatio2 == null || (aspectRatio = aspectRatio2.getAspectRatio()) == null) {
            aspectRatio = ((SixteenNineAspectRatioProvider) this.aspectDefault).getAspectRatio();
        }
        return this.aspectCalculator.getSize(presetSize, aspectRatio);
    }
}
