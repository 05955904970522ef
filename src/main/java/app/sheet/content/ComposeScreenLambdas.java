/*
 * Provides ten shared three-argument composable lambdas, picked by an index, that draw loading
 * placeholders, shimmer bars, a sample retry error screen and an inset-padded loading column.
 * invoke casts the first argument to the type the chosen body expects, the second to Composer, and
 * the third to a Number whose int value is the change flags. Bodies that emit a layout node follow
 * one sequence: build a measure policy, read the key hash and locals, materialize the modifier,
 * start a reusable node, apply the setters, emit children and end the node. ButtonLambdas,
 * CardLambdas and PreviewLambdas wrap these instances as ComposableContent.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import ixvolor.RetryableErrorException;

import functions.ActionHandler;
import functions.Function0;

import graphics.ShimmerBrush;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

import layout.ApiResult;
import layout.BrushCanvas;
import androidx.compose.foundation.layout.WindowInsets;
import layout.InsetsModifier;
import layout.Boxes;
import layout.LayoutFactory;
import layout.LayoutState;
import layout.ScaffoldDefaults;
import layout.ScaffoldInsets;
import layout.ScaffoldPadding;
import layout.StripeScope;
import layout.ViewCache;

import institutions.Institution;

import node.ComposeNodeSlots;
import node.ComposeNodeSetter;
import node.ComposeNode;
import drafts.LazyValueProvider;

import app.account.ui.BankErrorScreens;
import app.account.ui.LoadingComponents;
import screens.ScreenModifiers;

import shapes.RoundedShapes;

import style.Appearance;

import ui.Alignments;
import modifier.FillModifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

import hashing.HashUtils;

public final class ComposeScreenLambdas implements ActionHandler {

    /**
     * One instance per index 0 to 9. Each carries no state but its index, so sharing one across
     * calls keeps no per-call data.
     */
    public static final ComposeScreenLambdas Lambda0 = new ComposeScreenLambdas(0);
    public static final ComposeScreenLambdas Lambda1 = new ComposeScreenLambdas(1);
    public static final ComposeScreenLambdas Lambda2 = new ComposeScreenLambdas(2);
    public static final ComposeScreenLambdas Lambda3 = new ComposeScreenLambdas(3);
    public static final ComposeScreenLambdas Lambda4 = new ComposeScreenLambdas(4);
    public static final ComposeScreenLambdas Lambda5 = new ComposeScreenLambdas(5);
    public static final ComposeScreenLambdas Lambda6 = new ComposeScreenLambdas(6);
    public static final ComposeScreenLambdas Lambda7 = new ComposeScreenLambdas(7);
    public static final ComposeScreenLambdas Lambda8 = new ComposeScreenLambdas(8);
    public static final ComposeScreenLambdas Lambda9 = new ComposeScreenLambdas(9);

    public final int index;

    public ComposeScreenLambdas(int ix) {
        index = ix;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        // Indexes 6 and 7 repeat the bodies of 2 and 3. Index 9 and every unmatched index, such as
        // the 10 set by the Session constructor, run emptyImage.
        switch (this.index) {
            case 0:
                return retryErrorPreview((ApiResult) p0, (Composer) p1, ((Number) p2).intValue());
            case 1:
                return animatedContent((AnimatedVisibilityScope) p0, (Composer) p1, ((Number) p2).intValue());
            case 2:
                return wideShimmer((ShimmerBrush) p0, (Composer) p1, ((Number) p2).intValue());
            case 3:
                return squareShimmer((ShimmerBrush) p0, (Composer) p1, ((Number) p2).intValue());
            case 4:
                return placeholderColumn((ApiResult) p0, (Composer) p1, ((Number) p2).intValue());
            case 5:
                return fullScreenLoading((ApiResult) p0, (Composer) p1, ((Number) p2).intValue());
            case 6:
                return wideShimmer((ShimmerBrush) p0, (Composer) p1, ((Number) p2).intValue());
            case 7:
                return squareShimmer((ShimmerBrush) p0, (Composer) p1, ((Number) p2).intValue());
            case 8:
                return placeholderPair((ApiResult) p0, (Composer) p1, ((Number) p2).intValue());
            case 9:
                return emptyImage((StripeScope) p0, (Composer) p1, ((Number) p2).intValue());
            default:
                return emptyImage((StripeScope) p0, (Composer) p1, ((Number) p2).intValue());
        }
    }

    /**
     * Skips when (changed & 17) == 16 and the composer is skipping: changed = 16 skips, while 17
     * or 0 recomposes. Otherwise it builds a sample institution, appearance and retryable error
     * state, then shows the retry error screen with three remembered callbacks.
     */
    private static Unit retryErrorPreview(ApiResult it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Institution item = new Institution(false, "3", false, "Random Institution", null, null, null,
                    "Random Institution url");
            Appearance appearance = new Appearance(0, 31, null, null, null, null);
            RetryableErrorException state = new RetryableErrorException(true, true, item, appearance);
            // The three remembered callbacks live in one replace group and are read back by slot
            // position, so their order and count must stay the same on every composition.
            composer.startReplaceGroup(-374598987);
            Object value = composer.rememberedValue();
            Object empty = androidx.compose.runtime.o_2.b;
            // A new LazyValueProvider is created and stored only when the slot holds the empty
            // marker, as on first composition. Later passes reuse the stored object, which keeps
            // the callbacks stable.
            if (value == empty) {
                value = new LazyValueProvider(29);
                composer.updateRememberedValue(value);
            }
            Function0 onCancel = (Function0) value;
            Object continueValue = androidx.fragment.app.r_2.f(composer, -374600331);
            if (continueValue == empty) {
                continueValue = new LazyValueProvider(29);
                composer.updateRememberedValue(continueValue);
            }
            Function0 onContinue = (Function0) continueValue;
            Object retryValue = androidx.fragment.app.r_2.f(composer, -374597931);
            if (retryValue == empty) {
                retryValue = new LazyValueProvider(29);
                composer.updateRememberedValue(retryValue);
            }
            Function0 onRetry = (Function0) retryValue;
            composer.endReplaceGroup();
            // The three callbacks are separate LazyValueProvider(29) objects, so the screen gets
            // distinct instances for cancel, continue and retry.
            BankErrorScreens.showRetryErrorScreen(state, onCancel, onContinue, onRetry, composer, 3504);
        }

        return Unit.INSTANCE;
    }

    /**
     * Never checks the skip flags, so it emits its layout on every call. Children are centered
     * horizontally with the default spacing: a loading message, then an empty box carrying an
     * InsetsModifier built from the current scaffold window insets.
     */
    private static Unit animatedContent(AnimatedVisibilityScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Alignment.Horizontal alignment = Alignments.CenterHorizontally;
        LayoutState layoutInfo = LayoutFactory.create(ScaffoldDefaults.defaultSpacing, alignment, composer, 48);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(FillModifier.INSTANCE, composer);
        ComposeNode constructor = ComposeNodeSlots.constructor;
        // With no applier there is no node tree to emit into, so the body throws instead of
        // creating a node.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.d_2.G();
            throw null;
        }
        // Emit the layout node, then update its measure policy, locals, key hash and modifier
        composer.startReusableNode();
        // On first composition a new node is created; on recomposition the existing one is reused
        // in place.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.d_2.S(ComposeNodeSlots.setMeasurePolicy, composer, layoutInfo);
        androidx.compose.runtime.d_2.S(ComposeNodeSlots.setCompositionLocals, composer, localMap);
        ComposeNodeSetter keySetter = ComposeNodeSlots.setCompositeKeyHash;
        // The key hash is written when inserting or when the remembered value differs from the
        // current hash; an unchanged hash on recomposition skips the write.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            HashUtils.setKeyHash(compositeKeyHash, composer, compositeKeyHash, keySetter);
        }
        androidx.compose.runtime.d_2.S(ComposeNodeSlots.setModifier, composer, materialized);
        LoadingComponents.LoadingMessage(null, composer, 0);
        WeakHashMap cache = ViewCache.cache;
        WindowInsets insets = ScaffoldPadding.current(composer).insets;
        Boxes.emptyBox(new InsetsModifier(insets), composer, 0);
        // endNode closes the node begun by startReusableNode, and every child call must come
        // between the two so it attaches to this node.
        composer.endNode();
        return Unit.INSTANCE;
    }

    private static Unit wideShimmer(ShimmerBrush brush, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(brush, "it");
        // If bits 1 and 2 are both clear, the flags are completed from composer.changed: an
        // unchanged brush ORs 2 and a changed one ORs 4. With changed = 16, unchanged gives 18 and
        // 18 & 19 = 18, so it skips when the composer is skipping; changed gives 20 and 20 & 19 =
        // 16, so it draws.
        int dirty = (changed & 6) == 0 ? changed | (!composer.changed(brush) ? 2 : 4) : changed;
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds a modifier from FillModifier with 1.0 and 72, combines it with a rounded
            // shape of 16, then paints the brush over it.
            Modifier modifier = ScreenModifiers.padded(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(FillModifier.INSTANCE, 1.0F), 72), RoundedShapes.rounded(16));
            BrushCanvas.draw(androidx.compose.foundation.a_2.a(modifier, brush, null, 6), composer, 0);
        }
        return Unit.INSTANCE;
    }

    private static Unit squareShimmer(ShimmerBrush brush, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(brush, "it");
        // Same flag completion and skip test as wideShimmer; only the modifier differs.
        int dirty = (changed & 6) == 0 ? changed | (!composer.changed(brush) ? 2 : 4) : changed;
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Uses a single 100 value on FillModifier instead of the 1.0 and 72 pair, with the
            // same 16 rounding.
            Modifier modifier = ScreenModifiers.padded(androidx.compose.foundation.layout.c_2.k(FillModifier.INSTANCE, 100),
                    RoundedShapes.rounded(16));
            BrushCanvas.draw(androidx.compose.foundation.a_2.a(modifier, brush, null, 6), composer, 0);
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits a top-aligned layout spaced by 16. Its children are the wide and square shimmer
     * placeholders, an empty fill box and an AnimatedPanel; placeholderPair shares this sequence
     * with only two children.
     */
    private static Unit placeholderColumn(ApiResult it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This 16 is used both for the outer modifier and for the ScaffoldInsets given to the
            // layout.
            float spacing = 16;
            Modifier m = androidx.compose.foundation.layout.a_2.j(FillModifier.INSTANCE, spacing);
            ScaffoldPadding defaultPadding = ScaffoldDefaults.defaultPadding;
            LayoutState layoutInfo = LayoutFactory.create(new ScaffoldInsets(spacing), Alignments.Top, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(m, composer);
            ComposeNode constructor = ComposeNodeSlots.constructor;
            if (composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setMeasurePolicy, composer, layoutInfo);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setCompositionLocals, composer, localMap);
            ComposeNodeSetter keySetter = ComposeNodeSlots.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                HashUtils.setKeyHash(compositeKeyHash, composer, compositeKeyHash, keySetter);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setModifier, composer, materialized);
            // LabelLambda draws the wide bar and FooterLambda the square one, each through
            // ShimmerPlaceholder.
            LoadingComponents.ShimmerPlaceholder(ButtonLambdas.LabelLambda, composer, 6);
            LoadingComponents.ShimmerPlaceholder(ButtonLambdas.FooterLambda, composer, 6);
            Boxes.emptyBox(FillModifier.INSTANCE, composer, 0);
            // The same AnimatedPanel entry that ComposeActionLambda kind 1 reaches, here with
            // fixed arguments 6 and 2 and a null modifier.
            LoadingComponents.AnimatedPanel(6, 2, null, composer, true);
            composer.endNode();
        }

        return Unit.INSTANCE;
    }

    /**
     * Skips under the same (changed & 17) == 16 test as the other ApiResult bodies. Otherwise it
     * only delegates to FullScreenLoading and ignores the ApiResult.
     */
    private static Unit fullScreenLoading(ApiResult it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoadingComponents.FullScreenLoading(composer, 0);
        }

        return Unit.INSTANCE;
    }

    /**
     * Same layout node setup as placeholderColumn, but with just a wide shimmer from
     * SecondaryLambda and a square one from IconLambda.
     */
    private static Unit placeholderPair(ApiResult it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float spacing = 16;
            Modifier m = androidx.compose.foundation.layout.a_2.j(FillModifier.INSTANCE, spacing);
            ScaffoldPadding defaultPadding = ScaffoldDefaults.defaultPadding;
            LayoutState layoutInfo = LayoutFactory.create(new ScaffoldInsets(spacing), Alignments.Top, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(m, composer);
            ComposeNode constructor = ComposeNodeSlots.constructor;
            if (composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setMeasurePolicy, composer, layoutInfo);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setCompositionLocals, composer, localMap);
            ComposeNodeSetter keySetter = ComposeNodeSlots.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                HashUtils.setKeyHash(compositeKeyHash, composer, compositeKeyHash, keySetter);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setModifier, composer, materialized);
            LoadingComponents.ShimmerPlaceholder(ButtonLambdas.SecondaryLambda, composer, 6);
            LoadingComponents.ShimmerPlaceholder(ButtonLambdas.IconLambda, composer, 6);
            composer.endNode();

        }
        return Unit.INSTANCE;
    }

    /**
     * Checks the skip condition but emits nothing in either branch, so any caller gets an empty
     * image slot.
     */
    private static Unit emptyImage(StripeScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$StripeImage");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores both arguments and sets index 10, which invoke sends to the default branch and so to
     * emptyImage.
     */
    public ComposeScreenLambdas(Session ss, String value) {
        this.index = 10;
    }
}
