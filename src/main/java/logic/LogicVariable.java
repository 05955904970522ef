package logic;

/** A "var" node: the key to read from the data, and the value to give when it is missing. */
public final class LogicVariable implements LogicNode {
    private final LogicNode key;
    private final LogicNode defaultValue;

    public LogicVariable(LogicNode key, LogicNode defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public LogicNode getKey() {
        return key;
    }

    public LogicNode getDefaultValue() {
        return defaultValue;
    }

    @Override
    public LogicNodeType getType() {
        return LogicNodeType.VARIABLE;
    }
}
