package androidx.compose.runtime;

/** MutableState (androidx.compose.runtime.MutableState): a state whose value can be set. */
public interface Z_2<T> extends O0_2<T>, MutableState<T> {
}
