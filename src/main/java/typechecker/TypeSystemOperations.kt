/*
 * Methods take the typemodel marker interfaces but several return the concrete SimpleType,
 * TypeConstructor or TypeProjection, so an implementation has to map between the two layers.
 * TypeSystemDefaults answers some of the same questions statically by casting, and it takes an
 * instance of this interface only in asCapturedType.
 */
package typechecker

import descriptors.TypeParameterInfo
import typemodel.CapturedTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeMarker
import typemodel.TypeVariance
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection
import types.UnwrappedType

/** The questions the type checker asks about types, answered by one type system. */
interface TypeSystemOperations {
    fun upperBoundIgnoringFlexible(type: TypeMarker): SimpleType

    fun lowerBoundIgnoringFlexible(type: TypeMarker): SimpleType

    fun hasFlexibleNullability(type: UnwrappedType): Boolean

    fun isCapturedType(type: SimpleTypeMarker): Boolean

    fun isCapturedTypeInstance(type: CapturedTypeMarker): Boolean

    fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean

    fun isClassType(type: SimpleTypeMarker): Boolean

    fun isDefinitelyNotNullType(type: TypeMarker): Boolean

    /**
     * Takes an argument list rather than a type. Because SimpleTypeMarker extends
     * TypeArgumentListMarker, this can be a simple type's own arguments or a free-standing
     * TypeArgumentList.
     */
    fun getArgument(arguments: TypeArgumentListMarker, index: Int): TypeProjection

    /**
     * The null result lets callers probe an index without first checking its range, which
     * getArgument's signature does not allow.
     */
    fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeProjection?

    fun isNonNullTypeParameter(type: SimpleTypeMarker): Boolean

    /**
     * Returns a TypeVariance, whose INV prints as an empty string, so an invariant parameter adds
     * no prefix when printed.
     */
    fun getVariance(typeParameter: TypeParameterInfo): TypeVariance

    fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean

    fun onTypeConstructorChecked(type: SimpleTypeMarker, constructor: TypeConstructorMarker)

    fun isRawType(type: TypeMarker): Boolean

    fun resolveTypeConstructor(type: TypeMarker): TypeConstructor

    fun checkFlexibleType(type: TypeMarker)

    fun withoutDefinitelyNotNull(type: SimpleTypeMarker): SimpleTypeMarker

    fun intersectTypes(list: ArrayList<UnwrappedType>): UnwrappedType

    fun argumentsCount(arguments: TypeArgumentListMarker): Int
}
