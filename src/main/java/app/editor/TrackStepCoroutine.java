/*
 * Runs one of seven three-argument suspendable steps, picked by caseId and bound to a receiver
 * whose type depends on that case. A call to f makes a new instance with the same receiver and
 * case, stores the first two arguments in L$0 and L$1, and hands control to t, which reads them
 * back and returns a result or throws without suspending. The steps cover five jobs: download
 * flags and de-duplication for tracks, a reducer that applies browser events to a stack of screen
 * states, filtering a list against a draft, two payment builders, and a playback start offset. A
 * sixth step builds a six-entry record. Most shared mutable state lives in the receivers, chiefly
 * the GarneRexViewModel fields and stack touched by case 1.
 */
package app.editor;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicBrowserAction;

import app.core2.e1_2;

import app.account.ui.FlagUtils;

import app.garnerex.ActiveState;
import app.garnerex.GarneRexEvent;
import app.garnerex.GarneRexViewModel;
import app.garnerex.BaseState;
import app.garnerex.FinishDownloadingTrackEvent;
import app.garnerex.Idle;
import app.garnerex.IdleState;
import app.garnerex.LoadedState;
import app.garnerex.Loading;
import app.garnerex.LoadingStatusState;
import app.garnerex.OpenCategoryEvent;
import app.garnerex.Ready;
import app.garnerex.ReplaceOpenCategory;
import app.garnerex.RetryLastOperation;
import app.garnerex.ScreenEvent;
import app.garnerex.SearchEvent2;
import app.garnerex.SetLoadingStatus;
import app.garnerex.SetSelectedTrack;
import app.garnerex.TrackEvent;

import app.common.view.GarneRexState;
import app.common.view.BrowserItem;
import app.common.view.Categories;
import app.common.view.Category2;
import app.common.view.ConnectionError;
import app.common.view.Empty;
import app.common.view.Failure;
import app.common.view.GenerationInProgress;
import app.common.view.GenerationState;
import app.common.view.GenerationSuccess;
import app.common.view.GenerationSuccessLoadMore;
import app.common.view.PlaybackSource;
import app.common.view.Track;
import app.common.view.Tracks;

import app.content.ContentData;

import app.tracks.BrowseMode;
import app.tracks.DurationTrackData;
import app.tracks.SourceType;
import app.tracks.TrackCategory;

import app.core3.ProgressState;
import app.dialog.OneShot;
import app.editor4.ExoAudioPlayer;
import app.errors.IllegalResultException;
import app.media2.Draft;
import app.mediapicker.MediaRequestFlags;
import app.cache.BoundedLinkedList;
import app.captions.EditorModuleLambda;
import ai.clipping2.PrireNixTrackState;
import ai.clipping2.PrireNixViewModel;
import app.prirenix.PrireNixTrack;
import ai.clipping.AdjustTrack;
import ai.clipping.RecommendedSoundHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;

import sh.PaymentMethodExtraParams;
import sh.PaymentMethodOptionsParams;
import sh.PaymentMethodBillingDetails;
import sh.PaymentMethodCreateParams;

public final class TrackStepCoroutine extends Ll.InteropSuspendLambda implements Tl.o_2 {

    /**
     * First argument of the call that created this instance; t casts it to the type its case
     * expects, such as a List, Stack, pair, state or Integer.
     */
    public Object L$0;
    /**
     * Second argument of that call, cast in t to the matching type such as Boolean, GarneRexEvent,
     * Draft, config, Set, address or AdjustTrack.
     */
    public Object L$1;
    /**
     * Values 0 to 5 have their own branches in both f and t; any other value runs the default
     * branch, and f passes 6 for that branch's copy so the copy keeps running it.
     */
    public final int caseId;
    /**
     * Object the step works on; each branch casts it to the type its case needs, so an instance
     * built with a receiver that does not match its caseId fails with ClassCastException when f or
     * t runs.
     */
    public final Object receiver;

    // caseId selects which of the merged lambda bodies runs.

    public TrackStepCoroutine(Object obj, Jl.InteropContinuation continuation, int caseId) {
        // The 3 matches the three parameters that f takes.
        super(3, continuation);
        this.caseId = caseId;
        this.receiver = obj;
    }

    /**
     * Each call creates a fresh instance instead of reusing this one, so the arguments stored in
     * L$0 and L$1 belong to that call only; in every branch the third parameter is the
     * continuation handed to the new instance.
     */
    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        Jl.InteropContinuation continuation;
        switch (this.caseId) {
            case 0: {
                List list = (List) p0;
                Boolean bool = (Boolean) p1;
                continuation = (Jl.InteropContinuation) p2;
                TrackStepCoroutine trackStepCoroutine = new TrackStepCoroutine((EditorViewModel) this.receiver, continuation, 0);
                trackStepCoroutine.L$0 = list;
                trackStepCoroutine.L$1 = bool;
                return trackStepCoroutine.t(El.C_2.a);
            }
            case 1: {
                Stack stack = (Stack) p0;
                GarneRexEvent garneRexEvent = (GarneRexEvent) p1;
                continuation = (Jl.InteropContinuation) p2;
                TrackStepCoroutine trackStepCoroutine = new TrackStepCoroutine((GarneRexViewModel) this.receiver, continuation, 1);
                trackStepCoroutine.L$0 = stack;
                trackStepCoroutine.L$1 = garneRexEvent;
                return trackStepCoroutine.t(El.C_2.a);
            }
            case 2: {
                List list = (List) p0;
                Draft draft = (Draft) p1;
                continuation = (Jl.InteropContinuation) p2;
                TrackStepCoroutine trackStepCoroutine = new TrackStepCoroutine((MediaRequestFlags) this.receiver, continuation, 2);
                trackStepCoroutine.L$0 = list;
                trackStepCoroutine.L$1 = draft;
                return trackStepCoroutine.t(El.C_2.a);
            }
            case 3: {
                El.l pair = (El.l) p0;
                eh.l config = (eh.l) p1;
                continuation = (Jl.InteropContinuation) p2;
                TrackStepCoroutine trackStepCoroutine = new TrackStepCoroutine((Xh.h_2) this.receiver, continuation, 3);
                trackStepCoroutine.L$0 = pair;
                trackStepCoroutine.L$1 = config;
                return trackStepCoroutine.t(El.C_2.a);
            }
            case 4: {
                List list = (List) p0;
                Set set = (Set) p1;
                continuation = (Jl.InteropContinuation) p2;
                TrackStepCoroutine trackStepCoroutine = new TrackStepCoroutine((qc.v_2) this.receiver, continuation, 4);
                trackStepCoroutine.L$0 = list;
                trackStepCoroutine.L$1 = set;
                return trackStepCoroutine.t(El.C_2.a);
            }
            case 5: {
                si.k_2 state = (si.k_2) p0;
                si.h_2 address = (si.h_2) p1;
                continuation = (Jl.InteropContinuation) p2;
                TrackStepCoroutine trackStepCoroutine = new TrackStepCoroutine((si.y_2) this.receiver, continuation, 5);
                trackStepCoroutine.L$0 = state;
                trackStepCoroutine.L$1 = address;
                return trackStepCoroutine.t(El.C_2.a);
            }
            default: {
                // The default branch receives an Integer offset and an AdjustTrack, which t
                // combines into a start position for the PrireNixViewModel receiver.
                Integer num = (Integer) p0;
                AdjustTrack adjustTrack = (AdjustTrack) p1;
                continuation = (Jl.InteropContinuation) p2;
                TrackStepCoroutine trackStepCoroutine = new TrackStepCoroutine((PrireNixViewModel) this.receiver, continuation, 6);
                trackStepCoroutine.L$0 = num;
                trackStepCoroutine.L$1 = adjustTrack;
                return trackStepCoroutine.t(El.C_2.a);
            }
        }
    }

    /**
     * Reads the arguments back from L$0 and L$1 and runs the branch for caseId; no branch
     * suspends, each one returns its value or throws.
     */
    @Override
    public final Object t(Object obj) {
        // Starts true and is only cleared inside branches: case 1 uses it as the retry marker for
        // a new in-progress level, case 3 as the decision to attach the extra value, and case 5 as
        // the address completeness check.
        boolean flag = true;
        PaymentMethodBillingDetails billingDetails = null;
        BrowserItem browserItem = null;
        // Default result for case 3 and case 5; both return it, so any path that leaves it unset
        // yields null.
        Object obj2 = null;
        switch (this.caseId) {
            case 0: {
                Kl.CoroutineSingletons coroutineSingletons = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                List list = (List) this.L$0;
                Boolean bool = (Boolean) this.L$1;
                Iterable iterable = (Iterable) list;
                ArrayList collection = new ArrayList<>(Fl.p_2.e(iterable, 10));
                for (PrireNixTrackState prireNixTrackState : (Iterable<PrireNixTrackState>) iterable) {
                    PrireNixTrack prireNixTrack = prireNixTrackState.track;
                    ProgressState progressState = prireNixTrackState.downloadStateType;
                    Boolean downloaded;
                    // Only a DONE download keeps the flag passed as the second argument; every
                    // other progress state forces downloaded to false. For example, with bool
                    // true, a DONE state and any other state become true and false.
                    if (progressState == ProgressState.DONE) {
                        downloaded = bool;
                    } else {
                        downloaded = Boolean.FALSE;
                    }
                    Ul.l.c(downloaded);
                    // A new state object is built in the order progress, downloaded, track, so the
                    // entries of the input list are not changed.
                    collection.add(new PrireNixTrackState(progressState, downloaded.booleanValue(), prireNixTrack));
                }
                EditorViewModel editorViewModel2 = (EditorViewModel) this.receiver;
                // hashSet remembers the keys already seen, so the first occurrence of each track
                // is kept and input order is preserved; for example, tracks A, B and a repeat of A
                // give A, B.
                HashSet hashSet = new HashSet<>();
                ArrayList arrayList = new ArrayList<>();
                for (Object item : collection) {
                    PrireNixTrackState prireNixTrackState2 = (PrireNixTrackState) item;
                    RecommendedSoundHelper recommendedSoundHelper = editorViewModel2.recommendedSoundHelper;
                    PrireNixTrack track = prireNixTrackState2.track;
                    recommendedSoundHelper.getClass();
                    Ul.l.f(track, "track");
                    String trackUrl = track.trackUrl;
                    String trackId = track.id;
                    Ul.l.f(trackUrl, "trackUrl");
                    Ul.l.f(trackId, "trackId");
                    // The key combines the track URL and id, so only repeats of a track are dropped.
                    if (hashSet.add(Arrays.asList(trackUrl, trackId))) {
                        arrayList.add(item);
                    }
                }
                // The result is the new filtered list, not the input list; an empty input gives an
                // empty list.
                return arrayList;
            }
            case 1: {
                GarneRexViewModel garneRexViewModel = (GarneRexViewModel) this.receiver;
                // pendingEvents is the history of handled events that the ActiveState branch
                // searches to find what to retry.
                BoundedLinkedList boundedLinkedList = garneRexViewModel.pendingEvents;
                flows.EventChannel eventChannel = garneRexViewModel.events;
                Kl.CoroutineSingletons coroutineSingletons2 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                Stack stack = (Stack) this.L$0;
                GarneRexEvent garneRexEvent = (GarneRexEvent) this.L$1;
                // With an empty stack the event is neither recorded nor handled, and the stack
                // comes back unchanged.
                if (!stack.isEmpty()) {
                    // Recording happens before handling, so every event, ActiveState included,
                    // enters the history.
                    boundedLinkedList.add(garneRexEvent);
                    Object obj6 = stack.peek();
                    Ul.l.e(obj6, "peek(...)");
                    GarneRexState garneRexState = (GarneRexState) obj6;
                    // The search query of the top state is the one passed to every load started
                    // below.
                    String str2 = garneRexState.searchQuery;
                    ExoAudioPlayer exoAudioPlayer = garneRexViewModel.playbackManager;
                    // The first phase turns the event into an action and performs side effects on
                    // the way; a null action leaves the stack as it is, and the second phase below
                    // applies any non-null action to the stack.
                    MusicBrowserAction action;
                    if (garneRexEvent instanceof Loading) {
                        // Loading only starts the initial track load and changes no stack state.
                        garneRexViewModel.loadInitialTrack();
                        action = null;
                    } else if (garneRexEvent instanceof Idle) {
                        // Idle posts a single-use TRUE to tracksLiveData and changes no stack
                        // state.
                        garneRexViewModel.tracksLiveData.i(new OneShot(Boolean.TRUE));
                        action = null;
                    } else if (garneRexEvent instanceof ReplaceOpenCategory) {
                        Category2 category2 = ((ReplaceOpenCategory) garneRexEvent).data;
                        TrackCategory trackCategory = category2.trackCategory;
                        // Non-TRACKS categories go through loadTrack and TRACKS categories through
                        // launchLoad. Both use remoteRepository and the current search
                        // query.
                        if (trackCategory.type != BrowseMode.TRACKS) {
                            garneRexViewModel.loadTrack(trackCategory, str2, garneRexViewModel.remoteRepository);
                        } else {
                            GarneRexViewModel.launchLoad(garneRexViewModel, str2, trackCategory, garneRexViewModel.remoteRepository, 0, 24);
                        }
                        // Either way the category becomes a new stack level through the
                        // OpenCategoryEvent handling below.
                        action = new OpenCategoryEvent(category2);
                    } else if (garneRexEvent instanceof Ready) {
                        // Ready stops playback and resets the player flag before SetSelectedTrack
                        // clears the selection markers.
                        exoAudioPlayer.pause();
                        FlagUtils.resetFlag(exoAudioPlayer);
                        action = new SetSelectedTrack();
                    } else if (garneRexEvent instanceof LoadingStatusState) {
                        action = new SetLoadingStatus(((LoadingStatusState) garneRexEvent).status);
                    } else if (garneRexEvent instanceof LoadedState) {
                        coroutines.AnimationJob prepareJob = garneRexViewModel.prepareJob;
                        if (prepareJob != null) {
                            // Cancelling the running prepare job and then dropping the reference
                            // means a later LoadedState finds null and skips the cancel.
                            prepareJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        garneRexViewModel.prepareJob = null;
                        // The action is built with a null track, so the
                        // FinishDownloadingTrackEvent handling below stores null for that track
                        // value.
                        action = new FinishDownloadingTrackEvent(null);
                    } else if (garneRexEvent instanceof IdleState) {
                        // IdleState starts a load from repository, not remoteRepository, with no
                        // category, and only when the top state has Empty content.
                        if (garneRexState.contentData instanceof Empty) {
                            GarneRexViewModel.launchLoad(garneRexViewModel, str2, null, garneRexViewModel.repository, 0, 26);
                        }
                        action = null;
                    } else if (garneRexEvent instanceof ActiveState) {
                        // Drop the pending events back to the last retryable one, then send it again.
                        Ul.ReflectionFactory reflectionFactory = Ul.y_2.a;
                        // These three event classes count as retryable; ActiveState is not among
                        // them, so the ActiveState just recorded is skipped by the search.
                        List listOf = Fl.p_2.k(new kotlin.reflect.KClass[]{reflectionFactory.b(Loading.class), reflectionFactory.b(ReplaceOpenCategory.class), reflectionFactory.b(BaseState.class)});
                        // Starting the iterator at size walks the history from newest to oldest,
                        // so the first match is the most recent retryable event.
                        ListIterator listIterator = boundedLinkedList.listIterator(boundedLinkedList.size());
                        Object previous;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                previous = null;
                                break;
                            }
                            previous = listIterator.previous();
                            if (listOf.contains(Ul.y_2.a.b(((GarneRexEvent) previous).getClass()))) {
                                break;
                            }
                        }
                        GarneRexEvent garneRexEvent2 = (GarneRexEvent) previous;
                        if (garneRexEvent2 == null) {
                            // With no retryable event in the history, Loading.INSTANCE is retried
                            // instead.
                            garneRexEvent2 = Loading.INSTANCE;
                        }
                        // lastIndexOf finds the latest position of that event; for the Loading
                        // fallback, which the search did not find in the history, it gives -1.
                        int lastIndexOf = boundedLinkedList.lastIndexOf(garneRexEvent2);
                        int count = Fl.p_2.i(boundedLinkedList) - lastIndexOf + 1;
                        for (int index = 0; index < count; index++) {
                            Fl.MutableCollections.w(boundedLinkedList);
                        }
                        // tryEmit sends the chosen event again on the events channel, and
                        // RetryLastOperation then marks the top state as a retry in progress.
                        eventChannel.tryEmit(garneRexEvent2);
                        action = new RetryLastOperation(garneRexEvent2);
                    } else if (garneRexEvent instanceof app.garnerex.Empty) {
                        // Playback is stopped and statusLiveData notified only when a track is
                        // selected, while the top status always becomes a failure holding a
                        // ConnectionError.
                        if (garneRexState.selectedTrack != null) {
                            exoAudioPlayer.pause();
                            FlagUtils.resetFlag(exoAudioPlayer);
                            garneRexViewModel.statusLiveData.i(new OneShot(Boolean.TRUE));
                        }
                        action = new SetLoadingStatus(new Failure(new ConnectionError()));
                    } else {
                        // Any other event type is rejected with IllegalResultException.
                        throw new IllegalResultException(0);
                    }
                    if (action != null) {
                        if (action instanceof ScreenEvent) {
                            // A screen event pushes a fresh state with an empty query and Empty
                            // content; in LOCAL mode the current top is popped first, so the new
                            // state replaces it instead of adding a level.
                            GarneRexState garneRexState2 = new GarneRexState(new GenerationSuccess(Fl.w_2.a), Empty.INSTANCE, "", null, null, null);
                            if (garneRexViewModel.config == PlaybackSource.LOCAL) {
                                stack.pop();
                            }
                            stack.push(garneRexState2);
                        } else if (action instanceof OpenCategoryEvent) {
                            TrackCategory trackCategory = ((OpenCategoryEvent) action).data.trackCategory;
                            // Content mirrors the loader choice above: Categories for any
                            // non-TRACKS category, Tracks for a TRACKS category.
                            ContentData contentData = trackCategory.type != BrowseMode.TRACKS ? new Categories(trackCategory) : new Tracks(trackCategory);
                            GenerationState generationState = ((GarneRexState) stack.peek()).loadingStatus;
                            // flag stays true only when the top is GenerationInProgress with
                            // isRetry set, as after RetryLastOperation, and the new level inherits
                            // it.
                            if (!(generationState instanceof GenerationInProgress) || !((GenerationInProgress) generationState).isRetry) {
                                flag = false;
                            }
                            if (!stack.isEmpty()) {
                                // The current top is popped and its lastChosenItem is carried into
                                // the level pushed below.
                                browserItem = ((GarneRexState) stack.pop()).lastChosenItem;
                                obj2 = browserItem;
                            } else {
                                GarneRexState copy$default = GarneRexState.copy$default((GarneRexState) stack.peek(), null, null, new Category2(trackCategory), 31);
                                stack.pop();
                                stack.push(copy$default);
                            }
                            // The new level starts in progress with an empty query and the carried
                            // item.
                            stack.push(new GarneRexState(new GenerationInProgress(flag), contentData, "", null, null, browserItem));
                        } else if (action instanceof TrackEvent) {
                            // TrackEvent pops the top level; if a level remains, its category is
                            // re-opened through the events channel so it reloads, and nothing is
                            // sent for Empty content or a null category, while any other content
                            // type throws.
                            stack.pop();
                            if (!stack.isEmpty()) {
                                ContentData contentData2 = ((GarneRexState) stack.peek()).contentData;
                                if (contentData2 instanceof Categories) {
                                    TrackCategory trackCategory2 = ((Categories) contentData2).category;
                                    if (trackCategory2 != null) {
                                        Category2 category2 = new Category2(trackCategory2);
                                        eventChannel.tryEmit(new ReplaceOpenCategory(category2));
                                    }
                                } else if (contentData2 instanceof Tracks) {
                                    TrackCategory trackCategory3 = ((Tracks) contentData2).category;
                                    if (trackCategory3 != null) {
                                        Category2 category2 = new Category2(trackCategory3);
                                        eventChannel.tryEmit(new ReplaceOpenCategory(category2));
                                    }
                                } else if (!(contentData2 instanceof Empty)) {
                                    throw new IllegalResultException(0);
                                }
                            }
                        } else if (action instanceof SearchEvent2) {
                            GarneRexState garneRexState3 = (GarneRexState) stack.peek();
                            throw null;
                        } else if (action instanceof SetLoadingStatus) {
                            SetLoadingStatus setLoadingStatus = (SetLoadingStatus) action;
                            GarneRexState garneRexState4 = (GarneRexState) stack.peek();
                            GenerationState generationState2 = setLoadingStatus.status;
                            // On success, each Track is marked selected exactly when its track
                            // id equals the top's selectedTrack id; with no selected track, none
                            // is marked. Other item types pass through unchanged, and non-success
                            // statuses are stored as given.
                            if (generationState2 instanceof GenerationSuccess) {
                                Iterable trackList = (Iterable) ((GenerationSuccess) generationState2).trackList;
                                ArrayList items = new ArrayList<>(Fl.p_2.e(trackList, 10));
                                for (BrowserItem item : (Iterable<BrowserItem>) trackList) {
                                    if (item instanceof Track) {
                                        Track trackItem = (Track) item;
                                        UUID id = trackItem.durationTrackData.id;
                                        DurationTrackData selectedTrack = garneRexState4.selectedTrack;
                                        item = Track.copy(trackItem, Ul.l.a(id, selectedTrack != null ? selectedTrack.id : null), false, 5);
                                    }
                                    items.add(item);
                                }
                                generationState2 = new GenerationSuccess(items);
                            }
                            // The top is replaced by a copy carrying the new status; popping then
                            // pushing keeps the stack depth the same, a pattern every replacement
                            // below follows.
                            GarneRexState copy$default2 = GarneRexState.copy$default(garneRexState4, generationState2, null, null, 62);
                            stack.pop();
                            stack.push(copy$default2);
                        } else if (action instanceof SetSelectedTrack) {
                            GarneRexState garneRexState5 = (GarneRexState) stack.peek();
                            GenerationState generationState3 = garneRexState5.loadingStatus;
                            if (generationState3 instanceof GenerationSuccess) {
                                // Both success kinds pass through clearTrackIds, and any other
                                // status is kept as it is.
                                generationState3 = new GenerationSuccess(GarneRexViewModel.clearTrackIds(((GenerationSuccess) generationState3).trackList));
                            } else if (generationState3 instanceof GenerationSuccessLoadMore) {
                                generationState3 = new GenerationSuccessLoadMore(GarneRexViewModel.clearTrackIds(((GenerationSuccessLoadMore) generationState3).trackList));
                            }
                            // The value passed after the status is lastChosenItem when a track is
                            // selected and null otherwise.
                            GarneRexState copy$default3 = GarneRexState.copy$default(garneRexState5, generationState3, null, garneRexState5.selectedTrack != null ? garneRexState5.lastChosenItem : null, 22);
                            stack.pop();
                            stack.push(copy$default3);
                        } else if (action instanceof FinishDownloadingTrackEvent) {
                            DurationTrackData durationTrackData = ((FinishDownloadingTrackEvent) action).track;
                            GarneRexState garneRexState6 = (GarneRexState) stack.peek();
                            // The track is stored only when it is non-null and its source is
                            // LOCAL; otherwise null is stored.
                            GarneRexState copy$default4 = GarneRexState.copy$default(garneRexState6, null, durationTrackData == null || durationTrackData.source != SourceType.LOCAL ? null : durationTrackData, null, 47);
                            stack.pop();
                            stack.push(copy$default4);
                            // After that replacement, the list of either success kind is passed
                            // through this lambda and the top is replaced a second time with the
                            // result.
                            EditorModuleLambda editorModuleLambda = new EditorModuleLambda(22);
                            GarneRexState garneRexState7 = (GarneRexState) stack.peek();
                            GenerationState generationState4 = garneRexState7.loadingStatus;
                            if (generationState4 instanceof GenerationSuccess) {
                                generationState4 = new GenerationSuccess((List) editorModuleLambda.a(((GenerationSuccess) generationState4).trackList));
                            } else if (generationState4 instanceof GenerationSuccessLoadMore) {
                                generationState4 = new GenerationSuccessLoadMore((List) editorModuleLambda.a(((GenerationSuccessLoadMore) generationState4).trackList));
                            }
                            GarneRexState copy$default5 = GarneRexState.copy$default(garneRexState7, generationState4, null, null, 62);
                            stack.pop();
                            stack.push(copy$default5);
                        } else if (action instanceof RetryLastOperation) {
                            // The top gets GenerationInProgress(true), the retry marker that the
                            // OpenCategoryEvent handling reads.
                            if (!stack.isEmpty()) {
                                GarneRexState copy$default6 = GarneRexState.copy$default((GarneRexState) stack.peek(), new GenerationInProgress(true), null, null, 62);
                                stack.pop();
                                stack.push(copy$default6);
                            }
                        } else {
                            // Unknown actions throw IllegalResultException.
                            throw new IllegalResultException(0);
                        }
                    }
                }
                // The same stack object is returned after being changed in place.
                return stack;
            }
            case 2: {
                Kl.CoroutineSingletons coroutineSingletons3 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                // Delegates to MediaRequestFlags.filterOut with the list and the draft given to f.
                return MediaRequestFlags.filterOut((List) this.L$0, (Draft) this.L$1);
            }
            case 3: {
                ph.n_2 metadata = ((Xh.h_2) this.receiver).d;
                Kl.CoroutineSingletons coroutineSingletons4 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                El.l pair = (El.l) this.L$0;
                eh.l config = (eh.l) this.L$1;
                // pair.a holds the form values and pair.b the key used to look up a spec in
                // metadata; null form values make the step return null.
                ei.b_2 formValues = (ei.b_2) pair.a;
                if (formValues != null) {
                    oh.g_2 spec = metadata.u((String) pair.b);
                    if (spec == null) {
                        // A key with no spec stops the step with IllegalArgumentException.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    app.media3.B_2 selection = e1_2.d(formValues, spec, metadata);
                    // Any selection other than gi.p_2 is returned as it is.
                    if (!(selection instanceof gi.p_2)) {
                        obj2 = selection;
                    } else {
                        // With a null config the gi.p_2 selection is returned cast to gi.w_2.
                        if (config != null) {
                            app.editor.koin.F_2 extra = config.a;
                            // flag decides whether to rebuild the selection with extra. It is
                            // false when config.i is set, when kind is null, or when kindIndex is
                            // 1 and extra is null. For kindIndex 2 it is config.h if config.f is
                            // false, and otherwise false only when extra is null; any other index
                            // throws.
                            if (!config.i) {
                                app.editor.koin.A_2 kind = config.c;
                                int kindIndex;
                                if (kind == null) {
                                    kindIndex = -1;
                                } else {
                                    kindIndex = eh.k_2.$SwitchMap$eh$A_2[kind.ordinal()];
                                }
                                if (kindIndex != -1) {
                                    if (kindIndex != 1) {
                                        if (kindIndex != 2) {
                                            throw new IllegalResultException(0);
                                        }
                                        if (!config.f) {
                                            flag = config.h;
                                        } else if (extra == null) {
                                            flag = false;
                                        }
                                    } else if (extra == null) {
                                        flag = false;
                                    }
                                } else {
                                    flag = false;
                                }
                            } else {
                                flag = false;
                            }
                            if (flag) {
                                // A true flag with null extra returns null rather than the
                                // selection; for example, kindIndex 2 with config.f false,
                                // config.h true and no extra gives null.
                                if (extra != null) {
                                    gi.p_2 current = (gi.p_2) selection;
                                    PaymentMethodCreateParams params = current.b;
                                    PaymentMethodOptionsParams options = current.e;
                                    PaymentMethodExtraParams extraParams = current.f;
                                    gi.j_2 label = current.d;
                                    sh.o_2 brand = current.c;
                                    // The rebuilt selection copies params, brand, label, options
                                    // and extra params from the current one and appends extra.
                                    obj2 = new gi.r_2(params, brand, label, options, extraParams, extra);
                                }
                                return obj2;
                            }
                        }
                        // Reached when flag is false: the gi.p_2 selection is returned cast to
                        // gi.w_2.
                        obj2 = (gi.w_2) selection;
                    }
                }
                return obj2;
            }
            case 4: {
                Kl.CoroutineSingletons coroutineSingletons5 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                List list2 = (List) this.L$0;
                Set set = (Set) this.L$1;
                qc.v_2 host = (qc.v_2) this.receiver;
                Xi.X_2.Companion.getClass();
                // Each call asks qc.v_2.O for one entry from the same list and set, each using a
                // different key of Xi.X_2.
                cj.a_2 firstEntry = qc.v_2.O(host, list2, Xi.X_2.o, set);
                cj.a_2 secondEntry = qc.v_2.O(host, list2, Xi.X_2.x, set);
                cj.a_2 thirdEntry = qc.v_2.O(host, list2, Xi.X_2.y, set);
                cj.a_2 fourthEntry = qc.v_2.O(host, list2, Xi.X_2.L, set);
                cj.a_2 fifthEntry = qc.v_2.O(host, list2, Xi.X_2.X, set);
                cj.a_2 sixthEntry = qc.v_2.O(host, list2, Xi.X_2.Q, set);
                // The fifth and sixth entries are passed in swapped order: the entry for Q comes
                // before the one for X.
                return new si.i_2(firstEntry, secondEntry, thirdEntry, fourthEntry, sixthEntry, fifthEntry);
            }
            case 5: {
                Kl.CoroutineSingletons coroutineSingletons6 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                si.k_2 state = (si.k_2) this.L$0;
                si.h_2 address = (si.h_2) this.L$1;
                si.y_2 holder = (si.y_2) this.receiver;
                // addressCollectionMode chooses which address entries take part in both checks
                // below.
                Xh.j0_2 addressCollectionMode = holder.b;
                // initial holds the values compared with the state's credentials and the billing
                // details used for the address match.
                app.session3.S initial = holder.a;
                si.j_2 key = holder.a();
                state.getClass();
                app.session3.T_2 credentials = state.b;
                si.j_2 stateKey = state.a;
                int eligible;
                // eligible is 1 whenever the key or either credential value differs from the
                // initial one; when all three match, it depends on the address.
                if (key.equals(stateKey) && Ul.l.a(initial.b, credentials.a()) && Ul.l.a(initial.c, credentials.b())) {
                    if (address != null) {
                        PaymentMethodBillingDetails billing = initial.g;
                        si.i_2 entries = address.a;
                        Ul.l.f(addressCollectionMode, "addressCollectionMode");
                        // With a matching key and credentials, Never gives 0, Automatic gives 1
                        // when si.h_2.a is true for entries.d against field e or entries.f against
                        // field b, and Full gives 1 when it is true for any of six pairs. For
                        // example, in Automatic mode with both pairs false, eligible is 0.
                        switch (addressCollectionMode) {
                            case Automatic: {
                                sh.c_2 firstAddress;
                                String firstValue;
                                if (billing != null && (firstAddress = billing.a) != null) {
                                    firstValue = firstAddress.e;
                                } else {
                                    firstValue = null;
                                }
                                if (!si.h_2.a(entries.d, firstValue)) {
                                    sh.c_2 secondAddress;
                                    String secondValue;
                                    if (billing != null && (secondAddress = billing.a) != null) {
                                        secondValue = secondAddress.b;
                                    } else {
                                        secondValue = null;
                                    }
                                    if (!si.h_2.a(entries.f, secondValue)) {
                                        eligible = 0;
                                        break;
                                    }
                                }
                                eligible = 1;
                                break;
                            }
                            case Never:
                                eligible = 0;
                                break;
                            case Full: {
                                sh.c_2 firstAddress;
                                String firstValue;
                                if (billing != null && (firstAddress = billing.a) != null) {
                                    firstValue = firstAddress.e;
                                } else {
                                    firstValue = null;
                                }
                                if (!si.h_2.a(entries.d, firstValue)) {
                                    sh.c_2 secondAddress;
                                    String secondValue;
                                    if (billing != null && (secondAddress = billing.a) != null) {
                                        secondValue = secondAddress.b;
                                    } else {
                                        secondValue = null;
                                    }
                                    if (!si.h_2.a(entries.f, secondValue)) {
                                        sh.c_2 thirdAddress;
                                        String thirdValue;
                                        if (billing != null && (thirdAddress = billing.a) != null) {
                                            thirdValue = thirdAddress.c;
                                        } else {
                                            thirdValue = null;
                                        }
                                        if (!si.h_2.a(entries.a, thirdValue)) {
                                            sh.c_2 fourthAddress;
                                            String fourthValue;
                                            if (billing != null && (fourthAddress = billing.a) != null) {
                                                fourthValue = fourthAddress.d;
                                            } else {
                                                fourthValue = null;
                                            }
                                            if (!si.h_2.a(entries.b, fourthValue)) {
                                                sh.c_2 fifthAddress;
                                                String fifthValue;
                                                if (billing != null && (fifthAddress = billing.a) != null) {
                                                    fifthValue = fifthAddress.a;
                                                } else {
                                                    fifthValue = null;
                                                }
                                                if (!si.h_2.a(entries.c, fifthValue)) {
                                                    sh.c_2 sixthAddress;
                                                    String sixthValue;
                                                    if (billing != null && (sixthAddress = billing.a) != null) {
                                                        sixthValue = sixthAddress.f;
                                                    } else {
                                                        sixthValue = null;
                                                    }
                                                    if (!si.h_2.a(entries.e, sixthValue)) {
                                                        eligible = 0;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                eligible = 1;
                                break;
                            }
                            default:
                                throw new IllegalResultException(0);
                        }
                    } else {
                        // No address gives 0 once the key and credentials match.
                        eligible = 0;
                    }
                } else {
                    eligible = 1;
                }
                // The completeness check runs when the field credentials.b is false or both a()
                // and b() are non-null; otherwise flag is cleared at once.
                if (!credentials.b || credentials.a() != null && credentials.b() != null) {
                    int complete;
                    done: {
                        // Never counts as complete only with no address. Other modes count as
                        // complete with no address, or when every checked entry is null or has b
                        // set: f and d for Automatic, and f, e, d, a and c for Full, where
                        // entries.b is not checked.
                        incomplete: switch (addressCollectionMode) {
                            case Never:
                                if (address == null) {
                                    complete = 1;
                                    break done;
                                }
                                break;
                            default:
                                if (address != null) {
                                    si.i_2 entries = address.a;
                                    switch (addressCollectionMode) {
                                        case Automatic: {
                                            cj.a_2 firstEntry = entries.f;
                                            if (firstEntry != null ? firstEntry.b : true) {
                                                cj.a_2 secondEntry = entries.d;
                                                if (secondEntry != null ? secondEntry.b : true) {
                                                    break;
                                                }
                                            }
                                            break incomplete;
                                        }
                                        case Never:
                                            break;
                                        case Full: {
                                            cj.a_2 firstEntry = entries.f;
                                            if (firstEntry != null ? firstEntry.b : true) {
                                                cj.a_2 secondEntry = entries.e;
                                                if (secondEntry != null ? secondEntry.b : true) {
                                                    cj.a_2 thirdEntry = entries.d;
                                                    if (thirdEntry != null ? thirdEntry.b : true) {
                                                        cj.a_2 fourthEntry = entries.a;
                                                        if (fourthEntry != null ? fourthEntry.b : true) {
                                                            cj.a_2 fifthEntry = entries.c;
                                                            if (fifthEntry != null ? fifthEntry.b : true) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break incomplete;
                                        }
                                        default:
                                            throw new IllegalResultException(0);
                                    }
                                }
                                complete = 1;
                                break done;
                        }
                        complete = 0;
                    }
                    // An incomplete address clears flag, which blocks the result below.
                    if (complete == 0) {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                // A result is built only when both checks pass; otherwise null is returned.
                if (eligible != 0 && flag) {
                    sh.o_2 brand = stateKey.a;
                    // primary and secondary come from the state's credentials, not from initial.
                    Integer primary = credentials.a();
                    Integer secondary = credentials.b();
                    if (address != null) {
                        si.i_2 entries = address.a;
                        if (entries != null) {
                            cj.a_2 cEntry;
                            cj.a_2 fEntry;
                            cj.a_2 aEntry;
                            cj.a_2 bEntry;
                            cj.a_2 dEntry;
                            cj.a_2 eEntry;
                            // The billing address takes the a value of each entry, or null for a
                            // missing entry, in the order c, f, a, b, d, e.
                            sh.c_2 billingAddress = new sh.c_2((cEntry = entries.c) != null ? cEntry.a : null,
                                    (fEntry = entries.f) != null ? fEntry.a : null, (aEntry = entries.a) != null ? aEntry.a : null,
                                    (bEntry = entries.b) != null ? bEntry.a : null, (dEntry = entries.d) != null ? dEntry.a : null,
                                    (eEntry = entries.e) != null ? eEntry.a : null);
                            billingDetails = new PaymentMethodBillingDetails(billingAddress, null, null, 14);
                            obj2 = billingDetails;
                        }
                    }
                    // billingDetails stays null when there is no address or no entries, so Xh.a_2
                    // is then built without details.
                    obj2 = new Xh.a_2(primary, secondary, brand, billingDetails);
                }
                return obj2;
            }
            default: {
                Kl.CoroutineSingletons coroutineSingletons7 = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                Integer num = (Integer) this.L$0;
                AdjustTrack adjustTrack = (AdjustTrack) this.L$1;
                // While musicPending is set, or when either argument is null, the step returns
                // null.
                if (!((PrireNixViewModel) this.receiver).musicPending) {
                    if (num != null && adjustTrack != null) {
                        // The result is startPosition plus the offset as a Long; for example, a
                        // start of 1000 and an offset of 250 give 1250.
                        return new Long(adjustTrack.startPosition + num.intValue());
                    }
                }
                return null;
            }
        }
    }
}
