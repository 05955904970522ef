/*
 * Composes a payment sheet top bar and turns bit flags into text. PaymentSheetTopBar emits an
 * outer layout node holding two children: a surface that wraps the first content at an animated
 * elevation, and a nested node bound to the scroll state. The nested node holds a sized element,
 * the second content, and an element as tall as the navigation bar insets. Parameters i and i2
 * carry Compose change bits and default bits, and targetName joins the names picked by a mask.
 */
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ZIndexElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public abstract class PaymentSheetTopBarKt {
    public static final void PaymentSheetTopBar(composables.ComposableContent composableContent, composables.ComposableContent composableContent2, androidx.compose.ui.Modifier modifier2, androidx.compose.foundation.ScrollState scrollState, Composer composer, int i, int i2) {
        int i3;
        int i4;
        androidx.compose.ui.Modifier modifier22;
        androidx.compose.foundation.ScrollState currentScrollState;
        Composer composerStartRestartGroup = composer.startRestartGroup(-2112893485);
        // Each parameter owns three bits of i. When its two state bits are 0, the composer is
        // asked, and the answer is recorded as 4 for changed or 2 for same in slot 0, and as 32 or
        // 16 in slot 1.
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changedInstance(composableContent) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(composableContent2) ? 32 : 16;
        }
        // Bit 4 of i2 means the caller left the modifier at its default. Its slot is then marked
        // static with 384 and no comparison is made.
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
            modifier22 = modifier2;
        } else {
            modifier22 = modifier2;
            if ((i & 384) == 0) {
                i3 |= composerStartRestartGroup.changed(modifier22) ? 256 : 128;
            }
        }
        if ((i & 3072) == 0) {
            // A scroll state left at its default (bit 8 of i2) is recorded as unchanged, 1024,
            // because it is replaced further down.
            if ((i2 & 8) == 0) {
                currentScrollState = scrollState;
                if (composerStartRestartGroup.changed(currentScrollState)) {
                    i4 = 2048;
                } else {
                    i4 = 1024;
                }
            } else {
                currentScrollState = scrollState;
                i4 = 1024;
            }
            i3 |= i4;
        } else {
            currentScrollState = scrollState;
        }
        // 1171 masks bit 0 plus the low state bit of every slot. 1170 means all four parameters
        // reported same and no recomposition was forced, so the body is skipped when the composer
        // allows it.
        if ((i3 & 1171) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            androidx.compose.ui.Modifier fillModifier = androidx.compose.ui.Modifier.Companion;
            // With bit 0 of i set and defaults still valid, the defaults group is skipped and the
            // values already held are used as they are.
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // -7169 is ~7168, which clears bits 10 to 12, the scroll state's slot, so a
                    // defaulted scroll state is no longer marked as compared.
                    i3 &= -7169;
                }
            } else {
                if (i5 != 0) {
                    modifier22 = fillModifier;
                }
                if ((i2 & 8) != 0) {
                    currentScrollState = com.google.android.gms.internal.mlkit_vision_face_bundled.i7_2.a(composerStartRestartGroup);
                    i3 &= -7169;
                }
            }
            composerStartRestartGroup.endDefaults();
            composerStartRestartGroup.startReplaceGroup(398535721);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            // The elevation state is created only when the slot holds the empty marker o_2.b. It
            // is therefore built from the scroll state seen on first composition and reused on
            // later passes.
            if (objRememberedValue == androidx.compose.runtime.o_2.b) {
                objRememberedValue = androidx.compose.runtime.d_2.C(new jj.p0_2(currentScrollState, 22));
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            androidx.compose.runtime.State targetElevation = (androidx.compose.runtime.State) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();

            // The target elevation's Dp value goes to q0.d_2.a under the label
            // PaymentSheetTopBarElevation, and the returned State supplies the surface elevation
            // below.
            androidx.compose.runtime.State animatedElevation = q0.d_2.a(((androidx.compose.ui.unit.Dp) targetElevation.getValue()).getValue(), null, "PaymentSheetTopBarElevation", composerStartRestartGroup, 384, 10);

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, composerStartRestartGroup, 0);
            int compoundKeyHash = composerStartRestartGroup.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(modifier22, composerStartRestartGroup);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = v1.j_2.b;

            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only the setters below run.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = v1.j_2.f;
            androidx.compose.runtime.d_2.S(setMeasurePolicy, composerStartRestartGroup, measurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = v1.j_2.e;
            androidx.compose.runtime.d_2.S(setLocalMap, composerStartRestartGroup, localMap);
            kotlin.jvm.functions.Function2 setCompoundKeyHash = v1.j_2.g;
            // The compound key hash is written only when inserting or when it differs from the
            // remembered value.
            if (composerStartRestartGroup.getInserting() || !Ul.l.a(composerStartRestartGroup.rememberedValue(), compoundKeyHash)) {
                ia.d_2.z(compoundKeyHash, composerStartRestartGroup, compoundKeyHash, setCompoundKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = v1.j_2.d;
            androidx.compose.runtime.d_2.S(setModifier, composerStartRestartGroup, materializedModifier);
            // ZIndexElement(1.0f) draws the surface above its sibling, the scroll node.
            com.google.android.gms.internal.mlkit_vision_face_bundled.MaterialSurface.a(new ZIndexElement(1.0f), null, 0L, 0L, null, ((androidx.compose.ui.unit.Dp) animatedElevation.getValue()).getValue(), composables.ComposableLambdaFactory.create(791074657, new Og.l(composableContent, 11), composerStartRestartGroup), composerStartRestartGroup, 1572870, 30);
            // The nested node repeats the setup of the outer one, with its own measure policy, key
            // hash and locals, and a modifier that i7_2.b builds from the scroll state.
            androidx.compose.ui.Modifier modifier28 = com.google.android.gms.internal.mlkit_vision_face_bundled.i7_2.b(v0.c_2.g(fillModifier), currentScrollState);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = v0.t_2.a(v0.i_2.c, W0.Alignments.m, composerStartRestartGroup, 0);
            int compoundKeyHash2 = composerStartRestartGroup.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = W0.a_2.c(modifier28, composerStartRestartGroup);
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            androidx.compose.runtime.d_2.S(setMeasurePolicy, composerStartRestartGroup, measurePolicy2);
            androidx.compose.runtime.d_2.S(setLocalMap, composerStartRestartGroup, localMap2);
            if (composerStartRestartGroup.getInserting() || !Ul.l.a(composerStartRestartGroup.rememberedValue(), compoundKeyHash2)) {
                ia.d_2.z(compoundKeyHash2, composerStartRestartGroup, compoundKeyHash2, setCompoundKeyHash);
            }
            androidx.compose.runtime.d_2.S(setModifier, composerStartRestartGroup, materializedModifier2);
            v0.c_2.b(androidx.compose.foundation.layout.c_2.e(fillModifier, Ui.p_2.f.b), composerStartRestartGroup);
            // (i3 >> 3) & 14 moves slot 1's state bits into slot 0 for the callee, so a recorded
            // 32 becomes 4.
            composableContent2.invoke(composerStartRestartGroup, (i3 >> 3) & 14);
            WeakHashMap holderMap = v0.i0_2.u;
            // The last child's height follows the bottom navigation bar insets of the current
            // window.
            androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composerStartRestartGroup, 0).getNavigationBars();
            v0.c_2.b(androidx.compose.foundation.layout.WindowInsetsSizeKt.windowInsetsBottomHeight(androidx.compose.ui.Modifier.Companion, insets), composerStartRestartGroup);
            // The two endNode calls close the nested node and then the outer one, matching the two
            // startReusableNode calls in reverse order.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // When a restart scope exists, it receives a wf.a_2 built from the same arguments and the
        // original i and i2.
        if (scopeEndRestartGroup != null) {
            wf.a_2 block = new wf.a_2(composableContent, composableContent2, modifier22, currentScrollState, i, i2);
            scopeEndRestartGroup.updateScope(block);
        }
    }

    /**
     * Adds a name for each set bit in the order 4, 1, 2 and joins them with |. For 5 the result is
     * IMAGE_CAPTURE|PREVIEW, for 0 it is the empty string, and any other bits are ignored.
     */
    public static String targetName(int i) {
        int i2 = i;
        ArrayList arrayList = new ArrayList();
        if ((i2 & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i2 & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i2 & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();

        for (Iterator iterator = arrayList.iterator(); iterator.hasNext(); iterator = iterator) {
            sb.append((CharSequence) iterator.next());
            if (iterator.hasNext()) {
                sb.append((CharSequence) "|");
            }
        }

        return sb.toString();
    }
}
