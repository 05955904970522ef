/*
 * Each function casts a type marker to the concrete SimpleType or FlexibleType and reads one of
 * its fields. The as? functions give null when the type is of the other kind. The plain casts in
 * isMarkedNullable, typeConstructor, argumentsCount and getArgument throw ClassCastException for a
 * marker that is not a SimpleType.
 */
package typechecker

import capturedtypes.CapturedType
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker
import types.FlexibleType
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection

/** The answers every type system shares, read off the types themselves. */
object TypeSystemDefaults {
    @JvmStatic
    fun asFlexibleType(type: TypeMarker): FlexibleType? = type as? FlexibleType

    @JvmStatic
    fun asSimpleType(type: TypeMarker): SimpleType? = type as? SimpleType

    @JvmStatic
    fun upperBound(type: FlexibleType): SimpleType? = type.upperBound

    @JvmStatic
    fun lowerBound(type: FlexibleType): SimpleType? = type.lowerBound

    @JvmStatic
    fun isMarkedNullable(type: SimpleTypeMarker): Boolean = (type as SimpleType).isMarkedNullable

    /** A flexible type is nullable when its upper bound is. */
    @JvmStatic
    fun isNullableType(type: TypeMarker): Boolean = when (type) {
        is SimpleType -> type.isMarkedNullable
        is FlexibleType -> type.upperBound.isMarkedNullable
        else -> false
    }

    /**
     * operations is never read, so the answer depends only on the type's own class.
     */
    @JvmStatic
    fun asCapturedType(operations: TypeSystemOperations, type: SimpleType): CapturedType? = type as? CapturedType

    /** This model has no definitely-not-null wrapper type, so no type is one. */
    @JvmStatic
    fun asDefinitelyNotNullType(type: SimpleTypeMarker): SimpleType? = null

    @JvmStatic
    fun original(type: SimpleType): SimpleTypeMarker? = type

    @JvmStatic
    fun typeConstructor(type: SimpleTypeMarker): TypeConstructor = (type as SimpleType).constructor

    /**
     * Uses plain equals, so intersection constructors from TypeIntersector match when they hold
     * the same set of members, whatever the members' order.
     */
    @JvmStatic
    fun areEqualTypeConstructors(c1: TypeConstructor, c2: TypeConstructor): Boolean = c1 == c2

    @JvmStatic
    fun isClassTypeConstructor(constructor: TypeConstructor): Boolean = constructor.isClass

    @JvmStatic
    fun isTypeParameterTypeConstructor(constructor: TypeConstructor): Boolean = constructor.isTypeParameter

    @JvmStatic
    fun isIntegerLiteralTypeConstructor(constructor: TypeConstructor): Boolean = constructor.isIntegerLiteral

    @JvmStatic
    fun argumentsCount(type: SimpleTypeMarker): Int = (type as SimpleType).arguments.size

    /**
     * The index is not checked here, so an index outside 0 until argumentsCount(type) fails in the
     * list lookup.
     */
    @JvmStatic
    fun getArgument(type: SimpleTypeMarker, index: Int): TypeProjection = (type as SimpleType).arguments[index]
}
