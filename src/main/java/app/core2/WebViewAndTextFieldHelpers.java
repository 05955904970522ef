/*
 * Holds two unrelated helpers. composeMaskedTextField draws a Compose text field whose text shows
 * through a "•• / ••" mask, with colors, modifiers and a FieldDescription driven by focus state.
 * Its keyboard actions are tied to the host and input controllers read from composition locals.
 * setUpWebChromeClientChannels builds six named channels on one messenger, all sharing one codec,
 * and hands each a handler over a ChromeClientApi, or null when there is no api.
 */
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import modifier.ModifierActions;
import app.session3.FieldInput;
import callbacks.Callback;
import interaction.StateAction;
import input.InputController;
import platform.CompositionLocals;
import platform.HostController;
import app.coroutines.dispatch.FieldColors;
import app.coroutines.dispatch.FieldModifiers;
import app.coroutines.dispatch.ThemeShapes;
import app.coroutines.dispatch.ThemeLocals;
import hashing.HashUtils;
import labels.ButtonLabel;
import app.effect.internal.ComposeTextResolver;
import app.actions.FieldDescription;
import app.dispatch3.StringResources;
import shapes.ShapeStyle;
import app.tasks.InputOptions;
import app.tasks.ActionCallbacks;
import app.payment2.MaskTransformation;
import app.payment2.KeyboardActionHandler;
import app.integration.FillClickHandler;
import restart.RestartBlock;
import codec.LiveStreamMessageCodec;
import webview.ChromeClientApi;
import webview.ChromeClientHandler;
import app.captions.ApiRegistrar;

public abstract class WebViewAndTextFieldHelpers {

    public static final void composeMaskedTextField(Modifier modifier2, FieldInput fieldInput, boolean z, Callback callback, StateAction stateAction, Composer composer, int i) {
        boolean isFieldFocused = fieldInput.fieldFocused;
        Ul.l.f(callback, "onValueChange");
        // Every path ends at endRestartGroup, so the group opened here is closed whether the body
        // ran or was skipped.
        Composer composer2 = composer.startRestartGroup(1925649419);
        // Compose change flags of the parameters; the interaction source always counts as a default
        int i2 = i | (composer2.changed((Object) modifier2) ? 4 : 2) | (composer2.changed((Object) fieldInput) ? 32 : 16)
                | (composer2.changed(z) ? 256 : 128) | (composer2.changedInstance(callback) ? 2048 : 1024) | 0x6000;
        StateAction stateAction3;
        // Parameter k owns three bits from bit 3k+1, holding 2 shifted by 3k when unchanged and 4
        // shifted by 3k when changed. The mask 9363 keeps bit 0, the force bit, and the unchanged
        // bit of all five slots. Matching 9362 (2+16+128+1024+8192) means every slot is unchanged
        // and nothing is forced, and only then, if the composer allows it, is the body skipped.
        if ((i2 & 9363) != 9362 || !composer2.getSkipping()) {
            composer2.startReplaceGroup(-618690199);
            Object rememberedValue = composer2.rememberedValue();
            // Composer.Companion.b marks an empty slot, so a new state action is created only when
            // none is remembered yet.
            if (rememberedValue == Composer.Companion.b) {
                rememberedValue = HashUtils.createStateAction(composer2);
            }
            stateAction3 = (StateAction) rememberedValue;
            composer2.endReplaceGroup();
            InputController localState = (InputController) composer2.consume(CompositionLocals.localInputController);
            HostController localSnackbarHostState = (HostController) composer2.consume(CompositionLocals.localHostController);
            // This focus result and fieldInput.fieldFocused feed both the colors and the modifier,
            // which takes the second flag as is and the conjunction of the two as its third
            // argument.
            boolean isFocused = fieldInput.focusState.isFocused(true);
            FieldColors textFieldColors = ComposeWidgets.createTextFieldColors(isFocused, isFieldFocused, composer2, 0);
            Modifier focusStyledModifier = FieldModifiers.decorate(modifier2, isFieldFocused, isFocused && isFieldFocused, stateAction3, textFieldColors);
            ButtonLabel buttonLabel = fieldInput.label();
            composer2.startReplaceGroup(-618667285);
            // The label lookup sits in its own replace group so the group layout stays the same
            // whether or not there is a label.
            String resolveContextText = buttonLabel == null ? null : ComposeTextResolver.resolveContextText(buttonLabel, composer2);
            composer2.endReplaceGroup();
            Ul.l.f(focusStyledModifier, "<this>");
            Modifier modifier22 = ModifierActions.attach(focusStyledModifier, new FieldDescription(resolveContextText, isFocused));
            String value = fieldInput.text;
            boolean z2 = fieldInput.fieldFocused;
            String hintString = StringResources.getString(composer2, 2131952591);
            ShapeStyle paddingValues = ShapeStyle.from(((ThemeShapes) composer2.consume(ThemeLocals.localShapes)).shape, 8);
            InputOptions defaultOptions = InputOptions.DEFAULT;
            // Only the last option depends on z, 6 when true and 7 otherwise; mode and correction
            // are copied from InputOptions.DEFAULT.
            InputOptions keyboardOptions = new InputOptions(defaultOptions.mode, defaultOptions.correction, 8, z ? 6 : 7);
            MaskTransformation textTransformation = new MaskTransformation("•• / ••", 0);
            composer2.startReplaceGroup(-618636608);
            // The click handler is rebuilt only when the host controller changes or the slot is
            // empty; the keyboard handler below does the same on an instance change of the input
            // controller.
            boolean changed = composer2.changed((Object) localSnackbarHostState);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.b) {
                rememberedValue2 = new FillClickHandler(localSnackbarHostState, 29);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Callback callback2 = (Callback) rememberedValue2;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-618638831);
            boolean changedInstance = composer2.changedInstance(localState);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changedInstance || rememberedValue3 == Composer.Companion.b) {
                rememberedValue3 = new KeyboardActionHandler(localState, 6);
                composer2.updateRememberedValue(rememberedValue3);
            }
            composer2.endReplaceGroup();
            Callback callback3 = callback;
            // i2 & 0x1c00 passes on only the callback's three change bits, bits 10 to 12, which
            // are also the fourth-parameter slot of LabeledTextField.
            ComposeWidgets.LabeledTextField(value, hintString, modifier22, callback3, null, isFocused, z2, textTransformation, keyboardOptions, new ActionCallbacks(callback2, (Callback) rememberedValue3, null, 58), paddingValues, textFieldColors, composer2, i2 & 0x1c00, 16);
        } else {
            composer2.skipToGroupEnd();
            stateAction3 = stateAction;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // When the body ran, the remembered state action, not the argument, goes into the restart
        // block, which re-calls with the original flags i.
        if (endRestartGroup != null) {
            RestartBlock restartBlock = new RestartBlock(modifier2, fieldInput, z, callback, stateAction3, i);
            endRestartGroup.updateScope(restartBlock);
        }
    }

    public static void setUpWebChromeClientChannels(uk.f_2 binaryMessenger, ChromeClientApi api) {
        LiveStreamMessageCodec channel2;
        ApiRegistrar registrar;
        Ul.l.f(binaryMessenger, "binaryMessenger");
        // The codec comes from the api's registrar when both exist, otherwise from a new
        // Ak.p_2(2); all six channels use that same one.
        if (api == null || (registrar = api.registrar) == null) {
            channel2 = new Ak.p_2(2);
        } else {
            channel2 = registrar.getOrCreateHelper();
        }
        // Channel names and ChromeClientHandler indices pair up in order: 0 for the default
        // constructor, and 1 to 5 for the five synchronous return value setters, so each index
        // stays tied to the name above it.
        u5.c_2 basicMessageChannel = new u5.c_2(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor", channel2, null);
        if (api != null) {
            basicMessageChannel.G(new ChromeClientHandler(api, 0));
        } else {
            // With no api, every channel still gets a call to G, with null in place of a handler.
            basicMessageChannel.G(null);
        }
        u5.c_2 basicMessageChannel2 = new u5.c_2(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", channel2, null);
        if (api != null) {
            basicMessageChannel2.G(new ChromeClientHandler(api, 1));
        } else {
            basicMessageChannel2.G(null);
        }
        u5.c_2 basicMessageChannel3 = new u5.c_2(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage", channel2, null);
        if (api != null) {
            basicMessageChannel3.G(new ChromeClientHandler(api, 2));
        } else {
            basicMessageChannel3.G(null);
        }
        u5.c_2 basicMessageChannel4 = new u5.c_2(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert", channel2, null);
        if (api != null) {
            basicMessageChannel4.G(new ChromeClientHandler(api, 3));
        } else {
            basicMessageChannel4.G(null);
        }
        u5.c_2 basicMessageChannel5 = new u5.c_2(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm", channel2, null);
        if (api != null) {
            basicMessageChannel5.G(new ChromeClientHandler(api, 4));
        } else {
            basicMessageChannel5.G(null);
        }
        u5.c_2 basicMessageChannel6 = new u5.c_2(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt", channel2, null);
        if (api != null) {
            basicMessageChannel6.G(new ChromeClientHandler(api, 5));
        } else {
            basicMessageChannel6.G(null);
        }
    }
}
