/*
 * Builds a form screen body in two nested layers selected by index. The default branch applies the
 * PaddingValues it receives to a modifier and calls ScrollableColumn with a composable lambda that
 * wraps a new FormContent with index 0, carrying the same title, icons, hint, enabled flag, focus
 * manager and click action. Branch 0 then emits, inside one layout node, the title text, the
 * leading and trailing content, and a FormButton whose click clears focus before it runs onClick.
 * Each branch skips its work when Compose reports unchanged inputs during a skipping
 * recomposition.
 */
package app.form;

import androidx.compose.ui.text.TextStyle;

import G0.D2_2;
import G0.E2;
import G0.F2_2;

import androidx.compose.runtime.Composer;

import app.core2.FormButton;
import app.theme.ThemeColors;
import app.theme.ThemeDefaults;
import app.theme.ThemeInsets;

import androidx.compose.foundation.layout.PaddingValues;
import v0.DpPadding;

public final class FormContent implements Tl.o_2 {
    /**
     * 0 selects the inner column content; any other value selects the outer padded wrapper, which
     * creates the index-0 instance.
     */
    public final int index;
    public final String title;
    public final composables.ComposableContent leadingIcon;
    public final composables.ComposableContent trailingIcon;
    public final String hint;
    public final boolean enabled;
    public final androidx.compose.ui.focus.FocusManager state;
    public final Tl.a_2 onClick;

    public FormContent(String string, composables.ComposableContent composableContent, composables.ComposableContent composableContent2, String string2, boolean z, androidx.compose.ui.focus.FocusManager clearableState, Tl.a_2 function0, int n) {
        this.index = n;
        this.title = string;
        this.leadingIcon = composableContent;
        this.trailingIcon = composableContent2;
        this.hint = string2;
        this.enabled = z;
        this.state = clearableState;
        this.onClick = function0;
    }

    @Override
    public final Object f(Object object, Object object2, Object object3) {
        int index = this.index;
        El.C_2 unit = El.C_2.a;
        switch (index) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) object;
                    Composer composer = (Composer) object2;
                    int changed = ((Number) object3).intValue();
                    Ul.l.f(columnScope, "$this$ScrollableColumn");
                    // Skips only when the masked flags equal 16 and the composer is skipping:
                    // changed 16 gives 16 & 0x11 = 16 and skips, while changed 17 gives 17 and
                    // renders.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ThemeColors colors = ThemeDefaults.colors;
                        DpPadding padding = ThemeInsets.contentPadding();
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.i(modifier,
                                padding), 0.0F, ThemeDefaults.spacing.top, 0.0F, 0.0F, 13);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, composer, 0);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(columnModifier, composer);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = v1.j_2.b;
                        // The node calls that follow need an applier; when the composer has none,
                        // this branch stops by throwing before startReusableNode, so no node is
                        // left open.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.d_2.G();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a new node is created from nodeConstructor; on
                        // recomposition the existing node is reused, and the calls below apply the
                        // measure policy, composition locals, key hash and modifier to it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        androidx.compose.runtime.d_2.S(v1.j_2.f, composer, measurePolicy);
                        androidx.compose.runtime.d_2.S(v1.j_2.e, composer, currentCompositionLocalMap);
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = v1.j_2.g;
                        // The key hash is written again only on insert or when the remembered
                        // value differs from the current compoundKeyHash, so a recomposition with
                        // an unchanged hash skips that write.
                        if (composer.getInserting() || !Ul.l.a(composer.rememberedValue(), compoundKeyHash)) {
                            ia.d_2.z(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        androidx.compose.runtime.d_2.S(v1.j_2.d, composer, materializedModifier);
                        TextStyle textStyle = ((E2) composer.consume(F2_2.b)).d;
                        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, 8, 7);
                        // Children are emitted in call order: the title first, then the leading
                        // and trailing content, then the button. The endNode call at the end
                        // closes the node opened by startReusableNode, and the two must stay
                        // paired.
                        D2_2.b(this.title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48,
                                0, 65532);
                        Integer leadingChanged = 6;
                        composables.ComposableContent leadingIcon = this.leadingIcon;
                        androidx.compose.foundation.layout.ColumnScope columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        leadingIcon.f(columnScopeInstance, composer, leadingChanged);
                        Integer trailingChanged = 6;
                        this.trailingIcon.f(columnScopeInstance, composer, trailingChanged);
                        androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 16, 1);
                        // startReplaceGroup and endReplaceGroup must stay balanced around the
                        // remembered action so the cached value stays tied to this call site.
                        composer.startReplaceGroup(1192575279);
                        androidx.compose.ui.focus.FocusManager state = this.state;
                        boolean changedInstance = composer.changedInstance(state);
                        Tl.a_2 onClick = this.onClick;
                        boolean invalid = changedInstance | composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        // Reuse the remembered click action unless its inputs changed
                        remember: {
                            // A new ClearAndRunAction is built when the focus manager instance or
                            // onClick changed, or when the remembered slot holds o_2.b. Otherwise
                            // the earlier action object is reused, so FormButton gets a stable
                            // action across recompositions.
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (remembered != androidx.compose.runtime.o_2.b) {
                                    break remember;
                                }
                            }
                            // Index 1 is passed here, but ClearAndRunAction runs the same
                            // clear-focus-then-callback steps for any index.
                            remembered = new ClearAndRunAction(state, onClick, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Tl.a_2 clickAction = (Tl.a_2) remembered;
                        composer.endReplaceGroup();
                        FormButton.FormButton(this.hint, this.enabled, clickAction, buttonModifier, false, false, composer, 3072, 48);
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    PaddingValues padding = (PaddingValues) object;
                    Composer composer = (Composer) object2;
                    int changed = ((Number) object3).intValue();
                    Ul.l.f(padding, "it");
                    // When bits 6 are clear, the padding change is worked out here: 4 if
                    // composer.changed(padding), else 2. Example: changed 16 with unchanged
                    // padding gives 18, and 18 & 0x13 = 18 skips while skipping; with changed
                    // padding it gives 20, and 20 & 0x13 = 16 renders.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.ui.Modifier.Companion, padding);
                        Tl.a_2 onClick = this.onClick;
                        // Each outer render creates a fresh FormContent with index 0 that holds
                        // every stored field, wrapped under the fixed key -490554768, so the inner
                        // column reads the same title, icons, hint, state and onClick as this
                        // instance.
                        PatFetchContinuation.ScrollableColumn(paddedModifier, null, composables.ComposableLambdaFactory.create(-490554768, new FormContent(this.title, this.leadingIcon, this.trailingIcon, this.hint, this.enabled, this.state, onClick, 0), composer), composer,
                                384);
                    }
                    return unit;
                }
        }
    }
}
