package helpers;

import deserialization.NameResolver;

import descriptors.ModuleModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import metadata.AnnotationArgumentValue;
import metadata.AnnotationProto;

import notfound.MissingClasses;

import types.TypeModel;

/**
 * Turns annotations of Kotlin metadata into their class name and arguments. The capture node
 * keeps its callback target here too, with the target still waiting in pendingTarget.
 */
public final class AnnotationDeserializer {
    public final ModuleModel module;
    public final MissingClasses missingClasses;
    public Object pendingTarget;

    public AnnotationDeserializer(ModuleModel module, MissingClasses missingClasses) {
        this.module = module;
        this.missingClasses = missingClasses;
    }

    /** The annotation's class name paired with its arguments by name, in proto order. */
    public Object deserializeAnnotation(AnnotationProto proto, NameResolver nameResolver) {
        String className = nameResolver.getQualifiedClassName(proto.id);
        Map<String, Object> arguments = new LinkedHashMap<>();
        for (AnnotationProto.Argument argument : proto.arguments) {
            arguments.put(nameResolver.getString(argument.nameId), resolveValue(null, argument.value, nameResolver));
        }
        return new Pair(className, arguments);
    }

    /** The constant a value stands for; classes and enums give their qualified class name. */
    public Object resolveValue(TypeModel expectedType, AnnotationArgumentValue value, NameResolver nameResolver) {
        switch (value.type) {
            case BYTE:
                return (byte) value.intValue;
            case CHAR:
                return (char) value.intValue;
            case SHORT:
                return (short) value.intValue;
            case INT:
                return (int) value.intValue;
            case LONG:
                return value.intValue;
            case FLOAT:
                return (float) value.doubleValue;
            case DOUBLE:
                return value.doubleValue;
            case BOOLEAN:
                return value.intValue != 0;
            case STRING:
                return nameResolver.getString(value.stringValue);
            default:
                return nameResolver.getQualifiedClassName(value.classId);
        }
    }
}
