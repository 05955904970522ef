/*
 * Builds a composable Modifier that registers a fill state and attaches two remembered callbacks.
 * A FillState is remembered from the list and the onFill callback, then stored in the FillRegistry
 * from composition locals under its id. The modifier is wrapped first with a handler built from
 * that state, then with a dispatcher built from the state and the FillController. Each remembered
 * value is rebuilt only when its inputs change or nothing is stored yet, and each
 * startReplaceGroup is matched by an endReplaceGroup in nesting order.
 */
package app.effect.internal;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.common.kotlin.ParameterChecks;
import autofill.FillController;
import autofill.FillRegistry;
import autofill.FillState;
import callbacks.Callback;
import app.integration.FillClickHandler;
import locals.CompositionLocals;
import androidx.compose.ui.Modifier;
import app.dispatch6.ActionDispatcher;

public abstract class FillModifierKt {
    public static final Modifier fillableModifier(Modifier modifier2, List list, Callback callback, Composer composer, int i) {
        ParameterChecks.checkParameter(modifier2, "<this>");
        ParameterChecks.checkParameter(callback, "onFill");
        composer.startReplaceGroup(-322372817);
        androidx.compose.runtime.State onFillState = androidx.compose.runtime.d_2.O(callback, composer);
        composer.startReplaceGroup(-1148860887);
        // The non-short-circuit | makes both changed calls run every time, so the composer records
        // both current values.
        boolean listChanged = composer.changed(list) | composer.changed(callback);
        Object rememberedState = composer.rememberedValue();
        Object empty = androidx.compose.runtime.o_2.b;
        // empty is the composer's marker for a slot with no stored value yet, as on first
        // composition.
        if (listChanged || rememberedState == empty) {
            // The callback is read only when this state is created, so a new list or a new
            // callback rebuilds it.
            rememberedState = new FillState(list, (Callback) onFillState.getValue());
            composer.updateRememberedValue(rememberedState);
        }
        FillState fillState = (FillState) rememberedState;
        composer.endReplaceGroup();
        FillController fillController = (FillController) composer.consume(CompositionLocals.fillController);
        ((FillRegistry) composer.consume(CompositionLocals.fillRegistry)).entries.put(fillState.id, fillState);
        composer.startReplaceGroup(-1148853015);
        boolean stateChanged = composer.changedInstance(fillState);
        Object rememberedPositionHandler = composer.rememberedValue();
        if (stateChanged || rememberedPositionHandler == empty) {
            rememberedPositionHandler = new FillClickHandler(fillState, 6);
            composer.updateRememberedValue(rememberedPositionHandler);
        }
        Callback callback2 = (Callback) rememberedPositionHandler;
        composer.endReplaceGroup();
        Modifier positionedModifier = androidx.compose.ui.layout.a_2.d(modifier2, callback2);
        composer.startReplaceGroup(-1148850260);
        // A different controller from the composition local also rebuilds the dispatcher.
        boolean inputsChanged = composer.changedInstance(fillState) | composer.changedInstance(fillController);
        Object rememberedFocusHandler = composer.rememberedValue();
        if (inputsChanged || rememberedFocusHandler == empty) {
            rememberedFocusHandler = new ActionDispatcher(fillState, fillController, 3);
            composer.updateRememberedValue(rememberedFocusHandler);
        }
        Callback callback3 = (Callback) rememberedFocusHandler;
        composer.endReplaceGroup();
        Modifier focusedModifier = androidx.compose.ui.focus.a_2.c(positionedModifier, callback3);
        // Closes the outer group opened before the state was created. Leaving it out would
        // unbalance the composer's groups.
        composer.endReplaceGroup();
        return focusedModifier;
    }
}
