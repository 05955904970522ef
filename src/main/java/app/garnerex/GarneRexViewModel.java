/*
 * Drives a track browser that pulls categories and tracks from a remote or local source and plays
 * them through an audio player. The constructor seeds a stack of states whose content depends on
 * the configured source, runs an ActionProcessor over it on the IO pool and collects the result on
 * the main dispatcher. It then queues Loading, starts the first load, and hooks up the player
 * callback and job, a state check task, the repository callback and connection listening.
 * loadTrack and launchLoad both cancel prepareJob and loadJob before starting a new loadJob, so at
 * most one load they start is active at a time, and onCleared stops the repository, connection
 * listening and the playback job.
 */
package app.garnerex;

import androidx.lifecycle.O_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.cache.BoundedLinkedList;
import app.captions.ActionSupplier;
import collections.CollectionUtils;
import content.AppSettings;
import app.common.view.GarneRexState;
import app.common.view.BrowserItem;
import app.common.view.Categories;
import app.common.view.Empty;
import app.common.view.GenerationInProgress;
import app.common.view.PlaybackSource;
import app.common.view.Track;
import app.common.view.Tracks;
import coroutines.AnimationJob;
import coroutines.CancellableJob;
import coroutines.CoroutineUtils;
import coroutines.DefaultsProvider;
import coroutines.StartMode;
import coroutines.internal.MainDispatcherHolder;
import drafts.ActionLambda;
import app.editor.TrackStepCoroutine;
import errors.IllegalResultException;
import flows.EventChannel;
import flows.FlowSource;
import flows.StateFlowFactory;
import kotlin.jvm.internal.Intrinsics;
import media.MediaClock;
import app.media2.PermissionsHelper;
import app.media2.TimeFormat;
import app.video.export.ConnectionManager;
import app.editor4.ExoAudioPlayer;
import processing.ActionProcessor;
import schedulers.DefaultPool;
import schedulers.IoPool;
import app.content.ContentData;
import app.storage.SuspendTaskLambda;
import tasks.CustomPageLoadJob;
import app.tasks.MultiBodySuspendLambda;
import app.tracks.TrackCategory;
import app.tracks.TrackCategoryListener;
import app.dialog.BaseViewModel;

public final class GarneRexViewModel extends BaseViewModel {
    /**
     * Current load coroutine; each new load cancels it first and stores its replacement here.
     */
    public AnimationJob loadJob;
    /**
     * Cancelled and reset to null whenever a new load begins.
     */
    public AnimationJob prepareJob;
    public final TrackCategoryListener remoteRepository;
    public final TrackCategoryListener repository;
    public final ExoAudioPlayer playbackManager;
    public final ConnectionManager connectionManager;
    public final PlaybackSource config;
    public final O_2 tracksLiveData;
    public final O_2 positionLiveData;
    public final O_2 errorLiveData;
    public final O_2 statusLiveData;
    public final f_2 flow;
    public final BoundedLinkedList pendingEvents;
    public final EventChannel commands;
    public final EventChannel events;

    public GarneRexViewModel(final TrackCategoryListener remoteRepository, final TrackCategoryListener repository, final ExoAudioPlayer playbackManager, final AppSettings appSettings, final MediaClock mediaClock, final ConnectionManager connectionManager, final PermissionsHelper permissionsHelper, final TimeFormat timeFormat, final PlaybackSource config) {
        super();
        Intrinsics.checkNotNullParameter(config, "garneRexConfig");
        this.remoteRepository = remoteRepository;
        this.repository = repository;
        this.playbackManager = playbackManager;
        this.connectionManager = connectionManager;
        this.config = config;
        this.tracksLiveData = new O_2();
        this.positionLiveData = new O_2(Long.valueOf(0L));
        this.errorLiveData = new O_2();
        this.statusLiveData = new O_2();
        this.flow = e0_2.b(connectionManager.connectionState);
        this.pendingEvents = new BoundedLinkedList();
        this.commands = StateFlowFactory.create(1, 0, null, 6);
        final EventChannel a = StateFlowFactory.create(1, 1, null, 4);
        ContentData contentData;
        // Picks the first content: for REMOTE or REMOTE_LOCAL, a Categories built with null when
        // the remote source is already loaded and otherwise a Tracks built with null; for LOCAL,
        // Empty; any other value throws. loadInitialTrack branches on the same cases.
        switch (config) {
            case REMOTE_LOCAL:
            case REMOTE: {
                if (remoteRepository.isLoaded()) {
                    contentData = new Categories(null);
                }
                else {
                    contentData = new Tracks(null);
                }
                break;
            }
            case LOCAL: {
                contentData = Empty.INSTANCE;
                break;
            }
            default: {
                throw new IllegalResultException(0);
            }
        }
        final Stack stack = new Stack();
        // The stack starts with one state: generation not in progress, the content chosen above
        // and an empty query string.
        stack.add(new GarneRexState(new GenerationInProgress(false), contentData, "", null, null, null));
        final TrackStepCoroutine trackStepCoroutine = new TrackStepCoroutine(this, null, 1);
        final ActionProcessor actionProcessor = new ActionProcessor(stack, a, trackStepCoroutine, 1);
        final CheckoutStateHolder checkoutStateHolder = new CheckoutStateHolder(actionProcessor, 0);
        final kotlinx.coroutines.CoroutineDispatcher b = DefaultsProvider.defaultDispatcher;
        final IoPool c = IoPool.INSTANCE;
        // Runs the action processing on the IO pool, while the collecting coroutine below is
        // launched on the main dispatcher's immediate variant.
        final FlowSource flowSource = StateFlowFactory.flowOn(checkoutStateHolder, c);
        CoroutineUtils.launch(e0_2.m(this), MainDispatcherHolder.mainDispatcher.immediate, null, new MultiBodySuspendLambda(flowSource, this, null, 27), 2);
        // events must be set before loadInitialTrack, whose LOCAL branch emits Idle on it.
        this.events = a;
        // Loading is queued before the first load starts.
        this.pendingEvents.add(Loading.INSTANCE);
        this.loadInitialTrack();
        final ExoAudioPlayer exoAudioPlayer = playbackManager;
        // The player's callback is set before its playback job is launched; that job is created
        // with a lazy start, started explicitly, and kept on the player so onCleared can cancel
        // it.
        exoAudioPlayer.callback = new ActionLambda(this, 24);
        (exoAudioPlayer.playbackJob = CoroutineUtils.launch(CoroutineUtils.scope(c), null, StartMode.LAZY, new SuspendTaskLambda(playbackManager, null, 16), 1)).start();
        CoroutineUtils.launch(e0_2.m(this), null, null, new CheckStateTask(this, null, 0), 3);
        repository.setCallback(new ActionSupplier(this, 20));
        connectionManager.startListening();
    }

    // Bits of mask mark the arguments that take their default values.
    public static void launchLoad(final GarneRexViewModel viewModel, String s, TrackCategory trackCategory, TrackCategoryListener trackCategoryListener, int n, final int n2) {
        // Only bits 0x2 and 0x8 are read: 0x2 resets trackCategory to null and 0x8 sets n to 0.
        // For example, loadInitialTrack passes 26 (0x10 + 0x8 + 0x2), which resets both.
        if ((n2 & 0x2) != 0x0) {
            trackCategory = null;
        }
        if ((n2 & 0x8) != 0x0) {
            n = 0;
        }
        // Any prepare and load still running are cancelled before this load starts; prepareJob is
        // cleared, while loadJob is overwritten by the launch below.
        final CancellableJob prepareJob = viewModel.prepareJob;
        if (prepareJob != null) {
            prepareJob.cancel(null);
        }
        viewModel.prepareJob = null;
        final CancellableJob loadJob = viewModel.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        viewModel.loadJob = CoroutineUtils.launch(e0_2.m(viewModel), null, null, new FetchTaskCoroutine(trackCategory, viewModel, n, s, trackCategoryListener, null, 0), 3);
    }

    /**
     * Returns a new list of the same length. Each Track becomes a copy whose first flag is
     * true only when its id is null, and other items pass through unchanged. An empty
     * input gives an empty list.
     */
    public static ArrayList clearTrackIds(final List list) {
        final Iterable iterable = (Iterable)list;
        final ArrayList list2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (BrowserItem browserItem : (Iterable<BrowserItem>)iterable) {
            if (browserItem instanceof Track) {
                final Track trackItem = (Track)browserItem;
                browserItem = Track.copy(trackItem, Intrinsics.areEqual(trackItem.durationTrackData.id, null), false, 5);
            }
            list2.add(browserItem);
        }
        return list2;
    }

    @Override
    public final void onCleared() {
        // Counterpart to the constructor's setCallback, startListening and playback launch.
        this.repository.onCancel();
        this.connectionManager.stopListening();
        final CancellableJob playbackJob = (CancellableJob)this.playbackManager.playbackJob;
        if (playbackJob != null) {
            playbackJob.cancel(null);
        }
    }

    public final void loadTrack(TrackCategory trackCategory, final String s, final TrackCategoryListener trackCategoryListener) {
        final CancellableJob prepareJob = this.prepareJob;
        if (prepareJob != null) {
            prepareJob.cancel(null);
        }
        this.prepareJob = null;
        final CancellableJob loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        // Same cancellation as launchLoad, but the new load runs CustomPageLoadJob with the
        // category, query and source passed in.
        final CustomPageLoadJob loadJob2 = new CustomPageLoadJob(this, trackCategory, s, trackCategoryListener, null, 7);
        this.loadJob = CoroutineUtils.launch(e0_2.m(this), null, null, loadJob2, 3);
    }

    public final void loadInitialTrack() {
        // Mirrors the constructor's choice of initial content: a loaded remote source gets
        // loadTrack with an empty query, an unloaded one gets launchLoad with mask 26, and LOCAL
        // loads nothing and only emits Idle.
        switch (this.config) {
            case REMOTE_LOCAL:
            case REMOTE: {
                if (this.remoteRepository.isLoaded()) {
                    this.loadTrack(null, "", this.remoteRepository);
                    return;
                }
                launchLoad(this, "", null, this.remoteRepository, 0, 26);
                return;
            }
            case LOCAL: {
                this.events.tryEmit(Idle.INSTANCE);
                return;
            }
            default: {
                throw new IllegalResultException(0);
            }
        }
    }
}
