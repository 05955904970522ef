package typemodel

/** Any type the type checker works on. */
interface TypeMarker
