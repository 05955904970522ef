package app.result

/** A result of a given kind and its value. */
class ResultBox(@JvmField val kind: Int, @JvmField val value: Any?)
