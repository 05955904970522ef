package protos;

import java.util.List;

/**
 * A stored annotation argument value. Which fields count depends on kind: intValue for the integer,
 * char and boolean kinds, floatValue/doubleValue, stringIndex for strings, classIdIndex (and
 * arrayDimensions) for class literals, classIdIndex and enumIndex for enum entries, annotation for
 * nested annotations, elements for arrays. flags holds the unsigned flag.
 */
public final class ValueProto {
    public ValueKind kind;
    public int flags;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringIndex;
    public int classIdIndex;
    public int enumIndex;
    public int arrayDimensions;
    public AnnotationProto annotation;
    public List elements;
}
