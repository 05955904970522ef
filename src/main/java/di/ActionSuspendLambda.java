/*
 * Runs one of thirteen small UI and session actions as a coroutine body, chosen by caseIndex and
 * fed three untyped arguments. A caller builds an instance with the arguments and a case number.
 * invoke then calls create to get a fresh instance bound to the same arguments and the caller's
 * continuation, and runs its invokeSuspend with Unit. invokeSuspend casts the three fields to the
 * types its case expects and acts at once: it opens links, updates navigation, system bars,
 * effects or saved state, stops a session, or fails a waiting continuation. No case suspends; each
 * returns as soon as its work is done.
 */
package di;

import core.CoroutineFailure;
import core.CoroutineResult;
import kotlin.Unit;

import status.ErrorStatus;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import Ul.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.common.kotlin.Reflection;

import app.bridge3.PaymentSheetState;

import android.content.Context;
import android.view.Window;
import android.widget.Toast;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import browser.BrowserEvent;
import browser.BrowserScreenModel;

import kotlinx.coroutines.CancellableContinuation;

import collections.CollectionUtils;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.uxcam.screenaction.compose.RadiographyFork;
import com.uxcam.screenaction.log.Verbose;

import coordinator.SessionCoordinator;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.tallarel.ApiResponse;
import app.common.view.ContentErrorMapper;

import graphics.canvas.ColorConverter;
import graphics.ColorValues;


import effects.BlurEffect;

import effectpicker.EffectSelector;

import exceptions.IllegalResultException;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwner;

import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function2;

import model.GestureData;

import app.editor.koin.MultiLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import links.LinkOpenEvent;
import links.LinkScreenModel;

import androidx.navigation.compose.ComposeNavigator;

import navevents.EntryChange;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigator;

import connections.presentation.MultiCaseFunction;
import urls.UrlEvent;
import urls.UrlScreenModel;

import kotlinx.coroutines.CoroutineScope;

import payments.session.ContentState;

import app.session4.RecordingHelper;
import app.session4.OfflineFlagSetter;
import app.session4.SessionState;
import app.session4.RecoverableSession;
import session.SessionEnd;
import session.NoOpStop;
import app.session4.ServiceStart;
import app.session4.ServiceStop;

import services.ScopedStore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import systemui.ScrimColorTransform;
import systemui.SystemUiDefaults;
import systemui.WindowUiController;

import sheet.SheetColors;

import uistate.ScreenUiState;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import platform.UriOpener;

/**
 * Each instance is one pending run of one case. The fields are fixed at construction and the case
 * number decides how they are cast, so an argument of the wrong type only fails with a
 * ClassCastException once create or invokeSuspend runs.
 */
public final class ActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the action. Values 0 to 11 have their own branches, and any other value runs the
     * default branch, which resumes a continuation with a failure; create turns any unlisted value
     * into 12.
     */
    public final int caseIndex;
    /**
     * Argument slots whose types depend on caseIndex. For example, case 11 expects a
     * WindowUiController, SheetColors and a State holding a Number, while case 7 expects a
     * SessionState, a RecordingHelper plan and a BooleanRef.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ActionSuspendLambda(final Object first, final Object second, final Object third, final Continuation continuation, final int caseIndex) {
        // The arity 2 given to SuspendLambda matches Function2: a coroutine scope and a
        // continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        int index = this.caseIndex;
        final CoroutineScope scope = (CoroutineScope) scopeArg;
        final Continuation continuation = (Continuation) continuationArg;
        switch (index) {
            case 0:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActionSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch (this.caseIndex) {
            case 5:
                return (Continuation) new ActionSuspendLambda((MutableState) this.firstArg, (ComposeNavigator) this.secondArg, (SnapshotStateList) this.thirdArg, continuation, 5);
            case 7:
                return (Continuation) new ActionSuspendLambda((SessionState) this.firstArg, (RecordingHelper) this.secondArg, (BooleanRef) this.thirdArg, continuation, 7);
            case 10:
                return (Continuation) new ActionSuspendLambda((EffectSelector) this.firstArg, (ArrayList) this.secondArg, (ArrayList) this.thirdArg, continuation, 10);
            case 2:
                return (Continuation) new ActionSuspendLambda((LinkOpenEvent) this.firstArg, (UriOpener) this.secondArg, (LinkScreenModel) this.thirdArg, continuation, 2);
            case 0:
                return (Continuation) new ActionSuspendLambda((CompactHashMap) this.firstArg, (ContentState) this.secondArg, (PaymentSheetState) this.thirdArg, continuation, 0);
            case 8:
                return (Continuation) new ActionSuspendLambda((BrowserEvent) this.firstArg, (UriOpener) this.secondArg, (BrowserScreenModel) this.thirdArg, continuation, 8);
            case 4:
                return (Continuation) new ActionSuspendLambda((ScreenUiState) this.firstArg, (Context) this.secondArg, (Function0) this.thirdArg, continuation, 4);
            case 1:
                return (Continuation) new ActionSuspendLambda((NavController) this.firstArg, (Callback) this.secondArg, (MutableState) this.thirdArg, continuation, 1);
            case 3:
                return (Continuation) new ActionSuspendLambda((ScreenUiState) this.firstArg, (FocusManager) this.secondArg, (SoftwareKeyboardController) this.thirdArg, continuation, 3);
            case 11:
                return (Continuation) new ActionSuspendLambda((WindowUiController) this.firstArg, (SheetColors) this.secondArg, (State) this.thirdArg, continuation, 11);
            case 6:
                return (Continuation) new ActionSuspendLambda((UrlEvent) this.firstArg, (UriOpener) this.secondArg, (UrlScreenModel) this.thirdArg, continuation, 6);
            default:
                return (Continuation) new ActionSuspendLambda((CancellableContinuation) this.firstArg, (ScopedStore) this.secondArg, (ErrorStatus) this.thirdArg, continuation, 12);
            case 9:
                return (Continuation) new ActionSuspendLambda((RadiographyFork) this.firstArg, (GestureData) this.secondArg, (List) this.thirdArg, continuation, 9);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Object current;
        switch (this.caseIndex) {
            case 11:
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                final WindowUiController controller = (WindowUiController) this.firstArg;
                current = this.secondArg;
                final SheetColors colors = (SheetColors) current;
                // Fades the sheet's scrim colour by the animated State value. For example, 0.5
                // gives scrimColor with alpha 0.5, and 0 makes it fully transparent before it is
                // converted to ARGB for the window.
                final long color = ColorValues.withAlpha(colors.scrimColor, ((Number) ((State) this.thirdArg).getValue()).floatValue());
                final ScrimColorTransform transform = SystemUiDefaults.blackScrim;
                controller.getClass();
                Intrinsics.checkNotNullParameter((Object) transform, "transformColorForLightContent");
                final androidx.core.view.WindowInsetsControllerCompat insets = controller.insetsController;
                // setAppearanceLightStatusBars(false) asks for light status-bar icons, which suit
                // the dark scrim. A missing insets controller or window only skips that step, and
                // the case still returns Unit.
                if (insets != null) {
                    insets.setAppearanceLightStatusBars(false);
                }
                final Window window = controller.window;
                if (window != null) {
                    window.setStatusBarColor(ColorConverter.toArgb(color));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutinesingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                final EffectSelector selector = (EffectSelector) this.firstArg;
                current = this.secondArg;
                // The selector's effect list is replaced by secondArg, but the saved selection is
                // looked up in thirdArg, so the two lists are read separately.
                selector.effects = (ArrayList) current;
                final ArrayList<BlurEffect> list = (ArrayList<BlurEffect>) this.thirdArg;
                // With an empty thirdArg no effect is selected, and only the submit and refresh
                // steps below run.
                if (!list.isEmpty()) {
                    current = null;
                    final Iterator<BlurEffect> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final BlurEffect next = iterator.next();
                        if (Intrinsics.areEqual(next.uuid, selector.selectedUuid)) {
                            current = next;
                            break;
                        }
                    }
                    // If no effect's uuid equals selectedUuid, the first effect in the list is
                    // chosen; for example, with effects A and B and a selectedUuid matching
                    // neither, A is selected. The chosen effect is also flagged selected directly.
                    BlurEffect effect = (BlurEffect) current;
                    if (effect == null) {
                        effect = (BlurEffect) CollectionUtils.first(list);
                    }
                    selector.select(effect);
                    effect.selected = true;
                }
                // submitEffects with false and the refresh loop run whether or not a selection was
                // made, and each current effect is refreshed against the selector's current mode.
                selector.submitEffects((ArrayList) this.secondArg, false);
                final Iterator<BlurEffect> iterator2 = ((ArrayList<BlurEffect>) selector.currentEffects()).iterator();
                while (iterator2.hasNext()) {
                    selector.refresh(iterator2.next(), selector.mode());
                }
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutinesingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                ((RadiographyFork) this.firstArg).getComposeScreenAction(null, (GestureData) this.secondArg);
                return null;
            case 8:
                CoroutineSingletons coroutinesingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                final BrowserEvent browserEvent = (BrowserEvent) this.firstArg;
                current = this.secondArg;
                // instanceof is false only for a null event, so a null event throws
                // IllegalResultException before anything is opened. Otherwise the event's url is
                // opened, and only then is the browser model's state updated.
                if (!(browserEvent instanceof BrowserEvent)) {
                    throw new IllegalResultException(0);
                }
                ((UriOpener) current).open(browserEvent.url);
                ((BrowserScreenModel) this.thirdArg).updateState(new MultiCaseFunction(26));
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutinesingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                // Stops, rolls back or ends a recording session according to the concrete type of
                // the plan in secondArg, and shares thirdArg's BooleanRef through an
                // OfflineFlagSetter.
                final SessionState sessionState = (SessionState) this.firstArg;
                final SessionCoordinator coordinator = sessionState.coordinator;
                final Context context = sessionState.context;
                current = this.secondArg;
                final RecordingHelper sessionStartSource = (RecordingHelper) current;
                final BooleanRef flagRef = (BooleanRef) this.thirdArg;
                // The setter wraps the very BooleanRef the caller passed, so whatever is written
                // to its flag here is visible to the holder of thirdArg.
                final OfflineFlagSetter offlineFlagSetter = new OfflineFlagSetter(flagRef);
                coordinator.getClass();
                Intrinsics.checkNotNullParameter((Object) context, "context");
                Intrinsics.checkNotNullParameter((Object) sessionStartSource, "stopPlan");
                final String sdkName = sessionStartSource.getSdkName();
                final boolean isStop = sessionStartSource instanceof ServiceStop;
                Object stopCandidate;
                if (isStop) {
                    stopCandidate = (ServiceStop) sessionStartSource;
                }
                else {
                    stopCandidate = null;
                }
                // A plan counts as crashed only when it is a ServiceStop with a non-empty
                // crashLog: an empty log gives false, and a one-character log gives true. Plans of
                // any other type are never crashed or manual.
                final boolean isCrashed = stopCandidate != null && ((ServiceStop) stopCandidate).crashLog.length() > 0;
                ServiceStop sessionStopSource;
                if (isStop) {
                    sessionStopSource = (ServiceStop) sessionStartSource;
                }
                else {
                    sessionStopSource = null;
                }
                boolean isManual = false;
                if (sessionStopSource != null && sessionStopSource.isManual) {
                    isManual = true;
                }
                final Verbose.LogTag session = Verbose.LogTag.SESSION;
                // Debug logs need both verboseEnabled and debugEnabled. Each log call has its own
                // try, so a failure while logging cannot abort the stop.
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        final Verbose.Companion companion = Verbose.Companion;
                        final Class<? extends RecordingHelper> class1 = sessionStartSource.getClass();
                        final StringBuilder sb = new StringBuilder("[COORDINATOR_STOP] Stopping=true IsManual=");
                        sb.append(isManual);
                        sb.append(" IsCrashed=");
                        sb.append(isCrashed);
                        sb.append(" Plan=");
                        sb.append(Reflection.factory.getOrCreateKotlinClass(class1).getSimpleName());
                        companion.logInternal(sb.toString(), Verbose.LogLevel.INFO, session);
                    }
                    catch (Exception ex3) {
                        ex3.printStackTrace();
                    }
                }
                // At most one branch runs for a given plan type. A plan that is none of the four
                // types does nothing and leaves the flag untouched.
                try {
                    if (sessionStartSource instanceof ServiceStop) {
                        // Worked case: a ServiceStop with isManual true, skipUpload false and a
                        // non-empty crash log records a manual stop, then calls stopService with
                        // isCrashed true and skipUpload false, and logs UploadTriggered=true.
                        coordinator.setManualStop(((ServiceStop) sessionStartSource).isManual);
                        final Verbose.LogTag session2 = Verbose.LogTag.SESSION;
                        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                            try {
                                Verbose.Companion.logInternal("[COORDINATOR_STOPPING_SERVICE] TriggeringUpload=" + !((ServiceStop) sessionStartSource).skipUpload, Verbose.LogLevel.INFO, session2);
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        final RecoverableSession currentRecoverableSession = ((ServiceStop) sessionStartSource).sessionContext;
                        final String currentRecoveryCrashMessage = ((ServiceStop) sessionStartSource).crashLog;
                        final boolean skipUpload = ((ServiceStop) sessionStartSource).skipUpload;
                        // The recovery context and crash log are forwarded as stored on the plan,
                        // and the offline setter is passed along with them.
                        coordinator.stopService(currentRecoverableSession, currentRecoveryCrashMessage, isCrashed, skipUpload, offlineFlagSetter);
                        final Verbose.LogTag session3 = Verbose.LogTag.SESSION;
                        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                            try {
                                Verbose.Companion.logInternal("[COORDINATOR_STOP_COMPLETE] Stopped=true UploadTriggered=" + (((ServiceStop) sessionStartSource).skipUpload ^ true), Verbose.LogLevel.INFO, session3);
                            }
                            catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                        }
                    }
                    else if (sessionStartSource instanceof ServiceStart) {
                        final String sdkName2 = sessionStartSource.getSdkName();
                        final Verbose.LogTag session4 = Verbose.LogTag.SESSION;
                        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                            try {
                                Verbose.Companion.logInternal("[COORDINATOR_ROLLBACK] Rolling back service start for stale session " + sdkName2, Verbose.LogLevel.INFO, session4);
                            }
                            catch (Exception ex6) {
                                ex6.printStackTrace();
                            }
                        }
                        // A ServiceStart that reaches this point is treated as a stale start and
                        // undone through rollbackStart with its own session context.
                        coordinator.rollbackStart(((ServiceStart) sessionStartSource).sessionContext, offlineFlagSetter);
                        final Verbose.LogTag session5 = Verbose.LogTag.SESSION;
                        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                            try {
                                Verbose.Companion.logInternal("[COORDINATOR_ROLLBACK_COMPLETE] Rolled back " + sdkName2, Verbose.LogLevel.INFO, session5);
                            }
                            catch (Exception ex7) {
                                ex7.printStackTrace();
                            }
                        }
                    }
                    else if (sessionStartSource instanceof SessionEnd) {
                        // Ending a session clears the manual-stop mark before endSession is called
                        // with the plan's sdk name, and then sets the shared flag to true.
                        coordinator.setManualStop(false);
                        coordinator.endSession(sdkName);
                        offlineFlagSetter.flagRef.a = true;
                        final Verbose.LogTag session6 = Verbose.LogTag.SESSION;
                        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                            try {
                                Verbose.Companion.logInternal("[COORDINATOR_STOP_COMPLETE] Stopped=true UploadTriggered=false", Verbose.LogLevel.INFO, session6);
                            }
                            catch (Exception ex8) {
                                ex8.printStackTrace();
                            }
                        }
                    }
                    else if (sessionStartSource instanceof NoOpStop) {
                        // NoOpStop leaves the coordinator alone and only sets the shared flag to
                        // false.
                        offlineFlagSetter.flagRef.a = false;
                        final Verbose.LogTag session7 = Verbose.LogTag.SESSION;
                        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                            try {
                                Verbose.Companion.logInternal("[COORDINATOR_STOP_COMPLETE] Stopped=true UploadTriggered=false", Verbose.LogLevel.INFO, session7);
                            }
                            catch (Exception ex9) {
                                ex9.printStackTrace();
                            }
                        }
                    }
                }
                catch (Exception failure) {
                    // Any exception from the branches above ends here. The short message needs
                    // both verbose and debug on, while the detailed one with class, message and
                    // stack needs only verboseEnabled. The flag is then set to false in every
                    // case.
                    final StringBuilder sb2 = new StringBuilder("Failed to stop session and trigger upload: ");
                    sb2.append(failure.getMessage());
                    final StringBuilder sb3 = sb2;
                    final Verbose.LogTag default1 = Verbose.LogTag.DEFAULT;
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.Companion.logInternal(sb3.toString(), Verbose.LogLevel.ERROR, default1);
                        }
                        catch (Exception ex4) {
                            ex4.printStackTrace();
                        }
                    }
                    final Verbose.LogTag session8 = Verbose.LogTag.SESSION;
                    if (Verbose.verboseEnabled) {
                        try {
                            Verbose.Companion.logInternal("[COORDINATOR_STOP_ERROR] Error=" + failure.getClass().getSimpleName() + " Message=" + failure.getMessage() + " Stack=" + F4_2.b(failure), Verbose.LogLevel.ERROR, session8);
                        }
                        catch (Exception ex5) {
                            ex5.printStackTrace();
                        }
                    }
                    failure.printStackTrace();
                    offlineFlagSetter.flagRef.a = false;
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutinesingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                final UrlEvent urlEvent = (UrlEvent) this.firstArg;
                current = this.secondArg;
                // As in the browser case, only a null event fails this check and throws. Otherwise
                // the url is opened and the url model's state is updated.
                if (!(urlEvent instanceof UrlEvent)) {
                    throw new IllegalResultException(0);
                }
                ((UriOpener) current).open(urlEvent.url);
                ((UrlScreenModel) this.thirdArg).updateState(new MultiCaseFunction(0));
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutinesingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                // The MutableState must hold a Set of NavBackStackEntry. An entry is marked
                // transition-complete only when it is in neither the navigator's running
                // transitions nor the pending list; for example, with entries A and B where A is
                // still transitioning, only B is completed.
                current = ((MutableState) this.firstArg).getValue();
                final Navigator navigator = (ComposeNavigator) this.secondArg;
                final SnapshotStateList pending = (SnapshotStateList) this.thirdArg;
                final Iterator entryIterator = ((Set) current).iterator();
                while (entryIterator.hasNext()) {
                    final NavBackStackEntry entry = (NavBackStackEntry) entryIterator.next();
                    if (!((List) navigator.state().transitions.flow.getValue()).contains(entry) && !pending.contains(entry)) {
                        navigator.state().markTransitionComplete(entry);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutinesingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                // Runs only when the screen state reports done. It shows a short toast (duration 0
                // is Toast.LENGTH_SHORT) built from a string resource through the context, then
                // runs the callback; otherwise nothing happens.
                if (((ScreenUiState) this.firstArg).done) {
                    Toast.makeText((Context) this.secondArg, 2131952884, 0).show();
                    ((Function0) this.thirdArg).invoke();
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutinesingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                // Runs only when hideKeyboard is set. Focus is cleared with force true, and a null
                // keyboard controller is tolerated.
                if (((ScreenUiState) this.firstArg).hideKeyboard) {
                    // secondArg must be a FocusOwner, or the cast below throws.
                    final FocusManager focusManager = (FocusManager) this.secondArg;
                    ((FocusOwner) focusManager).clearFocus(true);
                    final SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.thirdArg;
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutinesingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                final LinkOpenEvent linkEvent = (LinkOpenEvent) this.firstArg;
                current = this.secondArg;
                // A null link event throws here. Otherwise the link is opened and the link model's
                // state is updated with a MultiLambda.
                if (!(linkEvent instanceof LinkOpenEvent)) {
                    throw new IllegalResultException(0);
                }
                ((UriOpener) current).open(linkEvent.url);
                ((LinkScreenModel) this.thirdArg).updateState(new MultiLambda(19));
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutinesingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                // getCurrentBackStackEntry returns null on an empty back stack, so EntryChange may
                // receive a null current entry alongside the stored one. The callback gets both
                // entries, and the stored state is not changed here.
                current = ((NavController) this.firstArg).getCurrentBackStackEntry();
                final Callback callback = (Callback) this.secondArg;
                final MutableState entryState = (MutableState) this.thirdArg;
                final NavBackStackEntry storedEntry = (NavBackStackEntry) entryState.getValue();
                final EntryChange change = new EntryChange((NavBackStackEntry) current, storedEntry);
                callback.invoke(change);
                return Unit.INSTANCE;
            case 0:
                CoroutineSingletons coroutinesingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                final ScreenViewModel viewModel = ((CompactHashMap) this.firstArg).viewModel;
                final ContentState contentState = (ContentState) this.secondArg;
                final PaymentSheetState sheetState = (PaymentSheetState) this.thirdArg;
                // Builds a CaptionsSource from the content and sheet states, with false as its
                // third value, and hands it to the view model's savedStateHandle under the key
                // "state", the same key currentState reads.
                final CaptionsSource state = new CaptionsSource(contentState, sheetState, false);
                viewModel.savedStateHandle.e(state, "state");
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutinesingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(result);
                final CancellableContinuation pendingContinuation = (CancellableContinuation) this.firstArg;
                final ErrorStatus status = (ErrorStatus) this.thirdArg;
                // Turns the error status into an ApiResponse with its code and message, maps that
                // through ContentErrorMapper, and resumes the waiting continuation with the
                // resulting failure, so its caller gets an error result instead of a value. The
                // ScopedStore in secondArg is not read.
                final CoroutineFailure resultFailure = H4_2.i(ContentErrorMapper.fromResponse(new ApiResponse(status.code, status.message)));
                pendingContinuation.resumeWith(new CoroutineResult(resultFailure));
                return Unit.INSTANCE;
        }
    }
}
