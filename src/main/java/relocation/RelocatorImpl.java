package relocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import actions.Invocation;
import node.Session;
import androidx.compose.ui.Modifier.Node;

/**
 * The relocator of a session with no scrolling parent registered: the bounds are asked for, and
 * with no parent to scroll nothing moves.
 */
public final class RelocatorImpl implements Relocator {
    public final Session session;

    public RelocatorImpl(Session session) {
        this.session = session;
    }

    @Override
    public Object relocate(Node node, Invocation bounds, Continuation continuation) {
        bounds.invoke();
        return Unit.INSTANCE;
    }
}
