/*
 * Composable lambda that builds the phone number text field. It reads the current value,
 * transform, error and trailing states, builds a modifier chain with bring-into-view, focus,
 * autofill and a tag, and hands everything to BasicTextFieldWithLabels. Callbacks are kept across
 * recompositions in remember groups keyed on the objects they close over, so each is rebuilt only
 * when one of those objects changes. LoadPolicy receives value changes from both typing and
 * autofill, and the focus manager drives the keyboard actions.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.c_2;

import java.util.List;

import app.account.ui.FieldDecorations;
import actions.ActionHandler;
import app.coroutines.dispatch.FieldColors;
import app.effect.internal.FillModifierKt;
import app.relocation.BringIntoViewRegistry;
import app.tasks.InputActions;
import app.tasks.InputOptions;
import app.ui.compose.ErrorScreenLambda;
import autofill.AutofillKind;
import collections.CollectionUtils;
import composables.ComposableContent;
import composables.ComposableLambdaFactory;
import coroutines.internal.CoroutineScopeHolder;
import errors.ErrorContentLambda;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import insets.Insets;
import kotlin.Unit;
import layout.Padding;
import androidx.compose.ui.Modifier;
import reflect.CallableRef;
import text.TextTransform;

public final class PhoneNumberTextFieldScreen implements Function2 {
    public final LoadPolicy policy;
    public final Modifier modifier;
    public final BringIntoViewRegistry bringIntoViewRegistry;
    public final FocusRequester focusCallback;
    public final CoroutineScopeHolder scope;
    public final MutableState focusState;
    public final int imeAction;
    public final FocusManager focusController;
    public final Insets insets;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 placeholder;
    public final FieldColors colors;
    /**
     * Holds the current text; it is read on every composition, so a change to it recomposes this
     * lambda.
     */
    public final State valueState;
    public final State transformState;
    public final State errorState;
    public final State trailingState;

    public PhoneNumberTextFieldScreen(LoadPolicy loadPolicy, Modifier modifier2, BringIntoViewRegistry bringIntoViewRegistry, FocusRequester actionCallback, CoroutineScopeHolder coroutineScopeHolder, MutableState focusState, int imeAction, FocusManager focusController, Insets insets, boolean enabled, Function2 label, Function2 placeholder, FieldColors fieldColors, MutableState valueState, MutableState transformState, MutableState errorState, MutableState trailingState) {
        this.policy = loadPolicy;
        this.modifier = modifier2;
        this.bringIntoViewRegistry = bringIntoViewRegistry;
        this.focusCallback = actionCallback;
        this.scope = coroutineScopeHolder;
        this.focusState = focusState;
        this.imeAction = imeAction;
        this.focusController = focusController;
        this.insets = insets;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = fieldColors;
        this.valueState = valueState;
        this.transformState = transformState;
        this.errorState = errorState;
        this.trailingState = trailingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of the changed mask are 2, meaning unchanged, and
        // the composer is also skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            String value = (String) this.valueState.getValue();
            // Each start/endReplaceGroup pair wraps one remembered value; the group keys must stay
            // distinct and fixed, because the composer matches remembered slots by group position
            // and key.
            composer.startReplaceGroup(135314976);
            LoadPolicy loadPolicy = this.policy;
            boolean changedInstance = composer.changedInstance(loadPolicy);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.o_2.b;
            // A remembered value is rebuilt when its keyed inputs changed or the slot still holds
            // the empty marker, as on the first composition; otherwise the earlier instance is
            // reused.
            if (changedInstance || rememberedValue == empty) {
                // A callable reference to LoadPolicy.onValueChange(String), rebuilt when the
                // policy instance changes; it becomes the text field's change callback.
                rememberedValue = new CancelSessionResult(1, loadPolicy, LoadPolicy.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            CallableRef valueChangeRef = (CallableRef) rememberedValue;
            composer.endReplaceGroup();
            // Applies the layout helper with fraction 1.0 to the caller's modifier, then registers
            // the bring-into-view registry and attaches the focus requester.
            Modifier fullWidth = c_2.d(this.modifier, 1.0f);
            BringIntoViewRegistry registry = this.bringIntoViewRegistry;
            Modifier modifyElement = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.relocation.a_2.a(fullWidth, registry), this.focusCallback);
            // Autofill is requested only for a national phone number, and its results go to a
            // second onValueChange reference, so autofilled text takes the same path as typed
            // text.
            List list = CollectionUtils.listOf(AutofillKind.PhoneNumberNational);
            composer.startReplaceGroup(135325504);
            boolean changedInstance2 = composer.changedInstance(loadPolicy);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                // Same target as the first reference but built with a different trailing argument,
                // so the two are separate objects held in separate remembered slots.
                CancelSessionResult cancelSessionResult = new CancelSessionResult(1, loadPolicy, LoadPolicy.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 2);
                composer.updateRememberedValue(cancelSessionResult);
                rememberedValue2 = cancelSessionResult;
            }
            CallableRef autofillRef = (CallableRef) rememberedValue2;
            composer.endReplaceGroup();
            Modifier autofilled = FillModifierKt.fillableModifier(modifyElement, list, (Callback) autofillRef, composer, 48);
            composer.startReplaceGroup(135328049);
            CoroutineScopeHolder coroutineScopeHolder = this.scope;
            // Rebuilt when either the coroutine scope or the bring-into-view registry changes,
            // since the handler closes over both.
            boolean changedInstance3 = composer.changedInstance(coroutineScopeHolder) | composer.changedInstance(registry);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionHandler(coroutineScopeHolder, registry, 14);
                composer.updateRememberedValue(rememberedValue3);
            }
            Callback callback = (Callback) rememberedValue3;
            composer.endReplaceGroup();
            Modifier modifyElement2 = androidx.compose.ui.focus.a_2.d(autofilled, callback);
            composer.startReplaceGroup(135334575);
            MutableState focusState = this.focusState;
            // changed is used for the MutableState and changedInstance for the policy; a change to
            // either one forces a new handler.
            boolean changed = composer.changed(focusState);
            boolean changedInstance4 = changed | composer.changedInstance(loadPolicy);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == empty) {
                rememberedValue4 = new ActionHandler(loadPolicy, focusState, 15);
                composer.updateRememberedValue(rememberedValue4);
            }
            Callback callback2 = (Callback) rememberedValue4;
            composer.endReplaceGroup();
            // The tag is applied last, after both focus callbacks, and labels the finished chain
            // with the string PhoneNumberTextField.
            Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.c(modifyElement2, callback2), "PhoneNumberTextField");
            TextTransform transform = (TextTransform) this.transformState.getValue();
            // imeAction comes from the caller; the other three arguments are fixed.
            InputOptions inputOptions = new InputOptions(0, 4, this.imeAction, 115);
            composer.startReplaceGroup(135374828);
            FocusManager focusController = this.focusController;
            boolean changedInstance5 = composer.changedInstance(focusController);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == empty) {
                // Two callbacks on the same FocusManager, with selectors 2 and 3, are remembered
                // in separate groups and become the first two keyboard actions.
                rememberedValue5 = new PhoneValidator(focusController, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            Callback callback3 = (Callback) rememberedValue5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(135371136);
            boolean changedInstance6 = composer.changedInstance(focusController);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == empty) {
                rememberedValue6 = new PhoneValidator(focusController, 3);
                composer.updateRememberedValue(rememberedValue6);
            }
            Callback callback4 = (Callback) rememberedValue6;
            composer.endReplaceGroup();
            InputActions inputActions = new InputActions(callback3, callback4, null, 58);
            Insets insets = this.insets;
            float start = insets.start;
            float end = insets.end;
            float top = insets.top;
            float bottom = insets.bottom;
            // Insets are read as start, end, top, bottom, but Padding takes start, top, end,
            // bottom; keep this order when editing, or horizontal and vertical values swap.
            Padding padding = new Padding(start, top, end, bottom);
            Callback valueChange = (Callback) valueChangeRef;
            // Supporting content renders from the policy and the error state, and trailing content
            // from the trailing state; each lambda is remembered under its own fixed key.
            ComposableContent supportingContent = ComposableLambdaFactory.remember(1503889606, new ErrorContentLambda(loadPolicy, this.errorState, 11), composer);
            ComposableContent trailingContent = ComposableLambdaFactory.remember(-140059163, new ErrorScreenLambda(this.trailingState, 4), composer);
            FieldColors fieldColors = this.colors;
            // The fixed literals are options this screen never varies; the colors and padding come
            // last before the composer and the packed changed mask.
            FieldDecorations.BasicTextFieldWithLabels(value, valueChange, taggedModifier, this.enabled, null, supportingContent, trailingContent, this.label, this.placeholder, transform, inputOptions, inputActions, true, 0, 0, null, null, fieldColors, padding, composer, 14155776);
        } else {
            // On the skip path nothing is read or remembered, and the composer jumps past this
            // group's slots.
            composer.skipToGroupEnd();
        } return Unit.INSTANCE;
    }
}
