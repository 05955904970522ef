/*
 * Drives the payment plug-in's next-action handling in two ways. One goes through the real
 * launcher activity's engine with DartSide; the other builds a PaymentFlow on a bare host activity
 * and feeds results to PaymentDispatcher by hand. Every answer sent back on the shared reply is
 * collected in answers, in arrival order. After each flow the test checks whether the fragment
 * tagged payment_launcher_fragment is still attached. The main looper is drained after each attach
 * and each delivered result, so posted fragment changes and answers have run before the
 * assertions.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import androidx.fragment.app.D_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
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
import com.dallario.android.MainActivity;
import engine.MethodReply;
import engine.PlatformRegistry;
import launcher.DartSide;
import io.flutter.plugin.common.MethodChannel;

import static org.robolectric.Shadows.shadowOf;

/**
 * A payment's next action, as Dart asks the payment plug-in for it through the launcher activity's engine:
 * the flow (SdkUtil.newPaymentFlow) is attached to the activity and its launcher fetches the intent from the
 * payments API, whose stand-in answers unpaid; the result goes through the launcher's callback
 * (ResultCallbackAdapter kind 4 -> PaymentDispatcher.handleResult), so Dart gets a Failed error and the
 * fragment goes. The dispatcher's other results (a next action done, whose intent is fetched again; a cancel;
 * no secret) are the launcher's, which the stand-in never gives: the rule test builds the flow for them.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentNextActionTest {
    /**
     * Host activity for the direct flows; the theme is set ahead of super.onCreate so it is
     * already in place while the parent's onCreate runs.
     */
    public static class Host extends D_2 {
        @Override
        protected void onCreate(android.os.Bundle state) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(state);
        }
    }

    /**
     * Tests index into this list to match each flow with its answer, so the order of flows in a
     * test matters.
     */
    private final List<Object> answers = new ArrayList<>();
    private final MethodChannel.Result reply = new MethodChannel.Result() {
        public void success(Object result) { answers.add(result); }
        // Only the code is kept on error; the Failed and Canceled maps the tests read arrive
        // through success.
        public void error(String code, String message, Object details) { answers.add(code); }
        public void notImplemented() { answers.add("notImplemented"); }
    };

    /**
     * Builds a flow with the given secret and mask, attaches its fragment to the activity and
     * drains the looper so the attach has completed on return.
     */
    private PaymentFlow start(Host activity, String paymentSecret, int mask) {
        ActivityContext context = new ActivityContext(activity);
        // Every flow answers through the shared reply, so all results land in answers.
        TaggedHolder promise = new TaggedHolder(new rj.a_2(reply));
        PaymentFlow flow = SdkUtil.newPaymentFlow(context, new stripe.StripeApi(), "pk_test", null, promise,
                paymentSecret, null, null, null, null, null, mask);
        SdkUtil.attachPaymentFragment(flow, context, promise);
        shadowOf(Looper.getMainLooper()).idle();
        return flow;
    }

    private static void deliver(PaymentFlow flow, Object result) {
        new ResultCallbackAdapter(new PaymentResultHandler(new PaymentDispatcher(flow, 0)), 4).onResult(result);
        // Draining here lets any fragment removal and answer posted by the dispatcher finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void handleNextActionThroughTheEngineIsRefusedAndFlowEnds() throws Exception {
        MainActivity activity = DartSide.start();
        PlatformRegistry engine = activity.getFlutterEngine();
        assertEquals("success: null", DartSide.call(engine, "flutter.stripe/payments", "initialise",
                Collections.singletonMap("publishableKey", "pk_test")).toString());
        MethodReply reply = DartSide.call(engine, "flutter.stripe/payments", "handleNextAction",
                Collections.singletonMap("paymentIntentClientSecret", "pi_1_secret_2"));

        // The reply's value is a map whose error entry carries the code and the message.
        Map<?, ?> error = (Map<?, ?>) ((Map<?, ?>) reply.getValue()).get("error");
        assertEquals("Failed", error.get("code"));
        assertEquals("Payments are not available", error.get("message"));
        // The launcher fragment is gone once the failure has been answered.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("payment_launcher_fragment"));
    }

    @Test
    public void doneNextActionIsFetchedAgainCancelAnswersCanceledAndNoSecretThrows() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        // The fragment is attached right after start, before any result is delivered.
        PaymentFlow flow = start(activity, "pi_1_secret_2", 0);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("payment_launcher_fragment"));
        // A finished next action makes the intent be fetched again; it is still unpaid, so the
        // first answer is Failed.
        deliver(flow, new PaymentAction(null));
        assertEquals("Failed", ((Map<?, ?>) ((Map<?, ?>) answers.get(0)).get("error")).get("code"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("payment_launcher_fragment"));

        // A fresh flow on the same activity; the cancel marker is answered as Canceled, at index
        // 1.
        deliver(start(activity, "pi_1_secret_2", 0), PaymentCancelMarker.INSTANCE);
        Map<?, ?> error = (Map<?, ?>) ((Map<?, ?>) answers.get(1)).get("error");
        assertEquals("Canceled", error.get("code"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("payment_launcher_fragment"));

        // Mask 32 drops the payment secret: no secret is left to fetch the intent with.
        PaymentFlow noSecret = start(activity, "pi_1_secret_2", 32);
        // With no secret the failure comes out of deliver as an exception, not as an answer.
        try {
            deliver(noSecret, new PaymentAction(null));
            fail("no secret, no launcher");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains("No client secret provided"));
        }
        // Still two answers: the flow without a secret added none.
        assertEquals(2, answers.size());
    }

    @Test
    public void setupIntentNextActionIsAnsweredAndFlowEnds() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        ActivityContext context = new ActivityContext(activity);
        TaggedHolder promise = new TaggedHolder(new rj.a_2(reply));
        // A setup intent flow: the payment secret is null and the setup secret goes in the slot
        // just before the mask.
        SdkUtil.attachPaymentFragment(SdkUtil.newPaymentFlow(context, new stripe.StripeApi(), "pk_test", null,
                promise, null, null, null, null, null, "seti_1_secret_2", 0), context, promise);
        shadowOf(Looper.getMainLooper()).idle();
        // The single answer arrives during the attach alone, with no result delivered.
        assertEquals(1, answers.size());
        assertEquals("Failed", ((Map<?, ?>) ((Map<?, ?>) answers.get(0)).get("error")).get("code"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("payment_launcher_fragment"));
    }
}
