/*
 * Supplies the bodies of several placeholder composables, chosen by variant. Variants 0, 1 and 3
 * take a BoxWithConstraintsScope as their first argument, while 2 and any other value take a
 * Brush, so callers must pair each variant with the matching argument type. Variant 3 nests a
 * variant 2 instance built from the same modifier inside LoadingComponents.ShimmerPlaceholder, and
 * the default branch lays out brush-filled shapes by creating layout nodes directly through the
 * composer.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;

import graphics.canvas.ComposeColors;

import app.account.ui.ClipModifier;
import app.account.ui.BankLogoComposables;
import app.account.ui.LoadingComponents;

import v0.RowMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;

public final class StripeImageContent implements Tl.o_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int variant;

    public StripeImageContent(androidx.compose.ui.Modifier modifier, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Ul.l.f(scope, "$this$StripeImage");
                // Skip rule for the scope variants: with changed 16 and a skipping composer the
                // group is jumped over, while any value with the 1 bit set, such as 17, runs the
                // body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The changed value passed on is 0 whatever bits were received.
                    BankLogoComposables.BankIconPlaceholder(this.modifier, composer, 0);
                }
                return El.C_2.a;
            }
            case 1: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Ul.l.f(scope, "$this$StripeImage");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group brackets the consume call, so its start and end must stay
                    // paired; the fill color is field b of the consumed Og.e_2, drawn with shape
                    // ComposeColors.a.
                    composer.startReplaceGroup(-2124194779);
                    Og.e_2 colors = (Og.e_2) composer.consume(Og.q_2.g);
                    composer.endReplaceGroup();
                    long color = colors.b;
                    androidx.compose.ui.graphics.Shape shape = ComposeColors.a;
                    v0.n_2.a(androidx.compose.foundation.a_2.b(this.modifier, color, shape), composer, 0);
                }
                return El.C_2.a;
            }
            case 2: {
                androidx.compose.ui.graphics.Brush brush = (androidx.compose.ui.graphics.Brush) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Ul.l.f(brush, "shimmer");
                // When the 2 and 4 bits are both clear the brush is compared first, adding 4 if it
                // changed and 2 if not; the body is then skipped only when the result masked with
                // 19 is 18 and the composer is skipping. Changed 16 with the same brush yields 18
                // and can skip, while a new brush yields 20 and recomposes.
                if ((((changed & 6) == 0 ? changed | (composer.changed(brush) ? 4 : 2) : changed) & 19) == 18
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The area is clipped to A0.f_2.a(4) before a_2.a applies the brush.
                    A0.e_2 shape = A0.f_2.a(4);
                    v0.c_2.b(androidx.compose.foundation.a_2.a(ClipModifier.a(this.modifier, shape), brush, null, 6), composer);
                }
                return El.C_2.a;
            }
            case 3: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Ul.l.f(scope, "$this$StripeImage");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps a variant 2 instance, with the same modifier, as the lambda handed to
                    // LoadingComponents.ShimmerPlaceholder.
                    LoadingComponents.ShimmerPlaceholder(composables.ComposableLambdaFactory.create(-1295716665, new StripeImageContent(this.modifier, 2), composer), composer, 6);
                }
                return El.C_2.a;
            }
            default: {
                androidx.compose.ui.graphics.Brush brush = (androidx.compose.ui.graphics.Brush) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Ul.l.f(brush, "shimmer");
                if ((((changed & 6) == 0 ? changed | (composer.changed(brush) ? 4 : 2) : changed) & 19) == 18
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Placeholder row: a square box followed by a column of two lines
                    androidx.compose.ui.Alignment.Vertical alignment = W0.Alignments.k;
                    // The row modifier is the stored modifier followed by c_2.c; children are
                    // emitted in order as the 56 box, the 8 spacer, then the column holding the
                    // two lines.
                    androidx.compose.ui.Modifier rowModifier = this.modifier.then(androidx.compose.foundation.layout.c_2.c);
                    MeasurePolicy rowPolicy = RowMeasurePolicies.a(v0.i_2.a, alignment, composer, 48);
                    // The key hash and composition locals are captured before the node starts so
                    // the setters below can write them into it.
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedRow = W0.a_2.c(rowModifier, composer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = v1.j_2.b;
                    // Without an applier, d_2.G is called and a NullPointerException is thrown if
                    // it returns, so nodes are only emitted when an applier is present.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.d_2.G();
                        throw null;
                    }
                    composer.startReusableNode();
                    // During first composition a new node comes from nodeFactory; on later passes
                    // the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = v1.j_2.f;
                    androidx.compose.runtime.d_2.S(setPolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocals = v1.j_2.e;
                    androidx.compose.runtime.d_2.S(setLocals, composer, localMap);
                    kotlin.jvm.functions.Function2 setHash = v1.j_2.g;
                    // The hash setter runs only when inserting or when the remembered value
                    // differs from the current key hash, so an unchanged hash is not rewritten.
                    if (composer.getInserting() || !Ul.l.a(composer.rememberedValue(), compoundKeyHash)) {
                        ia.d_2.z(compoundKeyHash, composer, compoundKeyHash, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = v1.j_2.d;
                    // The modifier is set last, after policy, locals and hash, the same order used
                    // again for the column.
                    androidx.compose.runtime.d_2.S(setModifier, composer, materializedRow);
                    androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.c_2.k(base, 56);
                    float cornerRadius = 6;
                    // Every shape in this row is clipped with the same corner radius of 6 and
                    // filled with the brush passed in.
                    v0.n_2.a(androidx.compose.foundation.a_2.a(ClipModifier.a(boxModifier, A0.f_2.a(cornerRadius)), brush, null, 6), composer, 0);
                    float spacing = 8;
                    v0.c_2.b(androidx.compose.foundation.layout.c_2.k(base, spacing), composer);
                    // The column reuses nodeFactory and the setters fetched for the row but
                    // captures its own key hash and locals, since it sits at a different position
                    // in the composition.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedColumn = W0.a_2.c(base, composer);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.d_2.G();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.d_2.S(setPolicy, composer, columnPolicy);
                    androidx.compose.runtime.d_2.S(setLocals, composer, columnLocalMap);
                    if (composer.getInserting() || !Ul.l.a(composer.rememberedValue(), columnKeyHash)) {
                        ia.d_2.z(columnKeyHash, composer, columnKeyHash, setHash);
                    }
                    androidx.compose.runtime.d_2.S(setModifier, composer, materializedColumn);
                    // The two lines share height 16 and differ only in the fraction given to
                    // c_2.d, 0.75 for the first and 0.5 for the second, with another 8 spacer
                    // between them.
                    androidx.compose.ui.Modifier wideLine = androidx.compose.foundation.layout.c_2.d(base, 0.75F);
                    float lineHeight = 16;
                    v0.n_2.a(androidx.compose.foundation.a_2.a(ClipModifier.a(androidx.compose.foundation.layout.c_2.e(wideLine,
                            lineHeight), A0.f_2.a(cornerRadius)), brush, null, 6), composer, 0);
                    v0.c_2.b(androidx.compose.foundation.layout.c_2.k(base, spacing), composer);
                    v0.n_2.a(androidx.compose.foundation.a_2.a(ClipModifier.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(base,
                            0.5F), lineHeight), A0.f_2.a(cornerRadius)), brush, null, 6), composer, 0);
                    // The first endNode closes the column and the second the row, mirroring the
                    // two startReusableNode calls; dropping either would leave the node tree
                    // unbalanced.
                    composer.endNode();
                    composer.endNode();
                }
                return El.C_2.a;
            }
        }
    }
}
