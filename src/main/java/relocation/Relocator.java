package relocation;

import kotlin.coroutines.Continuation;

import actions.Invocation;
import androidx.compose.ui.Modifier.Node;

/** Brings a child node's bounds (given by the invocation) into view; a suspending call. */
public interface Relocator {
    Object relocate(Node node, Invocation bounds, Continuation continuation);
}
