package types

/** Makes flexible types; equal bounds give the bound itself. */
object FlexibleTypes {
    @JvmStatic
    fun create(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType {
        if (lowerBound == upperBound) {
            return lowerBound
        }
        return Bounded(lowerBound, upperBound)
    }

    private class Bounded(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound)
}
