package types

import typemodel.SimpleTypeMarker

/** A type with one constructor, its arguments and a nullability mark. */
abstract class SimpleType : UnwrappedType(), SimpleTypeMarker {
    abstract val constructor: TypeConstructor

    abstract val arguments: List<TypeProjection>

    abstract val isMarkedNullable: Boolean
}
