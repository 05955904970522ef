package interaction;

import kotlin.coroutines.Continuation;

/** Emits interactions to its observers; emit may suspend, resuming [completion] when done. */
public interface InteractionEmitter {
    Object emit(Object interaction, Continuation<?> completion);
}
