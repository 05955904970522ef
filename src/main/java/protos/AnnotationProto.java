package protos;

import java.util.List;

/** An annotation as class metadata stores it: the annotation class (a name-table index) and its arguments (ArgumentProto). */
public final class AnnotationProto {
    public final int classIdIndex;
    public final List arguments;

    public AnnotationProto(int classIdIndex, List arguments) {
        this.classIdIndex = classIdIndex;
        this.arguments = arguments;
    }
}
