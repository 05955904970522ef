package node;

import kotlin.jvm.functions.Function2;

/**
 * Sets one property (modifier, measure policy, composition locals, key hash) of a layout node:
 * invoked with the node and the value.
 */
public interface ComposeNodeSetter extends Function2<Object, Object, Object>, KeyHashSetter, nodes.NodeSetter, NodeUpdater {
}
