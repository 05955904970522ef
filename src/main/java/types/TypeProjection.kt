package types

import typemodel.TypeVariance

/** A type argument: a type with the variance it is projected with. */
open class TypeProjection(val variance: TypeVariance, val type: UnwrappedType) {
    override fun toString(): String =
        if (variance == TypeVariance.INV) type.toString() else "$variance $type"
}
