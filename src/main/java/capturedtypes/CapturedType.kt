/*
 * A captured type carries the projection it came from, has no type arguments of its own, and
 * prints as Captured(projection), with a question mark added when it is nullable.
 */
package capturedtypes

import typemodel.CapturedTypeMarker
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection

/** A type captured from a projected type argument. */
class CapturedType(
    val projection: TypeProjection,
    override val constructor: TypeConstructor,
    override val isMarkedNullable: Boolean = false
) : SimpleType(), CapturedTypeMarker {
    override val arguments: List<TypeProjection>
        get() = emptyList()

    override fun toString(): String = "Captured($projection)" + if (isMarkedNullable) "?" else ""
}
