package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import app.bridge3.PaymentSheetConfig;
import app.bridge3.PaymentSheetState;

import kotlin.jvm.functions.Function0;

/**
 * State helpers for composables (values kept across recomposition and saved instance state)
 * and for the payment sheet state.
 */
public final class StateHelper {
    private StateHelper() {
    }

    /**
     * A value made by init on first composition, kept across recompositions and restored after
     * process death; made anew when one of the inputs changes. A null saver uses the default
     * (values a Bundle can hold).
     */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, Object>) saver, null, (Function0<Object>) init, composer, changed, defaults | 4);
    }

    /** Same as rememberSaveable. */
    public static Object rememberState(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }

    /** Same as rememberSaveable. */
    public static Object rememberSaved(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }

    /** The configuration the sheet state was loaded with. */
    public static PaymentSheetConfig toState(PaymentSheetState state) {
        return state.config;
    }
}
