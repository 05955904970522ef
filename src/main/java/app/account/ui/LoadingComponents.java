/*
 * Composable loading visuals. An indicator drawn by ProgressCanvasDrawer with a repeating
 * rotation; a box holding one indicator; a pill-shaped row with a message and a small indicator; a
 * panel that slides over the screen height; and a shimmer that hands a moving gradient brush to
 * caller content. Each function opens a restart group and skips its body only when its flags
 * report unchanged inputs and the composer is skipping. At the end each gives the group's scope an
 * update object built from its arguments. Derived objects are cached in the composer and rebuilt
 * only when a changed check fires.
 */
package app.account.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.AnimatedValue;
import animation.AnimationBuilders;
import animation.Easings;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import app.captions3.CaptionsRestartContinuation;
import app.common.kotlin.Intrinsics;
import app.compose.interop.MappingLambda;
import app.core2.StateHelper;
import app.coroutines.dispatch.DefaultSizes;
import material.TextComposables;
import app.di2.ModuleDefinition;
import app.dispatch3.StringResources;
import app.legal.LoadingMessageUpdate;
import app.sheet.content.ButtonLambdas;
import app.sheet.content.CombinedBooleanSupplier;
import app.sheet.content.ComposeActionLambda;
import app.sheet.content.ProgressCanvasDrawer;
import app.sheet.content.StripeContentWrapper;
import app.ui.ColorPalette;
import app.ui.ColorScheme;
import app.ui.CompletionLocals;
import app.ui.ContentSwitch;
import app.ui.TextStyles;
import collections.CollectionUtils;
import collections.ScreenHeightProvider;
import composables.ComposableContent;
import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Brush;
import graphics.canvas.Color;
import graphics.canvas.ColorListBrush;
import graphics.canvas.LinearGradientBrush;
import hashing.HashUtils;
import layout.BoxLayout;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.ScaffoldDefaults;
import layout.ScaffoldInsets;
import layout.ScaffoldPadding;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNodeSlots;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeUpdater;
import platform.CompositionLocals;
import platform.ReduceMotionLocal;
import shape.PercentCorner;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.Shapes;
import transitions.AnimationSpecHolder;
import transitions.AnimationSpecs;
import transitions.EnterAnimation;
import transitions.ExitAnimation;
import transitions.KeyframeSpec;
import ui.Alignments;
import modifier.FillModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import androidx.compose.ui.unit.Density;

import com.google.android.gms.internal.mlkit_vision_face_bundled.e7_2;

import java.util.List;

public abstract class LoadingComponents {
    /**
     * This function takes no parameters, so any nonzero i2, or a composer that is not skipping,
     * makes the body run.
     */
    public static final void FullScreenLoading(Composer composer, int i2) {
        Composer start = composer.startRestartGroup(-2130880376);
        if (i2 != 0 || !start.getSkipping()) {
            Modifier fillElement = c_2.c;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasure(Alignments.boxAlignment, false);
            int hashCode = start.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = start.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(fillElement, start);
            ComposeUiNode.Companion.getClass();
            NodeFactory composeNode = ComposeNodeSlots.factory;
            // Emitting a node requires an applier, and without one this path ends in an exception
            // instead of creating the node.
            if (start.getApplier() == null) {
                d_2.G();
                throw null;
            }
            start.startReusableNode();
            // On first composition a new layout node is created from the factory. On recomposition
            // the existing node is reused, and the slot writes below update it in place.
            if (start.getInserting()) {
                start.createNode(composeNode);
            } else {
                start.useNode();
            }
            d_2.S(ComposeNodeSlots.measurePolicySlot, start, measurePolicy);
            d_2.S(ComposeNodeSlots.localsSlot, start, currentCompositionLocalMap);
            NodeUpdater keyHashUpdater = ComposeNodeSlots.keyHashSlot;
            // The compound key hash is written only when inserting or when the stored value
            // differs, so an unchanged hash is not rewritten on every recomposition.
            if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(hashCode))) {
                HashUtils.applyKeyHash(hashCode, start, hashCode, keyHashUpdater);
            }
            d_2.S(ComposeNodeSlots.modifierSlot, start, modifier);
            // Flags 6 and defaults mask 6 set bits 2 and 4 of the mask, so the indicator takes its
            // default stroke width and scheme brush. The 0.0f and null passed here are then
            // ignored.
            CircularLoadingIndicator(c_2.k(FillModifier.INSTANCE, 52), 0.0f, null, start, 6, 6);
            start.endNode();
        } else {
            start.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no update is registered.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = start.endRestartGroup();
        if (endRestartGroup != null) {
            ModuleDefinition update = new ModuleDefinition(i2, 4);
            endRestartGroup.updateScope(update);
        }
    }

    /**
     * The flag word is ORed with 6, so the modifier is never checked for changes. Example: i2 = 0
     * gives (6 & 3) = 2, and the body may skip; i2 = 1 gives 7 & 3 = 3, and the body always runs.
     * When the body runs, the row uses FillModifier.INSTANCE, and modifier2 is only passed on when
     * the body is skipped.
     */
    public static final void LoadingMessage(Modifier modifier2, Composer composer, int i2) {
        Composer start = composer.startRestartGroup(-2033185978);
        Modifier modifier;
        if (((i2 | 6) & 3) != 2 || !start.getSkipping()) {
            ScaffoldPadding scaffoldPadding = ScaffoldDefaults.DEFAULT;
            VerticalAlignment verticalAlignment = Alignments.rowAlignment;
            ScaffoldInsets paddingValues = new ScaffoldInsets(8);
            long surfaceColor = ColorPalette.surface;
            RoundedCornerShape defaultShape = Shapes.DEFAULT;
            // A 100 percent corner on all four corners rounds the short sides completely, which
            // gives the pill shape.
            PercentCorner cornerSize = new PercentCorner(100);
            RoundedCornerShape pillShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            FillModifier fillModifier = FillModifier.INSTANCE;
            Modifier background = androidx.compose.foundation.a_2.b(fillModifier, surfaceColor, pillShape);
            // The same 16 is passed, together with 12, to a_2.k around the background, and is
            // passed again to c_2.k for the indicator.
            float horizontalPadding = 16;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(paddingValues, verticalAlignment, start, 54);
            int hashCode = start.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = start.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(
                    androidx.compose.foundation.layout.a_2.k(background, horizontalPadding, 12), start);
            ComposeUiNode.Companion.getClass();
            NodeFactory composeNode = ComposeNodeSlots.factory;
            if (start.getApplier() == null) {
                d_2.G();
                throw null;
            }
            start.startReusableNode();
            if (start.getInserting()) {
                start.createNode(composeNode);
            } else {
                start.useNode();
            }
            d_2.S(ComposeNodeSlots.measurePolicySlot, start, rowPolicy);
            d_2.S(ComposeNodeSlots.localsSlot, start, currentCompositionLocalMap);
            NodeUpdater keyHashUpdater = ComposeNodeSlots.keyHashSlot;
            if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(hashCode))) {
                HashUtils.applyKeyHash(hashCode, start, hashCode, keyHashUpdater);
            }
            d_2.S(ComposeNodeSlots.modifierSlot, start, materialized);
            // The message comes from a fixed string resource id. The label style is read from
            // CompletionLocals.textStyles inside its own replace group.
            String text = StringResources.stringResource(start, 2131952666);
            long textColor = Color.content;
            start.startReplaceGroup(1649734758);
            TextStyles textStyles = (TextStyles) start.consume(CompletionLocals.textStyles);
            start.endReplaceGroup();
            TextComposables.text(text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyles.label, start, 384, 0, 65530);
            // The small indicator's brush lists Color.faded followed by the message's text color.
            ColorListBrush brush = new ColorListBrush(
                    CollectionUtils.listOf(new Color[]{new Color(Color.faded), new Color(textColor)}));
            // modifier records what the restart update receives, so the update gets
            // FillModifier.INSTANCE here and not modifier2.
            modifier = fillModifier;
            // Stroke width 2 and the brush are passed with defaults mask 0, so the indicator's own
            // defaults are not used. Flags 438 (256+128+32+16+4+2) fill each argument's pair, so
            // the callee asks the composer about none of them.
            CircularLoadingIndicator(c_2.k(modifier, horizontalPadding), 2, brush, start, 438, 0);
            start.endNode();
        } else {
            start.skipToGroupEnd();
            modifier = modifier2;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = start.endRestartGroup();
        if (endRestartGroup != null) {
            LoadingMessageUpdate update = new LoadingMessageUpdate(modifier, i2, 3);
            endRestartGroup.updateScope(update);
        }
    }

    /**
     * z is the target visibility and i3 is the defaults mask. Bit 2 of i3 means no modifier was
     * supplied, and FillModifier.INSTANCE is used instead.
     */
    public static final void AnimatedPanel(int i2, int i3, Modifier modifier2, Composer composer, boolean z) {
        Modifier modifier22;
        Composer composer2 = composer.startRestartGroup(41514711);
        int i4;
        // When the caller leaves z's bits (6) clear, the composer decides: 4 if z changed, 2 if it
        // is the same.
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer2.changed(z) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i3 & 2) != 0) {
            modifier22 = modifier2;
            i4 |= 48;
        } else {
            modifier22 = modifier2;
            if ((i2 & 48) == 0) {
                i4 |= composer2.changed(modifier22) ? 32 : 16;
            }
        }
        // 19 selects bit 0 plus the low bits of z's pair and the modifier's pair. 18 (2 | 16)
        // means both are reported unchanged with nothing forcing a run, and only then may the
        // group skip.
        if ((i4 & 19) != 18 || !composer2.getSkipping()) {
            if ((i3 & 2) != 0) {
                modifier22 = FillModifier.INSTANCE;
            }
            Configuration configuration = (Configuration) composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            Density density = (Density) composer2.consume(CompositionLocals.density);
            boolean reduceMotionEnabled = (Boolean) composer2.consume(ReduceMotionLocal.key);
            composer2.startReplaceGroup(-1049166897);
            boolean changed = composer2.changed(configuration) | composer2.changed(density);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.o_2.b;
            // The screen height in pixels is recomputed only when configuration or density
            // changes. For example, 800 dp at density 2.5 rounds to 2000 px.
            if (changed || rememberedValue == empty) {
                rememberedValue = Integer.valueOf(unit.Units.roundToPx(density, configuration.screenHeightDp));
                composer2.updateRememberedValue(rememberedValue);
            }
            int height = ((Number) rememberedValue).intValue();
            composer2.endReplaceGroup();
            Object[] array = new Object[0];
            composer2.startReplaceGroup(-1049161462);
            // (i4 & 14) == 4 holds when z was reported changed, so the supplier is rebuilt for a
            // new z as well as for a new reduce-motion setting.
            boolean changed2 = ((i4 & 14) == 4) | composer2.changed(reduceMotionEnabled);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new CombinedBooleanSupplier(reduceMotionEnabled, z);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer2.endReplaceGroup();
            // visibleState gets the CombinedBooleanSupplier as its initializer and an empty key
            // array. The panel shows what this state holds, not z directly.
            MutableState visibleState = (MutableState) StateHelper.rememberState(array, null, function0, composer2, 0, 6);
            Boolean valueOf = Boolean.valueOf(z);
            composer2.startReplaceGroup(-1049158359);
            boolean z2;
            if ((i4 & 14) == 4) {
                z2 = true;
            } else {
                z2 = false;
            }
            boolean changed3 = z2 | composer2.changed(visibleState);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                // The continuation captures z and visibleState. It is handed to d_2.f keyed by the
                // boxed z and is rebuilt when z changes or when a different state object appears.
                rememberedValue3 = new CaptionsRestartContinuation(z, visibleState, null, 3);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function2 function2 = (Function2) rememberedValue3;
            composer2.endReplaceGroup();
            d_2.f(function2, composer2, valueOf);
            boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
            // Entering uses a 600 ms tween with the standard easing. Exiting uses a 600 ms tween
            // with a null easing argument.
            TweenSpec enterSpec = AnimationBuilders.tween(600, 0, Easings.standard, 2);
            composer2.startReplaceGroup(-1049145825);
            boolean changed4 = composer2.changed(height);
            Object rememberedValue4 = composer2.rememberedValue();
            // The enter and exit sides each keep their own ScreenHeightProvider over the same
            // height, in separate replace groups, so both are rebuilt when the height changes.
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new ScreenHeightProvider(height, 1);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Callback callback = (Callback) rememberedValue4;
            composer2.endReplaceGroup();
            EnterAnimation enterAnimation = AnimationSpecs.slideIn(callback, enterSpec);
            TweenSpec exitSpec = AnimationBuilders.tween(600, 0, null, 6);
            composer2.startReplaceGroup(-1049141025);
            boolean changed5 = composer2.changed(height);
            Object rememberedValue5 = composer2.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new ScreenHeightProvider(height, 1);
                composer2.updateRememberedValue(rememberedValue5);
            }
            Callback callback2 = (Callback) rememberedValue5;
            composer2.endReplaceGroup();
            // The exit transition is assembled by hand: MappingLambda wraps the height callback
            // and is paired with exitSpec in an AnimationSpecHolder inside a KeyframeSpec. The
            // enter side instead goes through AnimationSpecs.slideIn.
            MappingLambda mappingLambda = new MappingLambda(8, callback2);
            ExitAnimation exitAnimation = new ExitAnimation(
                    new KeyframeSpec(null, new AnimationSpecHolder(mappingLambda, exitSpec), null, null, null, 61));
            androidx.compose.animation.a_2.c(booleanValue, c_2.d(modifier22, 1.0f), enterAnimation.transition, exitAnimation.transition,
                    null, ButtonLambdas.AnimatedLambda, composer2, 196608, 16);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // After a run, modifier22 is FillModifier.INSTANCE when the default bit was set. When
            // the body was skipped, it is the caller's modifier2. The original flags and mask are
            // kept alongside it.
            ComposeActionLambda update = new ComposeActionLambda(z, modifier22, i2, i3, 1);
            endRestartGroup.updateScope(update);
        }
    }

    public static final void ShimmerPlaceholder(ComposableContent content, Composer composer, int i2) {
        Composer start = composer.startRestartGroup(42208438);
        if ((i2 & 3) != 2 || !start.getSkipping()) {
            // The screen width is read from the current configuration and converted with the
            // current density, so the sweep distance follows the device width.
            float screenWidth = ((Configuration) start.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            float widthPx = unit.Units.toPx((Density) start.consume(CompositionLocals.density), screenWidth);
            // The band is one fifth of the width in pixels. For example, a 400 dp screen at
            // density 2 is 800 px wide and gives a 160 px band.
            float shimmerWidth = 0.2f * widthPx;
            start.startReplaceGroup(-2124194779);
            // The three stops are the placeholder color, the same color with withAlpha 0.4, and
            // the placeholder color again. The scheme is consumed once for each stop, each time in
            // its own replace group with the same key.
            Color[] colors = new Color[3];
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = CompletionLocals.colorScheme;
            ColorScheme baseScheme = (ColorScheme) start.consume(colorSchemeLocal);
            start.endReplaceGroup();
            colors[0] = new Color(baseScheme.placeholder);
            start.startReplaceGroup(-2124194779);
            ColorScheme highlightScheme = (ColorScheme) start.consume(colorSchemeLocal);
            start.endReplaceGroup();
            long highlightColor = Color.withAlpha(highlightScheme.placeholder, 0.4f);
            colors[1] = new Color(highlightColor);
            start.startReplaceGroup(-2124194779);
            ColorScheme edgeScheme = (ColorScheme) start.consume(colorSchemeLocal);
            start.endReplaceGroup();
            colors[2] = new Color(edgeScheme.placeholder);
            List<Color> list1 = CollectionUtils.listOf(colors);
            // The value animates toward widthPx with a linear 1000 ms tween that repeats forever,
            // under the labels shimmer_transition and shimmer_translate_animation.
            AnimatedValue translation = AnimationBuilders.animateFloat(
                    AnimationBuilders.rememberInfiniteTransition("shimmer_transition", start, 0), widthPx,
                    AnimationBuilders.infiniteRepeatable(AnimationBuilders.tween(1000, 0, Easings.linear, 2), null, 6),
                    "shimmer_translate_animation", start, 28728, 0);
            // offset trails the animated value by one band width. At a value of 640 with a 160 px
            // band, the gradient starts at 480 and ends at 640 on both axes.
            float offset = ((Number) translation.state.getValue()).floatValue() - shimmerWidth;
            androidx.compose.runtime.State state = translation.state;
            // The gradient runs diagonally from (x - width, x - width) to (x, x).
            long startOffset = PackedOffset.a(offset, ((Number) state.getValue()).floatValue() - shimmerWidth);
            long endOffset = PackedOffset.a(((Number) state.getValue()).floatValue(),
                    ((Number) state.getValue()).floatValue());
            // The animated state is read during composition, so each new value recomposes this
            // group and invokes content again with a fresh LinearGradientBrush.
            content.invoke(new LinearGradientBrush(startOffset, endOffset, list1), start, 48);
        } else {
            start.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = start.endRestartGroup();
        if (endRestartGroup != null) {
            ContentSwitch update = new ContentSwitch(content, i2, 1);
            endRestartGroup.updateScope(update);
        }
    }

    /**
     * i3 bit 2 asks for the default stroke width and bit 4 for the default brush. i2 holds change
     * flags in pairs: 2 and 4 for modifier, 16 and 32 for strokeWidth, 128 and 256 for brush.
     */
    public static final void CircularLoadingIndicator(Modifier modifier, float strokeWidth, Brush brush, Composer composer, int i2, int i3) {
        Composer startRestartGroup = composer.startRestartGroup(148599840);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = (startRestartGroup.changed(modifier) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            // An argument that will be replaced by its default is marked unchanged (16, or 128 for
            // the brush) without asking the composer.
            i4 |= (i3 & 2) == 0 && startRestartGroup.changed(strokeWidth) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= (i3 & 4) == 0 && startRestartGroup.changed(brush) ? 256 : 128;
        }
        // 147 selects bit 0 and the low bit of each pair (2, 16, 128). 146 means all three
        // arguments are unchanged and nothing forces a run. For example, flags 438 give 438 & 147
        // = 146.
        if ((i4 & 147) != 146 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // Defaults are computed when bit 0 of i2 is clear or the defaults are invalid.
            // Otherwise skipToGroupEnd reuses the previous defaults group, and only the flag bits
            // are cleared.
            if ((i2 & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i3 & 2) != 0) {
                    strokeWidth = DefaultSizes.strokeWidth;
                    // -113 is ~112, so this clears bits 16, 32 and 64. The caller's stroke flags
                    // are dropped because the value now comes from DefaultSizes.
                    i4 &= -113;
                }
                if ((i3 & 4) != 0) {
                    startRestartGroup.startReplaceGroup(-2124194779);
                    ColorScheme startScheme = (ColorScheme) startRestartGroup.consume(CompletionLocals.colorScheme);
                    startRestartGroup.endReplaceGroup();
                    startRestartGroup.startReplaceGroup(-2124194779);
                    ColorScheme endScheme = (ColorScheme) startRestartGroup.consume(CompletionLocals.colorScheme);
                    startRestartGroup.endReplaceGroup();
                    // The default brush lists the scheme's indicatorStart color and then its
                    // indicatorEnd color. -897 (~896) then clears the brush's flag bits.
                    List<Color> k = CollectionUtils.listOf(new Color[]{new Color(startScheme.indicatorStart), new Color(endScheme.indicatorEnd)});
                    i4 &= -897;
                    brush = new ColorListBrush(k);
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((i3 & 2) != 0) {
                    i4 &= -113;
                }
                if ((i3 & 4) != 0) {
                    i4 &= -897;
                }
            }
            startRestartGroup.endDefaults();
            // The rotation animates toward 360 with a linear 1000 ms tween, restarting on each
            // cycle, so the drawer sees a value that wraps around once per second.
            AnimatedValue rotation = AnimationBuilders.animateFloat(
                    AnimationBuilders.rememberInfiniteTransition("loading_transition", startRestartGroup, 0), 360.0f,
                    AnimationBuilders.infiniteRepeatable(AnimationBuilders.tween(1000, 0, Easings.linear, 2), RepeatMode.Restart, 4),
                    "loading_animation", startRestartGroup, 29112, 0);
            startRestartGroup.startReplaceGroup(673263099);
            // After a cleared default, (0 ^ 48) = 48 > 32, so the composer is asked. With flags
            // 438, (48 ^ 48) = 0 and the pair is not 32, so strokeWidth forces no rebuild. The
            // brush test works the same way with 384 and 256.
            boolean changed = ((i4 & 112) ^ 48) > 32 && startRestartGroup.changed(strokeWidth) || (i4 & 48) == 32;
            boolean changed2 = changed | startRestartGroup.changed(rotation)
                    | (((i4 & 896) ^ 384) > 256 && startRestartGroup.changed(brush) || (i4 & 384) == 256);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue == androidx.compose.runtime.o_2.b) {
                // The drawer captures the stroke width, the rotation animation and the brush. It
                // is rebuilt when any of the three counts as changed.
                rememberedValue = new ProgressCanvasDrawer(strokeWidth, rotation, brush);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Callback callback = (Callback) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Only the modifier's flag bits (i4 & 14) are passed on, together with the cached
            // drawer callback.
            e7_2.a(modifier, callback, startRestartGroup, i4 & 14);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The update receives the resolved stroke width and brush together with the caller's
            // original i2 and i3.
            StripeContentWrapper update = new StripeContentWrapper(modifier, strokeWidth, brush, i2, i3);
            endRestartGroup.updateScope(update);
        }
    }
}
