package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * The lifecycle helpers under their short names: m a view model's scope, k a lifecycle owner's
 * scope (as x_2), f a saved-state handle from creation extras, b a flow as live data (f_2), g a
 * flow (or live data) as live data, o a
 * live data mapped by a function, p repeat a block while a lifecycle is at least a state
 * (suspending), q launch that repeat in the owner's scope.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e0_2 {
    private e0_2() {
    }

    public static CoroutineScope m(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static x_2 k(LifecycleOwner owner) {
        // The owner's own scope supplies the context, so its job ends with the owner's lifecycle.
        return new x_2(owner.getLifecycle(), LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext());
    }

    public static f_2 b(Object source) {
        LiveData live = source instanceof LiveData ? (LiveData) source
                : FlowLiveDataConversions.asLiveData((Flow) source);
        f_2 result = new f_2();
        result.addSource(live, result::setValue);
        return result;
    }

    public static c0_2 f(Object extras) {
        return new c0_2(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) extras));
    }

    public static N_2 g(Object source) {
        LiveData live = source instanceof LiveData ? (LiveData) source
                : FlowLiveDataConversions.asLiveData((Flow) source);
        N_2 result = new N_2();
        result.addSource(live, result::setValue);
        return result;
    }

    public static N_2 o(Object source, Function1 transform) {
        N_2 result = new N_2();
        result.addSource((LiveData) source, value -> result.setValue(transform.invoke(value)));
        return result;
    }

    public static Object p(Lifecycle lifecycle, s_2 state, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state.state(), block, continuation);
    }

    public static Job q(LifecycleOwner owner, s_2 state, Function2 block) {
        Lifecycle lifecycle = owner.getLifecycle();
        return BuildersKt.launch(k(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> p(lifecycle, state, block, (Continuation) continuation));
    }
}
