/*
 * Bundles many unrelated deferred actions into one Runnable: a constructor stores an integer kind
 * and two operands, and run() switches on kind and casts the operands to the types that branch
 * expects. The branches cover service binding results, consent settings and session ids, task
 * continuations and future completions, RecyclerView move and recover animations, worker result
 * handling and constraint tracking, a single-thread scheduler drain and a connection error
 * resolution flow. A few branches post this same object back to a runner or view instead of acting
 * at once, so the operands must stay valid until it finally runs. Which constructor built the
 * object decides which field holds which operand.
 */
package app.dispatch4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.CacheStorage;
import app.cache.LookupCache;

import lang.UnitValue;

import app.common.kotlin.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.component.ComponentBase;

import app.connection.ActivityHost;
import app.connection.ConnectionCallback;
import app.connection.ConnectionRecord;
import app.connection.DismissReceiver;

import app.consent.AnalyticsHolder;
import app.consent.CancelError;
import app.consent.ComponentProvider;
import app.consent.ConnectionTask;
import app.consent.ConnectionWatcher;
import app.consent.ConsentDelegate;
import app.consent.ConsentEvent;
import app.consent.ConsentLogs;
import app.consent.ConsentStore;
import app.consent.ConsentSyncTask;
import app.consent.DmaConsentSettings;
import app.consent.EditorViewModel2;
import measurement.GenerateTrackAction;
import app.consent.HandlerTask;
import app.consent.ImagesEditorFragment;
import app.consent.RemoteService;
import app.consent.ServiceBinder;
import app.consent.SessionTracker;
import app.consent.SkippedEvent;
import app.consent.UndoAction;
import app.consent.VerificationSuccess;

import app.constraints.ConstraintWatcher;

import app.core2.OcclusionUtils;

import app.core4.ClippingAnimationListener;
import app.core4.MultiTypeHolder;

import app.coroutines.BackgroundJob;
import app.coroutines.ResumableCall;

import app.dialog.ErrorDialogHelper;
import app.dialog.PackageChecker;

import app.dispatch.CallbackList;
import app.dispatch.DispatchException;
import app.dispatch.DispatchGate;
import app.dispatch.RequestWrapper;

import app.disposable.Disposable;

import app.executor.WorkTaskExecutor;

import app.fonts.TypefaceListener;

import app.keys.WorkKeys;

import app.media.ValueProvider;

import app.occlusion.OcclusionRegion;

import app.receiver.ReceiverRegistrar;

import app.recycler.AnimationInfo;
import app.recycler.AnimatorListener;
import app.recycler.ClippingState;
import app.recycler.ItemAnimator;
import app.recycler.ViewChangeAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.request.RequestHolder;

import app.resources.SharedResource;

import app.result.ResultValue;

import app.schedule.ConstraintsHolder;

import app.service.ServiceHolder;
import app.service.ServiceRunnable;

import app.session2.SensitiveViewRegistry;

import app.state.SessionStateValue;

import app.task.ContinuationException;
import app.task.ContinuationHolder;
import app.task.ContinuationResult;
import app.task.TaskCompletion;
import app.task.TaskDispatcher;
import app.task.TaskExecutors;
import app.task.TaskSource;

import app.threading.InlineExecutor;

import app.threads.Threads;

import app.util.ErrorMessages;
import app.util.Preconditions;

import app.values.ValueHolder;

import app.view.Callback;

import app.work.WorkStore;
import app.work.WorkerWrapper;

import app.worker.BackgroundTask;

import camera.usecase.UseCaseHolder;

import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.BlockingResultReceiver;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import work.core.Logger2;
import androidx.work.ListenableWorker;

/**
 * Runs one of several small tasks, chosen by {@link #kind}; {@link #first} and
 * {@link #second} hold the operands of that task.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 through 26 each have their own case label; any other
     * value, such as the 27 set by the ItemAnimator constructor, runs the default branch.
     */
    public final int kind;

    /**
     * Operands are typed Object and cast without checks in run(), so an operand whose type does
     * not match its kind throws ClassCastException only when the task runs.
     */
    public final Object second;
    public final Object first;

    /**
     * Keeps the operands in the order given; the four-argument constructor below swaps them.
     */
    public DispatchTask(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each branch reads first and second as that kind expects; none of them touches the other
        // kinds' operands.
        switch (this.kind) {

            case 1: {
                ServiceHolder serviceHolder = (ServiceHolder) this.first;
                IBinder iBinder = (IBinder) this.second;
                // The holder's monitor is held across the null check, the binder wrapping and the
                // state change, so other code that synchronizes on the holder sees either the old
                // state or state 2 with a messenger set.
                synchronized (serviceHolder) {
                    if (iBinder == null) {
                        serviceHolder.fail("Null service connection");
                    } else {
                        try {
                            // If wrapping the binder throws RemoteException, the holder is failed
                            // and the method returns with state unchanged and nothing queued.
                            serviceHolder.messenger = new MultiTypeHolder(iBinder);
                        } catch (RemoteException caught) {
                            serviceHolder.fail(caught.getMessage());
                            return;
                        }
                        // State 2 is set only after the messenger exists; the ServiceRunnable is
                        // then queued on the connector's executor.
                        serviceHolder.state = 2;
                        ((ScheduledExecutorService) serviceHolder.connector.executor).execute(new ServiceRunnable(serviceHolder, 0));
                    }
                }
                return;
            }
            // Moves a view out of registration tracking and into the excluded set, drops its
            // occlusion region from faces when one is found, then refreshes the view.
            case 5: {
                SensitiveViewRegistry sensitiveViewRegistry = (SensitiveViewRegistry) this.first;
                WeakHashMap sensitiveViews = (WeakHashMap) sensitiveViewRegistry.registrationStatus;
                View view = (View) this.second;
                sensitiveViews.remove(view);
                ((WeakHashMap) sensitiveViewRegistry.excludedViews).put(view, UnitValue.INSTANCE);
                OcclusionRegion region = OcclusionUtils.regionOf(view);
                if (region != null) {
                    ((LinkedHashMap) sensitiveViewRegistry.faces).remove(region);
                }
                SensitiveViewRegistry.refreshView(sensitiveViewRegistry, view);
                return;
            }
            case 12:
                cacheReadyEntry();
                return;
            case 23:
                drainSchedulerQueue();
                return;
            case 24:
                deliverTask();
                return;
            case 20:
                onServiceConnected();
                return;
            // Stores proposed DMA consent settings only when their source may override the stored
            // source, then pushes the change over the connection.
            case 18: {
                ComponentBase c02 = (ConsentDelegate) this.second;
                EditorViewModel2 editorViewModel2 = (EditorViewModel2) c02.owner;
                SkippedEvent skippedEvent = editorViewModel2.settings;
                ConsentLogs consentLogs = editorViewModel2.logs;
                EditorViewModel2.checkInitialized(skippedEvent);
                skippedEvent.verifyThread();
                skippedEvent.verifyThread();
                // The currently stored settings are read back from preferences under the same key
                // that is written below, so the precedence check compares against the last
                // accepted value.
                DmaConsentSettings dmaConsentSettings = DmaConsentSettings.fromString(skippedEvent.getPreferences().getString("dma_consent_settings", null));
                DmaConsentSettings dmaConsentSettings2 = (DmaConsentSettings) this.first;
                int i5 = dmaConsentSettings2.source;
                // When canOverride rejects the proposed source, preferences stay unchanged and
                // only that source number is logged.
                if (CancelError.canOverride(i5, dmaConsentSettings.source)) {
                    SharedPreferences.Editor edit = skippedEvent.getPreferences().edit();
                    edit.putString("dma_consent_settings", dmaConsentSettings2.encoded);
                    edit.apply();
                    EditorViewModel2.checkLogger(consentLogs);
                    consentLogs.settingsLog.logValue(dmaConsentSettings2, "Setting DMA consent(FE)");
                    EditorViewModel2 editorViewModel22 = (EditorViewModel2) c02.owner;
                    // With a live connection a ConsentSyncTask is queued; otherwise an UndoAction
                    // wrapping a freshly built record is queued, and only if canSendConsent allows
                    // it.
                    if (editorViewModel22.connection().isConnected()) {
                        ConnectionWatcher j = editorViewModel22.connection();
                        j.verifyThread();
                        j.verifyActive();
                        j.enqueue(new ConsentSyncTask(j, 1));
                    } else {
                        ConnectionWatcher j2 = editorViewModel22.connection();
                        j2.verifyThread();
                        j2.verifyActive();
                        if (j2.canSendConsent()) {
                            GenerateTrackAction generateTrackAction = j2.buildRecord(false);
                            j2.enqueue(new UndoAction(j2, generateTrackAction, 1));
                        }
                    }
                } else {
                    EditorViewModel2.checkLogger(consentLogs);
                    consentLogs.precedenceLog.logValue(i5, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Chains a continuation: the continuation stored in the holder's lock field runs
            // against the first task, and the holder then follows whatever result it returns.
            case 25: {
                ContinuationHolder holder2 = (ContinuationHolder) this.second;
                ContinuationResult continuationResult;
                try {
                    continuationResult = ((TaskSource) holder2.lock).then(((Task) this.first).h());
                } catch (ContinuationException caught2) {
                    // A ContinuationException is unwrapped so the holder records the original
                    // Exception; when the cause is missing or is not an Exception, the wrapper
                    // itself is recorded.
                    if (caught2.getCause() instanceof Exception) {
                        holder2.setException((Exception) caught2.getCause());
                        return;
                    }
                    holder2.setException(caught2);
                    return;
                } catch (CancellationException e) {
                    holder2.setCanceled();
                    return;
                } catch (Exception e2) {
                    holder2.setException(e2);
                    return;
                }
                // A null result is turned into a NullPointerException failure instead of leaving
                // the holder pending.
                if (continuationResult == null) {
                    holder2.setException(new NullPointerException("Continuation returned null"));
                } else {
                    // The holder listens for all three outcomes of the returned result through
                    // TaskExecutors.immediate, so it completes when that result does.
                    InlineExecutor executor = TaskExecutors.immediate;
                    continuationResult.addSuccessListener(executor, holder2);
                    continuationResult.addFailureListener(executor, holder2);
                    continuationResult.addCanceledListener(executor, holder2);
                }
                return;
            }
            // Reports a finished future to a callback: onSuccess with its value, or onFailure with
            // the error.
            case 0: {
                AdvancedAudioVolumeCallback advancedAudioVolumeCallback = (AdvancedAudioVolumeCallback) this.second;
                Object value;
                try {
                    value = PatFetchContinuation.getDone((Future) this.first);
                } catch (ExecutionException e3) {
                    // An ExecutionException is unwrapped so the callback gets the original
                    // failure; only when it has no cause does the callback get the
                    // ExecutionException itself.
                    Throwable cause = e3.getCause();
                    if (cause == null) {
                        advancedAudioVolumeCallback.onFailure(e3);
                        return;
                    }
                    advancedAudioVolumeCallback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error e5) {
                    advancedAudioVolumeCallback.onFailure(e5);
                    return;
                }
                advancedAudioVolumeCallback.onSuccess(value);
                return;
            }
            // Runs a stored callback with the window's decor view; every exception, including one
            // from the callback itself, is caught and dropped.
            case 2:
                try {
                    // An empty ObjectRef means the callback was never set; the exception raised
                    // here is caught by the outer handler, so nothing runs.
                    Object obj3 = ((ObjectRef) this.first).element;
                    if (obj3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("registerPreDraw");
                        throw null;
                    }
                    Callback callback = (Callback) obj3;
                    Window window2 = (Window) this.second;
                    View view = null;
                    // peekDecorView is tried first and getDecorView only when it returns null; if
                    // either throws, view stays null and the callback is still invoked with null.
                    try {
                        View peekDecorView = window2.peekDecorView();
                        if (peekDecorView != null) {
                            view = peekDecorView;
                        } else {
                            view = window2.getDecorView();
                        }
                    } catch (Exception unused4) {
                    }
                    callback.invoke(view);
                } catch (Exception unused5) {
                }
                return;
            // Queues verifications that are newer than the stored trigger time and then schedules
            // them; below API 30 only the thread check runs.
            case 19: {
                ConsentDelegate consentDelegate = (ConsentDelegate) this.first;
                consentDelegate.verifyThread();
                // SparseArray.contains needs API 30
                if (Build.VERSION.SDK_INT >= 30) {
                    List list = (List) this.second;
                    SkippedEvent skippedEvent2 = ((EditorViewModel2) consentDelegate.owner).settings;
                    EditorViewModel2.checkInitialized(skippedEvent2);
                    SparseArray triggerTimes = skippedEvent2.getTriggerTimes();
                    for (VerificationSuccess verificationSuccess : (List<VerificationSuccess>) list) {
                        int i6 = verificationSuccess.triggerId;
                        // A verification is skipped when its trigger id already has a stored time
                        // at or after its timestamp; for example, stored time 100 for id 3 skips
                        // timestamps 90 and 100 but queues 101.
                        if (triggerTimes.contains(i6) && (Long) triggerTimes.get(i6) >= verificationSuccess.timestamp) {
                            continue;
                        }
                        consentDelegate.pendingTriggers().add(verificationSuccess);
                    }
                    // scheduleTriggers runs once after the loop, even when no verification was
                    // added.
                    consentDelegate.scheduleTriggers();
                }
                return;
            }
            // Completes the task's completer from a finished result: the value on success, the
            // cause on ExecutionException, and cancel(false) on cancellation; the finally clears
            // pending on every path, including when completer is null.
            case 4:
                try {
                    TrackTaskBase generateTrackTask = (GenerateTrackTask) this.second;
                    Object obj = PatFetchContinuation.getCompleted((ResultValue) this.first);
                    Disposable disposable = generateTrackTask.completer;
                    if (disposable != null) {
                        disposable.set(obj);
                    }
                } catch (CancellationException e6) {
                    ((GenerateTrackTask) this.second).cancel(false);
                } catch (ExecutionException e7) {
                    // The cause is passed on as is, so the completer sees the original failure
                    // rather than the ExecutionException.
                    TrackTaskBase generateTrackTask2 = (GenerateTrackTask) this.second;
                    Throwable cause2 = e7.getCause();
                    Disposable disposable2 = generateTrackTask2.completer;
                    if (disposable2 != null) {
                        disposable2.setException(cause2);
                    }
                } finally {
                    ((GenerateTrackTask) this.second).pending = null;
                }
                return;
            case 11:
                ((ValueHolder) this.first).value = this.second;
                return;
            // Starts every queued move in one batch, animating each view's translation back to 0
            // from the offset it was given before.
            case 26: {
                ViewChangeAnimator viewChangeAnimator = (ViewChangeAnimator) this.second;
                ArrayList arrayList = (ArrayList) this.first;
                for (AnimationInfo animationInfo : (ArrayList<AnimationInfo>) arrayList) {
                    ViewHolder newHolder = animationInfo.holder;
                    int i7 = animationInfo.fromX;
                    int i8 = animationInfo.fromY;
                    int i9 = animationInfo.toX;
                    int i10 = animationInfo.toY;
                    View view2 = newHolder.itemView;
                    // Deltas are target minus start; for example, from (10,40) to (10,100) gives
                    // dx 0 and dy 60, so only translationY is animated.
                    int i11 = i9 - i7;
                    int i12 = i10 - i8;
                    if (i11 != 0) {
                        view2.animate().translationX(0.0f);
                    }
                    if (i12 != 0) {
                        view2.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view2.animate();
                    // Each holder joins activeMoves before its animation starts, and the listener
                    // receives both deltas and the animator.
                    viewChangeAnimator.activeMoves.add(newHolder);
                    animate.setDuration(viewChangeAnimator.moveDuration).setListener(new AnimatorListener(viewChangeAnimator, newHolder, i11, view2, i12, animate)).start();
                }
                // The batch is emptied and then removed from pendingMoveBatches once all of its
                // moves have started.
                arrayList.clear();
                viewChangeAnimator.pendingMoveBatches.remove(arrayList);
                return;
            }
            // Handles the end of a worker's result future: logs the outcome, stores a non-null
            // result and always calls finish().
            case 7: {
                String str = (String) this.first;
                WorkerWrapper canceledFuture = (WorkerWrapper) this.second;
                ClippingAnimationListener clippingAnimationListener = canceledFuture.spec;
                try {
                    Exception failure;
                    try {
                        ListenableWorker.Result result = (ListenableWorker.Result) canceledFuture.resultFuture.get();
                        // A null result is only logged at warning level and returns before result
                        // is assigned, so the wrapper keeps whatever result it already had;
                        // finish() still runs from the finally.
                        if (result == null) {
                            Logger2.getInstance().warn(WorkerWrapper.TAG, clippingAnimationListener.workerName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        Logger2.getInstance().debug(WorkerWrapper.TAG, clippingAnimationListener.workerName + " returned a " + result + ".");
                        canceledFuture.result = result;
                        return;
                    } catch (CancellationException e9) {
                        // A cancelled worker is logged only when the logger level is at or below
                        // 4, which is android.util.Log.INFO.
                        Logger2 logger = Logger2.getInstance();
                        String tag = WorkerWrapper.TAG;
                        String message = str + " was cancelled";
                        if (logger.level <= 4) {
                            Log.i(tag, message, e9);
                        }
                        return;
                    } catch (InterruptedException | ExecutionException e10) {
                        // Interruption and execution failures fall through to the single error log
                        // below, together with the exception.
                        failure = e10;
                    }
                    Logger2.getInstance().error(WorkerWrapper.TAG, str + " failed because it threw an exception/error", failure);
                } finally {
                    // finish() runs on every path, including the early returns above.
                    canceledFuture.finish();
                }
                return;
            }
            // Releases one reference to a shared resource, then clears both static caches and
            // completes the task.
            case 8: {
                SharedResource sharedResource = (SharedResource) this.first;
                TaskCompletion taskCompletion = (TaskCompletion) this.second;
                // For example, a count of 2 becomes 1 and nothing is released; a count of 1
                // becomes 0 and the resource is released and marked inactive. A result below 0
                // fails checkState.
                int remaining = ((AtomicInteger) sharedResource.refCount).decrementAndGet();
                Preconditions.checkState(remaining >= 0);
                if (remaining == 0) {
                    sharedResource.release();
                    ((AtomicBoolean) sharedResource.active).set(false);
                }
                // Both caches are cleared on every call, whatever the remaining count.
                CacheStorage.entries.clear();
                LookupCache.entries.clear();
                // The completion is set to null only after the release and the cache clearing have
                // finished.
                taskCompletion.setResult(null);
                return;
            }
            // Delivers the gate's resource to a request that is still registered, then releases
            // the gate.
            case 9: {
                RequestHolder requestHolder = (RequestHolder) this.first;
                requestHolder.stateVerifier.check();
                // The request's lock is taken before the gate's monitor.
                synchronized (requestHolder.lock) {
                    synchronized ((DispatchGate) this.second) {
                        CallbackList callbacks = ((DispatchGate) this.second).callbacks;
                        RequestHolder sameRequest = (RequestHolder) this.first;
                        // Membership is checked with an equal RequestWrapper for the main-thread
                        // executor; a request no longer registered receives nothing, but the gate
                        // is still released.
                        if (callbacks.entries.contains(new RequestWrapper(sameRequest, Threads.main))) {
                            DispatchGate dispatchGate = (DispatchGate) this.second;
                            RequestHolder requestHolder2 = (RequestHolder) this.first;
                            try {
                                requestHolder2.deliver(dispatchGate.resource, 5);
                            } catch (Throwable caught3) {
                                // Any Throwable from deliver, checked or not, is rethrown wrapped
                                // in DispatchException.
                                throw new DispatchException(caught3);
                            }
                        }
                        ((DispatchGate) this.second).release();
                    }
                }
                return;
            }
            // Adds a runnable to the store's pending list, creating the list on first use, and
            // runs pending work immediately.
            case 21: {
                ConsentStore consentStore = (ConsentStore) this.first;
                consentStore.ensureStarted();
                Runnable runnable = (Runnable) this.second;
                consentStore.scheduler().verifyThread();
                if (consentStore.pendingTasks == null) {
                    consentStore.pendingTasks = new ArrayList<>();
                }
                consentStore.pendingTasks.add(runnable);
                consentStore.runPending();
                return;
            }
            // Resumes a call with the result value, or with its failure when reading the result
            // throws.
            case 6: {
                ResumableCall call = (ResumableCall) this.first;
                try {
                    call.resumeWith(((ResultValue) this.second).get());
                } catch (Throwable th) {
                    // The cause is preferred and the throwable itself is used when it has none.
                    Throwable th2 = th.getCause();
                    if (th2 == null) {
                        th2 = th;
                    }
                    // The cancellation check looks at the outer throwable, not the cause; an
                    // ExecutionException wrapping a CancellationException therefore resumes the
                    // call through H4_2.i instead of cancelling it.
                    if (th instanceof CancellationException) {
                        call.cancel(th2);
                    } else {
                        call.resumeWith(H4_2.i(th2));
                    }
                }
                return;
            }
            default: {
                ClippingState clippingState = (ClippingState) this.first;
                ViewHolder viewHolder = clippingState.viewHolder;
                ItemAnimator itemAnimator = (ItemAnimator) this.second;
                RecyclerView recyclerView = itemAnimator.recyclerView;
                // Retries only while the RecyclerView exists, is attached to its window, the state is not
                // overridden and the holder still has an adapter position other than -1.
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !clippingState.overridden && viewHolder.getAdapterPosition() != -1) {
                    // While the guard holds, this task posts itself to the RecyclerView again
                    // whenever its item animator is running or any recover animation has not
                    // ended; it stops once the animator is idle and every recover animation has
                    // ended.
                    RecyclerView.ItemAnimator runningAnimator = itemAnimator.recyclerView.getItemAnimator();
                    if (runningAnimator == null || !runningAnimator.isRunning()) {
                        ArrayList recoverAnimations = itemAnimator.recoverAnimations;
                        int size2 = recoverAnimations.size();
                        int i2 = 0;
                        while (true) {
                            // every recover animation has ended: nothing is left to retry
                            if (i2 >= size2) {
                                return;
                            }
                            if (!((ClippingState) recoverAnimations.get(i2)).ended) {
                                break;
                            }
                            i2++;
                        }
                    }
                    itemAnimator.recyclerView.post(this);
                }
                return;
            }
            // Starts and prepares the store on its scheduler thread, requires a non-empty appId,
            // then records the app before sending it.
            case 16: {
                ServiceBinder serviceBinder = (ServiceBinder) this.second;
                serviceBinder.store.ensureStarted();
                ConsentStore consentStore2 = serviceBinder.store;
                consentStore2.scheduler().verifyThread();
                consentStore2.prepare();
                GenerateTrackAction generateTrackAction2 = (GenerateTrackAction) this.first;
                Preconditions.checkNotEmpty(generateTrackAction2.appId);
                consentStore2.recordApp(generateTrackAction2);
                consentStore2.sendApp(generateTrackAction2);
                return;
            }
            // Runs a handler task at most once per scheduling, and never on the main thread.
            case 13: {
                ComponentProvider componentProvider = (ComponentProvider) this.first;
                // getClass() here only makes a missing task runner throw NullPointerException
                // before any work is done.
                componentProvider.getTaskRunner().getClass();
                // On the main thread this same object is posted to the task runner instead of
                // running the task here.
                if (ValueProvider.isMainThread()) {
                    componentProvider.getTaskRunner().post(this);
                } else {
                    HandlerTask handlerTask = (HandlerTask) this.second;
                    // scheduledTime is reset to 0 before run(), so a second dispatch of this task
                    // finds 0 and does nothing.
                    boolean wasScheduled = handlerTask.scheduledTime != 0L;
                    handlerTask.scheduledTime = 0L;
                    if (wasScheduled) {
                        handlerTask.run();
                    }
                }
                return;
            }
            // Answers a session id request on the receiver, sending the id only when it may be
            // shared.
            case 17: {
                BlockingResultReceiver cachedVerification = (BlockingResultReceiver) this.first;
                ComponentBase c03 = (ConsentDelegate) this.second;
                EditorViewModel2 editorViewModel23 = (EditorViewModel2) c03.owner;
                EditorViewModel2 editorViewModel24 = (EditorViewModel2) c03.owner;
                AnalyticsHolder analyticsHolder = editorViewModel23.analytics;
                EditorViewModel2.checkRegistered(analyticsHolder);
                EditorViewModel2 editorViewModel25 = (EditorViewModel2) analyticsHolder.owner;
                SkippedEvent skippedEvent3 = editorViewModel25.settings;
                EditorViewModel2.checkInitialized(skippedEvent3);
                Long sessionId;
                // A session id is used only when analytics storage consent is granted, the session
                // is not expired at the current time and the stored id is nonzero; every other
                // case sends null.
                if (!skippedEvent3.getConsent().isGranted(ImagesEditorFragment.ANALYTICS_STORAGE)) {
                    ConsentLogs consentLogs2 = editorViewModel25.logs;
                    EditorViewModel2.checkLogger(consentLogs2);
                    consentLogs2.storageLog.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    EditorViewModel2.checkInitialized(skippedEvent3);
                    SessionStateValue sessionStateValue = skippedEvent3.sessionState;
                    if (!skippedEvent3.isExpired(System.currentTimeMillis()) && sessionStateValue.get() != 0L) {
                        sessionId = sessionStateValue.get();
                    } else {
                        sessionId = null;
                    }
                }
                // A non-null id goes through the session tracker; a null answer is passed straight
                // to the receiver's H.
                if (sessionId != null) {
                    SessionTracker sessionTracker = editorViewModel24.sessionTracker;
                    EditorViewModel2.checkInitialized(sessionTracker);
                    sessionTracker.sendSessionId(cachedVerification, sessionId);
                } else {
                    try {
                        // keeps the RemoteException handler reachable for the compiler (the stand-in's H is local)
                        if (false) {
                            throw (RemoteException) null;
                        }
                        cachedVerification.H(null);
                    } catch (RemoteException e11) {
                        // A RemoteException from the receiver is logged and not rethrown.
                        ConsentLogs consentLogs3 = editorViewModel24.logs;
                        EditorViewModel2.checkLogger(consentLogs3);
                        consentLogs3.errorLog.logValue(e11, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 10:
                ((androidx.lifecycle.Lifecycle) this.first).addObserver((LifecycleObserver) this.second);
                return;
            // Resolves a failed connection while the callback is still resolving; once resolving
            // is false this does nothing.
            case 3: {
                ConnectionCallback connectionCallback = (ConnectionCallback) this.second;
                if (connectionCallback.resolving) {
                    ConnectionRecord connectionRecord = (ConnectionRecord) this.first;
                    ConnectionResult connectionResult = connectionRecord.result;
                    // With a nonzero value in the result and a pending intent present, the intent
                    // is wrapped into a GoogleApiActivity launch with request code 1.
                    if (connectionResult.b != 0 && connectionResult.c != null) {
                        Object obj4 = connectionCallback.host;
                        Activity activity = connectionCallback.getActivity();
                        PendingIntent pendingIntent = connectionResult.c;
                        Preconditions.checkNotNull(pendingIntent);
                        // The record's kind is sent as the failing client id, and notify_manager
                        // is false.
                        int clientId = connectionRecord.kind;
                        int ignoredFlag = GoogleApiActivity.b;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        ((ActivityHost) obj4).startActivityForResult(intent, 1);
                    } else {
                        Activity activity2 = connectionCallback.getActivity();
                        int errorCode = connectionResult.b;
                        ErrorDialogHelper errorDialogHelper = connectionCallback.dialogHelper;
                        // Otherwise a resolvable error shows the helper's error dialog, code 18
                        // shows a waiting dialog, and any other code clears failedResult and hands
                        // the result to the manager with the record's kind.
                        if (errorDialogHelper.getErrorResolution(errorCode, activity2, null) != null) {
                            errorDialogHelper.showErrorDialog(connectionCallback.getActivity(), (ActivityHost) connectionCallback.host, connectionResult.b, connectionCallback);
                        } else if (connectionResult.b == 18) {
                            // services are being updated: show a progress dialog until the package is added
                            Activity activity3 = connectionCallback.getActivity();
                            // An indeterminate large spinner is the dialog's content, with the
                            // message looked up for code 18.
                            ProgressBar progressBar = new ProgressBar(activity3, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(View.VISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorMessages.getMessage(activity3, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog create = builder.create();
                            ErrorDialogHelper.showDialog(activity3, create, "GooglePlayServicesUpdatingDialog", connectionCallback);
                            Context singleContainer = connectionCallback.getActivity().getApplicationContext();
                            UseCaseHolder updater = new UseCaseHolder(this, false, create, 9);
                            // Listens for PACKAGE_ADDED broadcasts with the package scheme; the
                            // receiver is given the updater that owns the dialog.
                            IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            filter.addDataScheme("package");
                            DismissReceiver receiver = new DismissReceiver(updater);
                            ReceiverRegistrar.register(singleContainer, receiver, filter, 2);
                            // The context is kept on the receiver so it can be unregistered later
                            // from that same context.
                            receiver.context = singleContainer;
                            // When the checker reports no update in progress, the wait ends at
                            // once: failedResult is cleared, message 3 goes to the manager's
                            // handler, the dialog is dismissed if showing and the receiver is
                            // unregistered.
                            if (!PackageChecker.isUpdating(singleContainer)) {
                                ConnectionCallback connectionCallback2 = (ConnectionCallback) this.second;
                                connectionCallback2.failedResult.set(null);
                                Handler handler = connectionCallback2.manager.handler;
                                handler.sendMessage(handler.obtainMessage(3));
                                if (create.isShowing()) {
                                    create.dismiss();
                                }
                                // Under the receiver's monitor, unregistering happens only while a
                                // context is set, and the context is then nulled, so a second
                                // attempt finds null and skips it.
                                synchronized (receiver) {
                                    Context context2 = receiver.context;
                                    if (context2 != null) {
                                        context2.unregisterReceiver(receiver);
                                    }
                                    receiver.context = null;
                                }
                            }
                        } else {
                            int i13 = connectionRecord.kind;
                            connectionCallback.failedResult.set(null);
                            connectionCallback.manager.handleFailure(connectionResult, i13);
                        }
                    }
                }
                return;
            }
            // Builds a fresh record on the connection and queues a BackgroundTask carrying that
            // record and the receiver, tagged 16.
            case 14: {
                ConnectionWatcher j5 = ((AppMeasurementDynamiteService) this.second).d.connection();
                BlockingResultReceiver cachedVerification2 = (BlockingResultReceiver) this.first;
                j5.verifyThread();
                j5.verifyActive();
                GenerateTrackAction generateTrackAction3 = j5.buildRecord(false);
                j5.enqueue(new BackgroundTask(j5, generateTrackAction3, cachedVerification2, 16));
                return;
            }
            // Applies or revokes a consent event against the stored record for its app.
            case 15: {
                ConsentStore consentStore3 = ((ServiceBinder) this.second).store;
                consentStore3.ensureStarted();
                ConsentEvent consentEvent = (ConsentEvent) this.first;
                // A null value revokes the event and a non-null value applies it; a null appId
                // fails checkNotNull, and an appId with no stored record does nothing.
                if (consentEvent.value.get() == null) {
                    String str2 = consentEvent.appId;
                    Preconditions.checkNotNull(str2);
                    GenerateTrackAction record = consentStore3.findRecord(str2);
                    if (record != null) {
                        consentStore3.revokeEvent(consentEvent, record);
                    }
                } else {
                    String str3 = consentEvent.appId;
                    Preconditions.checkNotNull(str3);
                    GenerateTrackAction record2 = consentStore3.findRecord(str3);
                    if (record2 != null) {
                        consentStore3.applyEvent(consentEvent, record2);
                    }
                }
                return;
            }
            // Forwards the typeface to the plugin's listener, and only when one is set.
            case 22: {
                io.flutter.plugin.editing.j_2 textInputPlugin = (io.flutter.plugin.editing.j_2) this.first;
                Typeface typeface = (Typeface) this.second;
                TypefaceListener typefaceListener = (TypefaceListener) textInputPlugin.b;
                if (typefaceListener != null) {
                    typefaceListener.onTypeface(typeface);
                }
                return;
            }
        }
    }

    /**
     * Starts constraint tracking for a running worker: finds its spec under the store's lock, then
     * records the spec and a listening job under the holder's lock.
     */
    private final void cacheReadyEntry() {
        WorkStore store = ((ConstraintsHolder) this.second).workManager.processor;
        String key = (String) this.first;
        Object lock = store.lock;
        ClippingAnimationListener spec;
        synchronized (lock) {
            // The spec is copied out while the store's lock is held, so the store's lock is
            // released before the holder's lock is taken.
            WorkerWrapper wrapper = store.getRunning(key);
            if (wrapper != null) {
                spec = wrapper.spec;
            } else {
                spec = null;
            }
        }
        // only work with constraints gets tracked
        if (spec != null && spec.hasConstraints()) {
            // Specs and jobs share the key WorkKeys.keyOf(spec), so a later lookup by that key
            // finds both.
            synchronized (((ConstraintsHolder) this.second).lock) {
                ((ConstraintsHolder) this.second).specs.put(WorkKeys.keyOf(spec), spec);
                ConstraintsHolder holder = (ConstraintsHolder) this.second;
                // The holder is passed as the listener, so constraint changes report back to this
                // same holder.
                BackgroundJob job = ConstraintWatcher.listen(holder.tracker, spec, ((WorkTaskExecutor) holder.taskExecutor).dispatcher, holder);
                ((ConstraintsHolder) this.second).jobs.put(WorkKeys.keyOf(spec), job);
            }
        }
    }

    /**
     * Installs a newly bound remote service on the watcher, then shuts down the watcher's
     * executor.
     */
    private final void onServiceConnected() {
        ConnectionTask connectionTask = (ConnectionTask) this.second;
        // pending is cleared on every call, even when a service was already ready.
        synchronized (connectionTask) {
            connectionTask.pending = false;
            ConnectionWatcher watcher = connectionTask.watcher;
            // Only the first connection installs the service; it is set before onServiceAvailable
            // and flushPending so queued work sees it.
            if (!watcher.isServiceReady()) {
                ConsentLogs logs = ((EditorViewModel2) watcher.owner).logs;
                EditorViewModel2.checkLogger(logs);
                logs.serviceLog.log("Connected to remote service");
                RemoteService service = (RemoteService) this.first;
                watcher.verifyThread();
                watcher.service = service;
                watcher.onServiceAvailable();
                watcher.flushPending();
            }
        }
        // Runs outside the task's monitor; shutdownNow interrupts tasks that are running, and the
        // field is nulled so a later call skips it.
        ConnectionWatcher watcher = ((ConnectionTask) this.second).watcher;
        ExecutorService executor = watcher.executor;
        if (executor != null) {
            executor.shutdownNow();
            watcher.executor = null;
        }
    }

    /**
     * Runs the given runnable, then drains the scheduler's queue one entry at a time on the
     * current thread.
     */
    private final void drainSchedulerQueue() {
        Runnable runnable = (Runnable) this.first;
        ((SingleThreadCachedScheduler) this.second).tryExecuteRunnable(runnable);
        while (true) {
            // Each pass checks teardown and takes the head of the queue under the queue's lock,
            // but runs it after the lock is released, so enqueuers are not blocked while a task
            // runs.
            synchronized (((SingleThreadCachedScheduler) this.second).queue) {
                if (((SingleThreadCachedScheduler) this.second).isTeardown) {
                    return;
                }
                // isThreadProcessing is cleared under the same lock that guards the queue, so the
                // flag and the empty queue change together.
                if (((SingleThreadCachedScheduler) this.second).queue.isEmpty()) {
                    ((SingleThreadCachedScheduler) this.second).isThreadProcessing = false;
                    return;
                }
                runnable = (Runnable) ((SingleThreadCachedScheduler) this.second).queue.get(0);
                ((SingleThreadCachedScheduler) this.second).queue.remove(0);
            }
            ((SingleThreadCachedScheduler) this.second).tryExecuteRunnable(runnable);
        }
    }

    /**
     * Passes the completed task to the dispatcher while the holder's lock is held.
     */
    private final void deliverTask() {
        ContinuationHolder holder = (ContinuationHolder) this.second;
        synchronized (holder.lock) {
            ((TaskDispatcher) holder.dispatcher).onComplete((Task) this.first);
        }
    }

    /**
     * Kind 0 includes the callback's own toString; every other kind uses Object's form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return DispatchTask.class.getSimpleName() + "," + ((AdvancedAudioVolumeCallback) this.second);
            default:
                return super.toString();
        }
    }


    /**
     * Unlike the three-argument constructor, stores its first argument in second and its second
     * argument in first; the boolean is not read.
     */
    public DispatchTask(Object first, boolean z, Object second, int i) {
        this.kind = i;
        this.second = first;
        this.first = second;
    }

    /**
     * Kind 3: the record goes to first and the callback to second, matching the casts in that
     * branch.
     */
    public DispatchTask(ConnectionCallback callback, ConnectionRecord record) {
        this.kind = 3;
        this.second = callback;
        this.first = record;
    }

    /**
     * Kind 21: the store goes to first and the runnable to second; the plugin argument is not
     * stored.
     */
    public DispatchTask(io.flutter.plugin.editing.j_2 textInputPlugin, ConsentStore consentStore, Runnable runnable) {
        this.kind = 21;
        this.first = consentStore;
        this.second = runnable;
    }

    /**
     * Kind 17: the receiver goes to first and the delegate to second.
     */
    public DispatchTask(ConsentDelegate consentDelegate, BlockingResultReceiver cachedVerification) {
        this.kind = 17;
        this.first = cachedVerification;
        this.second = consentDelegate;
    }

    /**
     * Kind 27 has no case label, so run() takes the default branch; the int argument is not read.
     */
    public DispatchTask(ItemAnimator itemAnimator, ClippingState clippingState, int i) {
        this.kind = 27;
        this.second = itemAnimator;
        this.first = clippingState;
    }
}
