package types

/** A type known only between two bounds, such as a platform type String!. */
abstract class FlexibleType(
    @JvmField val lowerBound: SimpleType,
    @JvmField val upperBound: SimpleType
) : UnwrappedType() {
    override fun toString(): String = "($lowerBound..$upperBound)"
}
