package types

import typemodel.TypeConstructorMarker

/** The constructor of a type; the flags say which kind of constructor it is. */
interface TypeConstructor : TypeConstructorMarker {
    val isClass: Boolean

    val isTypeParameter: Boolean

    val isIntegerLiteral: Boolean
}
