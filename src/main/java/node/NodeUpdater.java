package node;

import kotlin.jvm.functions.Function2;

/** Updates one property of a layout node: invoked with the node and the value (see ComposeNodeSetter). */
public interface NodeUpdater extends Function2<Object, Object, Object> {
}
