package androidx.compose.runtime;

/** MutableState (androidx.compose.runtime.MutableState): a state whose value can be set. */
public interface Z_2 extends O0_2, MutableState<Object> {
}
