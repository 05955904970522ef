package node;

import kotlin.jvm.functions.Function0;

/** Makes a new layout node for a composition to emit; the node constructor (ComposeNode) is one. */
public interface NodeFactory extends Function0<Object> {
}
