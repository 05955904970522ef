package logic;

/** A node holding one plain value. */
public interface LogicPrimitive extends LogicNode {
    LogicPrimitiveType getPrimitiveType();

    Object getValue();

    @Override
    default LogicNodeType getType() {
        return LogicNodeType.PRIMITIVE;
    }
}
