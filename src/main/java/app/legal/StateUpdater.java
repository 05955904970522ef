/*
 * A single-argument callback that writes into one MutableState, with kind choosing how the
 * incoming value becomes the stored value. Some kinds store the value as received: text values, a
 * content handler or a size. Others store only a focus flag, or latch TRUE when layout coordinates
 * arrive. Two kinds store one half of a packed size divided by display density. The default kind
 * latches TRUE when a float is exactly zero. The state is supplied by the caller and is only ever
 * written here, never read.
 */
package app.legal;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

import dimension.Dimension;
import androidx.compose.ui.unit.IntSize;
import unit.Units;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.layout.LayoutCoordinates;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import app.common.kotlin.Intrinsics;

import link.ui.LinkNavigation;

import functions.ActionHandler;
import functions.Callback;

public final class StateUpdater implements Callback {
    public final int kind;
    public final MutableState state;

    /**
     * kind 0 to 13 selects a specific branch; any other value treats the argument as a Float.
     */
    public StateUpdater(MutableState z_2, int i) {
        this.kind = i;
        this.state = z_2;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final MutableState state = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave identically: the new TextFieldValue replaces the stored one
                // wholesale.
                TextFieldValue textValue = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(textValue, "it");
                state.setValue(textValue);
                return unit;
            case 1:
                TextFieldValue textValue2 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(textValue2, "it");
                state.setValue(textValue2);
                return unit;
            case 2:
                // low 32 bits of the packed size, converted from pixels
                state.setValue(new Dimension((((int) (Units.packed((IntSize) obj) & 4294967295L)) / Resources.getSystem().getDisplayMetrics().density)));
                return unit;
            case 3:
                // The handler object itself is stored, so a later reader invokes whichever content
                // was passed most recently.
                ActionHandler actionHandler = (ActionHandler) obj;
                Intrinsics.checkNotNullParameter(actionHandler, "content");
                state.setValue(actionHandler);
                return unit;
            case 4:
                IntSize size = (IntSize) obj;
                androidx.compose.runtime.ProvidableCompositionLocal local = LinkNavigation.local;
                state.setValue(size);
                return unit;
            case 5:
                FocusState focus = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focus, "it");
                // Only the focus flag is stored, not the FocusState.
                state.setValue(focus.getHasFocus());
                return unit;
            case 6:
                FocusState focus2 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focus2, "it");
                state.setValue(focus2.getHasFocus());
                return unit;
            case 7:
                FocusState focus3 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focus3, "it");
                state.setValue(focus3.getHasFocus());
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                // Kinds 8, 11 and 12 set TRUE whenever coordinates arrive and never clear it, so
                // the flag stays set after the first layout callback.
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                FocusState focus4 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focus4, "it");
                state.setValue(focus4.getHasFocus());
                return unit;
            case 10:
                FocusState focus5 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focus5, "it");
                state.setValue(focus5.getHasFocus());
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                // low 32 bits of the packed size, converted from pixels
                state.setValue(new Dimension((((int) (Units.packed((IntSize) obj) & 4294967295L)) / Resources.getSystem().getDisplayMetrics().density)));
                return unit;
            default:
                // Exact equality with 0.0f is required: 0.01f leaves the state untouched, and this
                // branch never writes FALSE.
                if (((Float) obj).floatValue() == 0.0f) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
