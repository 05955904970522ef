/*
 * Routes values collected from Kotlin flows to the screen, view model or payment activity that
 * handles them. Each instance holds one integer branch selector and one target object, fixed at
 * construction. emit casts both the collected value and the target to the types its branch
 * expects, then updates views, state flows or saved state, or starts or finishes activities. Most
 * branches finish at once and return Unit.INSTANCE. The branches that forward to another
 * suspending call return COROUTINE_SUSPENDED when that call suspends, so the collecting coroutine
 * waits.
 */
package drafts;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import app.form.AutocompleteViewModel;
import app.form.FormUpdateAction;
import bankaccount.BankAccountResult;
import bankaccount.CollectBankAccountResult;
import bankaccount.FinancialConnectionsResult;
import bankresult.ResultParcel;
import app.camera.config2.CacheHolder;
import callbacks.Consumer;
import app.camera.ui.ArEffectCoroutine;
import app.camera.ui.CameraViewModel;
import app.captions2.CaptionsBottomSheet;
import app.captions2.EditorBaseFragment;
import app.captions2.BottomSheetFactory;
import app.captions2.EditorV2Fragment;
import app.captions2.PlaybackUiState;
import app.captions2.VideoPreviewViewModel;
import app.action.CardFormBinding;
import app.prirenix.ClippingEvent;
import collections.MapBuilder;
import collections.MapUtils;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.view.CardMultilineWidget;
import companions.FragmentCompanion;
import confirmation.PaymentConfirmResult;
import connections.ConnectionsResult;
import connections.ConnectionsState;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import com.fenriro.sdk.veui.databinding.FragmentDraftsBinding;
import app.binding.layouts.EditorOverlayBinding;
import app.binding.layouts.TextEditorBinding;
import app.media.decoder.DecoderCallback;
import dialog.DialogEvent;
import app.editor.AutoCutStateOption;
import app.editor.CaptionsStatus;
import app.editor.EditorFragment;
import app.editor.EditorFragmentCompanion;
import app.editor.EditorHost2;
import editorstate.EditorAction;
import editorstate.EditorState;
import editorstate.EditorStateHolder;
import errors.IllegalResultException;
import fields.ActionKey;
import fields.LoadPolicy;
import fields.PaymentSessionHandler;
import app.payment2.StateEntry;
import app.payment2.VideoItem;
import kotlinx.coroutines.flow.FlowCollector;
import flow.MutableStateFlow;
import flow.StateFlowImpl;
import app.account.ui.LocaleFormatter;
import googlepay.GooglePayPaymentResult;
import googlepay.GooglePayResult;
import handlers.AuthRedirectCompanion;
import input.ImeCompat;
import camera.usecase.UseCaseHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import java.util.Map;
import labels.ButtonLabelResolver;
import kotlin.Lazy;
import lang.Pair2;
import kotlin.Unit;
import coroutines.CoroutineUtils;
import launchers.FinancialConnectionsLauncher;
import payments.PaymentMethodType;
import app.captions.EditorModuleLambda;
import app.multi.AuthRedirectHandler;
import nativeflow.BrowserEvent;
import nativeflow.CloseResult;
import nativeflow.OpenBrowser;
import app.editor.overlay.LoadSaveState;
import paymentform.FormConstants;
import paymentform.PaymentFormHandler;
import paymentform.PaymentLinkHelper;
import app.effect.internal.PaymentMethodUtils;
import redirect.CryptoKey;
import redirect.FontFileReader;
import redirect.IdleEvent;
import redirect.LifecycleObserverHolder;
import redirect.ProcessorTask;
import results.CaptionsOutcome;
import results.ResultValue;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.media3.ParcelableValue;
import selection.SepaParcelable;
import sheet.ConnectionsArgs;
import snapshot.StateUpdateList;
import ai.clipping.RecommendedSoundHelper;
import templates.EffectsBottomSheet;
import template.editor.TemplateCategoriesAdapter;
import template.editor.TemplatesListFragment;
import template.editor.UiState;
import app.text.StringUtils;
import textfield.TextFieldViewModel;
import app.media2.TimeFormat;
import app.video.PageSizeIndex;
import updates.EffectAdded;
import updates.EffectRemoved;
import updates.EffectState;
import updates.GroupCleared;
import updates.GroupRemoved;
import updates.ItemAdded;
import updates.ItemRemoved;
import updates.StateUpdate;
import verification.VerificationPresenter;

/**
 * A single collector type that serves 30 different targets, chosen by classId, instead of one
 * class per target.
 */
public final class DispatchLambda implements FlowCollector {
    // Selects which branch of emit handles the collected value.
    public final int classId;
    // The object the selected branch works on.
    public final Object target;

    /**
     * The classId must match the target's type for its branch; a mismatch only shows up when emit
     * casts the target and throws ClassCastException.
     */
    public DispatchLambda(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * The collected value is cast inside each branch, so a flow must emit the type its branch
     * expects. For example, a String reaching case 0 fails the List cast.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Cases 0 to 28 are listed explicitly; every other value, including negative ones, falls
        // through to the default branch.
        switch (this.classId) {
            case 0:
                List list = (List) obj;
                DraftsFragment draftsFragment = (DraftsFragment) this.target;
                FragmentCompanion companion = DraftsFragment.Companion;
                ((DraftsAdapter) ((Lazy) draftsFragment.adapterLazy).getValue()).submitList(list);
                FragmentDraftsBinding draftsBinding = draftsFragment.getBinding();
                // Any emission ends loading, so the loading view is hidden whether the list is
                // empty or not (8 is View.GONE).
                draftsBinding.loadingView.setVisibility(8);
                // Empty view and drafts list are mutually exclusive: an empty list shows only
                // emptyView (0 is View.VISIBLE), and a list of three drafts shows only the drafts
                // view.
                draftsBinding.emptyView.setVisibility(list.isEmpty() ? 0 : 8);
                // XOR with true negates isEmpty, so this is the exact opposite of the emptyView
                // condition above.
                draftsBinding.drafts.setVisibility(list.isEmpty() ^ true ? 0 : 8);
                return Unit.INSTANCE;
            case 1:
                CaptionsStatus captionsStatus = (CaptionsStatus) obj;
                EditorFragment editorFragment = (EditorFragment) this.target;
                EditorFragmentCompanion companion2 = EditorFragment.Companion;
                EditorOverlayBinding overlayBinding = editorFragment.getBinding();
                // Save statuses go to the overlay with SAVING and load or prepare statuses with
                // LOADING. The boolean is true for the started statuses and false for the finished
                // ones. Statuses that match none of the checks change nothing.
                if (Intrinsics.areEqual(captionsStatus, AutoCutStateOption.SAVE_STARTED)) {
                    overlayBinding.overlayView.x(true, LoadSaveState.SAVING);
                } else if (Intrinsics.areEqual(captionsStatus, AutoCutStateOption.SAVE_FINISHED)) {
                    overlayBinding.overlayView.x(false, LoadSaveState.SAVING);
                } else if (Intrinsics.areEqual(captionsStatus, AutoCutStateOption.EXIT)) {
                    // On EXIT, IDLE is passed to the view model's autoCutState before the screen
                    // is left.
                    rn.l0_2 stateFlowImpl = editorFragment.getViewModel().autoCutState;
                    AutoCutStateOption autoCutStateOption = AutoCutStateOption.IDLE;
                    stateFlowImpl.getClass();
                    stateFlowImpl.k(null, autoCutStateOption);
                    // The action callback may be absent, in which case only the state reset
                    // happens. When present, it is cast to VideoCreationActivity, so any other
                    // implementation throws ClassCastException.
                    app.editor.OnActionCallback editorHost2 = editorFragment.getActionCallback();
                    if (editorHost2 != null) {
                        ((VideoCreationActivity) editorHost2).onBackPressed();
                    }
                } else if (Intrinsics.areEqual(captionsStatus, AutoCutStateOption.LOAD_STARTED) || Intrinsics.areEqual(captionsStatus, AutoCutStateOption.PREPARE_STARTED)) {
                    overlayBinding.overlayView.x(true, LoadSaveState.LOADING);
                } else if (Intrinsics.areEqual(captionsStatus, AutoCutStateOption.LOAD_FINISHED) || Intrinsics.areEqual(captionsStatus, AutoCutStateOption.PREPARE_FINISHED)) {
                    overlayBinding.overlayView.x(false, LoadSaveState.LOADING);
                }
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                EditorOverlayView editorOverlayView = ((EditorOverlayBinding) this.target).overlayView;
                editorOverlayView.getClass();
                Intrinsics.checkNotNullParameter(list2, "thumbs");
                // checkNotNullParameter throws when the thumbnail list is null; otherwise the list
                // goes to timelineView, reached through overlayView.
                editorOverlayView.L.timelineView.setThumbnails(list2);
                return Unit.INSTANCE;
            case 3:
                Unit unit = (Unit) obj;
                UseCaseHolder useCaseHolder = (UseCaseHolder) this.target;
                // Hiding the soft input is limited to API level 34 and above; on older versions
                // this branch does nothing. The emitted Unit only acts as a trigger.
                if (Build.VERSION.SDK_INT >= 34) {
                    // The view passed is the holder's first element, cast to View.
                    ImeCompat.INSTANCE.hideSoftInput(useCaseHolder.getInputMethodManager(), (View) useCaseHolder.first);
                }
                return Unit.INSTANCE;
            case 4:
                List list3 = (List) obj;
                TextEditorBinding textEditorBinding = ((EditorBaseFragment) this.target).binding;
                // Throws NullPointerException when the fragment's binding is null, so this
                // collector must only receive values while the binding is set.
                Intrinsics.checkNotNull(textEditorBinding);
                ((TimeLineEditorView) textEditorBinding.timelineContainer).setThumbnails(list3);
                return Unit.INSTANCE;
            case 5:
                ((DialogEvent) obj).getClass();
                CaptionsBottomSheet captionsBottomSheet = (CaptionsBottomSheet) this.target;
                // The event's content is not read; any event closes the sheet. A null dialog is
                // skipped, so repeated events do no harm.
                Dialog dialog = captionsBottomSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 6:
                Map map = (Map) obj;
                EditorV2Fragment editorV2Fragment = (EditorV2Fragment) this.target;
                BottomSheetFactory companion3 = EditorV2Fragment.Companion;
                // The whole style map is handed to the textStyles view on every emission.
                editorV2Fragment.getBinding().textStyles.setStyles(map);
                return Unit.INSTANCE;
            case 7:
                long longValue = ((Number) obj).longValue();
                VideoPreviewViewModel videoPreviewViewModel = (VideoPreviewViewModel) this.target;
                TimeFormat timeFormat = videoPreviewViewModel.effectsProvider;
                PageSizeIndex pageSizeIndex = videoPreviewViewModel.timeline;
                float f = pageSizeIndex.itemCount;
                // The progress percentage comes from the playback position divided by the
                // timeline's itemCount, times 100, truncated to an int. For example, 1500 over
                // 3000 gives 50. A zero itemCount yields 0 instead of dividing by zero.
                int i = f != 0.0f ? (int) ((longValue / f) * 100.0f) : 0;
                // The same formatted position fills both the second and third fields. The fourth
                // field is built from "/" and the formatted itemCount, and the raw position is
                // kept last. postValue allows this to run off the main thread.
                videoPreviewViewModel.seekEvents.postValue(new PlaybackUiState(i, LocaleFormatter.format(timeFormat, longValue), LocaleFormatter.format(timeFormat, longValue), androidx.fragment.app.r_2.j("/", LocaleFormatter.format(timeFormat, pageSizeIndex.itemCount)), longValue));
                return Unit.INSTANCE;
            case 8:
                StateUpdate stateUpdate = (StateUpdate) obj;
                StateUpdateList stateUpdateList = (StateUpdateList) this.target;
                // The added kinds and EffectState are appended as they are. The removed kinds and
                // GroupCleared remove the update's origin instead. Any other StateUpdate subtype
                // is ignored.
                if (stateUpdate instanceof EffectAdded) {
                    stateUpdateList.add(stateUpdate);
                } else if (stateUpdate instanceof EffectRemoved) {
                    stateUpdateList.remove(((EffectRemoved) stateUpdate).origin);
                } else if (stateUpdate instanceof ItemAdded) {
                    stateUpdateList.add(stateUpdate);
                } else if (stateUpdate instanceof ItemRemoved) {
                    stateUpdateList.remove(((ItemRemoved) stateUpdate).origin);
                } else if (stateUpdate instanceof EffectState) {
                    stateUpdateList.add(stateUpdate);
                } else if (stateUpdate instanceof GroupRemoved) {
                    stateUpdateList.remove(((GroupRemoved) stateUpdate).origin);
                } else if (stateUpdate instanceof GroupCleared) {
                    stateUpdateList.remove(((GroupCleared) stateUpdate).origin);
                }
                return Unit.INSTANCE;
            case 9:
                FontFileReader fontFileReader = (FontFileReader) obj;
                AuthRedirectHandler authRedirectHandler = (AuthRedirectHandler) this.target;
                // IdleEvent is compared by equality because it is a singleton, while the other
                // kinds are matched by type.
                if (Intrinsics.areEqual(fontFileReader, IdleEvent.INSTANCE)) {
                    authRedirectHandler.dispatch(new EditorModuleLambda(27));
                } else if (fontFileReader instanceof CryptoKey) {
                    // A CryptoKey passes its value in the second argument slot, and a
                    // LifecycleObserverHolder passes its value in the third; the other slot stays
                    // null in each case.
                    AuthRedirectHandler.handleRedirect(authRedirectHandler, ((CryptoKey) fontFileReader).value, null, 2);
                } else if (fontFileReader instanceof LifecycleObserverHolder) {
                    AuthRedirectHandler.handleRedirect(authRedirectHandler, null, ((LifecycleObserverHolder) fontFileReader).value, 1);
                } else {
                    // Any subtype not handled above ends in IllegalResultException rather than
                    // being silently ignored.
                    if (!(fontFileReader instanceof ProcessorTask)) {
                        throw new IllegalResultException(0);
                    }
                    ConnectionsResult connectionsResult = ((ProcessorTask) fontFileReader).result;
                    AuthRedirectCompanion companion4 = AuthRedirectHandler.Companion;
                    // The result is merged into the current ConnectionsState read from stateFlow
                    // instead of replacing it.
                    ConnectionsState connectionsState = (ConnectionsState) authRedirectHandler.stateFlow.getValue();
                    connectionsState.getClass();
                    Boolean bool = connectionsResult.enabled;
                    // A null enabled in the result keeps the current flag. For example, null with
                    // a current true stays true, while false overrides it.
                    boolean enabled = bool != null ? bool.booleanValue() : connectionsState.enabled;
                    boolean closeable = connectionsResult.closeable;
                    boolean loading = connectionsResult.loading;
                    Throwable th = connectionsResult.error;
                    // A null error in the result keeps the current error, so an earlier error is
                    // not cleared by a result without one.
                    if (th == null) {
                        th = connectionsState.error;
                    }
                    // closeable, loading and dialog always come from the result, and the fourth
                    // flag is forced to false.
                    ConnectionsState newState = ConnectionsState.copy(connectionsState, enabled, closeable, loading, false, th, connectionsResult.dialog, 88);
                    StateFlowImpl connectionsFlow = authRedirectHandler.connectionsFlow;
                    FinancialConnectionsSessionManifest.Pane dordeVikSessionManifest$Pane = connectionsResult.pane;
                    // The new state is stored under the result's pane, so each pane keeps its own
                    // state and a later result for the same pane replaces the earlier entry.
                    Pair2 pair2 = new Pair2(dordeVikSessionManifest$Pane, newState);
                    Intrinsics.checkNotNullParameter(connectionsFlow, "<this>");
                    Object value;
                    // Retries until the map with the new pane entry is stored.
                    while (!connectionsFlow.compareAndSet(value = connectionsFlow.getValue(), MapBuilder.plus((Map) value, MapUtils.mapOf(pair2)))) {
                    }
                }
                return Unit.INSTANCE;
            case 10:
                UiState uiState = (UiState) obj;
                TemplatesListFragment templatesListFragment = (TemplatesListFragment) this.target;
                TemplatesListFragment.Companion companion5 = TemplatesListFragment.Companion;
                ((LinearLayout) templatesListFragment.getBinding().emptyState.root).setVisibility(uiState.error ? 0 : 8);
                boolean isLoading = uiState.loading;
                // In the error case both errorView and contentView are hidden, leaving only the
                // empty-state layout.
                if (uiState.error) {
                    templatesListFragment.getBinding().errorView.setVisibility(8);
                    templatesListFragment.getBinding().contentView.setVisibility(8);
                } else {
                    // Without an error, loading shows contentView and hides errorView. Once
                    // loading ends the two are swapped.
                    templatesListFragment.getBinding().errorView.setVisibility(isLoading ? 8 : 0);
                    templatesListFragment.getBinding().contentView.setVisibility(isLoading ? 0 : 8);
                    if (!isLoading) {
                        // The list is submitted only once loading has finished, so cells from a
                        // loading state never reach the adapter.
                        templatesListFragment.getAdapter().submitList(uiState.viewCells);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                BrowserEvent browserEvent = (BrowserEvent) obj;
                FinancialConnectionsSheetNativeActivity dordeVikSheetNativeActivity = (FinancialConnectionsSheetNativeActivity) this.target;
                // OpenBrowser and CloseResult are the only accepted events; any other BrowserEvent
                // ends in IllegalResultException.
                if (browserEvent instanceof OpenBrowser) {
                    EffectsBottomSheet effectsBottomSheet = dordeVikSheetNativeActivity.p0;
                    // An unset p0 throws UninitializedPropertyAccessException naming
                    // "browserManager". The throw null after it is never reached.
                    if (effectsBottomSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("browserManager");
                        throw null;
                    }
                    Uri parse = Uri.parse(((OpenBrowser) browserEvent).url);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                    dordeVikSheetNativeActivity.startActivity(effectsBottomSheet.createIntent(parse));
                } else {
                    if (!(browserEvent instanceof CloseResult)) {
                        throw new IllegalResultException(0);
                    }
                    // -1 is Activity.RESULT_OK; the close result travels to the caller under the
                    // "result" extra before the activity finishes.
                    dordeVikSheetNativeActivity.setResult(-1, new Intent().putExtra("result", ((CloseResult) browserEvent).result));
                    dordeVikSheetNativeActivity.finish();
                }
                // Runs after either branch, including after finish(), so this dispatch happens on
                // both open and close.
                dordeVikSheetNativeActivity.A().dispatch(new EditorModuleLambda(25));
                return Unit.INSTANCE;
            case 12:
                ResultValue resultValue = (ResultValue) obj;
                CaptionsOutcome captionsOutcome = (CaptionsOutcome) this.target;
                // Only the latest value is kept: each emission overwrites the previous one in the
                // holder.
                captionsOutcome.latest.set(resultValue);
                return Unit.INSTANCE;
            // Hands the value to the consumer without any cast or check, so null values pass
            // through as well.
            case 13:
                ((Consumer) this.target).accept(obj);
                return Unit.INSTANCE;
            case 14:
                GooglePayResult googlePayResult = (GooglePayResult) obj;
                // Null results are skipped, so the flow's empty value does not reach z.
                if (googlePayResult != null) {
                    GooglePayLauncherActivity googlePayLauncherActivity = (GooglePayLauncherActivity) this.target;
                    int i2 = GooglePayLauncherActivity.p0;
                    googlePayLauncherActivity.z(googlePayResult);
                }
                return Unit.INSTANCE;
            case 15:
                GooglePayPaymentResult googlePayPaymentResult = (GooglePayPaymentResult) obj;
                // As in the case above, a null payment result is ignored and only non-null values
                // are handed on.
                if (googlePayPaymentResult != null) {
                    GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity = (GooglePayPaymentMethodLauncherActivity) this.target;
                    int i3 = GooglePayPaymentMethodLauncherActivity.p0;
                    googlePayPaymentMethodLauncherActivity.z(googlePayPaymentResult);
                }
                return Unit.INSTANCE;
            case 16:
                CollectBankAccountResult collectBankAccountResult = (CollectBankAccountResult) obj;
                CollectBankAccountActivity collectBankAccountActivity = (CollectBankAccountActivity) this.target;
                // The FinancialConnectionsResult path presents the launcher with the result's
                // secret, key and account id plus its options. The BankAccountResult path returns
                // a result to the caller. Other subtypes throw IllegalResultException.
                if (collectBankAccountResult instanceof FinancialConnectionsResult) {
                    FinancialConnectionsResult dordeVikResult = (FinancialConnectionsResult) collectBankAccountResult;
                    FinancialConnectionsLauncher dordeVikLauncher = collectBankAccountActivity.n0;
                    // An unset n0 throws UninitializedPropertyAccessException naming
                    // "dordeVikLauncher".
                    if (dordeVikLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dordeVikLauncher");
                        throw null;
                    }
                    dordeVikLauncher.present(new ConnectionsArgs(dordeVikResult.secret, dordeVikResult.key, dordeVikResult.accountId), dordeVikResult.options);
                } else {
                    if (!(collectBankAccountResult instanceof BankAccountResult)) {
                        throw new IllegalResultException(0);
                    }
                    Pair2[] pair2Arr = new Pair2[1];
                    BankAccountResult bankAccountResult = (BankAccountResult) collectBankAccountResult;
                    int i4 = CollectBankAccountActivity.p0;
                    // The bank account result is wrapped in a ResultParcel under the contract's
                    // extra key. It is then returned with RESULT_OK (-1) before the activity
                    // finishes.
                    pair2Arr[0] = new Pair2("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result", new ResultParcel(bankAccountResult.result));
                    collectBankAccountActivity.setResult(-1, new Intent().putExtras(h6_2.b(pair2Arr)));
                    collectBankAccountActivity.finish();
                }
                return Unit.INSTANCE;
            case 17:
                ArEffect arEffect = (ArEffect) obj;
                // Effects whose URI parses to Uri.EMPTY are ignored; only the others start loading
                // work.
                if (!Intrinsics.areEqual(Uri.parse(arEffect.getUri()), Uri.EMPTY)) {
                    CameraViewModel cameraViewModel = (CameraViewModel) this.target;
                    CoroutineScope coroutineScope = e0_2.m(cameraViewModel);
                    DecoderCallback cache = CacheHolder.cache;
                    // The work runs as a new coroutine in the scope derived from cameraViewModel,
                    // on the context held by CacheHolder.cache, so this emit returns without
                    // waiting for it.
                    CoroutineUtils.launch(coroutineScope, (CoroutineContext) CacheHolder.cache.context, null, new ArEffectCoroutine(null, cameraViewModel, arEffect, 1), 2);
                }
                return Unit.INSTANCE;
            case 18:
                PaymentConfirmResult paymentConfirmResult = (PaymentConfirmResult) obj;
                // Null confirmation results are ignored, as in the other launcher activities.
                if (paymentConfirmResult != null) {
                    PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity = (PaymentLauncherConfirmationActivity) this.target;
                    int i5 = PaymentLauncherConfirmationActivity.p0;
                    paymentLauncherConfirmationActivity.z(paymentConfirmResult);
                }
                return Unit.INSTANCE;
            case 19:
                ParcelableValue parcelableValue = (ParcelableValue) obj;
                PaymentFormHandler paymentFormHandler = (PaymentFormHandler) this.target;
                // Every emission is tracked, including null ones, before any completion check.
                paymentFormHandler.tracker.track(parcelableValue);
                // A null value yields a null code, which makes the check below skip saving.
                String code = parcelableValue != null ? PaymentMethodUtils.getPaymentCode(parcelableValue) : null;
                c0_2 savedState = paymentFormHandler.savedState;
                // Saving needs a non-null code whose form status equals COMPLETE and that differs
                // from what savedState returns for "previously_completed_payment_form". Afterwards
                // the code is passed to savedState under that key, so repeated emissions of the
                // same completed form save it only once.
                if (code != null && paymentFormHandler.statusOf(code).equals(FormConstants.COMPLETE) && !Intrinsics.areEqual((String) savedState.b("previously_completed_payment_form"), code)) {
                    paymentFormHandler.repository.save(code);
                    savedState.e(code, "previously_completed_payment_form");
                }
                return Unit.INSTANCE;
            case 20:
                ParcelableValue parcelableValue2 = (ParcelableValue) obj;
                PaymentLinkHelper paymentLinkHelper = (PaymentLinkHelper) this.target;
                // The label is resolved from labelSource and the current flag value; a null
                // selection gives a null label.
                ButtonLabelResolver label = parcelableValue2 != null ? parcelableValue2.resolveLabel(paymentLinkHelper.labelSource, ((Boolean) paymentLinkHelper.flag.current()).booleanValue()) : null;
                SepaParcelable sepaParcelable = parcelableValue2 instanceof SepaParcelable ? (SepaParcelable) parcelableValue2 : null;
                // True only for a SepaParcelable whose details type is SepaDebit; a null or other
                // value gives false.
                boolean isSepaDebit = sepaParcelable != null && sepaParcelable.details.type == PaymentMethodType.SepaDebit;
                paymentLinkHelper.update(label, isSepaDebit);
                return Unit.INSTANCE;
            case 21:
                String str = (String) obj;
                AutocompleteViewModel autocompleteViewModel = (AutocompleteViewModel) this.target;
                VideoItem videoItem = autocompleteViewModel.queryLabel;
                MutableStateFlow queryFlow = videoItem.flow;
                // An empty query clears the flow to null; any non-empty text, even a single
                // character, stores a new StateEntry.
                if (str.length() == 0) {
                    StateFlowImpl stateFlowImpl2;
                    Object value2;
                    // Compare-and-set in a loop, so a concurrent update between the read and the
                    // write is retried, not lost.
                    do {
                        stateFlowImpl2 = (StateFlowImpl) queryFlow;
                        value2 = stateFlowImpl2.getValue();
                    } while (!stateFlowImpl2.compareAndSet(value2, null));
                } else {
                    StateFlowImpl stateFlowImpl3;
                    Object value3;
                    // Same retry loop as above. Each attempt builds a new StateEntry bound to this
                    // view model.
                    do {
                        stateFlowImpl3 = (StateFlowImpl) queryFlow;
                        value3 = stateFlowImpl3.getValue();
                    } while (!stateFlowImpl3.compareAndSet(value3, new StateEntry(2131231899, true, new FormUpdateAction(autocompleteViewModel, 2), 2)));
                }
                return Unit.INSTANCE;
            case 22:
                ClippingEvent clippingEvent = (ClippingEvent) obj;
                // Re-emits the clipping event into the helper's own channel with the same
                // continuation.
                Object emitted = ((RecommendedSoundHelper) this.target).eventChannel.emit(clippingEvent, continuation);
                // Returning COROUTINE_SUSPENDED as it is lets the caller suspend until the channel
                // accepts the event; otherwise the branch completes with Unit.
                return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
            case 23:
                // Forwards every value unchanged to the LiveData scope, passing on suspension in
                // the same way as the branch above.
                Object forwarded = ((LiveDataScope) this.target).emit(obj, continuation);
                return forwarded == CoroutineSingletons.COROUTINE_SUSPENDED ? forwarded : Unit.INSTANCE;
            case 24:
                EditorAction editorAction = (EditorAction) obj;
                StateFlowImpl editorStateFlow = ((EditorStateHolder) this.target).state;
                Object value4;
                // Replaces only the action in the current EditorState, retrying the
                // compare-and-set until no concurrent update intervenes.
                while (!editorStateFlow.compareAndSet(value4 = editorStateFlow.getValue(), EditorState.copy((EditorState) value4, editorAction, false, false, null, 1022))) {
                }
                return Unit.INSTANCE;
            case 25:
                String str2 = (String) obj;
                ActionKey actionKey = (ActionKey) this.target;
                String sessionId = null;
                // A null actionKey or policy leaves sessionId null. The check below still requires
                // a non-null actionKey, so in that case nothing is written.
                if (actionKey != null) {
                    LoadPolicy loadPolicy = actionKey.policy;
                    if (loadPolicy != null) {
                        sessionId = loadPolicy.getSessionId();
                    }
                }
                // Only fills in the text when no session id is set yet.
                if ((sessionId == null || StringUtils.isBlank(sessionId)) && actionKey != null) {
                    LoadPolicy currentPolicy = actionKey.policy;
                    if (currentPolicy != null) {
                        PaymentSessionHandler sessionHandler = currentPolicy.sessionHandler;
                        if (sessionHandler != null) {
                            sessionHandler.setText(str2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 26:
                String str3 = (String) obj;
                if (str3 != null) {
                    // Null strings are skipped. Suspension of verify is passed back so the
                    // collector waits for verification to finish.
                    Object verified = ((VerificationPresenter) this.target).verify(str3, continuation);
                    if (verified == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return verified;
                    }
                }
                return Unit.INSTANCE;
            case 27:
                // A null string leaves the field's text unchanged.
                String str4 = (String) obj;
                if (str4 != null) {
                    ((TextFieldViewModel) this.target).state.handler.setText(str4);
                }
                return Unit.INSTANCE;
            // The value must be a non-null Boolean; unboxing null throws NullPointerException.
            case 28:
                ((CardFormBinding) this.target).saveCardSwitch.setChecked(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            // Expects a non-null Boolean, which is passed to h on the widget's c.
            default:
                ((CardMultilineWidget) this.target).c.h(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
