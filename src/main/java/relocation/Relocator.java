package relocation;

import kotlin.coroutines.Continuation;

import actions.Invocation;
import ui.Node;

/** Brings a child node's bounds (given by the invocation) into view; a suspending call. */
public interface Relocator {
    Object relocate(Node node, Invocation bounds, Continuation continuation);
}
