package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.D_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core4.TaggedHolder;
import app.export.SdkUtil;
import app.integration.PaymentFlow;
import app.paymentlauncher.PaymentAction;
import app.paymentlauncher.PaymentCancelMarker;
import app.paymentlauncher.PaymentResultHandler;
import app.session2.ResultCallbackAdapter;
import binding.ActivityContext;
import io.flutter.plugin.common.MethodChannel;

import static org.robolectric.Shadows.shadowOf;

/**
 * The payment launcher's result for a payment that needed a next action: the flow built by
 * SdkUtil.newPaymentFlow, attached to its activity, gets the result through the launcher's callback
 * (ResultCallbackAdapter kind 4 -> PaymentDispatcher.handleResult); the intent is fetched again from
 * the payments API, whose stand-in answers unpaid, so Dart gets a Failed error and the fragment goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentNextActionTest {
    public static class Host extends D_2 {
        @Override
        protected void onCreate(android.os.Bundle state) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(state);
        }
    }

    private final List<Object> answers = new ArrayList<>();
    private final MethodChannel.Result reply = new MethodChannel.Result() {
        public void success(Object result) { answers.add(result); }
        public void error(String code, String message, Object details) { answers.add(code); }
        public void notImplemented() { answers.add("notImplemented"); }
    };

    private PaymentFlow start(Host activity, String paymentSecret, int mask) {
        ActivityContext context = new ActivityContext(activity);
        TaggedHolder promise = new TaggedHolder(new rj.a_2(reply));
        PaymentFlow flow = SdkUtil.newPaymentFlow(context, new stripe.StripeApi(), "pk_test", null, promise,
                paymentSecret, null, null, null, null, null, mask);
        SdkUtil.attachPaymentFragment(flow, context, promise);
        shadowOf(Looper.getMainLooper()).idle();
        return flow;
    }

    private static void deliver(PaymentFlow flow, Object result) {
        new ResultCallbackAdapter(new PaymentResultHandler(new PaymentDispatcher(flow, 0)), 4).onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextActionRefetchIsRefusedAndFlowEnds() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        PaymentFlow flow = start(activity, "pi_1_secret_2", 0);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("payment_launcher_fragment"));

        deliver(flow, new PaymentAction(null));

        assertEquals(1, answers.size());
        Map<?, ?> error = (Map<?, ?>) ((Map<?, ?>) answers.get(0)).get("error");
        assertEquals("Failed", error.get("code"));
        assertEquals("Payments are not available", error.get("message"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("payment_launcher_fragment"));
    }

    @Test
    public void cancelAnswersCanceledAndNoSecretThrows() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        deliver(start(activity, "pi_1_secret_2", 0), PaymentCancelMarker.INSTANCE);
        Map<?, ?> error = (Map<?, ?>) ((Map<?, ?>) answers.get(0)).get("error");
        assertEquals("Canceled", error.get("code"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("payment_launcher_fragment"));

        // Mask 32 drops the payment secret: no secret is left to fetch the intent with.
        PaymentFlow noSecret = start(activity, "pi_1_secret_2", 32);
        try {
            deliver(noSecret, new PaymentAction(null));
            fail("no secret, no launcher");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains("No client secret provided"));
        }
        assertEquals(1, answers.size());
    }
}
