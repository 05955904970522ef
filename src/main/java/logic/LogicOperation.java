/*
 * Holds one operation of a parsed expression: the operator's name and its arguments as an array
 * node. Both are kept as given, and the node reports type OPERATION.
 */
package logic;

/** An operation node: the operator name and its arguments. */
public final class LogicOperation implements LogicNode {
    private final String operator;
    /**
     * Arguments are one array node rather than a raw list.
     */
    private final LogicArray arguments;

    public LogicOperation(String operator, LogicArray arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public String getOperator() {
        return operator;
    }

    public LogicArray getArguments() {
        return arguments;
    }

    @Override
    public LogicNodeType getType() {
        return LogicNodeType.OPERATION;
    }
}
