/*
 * Drives a track browser with preview playback. It holds the current track list, the main-page
 * list, the repository's selected track, and the coroutine jobs for loading, searching and
 * playing. Actions such as togglePlayback and prepareAudioTrack first reset flags and jobs, then
 * find the track by source id and rewrite both lists with fresh flags before driving the audio
 * controller. Issued actions are appended to pendingTokenProvider; sendAction also emits them once
 * through eventLiveData. Several paths, including setLoading and the list reset in
 * clearPlaybackState, act only when the repository's hasMore is set.
 */
package app.garnerex;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.e0_2;

import app.account.ui.FlagUtils;
import analytics.AnalyticsTracker;
import app.captions.CaptionsRestartTask;
import collections.CollectionUtils;
import app.common.collections.EmptyList;
import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import app.common.view.ConnectionError;
import app.common.view.PaginationParams;
import coroutines.AnimationJob;
import app.coroutines.CoroutineJob;
import coroutines.CoroutineUtils;
import app.dialog.ActivityLauncher;
import app.dialog.BaseViewModel;
import app.dialog.OneShot;
import app.editor4.ExoAudioPlayer;
import app.flow.FlowTransform;
import app.lambdas.IndexedSuspendLambda;
import license.License;
import license.LicenseHelper;
import app.media2.PermissionsHelper;
import app.media2.PlaybackResult;
import app.media2.TimeFormat;
import app.music.network.SoundstripeRepository;
import app.session.SessionStarter;
import app.storage.SuspendLambdaDispatch;
import app.tasks.MultiBodySuspendLambda;
import app.tracks.AudioContentCategory;
import app.tracks.AudioSource;
import app.tracks.ErrorResult;
import app.tracks.ItemsResult;
import app.tracks.SourceType;
import app.tracks.TrackState;
import app.video.export.ConnectionManager;
import camera.zoom.TrackUpdateCallback;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GarneRexViewModel2 extends BaseViewModel {
    /**
     * Holds the last job started by loadTracks or a non-empty search. Each launch overwrites the
     * reference, and stopPlayback cancels whatever it holds.
     */
    public AnimationJob pendingSearchJob;
    public PaginationParams paginationParams;
    /**
     * wasPlaying and progressMs are set by updatePlaybackProgress. releaseTrack clears wasPlaying
     * but leaves progressMs unchanged.
     */
    public boolean wasPlaying;
    public long progressMs;
    /**
     * While true, togglePlayback and prepareAudioTrack return without doing anything; stopPlayback
     * is the only place shown that sets it back to false.
     */
    public boolean isProcessingTrack;
    public boolean isTrackCutShown;
    /**
     * cancelJobs cancels and nulls trackJob and playJob together; playJob is the ResumableTask
     * started by prepareAudioTrack.
     */
    public AnimationJob trackJob;
    public AnimationJob playJob;
    public final SoundstripeRepository sharedState;
    public final ConnectionManager playerManager;
    public final ExoAudioPlayer audioController;
    public final AnalyticsTracker analytics;
    /**
     * Starts true. When false, togglePlayback and prepareAudioTrack pause, queue an action and
     * request loading instead of playing.
     */
    public boolean isFirstPage;
    public final O_2 loadingLiveData;
    public final O_2 pageStateLiveData;
    public final O_2 progressLiveData;
    public final O_2 tracksLiveData;
    public final O_2 eventLiveData;
    public final O_2 generalEvents;
    /**
     * Actions in the order they were issued. sendAction appends and emits; the queue-only paths in
     * togglePlayback, prepareAudioTrack and loadMainContent append without emitting.
     */
    public final ArrayList<GarneRexAction> pendingTokenProvider;
    public final TimeFormat preferences;
    public final PermissionsHelper permissionsHelper;
    public final O_2 mainPageTracksLiveData;
    public final O_2 favouritesLiveData;
    public final O_2 searchEvents;
    public final O_2 homeContentEvents;
    public List currentCategories;
    /**
     * search sets this before its empty check, so an empty query is stored too.
     */
    public String currentSearch;
    public final TrackUpdateCallback trackUpdateCallback;

    public GarneRexViewModel2(SoundstripeRepository sharedState, ExoAudioPlayer audioPlayerViewModel, AnalyticsTracker audioPlayerPromptCallback, ConnectionManager playerManager, TimeFormat preferences, PermissionsHelper timeFormatter, ActivityLauncher licenseHelper) {
        this.sharedState = sharedState;
        this.playerManager = playerManager;
        this.audioController = audioPlayerViewModel;

        this.analytics = audioPlayerPromptCallback;
        this.isFirstPage = true;
        this.loadingLiveData = new O_2(Boolean.FALSE);
        this.pageStateLiveData = new O_2();
        this.progressLiveData = new O_2(Integer.valueOf(0));
        this.tracksLiveData = new O_2(EmptyList.INSTANCE);
        this.eventLiveData = new O_2();
        this.generalEvents = new O_2(new OneShot(Boolean.FALSE));
        this.pendingTokenProvider = new ArrayList<>();
        // Listening and the connection-state collection start only when the repository reports
        // hasMore. onCleared calls stopListening in either case.
        if (sharedState.hasMore) {
            playerManager.startListening();
            CoroutineUtils.launch(e0_2.m(this), null, null, new SuspendLambdaDispatch(new FlowTransform(playerManager.connectionState, new IndexedSuspendLambda(this, null, 21), 2), null, 24), 3);
        }
        this.preferences = preferences;
        this.permissionsHelper = timeFormatter;
        this.mainPageTracksLiveData = new O_2();
        this.favouritesLiveData = new O_2();
        this.searchEvents = new O_2();
        this.homeContentEvents = new O_2();
        this.currentCategories = EmptyList.INSTANCE;
        this.currentSearch = "";
        this.trackUpdateCallback = new TrackUpdateCallback(this, 24);
    }

    public final void togglePlayback(TrackState data) {
        String message = "togglePlayback isProcessingTrack = ";
        Intrinsics.checkNotNullParameter(data, "data");
        AppUtils.logWithFlag(message, "message", this.isProcessingTrack);
        AudioSource track = data.source;
        PlaybackResult validationResult = track.validationResult;
        // Tracks whose validation says broken file or unsupported format never reach the player;
        // the else branch sends a BrokenOrUnsupported action instead.
        if (validationResult != PlaybackResult.BROKEN_FILE && validationResult != PlaybackResult.UNSUPPORTED_FORMAT) {
            if (!this.isProcessingTrack) {
                // Resets the lists and cancels the earlier play and track jobs before the new
                // selection is looked up.
                clearPlaybackState();
                String str = track.id;
                // Finds the first entry in the current list whose source id equals the tapped
                // track's id. A missing list or no match leaves trackState null.
                List d = (List) this.tracksLiveData.d();
                TrackState trackState = null;
                if (d != null) {
                    Iterator iterator = d.iterator();
                    Object element;
                    while (true) {
                        if (!iterator.hasNext()) {
                            element = null;
                            break;
                        }
                        element = iterator.next();
                        if (Intrinsics.areEqual(((TrackState) element).source.id, str)) {
                            break;
                        }
                    }
                    trackState = (TrackState) element;
                }
                this.sharedState.selectedTag = trackState;
                if (trackState == null) {
                    // Fall back to the tracks of the main page
                    Iterator iterator2 = getMainPageTracks().iterator();
                    Object next;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator2.next();
                        if (Intrinsics.areEqual(((TrackState) next).source.id, str)) {
                            break;
                        }
                    }
                    this.sharedState.selectedTag = (TrackState) next;
                }
                // data.isPlaying is the caller's snapshot, not a re-read of the lists that
                // clearPlaybackState may just have rewritten. A playing track is stopped: its
                // flags are cleared, the player pauses and progress goes back to 0.
                if (data.isPlaying) {
                    updateTrackSelection(data);
                    this.audioController.pause();
                    FlagUtils.resetFlag(this.audioController);
                    this.progressLiveData.i(0);
                } else if (this.isFirstPage) {
                    updateTrackSelection(data);
                    this.audioController.prepareTrack(track.uri);
                    this.audioController.play(0L);
                } else {
                    this.audioController.pause();
                    this.pendingTokenProvider.add(EmptyTracksByCategory.INSTANCE);
                    setLoading(true);
                }
            }
        } else {
            sendAction(new BrokenOrUnsupported(validationResult));
        }
    }

    /**
     * Rebuilds both lists as copies. If the given track is playing, every entry gets both flags
     * false; otherwise only the entry with the matching source id gets the first flag, so ids [a,
     * b, c] with b give [false, true, false]. A current list with no value passes on null, and the
     * main-page copy goes through notifyMainPageTracksChanged.
     */
    public final void updateTrackSelection(TrackState track) {
        ArrayList arrayList = null;
        AudioSource audioSource = track.source;
        K_2 tracksLiveData = this.tracksLiveData;
        if (track.isPlaying) {
            List d = (List) tracksLiveData.d();
            if (d != null) {
                Iterable iterable = (Iterable) d;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList2.add(TrackState.copy((TrackState) it.next(), false, false, 5));
                }
                arrayList = arrayList2;
            }
            tracksLiveData.l(arrayList);
            Iterable<TrackState> mainPageTracks = getMainPageTracks();
            Collection<TrackState> collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(mainPageTracks, 10));
            Iterator<TrackState> it2 = mainPageTracks.iterator();
            while (it2.hasNext()) {
                collection.add(TrackState.copy(it2.next(), false, false, 5));
            }
            notifyMainPageTracksChanged((ArrayList) collection);
            return;
        }

        List d = (List) tracksLiveData.d();
        if (d != null) {
            Iterable iterable2 = (Iterable) d;
            ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
            Iterator it3 = iterable2.iterator();
            while (it3.hasNext()) {
                TrackState current = (TrackState) it3.next();
                arrayList3.add(TrackState.copy(current, Intrinsics.areEqual(current.source.id, audioSource.id), false, 5));
            }
            arrayList = arrayList3;
        }
        tracksLiveData.l(arrayList);
        Iterable<TrackState> mainPageTracks2 = getMainPageTracks();
        Collection<TrackState> collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(mainPageTracks2, 10));
        Iterator<TrackState> it4 = mainPageTracks2.iterator();
        while (it4.hasNext()) {
            TrackState next = it4.next();
            collection.add(TrackState.copy(next, Intrinsics.areEqual(next.source.id, audioSource.id), false, 5));
        }
        notifyMainPageTracksChanged((ArrayList) collection);
    }

    @Override
    public final void onCleared() {
        this.playerManager.stopListening();
    }

    /**
     * playJob is cancelled only while active, trackJob whenever it is set; both are then nulled so
     * later code sees no job.
     */
    public final void cancelJobs() {
        CoroutineJob coroutineJob = this.playJob;
        if (coroutineJob != null && coroutineJob.isActive()) {
            CoroutineJob coroutineJob2 = this.playJob;
            if (coroutineJob2 != null) {
                coroutineJob2.cancel(null);
            }
        }
        this.playJob = null;
        CoroutineJob coroutineJob3 = this.trackJob;
        if (coroutineJob3 != null) {
            coroutineJob3.cancel(null);
        }
        this.trackJob = null;
    }

    /**
     * The list rewrite runs only when hasMore is set; cancelJobs runs in every case. The ArrayList
     * cast requires the helper to return an ArrayList.
     */
    public final void clearPlaybackState() {
        if (this.sharedState.hasMore) {
            K_2 tracksLiveData = this.tracksLiveData;
            List d = (List) tracksLiveData.d();
            if (d != null) {
                tracksLiveData.l(com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers.d(d));
            }
            notifyMainPageTracksChanged((ArrayList) com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers.d(getMainPageTracks()));
        }
        cancelJobs();
    }

    /**
     * Cancels the pending load or search before clearing playback state, and also clears
     * isProcessingTrack.
     */
    public final void stopPlayback() {
        CoroutineJob pendingJob = this.pendingSearchJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        clearPlaybackState();
        this.isProcessingTrack = false;
    }

    /**
     * Never returns null: a main-page list with no value reads as the empty list, so callers can
     * iterate it directly.
     */
    public final List getMainPageTracks() {
        List tracks = (List) this.mainPageTracksLiveData.d();
        return tracks == null ? EmptyList.INSTANCE : tracks;
    }

    /**
     * Records the action before emitting it. Each emission is a new OneShot, so sending the same
     * action object twice gives two events.
     */
    public final void sendAction(ParcelableBase watermarkAction) {
        ArrayList arrayList = this.pendingTokenProvider;
        arrayList.add(watermarkAction);
        K_2 eventLiveData = this.eventLiveData;
        eventLiveData.l(new OneShot(watermarkAction));
    }

    /**
     * A null result is only logged. Otherwise the page goes idle and the track is released.
     * Connection errors request loading, which does nothing without hasMore; any other error emits
     * a ShowError with no text.
     */
    public final void handleLoadingError(final ErrorResult errorResult) {
        String logMessage = "handleLoadingError = " + errorResult;
        Intrinsics.checkNotNullParameter(logMessage, "message");
        Log.w("ABV2VM", logMessage, null);
        if (errorResult != null) {
            setPageState(EmptyIdleState.IDLE, false);
            releaseTrack();
            if (errorResult.error instanceof ConnectionError) {
                setLoading(true);
            } else {
                this.eventLiveData.l(new OneShot(new ShowError()));
            }
        }
    }

    /**
     * Off the first page this pauses, queues ShowPlaybackError and requests loading. While
     * isProcessingTrack is set, or when trackInfo is not playing, it does nothing.
     */
    public final void prepareAudioTrack(TrackState trackInfo) {
        if (!this.isFirstPage) {
            this.audioController.pause();
            this.pendingTokenProvider.add(ShowPlaybackError.instance);
            setLoading(true);
            return;
        }
        if (this.isProcessingTrack) {
            return;
        }
        boolean z = trackInfo.isPlaying;
        AudioSource audioSource = trackInfo.source;
        List<TrackState> list = null;
        // In both lists each copy sets the first flag false, and sets the second flag true only on
        // the entry whose source id matches.
        if (z) {
            K_2 tracksLiveData = this.tracksLiveData;
            List d = (List) tracksLiveData.d();
            if (d != null) {
                Iterable iterable = (Iterable) d;
                list = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    TrackState next = (TrackState) it.next();
                    list.add(TrackState.copy(next, false, Intrinsics.areEqual(next.source.id, audioSource.id), 3));
                }
            }
            tracksLiveData.l(list);
            Iterable<TrackState> mainPageTracks = getMainPageTracks();
            Collection<TrackState> collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(mainPageTracks, 10));
            Iterator<TrackState> it2 = mainPageTracks.iterator();
            while (it2.hasNext()) {
                TrackState next2 = it2.next();
                collection.add(TrackState.copy(next2, false, Intrinsics.areEqual(next2.source.id, audioSource.id), 3));
            }
            notifyMainPageTracksChanged((ArrayList) collection);
            Uri uri = audioSource.uri;
            // Only remote sources count as downloads, and this flag is used only in the log line.
            boolean z2 = audioSource.trackSource == SourceType.REMOTE;
            String str = "Prepare audio track = " + uri + ", download = " + z2;
            Intrinsics.checkNotNullParameter(str, "message");
            Log.d("ABV2Base", str);
            // Cancelling first means the ResumableTask launched next is the only job held in
            // playJob.
            cancelJobs();
            this.playJob = CoroutineUtils.launch(e0_2.m(this), null, null, new ResumableTask(this, audioSource, uri, null, 1), 3);
        }
    }

    /**
     * Reads the licence twice. The result needs either licence flag on the first read and the
     * second flag on the second read; when both reads agree, this reduces to the second flag
     * alone.
     */
    public final boolean checkPermissions() {
        License license = LicenseHelper.getLicense();
        boolean allowed = license.supportsFeedFM || license.supportsSoundstripe;
        this.sharedState.getClass();
        boolean licenseAllowed = LicenseHelper.getLicense().supportsSoundstripe;
        String str = "Check Audio Browser V2 permissions: v2 allowed = " + allowed + ", manager allowed = " + licenseAllowed;
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("ABV2VM", str);
        return allowed && licenseAllowed;
    }

    public final void loadMainContent() {
        if (!checkPermissions()) {
            Log.w("ABV2VM", "Cannot load main content: forbidden!", null);
            return;
        }
        Log.d("ABV2VM", "Load main");
        // Recorded before the coroutine is launched, and not emitted.
        this.pendingTokenProvider.add(LoadMainContent.INSTANCE);
        CoroutineUtils.launch(e0_2.m(this), null, null, new MultiBodySuspendLambda(this, null, 28), 3);
    }

    public final void loadTracks(boolean shouldLoad, AudioContentCategory data, String query) {
        String message = "Load tracks: category = " + data + ", tag = " + query + ", first = " + shouldLoad;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("ABV2VM", message);
        SoundstripeRepository repository = this.sharedState;
        // Picks the page index. A fresh load uses 1 and drops the repository's stored next page.
        // Otherwise the stored index is used, or 1 when none is stored, so a stored index of 3
        // with shouldLoad false loads page 3.
        int i = 1;
        if (shouldLoad) {
            repository.nextPage = null;
        } else {
            PaginationParams currentPage = repository.nextPage;
            if (currentPage != null) {
                i = currentPage.index;
            }
        }
        Collection d = (Collection) this.tracksLiveData.d();
        // An absent or empty list shows FirstState; a list that already has tracks shows
        // InProgressState.
        PageState loadingState = d == null || d.isEmpty() ? FirstState.INSTANCE : InProgressState.INSTANCE;
        setPageState(loadingState, false);
        // A category loads through MergePagesTask, and no category loads through
        // CaptionsRestartTask. Either job replaces pendingSearchJob.
        if (data != null) {
            this.pendingSearchJob = CoroutineUtils.launch(e0_2.m(this), null, null, new MergePagesTask(this, data, query, i, shouldLoad, null), 3);
        } else {
            this.pendingSearchJob = CoroutineUtils.launch(e0_2.m(this), null, null, new CaptionsRestartTask(this, i, shouldLoad, null), 3);
        }
    }

    /**
     * Every caller in this class passes immediate as false.
     */
    public final void setPageState(PageState state, boolean immediate) {
        K_2 pageStateLiveData = this.pageStateLiveData;
        if (immediate) {
            pageStateLiveData.l(state);
        } else {
            pageStateLiveData.i(state);
        }
    }

    /**
     * The request is dropped unless the repository has hasMore set.
     */
    public final void setLoading(boolean loading) {
        if (this.sharedState.hasMore) {
            this.loadingLiveData.l(loading);
        }
    }

    public final void notifyMainPageTracksChanged(ArrayList tracks) {
        Intrinsics.checkNotNullParameter("notifyMainPageTracksChanged size = " + tracks.size(), "message");
        // Equal lists are not republished, so a rebuild that yields the same flags produces no
        // update.
        if (getMainPageTracks().equals(tracks)) {
            return;
        }
        this.mainPageTracksLiveData.i(tracks);
    }

    // Remembers whether the player was running and the position reached, then pauses
    public final void updatePlaybackProgress() {
        TrackState trackState = this.sharedState.selectedTag;
        if (trackState != null) {
            c3.E_2 audioPlayer = this.audioController.player;
            this.wasPlaying = audioPlayer != null && audioPlayer.isPlaying();
            float f = trackState.source.durationMs;
            Integer progress = (Integer) this.progressLiveData.d();
            // Progress is read as a percentage of the duration: durationMs 200000 with progress 30
            // gives 200000*30/100 = 60000 ms. A missing progress value counts as 0.
            this.progressMs = (long) ((f * (progress != null ? progress.intValue() : 0)) / 100);
        }
        // Pauses even when no track is selected.
        this.audioController.pause();
    }

    public final void openCategory(AudioContentCategory selectedTag) {
        Intrinsics.checkNotNullParameter(selectedTag, "category");
        // Sends an OpenTracks action rather than OpenCategory, through sendAction, so it is both
        // recorded and emitted.
        sendAction(new OpenTracks(selectedTag));
    }

    /**
     * Page page of the tracks matching query, read through the repository's track search. The
     * caller runs it off the main thread (on the IO dispatcher), so waiting for the call is fine.
     */
    public final ItemsResult loadSongs(String query, int page) throws InterruptedException {
        // runBlocking with an empty context blocks the calling thread until searchTracks
        // completes, then casts its result to ItemsResult.
        return (ItemsResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> this.sharedState.searchTracks(query, page, completion));
    }

    /**
     * Fills the categories list of the ARTIST page. The catalogue API (SoundstripeApi) lists no
     * artists, so the page gets the empty list.
     */
    public final void loadArtists() {
        Log.d("ABV2VM", "Load artists: the catalogue lists none");
        this.favouritesLiveData.l(EmptyList.INSTANCE);
    }

    public final void search(String inputQuery, boolean immediate) {
        Intrinsics.checkNotNullParameter(inputQuery, "query");
        this.currentSearch = inputQuery;
        if (inputQuery.length() > 0) {
            // Only non-empty queries launch a search. An empty query clears the list without
            // cancelling a search already running.
            this.pendingSearchJob = CoroutineUtils.launch(e0_2.m(this), null, null, new SessionStarter(this, immediate, inputQuery, null), 3);
        } else {
            this.tracksLiveData.l(EmptyList.INSTANCE);
        }
    }

    /**
     * Pauses, rewrites both lists through the helpers, and then clears the selected track and
     * wasPlaying.
     */
    public final void releaseTrack() {
        this.audioController.pause();
        FlagUtils.resetFlag(this.audioController);
        K_2 tracksLiveData = this.tracksLiveData;
        List d = (List) tracksLiveData.d();
        if (d != null) {
            tracksLiveData.l(com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers.e(d));
        }
        notifyMainPageTracksChanged((ArrayList) com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers.d(getMainPageTracks()));
        this.sharedState.selectedTag = null;
        this.wasPlaying = false;
    }
}
