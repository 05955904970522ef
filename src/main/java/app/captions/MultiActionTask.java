/*
 * Stores three untyped slots and a task id, and run() casts the slots to the types its chosen case
 * expects, then performs one action. The cases record save-dialog analytics, restore saved
 * fragments into VideoCreationActivity, resume template playback, and launch upload, action and
 * payment coroutines. Others build an audio mixer, submit form fields, bind a camera surface, play
 * haptics, compute music effects, log a session cancel and dispatch item expand or collapse
 * actions. Both d() and invoke() delegate to run(). Cases 6, 11 and 12 return computed values and
 * case 15 returns null, while all other cases return Unit.
 */
package app.captions;

import app.list.HapticEvent;
import app.list.ListItemState;

import app.captions2.EditorV2Fragment;

import app.bridge3.ActionHandler;
import app.bridge3.CustomerStateHolder;
import app.bridge3.MutatorFunction;
import app.bridge3.SavedPaymentMutator;
import app.bridge3.SelectedItem;
import app.bridge3.TextValue;

import app.editor.BooleanDispatchCallback;
import app.editor.EditorFragment;
import app.editor.NetworkCheckCoroutine;
import app.editor.overlay.CameraViewController;

import app.camera.ui.CameraFragment;
import app.trimmer.VideoTrimmerFragment;
import app.mediapicker.RestoreSessionArgs;
import template.editor.TemplateEditorPlayer;
import template.editor.TemplateEditorUiState;
import ai.clipping2.PrireNixFragment;
import app.dialog.BaseFragment;
import app.tasks.SuspendActionLambda;

import app.core3.AskToSaveMode;
import app.core3.DialogType;
import analytics.external.AnalyticsTracker;
import analytics.SaveDraftEvent;

import coroutines.CoroutineUtils;
import coroutines.DefaultsProvider;
import coroutines.internal.CoroutineScopeHolder;
import coroutines.internal.MainDispatcherHolder;

import app.upload.SessionUploadController;
import app.multi.SuspendBranchLambda;
import app.export2.ExportAudioThread;
import app.timeline.ViewActionDispatcher;

import app.form.FormHolder;
import app.form.FormState;
import app.form.FormCallbackHolder;
import app.form.FormResult;
import app.form.FormMatcher;
import forms.FormFieldEntry;

import app.task.TaskContinuation;
import app.payment.PaymentScreen;
import app.payment2.FormFieldKeys;
import app.payment3.PaymentMethodMetadata;
import app.coroutine.CoroutineTask;
import app.livestream.tasks.ActionRunner;
import app.page.PageLoader;
import app.page.PageProvider;
import app.media6.MediaItem;
import app.media2.ThumbRange;
import app.dispatch6.SessionEditor;
import app.session4.CancelSessionHandler;
import app.session4.DiagnosticMessage;
import app.session4.RecordingHelper;
import app.session4.SessionCancelStore;
import app.common.view.AppUtils;
import app.creation.CreationCompanion;
import app.listeners.StatusListener;
import app.video.VideoConfig;
import app.render.RenderTarget;
import app.surface.SurfaceBinder;
import app.actions.ActionData;
import app.actions.ActionCallback;
import app.values.ValueHolder;
import app.lambdas.IndexedSuspendLambda;
import app.submit.SubmitHandler;
import app.submit.SubmitRequest;
import app.reflect.FunctionReference;
import app.sheet.PaymentSheetStore;

import app.core2.ActivityChecker;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;
import com.uxcam.screenaction.log.Verbose;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class MultiActionTask implements functions.Function0, Tl.a_2 {
    /**
     * Selects the branch in run(); ids outside 0..16 fall to the default case, which reads the
     * slots as an expansion state, a payment sheet store and a selected item.
     */
    public final int taskId;
    /**
     * The slots carry no types, so the order in which a creator passes them must match the casts
     * in the case it targets; a mismatch fails with ClassCastException only when run() executes.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * The task id is the last parameter, after the three slots, which are stored under the same
     * names they arrive with.
     */
    public MultiActionTask(Object first, Object second, Object third, int taskId) {

        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The body under Tl.a_2's name, for callers that take it as that function type. */
    @Override
    public final Object d() {
        // Returns run()'s result unchanged.
        return run();
    }

    @Override
    public final Object invoke() {
        // Runs the same body as run(), and its result passes through Jl.Interop.toKotlin before
        // being returned.
        return Jl.Interop.toKotlin(run());
    }

    @Override
    public final Object run() {
        int taskId = this.taskId;
        // Used only by case 7, where it turns true when the previously stored form state already
        // held a third part.
        boolean hadPrevious = false;
        lang.Unit unit = lang.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (taskId) {
            case 0: {
                // Records a save-draft event tagged "editor_v2" only for the SAVE dialog type. The
                // callback always receives true when the ask mode is
                // ENABLED_ASK_IF_SAVE_NOT_EXPORT and false for every other mode.
                DialogType dialogType = (DialogType) first;
                functions.Callback callback = (functions.Callback) second;
                AskToSaveMode askSaveMode = (AskToSaveMode) third;
                if (dialogType == DialogType.SAVE) {
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                    AnalyticsTracker.track(new SaveDraftEvent("editor_v2"));
                }
                callback.invoke(Boolean.valueOf(askSaveMode == AskToSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT));
                return unit;
            }
            case 1: {
                // Mirrors case 0, but tags the analytics event "editor" and reports through a
                // BooleanDispatchCallback.
                DialogType dialogType = (DialogType) first;
                BooleanDispatchCallback callback2 = (BooleanDispatchCallback) second;
                AskToSaveMode askSaveMode = (AskToSaveMode) third;
                if (dialogType == DialogType.SAVE) {
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                    AnalyticsTracker.track(new SaveDraftEvent("editor"));
                }
                callback2.invoke(Boolean.valueOf(askSaveMode == AskToSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT));
                return unit;
            }
            case 2: {
                RestoreSessionArgs restoreArgs = (RestoreSessionArgs) first;
                VideoCreationActivity activity = (VideoCreationActivity) second;
                Stack localController = (Stack) third;
                CreationCompanion companion = VideoCreationActivity.Q0;
                // activity.z() runs only when the restore arguments hold a non-empty session and
                // the activity check passes.
                if (!restoreArgs.session.isEmpty() && ActivityChecker.check(activity.F())) {
                    activity.z();
                }
                // Becomes true if any trimmer, editor, V2 editor or PrireNix fragment is restored;
                // a stack holding only camera fragments leaves it false, so c0() is skipped.
                boolean showMainScreen = false;
                // Popping drains the stack, so fragments are re-added last-pushed first and the
                // caller's stack is empty afterwards. A fragment of any other type is popped and
                // dropped without being added.
                while (!localController.isEmpty()) {
                    BaseFragment baseFragment = (BaseFragment) localController.pop();
                    String message = "Restore session fragment = " + baseFragment;
                    Log.d("VideoCreationActivity", message);
                    if (baseFragment instanceof CameraFragment) {
                        // The camera screen is restored without switching to the main screen
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        D_2.b(supportFragmentManager, baseFragment, "CameraFragment", false);
                    } else if (baseFragment instanceof VideoTrimmerFragment) {
                        showMainScreen = true;
                        FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        D_2.b(supportFragmentManager2, baseFragment, "VideoTrimmerFragment", false);
                    } else if (baseFragment instanceof EditorFragment) {
                        showMainScreen = true;
                        FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                        D_2.b(supportFragmentManager3, baseFragment, "EditorFragment", false);
                    } else if (baseFragment instanceof EditorV2Fragment) {
                        showMainScreen = true;
                        FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                        D_2.b(supportFragmentManager4, baseFragment, "VEV2EditorFragment", false);
                    } else if (baseFragment instanceof PrireNixFragment) {
                        FragmentManager supportFragmentManager5 = activity.getSupportFragmentManager();
                        D_2.b(supportFragmentManager5, baseFragment, "PrireNixFragment", false);
                        showMainScreen = true;
                    }
                }
                // Runs the queued fragment transactions immediately, so every restored fragment is
                // attached before c0() is called and before the success message is logged.
                activity.getSupportFragmentManager().executePendingTransactions();
                if (showMainScreen) {
                    activity.c0();
                }
                Log.d("VideoCreationActivity", "Session restored successfully!");
                return unit;
            }
            case 3: {
                TemplateEditorPlayer player = (TemplateEditorPlayer) first;
                SurfaceHolder surfaceHolder = (SurfaceHolder) second;
                Template template = (Template) third;
                // Logs the player's isPlayingInternal flag, which this case uses as the retry
                // marker.
                AppUtils.logWithFlag("Network is back to available! shouldRetryOnNetworkAvailable = ", "message", player.isPlayingInternal);
                if (player.isPlayingInternal) {
                    // Clearing the flag first means a repeated network event does nothing until
                    // something sets it again.
                    player.isPlayingInternal = false;
                    flow.MutableStateFlow mutableStateFlow = player.uiStateFlow;
                    // Compare-and-set loop: it reads the current UI state, builds a copy and
                    // retries if another writer replaced the value in between, so a concurrent
                    // update is never overwritten.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        TemplateEditorUiState templateEditorUiState = (TemplateEditorUiState) value;
                        TemplateEditorUiState updatedState = TemplateEditorUiState.copy(templateEditorUiState, false, false, false, 125);
                        if (mutableStateFlow.compareAndSet(value, (Object)updatedState)) {
                            break;
                        }
                    }
                    String str = template.getVideoUrl();
                    kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = DefaultsProvider.DEFAULT;
                    androiddispatch.FontDescriptor fontDescriptor = MainDispatcherHolder.mainDispatcher;
                    // Two coroutines are launched on the player's scope with the main dispatcher:
                    // one receives the surface holder and the template's video URL, and the other
                    // receives the player. This case does not wait for either one.
                    CoroutineUtils.launch(androidx.lifecycle.e0_2.m(player), fontDescriptor, null, new SuspendActionLambda(null, player, surfaceHolder, str, 5), 2);
                    CoroutineUtils.launch(androidx.lifecycle.e0_2.m(player), fontDescriptor, null, new NetworkCheckCoroutine(null, player, false, 2), 2);
                }
                return unit;
            }
            case 4: {
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) first;
                SessionUploadController uploadController = (SessionUploadController) second;
                StatusListener status = (StatusListener) third;
                // Launches the status-listener variant of the upload coroutine and returns at
                // once, without waiting for it.
                CoroutineUtils.launch(coroutineScope, null, null, new SuspendBranchLambda(uploadController, status, null, 15), 3);
                return unit;
            }
            case 5: {
                CoroutineScopeHolder coroutineScope2 = (CoroutineScopeHolder) first;
                SessionUploadController uploadController = (SessionUploadController) second;
                functions.Function0 callback2 = (functions.Function0) third;
                // Launches the same kind of coroutine as case 4, but with a plain callback and a
                // different variant number.
                CoroutineUtils.launch(coroutineScope2, null, null, new SuspendBranchLambda(uploadController, callback2, null, 16), 3);
                return unit;
            }
            case 6: {
                Context context = (Context) first;
                ArrayList inputs = (ArrayList) second;
                ExportAudioThread exportAudioThread = (ExportAudioThread) third;
                // The dispatcher wraps the export thread, and the thread's trackBuffers map is
                // handed to the new mixer. The mixer itself becomes this case's return value.
                ViewActionDispatcher viewActionDispatcher2 = new ViewActionDispatcher(exportAudioThread, 2);
                LinkedHashMap audioTrackBuffer = exportAudioThread.trackBuffers;
                return new com.fenriro.sdk.ve.media.AudioTrackMixer(context, inputs, viewActionDispatcher2, audioTrackBuffer);
            }
            case 7: {
                FormHolder viewModel = (FormHolder) first;
                androidx.compose.runtime.State formFieldsState = (androidx.compose.runtime.MutableState) second;
                androidx.compose.runtime.State isFormValidState = (androidx.compose.runtime.State) third;
                // Both Compose states are read once here, so later changes to them do not affect
                // this submission.
                Map formFields = (Map) formFieldsState.getValue();
                Boolean isFormValid = (Boolean) isFormValidState.getValue();
                flow.MutableStateFlow mutableStateFlow2 = viewModel.pendingFlow;
                // The pending flow is updated to FALSE before the new form state is built.
                mutableStateFlow2.updateState(null, Boolean.FALSE);
                // Each lookup is null-safe: a missing map, a missing key or an absent entry gives
                // a null field value.
                FormFieldEntry entry3 = formFields != null ? (FormFieldEntry) formFields.get(FormFieldKeys.LEADING_FIELD) : null;
                String str3 = entry3 != null ? entry3.value : null;
                FormFieldEntry entry4 = formFields != null ? (FormFieldEntry) formFields.get(FormFieldKeys.FIRST_PART) : null;
                String str4 = entry4 != null ? entry4.value : null;
                FormFieldEntry entry5 = formFields != null ? (FormFieldEntry) formFields.get(FormFieldKeys.SECOND_PART) : null;
                String str5 = entry5 != null ? entry5.value : null;
                FormFieldEntry entry6 = formFields != null ? (FormFieldEntry) formFields.get(FormFieldKeys.THIRD_PART) : null;
                String str6 = entry6 != null ? entry6.value : null;
                FormFieldEntry entry7 = formFields != null ? (FormFieldEntry) formFields.get(FormFieldKeys.FOURTH_PART) : null;
                String str7 = entry7 != null ? entry7.value : null;
                FormFieldEntry entry8 = formFields != null ? (FormFieldEntry) formFields.get(FormFieldKeys.FIFTH_PART) : null;
                String str8 = entry8 != null ? entry8.value : null;
                FormFieldEntry entry9 = formFields != null ? (FormFieldEntry) formFields.get(FormFieldKeys.SIXTH_PART) : null;
                String str9 = entry9 != null ? entry9.value : null;
                // Six parts form the text value, and the leading and trailing fields sit beside it
                // in the new FormState.
                TextValue textFormState = new TextValue(str4, str5, str6, str7, str8, str9);
                FormFieldEntry entry2 = formFields != null ? (FormFieldEntry) formFields.get(FormFieldKeys.TRAILING_FIELD) : null;
                String str2 = entry2 != null ? entry2.value : null;
                FormState newFormState = new FormState(str3, textFormState, str2, isFormValid);
                flow.MutableStateFlow mutableStateFlow3 = viewModel.stateFlow;
                // A submission is sent only when the second part is present; otherwise the case
                // goes straight to the form callback.
                if (str5 != null) {
                    SubmitHandler submitHandler = viewModel.submitHandler;
                    // The comparison uses stateFlow's current value, which this case reads but
                    // never writes.
                    FormState formState = (FormState) mutableStateFlow3.getValue();
                    TextValue previousFields = formState != null ? formState.textValue : null;
                    if ((previousFields != null ? previousFields.thirdPart : null) != null) {
                        hadPrevious = true;
                    }
                    FormState formState2 = (FormState) mutableStateFlow3.getValue();
                    TextValue textFormState2 = formState2 != null ? formState2.textValue : null;
                    // Count how many fields differ from the previous state
                    String str10 = str4 == null ? "" : str4;
                    String str11 = (textFormState2 == null || textFormState2.firstPart == null) ? "" : textFormState2.firstPart;
                    int countMatches = FormMatcher.countMatches(str10, str11);
                    String str12 = str5;
                    String str13 = (textFormState2 == null || textFormState2.secondPart == null) ? "" : textFormState2.secondPart;
                    int countMatches2 = FormMatcher.countMatches(str12, str13) + countMatches;
                    String str14 = str6 == null ? "" : str6;
                    String str15 = (textFormState2 == null || textFormState2.thirdPart == null) ? "" : textFormState2.thirdPart;
                    int countMatches3 = FormMatcher.countMatches(str14, str15) + countMatches2;
                    String str16 = str7 == null ? "" : str7;
                    String str17 = (textFormState2 == null || textFormState2.fourthPart == null) ? "" : textFormState2.fourthPart;
                    int countMatches4 = FormMatcher.countMatches(str16, str17) + countMatches3;
                    String str18 = str8 == null ? "" : str8;
                    String str19 = (textFormState2 == null || textFormState2.fifthPart == null) ? "" : textFormState2.fifthPart;
                    int countMatches5 = FormMatcher.countMatches(str18, str19) + countMatches4;
                    String str20 = str9 == null ? "" : str9;
                    String str21 = (textFormState2 == null || textFormState2.sixthPart == null) ? "" : textFormState2.sixthPart;
                    Integer changedCount = FormMatcher.countMatches(str20, str21) + countMatches5;
                    SubmitRequest submitRequest = new SubmitRequest(str5, hadPrevious, changedCount);
                    // The submission runs in a scope built from the submit handler's context, so
                    // the form callback below may fire before it finishes.
                    CoroutineUtils.launch(CoroutineUtils.scopeOf(submitHandler.coroutineContext), null, null, new TaskContinuation(submitHandler, submitRequest, null, 28), 3);
                }
                // The callback gets the new form state whether or not a submission was launched;
                // if no callback is set, nothing is reported.
                FormCallbackHolder formCallbackHolder = viewModel.callbackHolder;
                FormResult formResult = new FormResult(newFormState);
                functions.Callback callback3 = formCallbackHolder.callback;
                if (callback3 != null) {
                    callback3.invoke(formResult);
                }
                return unit;
            }
            case 8: {
                CameraViewController cameraViewController = (CameraViewController) first;
                functions.Callback callback4 = (functions.Callback) second;
                functions.Function0 callback5 = (functions.Function0) third;
                VideoConfig videoConfig = (VideoConfig) cameraViewController.videoConfig;
                // Without a video configuration, the error callback receives an
                // IllegalStateException and no surface is bound.
                if (videoConfig == null) {
                    callback4.invoke(new IllegalStateException("Video has not been configured!"));
                } else {
                    try {
                        RenderTarget target = (RenderTarget) cameraViewController.renderTarget;
                        Size size = videoConfig.size;
                        SurfaceTexture surfaceTexture = ((io.flutter.embedding.engine.renderer.j_2) cameraViewController.textureEntry).b.surfaceTexture();
                        // The texture's buffer is sized to the configured width and height before
                        // being wrapped in a Surface and bound to the render target.
                        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                        SurfaceBinder.bind(target, new Surface(surfaceTexture));
                        // surfaceReady is set only after binding succeeds. An exception from
                        // sizing, binding or the ready callback goes to the error callback, and
                        // surfaceReady stays unchanged if the failure happens before this line.
                        cameraViewController.surfaceReady = true;
                        callback5.run();
                    } catch (Exception e11) {
                        callback4.invoke(e11);
                    }
                }
                return unit;
            }
            case 9: {
                View view = (View) first;
                functions.Callback actionForHapticEvent = (functions.Callback) second;
                HapticEvent this_triggerHapticIfNeeded = (HapticEvent) third;
                // Haptic feedback is triggered before the action receives the event.
                view.performHapticFeedback(6);
                actionForHapticEvent.invoke(this_triggerHapticIfNeeded);
                return unit;
            }
            case 10: {
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) first;
                functions.Callback action = (functions.Callback) second;
                functions.Callback error = (functions.Callback) third;
                // Launches a coroutine task built with both the action and the error callback,
                // then returns without waiting.
                CoroutineUtils.launch(scopeHolder, null, null, new CoroutineTask(action, error, null, 15), 3);
                return unit;
            }
            case 11: {
                SessionEditor sessionEditor = (SessionEditor) first;
                ThumbRange range = (ThumbRange) second;
                List alreadyAddedMusic = (List) third;
                // The range's toMs value becomes the effect's end argument. The summed durations
                // of the music already added form another argument: items of 2,000,000 and
                // 3,000,000 give 5,000,000, and an empty list gives 0.
                long endUs = range.toMs;
                long totalDurationUs = 0;
                Iterator it = alreadyAddedMusic.iterator();
                while (it.hasNext()) {
                    totalDurationUs += ((MediaItem) it.next()).getDurationUs();
                }
                // The effect list from createMusicEffect passes through CollectionUtils.ensureList
                // and then r7_2.d, and that value is returned.
                return r7_2.d((Iterable) collections.CollectionUtils.ensureList(sessionEditor.createMusicEffect(range, 0L, endUs, totalDurationUs, 0L)));
            }
            case 12: {
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) first;
                flow.EffectsViewState firstState = (flow.EffectsViewState) second;
                flow.EffectsViewState secondState = (flow.EffectsViewState) third;
                // Both states are read at call time, and the function's result on those two values
                // is returned.
                return function2.invoke(firstState.getValue(), secondState.getValue());
            }
            case 13: {
                ActionData data = (ActionData) first;
                functions.Callback actionHandler = (functions.Callback) second;
                ListItemState rowContentState = (ListItemState) third;
                // The action data is consumed before the handler receives the row state.
                ActionData.consume(data);
                actionHandler.invoke(rowContentState);
                return unit;
            }
            case 14: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) first;
                ActionCallback actionCallback = (ActionCallback) second;
                ValueHolder valueHolder = (ValueHolder) third;
                // The value-holder coroutine is launched, and actionCallback.perform() runs right
                // away, without waiting for it.
                CoroutineUtils.launch(coroutineScopeHolder, null, null, new IndexedSuspendLambda(valueHolder, null, 0), 3);
                actionCallback.perform();
                return unit;
            }
            case 15: {
                CancelSessionHandler cancelHandler = (CancelSessionHandler) first;
                // The cancel is recorded with the String and the store from the other two slots
                // before any logging.
                cancelHandler.markCancelled((String) second, (SessionCancelStore) third);
                Verbose.i(new DiagnosticMessage(6), Verbose.LogTag.SESSION_UPLOAD);
                // After both replacements, the message reads "[SUCCESS] File Cancelled: success".
                String message = "[#status#] #method#".replace("#method#", "File Cancelled: success")
                        .replace("#status#", "SUCCESS");
                HashMap hashMap2 = new HashMap<>();
                // The log attributes give the handler file's absolute path and a fixed is_offline
                // value of "false".
                hashMap2.put("file_name", cancelHandler.file.getAbsolutePath());
                hashMap2.put("is_offline", "false");
                RecordingHelper.logInfo(message, hashMap2);
                // Unlike the other side-effect cases, this one returns null instead of Unit.
                return null;
            }
            case 16: {
                PaymentScreen paymentScreen = (PaymentScreen) first;
                PaymentMethodMetadata paymentMethodMetadata = (PaymentMethodMetadata) second;
                CustomerStateHolder customerStateHolder = (CustomerStateHolder) third;
                SavedPaymentMutator savedPaymentMutator = paymentScreen.savedPaymentMethodMutator;
                // The store combines the customer state, the metadata and the screen's state
                // holder with the mutator's flows and callbacks. It receives toggleEditing as a
                // function reference, so the store can call back into the mutator.
                PaymentSheetStore paymentSheetStore = new PaymentSheetStore(customerStateHolder.customerState, paymentMethodMetadata, paymentScreen.stateHolder, savedPaymentMutator.stateFlow, savedPaymentMutator.currentState, new FunctionReference(0, savedPaymentMutator, SavedPaymentMutator.class, "toggleEditing", "toggleEditing()V", 0, 29), savedPaymentMutator.mutatorFunction, new ActionHandler(paymentScreen, 4), new MutatorFunction(savedPaymentMutator, 1), new ActionHandler(paymentScreen, 5), savedPaymentMutator.extraState);
                // A new store, page provider and runner are built on every run, even when the
                // check below finds that loading has already started.
                PageProvider pageProvider = new PageProvider(paymentSheetStore);
                PageLoader pageLoader = paymentScreen.pageLoader;
                ActionRunner actionRunner = new ActionRunner(pageLoader, pageProvider, 7);
                // Only the first call starts loading
                if (!pageLoader.started.getAndSet(true)) {
                    CoroutineUtils.launch(pageLoader.scope, null, null, new CoroutineTask(actionRunner, pageLoader, null, 21), 3);
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.State isExpandedState = (androidx.compose.runtime.MutableState) first;
                PaymentSheetStore store = (PaymentSheetStore) second;
                SelectedItem current = (SelectedItem) third;
                // The expanded flag in the current UI state decides whether an expanded or a
                // collapsed action is dispatched for the selected item.
                if (((ui.UiState) isExpandedState.getValue()).expanded) {
                    store.dispatch(new ui.ExpandedItemAction(current));
                } else {
                    store.dispatch(new ui.CollapsedItemAction(current));
                }
                return unit;
            }
        }
    }
}
