package node;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new layout node for a composition to emit (a node constructor).
 */
public interface ComposeNode extends Function0<Object>, NodeFactory {
    ComposeNodeCompanion companion = ComposeNodeCompanion.INSTANCE;
}
