package types

import typemodel.TypeVariance

/**
 * A type argument: a type with the variance it is projected with. The type is an UnwrappedType,
 * or for a star projection of the declaration model (StarTypeProjection) the parameter's bound.
 */
open class TypeProjection(val variance: TypeVariance, val type: Any?) {
    override fun toString(): String =
        if (variance == TypeVariance.INV) type.toString() else "$variance $type"
}
