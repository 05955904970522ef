/*
 * Routes activity results to one of many handlers, with the kind chosen at construction deciding
 * the expected result type, how target is cast and where the outcome goes. Several branches turn a
 * three-way outcome into the handler's own result type and throw NoWhenBranchMatchedException for
 * any other subtype. The two Google Pay branches split on the Status code: 0 reads the payload, 16
 * takes its own branch, and anything else is logged through ErrorEventReports and posted as a
 * failure. The whole body sits in a try whose catch rethrows any Throwable unchanged.
 */
package app.zenteto;

import Cg.FinancialConnectionsSession;

import Oi.ChallengeResultListener;

import Qg.GooglePayFailedResult;
import Qg.J_2;
import Qg.GooglePayPaymentMethodLauncherViewModel;

import Xh.r1_2;

import Xi.MappedResultCallback;

import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.W_2;
import androidx.lifecycle.e0_2;

import app.audio.GarneRexCompanion;
import app.garnerex.GarneRexBottomSheet;
import app.garnerex.ResumableTask;
import app.camera3.SdkAdapter;

import app.integration.BridgeResultCallback;

import com.google.android.gms.common.api.Status;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.link.LinkActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import app.core2.ErrorEventReports;

import app.account.ui.K3_2;

import app.effect.internal.PaymentResults;
import app.effect.internal.BillingDetailsMaps;

import java.util.AbstractMap;

import org.json.JSONObject;

import rn.l0_2;

import sh.g2_2;
import sh.StripeIntent;
import sh.PaymentMethodCreateParams;

public final class ResultDispatcher<O> implements androidx.activity.result.ActivityResultCallback<O> {

    /**
     * Kinds 0 to 15 have explicit branches; any other value runs the default, which expects a
     * cf.t_2 target and an Sf.p_2 result. If the kind does not match the real types, a cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind, so one class serves fragments, activities, listeners and a
     * MutableState.
     */
    public final Object target;

    public ResultDispatcher(Object target, int n) {
        kind = n;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            switch (kind) {
                case 0: {
                    ZenteToFragment fragment = (ZenteToFragment) this.target;
                    boolean granted = ((Boolean) result).booleanValue();
                    ZenteToFragment.Companion companion = ZenteToFragment.Companion;
                    // Only a granted permission changes anything; a denial returns without
                    // feedback.
                    if (granted) {
                        ZenteToViewModel viewModel = fragment.getViewModel();
                        // Recording starts only when notifyPendingEffect returns true. The player
                        // callback is set to playerObserver before the view state moves to
                        // START_VOICE_RECORDING.
                        if (viewModel.notifyPendingEffect()) {
                            viewModel.player.setCallback(viewModel.playerObserver);
                            viewModel.setViewState(MusicEditAction.START_VOICE_RECORDING);
                        }
                        return;
                    }
                    return;
                }
                case 1: {
                    GarneRexBottomSheet sheet = (GarneRexBottomSheet) this.target;
                    Boolean granted = (Boolean) result;
                    GarneRexCompanion companion = GarneRexBottomSheet.companion;
                    // Granted loads the main content. Denied looks up a string resource and shows
                    // it on the content view with the flag set to true.
                    if (granted.booleanValue()) {
                        sheet.getViewModel().loadMainContent();
                        return;
                    }
                    String str = sheet.A0().getString(2131951742);
                    Ul.l.e(str, "getString(...)");
                    sheet.showMessage(sheet.getContentView(), str, true);
                    return;
                }
                case 2: {
                    MappedResultCallback callback = (MappedResultCallback) this.target;
                    Ph.w_2 outcome = (Ph.w_2) result;
                    Ul.l.f(outcome, "it");
                    Object mapped;
                    // Ph.t_2 becomes the constant Ph.g_2.a. Ph.u_2 with debit data becomes Ph.h_2,
                    // built from the intent, the bank account and the three debit fields. Ph.u_2
                    // without debit data, and Ph.v_2, both become Ph.i_2 carrying a Throwable.
                    if (outcome instanceof Ph.t_2) {
                        mapped = Ph.g_2.a;
                    } else if (outcome instanceof Ph.u_2) {
                        Ph.o_2 data = ((Ph.u_2) outcome).a;
                        Ph.l debits = data.c;
                        // A missing data.c is turned into an error result instead of being thrown,
                        // so callback.a is still called exactly once.
                        if (debits == null) {
                            IllegalArgumentException exception = new IllegalArgumentException("instant debits data cannot be null");
                            mapped = new Ph.i_2(exception);
                        } else {
                            StripeIntent stripeIntent = data.a;
                            g2_2 bankAccount = debits.a;
                            String first = debits.b;
                            String second = debits.c;
                            boolean flag = debits.d;
                            mapped = new Ph.h_2(stripeIntent, bankAccount, first, second, flag);
                        }
                    } else {
                        if (!(outcome instanceof Ph.v_2)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Throwable error = ((Ph.v_2) outcome).a;
                        mapped = new Ph.i_2(error);
                    }
                    callback.a(mapped);
                    return;
                }
                case 3: {
                    cf.n_2 handler = (cf.n_2) this.target;
                    Ph.w_2 outcome = (Ph.w_2) result;
                    Ul.l.f(outcome, "it");
                    Ph.s_2 mapped;
                    // Same three-way split as kind 2, but built for Ph.s_2 and driven by the ACH
                    // payload data.b.
                    if (outcome instanceof Ph.t_2) {
                        mapped = Ph.p_2.a;
                    } else if (outcome instanceof Ph.u_2) {
                        Ph.o_2 data = ((Ph.u_2) outcome).a;
                        Ph.n_2 ach = data.b;
                        if (ach == null) {
                            IllegalArgumentException exception = new IllegalArgumentException("ACH payload cannot be null");
                            mapped = new Ph.r_2(exception);
                        } else {
                            StripeIntent stripeIntent = data.a;
                            // Unlike kind 2, this branch also requires data.a; a null intent or a
                            // null ACH payload each give Ph.r_2 with its own
                            // IllegalArgumentException message.
                            if (stripeIntent == null) {
                                IllegalArgumentException exception = new IllegalArgumentException("StripeIntent cannot be null");
                                mapped = new Ph.r_2(exception);
                            } else {
                                FinancialConnectionsSession bank = ach.a;
                                Ph.k_2 achData = new Ph.k_2(stripeIntent, bank);
                                mapped = new Ph.q_2(achData);
                            }
                        }
                    } else {
                        if (!(outcome instanceof Ph.v_2)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Throwable error = ((Ph.v_2) outcome).a;
                        mapped = new Ph.r_2(error);
                    }
                    handler.a(mapped);
                    return;
                }
                case 4: {
                    GooglePayLauncherActivity activity = (GooglePayLauncherActivity) this.target;
                    // The analytics repository is fetched with getValue() only on the error paths
                    // below.
                    El.DelegatingLazy analyticsRepository = activity.n0;
                    ub.a_2 payResult = (ub.a_2) result;
                    int requestCode = GooglePayLauncherActivity.p0;
                    Ul.l.c(payResult);
                    Status status = payResult.b;
                    int statusCode = status.a;
                    // Example: code 8 with a null message logs GOOGLE_PAY_FAILED with
                    // status_message "" and status_code "8", then posts Qg.o_2 wrapping "Google
                    // Pay failed with error 8: ". Code 16 instead posts Qg.m.a to the same vm.l_2.
                    if (statusCode != 0) {
                        if (statusCode != 16) {
                            String message = status.b;
                            String str = message == null ? "" : message;
                            El.l[] pairs = new El.l[2];
                            String codeStr = String.valueOf(statusCode);
                            Rh.f_2 analytics = (Rh.f_2) analyticsRepository.getValue();
                            Rh.c_2 event = Rh.c_2.GOOGLE_PAY_FAILED;
                            pairs[0] = new El.l("status_message", str);
                            pairs[1] = new El.l("status_code", codeStr);
                            ErrorEventReports.b(analytics, event, null, Fl.D_2.g(pairs), 2);
                            Qg.B_2 vm = activity.A();
                            String str2 = "Google Pay failed with error " + statusCode + ": " + (message != null ? message : "");
                            RuntimeException exception = new RuntimeException(str2);
                            Qg.o_2 error = new Qg.o_2(exception);
                            vm.l_2.q(error);
                        } else {
                            Qg.B_2 vm = activity.A();
                            Qg.m cancelled = Qg.m.a;
                            vm.l_2.q(cancelled);
                        }
                    } else {
                        // Code 0 with a payload parses its raw JSON string into
                        // PaymentMethodCreateParams. Malformed JSON throws JSONException, which
                        // leaves through the catch at the end rather than being posted to vm.l_2.
                        sb.i_2 googlePayData = (sb.i_2) payResult.a;
                        if (googlePayData != null) {
                            String rawData = googlePayData.g;
                            JSONObject json = new JSONObject(rawData);
                            PaymentMethodCreateParams params = PaymentMethodCreateParams.Q.c(json);
                            Window window = activity.getWindow();
                            // The status bar colour is read only when a window exists; otherwise
                            // null goes into jj.a_2.
                            Integer statusBarColor = window != null ? Integer.valueOf(window.getStatusBarColor()) : null;
                            jj.a_2 args = new jj.a_2(activity, statusBarColor);
                            Qg.B_2 vm = activity.A();
                            // Further work is handed to a ResumableTask built from vm, the parsed
                            // params and args, started through on.C_2.z with vm.k.
                            on.C_2.z(e0_2.m(vm), vm.k, null, new ResumableTask(vm, params, args, null, 10), 2);
                        } else {
                            // Code 0 without a payload logs GOOGLE_PAY_MISSING_INTENT_DATA and
                            // posts a failure with a fixed message.
                            ErrorEventReports.b((Rh.f_2) analyticsRepository.getValue(), Rh.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                            Qg.B_2 vm = activity.A();
                            RuntimeException exception = new RuntimeException("Google Pay missing result data.");
                            Qg.o_2 error = new Qg.o_2(exception);
                            vm.l_2.q(error);
                        }
                    }
                    return;
                }
                case 5: {
                    Yc.a_2 listener = (Yc.a_2) this.target;
                    J_2 reader = (J_2) result;
                    Ul.l.f(reader, "it");
                    listener.getClass();
                    return;
                }
                case 6: {
                    GooglePayPaymentMethodLauncherActivity paymentMethodActivity = (GooglePayPaymentMethodLauncherActivity) this.target;
                    El.DelegatingLazy analyticsRepository = paymentMethodActivity.n0;
                    ub.a_2 payResult = (ub.a_2) result;
                    int requestCode = GooglePayPaymentMethodLauncherActivity.p0;
                    Ul.l.c(payResult);
                    Status status = payResult.b;
                    int statusCode = status.a;
                    // Same status split as kind 4, but results go to vm.i through k(null, ...) as
                    // GooglePayFailedResult carrying an error code, and code 16 posts Qg.G_2.a.
                    if (statusCode != 0) {
                        if (statusCode != 16) {
                            String message = status.b;
                            String str = message == null ? "" : message;
                            El.l[] pairs = new El.l[2];
                            String codeStr = String.valueOf(statusCode);
                            Rh.f_2 analytics = (Rh.f_2) analyticsRepository.getValue();
                            Rh.c_2 event = Rh.c_2.GOOGLE_PAY_FAILED;
                            pairs[0] = new El.l("status_message", str);
                            pairs[1] = new El.l("status_code", codeStr);
                            ErrorEventReports.b(analytics, event, null, Fl.D_2.g(pairs), 2);
                            GooglePayPaymentMethodLauncherViewModel vm = paymentMethodActivity.A();
                            String str2 = "Google Pay failed with error " + statusCode + ": " + (message != null ? message : "");
                            RuntimeException exception = new RuntimeException(str2);
                            // Status 7 maps to 3, status 10 to 2, anything else to 1.
                            int errorCode = statusCode != 7 ? (statusCode != 10 ? 1 : 2) : 3;
                            GooglePayFailedResult failure = new GooglePayFailedResult(exception, errorCode);
                            l0_2 resultFlow = vm.i;
                            resultFlow.getClass();
                            resultFlow.k(null, failure);
                        } else {
                            l0_2 resultFlow = paymentMethodActivity.A().i;
                            resultFlow.getClass();
                            resultFlow.k(null, Qg.G_2.a);
                        }
                    } else {
                        sb.i_2 googlePayData = (sb.i_2) payResult.a;
                        if (googlePayData != null) {
                            // Unlike kind 4, the raw payload goes straight to the ResumableTask
                            // with no JSON parsing here.
                            on.C_2.z(e0_2.k(paymentMethodActivity), null, null, new ResumableTask(paymentMethodActivity, googlePayData, null, 12), 3);
                        } else {
                            ErrorEventReports.b((Rh.f_2) analyticsRepository.getValue(), Rh.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                            RuntimeException exception = new RuntimeException("Google Pay failed with missing data.");
                            // The missing-payload failure uses error code 1, whatever the status.
                            GooglePayFailedResult failure = new GooglePayFailedResult(exception, 1);
                            l0_2 resultFlow = paymentMethodActivity.A().i;
                            resultFlow.getClass();
                            resultFlow.k(null, failure);
                        }
                    }
                    return;
                }
                case 7: {
                    Sg.x_2 callback = (Sg.x_2) this.target;
                    Sg.o_2 linkResult = (Sg.o_2) result;
                    int requestCode = LinkActivity.j0;
                    Ul.l.f(linkResult, "result");
                    callback.getClass();
                    // The Link result is handed to callback.l unchanged.
                    callback.l(linkResult);
                    return;
                }
                case 8: {
                    ChallengeResultListener handler = (ChallengeResultListener) this.target;
                    Gi.A_2 captureResult = (Gi.A_2) result;
                    int requestCode = Stripe3ds2TransactionActivity.p0;
                    Ul.l.f(captureResult, "it");
                    handler.a(captureResult);
                    return;
                }
                case 9: {
                    Stripe3ds2TransactionActivity activity = (Stripe3ds2TransactionActivity) this.target;
                    Lh.b_2 transactionResult = (Lh.b_2) result;
                    int requestCode = Stripe3ds2TransactionActivity.p0;
                    Ul.l.f(transactionResult, "it");
                    // The activity's own z method receives the 3DS2 transaction result; kind 8
                    // sends the challenge result to a listener instead.
                    activity.z(transactionResult);
                    return;
                }
                case 10: {
                    BridgeResultCallback callback = (BridgeResultCallback) this.target;
                    r1_2 bridgeResult = (r1_2) result;
                    Ul.l.f(bridgeResult, "it");
                    callback.a(bridgeResult);
                    return;
                }
                case 11: {
                    B0.l handler = (B0.l) this.target;
                    h.a_2 activityResult = (h.a_2) result;
                    handler.a(activityResult);
                    return;
                }
                case 12: {
                    df.a_2 host = (df.a_2) this.target;
                    Yh.r_2 flowResult = (Yh.r_2) result;
                    Ul.l.f(flowResult, "it");
                    df.b_2 state = host.a;
                    // Yh.p_2 passes an error map with the Canceled code and a fixed message as the
                    // first argument of currentAction.l. Yh.q_2 passes its payload as the second
                    // argument. When state.N0 is null, either result is dropped without a call.
                    // Any other subtype throws.
                    if (flowResult instanceof Yh.p_2) {
                        C8.l currentAction = state.N0;
                        if (currentAction != null) {
                            currentAction.l(PaymentResults.createError(gf.d_2.Canceled.toString(), "The flow has been canceled."), null);
                        }
                    } else if (flowResult instanceof Yh.q_2) {
                        C8.l currentAction = state.N0;
                        if (currentAction != null) {
                            currentAction.l(null, ((Yh.q_2) flowResult).a);
                        }
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    return;
                }
                case 13: {
                    ((Tl.k_2) ((MutableState) this.target).getValue()).a(result);
                    return;
                }
                // Kinds 14 and 15 run identical code: both pass the Sf.t_2 result to the target's
                // a method.
                case 14: {
                    Oh.e_2 handler = (Oh.e_2) this.target;
                    Sf.t_2 paymentResult = (Sf.t_2) result;
                    Ul.l.f(paymentResult, "it");
                    handler.a(paymentResult);
                    return;
                }
                case 15: {
                    Oh.e_2 step = (Oh.e_2) this.target;
                    Sf.t_2 stepResult = (Sf.t_2) result;
                    Ul.l.f(stepResult, "it");
                    step.a(stepResult);
                    return;
                }
                default: {
                    // Each outcome needs the promise in state.M0. When it is null, Ul.l.k is
                    // called with "promise", and if that call returns, throw null raises a
                    // NullPointerException.
                    cf.t_2 host = (cf.t_2) this.target;
                    Sf.p_2 authResult = (Sf.p_2) result;
                    Ul.l.f(authResult, "it");
                    cf.u_2 state = host.a;
                    if (authResult instanceof Sf.m) {
                        h5.u_2 promise = state.M0;
                        if (promise == null) {
                            Ul.l.k("promise");
                            throw null;
                        }
                        // Sf.m rejects the promise with the Canceled code and a fixed message;
                        // Sf.o_2 settles it with an error map built from the Failed code and its
                        // Throwable.
                        ia.d_2.B(gf.d_2.Canceled, "The flow has been canceled", promise);
                    } else if (authResult instanceof Sf.o_2) {
                        h5.u_2 promise = state.M0;
                        if (promise == null) {
                            Ul.l.k("promise");
                            throw null;
                        }
                        Sf.o_2 failed = (Sf.o_2) authResult;
                        String code = gf.d_2.Failed.toString();
                        promise.w(PaymentResults.createErrorFromThrowable(code, failed.a));
                    } else if (authResult instanceof Sf.n_2) {
                        h5.u_2 promise = state.M0;
                        if (promise == null) {
                            Ul.l.k("promise");
                            throw null;
                        }
                        Sf.n_2 succeeded = (Sf.n_2) authResult;
                        // On success the promise is settled with a map holding "session" and
                        // "token" entries, converted from the two fields of the result.
                        AbstractMap metadata = new ba.k_2();
                        metadata.put("session", K3_2.a(succeeded.a));
                        metadata.put("token", BillingDetailsMaps.n(succeeded.b));
                        promise.w(metadata);
                        ba.e_2 session = state.N0;
                        // A null N0 fails through the same path with "context", after the promise
                        // has already been settled.
                        if (session == null) {
                            Ul.l.k("context");
                            throw null;
                        }
                        androidx.fragment.app.D_2 activity = session.a;
                        // The fragment transaction on state runs only when both the activity and
                        // its fragment manager are non-null; otherwise it is skipped without
                        // error.
                        if (activity != null) {
                            W_2 fm = activity.s();
                            if (fm != null) {
                                androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
                                ft.k(state);
                                ft.g(true, true);
                            }
                        }
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as JSONException from the JSONObject constructor in
            // kind 4, propagate unwrapped, although onActivityResult declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
