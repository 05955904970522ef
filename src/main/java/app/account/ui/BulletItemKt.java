/*
 * Draws one bullet row in Compose: a marker at the start, then a column holding a main text and,
 * when both texts exist, a secondary text beneath it. renderBullet picks the text to show,
 * remembers whether a secondary line applies, and chooses a style. It then opens a row node, calls
 * renderMarker, adds a spacer, and opens a nested column node in which StringFormatter.renderText
 * draws each text. Both functions run inside restart groups, so composition can skip them when
 * their inputs are unchanged. Each registers a RestartLambda so it can be recomposed later with
 * the same arguments.
 */
package app.account.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import com.google.android.gms.internal.mlkit_vision_face_bundled.e7_2;

import restart.RestartLambda;
import kotlin.jvm.functions.Function1;
import app.content.Bullet;
import app.core2.StringFormatter;
import app.draw.ColorDrawLambda;
import app.editor.ActionLambda;
import descriptors.EffectDescriptor;
import app.effect.EffectLocals;
import app.effect.ImageDescriptor;
import app.effect.TextDescriptor;
import app.effect.internal.AsyncImage;
import dj.StripeImageLoader;
import androidx.compose.ui.graphics.painter.Painter;
import resources.PainterResources;
import app.runtime.BranchErrors;
import app.sheet.content.ShimmerStripe;
import app.sheet.content.StripeImageContent;
import styles.TextStyleSpan;
import app.ui.CompletionLocals;
import app.ui.ThemeColors;
import app.ui.ThemeTextStyles;
import composables.ComposableLambdaFactory;
import app.ui.layout.ColumnKt;
import layout.LayoutState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import layout.ScaffoldDefaults;
import app.ui.layout.SpacerKt;
import ui.Alignments;
import modifier.FillModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import node.ComposeNode;
import node.ComposeNodeSetter;
import node.ComposeNodeSlots;
import hashing.HashUtils;
import graphics.canvas.BlendModeHelper;
import graphics.canvas.ColorConverter;
import graphics.canvas.ColorFilterParams;
import kotlin.jvm.internal.Intrinsics;

public abstract class BulletItemKt {

    /**
     * The changed mask carries per-parameter flags: the bits under 6 belong to bullet (4 means
     * changed, 2 means unchanged) and the bits under 48 belong to the callback (32 changed, 16
     * unchanged). The body is skipped only when dirty masked with 19 equals 18, meaning both are
     * marked unchanged, and the composer also reports that it may skip.
     */
    public static final void renderBullet(final Bullet bullet, final Function1 onClickableTextClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(bullet, "bullet");
        Intrinsics.checkNotNullParameter(onClickableTextClick, "onClickableTextClick");
        Composer restartComposer = composer.startRestartGroup(-635115962);
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison through changedInstance instead of
            // changed. For example, a bullet that now differs yields 4 | changed, which keeps
            // dirty & 19 away from 18 and forces the body to run.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(bullet) : restartComposer.changedInstance(bullet)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onClickableTextClick) ? 32 : 16;
        }
        if (!((dirty & 19) == 18 && restartComposer.getSkipping())) {
            EffectDescriptor primaryEffect = bullet.primary;
            EffectDescriptor secondaryEffect = bullet.secondary;
            // Falls back to the secondary text, then to an empty one.
            EffectDescriptor displayedEffect = primaryEffect == null ? secondaryEffect == null ? new TextDescriptor("") : secondaryEffect : primaryEffect;
            restartComposer.startReplaceGroup(978392729);
            // displayedEffect and secondaryEffect key this cache, so the remembered value is
            // recomputed only when either changes.
            boolean invalid = restartComposer.changed(displayedEffect) | restartComposer.changed(secondaryEffect);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.o_2.b) {
                // The secondary text is only shown below a primary one.
                remembered = (primaryEffect == null || secondaryEffect == null) ? null : secondaryEffect;
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceGroup();
            final EffectDescriptor secondary = (EffectDescriptor) remembered;
            TextStyleSpan currentStyle;
            // The secondary text decides the main style: with a secondary line the main text uses
            // textStyle, and otherwise it uses linkStyle. The two branches use distinct group keys
            // so the composer keeps their slots apart.
            if (secondary != null) {
                restartComposer.startReplaceGroup(978396774);
                restartComposer.startReplaceGroup(1649734758);
                ThemeTextStyles textStyles = (ThemeTextStyles) restartComposer.consume(CompletionLocals.textStyles);
                restartComposer.endReplaceGroup();
                currentStyle = textStyles.textStyle;
            } else {
                restartComposer.startReplaceGroup(978397948);
                restartComposer.startReplaceGroup(1649734758);
                ThemeTextStyles textStyles = (ThemeTextStyles) restartComposer.consume(CompletionLocals.textStyles);
                restartComposer.endReplaceGroup();
                currentStyle = textStyles.linkStyle;
            }
            restartComposer.endReplaceGroup();
            FillModifier rowModifier = FillModifier.INSTANCE;
            // Row children are laid out with the scaffold's row arrangement and are centered
            // vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ScaffoldDefaults.rowArrangement, Alignments.centerVertically, restartComposer, 0);
            int rowCompositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, restartComposer);
            ComposeNode nodeFactory = ComposeNodeSlots.constructor;
            // With no applier there is nowhere to insert nodes, so the call stops here before any
            // node is started.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a fresh layout node is created; on later passes the existing
            // node is reused and only its slots are updated below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            androidx.compose.runtime.d_2.S(setMeasurePolicy, restartComposer, rowMeasurePolicy);
            ComposeNodeSetter setCompositionLocals = ComposeNodeSlots.setCompositionLocals;
            androidx.compose.runtime.d_2.S(setCompositionLocals, restartComposer, rowLocalMap);
            ComposeNodeSetter setCompoundKeyHash = ComposeNodeSlots.setCompoundKeyHash;
            // The compound key hash is written only when the node is new or the hash stored last
            // time differs, which avoids redundant updates on recomposition.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                HashUtils.setCompoundKeyHash(rowCompositeKeyHash, restartComposer, rowCompositeKeyHash, setCompoundKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSlots.setModifier;
            androidx.compose.runtime.d_2.S(setModifier, restartComposer, rowMaterialized);
            // The marker goes first in the row. It is followed by a spacer built from the value 16
            // and then the text column, and this order sets their left-to-right placement.
            renderMarker(bullet.marker, restartComposer, 0);
            SpacerKt.spacer(androidx.compose.foundation.layout.c_2.k(rowModifier, 16), restartComposer);
            // The column node is set up exactly like the row and stays open inside it until the
            // paired endNode calls at the end, so both texts become its children.
            LayoutState columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ScaffoldDefaults.columnArrangement, Alignments.start, restartComposer, 0);
            int columnCompositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(rowModifier, restartComposer);
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.d_2.S(setMeasurePolicy, restartComposer, columnMeasurePolicy);
            androidx.compose.runtime.d_2.S(setCompositionLocals, restartComposer, columnLocalMap);
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), Integer.valueOf(columnCompositeKeyHash))) {
                HashUtils.setCompoundKeyHash(columnCompositeKeyHash, restartComposer, columnCompositeKeyHash, setCompoundKeyHash);
            }
            androidx.compose.runtime.d_2.S(setModifier, restartComposer, columnMaterialized);
            restartComposer.startReplaceGroup(-2124194779);
            ThemeColors bulletColors = (ThemeColors) restartComposer.consume(CompletionLocals.colors);
            restartComposer.endReplaceGroup();
            // The chosen style is recolored with the theme's link color before it draws the main
            // text.
            currentStyle = TextStyleSpan.copy(currentStyle, bulletColors.linkColor, 0L, null, null, 0L, 0, 0L, null, null, 0xFFFFFE);
            // dirty & 112 forwards only the callback's change bits, letting renderText skip work
            // when the click handler has not changed.
            StringFormatter.renderText(displayedEffect, onClickableTextClick, currentStyle, null, null, 0, 0, restartComposer, dirty & 112, 120);
            restartComposer.startReplaceGroup(1797801283);
            if (secondary != null) {
                // secondary is remembered only from a non-null secondaryEffect. The check
                // re-asserts this for the current pass before secondaryEffect is drawn in the
                // secondary style and color.
                if (secondaryEffect == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                restartComposer.startReplaceGroup(1649734758);
                ThemeTextStyles secondaryTextStyles = (ThemeTextStyles) restartComposer.consume(CompletionLocals.textStyles);
                restartComposer.endReplaceGroup();
                TextStyleSpan secondaryTextStyle = secondaryTextStyles.secondaryTextStyle;
                restartComposer.startReplaceGroup(-2124194779);
                ThemeColors secondaryColors = (ThemeColors) restartComposer.consume(CompletionLocals.colors);
                restartComposer.endReplaceGroup();
                StringFormatter.renderText(secondaryEffect, onClickableTextClick, TextStyleSpan.copy(secondaryTextStyle, secondaryColors.secondaryColor, 0L, null, null, 0L, 0, 0L, null, null, 0xFFFFFE), null, null, 0, 0, restartComposer, dirty & 112, 120);
            }
            restartComposer.endReplaceGroup();
            // The first endNode closes the column and the second closes the row; they must mirror
            // the start calls or the node tree would be mismatched.
            restartComposer.endNode();
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, so it captures the
        // bullet, callback and original changed flags for that rerun.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(bullet, onClickableTextClick, changed, 5));
        }
    }

    /**
     * Change detection is computed inline. For example, an unchanged marker with changed = 0 gives
     * 2, and 2 & 3 == 2 skips when allowed. A changed marker gives 4, and 4 & 3 == 0 forces
     * drawing.
     */
    public static final void renderMarker(final ImageDescriptor markerEffect, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-57878957);
        if ((((restartComposer.changed(markerEffect) ? 4 : 2) | changed) & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceGroup(-2124194779);
            ThemeColors markerColors = (ThemeColors) restartComposer.consume(CompletionLocals.colors);
            restartComposer.endReplaceGroup();
            final long markerColor = markerColors.placeholderColor;
            FillModifier markerModifier = FillModifier.INSTANCE;
            // The marker is sized from the value 20, and the same value is passed to the shimmer
            // content.
            final float markerSize = 20;
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.k(markerModifier, markerSize);
            Modifier clipProvider = androidx.compose.foundation.layout.a_2.h(sizedModifier, 0, 1);
            if (markerEffect != null) {
                if (markerEffect instanceof ImageDescriptor) {
                    restartComposer.startReplaceGroup(759462945);
                    String imageUrl = markerEffect.url;
                    // The image is loaded asynchronously with the theme's placeholder color
                    // applied as a color filter. On API 29 and above the filter comes from
                    // BlendModeHelper; older versions build a PorterDuffColorFilter from the ARGB
                    // form of the color.
                    Painter placeholder = PainterResources.painterResource(2131231894, restartComposer, 0);
                    AsyncImage.asyncImage(imageUrl, (StripeImageLoader) restartComposer.consume(EffectLocals.imageLoader), null, clipProvider, null,
                            new ColorFilterParams(markerColor, 5,
                                    Build.VERSION.SDK_INT >= 29 ? BlendModeHelper.INSTANCE.createFilter(markerColor, 5)
                                            : new PorterDuffColorFilter(ColorConverter.toArgb(markerColor), ColorConverter.toPorterDuffMode(5))),
                            placeholder, null, false,
                            ComposableLambdaFactory.create(-1932758438, new ShimmerStripe(clipProvider, markerSize, markerColor), restartComposer),
                            ComposableLambdaFactory.create(1243576006, new StripeImageContent(clipProvider, 3), restartComposer),
                            restartComposer, 805309888, 6, 400);
                    restartComposer.endReplaceGroup();
                } else {
                    throw BranchErrors.noMatch(restartComposer, 440122610);
                }
            } else {
                // Without an image the marker is drawn in the placeholder color.
                restartComposer.startReplaceGroup(440123861);
                // The value passed here is (20 - 8) / 2 = 6.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(clipProvider, (markerSize - 8) / 2);
                restartComposer.startReplaceGroup(440126734);
                // The draw lambda is remembered keyed on markerColor, so a new ColorDrawLambda is
                // built only when the placeholder color changes.
                boolean invalid = restartComposer.changed(markerColor);
                Object remembered = restartComposer.rememberedValue();
                if (invalid || remembered == androidx.compose.runtime.o_2.b) {
                    remembered = new ColorDrawLambda(markerColor, 1);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function1 drawMarker = (Function1) remembered;
                restartComposer.endReplaceGroup();
                e7_2.a(paddedModifier, drawMarker, restartComposer, 6);
                restartComposer.endReplaceGroup();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures the original changed flags and the marker so the marker can be
            // redrawn alone.
            endRestartGroup.updateScope(new RestartLambda(changed, 16, markerEffect));
        }
    }
}
