/*
 * Routes a one-argument call to one of twelve numbered cases or a default, chosen by classId. Each
 * case casts the inherited field b to the handler type it needs and acts on it. The cases cover
 * launching a LaunchTask, checking the app's own startup provider meta-data, applying a theme,
 * forwarding errors, events, values and listeners, moving Compose focus, and turning a
 * PaymentResult into a published PaymentState. Most cases return El.C_2.a. Case 1 returns a
 * Boolean and case 11 returns the result of the focus move.
 */
package app.bridge5;

import app.multi.AuthRedirectHandler;

import Tl.k_2;

import Ul.BoundFunctionReference;
import Ul.l;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.e0_2;

import app.media3.ParcelableValue;

import on.C_2;

import app.effects.coroutine.EffectsCoroutineTask;

import session.StartupProviderChecker;

import ai.clipping2.PrireNixViewModel;

import app.prirenix.PrireNixTheme;

import payment.AwaitingConfirmationResult;
import payment.CanceledResult;
import payment.CanceledState;
import payment.FailedResult;
import payment.PaymentFailedState;
import payment.PaymentHandler;
import payment.PaymentResult;
import payment.PaymentState;
import payment.SucceededResult;
import payment.SucceededState;

import sink.ValueSink;

import sheet.CoroutineHost;
import sheet.LaunchTask;
import app.coroutine3.SheetAnalytics;

import launch.LaunchRequest;

import modules.ModuleViewModel;

public final class CallbackDispatcher extends BoundFunctionReference implements k_2 {
    /**
     * Selects the case in a(). It is fixed at construction, so one instance always performs the
     * same behavior.
     */
    public final int classId;

    /**
     * Hands the reference metadata to the superclass in a different order from its own parameters:
     * flags comes before owner, and owner before receiver.
     */
    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, flags, owner, receiver, name, signature);
        this.classId = classId;
    }

    /**
     * Casts argument and b to the types the selected case expects. A mismatched type throws
     * ClassCastException.
     */
    @Override
    public final Object a(Object argument) {
        switch (this.classId) {
            case 0: {
                LaunchRequest launchRequest = (LaunchRequest) argument;
                l.f(launchRequest, "p0");
                CoroutineHost coroutineHost = (CoroutineHost) b;
                coroutineHost.getClass();
                // The LaunchTask is created with the host and the request and handed to C_2.z
                // together with a value derived from coroutineHost.scope. This case then returns
                // without waiting.
                C_2.z(C_2.b(coroutineHost.scope), null, null, new LaunchTask(coroutineHost, launchRequest, null, 1), 3);
                return El.C_2.a;
            }
            case 1: {
                Context context = (Context) argument;
                l.f(context, "p0");
                ((StartupProviderChecker) b).getClass();
                // Stays false unless the app's own manifest has the androidx.startup provider with
                // the lifecycle initializer meta-data key. If the package is not found, the case
                // logs and still returns false.
                boolean found = false;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    // 8 = PackageManager.GET_PROVIDERS
                    ProviderInfo[] providers = packageManager.getPackageInfo(packageName, 8).providers;
                    // PackageInfo.providers is null when the package declares no content
                    // providers.
                    if (providers != null) {
                        for (ProviderInfo info : providers) {
                            // Only the androidx.startup provider is inspected. Its meta-data is
                            // fetched in a second query, because the first query asked only for
                            // providers.
                            if (l.a(info.name, "androidx.startup.InitializationProvider")) {
                                // 128 = PackageManager.GET_META_DATA
                                ProviderInfo providerInfo = packageManager.getProviderInfo(new ComponentName(packageName,
                                        info.name), 128);
                                l.e(providerInfo, "getProviderInfo(...)");
                                BaseBundle metaData = providerInfo.metaData;
                                if (metaData != null
                                        && metaData.containsKey("androidx.lifecycle.ProcessLifecycleInitializer")) {
                                    found = true;
                                    // Stops at the first match, so later providers are not
                                    // examined.
                                    break;
                                }
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Logged at debug level only, and found stays false.
                    Log.d("StartupProviderChecker", "androidx.startup.InitializationProvider not found.");
                }
                return found;
            }
            case 2: {
                PrireNixTheme prireNixTheme = (PrireNixTheme) argument;
                l.f(prireNixTheme, "p0");
                PrireNixViewModel prireNixViewModel = (PrireNixViewModel) b;
                prireNixViewModel.getClass();
                // Processing is set to true before applyTheme runs, with true as its last
                // argument. This case never sets processing back to false.
                prireNixViewModel.musicManager.setProcessing(true);
                prireNixViewModel.musicManager.applyTheme(e0_2.m(prireNixViewModel), prireNixTheme, true);
                return El.C_2.a;
            }
            case 3: {
                String value = (String) argument;
                l.f(value, "p0");
                ModuleViewModel moduleViewModel = (ModuleViewModel) b;
                moduleViewModel.getClass();
                C_2.z(e0_2.m(moduleViewModel), null, null, new EffectsCoroutineTask(moduleViewModel, value, null, 10), 3);
                return El.C_2.a;
            }
            case 4: {
                Throwable error = (Throwable) argument;
                l.f(error, "p0");
                ((AuthRedirectHandler) b).onError(error);
                return El.C_2.a;
            }
            // Cases 5 and 6 behave identically: each passes the value straight to
            // ValueSink.accept.
            case 5:
                ((ValueSink) b).accept((ParcelableValue) argument);
                return El.C_2.a;
            case 6:
                ((ValueSink) b).accept((ParcelableValue) argument);
                return El.C_2.a;
            case 7: {
                String event = (String) argument;
                l.f(event, "p0");
                ((CoroutineHost) b).onEvent(event);
                return El.C_2.a;
            }
            case 8: {
                String action = (String) argument;
                l.f(action, "p0");
                ((CoroutineHost) b).onAction(action);
                return El.C_2.a;
            }
            case 9: {
                String value = (String) argument;
                l.f(value, "p0");
                ((SheetAnalytics) b).markPaymentFormInteracted(value);
                return El.C_2.a;
            }
            case 10:
                ((AndroidComposeView) b).registerOnEndApplyChangesListener((Tl.a_2) argument);
                return El.C_2.a;
            case 11: {
                // The argument is turned into an int direction before focus is moved among the
                // view's children.
                int direction = b1.c_2.a(argument);
                return ComposeViewFocus.moveFocusInChildren((AndroidComposeView) b, direction);
            }
            // Handles classId 12 and any other value not listed above.
            default: {
                PaymentResult paymentResult = (PaymentResult) argument;
                l.f(paymentResult, "p0");
                PaymentHandler paymentHandler = (PaymentHandler) b;
                // An awaiting-confirmation result publishes nothing here. It logs a debug line and
                // starts an EffectsCoroutineTask on the handler's scope.
                if (paymentResult instanceof AwaitingConfirmationResult) {
                    paymentHandler.logger.debug("AwaitingConfirmationResult");
                    C_2.z(paymentHandler.scope, null, null, new EffectsCoroutineTask(paymentResult, paymentHandler, null, 24), 3);
                } else {
                    paymentHandler.getClass();
                    PaymentState state;
                    // Maps each final result to its state: success keeps data and metadata,
                    // failure keeps cause, message and details, and cancel keeps the reason.
                    if (paymentResult instanceof SucceededResult) {
                        SucceededResult succeeded = (SucceededResult) paymentResult;
                        state = new SucceededState(succeeded.data, succeeded.metadata);
                    } else if (paymentResult instanceof FailedResult) {
                        FailedResult failed = (FailedResult) paymentResult;
                        state = new PaymentFailedState(failed.cause, failed.message, failed.details);
                    } else {
                        if (!(paymentResult instanceof CanceledResult)) {
                            // Reached only for a PaymentResult subtype that is none of the four
                            // handled here.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        state = new CanceledState(((CanceledResult) paymentResult).reason);
                    }
                    // Only the three synchronous outcomes are published from this method.
                    paymentHandler.publish(state);
                }
                return El.C_2.a;
            }
        }
    }
}
