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

    /** The same for the declaration model's types: a FlexibleTypeModel between the bounds. */
    @JvmStatic
    fun create(lowerBound: SimpleTypeModel, upperBound: SimpleTypeModel): AbstractTask {
        if (lowerBound == upperBound) {
            return lowerBound
        }
        return FlexibleTypeModel(lowerBound, upperBound)
    }

    private class Bounded(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound)
}
