package signatures

import types.FlexibleType
import types.SimpleType

/** A raw Java type (a generic class used without arguments), kept as a flexible type. */
class RawType(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound)
