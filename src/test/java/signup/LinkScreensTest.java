/*
 * Composes two of Link's screens inside a ComposeView on a Robolectric ComponentActivity and
 * checks what they show. It reads the screen through the unmerged semantics tree and flattens it
 * into a list of strings. `show` wraps each screen in a CompositionLocalProvider with the theme
 * values it reads. `texts` lets the main looper run before walking the tree, so changes to the
 * MutableStateFlow of LinkState appear in the next read. The last test checks
 * DefaultHostnameVerifier against a single self-signed certificate parsed from PEM.
 */
package signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import app.consumer.VerificationCodeError;
import app.consumer.VerificationCodeException;
import app.payment2.SelectionState;
import app.sheet.content.VerificationUiFactory;
import app.ui.CompletionLocals;
import app.ui.ThemeColors;
import app.ui.ThemeTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import messages.UiMessage;
import payment.PhoneNumberController;
import screen.SignUpScreenModel;
import signup2.LinkState;
import signup2.LinkStep;
import theme.Palette;
import theme.ThemeLocals;
import theme.TypeScale;

/**
 * Link's screens composed as their activity would: the sign-up screen (SignUpComposables.SignUpScreen)
 * from its model (title and subtitle, the error only on the first step, the button's label and state
 * by step) and the verification code's error line. Nothing in the tree opens Link (Stripe's
 * LinkActivity is a stand-in), so the test composes the screens and provides their theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkScreensTest {
    /**
     * A UiMessage whose resolve always gives the same text, so the error line can be asserted. Its
     * Parcelable methods write nothing.
     */
    static final class Message implements UiMessage {
        public String resolve(Context context) { return "That email is not valid"; }
        public int describeContents() { return 0; }
        public void writeToParcel(Parcel dest, int flags) { }
    }

    /**
     * Builds a SelectionState through a dynamic proxy: hashCode is always 1, equals is identity,
     * and any other method answers null. Each call creates a distinct instance.
     */
    private static SelectionState field() {
        return (SelectionState) Proxy.newProxyInstance(SelectionState.class.getClassLoader(), new Class<?>[]{SelectionState.class},
                (proxy, method, args) -> method.getName().equals("hashCode") ? 1 : method.getName().equals("equals") ? proxy == args[0] : null);
    }

    /**
     * Walks the tree in pre-order, parent before children, so the list follows composition order.
     * A node with a Role is recorded only as a button state and its text is skipped. A node with
     * Text adds String.valueOf of that property. The property is a list, so a single label prints
     * as "[Sign up]", which explains the brackets inside the expected strings.
     */
    private static void collect(SemanticsNode node, List<String> out) {
        Object text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getRole()) != null) {
            // Disabled is a marker key, so its mere presence means the button is off.
            out.add(node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) ? "button off" : "button on");
        } else if (text != null) {
            out.add(String.valueOf(text));
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static List<String> texts(ComposeView view) {
        // Advancing the main looper by 2 s lets recomposition after a state change, and any
        // delayed work, finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        List<String> out = new ArrayList<>();
        // The ComposeView's first child is the compose host view, which implements ViewRootForTest
        // and exposes the semantics owner.
        collect(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /**
     * The theme array is provided around the screen. composableLambdaInstance uses the distinct
     * keys 1 and 2 so the outer body and the inner screen get separate composable groups.
     */
    private static ComposeView show(ProvidedValue[] theme, Function2<Composer, Integer, Unit> screen) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        Function2<Composer, Integer, Unit> body = (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(theme, (Function2) ComposableLambdaKt.composableLambdaInstance(2, true, screen), composer, 0);
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, body));
        return view;
    }

    @Test
    public void signUpScreenFollowsItsSteps() {
        MutableStateFlow<LinkState> state = StateFlowKt.MutableStateFlow(
                new LinkState(LinkStep.InputtingPrimaryField, false, false, false, new Message()));
        SignUpScreenModel model = new SignUpScreenModel(state, field(), new PhoneNumberController(), field());
        ComposeView view = show(new ProvidedValue[]{
                ThemeLocals.TYPE_SCALE.provides(new TypeScale(TextStyle.Companion.getDefault(), TextStyle.Companion.getDefault())),
                ThemeLocals.PALETTE.provides(new Palette(ColorKt.Color(0xFF000000), ColorKt.Color(0xFF757575)))},
                (composer, changed) -> {
                    SignUpComposables.SignUpScreen(model, composer, 0);
                    return Unit.INSTANCE;
                });

        String header = "[Sign up], [Save your details for faster checkout], ";
        // On the first step the output is the header, the error text, a disabled button, and the
        // "Continue" label.
        assertEquals("[" + header + "[That email is not valid], button off, [Continue]]", texts(view).toString());
        // On the last step the error stays hidden and the button creates the account.
        state.setValue(new LinkState(LinkStep.InputtingRemainingFields, false, true, false, new Message()));
        assertEquals("[" + header + "button on, [Create account]]", texts(view).toString());
        // While a submit is processing the button takes no taps, enabled or not.
        state.setValue(new LinkState(LinkStep.InputtingRemainingFields, false, true, true, null));
        // Only the fourth flag changed from the previous state, and the button goes from on to
        // off.
        assertEquals("[" + header + "button off, [Create account]]", texts(view).toString());
    }

    @Test
    public void verificationCodeErrorsNameTheirReason() {
        TextStyle style = TextStyle.Companion.getDefault();
        long black = ColorKt.Color(0xFF000000);
        ComposeView view = show(new ProvidedValue[]{
                CompletionLocals.typography.provides(new ThemeTypography(style, style)),
                CompletionLocals.colors.provides(new ThemeColors(black, black, black, black, ColorKt.Color(0xFFB00020)))},
                (composer, changed) -> {
                    // One error line is composed per enum value, in declaration order. The
                    // expected list therefore pairs the three texts with the values in that order.
                    for (VerificationCodeError reason : VerificationCodeError.values()) {
                        VerificationUiFactory.showCodeError(new VerificationCodeException(reason), composer, 0);
                    }
                    return Unit.INSTANCE;
                });
        assertEquals("[[The email code has expired], [The SMS code has expired], [The code is not valid]]", texts(view).toString());
    }

    @Test
    public void hostnameVerifierTakesTheHostTheCertificateNames() throws Exception {
        // A self-signed certificate for api.example.com (subject alternative name DNS:api.example.com).
        String pem = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBpzCCAU2gAwIBAgIUUleCNLHtiOHXnBRW74TTKKuwdFcwCgYIKoZIzj0EAwIw\n"
            + "GjEYMBYGA1UEAwwPYXBpLmV4YW1wbGUuY29tMCAXDTI2MTIxODA5MDQ1M1oYDzIx\n"
            + "MjYxMTI0MDkwNDUzWjAaMRgwFgYDVQQDDA9hcGkuZXhhbXBsZS5jb20wWTATBgcq\n"
            + "hkjOPQIBBggqhkjOPQMBBwNCAAQC+/GuTD1eOz3+IFETgLFqzKu6II9peEl5aB97\n"
            + "5AtGBsLNPDdlcD84ewQ7vEGNAN6hMuqWDxU42QhgSUyCbQ47o28wbTAdBgNVHQ4E\n"
            + "FgQUAFwZRvh7hP/7rHEtCr6iBjMwKbkwHwYDVR0jBBgwFoAUAFwZRvh7hP/7rHEt\n"
            + "Cr6iBjMwKbkwDwYDVR0TAQH/BAUwAwEB/zAaBgNVHREEEzARgg9hcGkuZXhhbXBs\n"
            + "ZS5jb20wCgYIKoZIzj0EAwIDSAAwRQIgH40zUAJ3imhVERSLP75VbwUysSiS6vBs\n"
            + "RqB9Ac0tkFsCIQCe+Wi7SeOU1RpqGPG11BbhHFEiW4GRJtauiUWAgd05SA==\n"
            + "-----END CERTIFICATE-----\n";
        // The PEM is parsed into a chain of one X.509 certificate. The third argument to verify is
        // null in both calls.
        X509Certificate[] chain = {(X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))};
        assertTrue(DefaultHostnameVerifier.INSTANCE.verify(chain, "api.example.com", null));
        // A host the certificate does not name must be rejected by the same chain.
        assertFalse(DefaultHostnameVerifier.INSTANCE.verify(chain, "www.example.org", null));
    }
}
