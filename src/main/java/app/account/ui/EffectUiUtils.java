/*
 * Draws one effect entry with Jetpack Compose and filters timeline items. EffectItem emits a
 * column node and fills it with EffectTitle, then EffectCard wrapping the caller's content, then
 * ErrorMessage when an error text is given. Each composable packs per-argument change flags into
 * an int and skips its body when every argument is known unchanged. It then hands a restart object
 * to its recompose scope so that it can be called again. toStack and filterByType keep only
 * VisualTimedEffectData items, while filterActiveAt keeps any TimelineItem inside a time window.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Cards;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import androidx.compose.foundation.BorderStroke;
import composables.ComposableContent;
import composables.ComposableLambdaFactory;
import content.ContentLambda;
import errors.IllegalResultException;
import functions.Callback;
import androidx.compose.ui.graphics.Shape;
import handlers.BindingRegistryThreeHandler;
import hashing.HashUtils;
import labels.ButtonLabelResolver;
import layout.LayoutArrangements;
import layout.LayoutState;
import layout.ScaffoldDefaults;
import material.Colors;
import material.ColorsLocal;
import material.Shapes;
import material.ShapesLocal;
import material.TextComposables;
import material.Typography;
import material.TypographyLocal;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.ComposeNodeSlots;
import app.effect.internal.ComposeTextResolver;
import restart.EffectCardRestart;
import restart.EffectItemRestart;
import restart.EffectTitleRestart;
import restart.ErrorMessageRestart;
import semantics.SemanticsModifiers;
import styles.TextStyleSpan;
import theme.CardColors;
import theme.CardStyle;
import theme.ThemeLocals;
import effects.timed.TimelineItem;
import effects.timed.VisualTimedEffectData;
import ui.Alignments;
import ui.ModifierMaterializer;
import modifier.FillModifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public abstract class EffectUiUtils {
    /**
     * In i, argument k's flags sit in bits 3k+1 to 3k+3: the low bit means unchanged and the next
     * bit means changed. In i2, bit k asks for argument k's default, and this method uses that
     * only for modifier (4) and z (8).
     */
    public static final void EffectItem(ButtonLabelResolver buttonLabelResolver, String str, Modifier modifier, boolean z, ComposableContent composableContent, Composer composer, int i, int i2) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1553626120);
        int size;
        // A slot is filled only when the caller left it at zero, by asking the composer whether
        // the value differs from the last composition.
        if ((i & 6) == 0) {
            int i3 = composerStartRestartGroup.changedInstance(buttonLabelResolver) ? 4 : 2;
            size = i3 | i;
        } else {
            size = i;
        }
        if ((i & 48) == 0) {
            size |= composerStartRestartGroup.changed(str) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier modifier2;
        if (i4 != 0) {
            size |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            size |= composerStartRestartGroup.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            size |= 3072;
        } else if ((i & 3072) == 0) {
            size |= composerStartRestartGroup.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            size |= composerStartRestartGroup.changedInstance(composableContent) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the low bit of each of the five slots, so a skip needs every
        // argument unchanged and bit 0 clear. For example, an unchanged resolver (2), str (16) and
        // content (8192), with modifier and z defaulted (384, 3072), give 11666, and 11666 & 9363
        // = 9362.
        if ((size & 9363) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier2 = FillModifier.INSTANCE;
            }
            if (i5 != 0) {
                z = false;
            }
            // The measure policy comes from columnLayout with CenterHorizontally, and the title,
            // card and error message below become children of this one node.
            LayoutState layoutStateRememberLayoutState = ScaffoldDefaults.rememberLayoutState(LayoutArrangements.columnLayout, Alignments.CenterHorizontally, composerStartRestartGroup, 0);
            int compoundKeyHash = composerStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2MaterializeModifier = ModifierMaterializer.materialize(modifier2, composerStartRestartGroup);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNode constructor = ComposeNodeSlots.Constructor;
            // A node can only be emitted through an applier; when there is none, G is called and
            // throw null ends the method before startReusableNode.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // While inserting, a new node is built from ComposeNodeSlots.Constructor; otherwise
            // useNode takes the node already in the slot table, and the setters below update it in
            // both cases.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetMeasurePolicy, composerStartRestartGroup, layoutStateRememberLayoutState);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetLocalMap, composerStartRestartGroup, currentCompositionLocalMap);
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeSlots.SetCompositeKeyHash;
            // The key hash is written on insertion, or when the remembered value differs from the
            // current compound hash, so an unchanged node is not rewritten.
            if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), compoundKeyHash)) {
                HashUtils.setKeyHash(compoundKeyHash, composerStartRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.SetModifier, composerStartRestartGroup, modifier2MaterializeModifier);
            // size & 14 hands over the resolver's flags, which occupy slot 0 in both methods.
            EffectTitle(buttonLabelResolver, composerStartRestartGroup, size & 14);
            // Shifting by 3 moves flags down one slot. With & 896, z moves from EffectItem slot 3
            // to EffectCard slot 2, and with & 14, str moves from slot 1 to ErrorMessage slot 0.
            // Content instead moves up from slot 4 to slot 5 through (size << 3) & 458752. Default
            // mask 27 (bits 0, 1, 3, 4) lets EffectCard resolve modifier, shape, j and cardBorder
            // itself.
            int i6 = size >> 3;
            EffectCard(null, null, z, 0L, null, composableContent, composerStartRestartGroup, (i6 & 896) | ((size << 3) & 458752), 27);
            // The replace group brackets the optional ErrorMessage, so switching str between null
            // and text changes only this group's contents.
            composerStartRestartGroup.startReplaceGroup(597005907);
            if (str != null) {
                ErrorMessage(i6 & 14, null, composerStartRestartGroup, str);
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-invokes this composable on recomposition with the resolved arguments
            EffectItemRestart effectItemRestart = new EffectItemRestart(buttonLabelResolver, str, modifier2, z, composableContent, i, i2);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(effectItemRestart);
        }
    }

    /**
     * Defaults in i2 are 1 for modifier, 2 for shape, 4 for z, 8 for j and 16 for cardBorder.
     * Shape, j and cardBorder defaults come from composition locals, so their slots are marked
     * unchanged (16, 1024, 8192) without a comparison and are cleared once the defaults are
     * settled.
     */
    public static final void EffectCard(Modifier modifier2, Shape shape, boolean z, long j, BorderStroke cardBorder, ComposableContent composableContent, Composer composer, int i, int i2) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-130083887);
        int i3 = i2 & 1;
        int size;
        Modifier modifier2_2 = modifier2;
        if (i3 != 0) {
            size = i | 6;
        } else if ((i & 6) == 0) {
            size = (composerStartRestartGroup.changed(modifier2) ? 4 : 2) | i;
        } else {
            size = i;
        }
        Shape shape2 = shape;
        if ((i & 48) == 0) {
            size |= ((i2 & 2) == 0 && composerStartRestartGroup.changed(shape)) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            size |= 384;
        } else if ((i & 384) == 0) {
            size |= composerStartRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            size |= ((i2 & 8) == 0 && composerStartRestartGroup.changed(j)) ? 2048 : 1024;
        }
        BorderStroke cardBorder2 = cardBorder;
        if ((i & 24576) == 0) {
            size |= ((i2 & 16) == 0 && composerStartRestartGroup.changed(cardBorder)) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            size |= composerStartRestartGroup.changedInstance(composableContent) ? 131072 : 65536;
        }
        // 74899 covers bit 0 and the low bit of all six slots, so a skip needs exactly 74898:
        // every argument unchanged and bit 0 clear.
        if ((size & 74899) == 74898 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            // Bit 0 set with valid defaults means the defaults were settled earlier, so the
            // defaults group is skipped. The masks -113, -7169 and -57345 clear the shape, j and
            // cardBorder slots (bits 4–6, 10–12 and 13–15).
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    size &= -113;
                }
                if ((i2 & 8) != 0) {
                    size &= -7169;
                }
                if ((i2 & 16) != 0) {
                    size &= -57345;
                }
            } else {
                modifier2_2 = i3 != 0 ? FillModifier.INSTANCE : modifier2_2;
                if ((i2 & 2) != 0) {
                    shape2 = ((Shapes) composerStartRestartGroup.consume(ShapesLocal.localShapes)).cardShape;
                    size &= -113;
                }
                if (i4 != 0) {
                    z = false;
                }
                if ((i2 & 8) != 0) {
                    j = ((CardColors) composerStartRestartGroup.consume(ThemeLocals.localCardColors)).background;
                    size &= -7169;
                }
                // z is defaulted before this point because the default border is derived from the
                // final z.
                if ((i2 & 16) != 0) {
                    cardBorder2 = ThemeLocals.cardBorder(z, composerStartRestartGroup, (size >> 3) & 112);
                    size &= -57345;
                }
            }
            composerStartRestartGroup.endDefaults();
            CardStyle cardStyle = (CardStyle) composerStartRestartGroup.consume(ThemeLocals.localCardStyle);
            // f is 1.5 for a true z and 0 otherwise, and it is passed to Cards.a after the border.
            float f = z ? (float) 1.5d : 0;
            // Only bordered cards draw the border
            BorderStroke cardBorder3;
            // A style other than Borderless or Bordered throws IllegalResultException.
            // ContentLambda still receives cardBorder2, the border from before this choice.
            switch (cardStyle) {
                case Borderless:
                    cardBorder3 = null;
                    break;
                case Bordered:
                    cardBorder3 = cardBorder2;
                    break;
                default:
                    throw new IllegalResultException(0);
            }
            // The flag word keeps modifier and shape in slots 0 and 1, and (size >> 3) & 896 moves
            // j's flags from bits 10–12 to 7–9, matching j's third position in this call.
            Cards.a(modifier2_2, shape2, j, cardBorder3, f, ComposableLambdaFactory.create(1258822772, new ContentLambda(cardStyle, cardBorder2, shape2, composableContent, 3), composerStartRestartGroup), composerStartRestartGroup, (size & 14) | 1572864 | (size & 112) | ((size >> 3) & 896), 8);
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            EffectCardRestart effectCardRestart = new EffectCardRestart(modifier2_2, shape2, z, j, cardBorder2, composableContent, i, i2);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(effectCardRestart);
        }
    }

    public static final void ErrorMessage(int i, Modifier modifier2, Composer composer, String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        Composer composerStartRestartGroup = composer.startRestartGroup(530818461);
        // Only str is compared, and 48 always fills slot 1. With str unchanged (2), size is 50 and
        // 50 & 19 = 18, so the body is skipped when the composer is skipping.
        int size = ((i & 6) == 0 ? i | (composerStartRestartGroup.changed(str) ? 4 : 2) : i) | 48;
        Modifier modifier2_2;
        if ((size & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2_2 = modifier2;
        } else {
            long errorColor = ((Colors) composerStartRestartGroup.consume(ColorsLocal.localColors)).errorColor();
            TextStyleSpan textStyleSpan = ((Typography) composerStartRestartGroup.consume(TypographyLocal.localTypography)).errorTextStyle;
            FillModifier fillModifier = FillModifier.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, 0.0f, 2, 0.0f, 0.0f, 13);
            composerStartRestartGroup.startReplaceGroup(1838478165);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            // The handler is built only when the remembered slot holds o_2.b and is then stored,
            // so later recompositions reuse the same Callback instance.
            if (objRememberedValue == androidx.compose.runtime.o_2.b) {
                objRememberedValue = new BindingRegistryThreeHandler(21);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Callback callback = (Callback) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // The text takes the theme's errorColor and the style from errorTextStyle, and size &
            // 14 passes str's flags as the first argument's slot.
            TextComposables.text(str, SemanticsModifiers.semantics(paddedModifier, true, callback), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpan.style, composerStartRestartGroup, size & 14, 0, 65528);
            modifier2_2 = fillModifier;
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            ErrorMessageRestart errorMessageRestart = new ErrorMessageRestart(str, modifier2_2, i, 1, (byte) 0);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(errorMessageRestart);
        }
    }

    public static final void EffectTitle(ButtonLabelResolver buttonLabelResolver, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1151512973);
        int size = (i & 6) == 0 ? (composerStartRestartGroup.changedInstance(buttonLabelResolver) ? 4 : 2) | i : i;
        if ((size & 3) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else if (buttonLabelResolver != null) {
            String text = ComposeTextResolver.resolveContextText(buttonLabelResolver, composerStartRestartGroup);
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(FillModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 4, 7);
            composerStartRestartGroup.startReplaceGroup(1823266245);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            if (objRememberedValue == androidx.compose.runtime.o_2.b) {
                objRememberedValue = new BindingRegistryThreeHandler(20);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Callback callback = (Callback) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            TitleText.show(text, SemanticsModifiers.semantics(paddedModifier, true, callback), false, composerStartRestartGroup, 0, 4);
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            EffectTitleRestart effectTitleRestart = new EffectTitleRestart(i, 0, buttonLabelResolver);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(effectTitleRestart);
        }
    }

    /**
     * Items are pushed in list order, so the last VisualTimedEffectData ends on top and is popped
     * first; other items are dropped, and an empty list gives an empty stack. A null element is
     * skipped by instanceof, while an element that is not a TimelineItem throws ClassCastException
     * at the cast.
     */
    public static final Stack toStack(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Stack stack = new Stack();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TimelineItem timelineItem = (TimelineItem) it.next();
            if (timelineItem instanceof VisualTimedEffectData) {
                stack.push(timelineItem);
            }
        }
        return stack;
    }

    /**
     * Input order is kept. Each element is cast to TimelineItem and null-checked, so a null
     * element throws. A matching item's drawable must be a VisualEffectDrawable, or the cast
     * throws ClassCastException.
     */
    public static final ArrayList filterByType(int i, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullParameter((TimelineItem) next, "<this>");
            if ((next instanceof VisualTimedEffectData) && ((VisualEffectDrawable) ((VisualTimedEffectData) next).drawable).getType() == i) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    // Keeps items that have not ended by j and start before j2
    public static final ArrayList filterActiveAt(ArrayList arrayList, long j, long j2) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullParameter((TimelineItem) next, "<this>");
            // With j = 1000 and j2 = 2000, start 500 with duration 600 ends at 1100 and is kept.
            // Start 500 with duration 500 ends exactly at 1000 and is dropped, and start 2000
            // fails the < j2 test. The start >= j test also keeps a zero-length item starting at
            // j, which the end test alone would drop.
            if (((TimelineItem) next).getStartOnTimelineMs() >= j || ((TimelineItem) next).getStartOnTimelineMs() + ((TimelineItem) next).getEffectDurationMs() > j) {
                if (((TimelineItem) next).getStartOnTimelineMs() < j2) {
                    arrayList2.add(next);
                }
            }
        }
        return arrayList2;
    }
}
