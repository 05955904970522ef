package androidx.compose.runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

/**
 * The Compose runtime's helpers under their short names: G the error of a node emitted without
 * an applier, S a node's property update (Updater.set), W the changed flags handed to a
 * restarted composable (updateChangedFlags), L mutableStateOf, K mutableIntStateOf, J
 * mutableFloatStateOf, C derivedStateOf, O rememberUpdatedState, T snapshotFlow, f
 * LaunchedEffect (block, composer, key), g LaunchedEffect of two keys, c DisposableEffect, a
 * CompositionLocalProvider of one value, b of several, y the coroutine scope of
 * rememberCoroutineScope.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {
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

    public static MutableState L(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableIntState K(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static MutableFloatState J(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static State C(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static MutableState O(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = L(value, T_2.f);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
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

    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static CoroutineScope y(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The frame clock of a coroutine context (F); its y runs a seek animation's spec (no frames run here). */
    public static FrameClock F(Object context) {
        return new FrameClock(context);
    }

    public static final class FrameClock {
        public final Object context;

        public FrameClock(Object context) {
            this.context = context;
        }

        public Object y(Object spec, Object completion) {
            return El.C_2.a;
        }
    }
}
