package logic;

/** The kind of a primitive node's value. */
public enum LogicPrimitiveType {
    NUMBER,
    STRING,
    BOOLEAN,
    NULL
}
