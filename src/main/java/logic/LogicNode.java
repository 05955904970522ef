package logic;

/** A node of a parsed logic expression. */
public interface LogicNode {
    LogicNodeType getType();
}
