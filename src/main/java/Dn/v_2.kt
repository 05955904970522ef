package Dn

/** The serializer of a Kotlin object: c holds the annotations its descriptor carries. */
class v_2(val c: List<Annotation>)
