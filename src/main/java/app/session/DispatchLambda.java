/*
 * Routes one no-argument callback type to thirty branches on a bound receiver, chosen by the
 * integer id given at construction. invoke() casts the receiver to the type that id expects and
 * runs its action, so a mismatched id and receiver fails with ClassCastException. Every branch
 * returns Unit except ids 13 and 14, which return the Boolean result of a thread-name check.
 * Several branches start work through CoroutineUtils.launch and return without waiting for it.
 */
package app.session;

import app.analytics.AccountEvent;
import app.analytics.AccountEventPayload;
import app.analytics.AccountEventWrapper;

import app.auth.AuthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.common.kotlin.FunctionReferenceBase;
import app.common.kotlin.Intrinsics;

import app.connections.AnalyticsHolder;
import app.connections.SheetViewModel;

import app.coroutine.AccountPayload;
import app.coroutine.AccountsState;
import app.coroutine.AccountsViewModel;
import app.coroutine.SuspendAccountAction;

import app.coroutines.CoroutineUtils;

import app.creation.CreationCompanion;

import app.effects.EffectsBottomSheet;

import app.firebase.ThreadFactoryHolder;

import app.integration.AnalyticsTracker;

import app.launcher.Launcher;

import app.link.LinkRequest;
import app.link.LinkSheetViewModel;
import app.link.SettingsFlags;
import app.link.SheetAction;
import app.link.ViewState;

import app.media3.MediaDefaults;
import app.media3.MediaOptions;

import app.multi.AuthRedirectHandler;
import app.multi.AuthSuspendAction;
import app.multi.SuspendBranchLambda;

import app.camera3.SdkAdapter;

import app.page.PageController;

import app.sheet.compose.CompletedFormResult;
import app.sheet.compose.DefaultTypeKey;

import app.sheetstate.SheetStateHolder;

import app.storage.StorageAction;

import app.text.StringUtils;

import app.trimmer.VideoTrimmerFragment;

import app.ui.compose.ComposeEvent;
import app.ui.compose.ComposeEvents;
import app.ui.compose.ComposeState;

import app.bridge3.ConfirmViewModel;
import app.wallet.SheetPosition;
import app.wallet.TracksFragment;
import app.wallet.ViewActions;

import androidx.lifecycle.e0_2;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.paymentelement.embedded.form.FormActivity;

import app.core2.LinkAccountHelper;

import java.util.List;

/**
 * invoke() reads the receiver from the base class, which gets it through the obj argument. Only
 * the last constructor argument, stored in id, picks the branch.
 */
public final class DispatchLambda extends FunctionReferenceBase implements Function0 {
    // Selects which bound member this reference invokes.
    public final int id;

    public DispatchLambda(int i, Object obj, Class cls, String str, String str2, int i10, int i2) {
        super(i, i10, cls, obj, str, str2);
        this.id = i2;
    }

    @Override
    public final Object invoke() {
        DefaultTypeKey defaultTypeKey = DefaultTypeKey.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        // An id outside 0 to 28 falls to the default branch, which casts the receiver to
        // AccountsViewModel. An unexpected id therefore fails at that cast instead of being
        // ignored.
        switch (this.id) {
            // Ids 0 and 1 behave identically, as do 2 and 3, 11 and 12, and 19 and 22.
            case 0:
                VideoCreationActivity videoCreationActivity = (VideoCreationActivity) obj;
                CreationCompanion companion = VideoCreationActivity.Q0;
                videoCreationActivity.A();
                return unit;
            case 1:
                VideoCreationActivity videoCreationActivity2 = (VideoCreationActivity) obj;
                CreationCompanion companion2 = VideoCreationActivity.Q0;
                videoCreationActivity2.A();
                return unit;
            case 2:
                FormActivity formActivity = (FormActivity) obj;
                int i3 = FormActivity.s0;
                formActivity.z(defaultTypeKey);
                formActivity.finish();
                return unit;
            case 3:
                FormActivity formActivity2 = (FormActivity) obj;
                int i4 = FormActivity.s0;
                formActivity2.z(defaultTypeKey);
                formActivity2.finish();
                return unit;
            case 4:
                FormActivity formActivity3 = (FormActivity) obj;
                int i5 = FormActivity.s0;
                formActivity3.getClass();
                // Same sequence as ids 2 and 3, but passes a new CompletedFormResult(null, true)
                // where they pass DefaultTypeKey.INSTANCE.
                formActivity3.z(new CompletedFormResult(null, true));
                formActivity3.finish();
                return unit;
            case 5:
                ((ViewActions) obj).dismiss();
                return unit;
            case 6:
                ComposeState composeState = (ComposeState) obj;
                // Sends ComposeEvent(false) only when the store's current item list is empty. With
                // items present, this id does nothing.
                if (((List) composeState.repository.store.items.current()).isEmpty()) {
                    ((ComposeEvents) composeState.eventsProvider.get()).send(new ComposeEvent(false));
                }
                return unit;
            case 7:
                AuthRedirectHandler authRedirectHandler = (AuthRedirectHandler) obj;
                // The pane is read before the state checks so that both launching paths hand the
                // same value to AuthSuspendAction.
                FinancialConnectionsSessionManifest.Pane value = (FinancialConnectionsSessionManifest.Pane) authRedirectHandler.pane.getValue();
                AuthState authState = (AuthState) authRedirectHandler.stateStore.state.getValue();
                Throwable error = authState.error;
                // A stored error takes priority over the completed flag. handleError runs and
                // nothing is launched, even if completed is also true.
                if (error != null) {
                    authRedirectHandler.handleError(error);
                } else if (authState.completed) {
                    // On completion, variant 1 of AuthSuspendAction is launched and finish is
                    // called right away, without waiting for it. An incomplete state launches
                    // variant 2 and leaves the handler open.
                    CoroutineUtils.launch(e0_2.m(authRedirectHandler), null, null, new AuthSuspendAction(authRedirectHandler, value, null, 1), 3);
                    AuthRedirectHandler.finish(authRedirectHandler, null, null, 1);
                } else {
                    CoroutineUtils.launch(e0_2.m(authRedirectHandler), null, null, new AuthSuspendAction(authRedirectHandler, value, null, 2), 3);
                }
                return unit;
            case 8:
                ((AuthRedirectHandler) obj).submit(true);
                return unit;
            case 9:
                ((AuthRedirectHandler) obj).submit(false);
                return unit;
            case 10:
                AuthRedirectHandler authRedirectHandler2 = (AuthRedirectHandler) obj;
                authRedirectHandler2.getClass();
                // Finishes with the same arguments as the completed path of id 7, but launches
                // nothing first.
                AuthRedirectHandler.finish(authRedirectHandler2, null, null, 1);
                return unit;
            case 11:
                VideoTrimmerFragment videoTrimmerFragment = (VideoTrimmerFragment) obj;
                ((VideoCreationActivity) videoTrimmerFragment.requireActivity()).closeTrimmer();
                return unit;
            case 12:
                VideoTrimmerFragment videoTrimmerFragment2 = (VideoTrimmerFragment) obj;
                ((VideoCreationActivity) videoTrimmerFragment2.requireActivity()).closeTrimmer();
                return unit;
            case 13:
                ((ThreadFactoryHolder) obj).getClass();
                // Returns whether the current thread's name starts with the background-pool
                // prefix. For example, a thread named Firebase Background Thread #2 gives true
                // here and false under id 14.
                String name = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(name, "threadName");
                return StringUtils.startsWith(name, "Firebase Background Thread #", false);
            case 14:
                ((ThreadFactoryHolder) obj).getClass();
                String name2 = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(name2, "threadName");
                return StringUtils.startsWith(name2, "Firebase Blocking Thread #", false);
            case 15:
                SheetViewModel sheetViewModel = (SheetViewModel) obj;
                sheetViewModel.getClass();
                SheetViewModel.updateState(sheetViewModel, SheetStateHolder.INSTANCE, 6);
                return unit;
            case 16:
                LinkSheetViewModel linkSheetViewModel = (LinkSheetViewModel) obj;
                linkSheetViewModel.getClass();
                // Launches SuspendBranchLambda with false and variant 28, then returns before that
                // work runs.
                CoroutineUtils.launch(e0_2.m(linkSheetViewModel), null, null, new SuspendBranchLambda(linkSheetViewModel, false, null, 28), 3);
                return unit;
            case 17:
                LinkSheetViewModel linkSheetViewModel2 = (LinkSheetViewModel) obj;
                // The saved-state entry is set to false before setState runs, so the flag is
                // already cleared when the view moves to ViewState.
                linkSheetViewModel2.savedState.put(Boolean.FALSE, "use_link_configuration_customer_info");
                LinkSheetViewModel.setState(linkSheetViewModel2, ViewState.INSTANCE, true);
                return unit;
            case 18:
                LinkSheetViewModel linkSheetViewModel3 = (LinkSheetViewModel) obj;
                // Builds the LinkRequest from configuration at click time, so any earlier change
                // to configuration is used.
                linkSheetViewModel3.handle(new LinkRequest(LinkAccountHelper.build(linkSheetViewModel3.configuration)));
                return unit;
            case 19:
                LinkSheetViewModel linkSheetViewModel4 = (LinkSheetViewModel) obj;
                // Closes the navigator only when the settings flag is enabled. With the flag off,
                // this id does nothing.
                if (((SettingsFlags) linkSheetViewModel4.config.flags.get()).enabled) {
                    linkSheetViewModel4.navigator.close();
                }
                return unit;
            case 20:
                LinkSheetViewModel linkSheetViewModel5 = (LinkSheetViewModel) obj;
                if (((SettingsFlags) linkSheetViewModel5.config.flags.get()).enabled) {
                    // Sends the same request as id 18, but only when the settings flag is enabled.
                    linkSheetViewModel5.handle(new LinkRequest(LinkAccountHelper.build(linkSheetViewModel5.configuration)));
                }
                return unit;
            case 21:
                LinkSheetViewModel linkSheetViewModel6 = (LinkSheetViewModel) obj;
                Launcher launcher = linkSheetViewModel6.launcher;
                // A null launcher makes this a no-op. Otherwise the state is set to SheetAction
                // before launch is called, so the state already shows the launch when it begins.
                if (launcher != null) {
                    LinkSheetViewModel.setState(linkSheetViewModel6, SheetAction.INSTANCE, true);
                    launcher.launch(linkSheetViewModel6.arguments);
                }
                return unit;
            case 22:
                LinkSheetViewModel linkSheetViewModel7 = (LinkSheetViewModel) obj;
                if (((SettingsFlags) linkSheetViewModel7.config.flags.get()).enabled) {
                    linkSheetViewModel7.navigator.close();
                }
                return unit;
            case 23:
                ((TracksFragment) obj).onAction();
                return unit;
            case 24:
                ((ConfirmViewModel) obj).onBack();
                return unit;
            case 25:
                ConfirmViewModel confirmViewModel = (ConfirmViewModel) obj;
                confirmViewModel.getClass();
                // Ids 25 and 26 both select at SheetTopWallet: 25 with MediaDefaults.DEFAULT, 26
                // with a new MediaOptions(false, null, null, 6).
                confirmViewModel.select(MediaDefaults.DEFAULT, SheetPosition.SheetTopWallet);
                return unit;
            case 26:
                ConfirmViewModel confirmViewModel2 = (ConfirmViewModel) obj;
                confirmViewModel2.getClass();
                confirmViewModel2.select(new MediaOptions(false, null, null, 6), SheetPosition.SheetTopWallet);
                return unit;
            case 27:
                ((PageController) obj).close();
                return unit;
            case 28:
                EffectsBottomSheet effectsBottomSheet = (EffectsBottomSheet) obj;
                effectsBottomSheet.getClass();
                // Starts StorageAction variant 28 for the sheet and returns without waiting for
                // it.
                CoroutineUtils.launch(e0_2.m(effectsBottomSheet), null, null, new StorageAction(effectsBottomSheet, null, 28), 3);
                return unit;
            default:
                AccountsViewModel accountsViewModel = (AccountsViewModel) obj;
                accountsViewModel.getClass();
                // Runs three steps in order: launch SuspendAccountAction, track ACCOUNTS_SELECTED,
                // then submit. The launched work is not awaited, so it may still be running when
                // submit is called.
                CoroutineUtils.launch(e0_2.m(accountsViewModel), null, null, new SuspendAccountAction(accountsViewModel, null, 1), 3);
                AccountEvent accountEvent = AccountEvent.ACCOUNTS_SELECTED;
                AccountEventPayload accountEventPayload = new AccountEventPayload(null, null, null, 7);
                Intrinsics.checkNotNullParameter(accountEvent, "name");
                // Any Throwable from tracking is caught here so that the submit step below still
                // runs. A null tracker skips tracking entirely.
                try {
                    AnalyticsTracker analyticsTracker = AnalyticsHolder.tracker;
                    if (analyticsTracker != null) {
                        analyticsTracker.track(new AccountEventWrapper(accountEvent, accountEventPayload));
                    }
                } catch (Throwable th) {
                    H4_2.i(th);
                }
                AccountsState accountsState = (AccountsState) accountsViewModel.stateStore.state.getValue();
                Intrinsics.checkNotNullParameter(accountsState, "state");
                // Submits the current selection, with false, only when the payload holder has a
                // value. Otherwise the click is logged as an error and nothing is submitted.
                if (((AccountPayload) accountsState.payload.get()) != null) {
                    accountsViewModel.submit(accountsState.selection, false);
                    return unit;
                }
                accountsViewModel.logger.error("account clicked without available payload.", null);
                return unit;
        }
    }
}
