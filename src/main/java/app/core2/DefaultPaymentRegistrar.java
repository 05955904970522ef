/*
 * Holds two unrelated static helpers. registerPlugins calls GeneratedPluginRegistrant's
 * registerWith method through reflection. SetAsDefaultCheckbox is a Compose function that shows a
 * checkbox only while the element's visible flow holds true. It collects the config's checked and
 * label flows into State, resolves the label to text and remembers a SetAsDefaultChangeHandler as
 * the change callback, then passes all of it to AccountCheckbox.Checkbox. A CheckboxUpdater
 * registered at the end lets the runtime rerun it with the same arguments.
 */
package app.core2;

import android.util.Log;

import account.AccountCheckbox;
import actions.CheckboxUpdater;
import actions.SetAsDefaultChangeHandler;
import actions.SetAsDefaultConfig;
import actions.SetAsDefaultElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.auth.JwtKeyUtilKt;
import app.effect.internal.ComposeTextResolver;
import engine.PlatformRegistry;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import labels.ButtonLabelResolver;
import androidx.compose.ui.Modifier;

import io.flutter.plugins.GeneratedPluginRegistrant;

public abstract class DefaultPaymentRegistrar {
    public static void registerPlugins(PlatformRegistry flutterEngine) {
        try {
            // registerWith is found by its PlatformRegistry parameter type and invoked with a null
            // receiver, so it must be static. Any exception, including one thrown inside
            // registration and wrapped by invoke, is logged and swallowed, so the caller gets no
            // signal that it failed.
            GeneratedPluginRegistrant.class.getDeclaredMethod(
                            "registerWith",
                            new Class[]{PlatformRegistry.class}).invoke(null, flutterEngine);
        } catch (Exception e) {
            Log.e("GeneratedPluginsRegister",
                    "Tried to automatically register plugins with FlutterEngine (" + flutterEngine + ") but could not find or invoke the GeneratedPluginRegistrant.");
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }

    // SetAsDefault Checkbox
    public static final void SetAsDefaultCheckbox(boolean isChecked, SetAsDefaultElement element, Modifier modifier, Composer composer, int i) {
        int result;
        Intrinsics.checkNotNullParameter(element, "element");
        Composer startRestartGroup = composer.startRestartGroup(-132865092);
        // Each parameter owns a three-bit slot in i and result: isChecked uses 2 and 4, element
        // uses 16 and 32, and modifier uses 128 and 256. A slot the caller left at zero is filled
        // here, with the higher bit when the value changed and the lower bit when it did not.
        if ((i & 6) == 0) {
            result = i | (startRestartGroup.changed(isChecked) ? 4 : 2);
        } else {
            result = i;
        }
        if ((i & 48) == 0) {
            result |= ((i & 64) == 0 ? startRestartGroup.changed(element) : startRestartGroup.changedInstance(element)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            result |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        // 146 is 2+16+128, the unchanged bit of every slot, with bit 0 clear. Only then, and only
        // if the composer allows skipping, is the body skipped.
        if ((result & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            final SetAsDefaultConfig config = element.config;
            State rememberFlowState = JwtKeyUtilKt.rememberFlowState(config.checked, startRestartGroup, 0);
            State rememberFlowState2 = JwtKeyUtilKt.rememberFlowState(config.label, startRestartGroup, 0);
            if ((Boolean) JwtKeyUtilKt.rememberFlowState(element.visible, startRestartGroup, 0).getValue()) {
                final boolean booleanValue = (Boolean) rememberFlowState.getValue();
                String resolveContextText = ComposeTextResolver.resolveContextText((ButtonLabelResolver) rememberFlowState2.getValue(), startRestartGroup);
                startRestartGroup.startReplaceGroup(-1206117081);
                boolean changed = startRestartGroup.changedInstance(config) | startRestartGroup.changed(rememberFlowState);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // The handler is rebuilt only when the config instance or the checked State
                // changed, or when nothing is stored yet. Otherwise Checkbox gets the same
                // callback object again.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SetAsDefaultChangeHandler(config, rememberFlowState, 0);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Callback callback = (Callback) rememberedValue;
                startRestartGroup.endReplaceGroup();
                // The flags move slot bits to Checkbox's argument positions. Modifier's 128/256
                // shift right by 6 to 2/4, the first slot. 48 fills the constant tag's slot.
                // isChecked's 2/4 shift left by 12 to 8192/16384, the fifth slot.
                AccountCheckbox.Checkbox(modifier, "SET_AS_DEFAULT_PAYMENT_METHOD_TEST_TAG", booleanValue, resolveContextText, isChecked, callback, startRestartGroup, (result >> 6 & 14) | 48 | (result << 12 & 57344), 0);
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final int i2 = 3;
            endRestartGroup.updateScope(new CheckboxUpdater(isChecked, element, modifier, i, i2));
        }
    }
}
