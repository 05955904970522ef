/*
 * Compose text-field helpers plus a message-channel setup routine. LabeledTextField compares each
 * parameter against the Composer's slot table and skips its body when every input is unchanged.
 * Otherwise it fills omitted parameters with theme-driven defaults and hands everything, with a
 * label wrapped as composable content, to FieldDecorations.BasicTextFieldCore; its default colors
 * come from createTextFieldColors. Caption draws text in the theme's caption style. Both
 * composables open and close their Composer groups in matching pairs and register a restarter so
 * the runtime can rerun them. setUp wires four CookieManager message channels to
 * CookieManagerHandler instances over one shared codec.
 */
package app.core2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.ScopeUpdateScope;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DarkTheme;
import app.actions.ComposeTextLambda;
import animation.ValueForwarder;
import captions.CancelSessionResult;
import channels.MessageChannel;
import colors.FieldColorDefaults;
import composables.ComposableContent;
import composables.ComposableLambdaFactory;
import app.account.ui.FieldDecorations;
import functions.Callback;
import functions.SlotContent;
import graphics.ColorValues;
import graphics.ShapeSpec;
import input.InputValue;
import input.TextTransformation;
import input.TextTransformations;
import keyboard.KeyboardCallbacks;
import keyboard.KeyboardSettings;
import lambdas.TextIntLambda;
import layout.ContentInsets;
import material.FieldColors;
import material.FieldColorsImpl;
import material.ShapeLocals;
import material.ShapeTheme;
import material.TextComponents;
import material.TypeScale;
import material.TypeScaleLocals;
import codec.LiveStreamMessageCodec;
import messaging.PlatformMessenger;
import connections.presentation.MultiCaseFunction;
import restart.LabeledTextFieldRestarter;
import runner.DefaultCodec;
import shapes.ShapeAdjustments;
import theme.AppColors;
import theme.FieldPadding;
import theme.ThemeLocals;
import modifier.FillModifier;
import androidx.compose.ui.Modifier;
import webview.CookieManagerHandler;
import webview.WebViewRegistrar;

public abstract class ComposeWidgets {
    /**
     * Value and label have no default bits. In defaults, bit 0x4 marks modifier and each later
     * parameter takes the next bit, up to 0x800 for colors; omitted parameters get their values
     * inside the defaults block below.
     */
    public static final void LabeledTextField(String value, String label, Modifier modifier, Callback onValueChange,
            SlotContent trailingContent, boolean isError, boolean readOnly, TextTransformation transformation,
            KeyboardSettings keyboardSettings, KeyboardCallbacks keyboardCallbacks, ShapeSpec shape,
            FieldColors colors, Composer composer, int changed, int defaults) {
        // Every path below reaches endRestartGroup at the end, so the group stays balanced whether
        // the body is skipped or rendered.
        Composer restartComposer = composer.startRestartGroup(-1785226767);
        // Each parameter takes a few bits of the dirty masks: unchanged, changed or defaulted.
        int dirty;
        // Slot i of dirty spans bits 3i+1 to 3i+3. The lowest flag of a slot (2 for value, 16 for
        // label, 128 for modifier) means unchanged and the next bit means changed. Flags the
        // caller already set in changed are kept and spare the comparison.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter sets both flag bits of its slot (0x180 here), so its unchanged
            // bit stays on and it never blocks skipping by itself.
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int onValueChangeDefault = defaults & 8;
        Callback currentOnValueChange;
        if (onValueChangeDefault != 0) {
            dirty |= 0xc00;
            currentOnValueChange = onValueChange;
        } else if ((changed & 0xc00) == 0) {
            currentOnValueChange = onValueChange;
            // Callbacks and slot content are compared with changedInstance, by identity, while
            // plain values use changed.
            dirty |= restartComposer.changedInstance(onValueChange) ? 2048 : 1024;
        } else {
            currentOnValueChange = onValueChange;
        }
        int trailingDefault = defaults & 0x10;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(trailingContent) ? 16384 : 8192;
        }
        int isErrorDefault = defaults & 0x20;
        if (isErrorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(isError) ? 131072 : 65536;
        }
        int readOnlyDefault = defaults & 0x40;
        if (readOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(readOnly) ? 1048576 : 524288;
        }
        int transformationDefault = defaults & 0x80;
        TextTransformation currentTransformation;
        if (transformationDefault != 0) {
            dirty |= 0xc00000;
            currentTransformation = transformation;
        } else {
            currentTransformation = transformation;
            if ((changed & 0xc00000) == 0) {
                dirty |= restartComposer.changed(transformation) ? 8388608 : 4194304;
            }
        }
        int settingsDefault = defaults & 0x100;
        if (settingsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(keyboardSettings) ? 67108864 : 33554432;
        }
        int callbacksDefault = defaults & 0x200;
        if (callbacksDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(keyboardCallbacks) ? 536870912 : 268435456;
        }
        // Shape and colors live in a second word, dirty1: shape uses 4/2 and colors 32/16. A
        // defaulted one counts as unchanged without being compared, because && stops before
        // changed(...). Neither reads any bits from changed.
        int dirty1 = ((defaults & 0x400) == 0 && restartComposer.changed(shape) ? 4 : 2)
                | ((defaults & 0x800) == 0 && restartComposer.changed(colors) ? 32 : 16);
        SlotContent currentTrailing;
        KeyboardCallbacks currentCallbacks;
        KeyboardSettings currentSettings;
        ShapeSpec currentShape;
        FieldColors currentColors;
        // Skip recomposition when no parameter changed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && restartComposer.getSkipping()) {
            // The mask tests bit 0 and each slot's unchanged bit. Ten unchanged parameters give
            // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378, and shape
            // plus colors give 2|16 = 18 in dirty1. A changed slot has only its upper flag, which
            // fails the test.
            restartComposer.skipToGroupEnd();
            currentTrailing = trailingContent;
            currentCallbacks = keyboardCallbacks;
            currentSettings = keyboardSettings;
            currentShape = shape;
            currentColors = colors;
        } else {
            restartComposer.startDefaults();
            Object empty = o_2.b;
            // When bit 0 of changed is set and the defaults are still valid, the earlier pass's
            // defaults are reused. Arguments are taken as received, and a defaulted shape or
            // colors slot is cleared from dirty1, as in the fresh path.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                currentTrailing = trailingContent;
                currentSettings = keyboardSettings;
                currentCallbacks = keyboardCallbacks;
                currentShape = shape;
                currentColors = colors;
            } else {
                // Otherwise each set bit in defaults replaces its argument. isError and readOnly
                // are reset to false before createTextFieldColors reads them.
                if (modifierDefault != 0) {
                    currentModifier = FillModifier.INSTANCE;
                }
                if (onValueChangeDefault != 0) {
                    // The default callback is kept in the slot table under a keyed replace group,
                    // so a MultiCaseFunction is created on first composition and the same instance
                    // is reused afterwards.
                    restartComposer.startReplaceGroup(-1520134260);
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new MultiCaseFunction(16);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    currentOnValueChange = (Callback) remembered;
                    restartComposer.endReplaceGroup();
                }
                currentTrailing = trailingDefault != 0 ? null : trailingContent;
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                currentTransformation = transformationDefault != 0 ? TextTransformations.NONE : currentTransformation;
                currentSettings = settingsDefault != 0 ? KeyboardSettings.DEFAULT : keyboardSettings;
                currentCallbacks = callbacksDefault != 0 ? KeyboardCallbacks.DEFAULT : keyboardCallbacks;
                if ((defaults & 0x400) != 0) {
                    // The default shape is the theme's baseShape passed through selectCorners with
                    // 3. Clearing 0xe drops shape's slot bits from dirty1 before they are
                    // forwarded.
                    currentShape = ShapeAdjustments.selectCorners(
                            ((ShapeTheme) restartComposer.consume(ShapeLocals.CURRENT)).baseShape, 3);
                    dirty1 &= ~0xe;
                } else {
                    currentShape = shape;
                }
                if ((defaults & 0x800) != 0) {
                    // dirty >> 15 & 0x7e moves the isError slot (0x70000) to 0xe and the readOnly
                    // slot (0x380000) to 0x70, the first two slots of createTextFieldColors. For
                    // example, an unchanged isError gives 65536 >> 15 = 2.
                    FieldColorsImpl defaultColors = createTextFieldColors(isError, readOnly, restartComposer,
                            dirty >> 15 & 0x7e);
                    dirty1 &= ~0x70;
                    currentColors = defaultColors;
                } else {
                    currentColors = colors;
                }
            }
            restartComposer.endDefaults();
            FieldPadding padding = (FieldPadding) restartComposer.consume(ThemeLocals.FIELD_PADDING);
            Modifier fillModifier = c_2.d(currentModifier, 1.0F);
            InputValue inputValue = new InputValue(0L, value, 6);
            float start = padding.start;
            float end = padding.end;
            float top = padding.top;
            float bottom = padding.bottom;
            // ContentInsets takes start, top, end, bottom, an order different from the one the
            // padding fields are read in.
            ContentInsets insets = new ContentInsets(start, top, end, bottom);
            restartComposer.startReplaceGroup(-1520098824);
            // onValueChange's slot is 0x1c00, and only the value 2048 (reported changed) forces a
            // new ValueForwarder. A defaulted callback reports 0xc00 = 3072, so the forwarder made
            // on first composition is reused.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            if (callbackChanged != 0 || remembered == empty) {
                remembered = new ValueForwarder(16, currentOnValueChange);
                restartComposer.updateRememberedValue(remembered);
            }
            Callback forwardingCallback = (Callback) remembered;
            restartComposer.endReplaceGroup();
            ComposableContent labelContent = ComposableLambdaFactory.create(-1442308373,
                    new ComposeTextLambda(label, 5), restartComposer);
            // Slot bits of dirty and dirty1 are shifted into the callee's slot positions; for
            // example, readOnly's 0x380000 moves right by 9 to 0x1c00. The remaining constants are
            // passed as given.
            int shifted = dirty >> 15;
            FieldDecorations.BasicTextFieldCore(inputValue, forwardingCallback, fillModifier, readOnly, null,
                    labelContent, null, currentTrailing, false, null, currentTransformation, currentSettings,
                    currentCallbacks, false, 0, 0, null, currentShape, currentColors, insets, restartComposer,
                    dirty >> 9 & 0x1c00 | 0x180000 | dirty << 15 & 0x70000000,
                    shifted & 0xe000 | (shifted & 0x380 | 0x30 | shifted & 0x1c00) | dirty1 << 27 & 0x70000000,
                    dirty1 >> 3 & 0xe, 492976);
        }
        // When the runtime returns a scope, the restarter stores the resolved arguments together
        // with the original changed and defaults words, so a later recomposition can call back in.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            LabeledTextFieldRestarter restarter = new LabeledTextFieldRestarter(value, label, currentModifier,
                    currentOnValueChange, currentTrailing, isError, readOnly, currentTransformation, currentSettings,
                    currentCallbacks, currentShape, currentColors, changed, defaults);
            scope.updateScope(restarter);
        }
    }

    public static final void Caption(String text, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1055727587);
        int dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        // Skips only when bit 0 is clear and the unchanged flag 2 is present, that is, when (dirty
        // & 3) == 2.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The text uses the caption style read from TypeScaleLocals, and dirty & 0xe forwards
            // only the text slot.
            TextComponents.render(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) restartComposer.consume(TypeScaleLocals.CURRENT)).caption, restartComposer,
                    dirty & 0xe, 0, 65534);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the original changed word, not dirty, for the rerun.
            TextIntLambda restarter = new TextIntLambda(text, changed, 10);
            scope.updateScope(restarter);
        }
    }

    /**
     * Read-only fields use the theme's fieldBackground, and editable ones a tint at 4% alpha
     * picked by DarkTheme.a. Each branch opens its own keyed group, so switching readOnly keeps the
     * remembered slots aligned. Only the isError slot (changed & 0xe) is passed on.
     */
    public static final FieldColorsImpl createTextFieldColors(boolean isError, boolean readOnly, Composer composer,
            int changed) {
        composer.startReplaceGroup(1973674345);
        long containerColor;
        if (readOnly) {
            composer.startReplaceGroup(773753996);
            containerColor = ((AppColors) composer.consume(ThemeLocals.COLORS)).fieldBackground;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(773819127);
            composer.startReplaceGroup(1187285190);
            containerColor = DarkTheme.a(composer) ? ColorValues.withAlpha(ColorValues.ALTERNATE_TINT, 0.04F)
                    : ColorValues.withAlpha(ColorValues.DEFAULT_TINT, 0.04F);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        FieldColorsImpl fieldColors = FieldColorDefaults.build(isError, 0L, 0L, containerColor, composer,
                changed & 0xe, 6);
        // Closes the outer group opened at the start, so the groups are balanced before the colors
        // are returned.
        composer.endReplaceGroup();
        return fieldColors;
    }

    /**
     * All four channels share the codec chosen here. Each handler is built with the registrar and
     * a distinct index, 0 to 3, one per channel.
     */
    public static void setUp(PlatformMessenger binaryMessenger, WebViewRegistrar registrar) {
        CancelSessionResult registry;
        LiveStreamMessageCodec codec;
        // The registry's helper codec is used only when the registrar and its registry are both
        // non-null. A registrar without a registry still gets handlers, over DefaultCodec(2).
        if (registrar != null && (registry = registrar.registry) != null) {
            codec = registry.getOrCreateHelper();
        } else {
            codec = new DefaultCodec(2);
        }

        MessageChannel instanceChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.CookieManager.instance", codec, null);
        // With a null registrar, each channel gets a null handler instead.
        if (registrar != null) {
            instanceChannel.setHandler(new CookieManagerHandler(registrar, 0));
        } else {
            instanceChannel.setHandler(null);
        }

        MessageChannel setCookieChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.CookieManager.setCookie", codec, null);
        if (registrar != null) {
            setCookieChannel.setHandler(new CookieManagerHandler(registrar, 1));
        } else {
            setCookieChannel.setHandler(null);
        }

        MessageChannel removeAllChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.CookieManager.removeAllCookies", codec, null);
        if (registrar != null) {
            removeAllChannel.setHandler(new CookieManagerHandler(registrar, 2));
        } else {
            removeAllChannel.setHandler(null);
        }

        MessageChannel thirdPartyChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.CookieManager.setAcceptThirdPartyCookies", codec, null);
        if (registrar != null) {
            thirdPartyChannel.setHandler(new CookieManagerHandler(registrar, 3));
            // Returns early, so the null-handler line below runs only when registrar is null.
            return;
        }
        thirdPartyChannel.setHandler(null);
    }
}
