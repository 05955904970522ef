package protos;

/** One argument of a stored annotation: the parameter name (a string-table index) and its value. */
public final class ArgumentProto {
    public final int nameIndex;
    public final ValueProto value;

    public ArgumentProto(int nameIndex, ValueProto value) {
        this.nameIndex = nameIndex;
        this.value = value;
    }
}
