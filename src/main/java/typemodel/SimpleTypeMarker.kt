package typemodel

/** A type that is not flexible; its own arguments form a type argument list. */
interface SimpleTypeMarker : TypeMarker, TypeArgumentListMarker
