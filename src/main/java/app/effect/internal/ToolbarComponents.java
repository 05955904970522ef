/*
 * Compose toolbar UI built from three restartable composables. ToolbarContent lays out a
 * full-width row: a back IconButton or an AnimatedIcon, then a title or a weighted spacer, then a
 * trailing IconButton when no back button is shown. Each function first builds a dirty bit mask
 * from its arguments and skips its body when every slot reports unchanged. Otherwise it emits one
 * layout node through the same create-or-reuse sequence. Afterwards it registers a restart lambda
 * carrying its original arguments. Colors and text styles are read from Theme's composition
 * locals.
 */
package app.effect.internal;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ComposeImage;

import animation.FloatAnimations;
import app.captions2.EditorComposableLambda;
import fonts.FontFamilies;
import fonts.TextWeight;
import layout.Arrangements;
import layout.BoxLayout;
import layout.RowMeasurePolicies;
import layout.RowMeasurePolicy;
import layout.Spacers;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import label.ButtonLabelResolver;
import androidx.compose.ui.layout.MeasurePolicy;
import material.IconComposables;
import material.TextComposables;
import modifiers.AlphaModifier;
import modifiers.ClipModifier;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSlots;
import node.ComposeNodeSetter;
import resources.PainterResources;
import screens.IconButtonUpdater;
import screens.ToolbarState;
import shapes.ButtonShapes;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.dispatch3.StringResources;
import styles.TextStyleSpan;
import theme.ColorScheme;
import theme.TextStyleDefaults;
import theme.TextStyles;
import theme.Theme;
import ui.Alignments;
import androidx.compose.ui.Alignment;
import ui.ModifierMaterializer;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;
import units.TextUnits;
import hashing.HashUtils;
import app.payment2.ComposableWrapper;

public abstract class ToolbarComponents {

    /**
     * Icon button: the icon sits in a box of size 30 with a clipped background taken from the color scheme,
     * and the box calls [onPressed] when clicked.
     * Bit 4 of [defaults] means no modifier was passed, so the empty modifier is used.
     */
    public static final void IconButton(final int drawableRes, final String contentDescription,
                                 Modifier modifierOverride, final Function0 onPressed,
                                 Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onPressed, "onPressed");
        Composer composerStartRestartGroup = composer.startRestartGroup(-864899041);
        int dirty;
        // Bits 1 and 2 (mask 6) hold drawableRes's state. When the caller left them zero, the
        // value is compared here: 4 means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(drawableRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // contentDescription uses bits 4 and 5 (mask 48), with 32 for changed and 16 for the same.
        // onPressed below uses bits 10 and 11 (mask 3072) and is compared by identity.
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(contentDescription) ? 32 : 16;
        }
        Modifier modifier = modifierOverride;
        // With no modifier passed, the slot gets 384 (both bits), so it is never compared and
        // never forces recomposition by itself.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifierOverride) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onPressed) ? 2048 : 1024;
        }
        // Masking with 1171 keeps bit 0 and the low bit of each slot (2, 16, 128, 1024), whose sum
        // 1170 means all four are unchanged. Worked case: a new contentDescription gives
        // 2|32|128|1024, which masks to 1154, so the body runs.
        if ((dirty & 1171) != 1170 || !composerStartRestartGroup.getSkipping()) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The substitution happens only when the body runs. On the skip path, modifier keeps
            // the argument, which the restart lambda receives together with the same defaults.
            if ((defaults & 4) != 0) {
                modifier = emptyModifier;
            }
            Alignment center = Alignments.CENTER;
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.k(modifier, 30);
            composerStartRestartGroup.startReplaceGroup(-443512897);
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = Theme.LocalColorScheme;
            // Reading the local inside its own replace group records the dependency, so a new
            // color scheme recomposes this button.
            ColorScheme colors = (ColorScheme) composerStartRestartGroup.consume(localColorScheme);
            composerStartRestartGroup.endReplaceGroup();
            long backgroundColor = colors.buttonBackground;
            RoundedCornerShape shape = ButtonShapes.DEFAULT;
            // The same ButtonShapes.DEFAULT shape goes both to a_2.b with the background color and
            // to ClipModifier.clip, and onPressed enters in the outermost a_2.e call.
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(ClipModifier.clip(androidx.compose.foundation.a_2.b(sizedModifier, backgroundColor, shape), shape), false, null, onPressed, 7);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasure(center, false);
            // The key hash, the locals and the materialized modifier are taken from the enclosing
            // group before startReusableNode, and then written onto the node.
            int cachedHashCode = composerStartRestartGroup.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(clickableModifier, composerStartRestartGroup);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNode composeNodeFactory = ComposeNodeSlots.CONSTRUCTOR;
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // A fresh node is created only while inserting on first composition. Later passes
            // reuse the existing node and only update its properties.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(composeNodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_MEASURE_POLICY, composerStartRestartGroup, measurePolicy);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_COMPOSITION_LOCALS, composerStartRestartGroup, currentCompositionLocalMap);
            ComposeNodeSetter function2 = ComposeNodeSlots.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids a redundant write on every recomposition.
            if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), cachedHashCode)) {
                HashUtils.update(cachedHashCode, composerStartRestartGroup, cachedHashCode, function2);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_MODIFIER, composerStartRestartGroup, modifierMaterialize);
            // dirty & 14 forwards drawableRes's change bits, so painterResource can skip its own
            // comparison.
            Painter painter = PainterResources.painterResource(drawableRes, composerStartRestartGroup, dirty & 14);
            composerStartRestartGroup.startReplaceGroup(-443512897);
            ColorScheme iconColors = (ColorScheme) composerStartRestartGroup.consume(localColorScheme);
            composerStartRestartGroup.endReplaceGroup();
            long iconTint = iconColors.iconTint;
            // (dirty & 112) passes contentDescription's bits through unshifted. The added 384
            // marks the icon's modifier slot the same way this function marks an absent modifier.
            IconComposables.icon(painter, contentDescription, androidx.compose.foundation.layout.c_2.k(emptyModifier, 12), iconTint, composerStartRestartGroup, (dirty & 112) | 384, 0);
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope z0_2End = composerStartRestartGroup.endRestartGroup();
        if (z0_2End != null) {
            androidx.compose.runtime.ScopeUpdateScope r0_2Var = z0_2End;
            // The restart lambda carries the original changed and defaults, so a restart repeats
            // the same empty-modifier substitution.
            r0_2Var.updateScope(new IconButtonUpdater(drawableRes, contentDescription, modifier, onPressed, changed, defaults));
        }
    }

    /**
     * Toolbar row.
     * - showBack: [back button] [title or spacer]
     * - otherwise: [animated icon] [title or spacer] [second icon button]
     * Without a title a weighted spacer takes the free width.
     */
    public static final void ToolbarContent(final ToolbarState state,
                                     final Function0 onBackPressed,
                                     Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Composer composerStartRestartGroup = composer.startRestartGroup(1797624814);
        // state sets 4 or 2 and onBackPressed sets 32 or 16. Both are compared with
        // changedInstance, so an equal but new object still counts as changed.
        int iChanged = (composerStartRestartGroup.changedInstance(state) ? 4 : 2) | changed | (composerStartRestartGroup.changedInstance(onBackPressed) ? 32 : 16);
        // Mask 19 keeps bit 0 plus the low bits 2 and 16, and 18 means both arguments are
        // unchanged. Worked case: a new state gives 4|16, which masks to 16, so the row
        // recomposes.
        if ((iChanged & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            float weight = 1.0f;
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), Float.NaN, Theme.TOOLBAR_HEIGHT);
            // The same 20 serves as the row's horizontal padding, the title's leading padding and
            // the trailing button's leading padding.
            float horizontalPadding = 20;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(sizedModifier, horizontalPadding, 0.0f, 2);
            VerticalAlignment vertical = Alignments.CenterVertically;
            RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, vertical, composerStartRestartGroup, 48);
            int cachedHashCode = composerStartRestartGroup.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(paddedModifier, composerStartRestartGroup);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNode composeNodeFactory = ComposeNodeSlots.CONSTRUCTOR;
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(composeNodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_MEASURE_POLICY, composerStartRestartGroup, rowMeasurePolicy);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_COMPOSITION_LOCALS, composerStartRestartGroup, currentCompositionLocalMap);
            ComposeNodeSetter function2 = ComposeNodeSlots.SET_COMPOSITE_KEY_HASH;
            if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), cachedHashCode)) {
                HashUtils.update(cachedHashCode, composerStartRestartGroup, cachedHashCode, function2);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_MODIFIER, composerStartRestartGroup, modifierMaterialize);
            // Both values are read once per composition. The branches below use them, and each
            // branch sits in its own replace group so the slot table stays aligned when showBack
            // or the title flips.
            boolean showBack = state.showBack;
            final ButtonLabelResolver buttonLabelResolver = state.title;
            if (showBack) {
                composerStartRestartGroup.startReplaceGroup(-760598734);
                // Shifting by 6 moves onBackPressed's bits 16 and 32 to 1024 and 2048,
                // IconButton's onPressed slot. The mask 7168 drops state's shifted bits (4 becomes
                // 256). defaults 4 marks the modifier as absent.
                IconButton(2131232027, StringResources.stringResource(composerStartRestartGroup, 2131952511), null, onBackPressed, composerStartRestartGroup, (iChanged << 6) & 7168, 4);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-760362886);
                // state.iconVisible drives AnimatedIcon's fade. The zero flags make it compare
                // visible itself.
                AnimatedIcon(state.iconVisible, null, composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            if (buttonLabelResolver != null) {
                composerStartRestartGroup.startReplaceGroup(-760219728);
                // The title text is resolved inside this group, so a null title skips resolution
                // and the theme reads entirely.
                String strResolveContextText = ComposeTextResolver.resolveContextText(buttonLabelResolver, composerStartRestartGroup);
                composerStartRestartGroup.startReplaceGroup(-443512897);
                ColorScheme colors = (ColorScheme) composerStartRestartGroup.consume(Theme.LocalColorScheme);
                composerStartRestartGroup.endReplaceGroup();
                long titleColor = colors.titleColor;
                composerStartRestartGroup.startReplaceGroup(-1418551394);
                TextStyles textStyles = (TextStyles) composerStartRestartGroup.consume(Theme.LocalTextStyles);
                composerStartRestartGroup.endReplaceGroup();
                TextStyles defaultTextStyles = TextStyleDefaults.DEFAULT;
                Intrinsics.checkNotNullParameter(textStyles, "<this>");
                TextWeight bold = TextWeight.BOLD;
                // The text takes weight 1 with fill true and a leading padding of 20, in a style
                // built from sizes of 18 and 26 sp and bold weight.
                TextComposables.text(strResolveContextText, androidx.compose.foundation.layout.a_2.n(new LayoutWeightElement(weight, true), horizontalPadding, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyleDefaults.style(new TextStyleSpan(0L, TextUnits.sp(18), bold, FontFamilies.DEFAULT, 0L, 0, TextUnits.sp(26), null, 16646105)), composerStartRestartGroup, 48, 3120, 55288);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-759829376);
                if (!(1.0f > 0.0d)) {
                    String message = "invalid weight ";
                    StringBuilder sb = new StringBuilder(message);
                    sb.append(1.0f);
                    sb.append("; must be greater than zero");
                    throw new IllegalArgumentException(sb.toString().toString());
                }
                // The spacer takes the same weight 1 with fill true as the title, so the trailing
                // button keeps its place whether or not a title is shown.
                Spacers.spacer(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composerStartRestartGroup);
                composerStartRestartGroup.endReplaceGroup();
            }
            // The group wraps the condition, so removing the trailing button does not shift the
            // slots of later content.
            composerStartRestartGroup.startReplaceGroup(-994339375);
            if (!showBack) {
                // This button also receives onBackPressed as its callback. OR-ing 384 makes
                // IconButton skip comparing the padding modifier, while defaults 0 keeps that
                // modifier.
                IconButton(2131232031, StringResources.stringResource(composerStartRestartGroup, 2131952553), androidx.compose.foundation.layout.a_2.n(emptyModifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), onBackPressed, composerStartRestartGroup, ((iChanged << 6) & 7168) | 384, 0);
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope z0_2End = composerStartRestartGroup.endRestartGroup();
        if (z0_2End != null) {
            androidx.compose.runtime.ScopeUpdateScope r0_2Var = z0_2End;
            // The restart lambda carries the original state, callback and changed flags.
            r0_2Var.updateScope(new EditorComposableLambda(state, onBackPressed, changed, 19));
        }
    }

    /**
     * Icon whose alpha animates between 0 and 1 following [visible].
     */
    public static final void AnimatedIcon(final boolean visible, Modifier modifier,
                                          Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-277526765);
        // visible contributes 4 or 2, and OR-ing 48 fills the modifier slot, so the mask-19 test
        // against 18 depends only on visible and on bit 0 of changed.
        if ((((composerStartRestartGroup.changed(visible) ? 4 : 2) | changed | 48) & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            // Reading the animated State's value here ties this scope to the animation, so it
            // recomposes with each new alpha until the value settles at 1 for visible or 0 for
            // hidden.
            float alpha = ((Number) FloatAnimations.animateFloat(visible ? 1.0f : 0.0f, null, "titleAlpha", null, composerStartRestartGroup, 3072, 22).getValue()).floatValue();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier alphaModifier = AlphaModifier.alpha(emptyModifier, alpha);
            // The centered box measure policy wraps a single child, and the box's alpha modifier
            // applies to that child.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasure(Alignments.CENTER, false);
            int cachedHashCode = composerStartRestartGroup.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(alphaModifier, composerStartRestartGroup);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNode composeNodeFactory = ComposeNodeSlots.CONSTRUCTOR;
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(composeNodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_MEASURE_POLICY, composerStartRestartGroup, measurePolicy);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_COMPOSITION_LOCALS, composerStartRestartGroup, currentCompositionLocalMap);
            ComposeNodeSetter function2 = ComposeNodeSlots.SET_COMPOSITE_KEY_HASH;
            if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), cachedHashCode)) {
                HashUtils.update(cachedHashCode, composerStartRestartGroup, cachedHashCode, function2);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SET_MODIFIER, composerStartRestartGroup, modifierMaterialize);
            ComposeImage.a(PainterResources.painterResource(2131232033, composerStartRestartGroup, 0), StringResources.stringResource(composerStartRestartGroup, 2131952645), null, null, null, 0.0f, null, composerStartRestartGroup, 0, 124);
            composerStartRestartGroup.endNode();
            // Set only on the composed path, so the restart lambda passes the empty modifier. On
            // the skip path, the caller's modifier is forwarded unchanged.
            modifier = emptyModifier;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope z0_2End = composerStartRestartGroup.endRestartGroup();
        if (z0_2End != null) {
            // The restart lambda carries visible, the resolved modifier and the original changed
            // flags.
            z0_2End.updateScope(new ComposableWrapper(visible, modifier, changed, 2));
        }
    }
}
