package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * The Compose runtime's helpers under their short names: G the error of a node emitted without
 * an applier, S a node's property update (Updater.set), W the changed flags handed to a
 * restarted composable (updateChangedFlags), L mutableStateOf, K mutableIntStateOf, J
 * mutableFloatStateOf, C derivedStateOf, O rememberUpdatedState, T snapshotFlow, f
 * LaunchedEffect (block, composer, key), a CompositionLocalProvider of one value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {
    }

    /** A state under the short names Z_2 and O0_2, reading and writing the library's state. */
    static final class StateBox implements Z_2 {
        final State state;

        StateBox(State state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            ((MutableState) state).setValue(value);
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public kotlin.jvm.functions.Function1 component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static void G() {
        ComposablesKt.invalidApplier();
    }

    public static void S(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int W(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Z_2 L(Object value, SnapshotMutationPolicy policy) {
        return new StateBox(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static MutableIntState K(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static MutableFloatState J(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static O0_2 C(Function0 calculation) {
        return new StateBox(SnapshotStateKt.derivedStateOf(calculation));
    }

    public static Z_2 O(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = L(value, T_2.f);
            composer.updateRememberedValue(remembered);
        }
        Z_2 state = (Z_2) remembered;
        state.setValue(value);
        return state;
    }

    public static Flow T(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static void f(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
