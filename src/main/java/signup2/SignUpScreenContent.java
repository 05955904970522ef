/*
 * Composes the body of the sign-up column for one LinkState. It shows a tagged heading and
 * subtitle styled from the theme locals, a bordered container of the entry fields, an error block
 * and a second-step block passed to a_2.b, and a submit button. secondStep decides which of those
 * two blocks is requested and which label the button shows, while state.processing and
 * state.enabled set the button state. The submit callback and input controller are wrapped into a
 * remembered ActionWithCleanup of kind 0, so pressing the button runs onSubmit before hiding the
 * input controller.
 */
package signup2;

import align.TextAlignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.P0_2;

import buttons.ActionButton;
import buttons.ButtonState;

import checks.Checks;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import payment.PhoneNumberController;
import app.payment2.SelectionState;

import actions.ActionCallback;

import forms.FieldsContent;

import functions.Action;
import functions.ActionHandler;

import keyboard.InputController;

import composables.ComposableContent;
import composables.ComposableLambdaFactory;

import material.TextLabel;

import ui.BaseModifier;
import androidx.compose.ui.Modifier;

import app.dispatch3.StringResources;

import steps.StepContent;

import styles.ContainerStyle;

import androidx.compose.ui.text.TextStyle;

import theme.Palette;
import theme.ThemeLocals;
import theme.ThemedContainer;
import theme.TypeScale;
import app.R;

public final class SignUpScreenContent implements ActionHandler {

    public final boolean secondStep;
    public final LinkState state;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final InputController inputController;
    public final SelectionState primaryField;
    public final ActionCallback focusHandle;
    public final PhoneNumberController fieldConfig;
    public final SelectionState secondaryField;

    public SignUpScreenContent(boolean secondStep, LinkState state, kotlin.jvm.functions.Function0 onSubmit, InputController inputController, SelectionState primaryField, ActionCallback focusHandle, PhoneNumberController fieldConfig, SelectionState secondaryField) {
        this.secondStep = secondStep;
        this.state = state;
        this.onSubmit = onSubmit;
        this.inputController = inputController;
        this.primaryField = primaryField;
        this.focusHandle = focusHandle;
        this.fieldConfig = fieldConfig;
        this.secondaryField = secondaryField;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        ColumnScope column = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flags).intValue();
        Checks.checkNotNull(column, "$this$ScrollableTopLevelColumn");
        // When the caller gave no change information for the column (bits 2 and 4 both clear), the
        // composer is asked, recording 4 if the column changed and 2 if not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= (composer.changed(column) ? 4 : 2);
        }
        // Skips only when the masked flags equal 18 and the composer permits skipping. For
        // example, flags of 16 with an unchanged column become 18 and skip, while a changed column
        // gives 20 and recomposes.
        if ((changedFlags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources.getString(composer, R.string.sign_up_title);
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier taggedHeader = androidx.compose.ui.platform.a_2.a(modifier, "signUpHeaderTag");
            float padding = 4;
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.l(taggedHeader, 0.0F, padding, 1);
            // Each theme lookup is wrapped in its own replace group with a fixed key, and the same
            // keys are reused for the subtitle lookups. Every start must be matched by its end to
            // keep the composer's group structure consistent.
            composer.startReplaceGroup(-1418551394);
            androidx.compose.runtime.ProvidableCompositionLocal typeScaleLocal = ThemeLocals.TYPE_SCALE;
            TypeScale typeScale = (TypeScale) composer.consume(typeScaleLocal);
            composer.endReplaceGroup();
            TextStyle headingStyle = typeScale.heading;
            composer.startReplaceGroup(-443512897);
            androidx.compose.runtime.ProvidableCompositionLocal paletteLocal = ThemeLocals.PALETTE;
            Palette palette = (Palette) composer.consume(paletteLocal);
            composer.endReplaceGroup();
            TextLabel.show(
                    title,
                    headerModifier,
                    palette.primaryText,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    new TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    headingStyle,
                    composer,
                    48,
                    0,
                    65016);
            String subtitle = StringResources.getString(composer, R.string.sign_up_subtitle);
            Modifier subtitleModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    0.0f,
                    padding,
                    0.0f,
                    30,
                    5);
            composer.startReplaceGroup(-1418551394);
            TypeScale subtitleTypeScale = (TypeScale) composer.consume(typeScaleLocal);
            composer.endReplaceGroup();
            TextStyle bodyStyle = subtitleTypeScale.body;
            composer.startReplaceGroup(-443512897);
            Palette subtitlePalette = (Palette) composer.consume(paletteLocal);
            composer.endReplaceGroup();
            TextLabel.show(
                    subtitle,
                    subtitleModifier,
                    subtitlePalette.secondaryText,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    new TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    48,
                    0,
                    65016);
            ContainerStyle containerStyle = ContainerStyle.Bordered;
            ActionCallback focus = this.focusHandle;
            LinkState currentState = this.state;
            SelectionState firstField = this.primaryField;
            // The fields container is built from a ComposableLambdaFactory lambda wrapping
            // FieldsContent for the primary field and focus handle.
            ThemedContainer.show(containerStyle, ComposableLambdaFactory.create(1882554302, new FieldsContent(currentState, firstField, focus, 6), composer), composer, 54, 0);
            boolean onSecondStep = this.secondStep;
            // The error block is requested only on the first step. For example, with an error set
            // and secondStep false, showError is true, but once secondStep is true it is false
            // even if the error is still set.
            boolean showError = !onSecondStep && currentState.error != null;
            Modifier errorModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            SignUpErrorContent errorContent = new SignUpErrorContent(currentState, 1);
            ComposableContent errorBlock = ComposableLambdaFactory.create(115766107, errorContent, composer);
            // Keeps only the column's change bits (mask 0xe), which are forwarded to both a_2.b
            // calls combined with their own constant flags.
            int columnFlags = changedFlags & 0xe;
            androidx.compose.animation.a_2.b(column, showError, errorModifier, null, null, null, errorBlock, composer, columnFlags | 0x180180, 28);
            SelectionState secondField = this.secondaryField;
            PhoneNumberController config = this.fieldConfig;
            ComposableContent stepBlock = ComposableLambdaFactory.create(
                    185782532,
                    new StepContent(config, secondField, currentState, 3),
                    composer);
            // secondStep goes to the second a_2.b call with the StepContent block, the opposite of
            // the first-step condition in showError.
            androidx.compose.animation.a_2.b(column, this.secondStep, null, null, null, null, stepBlock, composer, columnFlags | 0x180000, 30);
            Modifier buttonModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 16, 1);
            String buttonText;
            // The button label follows the step: create on the second step and continue on the
            // first, each read inside its own replace group.
            if (onSecondStep) {
                composer.startReplaceGroup(1043871136);
                buttonText = StringResources.getString(composer, R.string.sign_up_button_create);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1043952790);
                buttonText = StringResources.getString(composer, R.string.sign_up_button_continue);
                composer.endReplaceGroup();
            }
            // Processing takes precedence, so a processing state shows Processing even when
            // enabled is false; otherwise enabled picks Enabled or Disabled.
            ButtonState buttonState = currentState.processing ? ButtonState.Processing : currentState.enabled ? ButtonState.Enabled : ButtonState.Disabled;
            composer.startReplaceGroup(-381954320);
            kotlin.jvm.functions.Function0 submit = this.onSubmit;
            boolean submitChanged = composer.changed(submit);
            InputController controller = this.inputController;
            boolean controllerChanged = composer.changed(controller);
            Object remembered = composer.rememberedValue();
            boolean changedAny = submitChanged | controllerChanged;
            Composer.Companion.getClass();
            // The wrapper is rebuilt when onSubmit or the input controller changed, or when the
            // remembered value equals o_2.b. Otherwise the stored ActionWithCleanup is reused
            // across recompositions, keeping the button's callback the same object.
            if (changedAny || remembered == androidx.compose.runtime.o_2.b) {
                remembered = new ActionWithCleanup(submit, controller);
                composer.updateRememberedValue(remembered);
            }
            Action submitAction = (Action) remembered;
            composer.endReplaceGroup();
            ActionButton.show(buttonModifier, buttonText, buttonState, submitAction, null, composer, 6, 48);
        }
        return Unit.INSTANCE;
    }
}
