package typemodel

/** A free-standing list of type arguments. */
class TypeArgumentList(initialSize: Int) : ArrayList<Any?>(initialSize), TypeArgumentListMarker
