/*
 * Compose UI for one selectable payment-method row. DisplayablePaymentMethodRow turns a
 * DisplayablePaymentMethod into display values: a label, an icon chosen by the current
 * ButtonStyle, a resolved title and subtitle, a remembered click callback and a tagged modifier.
 * It passes them to PaymentMethodItem, which hands them to ListItemsKt.SelectableListItem with a
 * PaymentMethodItemContent lambda. Both composables keep per-argument change bits so that they can
 * skip unchanged work. The three index checks at the end throw on out-of-range list positions.
 */
package app.core2;

import app.action.TaskDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import colors.ItemColors;
import common.NullChecks;
import errors.IllegalResultException;
import strings.DefinitionFactory;
import functions.Callback;
import image.ImageLoader;
import composables.ComposableLambdaFactory;
import androidx.compose.ui.Modifier;
import payment.PaymentMethodRowUpdate;
import label.ButtonLabelResolver;
import style.ButtonStyle;
import style.ButtonStyleLocals;
import app.effect.internal.ComposeTextResolver;
import ui.DisplayablePaymentMethod;
import ui.PaymentMethodItemContent;
import ui.PaymentMethodItemUpdate;
import app.common.view.AppUtils;

public abstract class PaymentMethodsKt {
    public static final void PaymentMethodItem(final boolean isSelected, boolean isEnabled, int resId, String label, final ImageLoader imageLoader, final String title, final String subtitle, final String trailing, boolean showImage, final Callback onClick, Modifier modifier, ItemColors itemColors, Composer composer, final int changed, final int changed1) {
        int dirty;
        NullChecks.checkNotNullParameter(imageLoader, "imageLoader");
        NullChecks.checkNotNullParameter(title, "title");
        NullChecks.checkNotNullParameter(onClick, "onClick");
        // The group opened here is closed by endRestartGroup below on both the skip branch and the
        // compose branch, so the two calls must stay paired.
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1135097563);
        if ((changed & 6) == 0) {
            // A slot of 0 means the caller did not know whether the argument changed, so the
            // composer compares it and stores 4 for changed or 2 for unchanged; a nonzero slot
            // from the caller is kept. Each later argument repeats this three bits higher, for
            // example 32 and 16 for isEnabled.
            dirty = (composerImplStartRestartGroup.changed(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(isEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(resId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.changed(label) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Bit 32768, the top bit of imageLoader's slot, switches the comparison from changed
            // to changedInstance; DisplayablePaymentMethodRow sets that bit when it calls here.
            dirty |= ((changed & 32768) == 0 ? composerImplStartRestartGroup.changed(imageLoader) : composerImplStartRestartGroup.changedInstance(imageLoader)) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImplStartRestartGroup.changed(title) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImplStartRestartGroup.changed(subtitle) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImplStartRestartGroup.changed(trailing) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImplStartRestartGroup.changed(showImage) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            // onClick is compared by identity, so a new callback object counts as changed even
            // when it behaves the same.
            dirty |= composerImplStartRestartGroup.changedInstance(onClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImplStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImplStartRestartGroup.changedInstance(null) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerImplStartRestartGroup.changed(itemColors) ? 256 : 128;
        }
        // Skip recomposition when no argument has changed
        if ((dirty & 306783379) == 306783378 && (dirty1 & 147) == 146 && composerImplStartRestartGroup.getSkipping()) {
            // Reached only when bit 0 is clear and every slot shows its unchanged bit. 306783378
            // is the sum of 2 << 3k for k = 0..9, and 146 is the same sum for k = 0..2.
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            // No default values are computed here; when bit 0 of changed is set and the defaults
            // are still valid, skipToGroupEnd passes over this section.
            composerImplStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
            }
            composerImplStartRestartGroup.endDefaults();
            // The change states are remapped to SelectableListItem's positions. Title, subtitle
            // and trailing keep slots 5 to 7, and onClick moves from slot 9 to slot 8 through
            // dirty >> 3. In the second int, itemColors moves from slot 2 to 1 while the null
            // argument moves from slot 1 to 2. 27648 sets slots 3 and 4 to 3.
            ListItemsKt.SelectableListItem(isSelected, isEnabled, false, false, ComposableLambdaFactory.create(-1803524615, new PaymentMethodItemContent(resId, label, imageLoader, showImage, modifier), composerImplStartRestartGroup), title, subtitle, trailing, onClick, null, modifier, itemColors, null, composerImplStartRestartGroup, (dirty & 14) | 27648 | (dirty & 112) | (dirty & 458752) | (dirty & 3670016) | (dirty & 29360128) | (234881024 & (dirty >> 3)), (dirty1 & 14) | ((dirty1 >> 3) & 112) | ((dirty1 << 3) & 896), 516);
        }
        ScopeUpdateScope scopeUpdateScope = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            PaymentMethodItemUpdate update = new PaymentMethodItemUpdate(isSelected, isEnabled, resId, label, imageLoader, title, subtitle, trailing, showImage, onClick, modifier, itemColors, changed, changed1);
            scopeUpdateScope.updateScope(update);
        }
    }

    public static final void DisplayablePaymentMethodRow(final boolean isSelected, boolean isEnabled, final DisplayablePaymentMethod displayablePaymentMethod, final ImageLoader imageLoader, Modifier modifier, ItemColors itemColors, Composer composer, int changed) {
        Modifier modifier22;
        int dirty;
        NullChecks.checkNotNullParameter(displayablePaymentMethod, "displayablePaymentMethod");
        NullChecks.checkNotNullParameter(imageLoader, "imageLoader");
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1885850987);
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(isEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(displayablePaymentMethod) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composerImplStartRestartGroup.changed(imageLoader) : composerImplStartRestartGroup.changedInstance(imageLoader)) ? 2048 : 1024;
        }
        // 221184 sets the slots at bits 13–14 and 16–17 to 3, and each of those values includes
        // the unchanged bit, so only itemColors is compared, in the slot at bits 19–21.
        int dirty1 = dirty | 221184;
        if ((1572864 & changed) == 0) {
            dirty1 |= composerImplStartRestartGroup.changed(itemColors) ? 1048576 : 524288;
        }
        // 599186 is the sum of 2 << 3k for k = 0..6, so skipping needs slots 0 to 6 all unchanged
        // and bit 0 clear.
        if ((dirty1 & 599187) == 599186 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
            modifier22 = modifier;
        } else {
            composerImplStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                modifier22 = modifier;
            } else {
                modifier22 = modifier;
            }
            composerImplStartRestartGroup.endDefaults();
            String str;
            // labelOverride is used only when DarkTheme.a returns true and the override is
            // non-null; a null override always falls back to label.
            if (!com.google.android.gms.internal.mlkit_vision_face_bundled.DarkTheme.a(composerImplStartRestartGroup) || (str = displayablePaymentMethod.labelOverride) == null) {
                str = displayablePaymentMethod.label;
            }
            ButtonStyle buttonStyle = (ButtonStyle) composerImplStartRestartGroup.consume(ButtonStyleLocals.LocalButtonStyle);
            int iconResId = displayablePaymentMethod.resId;
            NullChecks.checkNotNullParameter(buttonStyle, "style");
            // Filled keeps resId. Outlined uses outlinedResId when it is set and otherwise keeps
            // resId. Any other style throws IllegalResultException(0).
            switch (buttonStyle) {
                case Filled:
                    break;
                case Outlined: {
                    Integer outlinedResId = displayablePaymentMethod.outlinedResId;
                    if (outlinedResId != null) {
                        iconResId = outlinedResId;
                    }
                    break;
                }
                default:
                    throw new IllegalResultException(0);
            }
            final String strResolveContextText = ComposeTextResolver.resolveContextText(displayablePaymentMethod.text, composerImplStartRestartGroup);
            ButtonLabelResolver buttonLabelResolver = displayablePaymentMethod.subtitle;
            composerImplStartRestartGroup.startReplaceGroup(-1560052165);
            // The replace group gives this conditional resolveContextText call a fixed group, so
            // the composer state stays aligned whether subtitle is null or not.
            final String strResolveContextText2 = buttonLabelResolver == null ? null : ComposeTextResolver.resolveContextText(buttonLabelResolver, composerImplStartRestartGroup);
            composerImplStartRestartGroup.endReplaceGroup();
            final String str2 = displayablePaymentMethod.trailing;
            final boolean showImage = displayablePaymentMethod.showImage;
            // The tag string is a fixed prefix plus the method id, for example id 7 gives
            // TEST_TAG_NEW_PAYMENT_METHOD_ROW_BUTTON_7.
            Modifier modifier2ClearAndSetSemanticsGroup = androidx.compose.ui.platform.a_2.a(modifier22, "TEST_TAG_NEW_PAYMENT_METHOD_ROW_BUTTON_" + displayablePaymentMethod.id);
            composerImplStartRestartGroup.startReplaceGroup(-1560046932);
            // A new TaskDispatcher(displayablePaymentMethod, 18) is stored only when the method
            // object changes by identity or the stored value is o_2.b. onClick therefore keeps its
            // identity across recompositions, and PaymentMethodItem's changedInstance check sees
            // it as unchanged.
            boolean zChangedInstance = composerImplStartRestartGroup.changedInstance(displayablePaymentMethod);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue == androidx.compose.runtime.o_2.b) {
                objRememberedValue = new TaskDispatcher(displayablePaymentMethod, 18);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Callback onClick = (Callback) objRememberedValue;
            composerImplStartRestartGroup.endReplaceGroup();
            // isSelected and isEnabled keep bits 1–6. imageLoader's slot moves from 3 to 4 through
            // << 3, and 32768 makes the callee compare it by identity. >> 12 moves bits 16–21 to
            // bits 4–9, which puts itemColors in slot 2 of changed1. resId and label get slot 0
            // and are compared in the callee.
            PaymentMethodItem(isSelected, isEnabled, iconResId, str, imageLoader, strResolveContextText, strResolveContextText2, str2, showImage, onClick, modifier2ClearAndSetSemanticsGroup, itemColors, composerImplStartRestartGroup, (dirty1 & 126) | 32768 | ((dirty1 << 3) & 57344), (dirty1 >> 12) & 1008);
        }
        // A non-null scope receives a PaymentMethodRowUpdate built from the original arguments and
        // changed; modifier22 equals modifier on every branch.
        ScopeUpdateScope scopeUpdateScope = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            PaymentMethodRowUpdate update = new PaymentMethodRowUpdate(isSelected, isEnabled, displayablePaymentMethod, imageLoader, modifier22, itemColors, changed);
            scopeUpdateScope.updateScope(update);
        }
    }

    /**
     * Accepts 0 <= index < size. For example, index 3 with size 3 throws
     * IndexOutOfBoundsException, and size 0 rejects every index.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(AppUtils.concatWithNumbers(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Also allows index == size, the position just past the end, so index 3 with size 3 passes.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(AppUtils.concatWithNumbers(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order. fromIndex 5, toIndex 2, size 4 passes this test and then
     * throws IllegalArgumentException, while fromIndex 1, toIndex 6 throws
     * IndexOutOfBoundsException here. Equal indices, an empty range, pass both tests.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(DefinitionFactory.builderOf("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(AppUtils.concatWithNumbers(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }
}
