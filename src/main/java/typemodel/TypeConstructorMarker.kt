package typemodel

/** The constructor (class, type parameter, literal) of a type. */
interface TypeConstructorMarker
