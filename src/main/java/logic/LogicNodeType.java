package logic;

/** What a node of a logic expression is. */
public enum LogicNodeType {
    PRIMITIVE,
    VARIABLE,
    ARRAY,
    OPERATION
}
