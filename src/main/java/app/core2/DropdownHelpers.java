/*
 * Holds two unrelated static helpers. The first is a composable that draws the selected brand's
 * icon and an arrow in a clickable box and shows a choice dialog driven by a remembered expanded
 * flag. The second uses reflection to copy display listeners out of the DisplayManager's mGlobal
 * object. The composable keeps its state in the Composer slots: the flag and the click and close
 * actions are made once, while the semantics block and selection handler are rebuilt when their
 * argument changes.
 */
package app.core2;

import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ComposeImage;

import app.common.kotlin.RuntimeChecks;
import functions.Action;
import functions.Callback;
import ui.Alignments;
import modifier.FillModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;
import node.ComposeNodeSlots;
import nodes.NodeSetter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DropdownHelpers {

    // Clickable row with the selected brand's icon and a dropdown arrow; opens a brand choice dialog.
    public static final void CardBrandDropdown(app.payment2.FieldDisplay selectedBrand, List list, Callback onBrandChoiceChanged, Composer composer, int changed) {
        // Only the callback is null-checked; selectedBrand is dereferenced below through
        // getMessage and getIcon, and list goes to the dialog unchecked.
        RuntimeChecks.checkNotNullParameter(onBrandChoiceChanged, "onBrandChoiceChanged");
        Composer startRestartGroup = composer.startRestartGroup(1764788407);
        // Each parameter owns a bit field in dirty: the brand adds 4 if changed or 2 if not, the
        // list 32 or 16, the callback 256 or 128, with the caller's changed bits ORed in.
        int dirty = changed | (startRestartGroup.changed(selectedBrand) ? 4 : 2)
                | (startRestartGroup.changedInstance(list) ? 32 : 16)
                | (startRestartGroup.changedInstance(onBrandChoiceChanged) ? 256 : 128);
        // Mask 147 keeps bits 1, 2, 16 and 128. With nothing changed dirty is 2|16|128 = 146 and
        // the body may be skipped; a changed brand gives 4|16|128 = 148, masked to 144, so the
        // body runs, as it does when changed carries bit 1.
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startReplaceGroup(-1810963298);
            // Remembered with no key, so the flag is created once, starting at false, and the same
            // state object is reused on every later pass.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = o_2.b;
            if (rememberedValue == empty) {
                rememberedValue = d_2.L(Boolean.FALSE, T_2.f);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState expandedState = (MutableState) rememberedValue;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(-1810959724);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                // Made once and bound to expandedState, so clicks always act on the same flag
                // across recompositions.
                rememberedValue2 = new statelambdas.StateAction(expandedState, 11);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Action clickAction = (Action) rememberedValue2;
            startRestartGroup.endReplaceGroup();
            androidx.compose.ui.Modifier baseModifier = FillModifier.INSTANCE;
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(baseModifier, false, null, clickAction, 7);
            startRestartGroup.startReplaceGroup(-1810953783);
            // Mask 14 isolates the brand's bits; only the value 4, a changed brand, counts, while
            // 2 keeps the cached semantics block.
            int brandChanged = (dirty & 14) == 4 ? 1 : 0;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            // The block captures the resolved label, so it is rebuilt when the brand changes or
            // else the old label would stay attached.
            if (brandChanged != 0 || rememberedValue3 == empty) {
                // Case 27 sets the dropdown's title: the selected brand's label.
                String brandLabel = app.effect.internal.ComposeTextResolver.resolveContextText(selectedBrand.getMessage(), startRestartGroup);
                rememberedValue3 = new app.integration.FillClickHandler(new session.SessionSemantics(() -> brandLabel), 27);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Callback semanticsBlock = (Callback) rememberedValue3;
            startRestartGroup.endReplaceGroup();
            Modifier dropdownModifier = androidx.compose.ui.platform.a_2.a(semanticsui.SemanticsModifiers.semantics(clickableModifier, false, semanticsBlock), "dropdown_menu_clickable");
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = layouts.BoxLayoutPolicies.create(Alignments.BOX_ALIGNMENT, false);
            int currentCompositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(dropdownModifier, startRestartGroup);
            node.ComposeNode nodeConstructor = ComposeNodeSlots.CONSTRUCTOR;
            if (startRestartGroup.getApplier() == null) {
                d_2.G();
                throw null;
            }
            // On the first composition the Composer is inserting and a new node is built from the
            // constructor; later passes reuse the node already at this position and only update
            // it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
            d_2.S(setMeasurePolicy, startRestartGroup, boxPolicy);
            NodeSetter setLocals = ComposeNodeSlots.SET_LOCALS;
            d_2.S(setLocals, startRestartGroup, currentCompositionLocalMap);
            NodeSetter setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
            // The key hash is written only for a new node or when the stored value differs from
            // the current hash, so an unchanged node skips that write.
            if (startRestartGroup.getInserting() || !RuntimeChecks.areEqual(startRestartGroup.rememberedValue(), currentCompositeKeyHash)) {
                hashing.HashUtils.updateKeyHash(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSlots.SET_MODIFIER;
            d_2.S(setModifier, startRestartGroup, materializedModifier);
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 10);
            VerticalAlignment verticalAlignment = Alignments.ROW_ALIGNMENT;
            androidx.compose.foundation.layout.Arrangement scaffoldPadding = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            layout.RowPolicy rowPolicy = layout.RowPolicies.create(new layout.ScaffoldInsets(4), verticalAlignment, startRestartGroup, 54);
            int currentCompositeKeyHash2 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ModifierMaterializer.materialize(paddedModifier, startRestartGroup);
            if (startRestartGroup.getApplier() == null) {
                d_2.G();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            d_2.S(setMeasurePolicy, startRestartGroup, rowPolicy);
            d_2.S(setLocals, startRestartGroup, currentCompositionLocalMap2);
            if (startRestartGroup.getInserting() || !RuntimeChecks.areEqual(startRestartGroup.rememberedValue(), currentCompositeKeyHash2)) {
                hashing.HashUtils.updateKeyHash(currentCompositeKeyHash2, startRestartGroup, currentCompositeKeyHash2, setKeyHash);
            }
            d_2.S(setModifier, startRestartGroup, materializedModifier2);
            // The label is resolved again for the test tag; a label resolving to Alpha gives
            // selected_card_brand_dropdown_tag_Alpha.
            String testTag = "selected_card_brand_dropdown_tag_" + app.effect.internal.ComposeTextResolver.resolveContextText(selectedBrand.getMessage(), startRestartGroup);
            Modifier tagModifier = androidx.compose.ui.platform.a_2.a(baseModifier, testTag);
            ComposeImage.a(resources.PainterResources.load(selectedBrand.getIcon(), startRestartGroup, 0), null, tagModifier, null, null, 0.0f, null, startRestartGroup, 48, 120);
            G0.MaterialIcon.a(resources.PainterResources.load(2131231897, startRestartGroup, 0), null, null, 0L, startRestartGroup, 48, 12);
            // Closes the row only, so the dialog composed below is a child of the box, not of the
            // row.
            startRestartGroup.endNode();
            // Reading the state value here makes this scope recompose when the flag changes.
            boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
            labels.ButtonLabelResolver title = X5_2.d(2131952541);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = theme.ThemeLocals.COLORS;
            long primaryColor = ((theme.ThemeColors) startRestartGroup.consume(colorsLocal)).primaryColor;
            long secondaryColor = ((theme.ThemeColors) startRestartGroup.consume(colorsLocal)).secondaryColor;
            startRestartGroup.startReplaceGroup(2063204627);
            // Mask 896 holds the callback's bits; 256 means a new callback instance, so the
            // handler is rebuilt and never calls a replaced callback.
            boolean callbackChanged = (896 & dirty) == 256;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (callbackChanged || rememberedValue4 == empty) {
                rememberedValue4 = new statelambdas.StateCallback(onBrandChoiceChanged, expandedState, 4);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            Callback brandSelected = (Callback) rememberedValue4;
            // The value r_2.f returns is checked against the same empty marker, so the close
            // action is also made only once.
            Object rememberedValue5 = androidx.fragment.app.r_2.f(startRestartGroup, 2063208607);
            if (rememberedValue5 == empty) {
                rememberedValue5 = new statelambdas.StateAction(expandedState, 12);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            Action closeAction = (Action) rememberedValue5;
            startRestartGroup.endReplaceGroup();
            // Shifting by 6 moves the brand's bits 2..8 to 128..512 and the list's bits 16..64 to
            // 1024..4096; masks 896 and 7168 keep exactly these for ChoiceDialog's third and
            // fourth arguments, so a changed brand, 4, becomes 256.
            int shiftedDirty = dirty << 6;
            app.account.ui.ChoiceUtils.ChoiceDialog(expanded, title, selectedBrand, list, brandSelected, primaryColor, secondaryColor, closeAction, startRestartGroup, 12582912 | (shiftedDirty & 896) | (shiftedDirty & 7168));
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original arguments and changed, not dirty, so the
            // parameter bits are recomputed on the next pass.
            app.sheet.compose.ComposableLambda block = new app.sheet.compose.ComposableLambda(selectedBrand, list, onBrandChoiceChanged, changed, 23);
            endRestartGroup.updateScope(block);
        }
    }

    // Reads the listeners registered on DisplayManagerGlobal through reflection; empty on API 28 and above.
    public static ArrayList extractDisplayListeners(DisplayManager displayManager) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new ArrayList();
        }
        try {
            // Reads the private mGlobal object, then the mDisplayListeners list on that object's
            // class; setAccessible lifts the access checks.
            Field declaredField = DisplayManager.class.getDeclaredField("mGlobal");
            declaredField.setAccessible(true);
            Object displayGlobal = declaredField.get(displayManager);
            Field declaredField2 = displayGlobal.getClass().getDeclaredField("mDisplayListeners");
            declaredField2.setAccessible(true);
            // The platform list is only iterated; the result is a new list, so callers can change
            // it without touching the registrations.
            ArrayList listenerWrappers = (ArrayList) declaredField2.get(displayGlobal);
            ArrayList listeners = new ArrayList();
            Iterator iterator = listenerWrappers.iterator();
            Field field = null;
            while (iterator.hasNext()) {
                Object wrapper = iterator.next();
                // mListener is looked up once, from the first wrapper's class, and reused for
                // every wrapper; getField finds public fields only. An empty wrapper list gives an
                // empty result.
                if (field == null) {
                    field = wrapper.getClass().getField("mListener");
                    field.setAccessible(true);
                }
                listeners.add((DisplayManager.DisplayListener) field.get(wrapper));
            }
            return listeners;
        } catch (NoSuchFieldException e) {
            Log.w("DisplayListenerProxy", "Could not extract WebView's display listeners. " + e);
            return new ArrayList();
        } catch (IllegalAccessException e2) {
            Log.w("DisplayListenerProxy", "Could not extract WebView's display listeners. " + e2);
            return new ArrayList();
        }
    }
}
