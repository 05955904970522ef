package node;

import kotlin.jvm.functions.Function2;

/**
 * Sets a layout node's composite key hash: invoked with the node and the hash. The node setters
 * (ComposeNodeSetter) are of this type.
 */
public interface KeyHashSetter extends Function2<Object, Object, Object> {
}
