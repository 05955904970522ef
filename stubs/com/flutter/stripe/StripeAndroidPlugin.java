// Stand-in for the flutter_stripe Flutter plug-in's plug-in class (outside code, not served), not the real
// plug-in: it only registers the tree's payment flow for the calls it serves.
package com.flutter.stripe;

import android.app.Activity;

import androidx.fragment.app.D_2;

import app.core4.TaggedHolder;
import app.export.SdkUtil;
import app.integration.PaymentFlow;
import binding.ActivityContext;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import stripe.StripeApi;

/**
 * initialise keeps the publishable key and account; handleNextAction runs a payment's next action
 * in the payment flow fragment (SdkUtil.newPaymentFlow, attachPaymentFragment) on the attached
 * activity, answering Dart through the flow's promise. Other methods are not served.
 */
public final class StripeAndroidPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter.stripe/payments";

    private final StripeApi stripe = new StripeApi();
    private MethodChannel channel;
    private Activity activity;
    private String publishableKey;
    private String stripeAccountId;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        java.util.Map<?, ?> arguments = call.arguments instanceof java.util.Map ? (java.util.Map<?, ?>) call.arguments
                : java.util.Collections.emptyMap();
        switch (call.method) {
            case "initialise":
                publishableKey = (String) arguments.get("publishableKey");
                stripeAccountId = (String) arguments.get("stripeAccountId");
                result.success(null);
                return;
            case "handleNextAction": {
                ActivityContext context = new ActivityContext(activity instanceof D_2 ? (D_2) activity : null);
                TaggedHolder promise = new TaggedHolder(new rj.a_2(result));
                PaymentFlow flow = SdkUtil.newPaymentFlow(context, stripe, publishableKey, stripeAccountId, promise,
                        null, null, null, null, (String) arguments.get("paymentIntentClientSecret"), null, 0);
                SdkUtil.attachPaymentFragment(flow, context, promise);
                return;
            }
            default:
                result.notImplemented();
        }
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }
}
