/*
 * The composable body of one digit box in a one-time-code input, called by Compose with the
 * Composer and a change-flags int. It reads the box's text from state.otpInput.digitFlows and
 * builds a modifier chain: a fixed size, SMS-code autofill that calls
 * OtpInputState.onAutofillDigit, a focus-change callback, the Backspace handler, the test tag
 * "OTP-" plus index, and semantics. It then passes the current text and that modifier to
 * OtpDigitField. Each callback is kept in a remembered slot of the Composer and rebuilt only when
 * the values it captures change.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.account.ui.OtpDigitFieldKt;
import app.effect.internal.FillModifierKt;
import app.bridge3.ComposeLambdas;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class OtpDigitContent implements Function2 {
    public final AbstractTask state;
    public final int index;
    public final boolean focused;
    public final focus.FocusNavigator focusManager;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final typography.TextStyleSpan options;
    public final boolean enabled;
    public final EditorViewModel2 actions;
    public final String testTag;
    public final androidx.compose.runtime.d0_2 text;

    public OtpDigitContent(AbstractTask abstractTask, int index, boolean focused, focus.FocusNavigator focusManager, androidx.compose.ui.focus.FocusRequester actionCallback, typography.TextStyleSpan textStyleSpan, boolean enabled, EditorViewModel2 editorViewModel2, String str, androidx.compose.runtime.d0_2 text) {
        this.state = abstractTask;
        this.index = index;
        this.focused = focused;
        this.focusManager = focusManager;
        this.focusRequester = actionCallback;
        this.options = textStyleSpan;
        this.enabled = enabled;
        this.actions = editorViewModel2;
        this.testTag = str;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The low two bits equal 2 when no parameter changed. If the Composer also allows
        // skipping, the whole body is skipped and the last output is kept.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList digitFlows = state.otpInput.digitFlows;
            // Collects this box's flow as Compose state, so a new digit triggers recomposition.
            // index must lie within digitFlows, or get throws.
            androidx.compose.runtime.MutableState flowValue = app.auth.JwtKeyUtilKt.rememberFlowState((flow.EffectsViewState) digitFlows.get(index), composer, 0);
            Modifier modifierSized = androidx.compose.foundation.layout.c_2.e(Modifier.Companion, 56);
            List autofillTypes = CollectionsKt.listOf(AutofillType.SmsOtpCode);
            OtpInputState otpInput = state.otpInput;
            // The integer group keys let the Composer match each remembered slot across
            // recompositions, so they must stay stable.
            composer.startReplaceGroup(448332884);
            boolean inputChanged = composer.changedInstance(otpInput);
            Object objRememberedValue = composer.rememberedValue();
            // Rebuilt on first composition, when the slot still holds the empty marker, or when
            // otpInput is a different instance.
            if (inputChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new DispatchingCallback(1, otpInput, OtpInputState.class, "onAutofillDigit", "onAutofillDigit(Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            Modifier modifierFillableModifier = FillModifierKt.fillableModifier(modifierSized, autofillTypes, (Function1) objRememberedValue, composer, 54);
            composer.startReplaceGroup(448336187);
            // Keyed on index and focused only, the two values FocusChangeCallback takes besides
            // text.
            boolean zChanged = composer.changed(index) | composer.changed(focused);
            Object objRememberedValue1 = composer.rememberedValue();
            if (zChanged || objRememberedValue1 == Composer.Companion.getEmpty()) {
                objRememberedValue1 = new FocusChangeCallback(text, focused, index, 0);
                composer.updateRememberedValue(objRememberedValue1);
            }
            composer.endReplaceGroup();
            Modifier modifierA = androidx.compose.ui.focus.a_2.c(modifierFillableModifier, (Function1) objRememberedValue1);
            composer.startReplaceGroup(448347372);
            // Keyed on every value BackspaceKeyHandler captures, so the handler always sees the
            // current text state, focus manager and task.
            boolean zChanged2 = composer.changed(index) | composer.changed(flowValue) | composer.changedInstance(focusManager) | composer.changedInstance(state);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new BackspaceKeyHandler(index, focusManager, state, flowValue);
                composer.updateRememberedValue(objRememberedValue2);
            }
            composer.endReplaceGroup();
            Modifier modifierA2 = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.input.key.a_2.b(modifierA, (Function1) objRememberedValue2), "OTP-" + index);
            composer.startReplaceGroup(448370480);
            Object objRememberedValue3 = composer.rememberedValue();
            // The semantics block captures nothing, so it is created once and kept.
            if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ComposeLambdas(13);
                composer.updateRememberedValue(objRememberedValue3);
            }
            composer.endReplaceGroup();
            Modifier modifierA3 = SemanticsModifierKt.semantics(modifierA2, false, (Function1) objRememberedValue3);
            // Only the first box gets the outside FocusRequester, so requesting focus from outside
            // lands on digit 0.
            if (index == 0) {
                modifierA3 = androidx.compose.ui.focus.a_2.b(modifierA3, focusRequester);
            }
            OtpDigitFieldKt.OtpDigitField((String) flowValue.getValue(), focused, options, state, index, focusManager, modifierA3, enabled, actions, testTag, composer, 4096);
        }
        return Unit.INSTANCE;
    }
}
