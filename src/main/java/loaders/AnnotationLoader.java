/*
 * Loads the annotations attached to deserialized metadata declarations: classes, property backing
 * and delegate fields, type parameters, types, enum entries and value parameters. It also loads
 * annotation default values and property constants, each read against an expected type.
 */
package loaders;

import deserialization.NameResolver;

import java.util.List;

import metadata.CaptionsOutcome;
import metadata.EnumEntryProto;
import metadata.TracksFragment;
import metadata.TypeProto;
import metadata.ValueParameterProto;

import protobuf.ProtoMessage;

import types.TypeModel;

/** Loads the annotations and constants of the declarations in Kotlin metadata. */
public interface AnnotationLoader {
    List loadClassAnnotations(ClassProtoContainer container);

    List loadPropertyBackingFieldAnnotations(ProtoContainer container, CaptionsOutcome proto);

    List loadPropertyDelegateFieldAnnotations(ProtoContainer container, CaptionsOutcome proto);

    /**
     * Type parameters and enum entries come without a container, so their name resolver is passed
     * separately.
     */
    List loadTypeParameterAnnotations(TracksFragment proto, NameResolver nameResolver);

    List loadPropertyAnnotations(ProtoContainer container, ProtoMessage proto, CallableKind kind);

    List loadExtensionAnnotations(ProtoContainer container, ProtoMessage proto, CallableKind kind);

    List loadTypeAnnotations(ProtoContainer container, TypeProto proto);

    List loadEnumEntryAnnotations(EnumEntryProto proto, NameResolver nameResolver);

    List loadValueParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, CallableKind kind,
            int parameterIndex, ValueParameterProto proto);

    Object loadAnnotationDefault(ProtoContainer container, CaptionsOutcome proto, TypeModel expectedType);

    Object loadPropertyConstant(ProtoContainer container, CaptionsOutcome proto, TypeModel expectedType);
}
