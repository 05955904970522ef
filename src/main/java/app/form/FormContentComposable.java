/*
 * Supplies two pieces of Compose content for the address autocomplete form, chosen by caseIndex
 * and both driven by one AutocompleteViewModel. Case 0 shows an HtmlButton whose click runs a
 * remembered FormUpdateAction in mode 0; any other index emits a layout node, tinted against the
 * theme background, that hosts PatFetchContinuation content wired to FormUpdateAction mode 1. In
 * both, the action is kept in the composition and rebuilt only when the view model instance
 * changes.
 */
package app.form;

import androidx.compose.runtime.Composer;

import app.core2.HtmlButtonKt;

import app.session4.Spacing;

import graphics.canvas.ColorConverter;

import graphics.canvas.Colors;

import hashing.HashUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import v0.DataFilterTrigger;
import v0.LayoutUtils;
import v0.RowPolicies;
import v0.RowPolicy;
import v0.SpacingDefaults;

import node.ComposeNode;
import node.ComposeNodeSlots;
import node.ComposeNodeSetter;

import W0.Alignments;
import W0.FillModifier;
import W0.ModifierChain;
import W0.ModifierUtils;
import W0.VerticalAlignment;

import Ui.ThemeUtils;

public final class FormContentComposable implements Function2 {
    /**
     * 0 picks the button content; every other value picks the tinted node.
     */
    public final int caseIndex;
    public final AutocompleteViewModel viewModel;

    public FormContentComposable(AutocompleteViewModel autocompleteViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = autocompleteViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the low two bits of changed equal 2 and the composer allows skipping:
                // changed 2 or 6 (6 and 3 is 2) skips, while 1 or 3 recomposes.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1598000508);
                    boolean changedInstance = composer.changedInstance(this.viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // Reuse the remembered action unless the view model changed.
                    if (changedInstance || rememberedValue == androidx.compose.runtime.o_2.b) {
                        rememberedValue = new FormUpdateAction(this.viewModel, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    HtmlButtonKt.HtmlButton(false, action, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses dark at 7% alpha when the theme background is light and light at 7%
                    // alpha otherwise, so the tint is the opposite of the background's lightness.
                    long tint = ThemeUtils.isLight(ThemeUtils.current(composer).colors.background()) ? Colors.withAlpha(Colors.dark, 0.07f) : Colors.withAlpha(Colors.light, 0.07f);
                    VerticalAlignment verticalAlignment = Alignments.vertical;
                    Spacing spacing = SpacingDefaults.standard;
                    // The tint is fed into the modifier chain together with a DataFilterTrigger,
                    // and the chain is resolved against the composer further down before being set
                    // on the node.
                    ModifierChain alignTo = androidx.compose.foundation.layout.a_2.l(ModifierUtils.withTrigger(LayoutUtils.adjust(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(FillModifier.EMPTY, tint, ColorConverter.DEFAULT), 1.0f)), new DataFilterTrigger(3, 1)), 0.0f, 8, 1);
                    RowPolicy measurePolicy = RowPolicies.create(spacing, verticalAlignment, composer, 54);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifierAlignTo = ModifierUtils.resolve(alignTo, composer);
                    ComposeNode factory = ComposeNodeSlots.factory;
                    // Without an applier the node cannot be emitted, so d_2.G is called and the
                    // branch stops by throwing.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.d_2.G();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.d_2.S(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
                    androidx.compose.runtime.d_2.S(ComposeNodeSlots.setLocalMap, composer, currentCompositionLocalMap);
                    ComposeNodeSetter block = ComposeNodeSlots.setKeyHash;
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids rewriting an unchanged value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        HashUtils.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, block);
                    }
                    // The setters for measure policy, locals, key hash and modifier all run
                    // between startReusableNode and the child content, so the node is configured
                    // before PatFetchContinuation renders into it.
                    androidx.compose.runtime.d_2.S(ComposeNodeSlots.setModifier, composer, modifierAlignTo);
                    composer.startReplaceGroup(1928932628);
                    boolean changedInstance = composer.changedInstance(this.viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // Same reuse rule as case 0, but the action is built in mode 1, which forces
                    // the expanded form.
                    if (changedInstance || rememberedValue == androidx.compose.runtime.o_2.b) {
                        rememberedValue = new FormUpdateAction(this.viewModel, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    PatFetchContinuation.render(action, composer, 0);
                    // Closes the node opened by startReusableNode; each start needs this matching
                    // end.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
