package nodes;

import kotlin.jvm.functions.Function2;

/** Sets one property of a layout node: invoked with the node and the value. */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
