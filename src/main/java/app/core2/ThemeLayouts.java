/*
 * Resolves Android theme attributes and draws two lazy-list frames. resolveTypedValue does the
 * shared lookup: resolveBoolean falls back to a default when it returns null, and
 * requireTypedValue throws instead. drawOutlinedFrame and drawFrame settle their defaults and then
 * call LazyListLayouts.renderLazyLayout, taking the t0.l argument from
 * FlingDefaults.flingBehavior. drawOutlinedFrame passes false and fills the ninth and tenth
 * arguments, while drawFrame passes true and fills the seventh and eighth instead.
 */
package app.core2;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;

public abstract class ThemeLayouts {
    /**
     * Resolves through the context's theme with resolveRefs true, so references are followed to a
     * final value; null means the theme gives id no value.
     */
    public static TypedValue resolveTypedValue(Context context, int id) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(id, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * Any nonzero data counts as true. A missing attribute, or one of another type such as a
     * dimension, yields defaultValue.
     */
    public static boolean resolveBoolean(Context context, int id, boolean defaultValue) {
        TypedValue value = resolveTypedValue(context, id);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        return (value != null && value.type == 18) ? value.data != 0 : defaultValue;
    }

    public static TypedValue requireTypedValue(int id, Context context, String message) {
        TypedValue value = resolveTypedValue(context, id);
        if (value != null) {
            return value;
        }
        // The resource name is looked up only on failure; message fills the first placeholder and
        // the attribute's name the second.
        String resourceName = context.getResources().getResourceName(id);
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", message, resourceName));
    }

    public static final void drawOutlinedFrame(androidx.compose.ui.Modifier modifier, w0.r_2 widget, v0.DpPadding contentPadding, androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement, androidx.compose.ui.Alignment.Vertical horizontalAlignment, t0.l outlineShape, boolean fillWidth, Tl.k_2 expandState, Composer $composer, final int $changed, final int $default) {
        Composer composer = $composer.startRestartGroup(-1724297413);
        int $dirty = $changed;
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        // widget and contentPadding are compared on every call, even if the caller already set
        // their groups, and 0xC00 fixes the group at bits 10-12 to 6.
        $dirty |= (composer.changed(widget) ? 32 : 16) | (composer.changed(contentPadding) ? 256 : 128) | 0xC00;
        if (($changed & 0x6000) == 0) {
            $dirty |= ($default & 16) == 0 && composer.changed(verticalArrangement) ? 16384 : 8192;
        }
        // 0xB0000 fixes bits in the groups from bit 16 to bit 21 without any comparison; only
        // fillWidth and expandState are checked here.
        $dirty |= 0xB0000 | (composer.changed(fillWidth) ? 8388608 : 4194304) | (composer.changedInstance(expandState) ? 67108864 : 33554432);
        if (($dirty & 38347923) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On recomputation, horizontalAlignment and outlineShape are replaced whatever was
            // passed, by W0.Alignments.j and FlingDefaults.flingBehavior. verticalArrangement
            // becomes v0.i_2.a only when $default bit 16 is set. Bits 19-21 are cleared on both
            // branches.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (($default & 16) != 0) {
                    verticalArrangement = v0.i_2.a;
                    $dirty &= ~0xE000;
                }
                horizontalAlignment = W0.Alignments.j;
                outlineShape = FlingDefaults.flingBehavior(composer);
                $dirty &= ~0x380000;
            } else {
                composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    $dirty &= ~0xE000;
                }
                $dirty &= ~0x380000;
            }
            composer.endDefaults();
            // modifier, widget and contentPadding keep their groups at bits 1-9, and fillWidth's
            // group at bits 22-24 moves right 3 into bits 19-21. 896 is the last int passed.
            LazyListLayouts.renderLazyLayout(modifier, widget, contentPadding, false, outlineShape, fillWidth, null, null, horizontalAlignment, verticalArrangement, expandState, composer,
                    $dirty & 0xe | 0x6000 | $dirty & 0x70 | $dirty & 0x380 | 0xc00 | $dirty >> 3 & 0x380000,
                    $dirty >> 9 & 0x70 | 6 | $dirty >> 18 & 0x380, 896);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            w0.b_2 block = new w0.b_2(modifier, widget, contentPadding, verticalArrangement, horizontalAlignment, outlineShape, fillWidth, expandState, $changed, $default);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Has no $default word. When defaults are recomputed, modifier, horizontalAlignment,
     * tailTransform and fillWidth all become Modifier.Companion, W0.Alignments.m,
     * FlingDefaults.flingBehavior and true. The passed values survive only when bit 0 of $changed
     * is set and the defaults are still valid.
     */
    public static final void drawFrame(androidx.compose.ui.Modifier modifier, w0.r_2 sidePadding, androidx.compose.foundation.layout.PaddingValues bottomPadding, androidx.compose.foundation.layout.Arrangement.Vertical trailingPadding, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, t0.l tailTransform, boolean fillWidth, Tl.k_2 expandState, Composer $composer, final int $changed) {
        Composer composer = $composer.startRestartGroup(-740714857);
        // The group at bits 1-3 is fixed to 6 and 0xCB0000 fixes bits from 16 to 23. Only
        // sidePadding, bottomPadding, trailingPadding and expandState are compared.
        int $dirty = $changed | 6 | (composer.changed(sidePadding) ? 32 : 16) | (composer.changed(bottomPadding) ? 256 : 128) | 0xC00
                | (composer.changed(trailingPadding) ? 16384 : 8192) | 0xCB0000
                | (composer.changedInstance(expandState) ? 67108864 : 33554432);
        if (($dirty & 38347923) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                horizontalAlignment = W0.Alignments.m;
                tailTransform = FlingDefaults.flingBehavior(composer);
                $dirty &= ~0x380000;
                modifier = androidx.compose.ui.Modifier.Companion;
                fillWidth = true;
            } else {
                composer.skipToGroupEnd();
                $dirty &= ~0x380000;
            }
            composer.endDefaults();
            // trailingPadding's group at bits 13-15 shifts left 15 into bits 28-30, and 3200 takes
            // the place of drawOutlinedFrame's 896 as the last int.
            LazyListLayouts.renderLazyLayout(modifier, sidePadding, bottomPadding, true, tailTransform, fillWidth, horizontalAlignment, trailingPadding, null, null, expandState, composer,
                    $dirty & 0x70 | 0x6006 | $dirty & 0x380 | 0x6180c00 | $dirty << 15 & 0x70000000, $dirty >> 18 & 0x380, 3200);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            w0.a_2 block = new w0.a_2(modifier, sidePadding, bottomPadding, trailingPadding, horizontalAlignment, tailTransform, fillWidth, expandState, $changed);
            endRestartGroup.updateScope(block);
        }
    }

}
