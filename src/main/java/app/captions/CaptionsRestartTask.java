/*
 * Runs three coroutine bodies from one suspend-lambda class, chosen by kind: restarting caption
 * processing on the captions view model, loading one page of tracks into live data, and scrolling
 * a list to an index, animated or not. invoke casts the receiver to a CoroutineScope and always
 * runs a fresh instance made by create, which copies kind, captured, number and flag but drops the
 * receiver. flag changes each body: it clears the effects, replaces the loaded items, or animates
 * the scroll. Each body is a resumable state machine whose resume label is written before each
 * suspending call.
 */
package app.captions;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers;
import app.captions4.CaptionsProcessor;
import app.editor.effects.EffectsManager;
import app.garnerex.GarneRexViewModel2;
import app.garnerex.EmptyIdleState;
import app.tracks.ErrorResult;
import app.tracks.ItemsResult;
import app.tracks.SuccessResult;
import scroll.ListScroller;
import search.SearchPageTask;
import languages.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Several coroutine bodies sharing one class; {@link #kind} selects which one runs.
 * In kind 0 {@link #number} holds the resume label and {@link #label} the captions count.
 */
public final class CaptionsRestartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 in each new instance, the entry branch for kinds 1 and 2.
     */
    public int label;
    public final int kind;
    /**
     * Cast per kind to the captions view model, the tracks view model or the list scroller.
     */
    public final Object captured;
    /**
     * Page for kind 1, target index for kind 2, and resume label for kind 0, where the constructor
     * leaves it 0 so a new run enters the restart branch.
     */
    public int number;
    /**
     * Copied by create; in kind 0 it clears the caption effects, in kind 1 it replaces rather than
     * appends the items, in kind 2 it picks the animated scroll.
     */
    public final boolean flag;

    public CaptionsRestartTask(GarneRexViewModel2 viewModel, int page, boolean flag, Continuation completion) {
        super(2, completion);
        kind = 1;
        captured = viewModel;
        number = page;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver, Object completionObject) {
        // Every kind takes a CoroutineScope; another receiver type throws ClassCastException
        // before create runs.
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation completion = (Continuation) completionObject;
        switch (kind) {
            case 0:
                return ((CaptionsRestartTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CaptionsRestartTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CaptionsRestartTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // No instance keeps the receiver; kinds 0 and 1 use the view model's own scope and kind 2
        // uses none.
        switch (kind) {
            case 0:
                {
                    CaptionsViewModel viewModel = (CaptionsViewModel) this.captured;
                    return new CaptionsRestartTask(flag, viewModel, completion);
                }
            case 1:
                return new CaptionsRestartTask((GarneRexViewModel2) this.captured, this.number, flag, completion);
            default:
                {
                    ListScroller scroller = (ListScroller) this.captured;
                    int index = this.number;
                    return new CaptionsRestartTask(flag, scroller, index, completion);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object returnValue = Unit.INSTANCE;
        boolean flag = this.flag;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    // Kind 0 stops playback, rewinds to caption 0, optionally clears the effects,
                    // derives a timeline index, waits for the processor to stop, then starts
                    // processing and transcription again in the view model's scope.
                    CaptionsViewModel viewModel = (CaptionsViewModel) captured;
                    TimelineManager restartState = viewModel.timelineController;
                    CaptionsProcessor effectsController = viewModel.sessionState;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = this.number;
                    int captionsCount;
                    // Resume label 1 follows stopProcessing; the index saved in label is read back
                    // so the restart below uses the value computed before suspending.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        captionsCount = label;
                        H4_2.j(result);
                    } else {
                        H4_2.j(result);
                        String message = "Restart captions clear = " + flag;
                        Log.d("CaptionsVM", message);
                        viewModel.playCaptions(false);
                        viewModel.seekToCaption(0);
                        if (flag) {
                            viewModel.captionEffects = EmptyList.INSTANCE;
                        }
                        // The timeline index is derived from the effect list built from
                        // effectTimeline and is saved in label before suspending.
                        ArrayList effects = EffectsManager.getEffectsListWithDefaults(viewModel.effectTimeline, true, 2);
                        captionsCount = TimelineManager.getTimelineIndex(effects);
                        viewModel.bitmapFactory.setActive(false);
                        label = captionsCount;
                        this.number = 1;
                        // Processing restarts only after stopProcessing completes, whether it
                        // returns at once or suspends and resumes here with number 1.
                        if (effectsController.stopProcessing(this) == suspended) {
                            return suspended;
                        }
                    }
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    Object transcript = viewModel.selectedLanguage.d();
                    // A null value from selectedLanguage throws IllegalArgumentException, so
                    // processing is not started again.
                    if (transcript == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Processing starts with the current video list and the saved index, then
                    // transcription is requested in the same view-model scope.
                    effectsController.startProcessing(viewModelScope, (Language) transcript, restartState.getTimelineSource().getCurrentVideoList(),
                            captionsCount);
                    effectsController.requestTranscription(ViewModelKt.getViewModelScope(viewModel));
                    return returnValue;
                }
            case 1:
                {
                    // Kind 1 loads a page on the IO dispatcher, awaits it, then merges success
                    // items into tracksLiveData or hands any other outcome to the error handler.
                    GarneRexViewModel2 viewModel = (GarneRexViewModel2) captured;
                    androidx.lifecycle.K_2 items = viewModel.tracksLiveData;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    ErrorResult noFailure = null;
                    // Label 2 breaks out of this block with the awaited value already in result;
                    // labels 0 and 1 pass through to the await.
                    awaitResult: {
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                if (currentLabel != 2) {
                                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                                }
                                H4_2.j(result);
                                break awaitResult;
                            }
                            H4_2.j(result);
                        } else {
                            H4_2.j(result);
                            int page = this.number;
                            label = 1;
                            // async starts SearchPageTask in the view-model scope on IO and
                            // returns a Deferred without waiting; the await below does the
                            // waiting.
                            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                            result = BuildersKt.async(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new SearchPageTask(viewModel, page, null, 0));
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        Deferred deferred = (Deferred) result;
                        label = 2;
                        // Label 2 is set first so a suspended await resumes with the ItemsResult.
                        result = deferred.await(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ItemsResult loadResult = (ItemsResult) result;
                    if (loadResult instanceof SuccessResult) {
                        ArrayList list = new ArrayList<>();
                        // Keep the already loaded items unless the list is being replaced.
                        if (!flag) {
                            List current = (List) items.d();
                            if (current != null) {
                                list.addAll((Collection) current);
                            }
                        }
                        // New items go after any kept ones: with flag false, 20 loaded items and
                        // 10 converted items give 30; with flag true, just the 10.
                        list.addAll(TrackListHelpers.b(((SuccessResult) loadResult).items));
                        items.l(list);
                        // Only a success resets the page state to idle; other outcomes go through
                        // handleLoadingError instead.
                        viewModel.setPageState(EmptyIdleState.IDLE, true);
                    } else {
                        // A result that is neither a success nor an ErrorResult reaches the
                        // handler as null.
                        viewModel.handleLoadingError(loadResult instanceof ErrorResult ? (ErrorResult) loadResult : noFailure);
                    }
                    return returnValue;
                }
            default:
                {
                    // Kind 2: flag true animates the scroll to index and false jumps there; labels
                    // 1 and 2 both just finish on resume.
                    int index = this.number;
                    ListScroller scroller = (ListScroller) captured;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    if (currentLabel != 0) {
                        if (currentLabel != 1 && currentLabel != 2) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        H4_2.j(result);
                    } else {
                        H4_2.j(result);
                        if (flag) {
                            label = 1;
                            if (ListScroller.animateScrollTo(scroller, index, this) != suspended) {
                                return returnValue;
                            }
                        } else {
                            label = 2;
                            if (ListScroller.scrollTo(scroller, index, this) != suspended) {
                                return returnValue;
                            }
                        }
                        // Reached only when the chosen scroll suspended; the suspended marker is
                        // returned, and the resume ends with Unit.
                        returnValue = suspended;
                    }
                    return returnValue;
                }
        }
    }

    /**
     * Kind 0 constructor; number stays 0, so a run starts at the restart branch.
     */
    public CaptionsRestartTask(boolean flag, CaptionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        kind = 0;
        this.flag = flag;
        captured = viewModel;
    }

    /**
     * Kind 2 constructor; number carries the target index and label starts at 0.
     */
    public CaptionsRestartTask(boolean flag, ListScroller scroller, int index, Continuation completion) {
        super(2, completion);
        kind = 2;
        this.flag = flag;
        captured = scroller;
        number = index;
    }
}
